package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the cpu count
 */
public class HpCpuCountDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= -2650693605190575391L;
	
	private final String CN = "HpCpuCountDO";
    private Logger			m_Logger		= Logger.getLogger(HpCpuCountDO.class.getName());
	private Integer 		cpu_count;
	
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
	    m_Logger.info("HpCpuCountDO received TekObject-->"+targetObj);
		// The result of populate is returned directly and nothing is derived afterwards, so
		// cpu_count holds whatever populate set, or null. HpAssetContainer writes it as
		// processorCount.
		return populate("adb_cpu_count", true, targetObj);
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

	public final Integer getCpu_count() {
		return cpu_count;
	}

	public final void setCpu_count(Integer cpu_count) {
		this.cpu_count = cpu_count;
	}
}
