/*
 * Runs Asset as a Windows host whose two callbacks, system information and hardware inventory, cat
 * fixtures. The first test checks the full row and host identities; the second sets disableWMI and
 * checks that the hardware columns and all host identities are missing while the CPU count is
 * still stored.
 */
package mod.sys.asset.win;

import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WinAssetTest {

  @Before
  public void pointCallbacksAtFixtures() {
    runAsWithFixtures("win", "ttSysInfo_cpumemos", "ttInventory_hardware");
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void storesOneRowWithHardwareAndHostIdentities() throws Exception {
    Map<String, Object> row = runAndStore(71);

    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("x86 GenuineIntel Family 6 Model 15 Stepping 6 2400 MHz", row.get("PROCESSORTYPE"));
    // The frequency is stored as its own integer column as well as inside the processor type text.
    assertEquals(2400, row.get("PROCESSORFREQUENCY"));
    assertEquals(4096.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    assertEquals(2048.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    assertEquals("Microsoft Windows Server 2003 3790 Service Pack 2", row.get("OSVERSION"));
    assertEquals("ProLiant DL380 G5", row.get("SYSTEMMODEL"));
    assertEquals("HP", row.get("MANUFACTURER"));
    assertEquals("USE1234ABC", row.get("SERIALNUMBER"));
    assertEquals("1000 Mbps", row.get("NICSPEED"));
    assertEquals(2, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 71"
        + " AND HostIdentity IN ('10.3.3.3', '192.168.1.10')").size());
  }

  @Test
  public void disableWMISkipsTheHardwareInventory() throws Exception {
    set("disableWMI", "true");

    Map<String, Object> row = runAndStore(72);

    assertNull(row.get("SYSTEMMODEL"));
    assertNull(row.get("SERIALNUMBER"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    // No host identities at all for device 72: with disableWMI set, none of the device's addresses
    // are stored.
    assertEquals(0, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 72").size());
  }
}
