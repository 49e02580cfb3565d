/*
 * Gathers the AIX asset model objects held by this container and writes one row to ent_asset_info
 * for a device. insertToDB first pulls the single OS, oslevel, model, kernel-bits, CPU and memory
 * objects. It also counts the processor objects and totals the swap size over all page spaces.
 * insertAssetData then builds a column map from whichever groups are complete, logging an error
 * for each incomplete group. After that, insertHostIdentityData receives the network models. A
 * collectible must be supplied, because the device id and OS type both come from it.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;
import data.sys.asset.unix.UnixKernelBitsDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Container for persisting Aix specific asset data.
 */
public class AixAssetContainer extends OSAssetContainer {
	private static final long serialVersionUID = -2763343269330274822L;
	private static final String CN = AixAssetContainer.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixAssetContainer.class.getName());

	/**
	 * Default constructor
	 */
	public AixAssetContainer() {
		super();
	}

	/* (non-Javadoc)
	 * @see data.sys.asset.OSAssetContainer#insertToDB(com.tektools.utils.Collectible)
	 */
	public boolean insertToDB(Collectible collectible) {
		// Never changes, so the method reports true even when collectible is null and nothing is
		// written.
		boolean retVal = true;
		
		// gather the os data
		OSAssetDO osAssetDO = (OSAssetDO) getSingleDataObject(OSAssetDO.class);
		// Any of these lookups may yield null; insertAssetData checks each group before use
		// instead of failing here.
		AixOslevelDO oslevelDO = (AixOslevelDO) getSingleDataObject(AixOslevelDO.class);
		AixLsattrModelDO lsattrModelDO = (AixLsattrModelDO) getSingleDataObject(AixLsattrModelDO.class);
		UnixKernelBitsDO kernelBitsDO = (UnixKernelBitsDO) getSingleDataObject(UnixKernelBitsDO.class);
		
		// gather the processor data
		int numOfCpus = getDataObjectCount(AixLscfgProcessorCountDO.class);
		// numOfCpus is the number of AixLscfgProcessorCountDO objects held, one counted per
		// processor record.
		AixLscfgProcessorModelDO lscfgProcessorModelDO =  (AixLscfgProcessorModelDO) getSingleDataObject(AixLscfgProcessorModelDO.class);
		AixLsattrCpuDO lsattrCpuDO = (AixLsattrCpuDO) getSingleDataObject(AixLsattrCpuDO.class);
		
		// memory data
		AixLsattrMemDO lsattrMemDO = (AixLsattrMemDO) getSingleDataObject(AixLsattrMemDO.class);
		
		// swap data
		long swapSizeInMb = getSwapTotalInMb(AixLspsDO.class);
		
		// All data is gathered before this check, but it is only written when a collectible
		// supplies the device id and OS type.
		if (collectible != null) {
			// insert os asset data into ent_asset_info table
			insertAssetData(osAssetDO, oslevelDO, lsattrModelDO, kernelBitsDO, numOfCpus, 
					lsattrCpuDO, lscfgProcessorModelDO, lsattrMemDO, swapSizeInMb, 
					collectible.getDeviceId(), collectible.getOsType());
			
			// insert host identity data
			List netDOs = getAllDataObjects(NetAssetDO.class);
			insertHostIdentityData(netDOs, collectible.getDeviceId());
		}
		return retVal;
	}
	
	/**
	 * Totals the MB size of every page-space object found for the class. For example, sizes of
	 * 512.0 and 1024.7 MB give 512 + 1024 = 1536, because each value is truncated by longValue.
	 * The result is -1 when no objects are present, and 0 when objects exist but none carries a
	 * size.
	 */
	private long getSwapTotalInMb(Class swapDOClass) {
		long retVal = -1;
		List swapDOs = getAllDataObjects(swapDOClass);
		if (swapDOs != null && swapDOs.size() > 0) {
			m_Logger.info(CN + " aggregating " + swapDOs.size() + " " + AixLspsDO.class.getSimpleName() + " values for total");
			retVal = 0;
			for (int x = 0; x < swapDOs.size(); x++) {
				AixLspsDO swapDO = (AixLspsDO) swapDOs.get(x);
				if (swapDO != null && swapDO.getSwap_size_in_mb() != null) {
					// A null entry or a missing size is skipped with a warning, so the total is
					// made only from the page spaces that have a size.
					retVal = retVal + swapDO.getSwap_size_in_mb().longValue();
				} else {
					m_Logger.warn(CN + " " + AixLspsDO.class.getSimpleName() + " found; however, no value for size_in_mb");
				}
			}
		}
		return retVal;
	}
	
	/**
	 * Builds the column map for ent_asset_info, with one section each for OS, processors, swap and
	 * memory. A section is added only when all of its inputs are present. The insert still runs
	 * when a section is missing, in which case only the remaining columns are set.
	 */
	private void insertAssetData(OSAssetDO osAssetDO, AixOslevelDO aixOslevelDO,
								 AixLsattrModelDO aixLsattrModelDO,
								 UnixKernelBitsDO kernelBitsDO,
								 int numOfCpus,
								 AixLsattrCpuDO aixLsattrCpuDO,
								 AixLscfgProcessorModelDO lscfgProcessorModel,
								 AixLsattrMemDO aixLsattrMemDO,
								 long swapSizeInMb,
								 int deviceId,
								 String osType) {
		Map fieldsMap = new HashMap();
		fieldsMap.put("DeviceID", new Integer(deviceId));
		fieldsMap.put("os", osType);
		// os versioning
		if (osAssetDO != null && aixOslevelDO != null &&
		    aixLsattrModelDO != null && kernelBitsDO != null) {
			fieldsMap.put("Time", osAssetDO.getAggTime());
			// For example, the name "AIX", version "5", release "3", level "0" and bits "64" yield
			// "AIX 5.3.0 (64 bit kernel)".
			String version = osAssetDO.getCmn_os_name() + " " +
							 aixOslevelDO.getOs_version() + "." +
							 aixOslevelDO.getOs_release() + "." +
							 aixOslevelDO.getOs_maintenance_level() + " " + 
							 "(" + kernelBitsDO.getKernel_bits() + " bit kernel)";
			fieldsMap.put("osVersion", version);
			fieldsMap.put("systemModel", aixLsattrModelDO.getSystem_model());
		} else {
			m_Logger.error(CN + " contains no " +
					OSAssetDO.class.getSimpleName() + " (" + osAssetDO + "), " +
					AixOslevelDO.class.getSimpleName() + " (" + aixOslevelDO + "), " +
					AixLsattrModelDO.class.getSimpleName() + " (" + aixLsattrModelDO + "), or " +
					UnixKernelBitsDO.class.getSimpleName() + " (" + kernelBitsDO + ") for deviceId-->" + deviceId);
		}
		
		// processors
		if (numOfCpus > 0 && aixLsattrCpuDO != null && lscfgProcessorModel != null) {
			// Requires a positive count as well as both CPU objects, so zero counted processors
			// leaves processorCount and processorType unset.
			fieldsMap.put("processorCount", new Integer(numOfCpus));
			String procType = aixLsattrCpuDO.getCpu_type() + " " +
							  lscfgProcessorModel.getProcessor_architecture() + " " + 
							  lscfgProcessorModel.getProcessor_implementation();
			fieldsMap.put("processorType", procType);
		} else {
			m_Logger.error(CN + " contains no " +
 					AixLsattrCpuDO.class.getSimpleName() + " (" + aixLsattrCpuDO + ") or " +
					AixLscfgProcessorModelDO.class.getSimpleName() + " (" + lscfgProcessorModel + ") is null, or " +
					"cpu count (" + numOfCpus + ") is 0 for deviceId-->" + deviceId);
		}
		
		// swap stuff
		fieldsMap.put("swapSpaceMB", new Long(swapSizeInMb));
		
		// memory
		if (aixLsattrMemDO != null) {
			// physicalMemoryMB is stored as the Float computed by AixLsattrMemDO, and it is null
			// if that object could not convert its kb value.
			fieldsMap.put("physicalMemoryMB", aixLsattrMemDO.getMem_phys_total_in_mb());
		} else {
			m_Logger.error(CN + " contains no " +
				AixLsattrMemDO.class.getSimpleName() + " (" + aixLsattrMemDO + ") for deviceId-->" + deviceId);
		}
		
		// finally insert db
		if (m_Logger.isDebugEnabled()) {
			m_Logger.debug(CN + " inserting Aix asset data for deviceId--> " + deviceId);
		}
		// Always reached: DeviceID, os and swapSpaceMB are always set, while the other columns
		// depend on the checks above.
		updateDbInsert("ent_asset_info", fieldsMap);
	}
}
