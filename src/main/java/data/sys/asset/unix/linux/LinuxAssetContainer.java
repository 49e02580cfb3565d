/*
 * Builds one ent_asset_info row for a Linux device from the data objects collected into this
 * container, then records host identity from its network objects. insertToDB gathers the CPU,
 * memory, OS, release and kernel-bit objects and hands them to insertAssetData. That method copies
 * whichever are present into a column map, logs an error for each missing group, and passes the
 * map to updateDbInsert. Nothing is written when the collectible is null, and insertToDB returns
 * true in every case.
 */
package data.sys.asset.unix.linux;

import com.tektools.datamodel.dmo.asset.CpuAssetDO;
import com.tektools.datamodel.dmo.asset.MemAssetDO;
import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;
import data.sys.asset.unix.UnixKernelBitsDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LinuxAssetContainer extends OSAssetContainer {
	private static final long serialVersionUID = 6536742479283201016L;
	private static final String CN = "LinuxAssetContainer";
	
	private Logger m_Logger = Logger.getLogger(LinuxAssetContainer.class.getName());
	
	public boolean insertToDB(Collectible collectible) {
		CpuAssetDO cpuAsset = null;
		// Each CpuAssetDO counts as one processor. With three in the list, processorCount is 3,
		// and only the first one supplies the processor type and the Time column.
		List lstCpu = getAllDataObjects(CpuAssetDO.class);
		int processorCount = 0;
		if( lstCpu != null && !lstCpu.isEmpty() ) {
			cpuAsset = (CpuAssetDO) lstCpu.get(0);
			processorCount = lstCpu.size();
		}
		
		MemAssetDO memAsset = (MemAssetDO) getSingleDataObject( MemAssetDO.class );
		OSAssetDO osAsset = (OSAssetDO) getSingleDataObject( OSAssetDO.class );
		LinuxEtcReleaseDO etcReleaseDO = (LinuxEtcReleaseDO) getSingleDataObject( LinuxEtcReleaseDO.class );
		UnixKernelBitsDO kernelBitsDO = (UnixKernelBitsDO) getSingleDataObject( UnixKernelBitsDO.class );
		if( collectible != null ) {
			insertAssetData(cpuAsset, processorCount, memAsset, osAsset, etcReleaseDO, kernelBitsDO, collectible.getDeviceId(), collectible.getOsType());
			insertHostIdentityData( getAllDataObjects( NetAssetDO.class ), collectible.getDeviceId() );
		}
		
		return true;
	}
	
	private void insertAssetData(CpuAssetDO cpuAsset, int processorCount, MemAssetDO memAsset, OSAssetDO osAsset, LinuxEtcReleaseDO etcReleaseDO, UnixKernelBitsDO kernelBitsDO, int deviceId, String osType) {
		Map fieldsMap = new HashMap();
		fieldsMap.put("DeviceID", new Integer(deviceId));
		fieldsMap.put("os", osType);
		
		//CPU Asset Data
		if( cpuAsset != null ) {
			// Time is taken from the CPU object, so a row without CPU data carries no Time entry.
			fieldsMap.put("Time", cpuAsset.getAggTime());
			
			fieldsMap.put("processorCount", new Integer(processorCount));
			fieldsMap.put("processorType", cpuAsset.getProcessor_type());
		}
		else {
			m_Logger.error(CN + " contains no CpuAssetDO for deviceId-->" + deviceId);
		}
		
		//Mem Asset Data
		if( memAsset != null ) {
			fieldsMap.put("physicalMemoryMB", memAsset.getPhys_mem_in_mb());
			fieldsMap.put("swapSpaceMB", memAsset.getSwap_space_in_mb());
		}
		else {
			m_Logger.error(CN + " contains no MemAssetDO for deviceId-->" + deviceId);
		}
		
		//OS Asset Data
		if( osAsset != null && kernelBitsDO != null ) {
			String version = null;
			if( etcReleaseDO != null ) {
				version = etcReleaseDO.getLinux_os_release() + " (" + kernelBitsDO.getKernel_bits() + " bit kernel - ver: " + osAsset.getLinux_kernel_version() + ")";
			} else {
				version = osAsset.getLinux_kernel_version() + "(" + kernelBitsDO.getKernel_bits() + " bit kernel)";				
			}
			
			fieldsMap.put("osVersion", version );
			fieldsMap.put("systemModel", osAsset.getCmn_system_model());
		}
		else {
			m_Logger.error(CN + " contains no OSAssetDO (" + osAsset + "), " + LinuxEtcReleaseDO.class.getSimpleName() + " (" + etcReleaseDO + "), or " + UnixKernelBitsDO.class.getSimpleName() + " (" + kernelBitsDO + ") for deviceId-->" + deviceId);
		}
		
		if( m_Logger.isDebugEnabled() )
			m_Logger.debug(CN + " inserting Linux asset data for deviceId--> " + deviceId);
		
		updateDbInsert("ent_asset_info", fieldsMap);
	}
}
