package data.sys.asset.win;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.to.asset.win.NetAsset;

/**
 * Windows implementation of the WinNetAssetDO class.
 * 
 */
public class WinNetAssetDO extends NetAssetDO {

  private static final long serialVersionUID = -4366438395326093451L;

  // c'tor calls super only
  public WinNetAssetDO() {
    super();
  }

  /** return key to class */
  public String getKey() {
    // Keyed by the inet address, so each address gives its own key.
    return getInet_address();
  }

  /** construct DMO given a NetAsset TO */
  public DataModel populateFrom(TekObject to) {
    // Only a NetAsset is accepted; any other TekObject yields null.
    if (to instanceof NetAsset)
      // generic populator will work here
      return populate(true, to);
    else
      return null;
  }

} // end of WinNetAssetDO class
