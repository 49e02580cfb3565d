/*
 * Describes one processor entry: an id, a processor type and a speed kept as text. populateFrom
 * runs the inherited populate under the "psrinfo" name and always returns this object.
 */
package data.sys.asset.unix.sun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class SunPsrinfoDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -3113785997777769077L;
	
	private final String CN = "SunPsrinfoDO";
	
	private Logger m_Logger = Logger.getLogger(SunPsrinfoDO.class.getName());
	
	private String sun_cpu_id;
	private String sun_processor_type;
	private String sun_processor_speed_in_mhz;
	
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info("SunPsrinfoDO received TekObject-->" + obj);
		populate("psrinfo", true, obj);
		
		return this;
	}

	@Override
	public String getKey() {
		// Keyed by CPU id. SunAssetContainer counts every psrinfo object as one CPU and builds the
		// processor type column from the first one as type, a space, then speed.
		return getSun_cpu_id();
	}
	
	public final String getSun_cpu_id() {
		return sun_cpu_id;
	}
	public final void setSun_cpu_id(String sun_cpu_id) {
		this.sun_cpu_id = sun_cpu_id;
	}
	public final String getSun_processor_speed_in_mhz() {
		return sun_processor_speed_in_mhz;
	}
	public final void setSun_processor_speed_in_mhz(String sun_processor_speed_in_mhz) {
		this.sun_processor_speed_in_mhz = sun_processor_speed_in_mhz;
	}
	public final String getSun_processor_type() {
		return sun_processor_type;
	}
	public final void setSun_processor_type(String sun_processor_type) {
		this.sun_processor_type = sun_processor_type;
	}
}
