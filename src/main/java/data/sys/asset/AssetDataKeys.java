/*
 * Groups string keys for asset values by source platform: AIX and HP-UX command output, Windows
 * sysinfo, and old NetWare records, where each NetWare group gives a record name, the full class
 * name of its data object, then that record's keys. The interface is package-private, so other
 * packages reach these constants only through AssetModuleConstants, which extends it.
 */
package data.sys.asset;

interface AssetDataKeys {
  // common hpux,aix data keys
  final static String DK_ASST_CPU_AIX_LSCFG_CPU_ID = "cpu_id";
  
  final static String DK_ASST_HP_GETCONF_KERNEL_BITS = "hp_kernel_bits";
  /**
   * Same value as DK_ASST_NETWARE_OS_VERSION, so code that looks keys up by string cannot tell the
   * two apart.
   */
  final static String DK_ASST_HP_UNAME_CMN_OS_VERSION = "cmn_os_version";
  final static String DK_ASST_HP_LANSCAN_INTERFACE_ID = "interface_id";
		  
  // sysinfo
  final static String DK_ASST_WIN_CPU_PROC_FREQ = "proc_freq";
  final static String DK_ASST_WIN_CPU_VENDOR = "vendor";
  final static String DK_ASST_WIN_CPU_IDENT = "ident";
  /**
   * Equal to DK_ASST_NETWARE_MEM_PHYS_MEM_IN_BYTES, as the swap key below equals
   * DK_ASST_NETWARE_MEM_SWAP_SPACE_IN_MB; the units in the names differ, bytes for memory and
   * megabytes for swap.
   */
  final static String DK_ASST_WIN_MEM_PHYS_MEM_IN_BYTES = "phys_mem_in_bytes";
  final static String DK_ASST_WIN_MEM_SWAP_SPACE_IN_MB = "swap_space_in_mb";
  final static String DK_ASST_WIN_MEMORY_PHYS_MEM_AVAIL = "phys_mem_avail_in_bytes";
  final static String DK_ASST_WIN_MEMORY_VIRT_MEM = "virt_mem_in_bytes";
  final static String DK_ASST_WIN_MEMORY_VIRT_MEM_AVAIL = "virt_mem_avail_in_bytes";
  final static String DK_ASST_WIN_OSVERSION_OS_NAME = "os_name";
  final static String DK_ASST_WIN_OSVERSION_BUILD_NUM = "build_num";
  final static String DK_ASST_WIN_OSVERSION_SER_PACK = "service_pack";
  
  // datasource keys | OLD_NETWARE_DEFINITIONS
	final static String RECORD_STRG_NETWARE_ASSET_OSINFO = "osInfo";
	/**
	 * Holds a fully qualified class name as text, so renaming or moving that class does not update
	 * this value.
	 */
	final static String OD_ASST_NETWARE_OSINFO = "data.sys.asset.netware.NetwareOSAssetDO";
      final static String DK_ASST_NETWARE_OS_VERSION = "cmn_os_version";
      final static String DK_ASST_NETWARE_OS_NAME = "cmn_os_name";
      final static String DK_ASST_NETWARE_HOST_NAME = "cmn_host_name";
      final static String DK_ASST_NETWARE_SERVER_SERIAL_NUMBER = "server_serial_number";

	final static String RECORD_STRG_NETWARE_ASSET_MEMORYINFO = "memInfo";
	final static String OD_ASST_NETWARE_MEMORYINFO = "data.sys.asset.netware.NetwareMemoryAssetDO";
      final static String DK_ASST_NETWARE_MEM_PHYS_MEM_IN_BYTES = "phys_mem_in_bytes";
      final static String DK_ASST_NETWARE_MEM_SWAP_SPACE_IN_MB = "swap_space_in_mb";

	final static String RECORD_STRG_NETWARE_ASSET_CPUINFO = "cpuInfo";
	final static String OD_ASST_NETWARE_CPUINFO = "data.sys.asset.netware.NetwareCpuAssetDO";
      final static String DK_ASST_NETWARE_PROCESSOR_COUNT = "processor_count";
      final static String DK_ASST_NETWARE_PROCESSOR_TYPE = "processor_type";
      final static String DK_ASSET_NETWARE_BUS_TYPE = "bus_type";
      final static String DK_ASSET_NETWARE_PROCESSOR_ID = "processor_id";
}
