// Stand-in for the host program that loads the asset module.
package com.tektools.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/** One JDBC connection handed out by DataManager. */
public class DataConnection {
  private final Connection m_Connection;

  DataConnection(Connection connection) {
    m_Connection = connection;
  }

  public int executeUpdate(String sql, Object... params) throws SQLException {
    PreparedStatement ps = m_Connection.prepareStatement(sql);
    try {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      return ps.executeUpdate();
    } finally {
      ps.close();
    }
  }

  void close() throws SQLException {
    m_Connection.close();
  }
}
