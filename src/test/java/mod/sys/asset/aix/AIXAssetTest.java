/*
 * Runs Asset as an AIX host whose commands are all cat of fixture files, then checks the single
 * ent_asset_info row and the host identities stored for the device. lsattr_cpu is served instead
 * by a shell script in a temporary folder that appends its arguments to a calls file before
 * printing its fixture, so the tests can see which arguments AIXAsset passed and whether it ran at
 * all. Each test uses its own device id, which keeps its rows apart from other tests' rows in the
 * shared database.
 */
package mod.sys.asset.aix;

import static mod.sys.asset.StoringAsset.fixture;
import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static mod.sys.asset.StoringAsset.script;
import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AIXAssetTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * The script's append creates this file on its first run, so a missing file proves lsattr_cpu
   * never ran.
   */
  private File m_LsattrCalls;

  @Before
  public void pointCallbacksAtFixtures() throws Exception {
    // lsattr_cpu is left out of this list because its command is set separately to the recording
    // script below.
    runAsWithFixtures("aix", "uname", "oslevel", "lscfg", "kernelBits", "lsattr_model",
        "lsattr_mem", "lsps", "ifconfig");
    // lsattr_cpu gets its params from AIXAsset, so it runs a script that notes them
    m_LsattrCalls = new File(tmp.getRoot(), "calls");
    set("lsattr_cpu.command", script(tmp.newFile("lsattr"),
        "echo \"$*\" >> " + m_LsattrCalls + "\ncat " + fixture("/aix/lsattr_cpu.txt")));
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void storesOneRowWithLsattrRunForTheFirstCpu() throws Exception {
    Map<String, Object> row = runAndStore(31);

    assertEquals("AIX 5.3.0 (64 bit kernel)", row.get("OSVERSION"));
    assertEquals("IBM,9117-570", row.get("SYSTEMMODEL"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("PowerPC_POWER5 chrp Multiple Processor, PCI bus", row.get("PROCESSORTYPE"));
    assertEquals(4096.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(1536.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    // One line means lsattr_cpu ran exactly once, and "-E -l proc0" are the arguments AIXAsset
    // built for the first processor it found.
    assertEquals(Arrays.asList("-E -l proc0"),
        Files.readAllLines(m_LsattrCalls.toPath(), StandardCharsets.UTF_8));
    // Both the interface address from the ifconfig fixture and the loopback address must be stored
    // for device 31, giving a count of 2.
    assertEquals(2, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 31"
        + " AND HostIdentity IN ('10.20.30.40', '127.0.0.1')").size());
  }

  /**
   * The oslevel fixture stands in for lscfg output with no processor in it; the OS version still
   * comes through, while lsattr_cpu never runs and both processor columns stay null.
   */
  @Test
  public void withNoProcessorInLscfgLsattrIsNotRunAndProcessorColumnsAreLeftOut() throws Exception {
    set("lscfg.command", "cat " + fixture("/aix/oslevel.txt"));

    Map<String, Object> row = runAndStore(32);

    assertFalse(m_LsattrCalls.exists());
    assertNull(row.get("PROCESSORCOUNT"));
    assertNull(row.get("PROCESSORTYPE"));
    assertEquals("AIX 5.3.0 (64 bit kernel)", row.get("OSVERSION"));
  }
}
