/*
 * Fills the network asset model from an Ifconfig object. Only an Ifconfig is passed to the
 * inherited populate, under the "ifconfig" tag, and then this object is returned. Any other object
 * type is logged as a warning and gets null back, so callers must treat null as "not handled".
 */
package data.sys.asset.unix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.NetAssetDO;
import com.tektools.datamodel.to.asset.unix.Ifconfig;

import org.apache.log4j.Logger;

/**
 * Unix implementation of the Network asset do.
 */
public class UnixNetAssetDO extends NetAssetDO {
	private static final long serialVersionUID = 1958141339650345981L;
	private static final String CN = UnixNetAssetDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(UnixNetAssetDO.class.getName());

	/**
	 * Default constructor.
	 */
	public UnixNetAssetDO() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject to) {
		// Stays null unless the instanceof check passes, which is the only way this method returns
		// null.
		DataModel unado = null;
		if (to instanceof Ifconfig) {
			m_Logger.info(CN + " received TekObject-->" + to);
			// The return value of populate is ignored here, and the method hands back this object
			// itself.
			populate("ifconfig", true, to);
			unado = this;
		} else {
			m_Logger.warn(CN + " not able to handle TekObject-->" + to);
		}
		return unado;
	}
}
