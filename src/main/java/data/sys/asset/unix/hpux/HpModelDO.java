package data.sys.asset.unix.hpux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * 
 * This data model object contains the system model
 */
public class HpModelDO extends DataModel implements TekObject
{
	private static final long	serialVersionUID	= 7539949503171620165L;
	
	private final String	CN					= "HpModelDO";
	private Logger			m_Logger			= Logger.getLogger(HpModelDO.class.getName());
	private String			system_model;
	
	/**
	 * 
	 * This method takes in the TekObject (either raw data from tester, or another GPM object)
	 * and populates this GPM object's field values from it.
	 * @param targetObj the tektools TekObject from which to extract the data
	 *  (possibly another GPM object or a map of values depending on the tdp)
	 *
	 * @return the populated GPM object
	 */
	public DataModel populateFrom(TekObject targetObj)
	{
	    m_Logger.info("HpModelDO received TekObject-->"+targetObj);
		// The result of populate is returned as is; getKey depends on what it leaves in
		// system_model.
		return populate("model", true, targetObj);
	}
	
	/**
	 * This method accesses the key value for this gpm object, used to identify
	 * a unique gpm instance for merge testing.
	 *
	 * @return the key identifying this GPM object for merge testing
	 */
	public String getKey()
	{
	    // Unlike the sibling objects, the key is the collected system model itself, so it is null
	    // until system_model is set.
	    return getSystem_model();
	}

	public final String getSystem_model() {
		return system_model;
	}

	public final void setSystem_model(String system_model) {
		this.system_model = system_model;
	}
}
