/*
 * Gathers NetWare asset data through one mock callback and mock parser that an XML gatherer and a
 * native gatherer share. The constructor reads the OS version and builds the callback and parser.
 * It then loads three XML category configs, throwing ConfigurationException if any cannot be
 * parsed, and registers a container for four NetWare data objects. startSubModule runs the native
 * gatherer only on versions starting with "6.0", then runs the XML gatherer. After that it marks
 * the parser finished, hands the callback to the module and clears the parser. handleParsedData
 * refreshes the repository and persists it once told the parser is finished.
 */
package mod.sys.asset.netware;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.agent.shared.netware.NetwareUtils;
import com.tektools.agent.shared.netware.NetwareXmlConfig;
import com.tektools.datamodel.Container;
import com.tektools.kernel.config.ConfigurationException;
import com.tektools.utils.os.OSUtils;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.netware.NetwareAssetContainer;
import data.sys.asset.netware.NetwareCpuAssetDO;
import data.sys.asset.netware.NetwareMemAssetDO;
import data.sys.asset.netware.NetwareModuleDO;
import data.sys.asset.netware.NetwareOSAssetDO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetwareAsset extends GenericParserSubModule implements AssetModuleConstants {

	private static final String CN = "NetwareAsset";
	private String m_OSVersion;
	private Logger m_Logger = Logger.getLogger(NetwareAsset.class.getName());
	
	//Asset xml and native gatherers
	private NetwareAssetXmlGatherer m_AssetGatherer;	
	private MockCallback m_NRMAssetCallback;
	private MockParser m_MockParser;
	private NetwareAssetNativeGatherer m_AssetInvNativeGatherer;
	
	 public NetwareAsset(GenericParserCallback gpc, GenericParserModule gpm,
             ParserMgr mgr) throws Exception {
		 
	        super(gpm, mgr);
	        // The version string is kept in a field because it decides two things: which XML
	        // categories the XML gatherer receives, and whether startSubModule runs the native
	        // gatherer.
	        m_OSVersion = OSUtils.getOSVersion();
	        m_Logger.info("NetwareAsset Netware OSVersion-->" +m_OSVersion);
	        
	        {
	            //Instantiate Callback and MockParser
	            m_Logger.info("NetwareAsset Creating MockCallback for NRMGenInformation");
	            if(m_NRMAssetCallback == null) {
	                m_NRMAssetCallback = m_ParserMgr.createMockCallback(m_GenericParserModule, "NRMGenInformation");
	            }
	            m_Logger.info("NetwareAsset Created MockCallback for NRMGenInformation");
	            m_MockParser = m_ParserMgr.getMockParser(m_NRMAssetCallback);
	            boolean rollup = false;
	            long aggFreq = 0;
	            m_Logger.warn("   NetwareAsset is rollup performed for Netware Asset Inventory-->" +rollup);
	            m_Logger.warn("   NetwareAsset aggregation frequency in seconds for Netware Asset Inventory-->" +aggFreq);
	            // These fixed values (rollup off, frequency 0) are overwritten by
	            // NetwareAssetXmlGatherer.startAssetGathering, which copies the module's own
	            // rollup and aggregation settings onto the same parser.
	            m_MockParser.getConfigParserSettings().setIsRollupOn(rollup);
	            m_MockParser.getConfigParserSettings().setAggregationFreqInSecs(aggFreq);
	            m_Logger.info("NetwareAsset Got MockParser for NRMGenInformation");
	            
	            // All three configs are parsed and checked on every version, even when
	            // NRMGenInformation is left out of the map below.
	            NetwareXmlConfig xmlGenInfoConfig = NetwareUtils.parseXmlConfig("NRMGenInformation");
	            if(xmlGenInfoConfig == null) {
	                throw new ConfigurationException("NetwareAsset Unable to create Config Object for NRMGenInformation xml");
	            }
	            
	            NetwareXmlConfig xmlMemInfoConfig = NetwareUtils.parseXmlConfig("NRMMemory");
	            if(xmlMemInfoConfig == null) {
	                throw new ConfigurationException("NetwareAsset2 Unable to create Config Object for NRMMemory xml");
	            }
	            
	            NetwareXmlConfig xmlModulesInfoConfig = NetwareUtils.parseXmlConfig("NRMModule");
	            if(xmlModulesInfoConfig == null) {
	                throw new ConfigurationException("NetwareAsset Unable to create Config Object for NRMModule xml");
	            }
	            
	            Map netwareXmlConfigMap = new HashMap();
	            // Only a version starting with "6.50" gets the NRMGenInformation category. A
	            // version such as "6.00" passes just memory and modules to the XML gatherer and
	            // relies on the native gatherer for CPU and OS data.
	            if(m_OSVersion.startsWith("6.50"))
	            	netwareXmlConfigMap.put("NRMGenInformation", xmlGenInfoConfig);
	            netwareXmlConfigMap.put("NRMMemory", xmlMemInfoConfig);
	            netwareXmlConfigMap.put("NRMModule", xmlModulesInfoConfig);
	            
	           
	            // Both gatherers receive the same parser and callback, so their values accumulate
	            // in one parser before startSubModule hands it over.
	            m_AssetGatherer = new NetwareAssetXmlGatherer(gpm, m_MockParser, m_NRMAssetCallback, netwareXmlConfigMap);
	            m_AssetInvNativeGatherer = new NetwareAssetNativeGatherer(gpm, m_MockParser, m_NRMAssetCallback);
	        }
	        
	        Map definition = new HashMap();
            definition.put(NetwareCpuAssetDO.class, new Class[]{NetwareCpuAssetDO.class});
            definition.put(NetwareMemAssetDO.class, new Class[]{NetwareMemAssetDO.class});
            definition.put(NetwareOSAssetDO.class, new Class[]{NetwareOSAssetDO.class});
            definition.put(NetwareModuleDO.class, new Class[]{NetwareModuleDO.class});
            Container c = new NetwareAssetContainer();
            c.useDefinition(definition);
            gpm.registerContainer(c);
            
	    }
	/**
	 * runs the asset gatherers and hands the collected data to the parser module
	 */
	public void startSubModule() {
		m_Logger.info("Starting netware asset gathering");
		
		// The parser is kept unfinished while the gatherers add values. It is set finished only
		// after both have run.
		m_MockParser.setIsParserFinished(false);
		if(m_OSVersion.startsWith("6.0")) {
			//For Netware 6.0, cpu and osinfo gathered through Native APIs
			if(m_AssetInvNativeGatherer != null) {
				m_Logger.info(CN + " Netware 6.0: Using Native Gatherer to gather CPU and OSVersion Information");
				m_AssetInvNativeGatherer.startAssetGathering(); 
			}
		}
		if(m_AssetGatherer != null) 
			m_AssetGatherer.startAssetGathering();
        m_MockParser.setIsParserFinished(true);
        // The record-name array holds one fixed entry. The parser data is then removed so the next
        // start begins from an empty parser.
        m_GenericParserModule.handleParsedData( m_NRMAssetCallback, new String[]{"dummy"});
        m_MockParser.removeAllData();
		
	}
	/**
	 * refreshes the repository and persists it once the parser is finished
	 */
	public void handleParsedData( Callback cb, String[] recordNames, boolean isParserFinished ) {
		m_GenericParserModule.refreshRepository( cb );
        // Persisting waits for the finished flag, so calls made while gathering is still in
        // progress only refresh the repository.
        if( isParserFinished ) {
                m_GenericParserModule.persistRepository();
        }		
	}
	/*
     * @see com.tektools.agent.parser.GenericParserSubModule#stopSubModule()
     */
	public void stopSubModule() {
	    m_ParserMgr.stopAllParsers();
	}
	
    
}
