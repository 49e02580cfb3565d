/*
 * Holds the physical memory size read from uerf output and converts it to bytes, KB and MB when
 * populated. Tru64AssetContainer stores the MB value as physicalMemoryMB, so that field is null
 * whenever the conversion did not run.
 */
package data.sys.asset.unix.tru64;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class Tru64UerfDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 2847894668432521018L;
	private final String CN = "Tru64UerfDO"; 
	private Logger m_Logger = Logger.getLogger(Tru64UerfDO.class.getName());
	
	/**
	 * # uerf -r 300
	 * Total Physical Memory ............................= 2048.00 megabytes.
	 */
	private Float mem_size;
	private String mem_size_unit;
	private Float mem_size_in_bytes;
	private Float mem_size_in_kb;
	private Float mem_size_in_mb;
	
	/**
	 * Populates the fields from the collected output.
	 */
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		populate("uerf", true, obj);
		// The conversion comes after populate because it reads mem_size and mem_size_unit.
		convertMem_size_to_bytesKbMb();
		return this;
	}
	
	
	/**
	 * Returns a fixed key string rather than a value taken from the data.
	 */
	public String getKey() {
		return "ttnull";
	}
	
	/**
	 * Converting Mem Size to bytes, KB, and MB
	 */
	private void convertMem_size_to_bytesKbMb() {
		String memSizeUnit = getMem_size_unit();
		Float memSizeFloat = getMem_size();
		// With a null size or unit nothing is derived and the MB field stays null.
		if( (memSizeUnit != null) && (memSizeFloat != null) ) {
			float memSizeInBytes = 0;
			// Accepted units, ignoring case, are bytes, kilobytes/kb, megabytes/mb, gigabytes/gb
			// and petabytes/pb, each scaled by a power of 1024. These are the long spellings,
			// unlike the kbytes-style names matched for swap.
			if(memSizeUnit.equalsIgnoreCase("bytes")) {
				m_Logger.info("   " + CN + " memSizeUnit (" + memSizeUnit + ") determined to be in bytes");
				memSizeInBytes = memSizeFloat.floatValue();
			} else if(memSizeUnit.equalsIgnoreCase("kilobytes") || memSizeUnit.equalsIgnoreCase("kb")) {
				m_Logger.info("   " + CN + " memSizeUnit (" + memSizeUnit + ") determined to be in kb");
				memSizeInBytes = memSizeFloat.floatValue() * 1024;
			} else if (memSizeUnit.equalsIgnoreCase("megabytes") || memSizeUnit.equalsIgnoreCase("mb")) {
				// The sample line in the field comment, 2048.00 megabytes, takes this branch: 2048
				// * 1048576 = 2147483648 bytes.
				m_Logger.info("   " + CN + " memSizeUnit (" + memSizeUnit + ") determined to be in mb");
				memSizeInBytes = memSizeFloat.floatValue() * (1024 * 1024);
			} else if (memSizeUnit.equalsIgnoreCase("gigabytes") || memSizeUnit.equalsIgnoreCase("gb")) {
				m_Logger.info("   " + CN + " memSizeUnit (" + memSizeUnit + ") determined to be in gb");
				memSizeInBytes = memSizeFloat.floatValue() * (1024 * 1024 * 1024);
			} else if (memSizeUnit.equalsIgnoreCase("petabytes") || memSizeUnit.equalsIgnoreCase("pb")) {
				m_Logger.info("   " + CN + " memSizeUnit (" + memSizeUnit + ") determined to be in pb");
				// 1024L forces long arithmetic so 1024 to the fifth power does not overflow int
				// before the float multiply.
				memSizeInBytes = memSizeFloat.floatValue() * (1024L * 1024 * 1024 * 1024 * 1024);
			} else {
				m_Logger.error(CN + " unrecognized memSizeUnits-->" + memSizeUnit);
			}
			float memSizeInKb = (memSizeInBytes/1024);
			// Continuing the example, 2147483648 bytes yields 2097152 KB and 2048 MB.
			float memSizeInMb = (memSizeInBytes/(1024 * 1024));
			// The sizes are boxed into new Float objects and replace any earlier derived values.
			setMem_size_in_bytes(new Float(memSizeInBytes));
			setMem_size_in_kb(new Float(memSizeInKb));
			setMem_size_in_mb(new Float(memSizeInMb));
			m_Logger.info("   " + CN + " calculated mem size in bytes-->" + getMem_size_in_bytes());
			m_Logger.info("   " + CN + " calculated mem size in kb-->" + getMem_size_in_kb());
			m_Logger.info("   " + CN + " calculated mem size in mb-->" + getMem_size_in_mb());
			
		} else {
			m_Logger.error(CN + " could not calculate page size in bytes/KB/MB, page_size (" + memSizeFloat + ") or page_size_unit (" + memSizeUnit + ") is null");
		}
	}

	

	public final Float getMem_size() {
		return mem_size;
	}


	public final void setMem_size(Float mem_size) {
		this.mem_size = mem_size;
	}


	public final String getMem_size_unit() {
		return mem_size_unit;
	}


	public final void setMem_size_unit(String mem_size_unit) {
		this.mem_size_unit = mem_size_unit;
	}


	public final Float getMem_size_in_bytes() {
		return mem_size_in_bytes;
	}


	public final void setMem_size_in_bytes(Float mem_size_in_bytes) {
		this.mem_size_in_bytes = mem_size_in_bytes;
	}


	public final Float getMem_size_in_kb() {
		return mem_size_in_kb;
	}


	public final void setMem_size_in_kb(Float mem_size_in_kb) {
		this.mem_size_in_kb = mem_size_in_kb;
	}


	public final Float getMem_size_in_mb() {
		return mem_size_in_mb;
	}


	public final void setMem_size_in_mb(Float mem_size_in_mb) {
		this.mem_size_in_mb = mem_size_in_mb;
	}


}
