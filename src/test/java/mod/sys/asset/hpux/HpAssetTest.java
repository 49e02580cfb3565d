/*
 * Runs Asset as an HP-UX host whose fixed commands cat fixtures, while adb and ifconfig, which
 * take parameters from HpAsset, run scripts in a temporary folder. The adb script records each
 * argument string and answers with the CPU count fixture or the frequency fixture depending on
 * what was asked. The ifconfig script picks its fixture by its first argument, so the interface
 * names HpAsset passes choose which address is read. The tests check the adb format HpAsset picks
 * from the kernel bit width: 2d for 64 bit, D for 32 bit, and no adb call at all when the width is
 * unknown.
 */
package mod.sys.asset.hpux;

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
import java.util.List;
import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HpAssetTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Created only by the adb script's first append, so its absence shows adb never ran.
   */
  private File m_AdbCalls;

  @Before
  public void pointCallbacksAtFixtures() throws Exception {
    runAsWithFixtures("hpux", "uname", "model", "getconf_kernel_bits", "getconf_cpu_bits", "dmesg",
        "swap", "lanscan");
    // the adb callbacks and ifconfig get their params from HpAsset: scripts note or use them
    m_AdbCalls = new File(tmp.getRoot(), "calls");
    // One script serves both adb callbacks, so every call lands in one file in call order; any
    // argument string containing processor_count gets the count fixture and every other call, such
    // as the itick_per_tick query, gets the frequency fixture.
    String adb = script(tmp.newFile("adb"), "echo \"$*\" >> " + m_AdbCalls + "\ncase \"$*\" in"
        + " *processor_count*) cat " + fixture("/hpux/adb_cpu_count.txt") + ";;"
        + " *) cat " + fixture("/hpux/adb_cpu_freq.txt") + ";; esac");
    set("adb_cpu_count.command", adb);
    set("adb_cpu_freq.command", adb);
    set("ifconfig.command", script(tmp.newFile("ifconfig"),
        "cat " + new File(fixture("/hpux/uname.txt")).getParent() + "/ifconfig_$1.txt"));
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  /**
   * Files.readAllLines throws when the calls file does not exist, so this is only used in tests
   * where adb is expected to run.
   */
  private List<String> adbCalls() throws Exception {
    return Files.readAllLines(m_AdbCalls.toPath(), StandardCharsets.UTF_8);
  }

  @Test
  public void storesOneRowAndAsksPlainAdbFor2dOnA64BitKernel() throws Exception {
    // The adb command lines asserted below name /usr/bin/adb, so the test is skipped, not failed,
    // on a host that has /usr/bin/adb64.
    Assume.assumeFalse(new File("/usr/bin/adb64").exists());

    Map<String, Object> row = runAndStore(41);

    assertEquals("HP-UX B 11.31 (64 bit kernel)", row.get("OSVERSION"));
    assertEquals("9000/800/rp3440", row.get("SYSTEMMODEL"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("1500 mhz (64 bit)", row.get("PROCESSORTYPE"));
    assertEquals(4096.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(2048.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    // The CPU count is asked first and the clock ticks second, both with the 2d format chosen for
    // the 64-bit kernel that the getconf_kernel_bits fixture reports.
    assertEquals(Arrays.asList(
        "-c /usr/bin/echo processor_count/2d | /usr/bin/adb /stand/vmunix /dev/kmem",
        "-c /usr/bin/echo itick_per_tick/2d | /usr/bin/adb /stand/vmunix /dev/kmem"), adbCalls());
    // Both addresses come from the per-interface ifconfig fixtures the script selects by interface
    // name.
    assertEquals(2, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 41"
        + " AND HostIdentity IN ('10.5.6.7', '10.5.9.9')").size());
  }

  /**
   * echo 32 makes the kernel 32 bit; only the first adb call is checked, and its format must be D
   * instead of 2d.
   */
  @Test
  public void a32BitKernelAsksAdbForD() throws Exception {
    set("getconf_kernel_bits.command", "echo 32");

    runAndStore(42);

    assertEquals("-c /usr/bin/echo processor_count/D | /usr/bin/adb /stand/vmunix /dev/kmem",
        adbCalls().get(0));
  }

  /**
   * echo with no arguments prints an empty line, so no bit width is known: adb never runs, both
   * processor columns stay null and the OS version has no "(64 bit kernel)" suffix, unlike the
   * first test.
   */
  @Test
  public void withoutKernelBitsNoAdbRunsAndProcessorColumnsAreLeftOut() throws Exception {
    set("getconf_kernel_bits.command", "echo");

    Map<String, Object> row = runAndStore(43);

    assertFalse(m_AdbCalls.exists());
    assertNull(row.get("PROCESSORCOUNT"));
    assertNull(row.get("PROCESSORTYPE"));
    assertEquals("HP-UX B 11.31", row.get("OSVERSION"));
  }
}
