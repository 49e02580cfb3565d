/*
 * Gets asset data as an XML string from the native JNI wrapper for the server named by the
 * "server.name" system property. It parses that string with DOM and loads OS and CPU values into
 * the shared mock parser. The root element provides os, hostname and time attributes, and Field
 * elements provide Name/value pairs for version, CPU type, serial number, CPU count and bus type.
 * These become two records, osInfo and cpuInfo, bound to the NetWare OS and CPU data-object
 * classes. Parse errors are logged and caught, so no records are added when parsing fails.
 */
package mod.sys.asset.netware;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;
import com.tektools.agent.shared.netware.jni.AgentJNIWrapper;
import com.tektools.kernel.Module;

import data.sys.asset.AssetModuleConstants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NetwareAssetNativeGatherer implements AssetModuleConstants {
	Logger m_Logger = Logger.getLogger(NetwareAssetNativeGatherer.class.getName());
	private String CN = "NetwareDiskNativeGatherer";
	
	private GenericParserModule m_GPM;
	private MockParser m_MockParser;
	private MockCallback m_MockCallback;
	
	public NetwareAssetNativeGatherer(GenericParserModule gpm, MockParser mp, MockCallback mc) {
		m_GPM = gpm;
		m_MockParser = mp;
		m_MockCallback = mc;
	}
	
	public void startAssetGathering() {
		m_Logger.warn(CN + " starting netware asset gathering");
		long startTime = System.currentTimeMillis();
		gatherAssetData();
		long duration = System.currentTimeMillis() - startTime;
	    m_Logger.warn(CN + ".startAssetGathering():gathered netware asset data in " + duration + " ms");
	}
	
	/**
	 * Following method gathers asset data through the native API
	 */
	public void gatherAssetData() {
		AgentJNIWrapper jni = new AgentJNIWrapper();
		m_Logger.info(CN + ".gatherData, before calling jni.getAsset");
		// The property is read on each call and passed unchanged. It is null if the property is
		// not set.
		String serverName = System.getProperty("server.name");
		String rootDir = "";
		String assetXml = jni.getAsset(serverName, rootDir);
		m_Logger.info(CN + ".gatherData, after calling jni.getAsset");
		m_Logger.debug(CN + ".gatherData, after calling jni.getAsset, str:" + assetXml);
		// Trimming removes leading whitespace before an XML declaration, which would otherwise
		// make the parse fail. getBytes uses the platform default charset.
		assetXml = assetXml.trim();
		ByteArrayInputStream bin = new ByteArrayInputStream(assetXml.getBytes());
		readObject(bin);
		m_Logger.info(CN + ".gatherData():Finished gathering Asset data");
	}
	/**
	 * created Document Object from the input stream
	 * created Parser calling addOsInfoToParser and addCpuInfoToParser methods to add information to MockParser
	 * @param xmlInputStream - InputStream Object 
	 */
	public void readObject(InputStream xmlInputStream) {
		String osName_=null;
		String hostName_=null;
		long time_=0;
		String numberOfCpusString = null;
		String cpuTypeString = null;
		String serverSerialNumberString = null;
		String osVersionString = null;
		String busType = null;
		
		try
        {
            //Use method to get DocumentBuilder
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // These setFeature calls can throw ParserConfigurationException, which the first catch
            // below logs.
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = docFactory.newDocumentBuilder();
            Document doc = builder.parse(xmlInputStream);
            // Get the root element
            Element rootEle = doc.getDocumentElement();
            // Root attributes os, hostname and time are read. getAttributeValue gives null for
            // an attribute the root lacks.
            osName_ = getAttributeValue(rootEle, "os");
            hostName_ = getAttributeValue(rootEle, "hostname");
            String timeString = getAttributeValue(rootEle, "time");
            // The value is only logged, so a missing or non-numeric time leaves time_ at 0.
            try {
                // Long.valueOf throws NumberFormatException for a null or non-numeric string, for
                // example "abc", so time_ falls back to 0.
                time_ = Long.valueOf(timeString).longValue();
            }
            catch(NumberFormatException except) {
                time_ = 0;
            }
            
            m_Logger.debug(CN + ".readObject(): osName:" + osName_ + " hostname:" +  hostName_ + " time:" +  time_);
            
            // getElementsByTagName finds Field elements at any depth, in document order. If a Name
            // appears twice, the later value overwrites the earlier one.
            NodeList fieldList = rootEle.getElementsByTagName("Field");
            for(int i = 0; i < fieldList.getLength(); i++) {
                 Node nextNode = fieldList.item(i);
                 if(nextNode instanceof Element) {
                 	Element fieldEle = (Element) nextNode;
                 	if(fieldEle.getTagName().equals("Field")) {
                 		// getAttribute returns an empty string, not null, for a missing attribute.
                 		// So equals is always safe here, and a Field without Name matches none of
                 		// the keys. Names not listed are ignored.
                 		String key = fieldEle.getAttribute("Name");
                 		String valueStr = fieldEle.getAttribute("value");
                 		if(key.equals("osVersion_"))
                 			osVersionString = valueStr;
                 		if(key.equals("cpuType_"))
                 			cpuTypeString = valueStr;
                 		if(key.equals("serverSerialNumber_"))
                 			serverSerialNumberString = valueStr;
                 		if(key.equals("numberOfCPUs_"))
                 			numberOfCpusString = valueStr;
                 		if(key.equals("busType_"))
                 			busType = valueStr;
                 	}
                 }
            }
            // Any of the five Field values that did not appear stays null and is passed to the
            // parser as null.
            addOsInfoToParser(osVersionString, osName_, hostName_, serverSerialNumberString);
            addCpuInfoToParser(cpuTypeString, numberOfCpusString, busType);
            
        }//End of readObject() try
        catch(ParserConfigurationException except) {
        	m_Logger.info(CN + ".readObject():ParserConfigurationException in readObject");
        	m_Logger.error(except);
        }
        catch(SAXException except) {
        	m_Logger.info(CN + ".readObject():SAXException in readObject");
        	m_Logger.error(except);
        }
        catch (IOException except) {
        	m_Logger.info(CN + ".readObject():IOException in readObject");
        	m_Logger.error(except);
        }
	}
	/**
	 * add OS Information to mock parser to convert information into DOs
	 * @param osVersion - String
	 * @param osName- String
	 * @param hostName -String
	 * @param serSerNum -String
	 */
	private void addOsInfoToParser(String osVersion, String osName, String hostName, String serSerNum) {
		m_Logger.info(CN + " Adding OSInfo to the parser");
		// All four OS values go into the single record "osInfo" under the same second argument.
		// The record is then bound to NetwareOSAssetDO below.
		m_MockParser.addValue("osInfo", "ttnull" , "cmn_os_version", osVersion, false);
		m_MockParser.addValue("osInfo", "ttnull" , "cmn_os_name", osName, false);
		m_MockParser.addValue("osInfo", "ttnull" , "cmn_host_name", hostName, false);
		m_MockParser.addValue("osInfo", "ttnull" , "server_serial_number", serSerNum, false);
		try {
			m_MockParser.setObjectDefinitionForRecord("osInfo", "data.sys.asset.netware.NetwareOSAssetDO");
		}
		catch (Exception e) {
			m_Logger.error(CN + ".addOsInfoToParser(): error setting object definition!", e);
			Module.redirectException( e );
		}
	}
	/**
	 * add CPU Information to mock parser to convert information into DOs
	 * @param cpuTypeString - String
	 * @param numberOfCpusString-String
	 * @param busType -String
	 */
	private void addCpuInfoToParser(String cpuTypeString, String numberOfCpusString, String busType) {
		m_MockParser.addValue("cpuInfo", "ttnull" , "processor_type", cpuTypeString, false);
		// processor_id receives the same CPU type string as processor_type.
		m_MockParser.addValue("cpuInfo", "ttnull" , "processor_id", cpuTypeString, false);
		m_MockParser.addValue("cpuInfo", "ttnull" , "processor_count", numberOfCpusString, false);
		m_MockParser.addValue("cpuInfo", "ttnull" , "bus_type", busType, false);
		try {
			// Failing to bind the record to its class is logged and passed to
			// Module.redirectException. The values added above stay in the parser.
			m_MockParser.setObjectDefinitionForRecord("cpuInfo", "data.sys.asset.netware.NetwareCpuAssetDO");
		}
		catch (Exception e) {
			m_Logger.error(CN + ".addCpuInfoToParser(): error setting object definition!", e);
			Module.redirectException( e );
		}
	}
	/**
	 * To get the attribute value from XML file
	 */
	public String getAttributeValue(Node currentNode, String attributeName) {
        // Stays null when the node lacks that attribute.
        String attValue = null;
        // The hasAttributes check skips nodes without attributes. getNamedItem returns null for an
        // attribute that is absent.
        if(currentNode.hasAttributes()) {
            NamedNodeMap nnm = currentNode.getAttributes();
            Node attNode = nnm.getNamedItem(attributeName);
            if(attNode != null)
                attValue = attNode.getNodeValue();
        }
        return attValue;
    }	
}
