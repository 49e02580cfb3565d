package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the processor count for aix systems
 */
public class AixLscfgProcessorCountDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 378147200533273473L;
	/**
	 * This fixed string differs from the class's simple name, so log lines show it instead.
	 */
	private static final String CN = "AixLscfgCpuCountDO";
	/**
	 * The logger uses AixLscfgProcessorModelDO's category, so this class's messages are logged
	 * there.
	 */
	private Logger m_Logger = Logger.getLogger(AixLscfgProcessorModelDO.class.getName());

	private String cpu_id;
	
	
	/**
	 * Default constructor.
	 */
	public AixLscfgProcessorCountDO() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		/** we populate with the CPU tag, because thats what we're counting */
		m_Logger.info(CN + " received TekObject-->" + obj);
		// AixAssetContainer counts these objects to get the CPU count.
		return populate("lscfg_cpu", true, obj);
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// The key is the CPU id, which is null until populate sets it.
		return getCpu_id();
	}

	public final String getCpu_id() {
		return cpu_id;
	}

	public final void setCpu_id(String cpu_id) {
		this.cpu_id = cpu_id;
	}
}
