/*
 * Builds one asset row for a Windows host from the data objects this container holds, and stores
 * the host's network identity. insertToDB fetches the CPU list and the single memory, OS and
 * hardware objects through the inherited lookups. It records the CPU count in m_ProcessorCount
 * and, when given a collectible, hands the objects to insertAssetData, which fills a column map
 * for the ent_asset_info table. Because insertAssetData reads m_ProcessorCount, it must run after
 * insertToDB has set that field.
 */
package data.sys.asset.win;

import com.tektools.datamodel.dmo.asset.CpuAssetDO;
import com.tektools.datamodel.dmo.asset.MemAssetDO;
import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.dmo.asset.OSAssetDO;
import com.tektools.utils.Collectible;

import data.sys.asset.OSAssetContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Windows asset container implementation.
 * 
 */
public class WinAssetContainer extends OSAssetContainer {

  private static final long serialVersionUID = -8412113364065619275L;

  private final static String CN = "WinAssetContainer";
  private Logger m_Logger = Logger.getLogger(WinAssetContainer.class.getName());

  // number of CPU data objects found during insertToDB
  private int m_ProcessorCount = 0;

  // constructor calls super
  public WinAssetContainer() {
    super();
  }

  /**
   * insert asset and host identity data for the collectible and return true
   */
  public boolean insertToDB(Collectible collectible) {
    CpuAssetDO cpuAssetDO = null;
    List lstCpu = getAllDataObjects(CpuAssetDO.class);
    if (lstCpu != null && !lstCpu.isEmpty()) {
      // Only the first CPU object supplies time, frequency and type, while the list size becomes
      // the count, so four entries give processorCount 4. With a null or empty list the count
      // field keeps its earlier value.
      cpuAssetDO = (CpuAssetDO) lstCpu.get(0);
      m_ProcessorCount = lstCpu.size();
    }

    MemAssetDO memAssetDO = (MemAssetDO) getSingleDataObject(MemAssetDO.class);
    // The OS object is looked up by the base OSAssetDO class but cast to WinOSAssetDO, so the
    // stored object must be that Windows subtype.
    WinOSAssetDO winOsAssetDO = (WinOSAssetDO) getSingleDataObject(OSAssetDO.class);
    WinHardwareAssetDO winHardwareAssetDO = (WinHardwareAssetDO) getSingleDataObject(WinHardwareAssetDO.class);

    // Without a collectible nothing is written, and the method still returns true.
    if (collectible != null) {
      insertAssetData(cpuAssetDO, memAssetDO, winOsAssetDO, winHardwareAssetDO, collectible
          .getDeviceId(), collectible.getOsType());

      // Host identity is built from every NetAssetDO held, not just one.
      insertHostIdentityData(getAllDataObjects(NetAssetDO.class), collectible.getDeviceId());
    }

    return true;
  }

  /**
   * do update table appropriate for windows
   */
  private void insertAssetData(CpuAssetDO cpuAssetDO, MemAssetDO memAssetDO,
      WinOSAssetDO winOsAssetDO, WinHardwareAssetDO winHwAssetDO, int deviceId, String osType) {

    // DeviceID and os are always added, while other keys are added only when their source object
    // exists, so a missing object leaves its columns out of the row instead of stopping the
    // insert.
    Map fieldsMap = new HashMap();

    fieldsMap.put("DeviceID", new Integer(deviceId));
    fieldsMap.put("os", osType);

    if (cpuAssetDO != null) {
      fieldsMap.put("Time", cpuAssetDO.getAggTime());
      fieldsMap.put("processorCount", new Integer(m_ProcessorCount));
      fieldsMap.put("processorFrequency", cpuAssetDO.getProc_freq());
      fieldsMap.put("processorType", cpuAssetDO.getProcessor_type());
    } else {
      m_Logger.error(CN + " contains no CpuAssetDO" + deviceId);
    }

    if (memAssetDO != null) {
      fieldsMap.put("physicalMemoryMB", memAssetDO.getPhys_mem_in_mb());
      fieldsMap.put("swapSpaceMB", memAssetDO.getSwap_space_in_mb());
    } else {
      m_Logger.error(CN + " contains no MemAssetDO" + deviceId);
    }

    if (winOsAssetDO != null) {
      // The version joins three parts with spaces, so build 7601 and service pack SP1 give "name
      // 7601 SP1"; a null part appears as the text null.
      fieldsMap.put("osVersion", winOsAssetDO.getCmn_os_name() + " " + winOsAssetDO.getWin_build_num()
          + " " + winOsAssetDO.getWin_service_pack());
    } else {
      m_Logger.error(CN + " contains no OSAssetDO for deviceId-->" + deviceId);
    }

    if (winHwAssetDO != null) {
      // set map with data
      fieldsMap.put("systemModel", winHwAssetDO.getSystem_model());
      fieldsMap.put("manufacturer", winHwAssetDO.getManufacturer());
      fieldsMap.put("serialNumber", winHwAssetDO.getSerial_num());
      fieldsMap.put("nicSpeed", winHwAssetDO.getNic_speed());
    } else {
      m_Logger.error(CN + " contains no HardwareAssetDO for deviceId-->" + deviceId);
    }

    if (m_Logger.isDebugEnabled()) {
      m_Logger.debug(CN + " inserting Asset data for deviceId--> " + deviceId);
    }

    // Do not update on duplicate
    updateDbInsert("ent_asset_info", fieldsMap);
  }

} // end of WinAssetContainer class
