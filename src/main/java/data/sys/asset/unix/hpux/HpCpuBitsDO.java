package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the bit-ness (32 bit, 64 bit) of the cpus
 */
public class HpCpuBitsDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= 3432763629805688506L;
	
	private final String CN = "HpCpuBitsDO";
    private Logger			m_Logger		= Logger.getLogger(HpCpuBitsDO.class.getName());
	private Integer 		hp_cpu_bits;
	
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
	    m_Logger.info("HpCpuBitsDO received TekObject-->"+targetObj);
		// The result of populate is returned directly and nothing is derived afterwards, so
		// hp_cpu_bits holds whatever populate set, or null. HpAssetContainer prints it inside
		// processorType.
		return populate("getconf_cpu_bits", true, targetObj);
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

	public final Integer getHp_cpu_bits() {
		return hp_cpu_bits;
	}

	public final void setHp_cpu_bits(Integer hp_cpu_bits) {
		this.hp_cpu_bits = hp_cpu_bits;
	}
}
