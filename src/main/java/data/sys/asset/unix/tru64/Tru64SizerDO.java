/*
 * Holds the OS name, version and revision read from sizer output; Tru64AssetContainer joins the
 * three with spaces and appends a 64-bit kernel suffix to form the osVersion asset field.
 */
package data.sys.asset.unix.tru64;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class Tru64SizerDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 8385661925535478584L;
	private final String CN = "Tru64SizerDO"; 
	private Logger m_Logger = Logger.getLogger(Tru64SizerDO.class.getName());
	
	private String tru64_os_name;
	private String tru64_os_version;
	private String tru64_os_revision;

	/**
	 * Populates the fields from the collected sizer output.
	 */
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		// Passes the sizer section name to the inherited populate and returns this same instance.
		populate("sizer", true, obj);
		return this;
	}

	/**
	 * Uses the OS version as the key.
	 */
	public String getKey() {
		// The key is the OS version, so it is null until that field is set.
		return getTru64_os_version();
	}

	
	public final String getTru64_os_name() {
		return tru64_os_name;
	}

	public final void setTru64_os_name(String tru64_os_name) {
		this.tru64_os_name = tru64_os_name;
	}

	public final String getTru64_os_revision() {
		return tru64_os_revision;
	}

	public final void setTru64_os_revision(String tru64_os_revision) {
		this.tru64_os_revision = tru64_os_revision;
	}

	public final String getTru64_os_version() {
		return tru64_os_version;
	}

	public final void setTru64_os_version(String tru64_os_version) {
		this.tru64_os_version = tru64_os_version;
	}

}
