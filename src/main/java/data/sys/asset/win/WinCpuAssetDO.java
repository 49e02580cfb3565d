package data.sys.asset.win;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.CpuAssetDO;
import com.tektools.datamodel.to.asset.win.CpuAsset;

import org.apache.log4j.Logger;

/**
 * Windows implementation of the CpuAssetDO class.
 * 
 */
public class WinCpuAssetDO extends CpuAssetDO {

  private static final long serialVersionUID = 8886109434382064419L;
  private Logger m_Logger = Logger.getLogger(WinCpuAssetDO.class.getName());

  // c'tor calls super
  public WinCpuAssetDO() {
    super();
  }

  /** return key to class */
  public String getKey() {
    // Every instance returns the same fixed key, so the key does not tell CPUs apart.
    return "ttnull";
  }

  /** populate DMO from generic TekObject populateFrom call */
  public DataModel populateFrom(TekObject to) {
    // Returns this for a CpuAsset and null for any other TekObject.
    WinCpuAssetDO wcado = null;
    if (to instanceof CpuAsset) {
      m_Logger.info("WinCpuAssetDO received CpuAsset TekObject");

      // The generic populate runs first so the processor type set after it is the one kept, e.g.
      // "x86 V F6 2400 MHz".
      CpuAsset ca = (CpuAsset) to; // keeps code readable
      // generic populator
      populate(true, to);

      // concatenate additional values for windows
      setProcessor_type(ca.getProcessor_type() + " " + ca.getVendor() + " " + ca.getIdent() + " "
          + ca.getProc_freq() + " MHz");

      // Logs the type from the TekObject, not the joined value just set.
      m_Logger.info("   WinCpuAssetDO set processor type-->" + ca.getProcessor_type());

      wcado = this;

    } else {
      m_Logger.warn("WinCpuAssetDO not able to handle TekObject-->" + to);
    }

    return wcado;
  } // end of populateFrom method

} // end of WinCpuAssetDO class
