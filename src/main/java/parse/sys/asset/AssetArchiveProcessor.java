/*
 * Finishes asset archive processing for a device by marking collection status for four tables, and
 * allows processing only when the server is licensed.
 */
package parse.sys.asset;

import com.tektools.datamodel.utils.CollectionDatabaseHandler;
import com.tektools.datamodel.utils.DataModelArchiveProcessor;
import com.tektools.utils.Collectible;
import com.tektools.utils.license.LicenseUtils;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class AssetArchiveProcessor extends DataModelArchiveProcessor {

	private Logger m_Logger = Logger.getLogger(AssetArchiveProcessor.class
			.getName());

	public void postamble(Collectible collectible) {
		try {
            // Each update uses a new handler, and an SQLException at any step skips the remaining
            // updates; the exception is logged and not rethrown.
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "ent_asset_info");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "device_to_hostidentity");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "net_nlm_stat");
            new CollectionDatabaseHandler().updateCollectionStatus(collectible.getDeviceId(), "net_asset_info");
        } catch (SQLException sqle) {
            m_Logger.error("Error while updating collection status ", sqle);
        }
	}

	/**
	 * Both arguments are ignored, so every collectible gets the same answer from the server-wide
	 * license check.
	 */
	public boolean isLicensed(Collectible collectible, Object object) {
		
		return LicenseUtils.getInstance().isServerLicensed();
	}
	

}
