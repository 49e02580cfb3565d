/*
 * Collects every asset constant interface and the shared Constants into one public interface, and
 * adds NetWare version strings and configuration keys with defaults for HP-UX MHz conversion and
 * the Linux release-file pattern.
 */
package data.sys.asset;

import com.tektools.constants.Constants;

public interface AssetModuleConstants
    extends AssetDbConstants, AssetXmlConstants, AssetDataKeys, AssetDataSourceConstants, Constants {

    final static String CONSTANT_NETWARE_VERSION_650 = "6.50";
    final static String CONSTANT_NETWARE_VERSION_60 = "6.0";

    final static String TEKCFG_KEY_OS_SETTINGS_HPUX_MHZ_CONVERSION_FACTOR = "mhzConversionFactor";
    final static int TEKCFG_DEFAULT_VALUE_HPUX_MHZ_CONVERSION_FACTOR = 10000;

    final static String TEKCFG_KEY_OS_SETTINGS_LINUX_RELEASE_PATTERN = "releasePattern";
    final static String TEKCFG_DEFAULT_VALUE_LINUX_RELEASE_PATTERN = "redhat-release|SuSE-release";

    final static String TEKCFG_KEY_OS_SETTINGS_WIN_DISABLEWMI = "disableWMI"; //true, false .

}
