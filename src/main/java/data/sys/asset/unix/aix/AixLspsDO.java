/*
 * Models one AIX paging-space record from the "lsps" tag. Raw fields are populated first, and then
 * swap_size is converted using swap_size_unit into bytes, kilobytes and megabytes. The container
 * sums swap_size_in_mb across every instance to get the host's total swap, so the conversion must
 * have run for each instance to count.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the Aix lsps data
 */
public class AixLspsDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -6415291222760288472L;
	private final String CN = AixLspsDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixLspsDO.class.getName());

	// raw fields
	private String active;
	private String auto;
	private String page_space;
	private Integer percent_used;
	private String physical_volume;
	/**
	 * This raw number only has meaning together with swap_size_unit; the two are read as a pair by
	 * convertSwap_size.
	 */
	private Float swap_size;
	private String swap_size_unit; // bytes,MB,etc.,
	private String type;
	private String volume_group;
	
	// calculated  fields
	private Float swap_size_in_bytes;
	/**
	 * The derived fields stay null when the conversion skips, and AixAssetContainer leaves a null
	 * MB value out of the swap total.
	 */
	private Float swap_size_in_kb;
	private Float swap_size_in_mb;
	
	
	/**
	 * Default constructor.
	 */
	public AixLspsDO() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		populate("lsps", true, obj);
		// The conversion has to follow populate, since it reads the raw size and unit that
		// populate sets. The method returns this whatever populate returned.
		convertSwap_size();
		return this;
	}
	
	/**
	 * Converts the raw size to bytes by matching the unit, ignoring case, against bytes, kb, mb,
	 * gb or pb. Each unit is a power of 1024: 1024, 1024², 1024³ and 1024⁵. The byte value is then
	 * divided back down to kb and MB.
	 */
	private void convertSwap_size() {
		m_Logger.info(CN + " converting swap_size " + " to bytes/MB");
		Float swapSize = getSwap_size();
		String swapSizeUnit = getSwap_size_unit();
		// If either the size or the unit is null, the method only logs a warning and leaves the
		// derived fields unset.
		if (swapSize != null && swapSizeUnit != null) {
			// The value stays 0 for any unit not listed below, such as "tb", so all three derived
			// sizes are then stored as 0.
			float swapSizeInBytes = 0;
			if (swapSizeUnit.equalsIgnoreCase("bytes")) {
				m_Logger.info("   " + CN + " swapSizeUnits (" + swapSizeUnit + ") determined to be in bytes");
				swapSizeInBytes = swapSize.floatValue();
			} else if (swapSizeUnit.equalsIgnoreCase("kb")) {
				m_Logger.info("   " + CN + " swapSizeUnits (" + swapSizeUnit + ") determined to be in kb");
				swapSizeInBytes = swapSize.floatValue() * 1024.0F;
			} else if (swapSizeUnit.equalsIgnoreCase("mb")) {
				m_Logger.info("   " + CN + " swapSizeUnits (" + swapSizeUnit + ") determined to be in mb");
				// For example, a swap_size of 512 with unit "MB" gives 536870912 bytes, 524288 kb
				// and 512.0 MB.
				swapSizeInBytes = swapSize.floatValue() * 1.048576E06F;
			} else if (swapSizeUnit.equalsIgnoreCase("gb")) {
				m_Logger.info("   " + CN + " swapSizeUnits (" + swapSizeUnit + ") determined to be in gb");
				swapSizeInBytes = swapSize.floatValue() * 1.0737418E09F;
			} else if (swapSizeUnit.equalsIgnoreCase("pb")) {
				m_Logger.info("   " + CN + " swapSizeUnits (" + swapSizeUnit + ") determined to be in pb");
				swapSizeInBytes = swapSize.floatValue() * 1.1258999E15F;
			}
			// These divisions reverse the multipliers above. For instance, 2 "GB" gives 2147483648
			// bytes, then 2097152 kb and 2048 MB. Float precision limits how exact large values
			// can be.
			float kb = swapSizeInBytes / 1024.0F;
			float mb = swapSizeInBytes / 1.048576E06F;
			setSwap_size_in_bytes(new Float(swapSizeInBytes));
			setSwap_size_in_kb(new Float(kb));
			setSwap_size_in_mb(new Float(mb));
			m_Logger.info("   " + CN + " calculated swap size in bytes-->" + getSwap_size_in_bytes());
			m_Logger.info("   " + CN + " calculated swap size in kb-->" + getSwap_size_in_kb());
			m_Logger.info("   " + CN + " calculated swap size in mb-->" + getSwap_size_in_mb());
		} else {
			m_Logger.warn(CN + " failed to convert, swapSize (" + swapSize + 
						  ") or swapSizeUnit (" + swapSizeUnit + ") is null");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// Every paging-space record returns the same constant key, so the page_space name is not
		// used as the key.
		return "ttnull";
	}

	public final String getActive() {
		return active;
	}

	public final void setActive(String active) {
		this.active = active;
	}

	public final String getAuto() {
		return auto;
	}

	public final void setAuto(String auto) {
		this.auto = auto;
	}

	public final String getPage_space() {
		return page_space;
	}

	public final void setPage_space(String page_space) {
		this.page_space = page_space;
	}

	public final Integer getPercent_used() {
		return percent_used;
	}

	public final void setPercent_used(Integer percent_used) {
		this.percent_used = percent_used;
	}

	public final String getPhysical_volume() {
		return physical_volume;
	}

	public final void setPhysical_volume(String physical_volume) {
		this.physical_volume = physical_volume;
	}

	public final Float getSwap_size() {
		return swap_size;
	}

	public final void setSwap_size(Float swap_size) {
		this.swap_size = swap_size;
	}

	public final String getSwap_size_unit() {
		return swap_size_unit;
	}

	public final void setSwap_size_unit(String swap_size_unit) {
		this.swap_size_unit = swap_size_unit;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final String getVolume_group() {
		return volume_group;
	}

	public final void setVolume_group(String volume_group) {
		this.volume_group = volume_group;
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
}
