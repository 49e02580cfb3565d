package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the kernel bit size (32 bit, or 64 bit)
 */
public class HpKernelBitsDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= 974557495531481740L;
	
	private final String CN = "HpKernelBitsDO";
    private Logger			m_Logger		= Logger.getLogger(HpKernelBitsDO.class.getName());
	private Integer		hp_kernel_bits;
	
	/**
	 * 
	 * This method takes in the TekObject (either raw data from tester, or another GPM object)
	 * and populates this GPM object's field values from it.
	 * @param targetObj the tektools TekObject from which to extract the data
	 *  (possibly another GPM object or a map of values depending on the tdp)
	 *
	 * @return the populated GPM object
	 */
	public DataModel populateFrom(TekObject targetObj)
	{
	    m_Logger.info("HpKernelBitsDO received TekObject-->"+targetObj);
		// The result of populate is returned directly and nothing is derived afterwards, so
		// hp_kernel_bits holds whatever populate set, or null. HpAssetContainer appends it to
		// osVersion.
		return populate("getconf_kernel_bits", true, targetObj);
	}
	
	/**
	 * This method accesses the key value for this gpm object, used to identify
	 * a unique gpm instance for merge testing.
	 *
	 * @return the key identifying this GPM object for merge testing
	 */
	public String getKey()
	{
	    // The key is the same fixed constant for every instance of this class.
	    return "ttnull";
	}

	public final Integer getHp_kernel_bits() {
		return hp_kernel_bits;
	}

	public final void setHp_kernel_bits(Integer hp_kernel_bits) {
		this.hp_kernel_bits = hp_kernel_bits;
	}
}
