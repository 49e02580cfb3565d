/*
 * Runs Asset as a NetWare host with no command callbacks: server replies are XML files in the
 * folder that netware.dir names, and os.version chooses how they are read. On 6.50 the
 * ent_asset_info row, the net_asset_info row and the numbered net_nlm_stat modules all come from
 * the NRM replies; on 6.0 the OS and CPU values come from the reply the test names a native call,
 * with a different serial number, bus type and CPU count and no console version. One test rewrites
 * a reply in a temporary folder, and another hides a category config on the classpath to show the
 * constructor refuses to run without it.
 */
package mod.sys.asset.netware;

import static java.nio.charset.StandardCharsets.UTF_8;
import static mod.sys.asset.StoringAsset.fixture;
import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tektools.kernel.config.ConfigurationException;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.sys.asset.Asset;
import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetwareAssetTest {

  /**
   * Holds altered copies of the server replies for the test that points netware.dir here.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Before
  public void pointAtServerReplies() {
    runAsWithFixtures("netware");
    set("netware.dir", new File(fixture("/netware/asset.xml")).getParent());
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  /**
   * Fails the test unless exactly one net_asset_info row exists for the device.
   */
  private static Map<String, Object> netAssetInfo(int deviceId) throws Exception {
    List<Map<String, Object>> stored = rows("SELECT * FROM net_asset_info WHERE DeviceId = ?", deviceId);
    assertEquals(1, stored.size());
    return stored.get(0);
  }

  @Test
  public void on650StoresTheNrmRepliesAndNumbersTheModules() throws Exception {
    set("os.version", "6.50");

    Map<String, Object> row = runAndStore(81);

    assertEquals(2, row.get("PROCESSORCOUNT"));
    // The stored processor type ends with a space while CPUTYPE at 522 has none; both are asserted
    // exactly, so trimming either one breaks a test.
    assertEquals("Pentium III ", row.get("PROCESSORTYPE"));
    assertEquals(2048.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(1024.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    // The OS version joins the JVM's os.name property and the os.version setting, so the expected
    // value follows the machine running the test.
    assertEquals(System.getProperty("os.name") + " 6.50", row.get("OSVERSION"));
    Map<String, Object> net = netAssetInfo(81);
    assertEquals("1.08", net.get("CONSOLEVER"));
    assertEquals("SN-6501", net.get("SRVSERIALNO"));
    assertEquals("Pentium III", net.get("CPUTYPE"));
    assertEquals("PCI", net.get("BUSTYPE"));
    assertEquals(2, net.get("NUMOFCPU"));
    List<String> modules = new ArrayList<String>();
    for (Map<String, Object> nlm : rows(
        "SELECT NlmId, NlmName, AddressSpace FROM net_nlm_stat WHERE DeviceId = 81 ORDER BY NlmId")) {
      modules.add(nlm.get("NLMID") + " " + nlm.get("NLMNAME") + " " + nlm.get("ADDRESSSPACE"));
    }
    // Modules are numbered from 1 in reply order and keep their address space, for example 3
    // APACHE2.NLM in ADMINSRV.
    assertEquals(Arrays.asList("1 SERVER.NLM OS", "2 NRM.NLM OS", "3 APACHE2.NLM ADMINSRV"), modules);
  }

  @Test
  public void on60TheOsAndCpuComeFromTheNativeCall() throws Exception {
    set("os.version", "6.0");

    Map<String, Object> row = runAndStore(82);

    assertEquals(4, row.get("PROCESSORCOUNT"));
    assertEquals("Pentium 4 ", row.get("PROCESSORTYPE"));
    assertEquals(2048.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    Map<String, Object> net = netAssetInfo(82);
    assertEquals("SN-6000", net.get("SRVSERIALNO"));
    assertEquals("EISA", net.get("BUSTYPE"));
    // No console version is stored on 6.0, though the module table still gets all 3 rows, as 546
    // checks.
    assertNull(net.get("CONSOLEVER"));
    assertEquals(3, rows("SELECT * FROM net_nlm_stat WHERE DeviceId = 82").size());
  }

  /**
   * The OS and CPU values must still come through when the asset.xml reply carries no time
   * attribute.
   */
  @Test
  public void on60ANativeReplyWithoutTimeStillGivesTheOsAndCpu() throws Exception {
    set("os.version", "6.0");
    File replies = new File(fixture("/netware/asset.xml")).getParentFile();
    // The other two category replies are copied unchanged so only asset.xml differs from the
    // fixture folder.
    for (String category : new String[] {"NRMMemory.xml", "NRMModule.xml"}) {
      Files.copy(new File(replies, category).toPath(), dir.getRoot().toPath().resolve(category));
    }
    String reply = new String(Files.readAllBytes(new File(replies, "asset.xml").toPath()), UTF_8);
    // String.replace needs the exact text, leading space included; if the fixture's attribute were
    // written differently the copy would keep it and the test would no longer cover a missing
    // time.
    Files.write(dir.getRoot().toPath().resolve("asset.xml"),
        reply.replace(" time=\"1797480000000\"", "").getBytes(UTF_8));
    set("netware.dir", dir.getRoot().getPath());

    Map<String, Object> row = runAndStore(83);

    assertEquals(4, row.get("PROCESSORCOUNT"));
    assertEquals("SN-6000", netAssetInfo(83).get("SRVSERIALNO"));
  }

  @Test
  public void aMissingCategoryConfigStopsTheSubmodule() throws Exception {
    set("os.version", "6.50");
    // The category config is looked up as a classpath resource; 571 skips the test when it sits
    // inside a jar, where it cannot be renamed.
    URL config = Asset.class.getResource("/NRMModule.xml");
    Assume.assumeTrue("file".equals(config.getProtocol()));
    File shown = new File(config.toURI());
    File hidden = new File(shown.getPath() + ".hidden");
    // Renaming hides the config from the classpath; the finally block renames it back even when
    // the test fails, so later tests still find it.
    assertTrue(shown.renameTo(hidden));
    try {
      new Asset();
      fail("NRMModule has no config");
    } catch (ConfigurationException expected) {
      // no NetWare submodule without all three category configs
    } finally {
      assertTrue(hidden.renameTo(shown));
    }
  }
}
