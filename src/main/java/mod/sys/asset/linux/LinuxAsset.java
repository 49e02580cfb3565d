/*
 * Collects Linux asset data through the parser manager. The constructor registers a container that
 * maps six data-object types to their source classes, then creates command callbacks for uname,
 * kernelBits and ifconfig and log callbacks for etcRelease, cpuinfo and meminfo. startSubModule
 * looks up a release file under /etc, points the etcRelease log parser at it, starts the parsers
 * in a fixed order and then asks the module to persist the repository. handleParsedData feeds each
 * callback's data into the repository as it arrives. The chosen release file path is kept in a
 * field, so the /etc scan runs only while that field is still null.
 */
package mod.sys.asset.linux;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.log.LogCallback;
import com.tektools.agent.parser.log.LogParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.unix.CpuInfo;
import com.tektools.datamodel.to.asset.unix.Ifconfig;
import com.tektools.datamodel.to.asset.unix.MemInfo;
import com.tektools.datamodel.to.asset.unix.Uname;
import com.tektools.utils.ValidInvalidPattern;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.unix.UnixKernelBitsDO;
import data.sys.asset.unix.UnixNetAssetDO;
import data.sys.asset.unix.UnixOSAssetDO;
import data.sys.asset.unix.linux.LinuxAssetContainer;
import data.sys.asset.unix.linux.LinuxCpuAssetDO;
import data.sys.asset.unix.linux.LinuxEtcReleaseDO;
import data.sys.asset.unix.linux.LinuxMemAssetDO;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class LinuxAsset extends GenericParserSubModule
                        implements AssetModuleConstants,
                                   FilenameFilter
{
    private static final String CN = "LinuxAsset";

    private Logger          m_Logger            = Logger.getLogger(LinuxAsset.class.getName());

    private Callback   		m_Ver_Cmd_info;              // uname parser calback
    private Callback   		m_Cmd_getconf_LONG_BIT;      // getconf parser callback
    private Callback   		m_Cpu_File_info;             // cpuinfo parser callback
    private Callback   		m_Mem_File_info;             // meminfo parser callback
    private Callback   		m_Net_Cmd_info;              // ifconfig parser callback
    private LogCallback 	m_File_etcRelease;           // version of <os>-release hostinfo parser callback


    private String m_EtcReleaseFileName;

    public LinuxAsset(GenericParserCallback gpc, GenericParserModule gpm,
            ParserMgr parserMgr
            )
    {
        super(gpm, parserMgr);

        // Each key is a data-object class and each value lists the classes its records are built
        // from. The kernel-bits and release entries map to themselves.
        Map definition = new HashMap();
        definition.put(LinuxCpuAssetDO.class, new Class[]{CpuInfo.class});
        definition.put(LinuxMemAssetDO.class, new Class[]{MemInfo.class});
        definition.put(UnixNetAssetDO.class, new Class[]{Ifconfig.class});
        definition.put(UnixOSAssetDO.class, new Class[]{Uname.class});
        definition.put(UnixKernelBitsDO.class, new Class[]{UnixKernelBitsDO.class});
        definition.put(LinuxEtcReleaseDO.class, new Class[]{LinuxEtcReleaseDO.class});
        Container c = new LinuxAssetContainer();
        c.useDefinition(definition);
        gpm.registerContainer(c);

        // UNIX asset module
        m_Ver_Cmd_info = m_ParserMgr.createCommandCallback( gpc, "uname" );
        m_Cmd_getconf_LONG_BIT = m_ParserMgr.createCommandCallback( gpc, "kernelBits" );
        // This log callback gets no file name here; startSubModule sets one just before starting
        // it, and only when a release file was found.
        m_File_etcRelease = m_ParserMgr.createLogCallback( gpc, "etcRelease" );

        // Unix CPU asset module
        m_Cpu_File_info = m_ParserMgr.createLogCallback( gpc, "cpuinfo" );

        // UNIX MEM asset module
        m_Mem_File_info = m_ParserMgr.createLogCallback( gpc, "meminfo" );

        // UNIX NET asset module                   
        m_Net_Cmd_info = m_ParserMgr.createCommandCallback( gpc, "ifconfig" );
    }


	public void startSubModule()
    {

		m_Logger.info("LinuxAsset starting asset gathering");
		// The field stays null if /etc cannot be listed or no "-release" name matches the pattern.
		// In that case the release parser is skipped, but the kernel-bits, uname, CPU, memory and
		// network parsers still start.
		setEtcReleaseFileName();

		if (m_EtcReleaseFileName != null) {
			m_Logger.info(
				"   LinuxAsset.startSumModule(): using file (" +
			 	m_EtcReleaseFileName +
			 	") to parse for linux version info");
			// The file name has to be set on the parser before startParser. Otherwise the callback
			// has no file to read.
			LogParser lp = m_ParserMgr.getLogParser( m_File_etcRelease );
			lp.setFileName(m_EtcReleaseFileName);
			m_ParserMgr.startParser( m_File_etcRelease );

		} else {
			m_Logger.error("LinuxAsset.startSubModule(): could not find valid release file in /etc directory");
		}	

		m_ParserMgr.startParser( m_Cmd_getconf_LONG_BIT );
		m_ParserMgr.startParser( m_Ver_Cmd_info );

		// Unix CPU asset module
		m_ParserMgr.startParser( m_Cpu_File_info );

		// UNIX MEM asset module
		m_ParserMgr.startParser( m_Mem_File_info );

		// UNIX NET asset module                   
		m_ParserMgr.startParser( m_Net_Cmd_info );

        // All finished now persist records
        m_GenericParserModule.persistRepository();
    }


    /**
     *  Refreshes the repository with the data of the given callback.
     */
    public void handleParsedData( Callback cb, String[] recordNames, boolean isParserFinished )
    {
        // recordNames and isParserFinished are not used here. Every call refreshes the repository
        // from the callback, and persisting happens only at the end of startSubModule.
        m_GenericParserModule.refreshRepository( cb );
    }



    /**
     * find /etc/<os>-release file
     */
	private void
	setEtcReleaseFileName(){
		// This acts as a cache: once a path is stored, later starts reuse it and do not rescan
		// /etc.
		if (m_EtcReleaseFileName == null) {
			m_Logger.info("LinuxAsset.setEtcReleaseFileName(): determing /etc/<os>-release file");
			File etcDir = new File("/etc");
			// Passing this as the FilenameFilter limits the result to names ending in "-release".
			// listFiles returns null if /etc is not a directory or cannot be read, and that case
			// is handled by the else branch.
			File[] etcFiles = etcDir.listFiles(this); 
			if (etcFiles != null){
				String patternString = TEKCFG_DEFAULT_VALUE_LINUX_RELEASE_PATTERN;
				// A configured pattern replaces the built-in default constant. When the setting is
				// absent, the default is used.
				String configPattern = m_GenericParserModule.getSettings().getValue(TEKCFG_KEY_OS_SETTINGS_LINUX_RELEASE_PATTERN);
				if (configPattern != null) {
					m_Logger.info("   LinuxAsset.setEtcReleaseFileName(): creating pattern based on tekcfg option-->" + configPattern);
					patternString = configPattern;
				} else {
					m_Logger.info("   LinuxAsset.setEtcReleaseFileName(): creating pattern from Constants-->" + patternString);
				}

				Pattern releasePattern = ValidInvalidPattern.createPattern(patternString);
				m_Logger.info("   LinuxAsset.setEtcReleaseFileName(): found " + etcFiles.length + " files ending in -release, checking against regex patterns");
				for (int x = 0 ; x < etcFiles.length ; x ++) {
					String fileName = etcFiles[x].getName();
					m_Logger.info("   LinuxAsset.setEtcReleaseFileName(): checking file (" +
						fileName + ") against regex pattern-->" + releasePattern.pattern());
					Matcher matcher = releasePattern.matcher(fileName);

					// find() succeeds if the pattern matches anywhere in the name, not the whole
					// name. The first matching entry in listing order wins and the loop stops.
					// listFiles gives no guaranteed order, so with two matching files the chosen
					// one can vary.
					if (matcher.find()) {
						m_EtcReleaseFileName = etcFiles[x].getAbsolutePath();
						break;
					}
				}
			} else {
				m_Logger.error("   LinuxAsset.setEtcReleaseFileName(): /etc/<os>-release file not found");
			}
		}
	}

	// FilenameFilter: accepts file names ending in -release
	public boolean
	accept(File dir, String name){
		// For example, "os-release" is accepted, while "release" (no hyphen) and "os-release.bak"
		// are rejected. A null name is also rejected.
		boolean retVal = false;
		if (name != null &&
			name.endsWith("-release")){
				retVal = true;
		}
		return retVal;
	}



    /*
     * @see com.tektools.agent.parser.GenericParserSubModule#stopSubModule()
     */
    public void stopSubModule()
    {
        m_ParserMgr.stopAllParsers();
    }
}
