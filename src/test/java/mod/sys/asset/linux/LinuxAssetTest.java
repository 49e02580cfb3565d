/*
 * Runs Asset as a Linux host: uname, kernelBits and ifconfig are cat fixtures, while cpuinfo and
 * meminfo are read from files named by settings. The first test sets releasePattern to a name no
 * release file has, so the OS version is built from uname alone; it also checks that host
 * identities from an earlier collection are replaced. The second test relies on the real
 * /etc/os-release of the machine running it and only checks how the version string is put
 * together.
 */
package mod.sys.asset.linux;

import static mod.sys.asset.StoringAsset.fixture;
import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.io.File;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

public class LinuxAssetTest {

  @Before
  public void pointCallbacksAtFixtures() {
    runAsWithFixtures("linux", "uname", "kernelBits", "ifconfig");
    set("cpuinfo.file", fixture("/linux/cpuinfo.txt"));
    set("meminfo.file", fixture("/linux/meminfo.txt"));
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void storesOneRowAndReplacesTheHostIdentities() throws Exception {
    set("releasePattern", "no-such-release");
    // an address of an earlier collection, to be replaced
    DataConnection con = DataManager.getInstance().getConnection();
    // A stored address for device 11 from before the run; the list asserted at 438 lacks it, so
    // the run replaces the device's identities and does not add to them.
    con.executeUpdate("INSERT INTO device_to_hostidentity (DeviceID, HostIdentity) VALUES (?, ?)", 11, "10.0.0.99");
    DataManager.getInstance().releaseConnection(con);

    Map<String, Object> row = runAndStore(11);

    assertEquals("linux", row.get("OS"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("Test CPU @ 2.00GHz", row.get("PROCESSORTYPE"));
    assertEquals(2000.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(1000.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    // With no release file matched, the version is the uname release followed directly, with no
    // space, by the bit suffix.
    assertEquals("5.10.0-test(64 bit kernel)", row.get("OSVERSION"));
    assertEquals("x86_64", row.get("SYSTEMMODEL"));
    // Only checked for presence, since the stored time depends on the clock.
    assertTrue(row.get("TIME") != null);
    List<Object> addresses = new ArrayList<Object>();
    for (Map<String, Object> r : rows(
        "SELECT HostIdentity FROM device_to_hostidentity WHERE DeviceID = 11 ORDER BY HostIdentity")) {
      addresses.add(r.get("HOSTIDENTITY"));
    }
    assertEquals(Arrays.<Object>asList("10.1.2.3", "10.9.8.7", "127.0.0.1"), addresses);
  }

  @Test
  public void aFoundReleaseFileLeadsTheOsVersion() throws Exception {
    // Skipped where /etc/os-release is missing, because the pattern below has to match a real file
    // on this machine.
    Assume.assumeTrue(new File("/etc/os-release").exists());
    set("releasePattern", "os-release");

    String osVersion = (String) runAndStore(12).get("OSVERSION");

    // When a release file is found, its text leads the version and the kernel release moves into
    // the suffix, as in "... (64 bit kernel - ver: 5.10.0-test)"; 449 checks the release no longer
    // comes first.
    assertTrue(osVersion, osVersion.endsWith(" (64 bit kernel - ver: 5.10.0-test)"));
    assertTrue(osVersion, !osVersion.startsWith("5.10.0-test"));
  }
}
