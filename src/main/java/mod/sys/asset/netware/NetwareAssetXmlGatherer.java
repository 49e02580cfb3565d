/*
 * Gathers NetWare asset categories by handing the shared mock parser, the callback and the map of
 * category name to XML config to an XmlDigester. The constructor registers a record and object
 * definition for every category key via NetwareUtils. startAssetGathering copies the module's
 * rollup and aggregation settings onto the parser, then runs a new digester over the same keys.
 * Categories follow the map's key-set iteration order.
 */
package mod.sys.asset.netware;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.agent.shared.netware.NetwareUtils;
import com.tektools.agent.shared.netware.XmlDigester;

import data.sys.asset.AssetModuleConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetwareAssetXmlGatherer implements AssetModuleConstants {

	Logger m_Logger = Logger.getLogger(NetwareAssetXmlGatherer.class.getName());
	private String CN = "NetwareAssetXmlGatherer";
	
	private GenericParserModule m_GenericParserModule;
	private MockParser m_MockParser;
	private MockCallback m_MockCallback;
	private Map m_AssetConfigMap;
	
	public NetwareAssetXmlGatherer(GenericParserModule gpm, MockParser mp, MockCallback mc, Map assetConfigMap) {
		m_GenericParserModule = gpm;
		m_MockParser = mp;
		m_MockCallback = mc;
		m_AssetConfigMap = assetConfigMap;
		
		List catNames = new ArrayList();
        catNames.addAll(m_AssetConfigMap.keySet());
        //add record names to the MockParser
       if(catNames != null ) {
            // This loop only logs each category name. Registration happens in one call after it.
            for(int i = 0; i < catNames.size(); i++) {
                String catName = (String)catNames.get(i);
                m_Logger.debug("Adding record names to the parser for categories-->" +catName);
            }
            
            NetwareUtils.addNewRecordAndObjectDefToParser(catNames, m_MockParser);
            
            
        }
		
	}
	
	public void startAssetGathering() {
		m_Logger.warn(CN + " starting netware asset gathering");
		
		List catNames = new ArrayList();
        catNames.addAll(m_AssetConfigMap.keySet());
        // These values replace whatever rollup and frequency were set on the shared parser before.
        // They must be set before the digester runs.
        boolean rollup = m_GenericParserModule.doRollup(null);
        long aggFreq = m_GenericParserModule.getAggregationFreqInSecs(null);
        m_Logger.warn("   " + CN + " is rollup performed for Netware Asset-->" +rollup);
        m_Logger.warn("   " + CN + " aggregation frequency in seconds for Netware Asset-->" +aggFreq);
        m_MockParser.getConfigParserSettings().setIsRollupOn(rollup);
        m_MockParser.getConfigParserSettings().setAggregationFreqInSecs(aggFreq);
		
		long startTime = System.currentTimeMillis();
        gatherAssetData(catNames);
        long duration = System.currentTimeMillis() - startTime;
        m_Logger.warn(CN + " gathered netware asset data in " + duration + " ms");
		
	}
	
	private void gatherAssetData(List catNames) {
		//start the xml parser, try whether the given xml can be parsed by xml parser
        XmlDigester digester = new XmlDigester(m_GenericParserModule, m_MockParser, m_MockCallback);
        digester.setNetwareXmlConfigMap(m_AssetConfigMap);
        digester.runNewDigester(catNames);
	}
}
