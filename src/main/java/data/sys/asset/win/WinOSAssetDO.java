package data.sys.asset.win;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.OSAssetDO;

/**
 * Windows implementation of the OSAssetDO class.
 * 
 */
public class WinOSAssetDO extends OSAssetDO implements TekObject {

  /**
   * populateFrom below passes any TekObject to the generic populator with no type check, unlike
   * the other asset objects.
   */
  private static final long serialVersionUID = -5004493840494061508L;

  /** POJO no-args constructor */
  public WinOSAssetDO() {
  }

  /** construct DMO given a TekObject */
  public DataModel populateFrom(TekObject to) {
    // generic populator will work here
    return populate(true, to);
  }

} // end of WinOSAssetDO class
