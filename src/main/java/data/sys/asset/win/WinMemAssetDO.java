package data.sys.asset.win;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.MemAssetDO;
import com.tektools.datamodel.to.asset.win.MemoryAsset;

/**
 * Windows implementation of the MemAssetDO class.
 * 
 */
public class WinMemAssetDO extends MemAssetDO {

  private static final long serialVersionUID = -8465488306010036935L;

  // c'tor calls super only
  public WinMemAssetDO() {
    super();
  }

  /** return key to class */
  public String getKey() {
    return "ttnull";
  }

  /** construct DMO given a MemoryAsset TO */
  public DataModel populateFrom(TekObject to) {

    // Both start at 0, so a missing value counts as zero in the swap sum.
    float fPhys = 0;
    float fVirt = 0;

    if (to instanceof MemoryAsset) {

      MemoryAsset memAsset = (MemoryAsset) to; // keeps code readable

      // generic populator
      populate(true, to);

      Float FPhys = memAsset.getPhys_mem_in_bytes();

      // 1048576 is 1024 * 1024 bytes per MB, e.g. 4294967296 bytes gives 4096 MB; with no value,
      // phys MB is left unset.
      if (FPhys != null) {
        fPhys = FPhys.floatValue();
        // generate physical memory in megabytes
        setPhys_mem_in_mb(new Float(fPhys / 1048576f));
      }

      // Swap is virtual minus physical, e.g. 6442450944 - 4294967296 = 2147483648 bytes = 2048 MB;
      // negative when only physical is known.
      Float FVirt = memAsset.getVirt_mem_in_bytes();

      if (FVirt != null)
        fVirt = FVirt.floatValue();

      // calculate swap space
      float swapInBytes = fVirt - fPhys;
      float swapInMb = swapInBytes / 1048576f;

      setSwap_space_in_bytes(new Float(swapInBytes));
      setSwap_space_in_mb(new Float(swapInMb));

      return this;

    } else {
      return null;
    }
  } // end of populateFrom method

} // end of WinMemAssetDO class
