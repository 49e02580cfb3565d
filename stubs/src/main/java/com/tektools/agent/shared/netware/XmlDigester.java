// Stand-in for the host program that loads the asset module.
package com.tektools.agent.shared.netware;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the NetWare server's NRM replies: reads each category's reply from
 * <netware.dir>/<category>.xml and adds its Field values to the mock parser as the category
 * config maps them. A Field's id, when present, is the record instance.
 */
public class XmlDigester {
  private static final Logger LOG = Logger.getLogger(XmlDigester.class.getName());

  private final MockParser m_MockParser;
  private Map m_ConfigMap;

  public XmlDigester(GenericParserModule gpm, MockParser mp, MockCallback mc) {
    m_MockParser = mp;
  }

  public void setNetwareXmlConfigMap(Map configMap) {
    m_ConfigMap = configMap;
  }

  public void runNewDigester(List categories) {
    for (Object category : categories) {
      NetwareXmlConfig config = (NetwareXmlConfig) m_ConfigMap.get(category);
      File reply = new File(System.getProperty("netware.dir", "."), category + ".xml");
      try {
        NodeList fields = NetwareUtils.parse(new FileInputStream(reply)).getElementsByTagName("Field");
        for (int i = 0; i < fields.getLength(); i++) {
          Element field = (Element) fields.item(i);
          List<String[]> targets = config.getField(field.getAttribute("Name"));
          if (targets == null) {
            continue;
          }
          String id = field.getAttribute("id");
          String value = field.getAttribute("value");
          if (value.matches("[\\d,]+(\\.\\d+)?")) {
            value = NetwareUtils.removeCommas(value);
          }
          for (String[] target : targets) {
            m_MockParser.addValue(target[0], id.isEmpty() ? "ttnull" : id, target[1], value, false);
          }
        }
        LOG.info("digested " + reply);
      } catch (Exception e) {
        LOG.error("could not digest " + reply, e);
      }
    }
  }
}
