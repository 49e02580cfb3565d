/*
 * Holds the page size and total physical memory read from dmesg data and derives bytes, KB and MB
 * forms of each from the raw value and its unit string. populateFrom first fills the raw fields
 * through populate, then runs the two conversions and returns this object. HpAssetContainer later
 * reads getMem_phys_total_in_mb as the physical memory figure for the asset record. Each
 * conversion reads only its own value and unit pair, so either can fail without affecting the
 * other.
 */
package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the page size and physical memory taken from dmesg
 */
public class HpDmesgDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= -1676409967969623441L;

	private final String CN = "HpDmesgDO";
	private Logger			m_Logger		= Logger.getLogger(HpDmesgDO.class.getName());
	/**
	 * Raw page size, counted in whatever unit page_size_unit names.
	 */
	private Float			page_size;       
	private Float			page_size_in_bytes;
	private Float			page_size_in_kb;
	private Float			page_size_in_mb;
	private String			page_size_unit; 
	/**
	 * Raw physical memory total, counted in whatever unit mem_phys_unit names.
	 */
	private Float			mem_phys_total;
	private Float			mem_phys_total_in_bytes;
	private Float			mem_phys_total_in_kb;
	private Float			mem_phys_total_in_mb;
	private String			mem_phys_unit; 

	
	/**
	 * 
	 * This method takes in the TekObject (either raw data from tester, or another GPM object)
	 * and populates this GPM object's field values from it.
	 * @param targetObj the tektools TekObject from which to extract the data
	 *  (possibly another GPM object or a map of values depending on the tdp)
	 *
	 * @return the current GPM object for immediate collection
	 */
	public DataModel populateFrom(TekObject targetObj)
	{
	    m_Logger.info("HpDmesgDO received TekObject-->"+targetObj);
		// Must run before the conversions, because they read page_size, page_size_unit,
		// mem_phys_total and mem_phys_unit, which this call sets.
		populate("dmesg", true, targetObj);
		
		//---------------------------------------------------------------
		//- Get the size in bytes/kb/mb
		//---------------------------------------------------------------
		convertPage_size_to_bytesKbMb();
		convertMem_phys_total_to_bytesKbMb();
		
        return this;
	}
	
	/**
	 * Returns the same constant for every instance, unlike HpModelDO, which keys on its model
	 * string.
	 */
	public String getKey()
	{
	    return "ttnull";
	}


	/**
	 * This method attempts to calculate the page size in bytes, KB, and MB
	 * from the page_size (if page_size is not null) and page_size_unit
	 * (if page_size_unit is not null)
	 */
	private void convertPage_size_to_bytesKbMb()
	{
		String unit = getPage_size_unit();
		Float pageSize = getPage_size();
		
		// With either value null, the derived fields are not touched and stay null unless
		// something set them earlier.
		if (unit != null && pageSize != null)
		{
			float pageSizeInBytes = 0;
		
			//---------------------------------------------------------------------
			//- Determine what the numerical value is in bytes
			//---------------------------------------------------------------------
			if (unit.equalsIgnoreCase("bytes"))
			{
				m_Logger.info("   "+CN+" pageSizeUnits (" + unit 
						+ ") determined to be in bytes");
				pageSizeInBytes = pageSize.floatValue();
			}
			else if (unit.equalsIgnoreCase("kbytes") || unit.equalsIgnoreCase("kb"))
			{
				m_Logger.info("   "+CN+" pageSizeUnits (" + unit 
						+ ") determined to be in kb");
				// Units are binary multiples, matched without regard to case; for example, 4 with
				// unit "kb" gives 4096 bytes.
				pageSizeInBytes = pageSize * 1024L;
			}
			else if (unit.equalsIgnoreCase("mbytes") || unit.equalsIgnoreCase("mb"))
			{
				m_Logger.info("   "+CN+" pageSizeUnits (" + unit 
						+ ") determined to be in mb");
				pageSizeInBytes = pageSize * 1048576L;
			}
			else if (unit.equalsIgnoreCase("gbytes") || unit.equalsIgnoreCase("gb"))
			{
				m_Logger.info("   "+CN+" pageSizeUnits (" + unit 
						+ ") determined to be in gb");
				pageSizeInBytes = pageSize * 1073741824L;
			}
			else if (unit.equalsIgnoreCase("pbytes") || unit.equalsIgnoreCase("pb"))
			{
				m_Logger.info("   "+CN+" pageSizeUnits (" + unit 
						+ ") determined to be in pb");
				// The arithmetic is done in float, so byte counts above 2^24 are rounded to the
				// nearest representable float rather than kept exact.
				pageSizeInBytes = pageSize * 1125899906842624L;
			}
			else
			{
				m_Logger.error(CN+" unrecognized pageSizeUnits-->"+unit);
			}

			// KB and MB are both taken from the byte count, so 4096 bytes gives 4.0 KB and
			// 0.00390625 MB.
			float kb = pageSizeInBytes / 1024L;
			float mb = kb / 1024L;
			setPage_size_in_bytes(new Float(pageSizeInBytes));
			setPage_size_in_kb(new Float(kb));
			setPage_size_in_mb(new Float(mb));
			m_Logger.info("   "+CN+" calculated page size in bytes-->"+getPage_size_in_bytes());
			m_Logger.info("   "+CN+" calculated page size in kb-->"+getPage_size_in_kb());
			m_Logger.info("   "+CN+" calculated page size in mb-->"+getPage_size_in_mb());
		}
		else
		{
			m_Logger.error(CN+" could not calculate page size in bytes/KB/MB, page_size ("+pageSize+") or " +
					"page_size_unit ("+unit+") is null");
		}
	}

	/**
	 * This method attempts to calculate the phys mem in bytes, KB, and MB
	 * from the mem_phys_total (if mem_phys_total is not null) and mem_phys_unit
	 * (if mem_phys_unit is not null)
	 */
	private void convertMem_phys_total_to_bytesKbMb()
	{
		String unit = getMem_phys_unit();
		Float memTotal = getMem_phys_total();
		
		// Mirrors the page size conversion; with a null unit or total, the three derived memory
		// fields are left as they were.
		if (unit != null && memTotal != null)
		{
			// An unrecognized unit matches no branch here, and unlike the page size path there is
			// no log message, so 0 is silently stored for all three sizes.
			float memSizeInBytes = 0;
		
			//---------------------------------------------------------------------
			//- Determine what the numerical value is in bytes
			//---------------------------------------------------------------------
			if (unit.equalsIgnoreCase("bytes"))
			{
				m_Logger.info("   "+CN+" memPhysUnits (" + unit 
						+ ") determined to be in bytes");
				memSizeInBytes = memTotal.floatValue();
			}
			else if (unit.equalsIgnoreCase("kbytes") || unit.equalsIgnoreCase("kb"))
			{
				m_Logger.info("   "+CN+" memPhysUnits (" + unit 
						+ ") determined to be in kb");
				memSizeInBytes = memTotal * 1024L;
			}
			else if (unit.equalsIgnoreCase("mbytes") || unit.equalsIgnoreCase("mb"))
			{
				m_Logger.info("   "+CN+" memPhysUnits (" + unit 
						+ ") determined to be in mb");
				// For example, 8192 with unit "mb" gives 8589934592 bytes, which a float holds
				// exactly because it is a power of two.
				memSizeInBytes = memTotal * 1048576L;
			}
			else if (unit.equalsIgnoreCase("gbytes") || unit.equalsIgnoreCase("gb"))
			{
				m_Logger.info("   "+CN+" memPhysUnits (" + unit 
						+ ") determined to be in gb");
				memSizeInBytes = memTotal * 1073741824L;
			}
			else if (unit.equalsIgnoreCase("pbytes") || unit.equalsIgnoreCase("pb"))
			{
				m_Logger.info("   "+CN+" memPhysUnits (" + unit 
						+ ") determined to be in pb");
				memSizeInBytes = memTotal * 1125899906842624L;
			}

			// For 8 with unit "gb", this gives 8388608 KB and then 8192 MB; the MB figure is the
			// one that becomes physicalMemoryMB in the asset insert.
			float kb = memSizeInBytes / 1024L;
			float mb = kb / 1024L;
			setMem_phys_total_in_bytes(new Float(memSizeInBytes));
			setMem_phys_total_in_kb(new Float(kb));
			// A null here reaches HpAssetContainer unchanged and is put into the asset record as
			// is.
			setMem_phys_total_in_mb(new Float(mb));
			m_Logger.info("   "+CN+" calculated mem_phys_total in bytes-->"+getMem_phys_total_in_bytes());
			m_Logger.info("   "+CN+" calculated mem_phys_total in kb-->"+getMem_phys_total_in_kb());
			m_Logger.info("   "+CN+" calculated mem_phys_total in mb-->"+getMem_phys_total_in_mb());
		}
		else
		{
			m_Logger.error(CN+" could not calculate mem_phys_total_in_bytes/KB/MB, mem_phys_total ("+memTotal+") or " +
					"mem_unit ("+unit+") is null");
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
	public final Float getPage_size() {
		return page_size;
	}
	public final void setPage_size(Float page_size) {
		this.page_size = page_size;
	}
	public final Float getPage_size_in_bytes() {
		return page_size_in_bytes;
	}
	public final void setPage_size_in_bytes(Float page_size_in_bytes) {
		this.page_size_in_bytes = page_size_in_bytes;
	}
	public final Float getPage_size_in_kb() {
		return page_size_in_kb;
	}
	public final void setPage_size_in_kb(Float page_size_in_kb) {
		this.page_size_in_kb = page_size_in_kb;
	}
	public final Float getPage_size_in_mb() {
		return page_size_in_mb;
	}
	public final void setPage_size_in_mb(Float page_size_in_mb) {
		this.page_size_in_mb = page_size_in_mb;
	}
	public final String getPage_size_unit() {
		return page_size_unit;
	}
	public final void setPage_size_unit(String page_size_unit) {
		this.page_size_unit = page_size_unit;
	}
}
