/*
 * Gathers the Tru64 data objects collected for one device (OS asset, sizer, per-CPU psrinfo, uerf
 * memory and swapon entries) and reduces them to one map of asset fields, which it writes as a row
 * to the ent_asset_info table. insertToDB pulls each object from the container and sums swap
 * across all swapon entries. It then hands everything to insertAssetData and
 * insertHostIdentityData, keyed by the collectible's device id. A missing object is logged and its
 * fields are left out of the row; the insert still goes ahead.
 */
package data.sys.asset.unix.tru64;

import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Tru64AssetContainer extends OSAssetContainer {

	private static final long serialVersionUID = -3487149678039274459L;
	private static final String CN = "Tru64AssetContainer";
	private Logger m_Logger = Logger.getLogger(Tru64AssetContainer.class.getName());

	/**
	 * Returns true on every path; when collectible is null nothing is written.
	 */
	public boolean insertToDB(Collectible collectible) {
		boolean retVal = true;
		
		OSAssetDO osAssetDO = (OSAssetDO) getSingleDataObject(OSAssetDO.class);
		Tru64SizerDO sizerDO = (Tru64SizerDO) getSingleDataObject(Tru64SizerDO.class);
		List psrinfoDOs  = getAllDataObjects(Tru64PsrinfoDO.class);
		int cpuCount = 0;
		Tru64PsrinfoDO psrinfoDO = null;
		// There is one psrinfo object per CPU, so the list size is the CPU count; only the first
		// entry supplies the processor type.
		if(psrinfoDOs != null && psrinfoDOs.size() > 0) {
			cpuCount = psrinfoDOs.size();
			psrinfoDO = (Tru64PsrinfoDO) psrinfoDOs.get(0);
		}
		Tru64UerfDO uerfDO = (Tru64UerfDO) getSingleDataObject(Tru64UerfDO.class);
		
		long swapSizeInMb = getSwapTotalInMb(Tru64SwaponDO.class);
		
		if(collectible!= null) {
			insertAssetData(osAssetDO, sizerDO, cpuCount, psrinfoDO, uerfDO, swapSizeInMb, collectible.getDeviceId(), collectible.getOsType());
			insertHostIdentityData(getAllDataObjects(NetAssetDO.class), collectible.getDeviceId());
		}
		
		return retVal;
	}
	
	/**
	 * Returns -1 when there are no swap objects, otherwise the sum of each entry's MB value
	 * truncated to a whole number: 1048576256 bytes gives about 1000.0002 MB and adds 1000.
	 * Entries lacking a value add nothing.
	 */
	private long getSwapTotalInMb(Class swapDOClass)  {
		long retVal = -1;
		List swapDOs = getAllDataObjects(swapDOClass);
		if(swapDOs != null && swapDOs.size() > 0) {
			m_Logger.info(CN + " aggregating " + swapDOs.size() + " Tru64SwaponDO values for total");
			retVal=0L;
			for(int x = 0; x < swapDOs.size(); x++) {
				Tru64SwaponDO swapDO = (Tru64SwaponDO) swapDOs.get(x);
				if(swapDO != null && swapDO.getSwap_size_in_mb() != null  ) {
					retVal += swapDO.getSwap_size_in_mb().longValue();
				} else {
					m_Logger.warn(CN + " Tru64SwaponDO found; however, no value for size_in_mb" );
				}
			}
		}
		return retVal;
	}

	private void insertAssetData(OSAssetDO osAssetDO, Tru64SizerDO sizerDO, int cpuCount, Tru64PsrinfoDO psrinfoDO, Tru64UerfDO uerfDO, long swapSizeInMb, int deviceId, String osType) {
		
		Map fieldsMap = new HashMap();
		
		fieldsMap.put("DeviceID", new Integer(deviceId));
		fieldsMap.put("os", osType);
		
		// Time, osVersion and systemModel are set only when both objects exist, while DeviceID and
		// os are always present.
		if(osAssetDO != null && sizerDO != null) {
			fieldsMap.put("Time", osAssetDO.getAggTime());
			String osVersion = sizerDO.getTru64_os_name() + " " + sizerDO.getTru64_os_version() + " " + sizerDO.getTru64_os_revision() +  " (64 bit kernel)";
			fieldsMap.put("osVersion", osVersion);	
			
			String model = osAssetDO.getCmn_system_model();
			// Appends the hardware platform only when it differs from the model, so model X with
			// platform Y becomes "X Y" and equal values are not doubled.
			if(model != null && osAssetDO.getCmn_hardware_platform() != null) {
				if(!model.equals(osAssetDO.getCmn_hardware_platform())) {
					model = model + " " + osAssetDO.getCmn_hardware_platform();
				}
			}
			fieldsMap.put("systemModel", model);
			
		} else {
			m_Logger.error(CN + " contains no OSAssetDO (" + osAssetDO + ") or " + "Tru64SizerDO" + " (" + sizerDO + ") for deviceId-->" + deviceId);
		} 
		if(psrinfoDO != null) {
			fieldsMap.put("processorCount", new  Integer(cpuCount));	
			String procType = psrinfoDO.getProcessor_make() + " " + psrinfoDO.getProcessor_speed();
			fieldsMap.put("processorType", procType);
		} else {
			m_Logger.error(CN + " contains no Tru64PsrinfoDO (" + psrinfoDO + ") for cpu info for deviceId-->" + deviceId);
		} 
		// Always written, so -1 reaches the table when no swap data was found.
		fieldsMap.put("swapSpaceMB", new Long(swapSizeInMb));
		if(uerfDO != null) {
			fieldsMap.put("physicalMemoryMB", uerfDO.getMem_size_in_mb());	
		} else {
			m_Logger.error(CN + " contains no Tru64UerfDO (" + uerfDO + ") for deviceId-->" + deviceId);
		}
		
		if(m_Logger.isDebugEnabled()) {
			m_Logger.debug(CN + " inserting Tru64 asset data for deviceId--> " + deviceId);
		}
		
		updateDbInsert("ent_asset_info", fieldsMap);
		
	}
	
	

}
