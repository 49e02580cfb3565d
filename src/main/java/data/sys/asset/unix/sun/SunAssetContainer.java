/*
 * Builds one ent_asset_info row for a device from the psrinfo, prtconf, swap, OS and kernel-bit
 * objects collected into this container, then records host identity from its network objects.
 * insertToDB reduces the collected objects to one OS object, one kernel-bit object, the first
 * psrinfo object plus a count of all of them, one prtconf object and a summed swap size.
 * insertAssetData copies the available values into a column map before calling updateDbInsert.
 * Each missing group is logged as an error and its columns left out, except swap, which is always
 * written. A null collectible skips both inserts, and the method still returns true.
 */
package data.sys.asset.unix.sun;

import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;
import data.sys.asset.unix.UnixKernelBitsDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SunAssetContainer extends OSAssetContainer {
	private static final long serialVersionUID = -380008023147165880L;
	private static final String CN = "SunAssetContainer";
	
	private Logger m_Logger = Logger.getLogger(SunAssetContainer.class.getName());
	
	public boolean insertToDB(Collectible collectible) {
		boolean retVal = true;
		
		OSAssetDO osAssetDO = (OSAssetDO) getSingleDataObject( OSAssetDO.class );
		UnixKernelBitsDO kernelBitsDO = (UnixKernelBitsDO) getSingleDataObject( UnixKernelBitsDO.class );
		
		//Fetch Psrinfo and cpu count. Only the first Psrinfo DO is used for the processor
		//type; the number of Psrinfo DO's found gives the cpu count
		List psrinfoDOs = getAllDataObjects( SunPsrinfoDO.class );
		SunPsrinfoDO psrinfoDO = null;
		int cpuCount = 0;
		if( psrinfoDOs != null && !psrinfoDOs.isEmpty() ) {
			cpuCount = psrinfoDOs.size();
			psrinfoDO = (SunPsrinfoDO) psrinfoDOs.get( 0 );
		}
		
		SunPrtconfDO prtconfDO = ( SunPrtconfDO ) getSingleDataObject( SunPrtconfDO.class );
		
		// Swap comes back as -1 when no swap objects exist, and that -1 is stored as swapSpaceMB.
		long swapSizeInMB = getSwapTotalInMb( SunSwapDO.class );
		
		if( collectible != null ) {
			insertAssetData(osAssetDO, kernelBitsDO, cpuCount, psrinfoDO, prtconfDO, swapSizeInMB, collectible.getDeviceId(), collectible.getOsType());
			insertHostIdentityData( getAllDataObjects( NetAssetDO.class ), collectible.getDeviceId() );
		}

		return retVal;
	}

	//Returns -1 when no swap data objects are present
	private long getSwapTotalInMb(Class swapDOClass) {
		long retVal = -1;
		List swapDOs = getAllDataObjects(swapDOClass);
		if(swapDOs != null && swapDOs.size() > 0){
			m_Logger.info( CN + " aggregating " + swapDOs.size() + " SunSwapDO values for total");
			retVal = 0;
			// Each entry's MB value is truncated by longValue before adding, so 1535.75 and 512.5
			// sum to 2047. Entries with no size are skipped with a warning, which leaves the total
			// at 0 if none has one.
			for( int x = 0; x < swapDOs.size(); x++ ) {
				SunSwapDO swapDO = ( SunSwapDO ) swapDOs.get( x );
				if( swapDO != null && swapDO.getSwap_size_in_mb() != null )
					retVal += swapDO.getSwap_size_in_mb().longValue();
				else
					m_Logger.warn( CN + " SunSwapDO found; however, no value for size_in_mb" );
			}
		}
		return retVal;
	}

	private void insertAssetData(OSAssetDO osAssetDO, UnixKernelBitsDO kernelBitsDO, int cpuCount, SunPsrinfoDO psrinfoDO, SunPrtconfDO prtconfDO, long swapSizeInMB, int deviceId, String osType) {
		Map fieldsMap = new HashMap();
		fieldsMap.put("DeviceID", new Integer(deviceId));
		fieldsMap.put("os", osType);
		
		//OS Asset Data
		if( osAssetDO != null && kernelBitsDO != null ) {
			fieldsMap.put("Time", osAssetDO.getAggTime());
			String osVersion = osAssetDO.getCmn_os_name() + " " + osAssetDO.getCmn_os_version() + " (" + kernelBitsDO.getKernel_bits() + " bit kernel)";
			fieldsMap.put("osVersion", osVersion);
			String model = osAssetDO.getCmn_system_model();
			// The hardware platform is appended only when both it and the model are non-null and
			// differ. Model X with platform Y gives "X Y", while equal values keep just "X".
			if( model != null && osAssetDO.getCmn_hardware_platform() != null && !model.equals( osAssetDO.getCmn_hardware_platform() ) )
				model = model + " " + osAssetDO.getCmn_hardware_platform();
			fieldsMap.put("systemModel", model);
		}
		else {
			m_Logger.error(CN + " contains no OSAssetDO (" + osAssetDO + ") or UnixKernelBitsDO (" + kernelBitsDO + ") for deviceId-->" + deviceId);
		}
		
		//Psrinfo Asset Data
		if( psrinfoDO != null ) {
			// The processor count is written only alongside the processor type, so with no psrinfo
			// objects neither column appears.
			fieldsMap.put("processorCount", new Integer(cpuCount ));
			String procType = psrinfoDO.getSun_processor_type() + " " + psrinfoDO.getSun_processor_speed_in_mhz();
			fieldsMap.put("processorType", procType);
		}
		else {
			m_Logger.error(CN + " contains no SunPsrinfoDO (" + psrinfoDO + ") for deviceId-->" + deviceId);
		}
		
		//Swap Asset Data
		fieldsMap.put("swapSpaceMB", new Long( swapSizeInMB ) );
		
		//Prtconf Asset Data
		if( prtconfDO != null ) {
			fieldsMap.put("physicalMemoryMB", prtconfDO.getMem_phys_total_in_mb());
		}
		else {
			m_Logger.error(CN + " contains no SunPrtconfDO (" + prtconfDO + ") for deviceId-->" + deviceId);
		}
		
		if( m_Logger.isDebugEnabled() )
			m_Logger.debug(CN + " inserting Sun asset data for deviceId--> " + deviceId);
		
		updateDbInsert("ent_asset_info", fieldsMap);
	}
}
