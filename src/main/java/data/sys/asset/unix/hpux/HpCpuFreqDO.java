package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import data.sys.asset.AssetModuleConstants;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the frequency of the cpu
 */
public class HpCpuFreqDO extends DataModel implements TekObject, AssetModuleConstants
{
	private static final long	serialVersionUID	= -2824333761322049858L;
	
	private final String	CN						= "HpCpuFreqDO";
	private Logger			m_Logger				= Logger.getLogger(HpCpuFreqDO.class.getName());
	private Long			cpu_frequency;
	private Long 			cpu_frequency_in_mhz;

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
	    m_Logger.info("HpCpuFreqDO received TekObject-->"+targetObj);
		// Populate runs first because the conversion below reads cpu_frequency and would otherwise
		// find it unset.
		populate("adb_cpu_freq", true, targetObj);
		
		//---------------------------------------------------------------
		//- Get the cpu frequency in mhz
		//---------------------------------------------------------------
		convertCpu_frequency_to_mhz();
        // Returns this object, now carrying cpu_frequency_in_mhz, rather than the result of
        // populate.
        return this;		
	}

	public String getKey()
	{
	    return "ttnull";
	}

	/**
	 * This method attempts to convert the cpu frequency to mhz;
	 * uses the mhzConversionFactor gpm setting as the conversion factor
	 */
	private void convertCpu_frequency_to_mhz()
	{
		// The factor is the divisor for the conversion and is read from the mhzConversionFactor
		// setting on every call.
		int conversionFactor = m_Container.requestGpmSettings().getInteger(1, Integer.MAX_VALUE, 
				TEKCFG_DEFAULT_VALUE_HPUX_MHZ_CONVERSION_FACTOR, TEKCFG_KEY_OS_SETTINGS_HPUX_MHZ_CONVERSION_FACTOR, true);

		Long cpu_freq = getCpu_frequency();
		if (cpu_freq != null)
		{
			// Long division truncates: with a factor of 10000, a raw value of 15004999 gives 1500
			// mhz.
			long cpuFreqInMhz = cpu_freq / conversionFactor;
			setCpu_frequency_in_mhz(new Long(cpuFreqInMhz));
			m_Logger.info(CN+" converted cpu frequency ("+cpu_freq+") to mhz-->"+cpuFreqInMhz);
		}
		else
		{
			// On null input cpu_frequency_in_mhz keeps its previous value, which is null for a
			// fresh object.
			m_Logger.error(CN+" could calculate the cpu mhz frequency since cpu_frequency ("+cpu_freq+") is null");
		}
	}
	
	
	public final Long getCpu_frequency() {
		return cpu_frequency;
	}
	public final void setCpu_frequency(Long cpu_frequency) {
		this.cpu_frequency = cpu_frequency;
	}
	public final Long getCpu_frequency_in_mhz() {
		return cpu_frequency_in_mhz;
	}
	public final void setCpu_frequency_in_mhz(Long cpu_frequency_in_mhz) {
		this.cpu_frequency_in_mhz = cpu_frequency_in_mhz;
	}
}
