/*
 * Calls the archive processor's postamble directly for device 21 and checks that collection_status
 * gets one row for each of the four asset tables, read back through StoringAsset.rows and sorted
 * by table name.
 */
package parse.sys.asset;

import static org.junit.Assert.assertEquals;

import com.tektools.utils.Collectible;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mod.sys.asset.StoringAsset;

import org.junit.Test;

public class AssetArchiveProcessorTest {

  @Test
  public void postambleMarksTheFourTablesCollected() throws Exception {
    new AssetArchiveProcessor().postamble(new Collectible(21, "linux"));

    List<Object> tables = new ArrayList<Object>();
    for (Map<String, Object> row : StoringAsset.rows(
        "SELECT TableName FROM collection_status WHERE DeviceID = ? ORDER BY TableName", 21)) {
      tables.add(row.get("TABLENAME"));
    }
    assertEquals(Arrays.<Object>asList("device_to_hostidentity", "ent_asset_info", "net_asset_info",
        "net_nlm_stat"), tables);
  }
}
