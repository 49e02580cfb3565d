/*
 * Holds the AIX system model string taken from the "lsattr_model" tag. populateFrom passes the
 * object to the inherited populate and returns that call's result. AixAssetContainer copies
 * system_model into the systemModel column, but only when the OS, oslevel and kernel-bits objects
 * are also present.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the Aix lsattr model raw data
 */
public class AixLsattrModelDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -2479216443916781541L;
	private static final String CN = AixLsattrModelDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixLsattrModelDO.class.getName());

	private String system_model;
	
	
	/**
	 * Default constructor.
	 */
	public AixLsattrModelDO() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("lsattr_model", true, obj);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// Keyed on the model string, which is null until populate has set system_model.
		return getSystem_model();
	}

	public final String getSystem_model() {
		return system_model;
	}

	public final void setSystem_model(String system_model) {
		this.system_model = system_model;
	}
}
