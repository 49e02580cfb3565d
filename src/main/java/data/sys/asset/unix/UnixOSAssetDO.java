/*
 * Fills the OS asset model from a Uname object, under the "uname" tag. An object of any other type
 * is logged as a warning and null is returned, so callers can tell a rejected object from a filled
 * one. AixAssetContainer later reads the common OS name and aggregation time from this model
 * through OSAssetDO.
 */
package data.sys.asset.unix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.datamodel.to.asset.unix.Uname;

import data.sys.asset.AssetModuleConstants;

import org.apache.log4j.Logger;

/**
 * Unix do implementation for the OSAssetDO.
 */
public class UnixOSAssetDO extends OSAssetDO implements AssetModuleConstants {
	private static final long serialVersionUID = -7529814148902058786L;
	private static final String CN = UnixOSAssetDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(UnixOSAssetDO.class.getName());

	/**
	 * Default Constructor.
	 */
	public UnixOSAssetDO() {
		super();
	}	

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	public DataModel populateFrom(TekObject to) {
		// Stays null on the rejection path, so a null return always means the input was not a
		// Uname.
		DataModel retVal = null;
		if (to instanceof Uname) {
			m_Logger.info(CN + " received TekObject-->" + to);
			populate("uname", true, to);
			retVal = this;
		} else {
			m_Logger.warn(CN + " not able to handle TekObject-->" + to);
		}
		return retVal;
	}
}
