/*
 * Holds the kernel bit width reported for a Unix host as a single string. populateFrom hands any
 * incoming object to the inherited populate under the "kernelBits" tag and returns that call's
 * result. AixAssetContainer later reads getKernel_bits() to build the "(NN bit kernel)" suffix of
 * the OS version string.
 */
package data.sys.asset.unix;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

import org.apache.log4j.Logger;

/**
 * Data model object for the unix kernel bits.
 */
public class UnixKernelBitsDO extends DataModel implements TekObject {
	private static final long serialVersionUID = 4722254356798041490L;
	private final String CN = UnixKernelBitsDO.class.getSimpleName();
	private Logger m_Logger = Logger.getLogger(UnixKernelBitsDO.class.getName());
	
	private String kernel_bits;
	

	/**
	 * Default constructor.
	 */
	public UnixKernelBitsDO() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.tektools.datamodel.DataModel#populateFrom(com.tektools.datamodel.TekObject)
	 */
	@Override
	public DataModel populateFrom(TekObject obj) {
		m_Logger.info(CN + " received TekObject-->" + obj);
		return populate("kernelBits", true, obj);
	}
	
	/* (non-Javadoc)
	 * @see com.tektools.datamodel.TekObject#getKey()
	 */
	public String getKey() {
		// Every instance returns the same constant key, because the key does not depend on
		// kernel_bits.
		return "ttnull";
	}

	public final String getKernel_bits() {
		return kernel_bits;
	}

	public final void setKernel_bits(String kernel_bits) {
		this.kernel_bits = kernel_bits;
	}
}
