// Stand-in for the host program that loads the asset module.
package com.tektools.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * JDBC to H2 at the URL of the system property db.url (default: an in-memory database kept for
 * the JVM). The module's asset.sql runs once on the first connection to a URL.
 */
public class DataManager {
  private static final Logger LOG = Logger.getLogger(DataManager.class.getName());
  private static final DataManager INSTANCE = new DataManager();

  private final Set<String> m_SchemaLoaded = new HashSet<String>();

  public static DataManager getInstance() {
    return INSTANCE;
  }

  public synchronized DataConnection getConnection() throws SQLException {
    String url = System.getProperty("db.url", "jdbc:h2:mem:asset;DB_CLOSE_DELAY=-1");
    Connection con = DriverManager.getConnection(url);
    if (!m_SchemaLoaded.contains(url)) {
      loadSchema(con);
      m_SchemaLoaded.add(url);
    }
    return new DataConnection(con);
  }

  public void releaseConnection(DataConnection con) {
    if (con != null) {
      try {
        con.close();
      } catch (SQLException e) {
        LOG.warn("could not close connection", e);
      }
    }
  }

  /** Doubles single quotes, e.g. O'Neil gives O''Neil. */
  public String normalizeSQLString(String text) {
    return text == null ? null : text.replace("'", "''");
  }

  private void loadSchema(Connection con) throws SQLException {
    InputStream in = DataManager.class.getResourceAsStream("/asset.sql");
    if (in == null) {
      LOG.error("asset.sql not found on the classpath");
      return;
    }
    String script;
    try (Scanner sc = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
      script = sc.hasNext() ? sc.next() : "";
    }
    try (Statement st = con.createStatement()) {
      for (String sql : script.split(";")) {
        if (!sql.trim().isEmpty()) {
          st.execute(sql);
        }
      }
    }
    LOG.info("asset.sql loaded");
  }
}
