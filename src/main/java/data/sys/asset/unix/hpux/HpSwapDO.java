package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the swap info found on the system
 */
public class HpSwapDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= 1931781837428853976L;
	
	private final String	CN					= "HpSwapDO";
	private Logger			m_Logger			= Logger.getLogger(HpSwapDO.class.getName());
	private Float			swap_total_in_bytes;
	private Float			swap_total_in_kb;
	private Float			swap_total_in_mb;
	private Float			swap_total_used_in_bytes;
	private Float			swap_total_used_in_kb;
	private Float			swap_total_used_in_mb;
	private Float			swap_total_free_in_bytes;
	private Float			swap_total_free_in_kb;
	private Float			swap_total_free_in_mb;
	private Float			swap_used_percent;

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
	    m_Logger.info("HpSwapDO received TekObject-->"+targetObj);
		// Populate runs first because the conversion reads swap_total_in_kb.
		populate("swap", true, targetObj);
		
		//---------------------------------------------------------------------
		//- Calculate the bytes and mb
		//---------------------------------------------------------------------
		convertSwap_total_in_kb_to_bytesMb();
        // Returns this object with the derived byte and mb totals set.
        return this;
		
	}
	
	public String getKey()
	{
	    // The key is the same fixed constant for every instance of this class.
	    return "ttnull";
	}
	
	/**
	 * This method takes the kb value and converts it to bytes and mb
	 * and populates those values within this DO
	 */
	private void convertSwap_total_in_kb_to_bytesMb()
	{
		// Only the total is derived here; the used and free fields and swap_used_percent are left
		// as populate set them.
		Float swapInKb = getSwap_total_in_kb();
		
		// Without a kb total neither bytes nor mb is set, and HpAssetContainer logs this object as
		// having no size and leaves it out of the sum.
		if (swapInKb != null)
		{
			float kb = swapInKb.floatValue();
			float bytes = kb * 1024L;
			// E.g. 2097152 kb gives 2147483648 bytes and 2048 mb. A fractional mb such as 1.5 for
			// 1536 kb is kept here but truncated when HpAssetContainer sums the totals.
			float mb = bytes / (1024L *1024L); 
			setSwap_total_in_bytes(new Float(bytes));
			setSwap_total_in_mb(new Float(mb));
			
			m_Logger.info(CN+" converted swap_total_in_kb ("+kb
					+") to bytes-->"+bytes);
			m_Logger.info(CN+" converted swap_total_in_kb ("+kb
					+") to mb-->"+mb);
		}
		else
		{
			m_Logger.error(CN+" cannot convert swap_total_in_kb ("+swapInKb
					+") to bytes/MB since it is null");
		}
			
	}
	
	
	public final Float getSwap_total_free_in_bytes() {
		return swap_total_free_in_bytes;
	}
	public final void setSwap_total_free_in_bytes(Float swap_total_free_in_bytes) {
		this.swap_total_free_in_bytes = swap_total_free_in_bytes;
	}
	public final Float getSwap_total_free_in_kb() {
		return swap_total_free_in_kb;
	}
	public final void setSwap_total_free_in_kb(Float swap_total_free_in_kb) {
		this.swap_total_free_in_kb = swap_total_free_in_kb;
	}
	public final Float getSwap_total_free_in_mb() {
		return swap_total_free_in_mb;
	}
	public final void setSwap_total_free_in_mb(Float swap_total_free_in_mb) {
		this.swap_total_free_in_mb = swap_total_free_in_mb;
	}
	public final Float getSwap_total_in_bytes() {
		return swap_total_in_bytes;
	}
	public final void setSwap_total_in_bytes(Float swap_total_in_bytes) {
		this.swap_total_in_bytes = swap_total_in_bytes;
	}
	public final Float getSwap_total_in_kb() {
		return swap_total_in_kb;
	}
	public final void setSwap_total_in_kb(Float swap_total_in_kb) {
		this.swap_total_in_kb = swap_total_in_kb;
	}
	public final Float getSwap_total_in_mb() {
		return swap_total_in_mb;
	}
	public final void setSwap_total_in_mb(Float swap_total_in_mb) {
		this.swap_total_in_mb = swap_total_in_mb;
	}
	public final Float getSwap_total_used_in_bytes() {
		return swap_total_used_in_bytes;
	}
	public final void setSwap_total_used_in_bytes(Float swap_total_used_in_bytes) {
		this.swap_total_used_in_bytes = swap_total_used_in_bytes;
	}
	public final Float getSwap_total_used_in_kb() {
		return swap_total_used_in_kb;
	}
	public final void setSwap_total_used_in_kb(Float swap_total_used_in_kb) {
		this.swap_total_used_in_kb = swap_total_used_in_kb;
	}
	public final Float getSwap_total_used_in_mb() {
		return swap_total_used_in_mb;
	}
	public final void setSwap_total_used_in_mb(Float swap_total_used_in_mb) {
		this.swap_total_used_in_mb = swap_total_used_in_mb;
	}
	public final Float getSwap_used_percent() {
		return swap_used_percent;
	}
	public final void setSwap_used_percent(Float swap_used_percent) {
		this.swap_used_percent = swap_used_percent;
	}
}
