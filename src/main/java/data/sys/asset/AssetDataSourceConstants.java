/*
 * Names the data sources the asset code reads on each platform, commands (CMD_) and files (FILE_),
 * alongside the names under which results are published (PUBLISH_). Most publish names carry the
 * same string as a command name, so the two sets match by value. The interface is package-private
 * and reaches other packages through AssetModuleConstants.
 */
package data.sys.asset;

interface AssetDataSourceConstants {
	
	// UNIX common | UNIX_DATASOURCE_DEFINITIONS
		final static String CMD_UNIX_IFCONFIG = "ifconfig";
		final static String CMD_UNIX_SWAP = "swap";
		final static String CMD_UNIX_UNAME = "uname";

	// Unix common publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_UNIX_UNAME = "uname";
		final static String PUBLISH_UNIX_SWAP = "swap";
		final static String PUBLISH_UNIX_IFCONFIG = "ifconfig";
	
    // UNIX_DATASOURCE_DEFINITIONS
		final static String CMD_UNIX_KERNEL_BITS = "kernelBits";
		
	// Unix common publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_UNIX_KERNEL_BITS = "kernelBits";
	  
	// AIX_DATASOURCE_DEFINITIONS
		final static String CMD_AIX_OSLEVEL = "oslevel";
		final static String CMD_AIX_LSATTR_MODEL = "lsattr_model";
		final static String CMD_AIX_LSATTR_CPU = "lsattr_cpu";
		final static String CMD_AIX_LSATTR_MEM = "lsattr_mem";
		final static String CMD_AIX_LSCFG = "lscfg";
		final static String CMD_AIX_LSPS = "lsps";

	// AIX publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_AIX_OSLEVEL = "oslevel";
		final static String PUBLISH_AIX_LSATTR_MODEL = "lsattr_model";
		final static String PUBLISH_AIX_LSATTR_CPU = "lsattr_cpu";
		final static String PUBLISH_AIX_LSATTR_MEM = "lsattr_mem";
		/**
		 * Both lscfg publish names differ from CMD_AIX_LSCFG, whose value is just lscfg, so they
		 * cannot be matched to that command by equal value.
		 */
		final static String PUBLISH_AIX_LSCFG_MODEL = "lscfg_model";
		final static String PUBLISH_AIX_LSCFG_CPU = "lscfg_cpu";
		final static String PUBLISH_AIX_LSPS = "lsps";
	  
	// HPUX publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_HPUX_GETCONF_KERNEL_BITS = "getconf_kernel_bits";
		
	// HPUX_DATASOURCE_DEFINITIONS
		final static String CMD_HPUX_MODEL = "model";
		final static String CMD_HPUX_LANSCAN = "lanscan";
		final static String CMD_HPUX_DMESG = "dmesg";
		/**
		 * Kernel bits has both a common Unix command value, kernelBits, and this HP-UX one,
		 * getconf_kernel_bits; the strings differ, so PUBLISH_HPUX_GETCONF_KERNEL_BITS pairs with
		 * this constant rather than with CMD_UNIX_KERNEL_BITS.
		 */
		final static String CMD_HPUX_GETCONF_KERNEL_BITS = "getconf_kernel_bits";
		final static String CMD_HPUX_GETCONF_CPU_BITS = "getconf_cpu_bits";
		
		final static String CMD_HPUX_ADB_CPU_COUNT = "adb_cpu_count";
		final static String CMD_HPUX_ADB_CPU_ONLINE = "adb_cpu_online";
		final static String CMD_HPUX_ADB_CPU_FREQ = "adb_cpu_freq";
		
		final static String CMD_HPUX_IOSCAN = "ioscan";
		final static String CMD_HPUX_DISKINFO = "diskinfo";

	// HPUX publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_HPUX_MODEL = "model";
		final static String PUBLISH_HPUX_GETCONF_CPU_BITS = "getconf_cpu_bits";
		final static String PUBLISH_HPUX_ADB_CPU_COUNT = "adb_cpu_count";
		final static String PUBLISH_HPUX_ADB_CPU_FREQ = "adb_cpu_freq";		
		final static String PUBLISH_HPUX_DMESG = "dmesg";

    // LINUX_DATASOURCE_DEFINITIONS	
		final static String CMD_LINUX_VMSTAT_HEADER = "vmstatHeader";
		final static String CMD_LINUX_VMSTAT_RH789 = "vmstatRH789";		
		final static String CMD_LINUX_VMSTAT_RHEL = "vmstatRHEL";
		final static String CMD_LINUX_VMSTAT_Suse9 = "vmstatSuse9";
		/**
		 * FILE_ values name files to read rather than commands to run; of the Linux sources, only
		 * FILE_LINUX_ETC_RELEASE has a publish name in this interface.
		 */
		final static String FILE_LINUX_CPUINFO = "cpuinfo";
		final static String FILE_LINUX_MEMINFO = "meminfo";
		final static String FILE_LINUX_ETC_RELEASE = "etcRelease";
		
	// Linux publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_LINUX_ETC_RELEASE = "etcRelease";
	  
	// SUN_DATASOURCE_DEFINITIONS		
		final static String CMD_SUN_PSRINFO = "psrinfo";
		final static String CMD_SUN_PRTCONF = "prtconf";
		final static String CMD_SUN_SWAP_L = "swap_l";

	// SUN publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_SUN_PSRINFO = "psrinfo";
		final static String PUBLISH_SUN_PRTCONF = "prtconf";
	  
	// TRU64_DATASOURCE_DEFINITIONS
		final static String CMD_TRU64_SWAPON = "swapon";
		/**
		 * Same value as CMD_SUN_PSRINFO, and PUBLISH_TRU64_PSRINFO equals PUBLISH_SUN_PSRINFO, so
		 * the platform is known only from which constant is used, not from the string.
		 */
		final static String CMD_TRU64_PSRINFO = "psrinfo";
		final static String CMD_TRU64_SIZER = "sizer";
		final static String CMD_TRU64_UERF = "uerf";

	// TRU64 publish | PUBLISH_DEFINITIONS
		final static String PUBLISH_TRU64_SWAPON = "swapon";
		final static String PUBLISH_TRU64_PSRINFO = "psrinfo";
		final static String PUBLISH_TRU64_SIZER = "sizer";
		final static String PUBLISH_TRU64_UERF = "uerf";

    // SYSINFO SOURCE DEFINITIONS
		final static String CMD_ASST_WIN_SYSINFO_CPUMEMOS = "ttSysInfo_cpumemos";
		final static String CMD_ASST_WIN_SYSINFO_ALLIPADDRS = "ttSysInfo_allipaddrs";
		final static String CMD_ASST_WIN_TTINVENTORY_HARDWARE = "ttInventory_hardware";

}
