/*
 * Names database tables and their columns for asset data: each table constant is followed by its
 * column constants, indented below it. The tables are the general ent_asset_info,
 * device_to_hostidentity linking a device to its addresses, and two NetWare tables. It extends
 * DbConstants, so AssetModuleConstants carries those constants too.
 */
package data.sys.asset;

import com.tektools.constants.DbConstants;

interface AssetDbConstants extends DbConstants {

	// ent_asset_info
    final static String DB_ENT_ASSET_INFO = "ent_asset_info";
		/**
		 * This table and device_to_hostidentity spell the device column DeviceID, while the
		 * NetWare tables use DeviceId; use each table's own constant when building SQL, as a
		 * database with case-sensitive names would treat them as different columns.
		 */
		final static String DB_ENT_ASSET_INFO_DEVICEID = "DeviceID";
		final static String DB_ENT_ASSET_INFO_OS = "os";
		final static String DB_ENT_ASSET_INFO_TIME = "Time";
		final static String DB_ENT_ASSET_INFO_PROCESSORCOUNT = "processorCount";
		final static String DB_ENT_ASSET_INFO_PROCESSORTYPE = "processorType";
		final static String DB_ENT_ASSET_INFO_PROCESSORFREQUENCY = "processorFrequency";
		final static String DB_ENT_ASSET_INFO_MANUFACTURER = "manufacturer";
		final static String DB_ENT_ASSET_INFO_SERIALNUMBER = "serialNumber";
		final static String DB_ENT_ASSET_INFO_NIC_SPEED = "nicSpeed";
		/**
		 * The column name gives megabytes, while the data key phys_mem_in_bytes names bytes.
		 */
		final static String DB_ENT_ASSET_INFO_PHYSICALMEMORYMB = "physicalMemoryMB";
		final static String DB_ENT_ASSET_INFO_SWAPSPACEMB = "swapSpaceMB";
		final static String DB_ENT_ASSET_INFO_OSVERSION = "osVersion";
		final static String DB_ENT_ASSET_INFO_SYSTEMMODEL = "systemModel";
	
	// device_to_hostidentity
    final static String DB_DEVICE_TO_HOSTIDENTITY = "device_to_hostidentity";
    	final static String DB_DEVICE_TO_HOSTIDENTITY_DEVICEID = "DeviceID";
    	final static String DB_DEVICE_TO_HOSTIDENTITY_HOSTIDENTITY = "HostIdentity";
	
	// net_nlm_stat -- netware
	final static String DB_NET_NLM_STAT = "net_nlm_stat";
	    final static String DB_NET_NLM_STAT_DEVICEID = "DeviceId";
	    final static String DB_NET_NLM_STAT_TIME = "Time";
	    final static String DB_NET_NLM_STAT_NLMNAME = "NlmName";
	    final static String DB_NET_NLM_STAT_NLMID = "NlmId";
	    final static String DB_NET_NLM_STAT_NLMNO = "NlmNo";
	    final static String DB_NET_NLM_STAT_PARENTID = "ParentId";
	    final static String DB_NET_NLM_STAT_AVAILBYTE = "AvailByte";
	    final static String DB_NET_NLM_STAT_FREECOUNT = "FreeCount";
	    final static String DB_NET_NLM_STAT_GARBCOLL = "GargColl";
	    final static String DB_NET_NLM_STATDATE = "Date";
	    final static String DB_NET_NLM_STATVERSION = "Version";
	    final static String DB_NET_NLM_ADDRESSSPACE = "AddressSpace";
	
	// net_asset_info -- netware
    final static String DB_NET_ASSET_INFO = "net_asset_info";	
	    final static String DB_NET_ASSET_INFO_DEVICEID = "DeviceId";
	    final static String DB_NET_ASSET_INFO_TIME = "Time";
	    final static String DB_NET_ASSET_INFO_OSVERSION = "OSVersion";
	    final static String DB_NET_ASSET_INFO_CONSOLEVERSION = "ConsoleVer";
	    final static String DB_NET_ASSET_INFO_CPUTYPE = "CPUType";
	    final static String DB_NET_ASSET_INFO_BUSTYPE = "BusType";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFVOL = "MaxNumOfVol";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFCONN = "MaxNumOfConn";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFUSERS = "MaxNumOfUsers";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFNS = "MaxNumOfNameSpace";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFLANS = "MaxNumOfLANS";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFMEDIA = "MaxNumOfMedia";
	    final static String DB_NET_ASSET_INFO_MAXNUMOFSTACKS = "MaxNumOfStacks";
	    final static String DB_NET_ASSET_INFO_MAXDIRDEPTH = "MaxDirDepth";
	    final static String DB_NET_ASSET_INFO_MAXDATASTREAMS = "MaxDataStreams";
	    final static String DB_NET_ASSET_INFO_MAXNUMSPOOL_PR = "MaxNumOfSpoolpr";
	    final static String DB_NET_ASSET_INFO_SRVSERIALNO = "SrvSerialNo";
	    final static String DB_NET_ASSET_INFO_NUMOFCPU = "NumOfCPU";


}
