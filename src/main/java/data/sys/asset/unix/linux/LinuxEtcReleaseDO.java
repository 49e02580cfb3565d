/*
 * Holds the Linux release string for a device. populateFrom hands the incoming object to the
 * inherited populate under the "etcRelease" name and returns its result. The release string
 * doubles as the key, and LinuxAssetContainer reads it to prefix the OS version.
 */
package data.sys.asset.unix.linux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class LinuxEtcReleaseDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -2872170911712607190L;
	
	private final String CN = "LinuxEtcReleaseDO";
	
	private Logger m_Logger = Logger.getLogger(LinuxEtcReleaseDO.class.getName());
	
	private String linux_os_release;
	
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("etcRelease", true, obj);
	}

	@Override
	public String getKey() {
		return getLinux_os_release();
	}
	
	public final String getLinux_os_release() {
		return linux_os_release;
	}
	
	public final void setLinux_os_release( String linux_os_release ) {
		this.linux_os_release = linux_os_release;
	}
}
