package mod.sys.asset;

import com.tektools.datamodel.Container;
import com.tektools.utils.Collectible;
import com.tektools.utils.os.OSUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Assert;

/**
 * Test helper: an Asset that, before each archive goes to the (never licensed) archive processor,
 * stores what collection filled by calling insertToDB itself; plus settings and database helpers.
 */
public class StoringAsset extends Asset {
  private static final Set<String> SET_KEYS = new HashSet<String>();
  private final int m_DeviceId;

  public StoringAsset(int deviceId) throws Exception {
    m_DeviceId = deviceId;
  }

  public void persistRepository() {
    for (Container c : m_Containers) {
      c.insertToDB(new Collectible(m_DeviceId, OSUtils.getOSType()));
    }
    super.persistRepository();
  }

  /** Runs one start and stop of a StoringAsset for the device, and gives its one stored row. */
  public static Map<String, Object> runAndStore(int deviceId) throws Exception {
    StoringAsset asset = new StoringAsset(deviceId);
    asset.startGenericParserModule();
    asset.stopGenericParserModule();
    List<Map<String, Object>> stored = rows("SELECT * FROM ent_asset_info WHERE DeviceID = ?", deviceId);
    Assert.assertEquals(1, stored.size());
    return stored.get(0);
  }

  /** Sets a setting (a system property) until clearSettings. */
  public static void set(String key, String value) {
    SET_KEYS.add(key);
    System.setProperty(key, value);
  }

  public static void clearSettings() {
    for (String key : SET_KEYS) {
      System.clearProperty(key);
    }
    SET_KEYS.clear();
  }

  /**
   * Runs as osType, one pass with no wait, each named callback's command being cat of the fixture
   * /<osType>/<callback>.txt.
   */
  public static void runAsWithFixtures(String osType, String... callbacks) {
    set("os.type", osType);
    set("interval", "1");
    set("freqInSecs", "0");
    for (String cb : callbacks) {
      set(cb + ".command", "cat " + fixture("/" + osType + "/" + cb + ".txt"));
    }
  }

  /** Path of a test resource, e.g. "/linux/uname.txt". */
  public static String fixture(String name) {
    return StoringAsset.class.getResource(name).getPath();
  }

  /** Writes an executable shell script, for a command whose params the submodule sets. */
  public static String script(File file, String body) throws IOException {
    Files.write(file.toPath(), ("#!/bin/sh\n" + body + "\n").getBytes(StandardCharsets.UTF_8));
    file.setExecutable(true);
    return file.getPath();
  }

  /** Each row as column (upper case) to value. */
  public static List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
    List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    try (Connection con = DriverManager.getConnection(
        System.getProperty("db.url", "jdbc:h2:mem:asset;DB_CLOSE_DELAY=-1"));
        PreparedStatement ps = con.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          Map<String, Object> row = new TreeMap<String, Object>();
          for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
            row.put(rs.getMetaData().getColumnLabel(c), rs.getObject(c));
          }
          rows.add(row);
        }
      }
    }
    return rows;
  }
}
