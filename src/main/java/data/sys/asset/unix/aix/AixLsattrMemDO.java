/*
 * Holds AIX physical memory, which is populated in kilobytes from the "lsattr_mem" tag and then
 * converted to bytes and megabytes. populateFrom must run populate before the conversion, because
 * the conversion reads the kb value that populate sets. AixAssetContainer stores the MB figure as
 * physicalMemoryMB.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * DO for lsattr mem data
 */
public class AixLsattrMemDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 4588532254544481155L;
	private final String CN = AixLsattrMemDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixLsattrMemDO.class.getName());

	/**
	 * Together with mem_phys_total_in_mb, this field is only set by the conversion, never directly
	 * from the tag.
	 */
	private Float mem_phys_total_in_bytes;
	private Float mem_phys_total_in_kb; // attr fields
	private Float mem_phys_total_in_mb;
	
	
	/**
	 * Default constructor.
	 */
	public AixLsattrMemDO() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		populate("lsattr_mem", true, obj);
		// Returns this whatever populate returned, so the caller always gets this object back,
		// converted or not.
		convertMem_phys_total_in_kb_to_bytesMb();
		return this;
	}
	
	/**
	 * Multiplies the kb value by 1024 to get bytes, then divides by 1048576 (1024 × 1024) to get
	 * MB. For example, 8388608 kb gives 8589934592 bytes and 8192.0 MB. A null kb value leaves
	 * both derived fields untouched and logs a warning.
	 */
	private void convertMem_phys_total_in_kb_to_bytesMb() {
		m_Logger.info(CN + " converting " + "mem_phys_total_in_kb" + " to bytes/MB");
		Float memInKb = getMem_phys_total_in_kb();
		if (memInKb != null) {
			float kb = memInKb.floatValue();
			float bytes = kb * 1024.0F;
			float mb = bytes / 1.048576E06F;
			setMem_phys_total_in_bytes(new Float(bytes));
			setMem_phys_total_in_mb(new Float(mb));
			m_Logger.info("   " + CN + " converted " + 
						  "mem_phys_total_in_kb" + " (" + memInKb + ") to bytes-->" +
						  getMem_phys_total_in_bytes()); 
			m_Logger.info("   " + CN + " converted " + 
						  "mem_phys_total_in_kb" + " (" + memInKb + ") to MB-->" + 
						  getMem_phys_total_in_mb());
		} else {
			m_Logger.warn(CN + " failed to convert " +
						  "mem_phys_total_in_kb" + 
						  " (" + memInKb + ") to bytes/mb");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		return "ttnull";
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
}
