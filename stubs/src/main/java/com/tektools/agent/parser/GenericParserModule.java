// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import com.tektools.datamodel.Container;
import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.utils.Collectible;
import com.tektools.utils.os.OSUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A collection module as the host runs it: it owns the parser manager, the settings, the
 * registered containers and the one submodule, turns parsed records into data objects and hands
 * full containers to the archive processor.
 */
public abstract class GenericParserModule implements GenericParserCallback {
  private static final Logger LOG = Logger.getLogger(GenericParserModule.class.getName());

  protected ParserMgr m_ParserMgr;
  protected final List<Container> m_Containers = new ArrayList<Container>();
  private final GpmSettings m_Settings;
  private GenericParserSubModule m_SubModule;

  public GenericParserModule() {
    m_Settings = new GpmSettings(getClass());
    m_ParserMgr = new ParserMgr(m_Settings);
  }

  public abstract void startGenericParserModule();

  public abstract void stopGenericParserModule();

  void setSubModule(GenericParserSubModule subModule) {
    m_SubModule = subModule;
  }

  public GpmSettings getSettings() {
    return m_Settings;
  }

  public void registerContainer(Container c) {
    c.setSettings(m_Settings);
    m_Containers.add(c);
  }

  public long getFreqInSecs(Object unused) {
    return m_Settings.getInteger(0, Integer.MAX_VALUE, 300, "freqInSecs", true);
  }

  public int getInterval(Object unused) {
    return m_Settings.getInteger(0, Integer.MAX_VALUE, 1, "interval", true);
  }

  public boolean doRollup(Object unused) {
    return ParserUtils.to_boolean(m_Settings.getValue("rollup"));
  }

  public long getAggregationFreqInSecs(Object unused) {
    return m_Settings.getInteger(0, Integer.MAX_VALUE, 0, "aggregationFreqInSecs", true);
  }

  public void handleParsedData(Callback cb, String[] recordNames) {
    m_SubModule.handleParsedData(cb, recordNames, m_ParserMgr.getParser(cb).isParserFinished());
  }

  public void handleErrorData(Callback cb, String line, Exception e) {
    m_SubModule.handleErrorData(cb, line, e);
  }

  /** Makes an object of each record instance of the parser and hands it to every container. */
  public void refreshRepository(Callback cb) {
    Parser parser = m_ParserMgr.getParser(cb);
    for (String record : parser.getRecordNames()) {
      String className = parser.getObjectDefinition(record);
      if (className == null) {
        continue;
      }
      for (Map<String, String> values : parser.getInstances(record).values()) {
        TekObject obj = createObject(className, values);
        if (obj != null) {
          LOG.info(cb + " made " + obj);
          for (Container c : m_Containers) {
            c.addDataObjectsFrom(obj);
          }
        }
      }
    }
  }

  private TekObject createObject(String className, Map<String, String> values) {
    TekObject obj;
    try {
      obj = (TekObject) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      LOG.error("could not create " + className, e);
      return null;
    }
    for (Map.Entry<String, String> entry : values.entrySet()) {
      String key = entry.getKey();
      Method setter = findSetter(obj.getClass(), "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
      try {
        if (setter == null) {
          LOG.info(className + " has no setter for " + key + ", skipped");
        } else if (entry.getValue() != null) {
          setter.invoke(obj, convert(entry.getValue(), setter.getParameterTypes()[0]));
        }
      } catch (Exception e) {
        LOG.info(className + ": " + key + " (" + entry.getValue() + ") does not convert, skipped");
      }
    }
    return obj;
  }

  private static Method findSetter(Class<?> type, String name) {
    for (Method m : type.getMethods()) {
      if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
        return m;
      }
    }
    return null;
  }

  private static Object convert(String text, Class<?> type) {
    String t = text.trim();
    if (type == Integer.class || type == int.class) return Integer.valueOf(t);
    if (type == Long.class || type == long.class) return Long.valueOf(t);
    if (type == Float.class || type == float.class) return Float.valueOf(t);
    if (type == Double.class || type == double.class) return Double.valueOf(t);
    if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(ParserUtils.to_boolean(t));
    if (type == String.class) return text;
    throw new IllegalArgumentException("no conversion to " + type);
  }

  /** Hands each container that holds objects to the archive processor, then empties it. */
  public void persistRepository() {
    for (Container c : m_Containers) {
      List objects = c.getAllDataObjects(DataModel.class);
      if (objects.isEmpty()) {
        continue;
      }
      for (Object obj : objects) {
        LOG.info("archived under " + c.getArchiveName() + ": " + obj);
      }
      String processorName = m_Settings.getValue("archiveProcessor");
      Collectible collectible = new Collectible(
          m_Settings.getInteger(0, Integer.MAX_VALUE, 0, "deviceId", true), OSUtils.getOSType());
      try {
        DataModelArchiveProcessor processor = (DataModelArchiveProcessor)
            Class.forName(processorName).getDeclaredConstructor().newInstance();
        LOG.info("archive " + c.getArchiveName() + " handed to " + processorName);
        processor.process(collectible, c);
      } catch (Exception e) {
        LOG.error("could not hand archive " + c.getArchiveName() + " to " + processorName, e);
      }
      c.removeAllDataObjects();
    }
  }
}
