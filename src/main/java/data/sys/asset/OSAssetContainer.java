package data.sys.asset;

import com.tektools.datamodel.Container;
import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.utils.DataConnection;
import com.tektools.utils.DataManager;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Base container for per-OS asset data. Archives under "asset" and keeps the device to IP mapping
 * table.
 */
public abstract class OSAssetContainer extends Container {
  private static final String CN = "OSAssetContainer";
  private Logger m_Logger = Logger.getLogger(OSAssetContainer.class.getName());

  public final String getArchiveName() {
    return AssetXmlConstants.XML_ASSET;
  }

  /**
   * Returns the only data object of the given type, or null if there is not exactly one.
   * @param type Class
   * @return DataModel
   */
  protected final DataModel getSingleDataObject(Class type) {
    DataModel retVal = null;

    List DOs = getAllDataObjects(type);

    if (DOs != null) {
      // check size
      if (DOs.size() == 1) {
        retVal = (DataModel) DOs.get(0);
        if (retVal != null) {
          m_Logger.info(CN + " found single DataModel object (" +retVal+ ") for lookup type-->" + type);
        }
        else {
          m_Logger.error(CN + " null DataModel object found in list returned " );
        }
      }
      else {
        // More than one match also yields null; no element is picked.
        m_Logger.error(CN + " expecting to find 1 DO, instead found " + DOs.size() + " in Container of type-->"+type);
      }
    }
    else {
      m_Logger.error(CN + " no DataObjects found of type-->" + type);
    }


    return retVal;
  }

  /**
   * A null list changes nothing, and old rows stay, as they do when their delete fails. An empty
   * list deletes all rows for the device and inserts none. Every element must be a NetAssetDO, or
   * the cast throws.
   */
  protected final void insertHostIdentityData(List lstNet, int deviceId) {
    Map fieldsMap = new HashMap();
    if (lstNet != null) {
      if (m_Logger.isDebugEnabled())
        m_Logger.debug(CN + " associating " + lstNet.size()+
                       " IPs to deviceId-->" + deviceId);

      //remove old entries with deviceid and then add new entries
      if (!deleteOldEntries(deviceId)) {
        return;
      }

      for (int i = 0; i < lstNet.size(); i++) {
        // One map is reused for every row, so it is cleared each pass.
        fieldsMap.clear();
        NetAssetDO netAsset = (NetAssetDO) lstNet.get(i);

        String ip = netAsset.getInet_address();
        // Entries without an address are skipped, but i still counts them, so the logged "i of
        // size" includes skipped ones.
        if (ip != null) {
          ip = DataManager.getInstance().normalizeSQLString(ip);
          if (m_Logger.isDebugEnabled())
            m_Logger.debug("   " + CN + "  deviceId (" + deviceId + ") associated (" + i +
                           " of " + lstNet.size() + ") to IP-->" + ip);

          fieldsMap.put(AssetDbConstants.DB_DEVICE_TO_HOSTIDENTITY_DEVICEID, new Integer(deviceId));
          fieldsMap.put(AssetDbConstants.DB_DEVICE_TO_HOSTIDENTITY_HOSTIDENTITY, ip);
          updateDbInsert(AssetDbConstants.DB_DEVICE_TO_HOSTIDENTITY, fieldsMap);
        }
      }
    }
  }

  /**
   * deviceId is an int, so it goes into the SQL text as digits with no quoting. SQLException is
   * logged and false returned, so the caller adds no new entries beside the old ones.
   */
  private boolean deleteOldEntries(int deviceId) {

    DataManager dataMgr = DataManager.getInstance();
    DataConnection con = null;
    try {
      con = dataMgr.getConnection();
      String queryString = "DELETE FROM " + AssetDbConstants.DB_DEVICE_TO_HOSTIDENTITY +
          " WHERE " + AssetDbConstants.DB_DEVICE_TO_HOSTIDENTITY_DEVICEID + "=" + deviceId;
      m_Logger.info(CN + "DeleteStatement = " + queryString);
      con.executeUpdate(queryString);
      return true;
    }
    catch (SQLException sqle) {
      m_Logger.error("Error !", sqle);
      return false;
    }
    finally {
      dataMgr.releaseConnection(con);
    }
  }

}
