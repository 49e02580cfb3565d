// Stand-in for the host program that loads the asset module.
package com.tektools.agent.shared.netware;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One category config: each record with its object class, and each NRM Field Name with the
 * records and data keys it fills (a Field Name listed twice fills two keys).
 */
public class NetwareXmlConfig {
  private final Map<String, String> m_RecordObjects = new LinkedHashMap<String, String>();
  private final Map<String, List<String[]>> m_Fields = new HashMap<String, List<String[]>>();

  void addRecord(String record, String objectClass) {
    m_RecordObjects.put(record, objectClass);
  }

  void addField(String fieldName, String record, String key) {
    if (!m_Fields.containsKey(fieldName)) {
      m_Fields.put(fieldName, new ArrayList<String[]>());
    }
    m_Fields.get(fieldName).add(new String[] {record, key});
  }

  public Map<String, String> getRecordObjects() {
    return m_RecordObjects;
  }

  /** Each {record, data key} of a Field Name, or null when the category does not map it. */
  public List<String[]> getField(String fieldName) {
    return m_Fields.get(fieldName);
  }
}
