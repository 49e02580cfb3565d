// Stand-in for the host program that loads the asset module.
package com.tektools.agent.shared.netware;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One category config: each record with its object class, and each NRM Field Name with the
 * record and data key it fills.
 */
public class NetwareXmlConfig {
  private final Map<String, String> m_RecordObjects = new LinkedHashMap<String, String>();
  private final Map<String, String[]> m_Fields = new HashMap<String, String[]>();

  void addRecord(String record, String objectClass) {
    m_RecordObjects.put(record, objectClass);
  }

  void addField(String fieldName, String record, String key) {
    m_Fields.put(fieldName, new String[] {record, key});
  }

  public Map<String, String> getRecordObjects() {
    return m_RecordObjects;
  }

  /** {record, data key} of a Field Name, or null when the category does not map it. */
  public String[] getField(String fieldName) {
    return m_Fields.get(fieldName);
  }
}
