/*
 * Holds the processor architecture and implementation from the "lscfg_model" tag.
 * AixAssetContainer joins them, with spaces, after the lsattr CPU type to form processorType.
 * populateFrom passes the object to the inherited populate and returns that call's result.
 */
package data.sys.asset.unix.aix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Model object for the Aix lscfg cpu model raw data
 */
public class AixLscfgProcessorModelDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 8636730226778885575L;
	/**
	 * A fixed literal rather than the class's simple name, so log lines from this class carry
	 * "AixLscfgCpuModelDO".
	 */
	private static final String CN = "AixLscfgCpuModelDO";
	private Logger m_Logger = Logger.getLogger(AixLscfgProcessorModelDO.class.getName());

	private String processor_architecture;
	private String processor_implementation;
	

	/**
	 * Default constructor.
	 */
	public AixLscfgProcessorModelDO() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("lscfg_model", true, obj);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// A constant key is shared by every instance, regardless of the architecture and
		// implementation values.
		return "ttnull";
	}

	public final String getProcessor_architecture() {
		return processor_architecture;
	}

	public final void setProcessor_architecture(String processor_architecture) {
		this.processor_architecture = processor_architecture;
	}

	public final String getProcessor_implementation() {
		return processor_implementation;
	}

	public final void setProcessor_implementation(String processor_implementation) {
		this.processor_implementation = processor_implementation;
	}
}
