/*
 * Writes one collection pass of server asset data to the database. insertToDB stores the
 * Collectible in m_Collectible and pulls the first CPU object and the single memory and OS objects
 * held by the container. Only when the Collectible is non-null does it hand them to
 * insertAssetData, then pass host identity objects to insertHostIdentityData and module objects to
 * insertModuleData. insertAssetData builds two field maps and passes each to updateDbInsert, one
 * for ent_asset_info and one for net_asset_info. insertModuleData reads the device id from
 * m_Collectible, so insertToDB must set that field before calling it.
 */
package data.sys.asset.netware;

import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.utils.Collectible;
import com.tektools.utils.DataManager;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.OSAssetContainer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetwareAssetContainer extends OSAssetContainer
implements AssetModuleConstants {
    private static final long serialVersionUID = 6834277252961975085L;
    private static final String CN = "NetwareAssetContainer";

    private Logger m_Logger;
    /**
     * Null until insertToDB runs; insertModuleData reads the device id from it instead of taking
     * it as a parameter.
     */
    private Collectible m_Collectible;

    public NetwareAssetContainer() {
        m_Logger = Logger.getLogger(NetwareAssetContainer.class.getName());
        m_Collectible = null;
    }

    @Override
    public boolean insertToDB(Collectible collectible) {
        m_Collectible = collectible;

        NetwareCpuAssetDO cpuAsset = null;
        // Only the first CPU object is used; any others in the list are ignored.
        List lstCpu = getAllDataObjects(NetwareCpuAssetDO.class);
        if (lstCpu != null && !lstCpu.isEmpty()) {
            cpuAsset = (NetwareCpuAssetDO) lstCpu.get(0);
        }

        NetwareMemAssetDO memAsset =
            (NetwareMemAssetDO) getSingleDataObject(NetwareMemAssetDO.class);
        NetwareOSAssetDO osAssetDO =
            (NetwareOSAssetDO) getSingleDataObject(NetwareOSAssetDO.class);

        // With a null collectible nothing is written, yet the method still returns true below.
        if (collectible != null) {
            this.insertAssetData(cpuAsset, memAsset, osAssetDO,
                collectible.getDeviceId(), collectible.getOsType());

            this.insertHostIdentityData(getAllDataObjects(NetAssetDO.class),
                collectible.getDeviceId());

            List lstModules = getAllDataObjects(NetwareModuleDO.class);
            this.insertModuleData(lstModules);
        }
        return true;
    }

    private void insertAssetData(NetwareCpuAssetDO cpuAssetDO,
        NetwareMemAssetDO memAssetDO,
        NetwareOSAssetDO osAssetDO,
        int deviceId,
        String osType) {
        // ent_asset_info gets fieldsMap and net_asset_info gets netFieldsMap; each map carries the
        // device id under its own key spelling.
        Map fieldsMap = new HashMap();
        Map netFieldsMap = new HashMap();
        fieldsMap.put("DeviceID", new Integer(deviceId));
        fieldsMap.put("os", osType);

        netFieldsMap.put("DeviceId", new Integer(deviceId));

        if (cpuAssetDO != null) {
            fieldsMap.put("Time", cpuAssetDO.getAggTime());
            fieldsMap.put("processorCount", cpuAssetDO.getProcessor_count());

            String processor_id = cpuAssetDO.getProcessor_id();
            // Id and speed are joined with a space, e.g. id "P4" and speed "3000" give "P4 3000".
            // A null id gives just "3000", and a null speed leaves the trailing space, giving "P4
            // ".
            StringBuffer proc_type = new StringBuffer();
            if (processor_id != null) {
                proc_type.append(processor_id);
                proc_type.append(" ");
            }
            if (cpuAssetDO.getProcessor_speed() != null) {
                proc_type.append(cpuAssetDO.getProcessor_speed());
            }
            fieldsMap.put("processorType", proc_type.toString());

            // net_asset_info...
            netFieldsMap.put("Time", cpuAssetDO.getAggTime());
            netFieldsMap.put("CPUType", cpuAssetDO.getCpu_type());
            netFieldsMap.put("BusType", cpuAssetDO.getBus_type());
            netFieldsMap.put("NumOfCPU", cpuAssetDO.getProcessor_count());
        }
        else {
            m_Logger.error(
                "NetwareAssetContainer contains no CpuAssetDO" + deviceId);
        }
        if (memAssetDO != null) {
            fieldsMap.put("physicalMemoryMB", memAssetDO.getPhys_mem_in_mb());
            fieldsMap.put("swapSpaceMB", memAssetDO.getSwap_space_in_mb());
        }
        else {
            m_Logger.error(
                "NetwareAssetContainer contains no MemAssetDO" + deviceId);
        }
        if (osAssetDO != null) {
            // Parts are joined by single spaces, e.g. name "A", version "B" and a null server
            // version give "A B". A null name with a non-null version leaves a leading space.
            StringBuffer osVersion = new StringBuffer();
            if (osAssetDO.getCmn_os_name() != null) {
                osVersion.append(osAssetDO.getCmn_os_name());
            }
            if (osAssetDO.getCmn_os_version() != null) {
                osVersion.append(" ");
                osVersion.append(osAssetDO.getCmn_os_version());
            }
            if (osAssetDO.getServer_version() != null) {
                osVersion.append(" ");
                osVersion.append(osAssetDO.getServer_version());
            }
            fieldsMap.put("osVersion", osVersion.toString());

            // insert into net_asset_info
            netFieldsMap.put("ConsoleVer", osAssetDO.getConsole_version());
            netFieldsMap.put("SrvSerialNo", osAssetDO.getServer_serial_number());
            netFieldsMap.put("MaxNumOfVol", osAssetDO.getMax_num_of_vol());
            netFieldsMap.put("MaxNumOfConn", osAssetDO.getMax_num_of_conn());
            netFieldsMap.put("MaxNumOfUsers", osAssetDO.getMax_num_of_users());
            netFieldsMap.put("MaxNumOfNameSpace",
                             osAssetDO.getMax_num_of_namespace());
            netFieldsMap.put("MaxNumOfLANS", osAssetDO.getMax_num_of_lans());
            netFieldsMap.put("MaxNumOfMedia", osAssetDO.getMax_num_of_media());
            netFieldsMap.put("MaxNumOfStacks", osAssetDO.getMax_num_of_stacks());
            netFieldsMap.put("MaxDirDepth", osAssetDO.getMax_dir_depth());
            netFieldsMap.put("MaxDataStreams", osAssetDO.getMax_data_streams());
            netFieldsMap.put("MaxNumOfSpoolpr",
                             osAssetDO.getMax_num_of_spool_pr());

        }
        else {
            m_Logger.error(
                "NetwareAssetContainer contains no OSAssetDO for deviceId-->" +
                deviceId);
        }

        if (m_Logger.isDebugEnabled()) {
            m_Logger.debug(
                "NetwareAssetContainer inserting Asset data for deviceId--> " +
                deviceId);
        }
        // Both inserts run even when some or all of the CPU, memory and OS objects were missing.
        updateDbInsert("ent_asset_info", fieldsMap);
        updateDbInsert("net_asset_info", netFieldsMap);
    } // end method

    //   store netware modules.
    private void insertModuleData(List lstModuleData) {
        // The single map is cleared and refilled for each module, so no keys from the previous
        // module carry over into the next insert.
        Iterator it = lstModuleData.iterator();
        Map fieldsMap = new HashMap();
        int i = 0;
        while (it != null && it.hasNext()) {
            NetwareModuleDO mDO = (NetwareModuleDO) it.next();
            // Only raw-data modules are numbered and stored, with ids counted from 1 in iteration
            // order. For modules raw, non-raw, raw the ids are 1 and 2, and the non-raw module
            // keeps its old id.
            if (mDO != null && mDO.isRawData()) {
                // The id is written back onto the module object itself, and the row then reads it
                // from there.
                mDO.setModule_id( new Integer(++i) );
                fieldsMap.clear();
                fieldsMap.put("DeviceId", new Integer(m_Collectible.getDeviceId()));
                fieldsMap.put("Time", mDO.getAggTime());
                fieldsMap.put("NlmName",
                              DataManager.getInstance().normalizeSQLString(mDO.
                    getModule_name()));
                fieldsMap.put("NlmId", mDO.getModule_id());
                fieldsMap.put("AddressSpace",
                              DataManager.getInstance().normalizeSQLString(
                    mDO.getAddress_space_name()));
                updateDbInsert("net_nlm_stat", fieldsMap);
            }
        }
    }
} // end NetwareAssetContainer
