/*
 * Describes one swap area by file name, size and free space in blocks, and derives the size in
 * bytes, kilobytes and megabytes. populateFrom runs the inherited populate under the "swap" name,
 * converts the block size, and returns this object. SunAssetContainer sums the megabyte values of
 * all swap objects it holds.
 */
package data.sys.asset.unix.sun;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

public class SunSwapDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 8136554113933365331L;
	
	private final String CN = "SunSwapDO";
	
	private Logger m_Logger = Logger.getLogger(SunSwapDO.class.getName());
	
	private String sun_swap_file;
	private Float sun_swap_size_in_blocks;
	private Float sun_swap_free_in_blocks;
	private Float swap_size_in_bytes;
	private Float swap_size_in_kb;
	private Float swap_size_in_mb;
	
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info("SunSwapDO received TekObject-->" + obj);
		populate("swap", true, obj);
		convertSun_swap_size_in_blocks_to_bytesKbMb();
		
		return this;
	}

	@Override
	public String getKey() {
		return "ttnull";
	}
	
	/**
	 * Only the size is converted; free blocks stay as collected. A null size leaves the derived
	 * fields unset, and SunAssetContainer then skips this entry when totalling.
	 */
	private void convertSun_swap_size_in_blocks_to_bytesKbMb() {
		Float swapSizeInBlocks = getSun_swap_size_in_blocks();
		if( swapSizeInBlocks != null ) {
			// The block size is not fixed here but read as the bytesPerBlock setting through
			// m_Container, so conversion needs that container to be set.
			int bytesPerBlock = m_Container.requestGpmSettings().getInteger(1, Integer.MAX_VALUE, 512, "bytesPerBlock", true);
			// With 512 bytes per block, 4194304 blocks give 2147483648 bytes, 2097152 kb and 2048
			// mb.
			float swapSizeInBytes = bytesPerBlock * swapSizeInBlocks.floatValue();
			
			float kb = swapSizeInBytes / 1024;
			// The int divisor 1048576 is applied to a float, so the result keeps fractional
			// megabytes.
			float mb = swapSizeInBytes / (1024 * 1024);
			
			setSwap_size_in_bytes( new Float( swapSizeInBytes ) );
			setSwap_size_in_kb( new Float( kb ) );
			setSwap_size_in_mb( new Float( mb ) );
			
			m_Logger.info("   " + CN + " calculated page size in bytes-->" + getSwap_size_in_bytes());
			m_Logger.info("   " + CN + " calculated page size in kb-->" + getSwap_size_in_kb());
			m_Logger.info("   " + CN + " calculated page size in mb-->" + getSwap_size_in_mb());
		}
		else {
			m_Logger.error(CN + " could not calculate swap size in bytes/KB/MB, swap_size_in_blocks (" + swapSizeInBlocks + ") is null");
		}
	}

	public final String getSun_swap_file() {
		return sun_swap_file;
	}

	public final void setSun_swap_file(String sun_swap_file) {
		this.sun_swap_file = sun_swap_file;
	}

	public final Float getSun_swap_free_in_blocks() {
		return sun_swap_free_in_blocks;
	}

	public final void setSun_swap_free_in_blocks(Float sun_swap_free_in_blocks) {
		this.sun_swap_free_in_blocks = sun_swap_free_in_blocks;
	}

	public final Float getSun_swap_size_in_blocks() {
		return sun_swap_size_in_blocks;
	}

	public final void setSun_swap_size_in_blocks(Float sun_swap_size_in_blocks) {
		this.sun_swap_size_in_blocks = sun_swap_size_in_blocks;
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
