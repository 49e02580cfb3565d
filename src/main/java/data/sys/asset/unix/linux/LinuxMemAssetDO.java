/*
 * Converts a MemInfo transfer object, whose totals are in kilobytes, into byte and megabyte values
 * for physical memory and swap. Any other TekObject is logged and yields null.
 */
package data.sys.asset.unix.linux;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.MemAssetDO;
import com.tektools.datamodel.to.asset.unix.MemInfo;

import org.apache.log4j.Logger;

public class LinuxMemAssetDO extends MemAssetDO {
	private static final long serialVersionUID = 7389908306352986107L;
	
	private Logger m_Logger = Logger.getLogger(LinuxMemAssetDO.class.getName());
	
	public DataModel populateFrom(TekObject to) {
		DataModel retVal = null;
		
		if( to instanceof MemInfo ) {
			m_Logger.info("LinuxMemAssetDO received MemInfo TekObject");
			MemInfo ma = (MemInfo) to;
			
			// Multiplying kilobytes by 1024 gives bytes, and dividing by 1024 gives megabytes:
			// 8388608 KB becomes 8589934592 bytes and 8192 MB.
			float phystotal = ma.getPhys_mem_in_kbytes();
			float bytes = phystotal * 1024;
			setPhys_mem_in_bytes( new Float( bytes ) );
			setPhys_mem_in_mb( new Float( phystotal / 1024 ) );
			m_Logger.info("   LinuxMemAssetDO converted phys_mem_in_kb (" + phystotal + ") to bytes-->" + bytes);
			
			// Swap space is taken from the virtual memory total and converted the same way.
			float swaptotal = ma.getVirt_mem_in_kbytes();
			bytes = swaptotal * 1024;
			setSwap_space_in_bytes( new Float( bytes ) );
			setSwap_space_in_mb( new Float( swaptotal / 1024 ) );
			m_Logger.info("   LinuxMemAssetDO converted swap_in_kb (" + swaptotal + ") to bytes-->" + bytes);
			
			retVal = this;
		}
		else
			m_Logger.warn("LinuxMemAssetDO not able to handle TekObject-->" + to);
		
		return retVal;
	}
}
