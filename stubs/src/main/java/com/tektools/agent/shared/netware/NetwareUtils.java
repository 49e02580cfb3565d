// Stand-in for the host program that loads the asset module.
package com.tektools.agent.shared.netware;

import com.tektools.agent.parser.mock.MockParser;
import com.tektools.kernel.Module;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NetwareUtils {
  private static final Logger LOG = Logger.getLogger(NetwareUtils.class.getName());

  /** Reads the category config <category>.xml from the classpath; null when it is absent. */
  public static NetwareXmlConfig parseXmlConfig(String category) {
    InputStream in = NetwareUtils.class.getResourceAsStream("/" + category + ".xml");
    if (in == null) {
      LOG.error("no category config " + category + ".xml");
      return null;
    }
    try {
      Document doc = parse(in);
      NetwareXmlConfig config = new NetwareXmlConfig();
      NodeList records = doc.getDocumentElement().getElementsByTagName("record");
      for (int i = 0; i < records.getLength(); i++) {
        Element record = (Element) records.item(i);
        String name = record.getAttribute("name");
        config.addRecord(name, record.getAttribute("object"));
        NodeList fields = record.getElementsByTagName("Field");
        for (int j = 0; j < fields.getLength(); j++) {
          Element field = (Element) fields.item(j);
          config.addField(field.getAttribute("Name"), name, field.getAttribute("key"));
        }
      }
      return config;
    } catch (Exception e) {
      LOG.error("could not read category config " + category + ".xml", e);
      return null;
    }
  }

  static Document parse(InputStream in) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    try {
      return factory.newDocumentBuilder().parse(in);
    } finally {
      in.close();
    }
  }

  /** Sets the object class of each record of each category on the parser. */
  public static void addNewRecordAndObjectDefToParser(List categories, MockParser parser) {
    for (Object category : categories) {
      NetwareXmlConfig config = parseXmlConfig((String) category);
      if (config == null) {
        continue;
      }
      for (java.util.Map.Entry<String, String> record : config.getRecordObjects().entrySet()) {
        try {
          parser.setObjectDefinitionForRecord(record.getKey(), record.getValue());
        } catch (Exception e) {
          Module.redirectException(e);
        }
      }
    }
  }

  /** "1,048,576" gives "1048576"; null stays null. */
  public static String removeCommas(String text) {
    return text == null ? null : text.replace(",", "");
  }
}
