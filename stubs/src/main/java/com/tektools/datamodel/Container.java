// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel;

import com.tektools.agent.parser.GpmSettings;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds the data objects of one archive. Its definition maps each data class to the classes of
 * the parsed objects it is built from.
 */
public abstract class Container implements Serializable {
  private static final long serialVersionUID = 1L;
  private static final Logger LOG = Logger.getLogger(Container.class.getName());

  private Map m_Definition;
  private transient GpmSettings m_Settings;
  private final List<DataModel> m_DataObjects = new ArrayList<DataModel>();

  public abstract boolean insertToDB(Collectible collectible);

  public abstract String getArchiveName();

  public void useDefinition(Map definition) {
    m_Definition = definition;
  }

  public void setSettings(GpmSettings settings) {
    m_Settings = settings;
  }

  public GpmSettings requestGpmSettings() {
    return m_Settings;
  }

  /** The kept objects that are instances of type, in the order they were kept. */
  public List getAllDataObjects(Class type) {
    List found = new ArrayList();
    for (DataModel dm : m_DataObjects) {
      if (type.isInstance(dm)) {
        found.add(dm);
      }
    }
    return found;
  }

  public int getDataObjectCount(Class type) {
    return getAllDataObjects(type).size();
  }

  public void removeAllDataObjects() {
    m_DataObjects.clear();
  }

  /**
   * Builds one data object for each definition entry that lists the class of obj, and keeps the
   * ones whose populateFrom gives a result.
   */
  public void addDataObjectsFrom(TekObject obj) {
    if (m_Definition == null) {
      return;
    }
    for (Iterator it = m_Definition.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      if (!Arrays.asList((Class[]) entry.getValue()).contains(obj.getClass())) {
        continue;
      }
      try {
        DataModel dm = (DataModel) ((Class) entry.getKey()).getDeclaredConstructor().newInstance();
        dm.m_Container = this;
        dm.m_AggTime = new Timestamp(System.currentTimeMillis());
        dm.m_RawData = true;
        DataModel kept = dm.populateFrom(obj);
        if (kept != null) {
          m_DataObjects.add(kept);
        }
      } catch (ReflectiveOperationException e) {
        LOG.error("could not create " + entry.getKey(), e);
      }
    }
  }

  /** Inserts one row; the values go in as parameters. */
  protected void updateDbInsert(String table, Map fields) {
    StringBuilder cols = new StringBuilder();
    StringBuilder marks = new StringBuilder();
    List<Object> values = new ArrayList<Object>();
    for (Iterator it = fields.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      cols.append(cols.length() == 0 ? "" : ", ").append(entry.getKey());
      marks.append(marks.length() == 0 ? "?" : ", ?");
      values.add(entry.getValue());
    }
    String sql = "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")";
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = null;
    try {
      con = dataMgr.getConnection();
      con.executeUpdate(sql, values.toArray());
      LOG.info("inserted into " + table + ": " + fields);
    } catch (SQLException e) {
      LOG.error("insert into " + table + " failed: " + sql, e);
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
