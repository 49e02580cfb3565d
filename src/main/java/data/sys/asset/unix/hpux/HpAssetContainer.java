package data.sys.asset.unix.hpux;

import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Gathers the HP-UX asset objects collected for one device and writes them as one row to
 * ent_asset_info, then writes the host identity data.
 */
public class HpAssetContainer extends OSAssetContainer
{
	private static final long	serialVersionUID	= -6828861266715336170L;

	private static final String	CN					= "HpAssetContainer";
	private Logger				m_Logger			= 
		Logger.getLogger(HpAssetContainer.class.getName());


    /**
     * This method takes the collected HP-UX asset DMOs held by this container
     * and inserts their contents to the database
     *
     * @return always true
     * @param collectible the Collectible supplying the device id and OS type;
     * 			nothing is inserted if it is null
     */
    public boolean insertToDB(Collectible collectible)
    {
        boolean			retVal			= true;
        // Each lookup may yield null; insertAssetData checks each one and logs instead of failing,
        // so a partial collection still produces a row.
        OSAssetDO		osAssetDO		= (OSAssetDO) getSingleDataObject(OSAssetDO.class);
        HpModelDO		modelDO 		= (HpModelDO) getSingleDataObject(HpModelDO.class);
        HpKernelBitsDO	kernelBitsDO 	= (HpKernelBitsDO) getSingleDataObject(HpKernelBitsDO.class);
        HpCpuCountDO	cpuCountDO 		= (HpCpuCountDO) getSingleDataObject(HpCpuCountDO.class);
        HpCpuFreqDO		cpuFreqDO 		= (HpCpuFreqDO) getSingleDataObject(HpCpuFreqDO.class);
        HpCpuBitsDO		cpuBitsDO 		= (HpCpuBitsDO) getSingleDataObject(HpCpuBitsDO.class);
        HpDmesgDO		dmesgDO 		= (HpDmesgDO) getSingleDataObject(HpDmesgDO.class);
        long			swapSizeInMb 	= getSwapTotalInMb(HpSwapDO.class);
        
        // The lookups and the swap sum above run even when collectible is null; only the two
        // inserts need it.
        if (collectible != null)
        {
            //-------------------------------------------------------------
            //- Insert data to database via populated fieldsMap
            //-------------------------------------------------------------
            insertAssetData(osAssetDO, modelDO, kernelBitsDO, cpuCountDO, 
            		cpuFreqDO, cpuBitsDO, dmesgDO, swapSizeInMb, collectible.getDeviceId(), collectible.getOsType());

            //-------------------------------------------------------------
            //- Insert the host identity info
            //-------------------------------------------------------------
            insertHostIdentityData(getAllDataObjects(NetAssetDO.class), collectible.getDeviceId());
        }

        // No outcome of the inserts is reported; the result is true on every path.
        return retVal;
    }
    
    /**
     * This method takes the HpSwapDOs from the asset graph and calculates the total swap in MB
     * @return the total swap in MB, or -1 if no swap DOs were found
     */
	@SuppressWarnings("unchecked")
	private long getSwapTotalInMb(Class swapDOClass)
    {
    	// -1 marks that no swap objects exist at all, and it is written to swapSpaceMB as it
    	// stands.
    	long retVal = -1;
    	List<HpSwapDO> swapDOs = getAllDataObjects(swapDOClass);
        if (swapDOs != null && swapDOs.size() > 0)
        {
        	m_Logger.info(CN + " aggregating "+swapDOs.size()+" HpSwapDO values for total");
        	// Counting starts from 0 once any object exists, so a list holding only null entries
        	// or entries without a size yields 0, not -1.
        	retVal = 0;
        	
        	for (int x=0;x<swapDOs.size();x++)
        	{
        		HpSwapDO swapDO = swapDOs.get(x);
        		
        		if (swapDO != null && swapDO.getSwap_total_in_mb() != null)
        		{
        			// longValue truncates each entry before adding, so 1024.7 and 512.6 sum to
        			// 1536, not 1537.
        			retVal = retVal + swapDO.getSwap_total_in_mb().longValue();
        		}
        		else
        		{
        			m_Logger.warn(CN + " HpSwapDO found; however, no value for size_in_mb");
        		}
        	}
        }
        
        return retVal;
    }

    
    /**
     * This method inserts the specified values to the database
     * 
     * @param osAssetDO the OSAssetDO containing the OS version, name, and release data
     * @param modelDO the HpModelDO containing the system model data
     * @param kernelBitsDO the HpKernelBitsDO containing the bit (32 vs 64) bit-ness of the kernel
     * @param cpuCountDO the HpCpuCountDO containing the number of cpus found on the system
     * @param cpuFreqDO the HpCpuFreqDO containing the mhz speed of the cpus
     * @param cpuBitsDO the HpCpuBitsDO containing the bit-ness (32 vs 64) of the cpus
     * @param physMemDO the HpDmesgDO containing the total physical memory found on the system
     * @param swapSizeInMb the total swap space found on the system in MB
     * @param deviceId the device id to associate the data to
     * @param osType the OS type string
     */
	private void insertAssetData(OSAssetDO osAssetDO, HpModelDO modelDO, HpKernelBitsDO kernelBitsDO,
			HpCpuCountDO cpuCountDO, HpCpuFreqDO cpuFreqDO, HpCpuBitsDO cpuBitsDO, HpDmesgDO physMemDO,
			long swapSizeInMb, int deviceId, String osType)
	{
        // Keys left out of fieldsMap are not passed to updateDbInsert, so a missing object drops
        // its fields rather than writing placeholders.
        Map fieldsMap = new HashMap();
        fieldsMap.put("DeviceID", new Integer(deviceId));
        fieldsMap.put("os", osType);

        //-------------------------------------------------------------------
        //- Get the Time, OS Version, system model
        //-------------------------------------------------------------------
        if (osAssetDO != null)
        {
            fieldsMap.put("Time", osAssetDO.getAggTime());
            // Builds "name prefix version.release", e.g. parts N, P, 11, 31 become "N P 11.31";
            // any null part appears as the text null.
            String osVersion = osAssetDO.getCmn_os_name()+" "+osAssetDO.getHp_version_prefix()+" "+osAssetDO.getCmn_os_version()
            	+"."+osAssetDO.getCmn_os_release();
            
            // The kernel note is appended only when the object exists, giving e.g. "N P 11.31 (64
            // bit kernel)".
            if (kernelBitsDO != null)
            {
            	osVersion = osVersion+" ("+kernelBitsDO.getHp_kernel_bits()+" bit kernel)"; 
            }
            else
            {
                m_Logger.error(CN+" KernelBitsDO ("+kernelBitsDO+") is null for deviceId-->"+deviceId);
            }
            
            fieldsMap.put("osVersion", osVersion);
            
            // This check sits inside the OSAssetDO branch, so without an OSAssetDO no systemModel
            // is written even when modelDO exists.
            if (modelDO != null)
            {
                fieldsMap.put("systemModel", modelDO.getSystem_model());
            }
            else
            {
                m_Logger.error(CN+" ModelDO ("+modelDO+") is null for deviceId-->"+deviceId);
            }
        }
        else
        {
            m_Logger.error(CN+" OSAssetDO ("+osAssetDO+") is null for deviceId-->"+deviceId);
        }

        //-------------------------------------------------------------------
        //- Get the processor count and type
        //-------------------------------------------------------------------
        if (cpuCountDO != null && cpuFreqDO != null && cpuBitsDO != null)
        {
        	fieldsMap.put("processorCount", cpuCountDO.getCpu_count());
        	// E.g. 1500 mhz and 64 bits give "1500 mhz (64 bit)"; a null mhz or bit value is
        	// printed as the text null.
        	String procType = cpuFreqDO.getCpu_frequency_in_mhz()+" mhz ("+cpuBitsDO.getHp_cpu_bits()+" bit)"; 
        	fieldsMap.put("processorType", procType);
        }
        else
        {
            m_Logger.error(CN+" contains no HpCpuCountDO ("+cpuCountDO+"),  HpCpuFreqDO ("+cpuFreqDO
            		+"), or HpCpuBitsDO ("+cpuBitsDO
            		+") for deviceId-->"+deviceId);
        }
        
        //-------------------------------------------------------------------
        //- Put the swap info
        //-------------------------------------------------------------------
        fieldsMap.put("swapSpaceMB", new Long(swapSizeInMb));
        
        //-------------------------------------------------------------------
        //- Put the physical memory info
        //-------------------------------------------------------------------
        if (physMemDO != null)
        {
        	// This is the Float mb value derived in HpDmesgDO; it is null when that conversion was
        	// skipped.
        	fieldsMap.put("physicalMemoryMB", physMemDO.getMem_phys_total_in_mb());
        }
        else
        {
            m_Logger.error(CN+" contains no HpDmesgDO ("+physMemDO+") for deviceId-->"+deviceId);
        }
        
        if (m_Logger.isDebugEnabled())
        {
        	m_Logger.debug(CN+" inserting Hpux asset data for deviceId--> "+deviceId);
        }
        
        updateDbInsert("ent_asset_info", fieldsMap);
	}
}
