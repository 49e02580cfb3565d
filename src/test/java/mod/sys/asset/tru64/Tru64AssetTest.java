/*
 * Runs Asset as a Tru64 host whose uname, sizer, psrinfo, uerf, swapon and ifconfig commands all
 * cat fixtures, then checks the single stored row, including swap read from the swapon output, and
 * the two stored host identities.
 */
package mod.sys.asset.tru64;

import static mod.sys.asset.StoringAsset.rows;
import static mod.sys.asset.StoringAsset.runAsWithFixtures;
import static mod.sys.asset.StoringAsset.runAndStore;
import static org.junit.Assert.assertEquals;

import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.After;
import org.junit.Test;

public class Tru64AssetTest {

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void storesOneRowWithSwapFromSwapon() throws Exception {
    runAsWithFixtures("tru64", "uname", "sizer", "psrinfo", "uerf", "swapon", "ifconfig");

    Map<String, Object> row = runAndStore(61);

    assertEquals("Compaq Tru64 UNIX V5.1B 2650 (64 bit kernel)", row.get("OSVERSION"));
    assertEquals("alpha", row.get("SYSTEMMODEL"));
    assertEquals(2, row.get("PROCESSORCOUNT"));
    assertEquals("alpha EV68CB 667 MHz", row.get("PROCESSORTYPE"));
    assertEquals(2048.0, (Double) row.get("PHYSICALMEMORYMB"), 0.001);
    // Swap comes from the swapon fixture, given as 1000 MB.
    assertEquals(1000.0, (Double) row.get("SWAPSPACEMB"), 0.001);
    assertEquals(2, rows("SELECT * FROM device_to_hostidentity WHERE DeviceID = 61"
        + " AND HostIdentity IN ('10.8.8.8', '127.0.0.1')").size());
  }
}
