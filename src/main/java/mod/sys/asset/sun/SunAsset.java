/*
 * Gathers system asset data by running six named commands through the parser manager and storing
 * the parsed results in a registered container. The constructor first registers a
 * SunAssetContainer with its class definition on the parser module, then creates one command
 * callback per command. startSubModule starts each parser and then persists the repository, and
 * handleParsedData refreshes the repository for whichever callback reports data.
 */
package mod.sys.asset.sun;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.unix.Ifconfig;
import com.tektools.datamodel.to.asset.unix.Uname;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.unix.UnixKernelBitsDO;
import data.sys.asset.unix.UnixNetAssetDO;
import data.sys.asset.unix.UnixOSAssetDO;
import data.sys.asset.unix.sun.SunAssetContainer;
import data.sys.asset.unix.sun.SunPrtconfDO;
import data.sys.asset.unix.sun.SunPsrinfoDO;
import data.sys.asset.unix.sun.SunSwapDO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SunAsset extends GenericParserSubModule implements AssetModuleConstants
{
	private static final String CN = "SunAsset";
	private Logger m_Logger = Logger.getLogger(SunAsset.class.getName());

	private Callback m_Cmd_uname;

	private Callback m_Cmd_psrinfo;

	private Callback m_Cmd_prtconf;

	private Callback m_Cmd_swap;

	private Callback m_Cmd_ifconfig;

	private Callback m_Cmd_isainfo_kv;

	public SunAsset(GenericParserCallback gpc, GenericParserModule gpm, ParserMgr parserMgr)
	{
		super(gpm, parserMgr);
		Map definition;
		Container c;

		//
		// register container.
		//
		definition = new HashMap();
		definition.put( SunPsrinfoDO.class, new Class[]{SunPsrinfoDO.class});
		definition.put( SunPrtconfDO.class, new Class[]{SunPrtconfDO.class});
		definition.put( SunSwapDO.class, new Class[]{SunSwapDO.class});
		definition.put( UnixOSAssetDO.class, new Class[]{Uname.class});
		definition.put( UnixKernelBitsDO.class, new Class[]{UnixKernelBitsDO.class});
		definition.put( UnixNetAssetDO.class, new Class[]{Ifconfig.class});
		c = new SunAssetContainer();
		c.useDefinition(definition);
		gpm.registerContainer(c);

		// create command callbacks
		m_Cmd_uname = m_ParserMgr.createCommandCallback(gpc, "uname");
		// The callback stored in m_Cmd_isainfo_kv is created under the command name "kernelBits".
		m_Cmd_isainfo_kv = m_ParserMgr.createCommandCallback(gpc, "kernelBits");
		m_Cmd_psrinfo = m_ParserMgr.createCommandCallback(gpc, "psrinfo");
		m_Cmd_prtconf = m_ParserMgr.createCommandCallback(gpc, "prtconf");
		m_Cmd_swap = m_ParserMgr.createCommandCallback(gpc, "swap");
		m_Cmd_ifconfig = m_ParserMgr.createCommandCallback(gpc, "ifconfig");
	}

	public void startSubModule()
	{
		m_Logger.info(CN + " starting " + CN + " gathering");
		// Parsers start in a fixed order, uname first and ifconfig last, and persistRepository is
		// called only after all six startParser calls return.
		m_ParserMgr.startParser(m_Cmd_uname);
		m_ParserMgr.startParser(m_Cmd_isainfo_kv);
		m_ParserMgr.startParser(m_Cmd_psrinfo);
		m_ParserMgr.startParser(m_Cmd_prtconf);
		m_ParserMgr.startParser(m_Cmd_swap);
		m_ParserMgr.startParser(m_Cmd_ifconfig);
		m_GenericParserModule.persistRepository();
	}

	public void stopSubModule()
	{
		// Calls stopAllParsers on the parser manager rather than stopping the six callbacks one by
		// one.
		m_ParserMgr.stopAllParsers();
	}

	/**
	 * Refreshes the repository with the data parsed by the given callback.
	 */
	public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished)
	{
		// recordNames and isParserFinished are ignored, so every call refreshes the repository
		// from the callback, whether or not its parser has finished.
		m_GenericParserModule.refreshRepository( cb );
	}
}
