/*
 * Holds physical memory data for a device and normalises its total into bytes, kilobytes and
 * megabytes. populateFrom runs the inherited populate under the "prtconf" name, then converts the
 * total and unit fields into the derived sizes. Every call returns this object, whatever populate
 * did. SunAssetContainer reads only the megabyte figure.
 */
package data.sys.asset.unix.sun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class SunPrtconfDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -3736834251733335361L;
	
	private final String CN = "SunPrtconfDO";
	
	private Logger m_Logger = Logger.getLogger(SunPrtconfDO.class.getName());
	
	/**
	 * mem_phys_total is in the unit named by mem_phys_unit, and the three in_* fields are derived
	 * from that pair.
	 */
	private Float mem_phys_total;
	private String mem_phys_unit;
	private Float mem_phys_total_in_bytes;
	private Float mem_phys_total_in_kb;
	private Float mem_phys_total_in_mb;
	
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info("SunPrtconfDO received TekObject-->" + obj);
		populate("prtconf", true, obj);
		convertMem_phys_total_to_bytesKbMb();
		
		return this;
	}

	@Override
	public String getKey() {
		// Every instance reports the same fixed key rather than one taken from its data.
		return "ttnull";
	}
	
	/**
	 * Unit names are matched ignoring case, either spelled out or abbreviated, from bytes up to
	 * petabytes. An unrecognised unit leaves the byte count at 0, so all three derived fields are
	 * stored as 0. A null total or unit sets nothing and logs an error.
	 */
	private void convertMem_phys_total_to_bytesKbMb() {
		String unit = getMem_phys_unit();
		Float memTotal = getMem_phys_total();
		
		if( unit != null && memTotal != null ) {
			float memSizeInBytes = 0;
			
			if( unit.equalsIgnoreCase( "bytes" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in bytes");
				memSizeInBytes = memTotal.floatValue();
			}
			else if( unit.equalsIgnoreCase( "kilobytes" ) || unit.equalsIgnoreCase( "KB" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in kb");
				memSizeInBytes = memTotal.floatValue() * 1024;
			}
			else if( unit.equalsIgnoreCase( "megabytes" ) || unit.equalsIgnoreCase( "mb" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in mb");
				// With unit "MB" and a total of 2048, bytes are 2048 × 1048576 = 2147483648, kb is
				// 2097152 and mb is 2048.
				memSizeInBytes = memTotal.floatValue() * ( 1024 * 1024 );
			}
			else if( unit.equalsIgnoreCase( "gigabytes" ) || unit.equalsIgnoreCase( "gb" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in gb");
				memSizeInBytes = memTotal.floatValue() * ( 1024 * 1024 * 1024 );
			}
			else if( unit.equalsIgnoreCase( "terabytes" ) || unit.equalsIgnoreCase( "tb" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in tb");
				// The 1024F literal makes the product float, since 1024 to the fourth power would
				// overflow int arithmetic. The gigabyte factor of 1073741824 still fits in an int.
				memSizeInBytes = memTotal.floatValue() * ( 1024F * 1024 * 1024 * 1024 );
			}
			else if( unit.equalsIgnoreCase( "petabytes" ) || unit.equalsIgnoreCase( "pb" ) ) {
				m_Logger.info("   " + CN + " memPhysUnits (" + unit + ") determined to be in pb");
				memSizeInBytes = memTotal.floatValue() * ( 1024F * 1024 * 1024 * 1024 * 1024 );
			}
			
			// Both divisions are done in float because memSizeInBytes is a float, so fractional
			// kilobytes and megabytes are kept.
			float kb = memSizeInBytes / 1024;
			float mb = memSizeInBytes / (1024 * 1024);
			
			setMem_phys_total_in_bytes( new Float( memSizeInBytes ) );
			setMem_phys_total_in_kb( new Float( kb ) );
			setMem_phys_total_in_mb( new Float( mb ) );
			
			m_Logger.info("   " + CN + " calculated mem_phys_total in bytes-->" + getMem_phys_total_in_bytes());
			m_Logger.info("   " + CN + " calculated mem_phys_total in kb-->" + getMem_phys_total_in_kb());
			m_Logger.info("   " + CN + " calculated mem_phys_total in mb-->" + getMem_phys_total_in_mb());
		}
		else {
			m_Logger.error(CN + " could not calculate mem_phys_total_in_bytes/KB/MB, mem_phys_total (" + memTotal + ") or mem_unit (" + unit + ") is null");
		}
	}
	
	public final Float getMem_phys_total() {
		return mem_phys_total;
	}
	public final void setMem_phys_total(Float mem_phys_total) {
		this.mem_phys_total = mem_phys_total;
	}
	public final Float getMem_phys_total_in_bytes() {
		return mem_phys_total_in_bytes;
	}
	public final void setMem_phys_total_in_bytes(Float mem_phys_total_in_bytes) {
		this.mem_phys_total_in_bytes = mem_phys_total_in_bytes;
	}
	public final Float getMem_phys_total_in_kb() {
		return mem_phys_total_in_kb;
	}
	public final void setMem_phys_total_in_kb(Float mem_phys_total_in_kb) {
		this.mem_phys_total_in_kb = mem_phys_total_in_kb;
	}
	public final Float getMem_phys_total_in_mb() {
		return mem_phys_total_in_mb;
	}
	public final void setMem_phys_total_in_mb(Float mem_phys_total_in_mb) {
		this.mem_phys_total_in_mb = mem_phys_total_in_mb;
	}
	public final String getMem_phys_unit() {
		return mem_phys_unit;
	}
	public final void setMem_phys_unit(String mem_phys_unit) {
		this.mem_phys_unit = mem_phys_unit;
	}
}
