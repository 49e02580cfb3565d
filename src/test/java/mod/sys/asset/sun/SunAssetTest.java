/*
 * Runs Asset as a Solaris host whose commands cat fixtures and checks the single stored row. Each
 * test sets up its own callbacks instead of sharing a @Before method, because the second one
 * leaves prtconf out of the fixture list and gives it an echo command. Swap is counted in blocks
 * of the bytesPerBlock setting, and memory given in terabytes is converted to megabytes.
 */
package mod.sys.asset.sun;

import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;

import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Test;

public class SunAssetTest {

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void storesOneRowWithSwapCountedInBlocksOfTheSetSize() throws Exception {
    // bytesPerBlock set to 1024 fixes the block size the swap fixture is counted in, giving the
    // 6144 MB asserted below.
    runAsWithFixtures("sun", "uname", "kernelBits", "psrinfo", "prtconf", "swap", "ifconfig");
    set("bytesPerBlock", "1024");

    Map<String, Object> row = runAndStore(51);

    assertEquals("SunOS 5.10 (64 bit kernel)", row.get("OSVERSION"));
    assertEquals("SUNW,Sun-Fire-V240 sun4u", row.get("SYSTEMMODEL"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("sparcv9 1503", row.get("PROCESSORTYPE"));
    assertEquals(4096.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(6144.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    assertEquals(2, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 51"
        + " AND HostIdentity IN ('10.7.7.7', '127.0.0.1')").size());
  }

  @Test
  public void storesPhysicalMemoryGivenInTerabytes() throws Exception {
    // prtconf is left out so the echo below replaces its output with a memory size in terabytes.
    runAsWithFixtures("sun", "uname", "kernelBits", "psrinfo", "swap", "ifconfig");
    set("prtconf.command", "echo Memory size: 2 Terabytes");

    // 2 terabytes is 2 × 1024 × 1024 = 2097152 MB.
    assertEquals(2097152.0, (Double) runAndStore(52).get("PHYSICALMEMORYMB"), 0.001);
  }
}
