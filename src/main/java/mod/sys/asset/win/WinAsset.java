/*
 * Builds Windows asset gathering on top of the generic parser module. The constructor first reads
 * the disableWMI setting, then registers a container mapping five data-object classes, and creates
 * callbacks for ttSysInfo_cpumemos and ttInventory_hardware. startSubModule always starts the
 * system-info parser, starts the hardware inventory parser only when WMI is not disabled, and then
 * persists the repository. Parsed-data notifications refresh the repository for the reporting
 * callback.
 */
package mod.sys.asset.win;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.ParserUtils;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.win.CpuAsset;
import com.tektools.datamodel.to.asset.win.MemoryAsset;
import com.tektools.datamodel.to.asset.win.NetAsset;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.win.WinAssetContainer;
import data.sys.asset.win.WinCpuAssetDO;
import data.sys.asset.win.WinHardwareAssetDO;
import data.sys.asset.win.WinMemAssetDO;
import data.sys.asset.win.WinNetAssetDO;
import data.sys.asset.win.WinOSAssetDO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class WinAsset extends GenericParserSubModule implements AssetModuleConstants {

    /**
     * CN is the class name used as a prefix for log messages.
     */
    private final static String CN = "WinAsset";

    private Logger m_Logger = Logger.getLogger(WinAsset.class.getName());

    private Callback m_SysInfo_Cmd_asstinfo;

    private Callback m_Inventory_Cmd_hwassetinfo;

    /**
     * This flag is set once in readSettings during construction, and no other method in this class
     * writes it.
     */
    private boolean m_bDisableWMI = false;

    public WinAsset(final GenericParserCallback gpc, final GenericParserModule gpm, final ParserMgr mgr)
            throws Exception {

        super(gpm, mgr);

        // Because the setting is read only here, a change to disableWMI takes effect only in a
        // newly constructed instance.
        readSettings(gpm);

        final Map definition = new HashMap();
        // The parsed CpuAsset, MemoryAsset and NetAsset records fill the matching Win*AssetDO
        // classes, while the OS and hardware objects map to their own class.
        definition.put(WinCpuAssetDO.class, new Class[] { CpuAsset.class });
        definition.put(WinMemAssetDO.class, new Class[] { MemoryAsset.class });
        definition.put(WinNetAssetDO.class, new Class[] { NetAsset.class });
        definition.put(WinOSAssetDO.class, new Class[] { WinOSAssetDO.class });
        definition.put(WinHardwareAssetDO.class, new Class[] { WinHardwareAssetDO.class });

        Container c = new WinAssetContainer();
        c.useDefinition(definition);
        gpm.registerContainer(c);

        m_SysInfo_Cmd_asstinfo = m_ParserMgr.createCommandCallback(gpc, "ttSysInfo_cpumemos");
        // The hardware callback is created even when WMI is disabled, and startSubModule simply
        // never starts it in that case.
        m_Inventory_Cmd_hwassetinfo = m_ParserMgr.createCommandCallback(gpc, "ttInventory_hardware");

    }

    public void startSubModule() {

        String logPrefix = CN + ".startSubModule(): ";

        m_Logger.info(logPrefix + "Starting win asset gathering");

        m_ParserMgr.startParser(m_SysInfo_Cmd_asstinfo);

        if (!m_bDisableWMI) {
            m_Logger.info(logPrefix + " WMI NOT DISABLED");
            m_ParserMgr.startParser(m_Inventory_Cmd_hwassetinfo);
            m_Logger.info(logPrefix + "Executed ttAssetInfo command");
        }

        // The repository is persisted whichever of the two parsers ran.
        m_GenericParserModule.persistRepository();
    }

    public void stopSubModule() {
        m_ParserMgr.stopAllParsers();
    }

    /**
     * Both recordNames and isParserFinished are ignored, so each notification refreshes the
     * repository.
     */
    public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished) {
        m_GenericParserModule.refreshRepository(cb);
    }

    private void readSettings(final GenericParserModule gpm) {

        String logPrefix = CN + ".readSettings(): ";

        m_Logger.info(logPrefix + " Reading disableWMI setting.");

        // The raw setting value is turned into a boolean by ParserUtils.to_boolean before being
        // stored in the flag.
        m_bDisableWMI = ParserUtils.to_boolean(gpm.getSettings().getValue(TEKCFG_KEY_OS_SETTINGS_WIN_DISABLEWMI));

        m_Logger.warn(logPrefix + " disableWMI value-->" + m_bDisableWMI);

    }

}
