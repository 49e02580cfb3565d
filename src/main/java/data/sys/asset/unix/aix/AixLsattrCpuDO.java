/*
 * Holds the AIX processor type read from the "lsattr_cpu" tag. populateFrom passes the object to
 * the inherited populate and returns that call's result. AixAssetContainer puts cpu_type first in
 * the processorType string, ahead of the architecture and implementation from
 * AixLscfgProcessorModelDO.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the Aix lsattr cpu data
 */
public class AixLsattrCpuDO extends DataModel implements TekObject {
	private static final long serialVersionUID = -3495233998776934578L;
	private final String CN = AixLsattrCpuDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(AixLsattrCpuDO.class.getName());

	private String cpu_type;
	
	
	/**
	 * Default constructor.
	 */
	public AixLsattrCpuDO() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("lsattr_cpu", true, obj);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// The key is the processor type itself, so it is null until populate has set cpu_type.
		return getCpu_type();
	}

	public final String getCpu_type() {
		return cpu_type;
	}

	public final void setCpu_type(String cpu_type) {
		this.cpu_type = cpu_type;
	}
}
