// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Holds what one parser found: records, each with instances (primary keys), each with data keys
 * and values. Its definitions (<name>.N.pattern/record/keys, record.<r>.key, record.<r>.object)
 * come from the ParserMgr.
 */
public abstract class Parser {
  protected final Logger m_Logger = Logger.getLogger(getClass().getName());

  private final String m_Name;
  private final List<Rule> m_Rules = new ArrayList<Rule>();
  private final Map<String, String> m_ObjectDefinitions = new HashMap<String, String>();
  private final Map<String, Map<String, Map<String, String>>> m_Data =
      new LinkedHashMap<String, Map<String, Map<String, String>>>();
  private final Map<String, String> m_CurrentInstance = new HashMap<String, String>();
  private boolean m_Finished;

  private static class Rule {
    Pattern pattern;
    String record;
    String recordKey;
    List<String> keys;
  }

  protected Parser(String name, ParserMgr mgr) {
    m_Name = name;
    for (int i = 1; mgr != null && mgr.getDefinition(name + "." + i + ".pattern") != null; i++) {
      Rule rule = new Rule();
      rule.pattern = Pattern.compile(mgr.getDefinition(name + "." + i + ".pattern"));
      rule.record = mgr.getDefinition(name + "." + i + ".record");
      String keys = mgr.getDefinition(name + "." + i + ".keys");
      rule.keys = keys == null ? new ArrayList<String>() : Arrays.asList(keys.trim().split("\\s*,\\s*"));
      rule.recordKey = mgr.getDefinition("record." + rule.record + ".key");
      m_Rules.add(rule);
      String object = mgr.getDefinition("record." + rule.record + ".object");
      if (object != null) {
        m_ObjectDefinitions.put(rule.record, object.trim());
      }
    }
  }

  public String getName() {
    return m_Name;
  }

  /** Reads the parser's input and reports stderr lines and failures to cb. */
  protected abstract void collect(Callback cb);

  /** Tries every pattern on every line. */
  protected void parse(BufferedReader reader) throws IOException {
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      for (Rule rule : m_Rules) {
        Matcher m = rule.pattern.matcher(line);
        if (m.find()) {
          store(rule, m);
        }
      }
    }
  }

  /**
   * A match that sets the record's key starts (or selects) that instance; other matches go to the
   * record's current instance. A record without a key has the single instance ttnull.
   */
  private void store(Rule rule, Matcher m) {
    String pk = "ttnull";
    if (rule.recordKey != null) {
      int idx = rule.keys.indexOf(rule.recordKey.trim());
      if (idx >= 0 && idx < m.groupCount() && m.group(idx + 1) != null) {
        pk = m.group(idx + 1).trim();
        m_CurrentInstance.put(rule.record, pk);
      } else {
        pk = m_CurrentInstance.get(rule.record);
        if (pk == null) {
          m_Logger.debug(m_Name + ": no " + rule.record + " instance yet for " + m.group());
          return;
        }
      }
    }
    for (int k = 0; k < rule.keys.size() && k < m.groupCount(); k++) {
      if (m.group(k + 1) != null) {
        addValue(rule.record, pk, rule.keys.get(k), m.group(k + 1).trim(), false);
      }
    }
  }

  public void clearData() {
    m_Data.clear();
    m_CurrentInstance.clear();
  }

  public boolean isParserFinished() {
    return m_Finished;
  }

  public void setIsParserFinished(boolean finished) {
    m_Finished = finished;
  }

  public String[] getRecordNames() {
    return m_Data.keySet().toArray(new String[0]);
  }

  /** The instances of a record: primary key to data key and value. */
  public Map<String, Map<String, String>> getInstances(String record) {
    Map<String, Map<String, String>> instances = m_Data.get(record);
    return instances == null ? new LinkedHashMap<String, Map<String, String>>() : instances;
  }

  /** The class of the objects made from a record, or null for a data-only record. */
  public String getObjectDefinition(String record) {
    return m_ObjectDefinitions.get(record);
  }

  public void setObjectDefinitionForRecord(String record, String className) throws ClassNotFoundException {
    Class.forName(className);
    m_ObjectDefinitions.put(record, className);
  }

  /** The host's last argument is not used by this stand-in. */
  public void addValue(String record, String pk, String key, String value, boolean unused) {
    Map<String, Map<String, String>> instances = m_Data.get(record);
    if (instances == null) {
      instances = new LinkedHashMap<String, Map<String, String>>();
      m_Data.put(record, instances);
    }
    Map<String, String> values = instances.get(pk);
    if (values == null) {
      values = new LinkedHashMap<String, String>();
      instances.put(pk, values);
    }
    values.put(key, value);
  }

  /** Replaces a value that is there; does nothing otherwise. */
  public void updateValue(String record, String pk, String key, String value) {
    Map<String, String> values = getInstances(record).get(pk);
    if (values != null && values.containsKey(key)) {
      values.put(key, value);
    }
  }

  public DataPath getValue(String record, String pk, String key) {
    Map<String, String> values = getInstances(record).get(pk);
    String value = values == null ? null : values.get(key);
    return value == null ? null : new DataPath(record, pk, key, value);
  }

  /** The first value of key in record (any record when null), or null. */
  public DataPath getValueOfFirstNonNull(String record, String key) {
    for (String r : m_Data.keySet()) {
      if (record == null || record.equals(r)) {
        for (String pk : getInstances(r).keySet()) {
          DataPath dp = getValue(r, pk, key);
          if (dp != null) {
            return dp;
          }
        }
      }
    }
    return null;
  }

  /** Every value of key, in every record and instance. */
  public DataPath[] getValueForAllRecords(String key) {
    List<DataPath> found = new ArrayList<DataPath>();
    for (String r : m_Data.keySet()) {
      for (String pk : getInstances(r).keySet()) {
        DataPath dp = getValue(r, pk, key);
        if (dp != null) {
          found.add(dp);
        }
      }
    }
    return found.toArray(new DataPath[0]);
  }

  public void printData(int level, String prefix) {
    Level lvl = Level.toLevel(level);
    if (m_Data.isEmpty()) {
      m_Logger.log(lvl, prefix + m_Name + " holds no data");
    }
    for (String r : m_Data.keySet()) {
      for (Map.Entry<String, Map<String, String>> inst : getInstances(r).entrySet()) {
        m_Logger.log(lvl, prefix + r + "[" + inst.getKey() + "] " + inst.getValue());
      }
    }
  }
}
