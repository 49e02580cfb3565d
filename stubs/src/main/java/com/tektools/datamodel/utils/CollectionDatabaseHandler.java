// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.utils;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.SQLException;
import java.sql.Timestamp;

/** Records when a table was last collected for a device, one row per device and table. */
public class CollectionDatabaseHandler {

  public void updateCollectionStatus(int deviceId, String table) throws SQLException {
    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = dataMgr.getConnection();
    try {
      con.executeUpdate("CREATE TABLE IF NOT EXISTS collection_status (DeviceID INT NOT NULL,"
          + " TableName VARCHAR(64) NOT NULL, Time TIMESTAMP, PRIMARY KEY (DeviceID, TableName))");
      con.executeUpdate("MERGE INTO collection_status (DeviceID, TableName, Time) KEY (DeviceID, TableName)"
          + " VALUES (?, ?, ?)", deviceId, table, new Timestamp(System.currentTimeMillis()));
    } finally {
      dataMgr.releaseConnection(con);
    }
  }
}
