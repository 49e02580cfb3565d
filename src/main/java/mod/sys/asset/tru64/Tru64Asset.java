/*
 * Builds Tru64 asset gathering on top of the generic parser module. The constructor registers a
 * container that maps six data-object classes to the parsed record classes that fill them, and
 * creates one command callback each for uname, sizer, psrinfo, uerf, swapon and ifconfig.
 * startSubModule starts those six parsers in a fixed order and then persists the repository. Each
 * parsed-data notification refreshes the repository for the callback that produced it, so the
 * constructor must run before startSubModule uses the callbacks.
 */
package mod.sys.asset.tru64;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.unix.Ifconfig;
import com.tektools.datamodel.to.asset.unix.Uname;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.unix.UnixNetAssetDO;
import data.sys.asset.unix.UnixOSAssetDO;
import data.sys.asset.unix.tru64.Tru64AssetContainer;
import data.sys.asset.unix.tru64.Tru64PsrinfoDO;
import data.sys.asset.unix.tru64.Tru64SizerDO;
import data.sys.asset.unix.tru64.Tru64SwaponDO;
import data.sys.asset.unix.tru64.Tru64UerfDO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class Tru64Asset extends GenericParserSubModule implements AssetModuleConstants {

    private Logger m_Logger = Logger.getLogger(Tru64Asset.class.getName());

    private Callback m_Cmd_uname;

    private Callback m_Cmd_sizer;

    private Callback m_Cmd_psrinfo;

    private Callback m_Cmd_uerf;

    private Callback m_Cmd_swapon;

    private Callback m_Cmd_ifconfig;

    /**
     * A command added here also needs a matching startParser call in startSubModule, because the
     * callbacks are only stored in fields.
     */
    public Tru64Asset(final GenericParserCallback gpc, final GenericParserModule gpm, final ParserMgr mgr)
            throws Exception {

        super(gpm, mgr);

        final Map definition = new HashMap();
        definition.put(Tru64PsrinfoDO.class, new Class[] { Tru64PsrinfoDO.class });
        definition.put(Tru64UerfDO.class, new Class[] { Tru64UerfDO.class });
        definition.put(Tru64SwaponDO.class, new Class[] { Tru64SwaponDO.class });
        // Uname records feed UnixOSAssetDO and Ifconfig records feed UnixNetAssetDO, while the
        // Tru64-specific objects map to their own class.
        definition.put(UnixOSAssetDO.class, new Class[] { Uname.class });
        definition.put(Tru64SizerDO.class, new Class[] { Tru64SizerDO.class });
        definition.put(UnixNetAssetDO.class, new Class[] { Ifconfig.class });

        Container c = new Tru64AssetContainer();
        c.useDefinition(definition);
        gpm.registerContainer(c);

        m_Cmd_uname = m_ParserMgr.createCommandCallback(gpc, "uname");

        m_Cmd_sizer = m_ParserMgr.createCommandCallback(gpc, "sizer");

        m_Cmd_psrinfo = m_ParserMgr.createCommandCallback(gpc, "psrinfo");

        m_Cmd_uerf = m_ParserMgr.createCommandCallback(gpc, "uerf");

        m_Cmd_swapon = m_ParserMgr.createCommandCallback(gpc, "swapon");

        m_Cmd_ifconfig = m_ParserMgr.createCommandCallback(gpc, "ifconfig");
    }

    /**
     * persistRepository runs only after all six startParser calls have returned, and they run in
     * the order uname, sizer, psrinfo, uerf, swapon, ifconfig.
     */
    public void startSubModule() {

        m_Logger.info("Starting Tru64 asset gathering");

        m_ParserMgr.startParser(m_Cmd_uname);

        m_ParserMgr.startParser(m_Cmd_sizer);

        m_ParserMgr.startParser(m_Cmd_psrinfo);

        m_ParserMgr.startParser(m_Cmd_uerf);

        m_ParserMgr.startParser(m_Cmd_swapon);

        m_ParserMgr.startParser(m_Cmd_ifconfig);

        m_GenericParserModule.persistRepository();
    }

    public void stopSubModule() {
        m_ParserMgr.stopAllParsers();
    }

    /**
     * recordNames and isParserFinished are ignored, so every notification triggers a full refresh
     * for that callback.
     */
    public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished) {
        m_GenericParserModule.refreshRepository(cb);
    }

}
