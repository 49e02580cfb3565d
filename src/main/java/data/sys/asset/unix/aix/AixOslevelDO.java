/*
 * Holds the AIX version, release and maintenance level parsed from the "oslevel" tag. populateFrom
 * passes the object to the inherited populate and returns that call's result. AixAssetContainer
 * joins these three values with dots inside the osVersion string. It does this only when the OS,
 * model and kernel-bits objects are also present.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the Aix Oslevel raw data
 */
public class AixOslevelDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 3580710930475470425L;
	private static final String CN = AixOslevelDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixOslevelDO.class.getName());

	/**
	 * These three strings are joined in the order version.release.maintenance_level; for example,
	 * "5", "3" and "0" give "5.3.0".
	 */
	private String os_version;
	private String os_release;
	private String os_maintenance_level;
	

	/**
	 * Default constructor.
	 */
	public AixOslevelDO() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("oslevel", true, obj);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// A constant key is shared by every instance, so the version fields do not affect the key.
		return "ttnull";
	}

	public final String getOs_maintenance_level() {
		return os_maintenance_level;
	}

	public final void setOs_maintenance_level(String os_maintenance_level) {
		this.os_maintenance_level = os_maintenance_level;
	}

	public final String getOs_release() {
		return os_release;
	}

	public final void setOs_release(String os_release) {
		this.os_release = os_release;
	}

	public final String getOs_version() {
		return os_version;
	}

	public final void setOs_version(String os_version) {
		this.os_version = os_version;
	}
}
