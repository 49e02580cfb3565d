/*
 * Fills this CPU asset object from a CpuInfo transfer object, copying only its model name into the
 * processor type. populateFrom returns this object on success. For any other kind of TekObject it
 * logs a warning and returns null, so callers must check for null.
 */
package data.sys.asset.unix.linux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.CpuAssetDO;
import com.tektools.datamodel.to.asset.unix.CpuInfo;

import org.apache.log4j.Logger;

public class LinuxCpuAssetDO extends CpuAssetDO {
	private static final long serialVersionUID = 4843842012016558026L;
	 
	private Logger m_Logger = Logger.getLogger(LinuxCpuAssetDO.class.getName());
	
	public DataModel populateFrom(TekObject to) {
		LinuxCpuAssetDO retVal = null;
		
		if( to instanceof CpuInfo ) {
			m_Logger.info("LinuxCpuAssetDO received CpuInfo TekObject");
			CpuInfo ca = (CpuInfo) to;
			
			setProcessor_type( ca.getModel_name() );
			m_Logger.info("   LinuxCpuAssetDO set processor type-->" + ca.getModel_name());
			
			retVal = this;
		}
		else
			m_Logger.warn("LinuxCpuAssetDO not able to handle TekObject-->" + to);
		
		return retVal;
	}
}
