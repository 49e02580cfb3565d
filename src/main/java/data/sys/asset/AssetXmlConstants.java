/*
 * Holds XML names for asset data: the archive name asset, which OSAssetContainer.getArchiveName
 * returns, NetWare field names, and four NetWare tag names.
 */
package data.sys.asset;

interface AssetXmlConstants {

    final static String XML_ASSET = "asset";
    final static String XML_ASSET_HOST_IDENTITY_WIN = "hostidentity";

    final static String XML_ASSET_NETWARE_AVAILABLE_MEMORY = "avamem_";
    final static String XML_ASSET_NETWARE_TOTAL_MEMORY = "totalMem_";
    final static String XML_ASSET_NETWARE_SWAP_MEMORY = "swapMem_";
    final static String XML_ASSET_NETWARE_OS_VERSION = "osVersion_";
    final static String XML_ASSET_NETWARE_CPU_TYPE = "cpuType_";
    final static String XML_ASSET_NETWARE_NUMBER_OF_CPUS = "numberOfCPUs_";
    final static String XML_ASSET_NETWARE_SERVER_SERIAL_NUMBER = "serverSerialNumber_";
    final static String XML_ASSET_NETWARE_BUS_TYPE = "busType_";
    final static String XML_ASSET_NETWARE_CONSOLE_VERSION = "consoleVersion_";

    /**
     * XML names are case-sensitive, so the mixed case here, Field and Name against value and id,
     * must be matched exactly.
     */
    final static String XML_ASSET_NETWARE_TAG_FIELD = "Field";
    final static String XML_ASSET_NETWARE_TAG_NAME = "Name";
    final static String XML_ASSET_NETWARE_TAG_VALUE = "value";
    final static String XML_ASSET_NETWARE_TAG_ID = "id";

}
