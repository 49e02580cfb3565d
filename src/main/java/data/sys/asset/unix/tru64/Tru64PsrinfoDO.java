package data.sys.asset.unix.tru64;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Holds one processor's make and speed from psrinfo -v output. The container counts these objects
 * to get the processor count.
 */
public class Tru64PsrinfoDO extends DataModel implements TekObject {

	private static final long serialVersionUID = 1114763912465898101L;
	private final String CN = "Tru64PsrinfoDO"; 
	private Logger m_Logger = Logger.getLogger(Tru64PsrinfoDO.class.getName());
	
	/**
	 * Expecting this output
	 * # psrinfo -v
	 * Status of processor 0 as of: 11/11/11 18:59:03
	 *   The alpha EV68CB processor operates at 667 MHz,
	 *     and has an alpha internal floating point processor.
	 */
	private String processor_make;
	private String processor_speed;

	/**
	 * Populates the fields from the collected psrinfo output.
	 */
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		populate("psrinfo", true, obj);
		return this;
	}

	/**
	 * Each cpu specifies it's specs...
	 */
	public String getKey() {
		// Every instance returns the same constant key, so processors are not told apart by key.
		return "ttnull";
	}

	public final String getProcessor_make() {
		return processor_make;
	}

	public final void setProcessor_make(String processor_make) {
		this.processor_make = processor_make;
	}

	public final String getProcessor_speed() {
		return processor_speed;
	}

	public final void setProcessor_speed(String processor_speed) {
		this.processor_speed = processor_speed;
	}

	


}
