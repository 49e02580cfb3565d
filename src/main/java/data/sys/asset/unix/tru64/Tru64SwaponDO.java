/*
 * Holds one swap total read from swapon output and derives byte, KB and MB forms of it when
 * populated. Tru64AssetContainer sums the MB form across all swapon objects on a device to produce
 * the swapSpaceMB asset field. The derived fields are computed only inside populateFrom, so
 * setting swap_size or swap_size_unit later does not refresh them.
 */
package data.sys.asset.unix.tru64;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * e.g.
 
Summary:
Total swap available: 1048576256 bytes
Total swap allocated: 517029888 bytes
Maximum concurrently allocated swap this boot: 537657216 bytes
* 
*/

public class Tru64SwaponDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 3568519449680133026L;
	private final String CN = "Tru64SwaponDO"; 
	private Logger m_Logger = Logger.getLogger(Tru64SwaponDO.class.getName());
	
	private Float swap_size_in_pages;
	private Float swap_size;
	private String swap_size_unit;
	private Float swap_size_in_bytes;
	private Float swap_size_in_kb;
	private Float swap_size_in_mb;
	
	/**
	 * Populates the fields from the collected swapon output.
	 */
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		populate("swapon", true, obj);
		// The conversion reads swap_size and swap_size_unit, so it runs after populate has had its
		// chance to fill them.
		convertSwap_size_to_bytesKbMb();
		return this;
	}

	
	/**
	 * Returns the fixed key string shown, the same one the psrinfo and uerf objects return.
	 */
	public String getKey() {
		return "ttnull";
	}
	
	/**
	 * Converting Total Swap size to bytes, KB, and MB
	 */
	private void convertSwap_size_to_bytesKbMb() {
		String swapSizeUnit = getSwap_size_unit();
		Float swapSizeFloat = getSwap_size();
		// If either input is null no derived field is set, so swap_size_in_mb stays null and the
		// container skips this entry with a warning.
		if( (swapSizeUnit != null) && (swapSizeFloat != null) ) {
			float swapSizeInBytes = 0;
			// Units match case-insensitively: bytes, kbytes/kb, mbytes/mb, gbytes/gb and
			// pbytes/pb, each scaled by a power of 1024. For example, 2 gb gives 2 * 1073741824 =
			// 2147483648 bytes.
			if(swapSizeUnit.equalsIgnoreCase("bytes")) {
				m_Logger.info("   " + CN + " swapSizeUnit (" + swapSizeUnit + ") determined to be in bytes");
				swapSizeInBytes = swapSizeFloat.floatValue();
			} else if(swapSizeUnit.equalsIgnoreCase("kbytes") || swapSizeUnit.equalsIgnoreCase("kb")) {
				m_Logger.info("   " + CN + " swapSizeUnit (" + swapSizeUnit + ") determined to be in kb");
				swapSizeInBytes = swapSizeFloat.floatValue() * 1024;
			} else if (swapSizeUnit.equalsIgnoreCase("mbytes") || swapSizeUnit.equalsIgnoreCase("mb")) {
				m_Logger.info("   " + CN + " swapSizeUnit (" + swapSizeUnit + ") determined to be in mb");
				swapSizeInBytes = swapSizeFloat.floatValue() * (1024 * 1024);
			} else if (swapSizeUnit.equalsIgnoreCase("gbytes") || swapSizeUnit.equalsIgnoreCase("gb")) {
				m_Logger.info("   " + CN + " swapSizeUnit (" + swapSizeUnit + ") determined to be in gb");
				swapSizeInBytes = swapSizeFloat.floatValue() * (1024 * 1024 * 1024);
			} else if (swapSizeUnit.equalsIgnoreCase("pbytes") || swapSizeUnit.equalsIgnoreCase("pb")) {
				m_Logger.info("   " + CN + " swapSizeUnit (" + swapSizeUnit + ") determined to be in pb");
				// The long literal keeps 1024 to the fifth power from overflowing int arithmetic
				// before it is converted to float.
				swapSizeInBytes = swapSizeFloat.floatValue() * (1024L * 1024 * 1024 * 1024 * 1024);
			} else {
				m_Logger.error(CN + " unrecognized swapSizeUnits-->" + swapSizeUnit);
			}
			float swapSizeInKb = (swapSizeInBytes/1024);
			// Both values come from the byte total: 1048576256 bytes gives 1024000.25 KB and about
			// 1000.0002 MB.
			float swapSizeInMb = (swapSizeInBytes/(1024 * 1024));
			setSwap_size_in_bytes(new Float(swapSizeInBytes));
			setSwap_size_in_kb(new Float(swapSizeInKb));
			setSwap_size_in_mb(new Float(swapSizeInMb));
			m_Logger.info("   " + CN + " calculated swap size in bytes-->" + getSwap_size_in_bytes());
			m_Logger.info("   " + CN + " calculated swap size in kb-->" + getSwap_size_in_kb());
			m_Logger.info("   " + CN + " calculated swap size in mb-->" + getSwap_size_in_mb());
			
		} else {
			m_Logger.error(CN + " could not calculate page size in bytes/KB/MB, page_size (" + swapSizeFloat + ") or page_size_unit (" + swapSizeUnit + ") is null");
		}
	}

	
	public final Float getSwap_size() {
		return swap_size;
	}
	public final void setSwap_size(Float swap_size) {
		this.swap_size = swap_size;
	}
	public final Float getSwap_size_in_bytes() {
		return swap_size_in_bytes;
	}
	public final void setSwap_size_in_bytes(Float swap_size_in_bytes) {
		this.swap_size_in_bytes = swap_size_in_bytes;
	}
	public final Float getSwap_size_in_kb() {
		return swap_size_in_kb;
	}
	public final void setSwap_size_in_kb(Float swap_size_in_kb) {
		this.swap_size_in_kb = swap_size_in_kb;
	}
	public final Float getSwap_size_in_mb() {
		return swap_size_in_mb;
	}
	public final void setSwap_size_in_mb(Float swap_size_in_mb) {
		this.swap_size_in_mb = swap_size_in_mb;
	}


	public final Float getSwap_size_in_pages() {
		return swap_size_in_pages;
	}


	public final void setSwap_size_in_pages(Float swap_size_in_pages) {
		this.swap_size_in_pages = swap_size_in_pages;
	}


	public final String getSwap_size_unit() {
		return swap_size_unit;
	}


	public final void setSwap_size_unit(String swap_size_unit) {
		this.swap_size_unit = swap_size_unit;
	}


}
