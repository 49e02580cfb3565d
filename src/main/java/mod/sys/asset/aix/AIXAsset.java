/*
 * Sets up AIX inventory gathering. The constructor registers an asset container that ties each
 * data-object class to the class array it is built from, and creates one command callback per
 * native command. startSubModule then starts those parsers in a fixed order and persists the
 * repository once all have been started. handleParsedData refreshes the repository for every
 * callback, and for lscfg data it records the first CPU id, which startSubModule passes to lsattr
 * as the device name. The lsattr CPU query is skipped when no id has been stored by the time it
 * would be started.
 */
package mod.sys.asset.aix;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.DataPath;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.unix.Ifconfig;
import com.tektools.datamodel.to.asset.unix.Uname;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.unix.UnixKernelBitsDO;
import data.sys.asset.unix.UnixNetAssetDO;
import data.sys.asset.unix.UnixOSAssetDO;
import data.sys.asset.unix.aix.AixAssetContainer;
import data.sys.asset.unix.aix.AixLsattrCpuDO;
import data.sys.asset.unix.aix.AixLsattrMemDO;
import data.sys.asset.unix.aix.AixLsattrModelDO;
import data.sys.asset.unix.aix.AixLscfgProcessorCountDO;
import data.sys.asset.unix.aix.AixLscfgProcessorModelDO;
import data.sys.asset.unix.aix.AixLspsDO;
import data.sys.asset.unix.aix.AixOslevelDO;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

//----------------------------------------------------------------------------
/**
* AIXAsset is to configure the parsers necessary for the site to 
* gather inventory information from AIX devices using native commands.
*/
/*----------------------------------------------------------------------------*/

public class AIXAsset extends GenericParserSubModule
implements AssetModuleConstants
{
   /**
    * Class-name prefix placed in front of every log message written by this class.
    */
   private final String CN  = "AIXAsset";
   private Logger       m_Logger = Logger.getLogger(AIXAsset.class.getName());
   
   private Callback m_Cmd_uname;
   private Callback m_Cmd_oslevel;
   private Callback m_Cmd_bootinfo_K;
   private Callback m_Cmd_lscfg;
   private Callback m_Cmd_lsattr_model;
   private Callback m_Cmd_lsattr_cpu;
   private Callback m_Cmd_lsattr_mem;
   private Callback m_Cmd_swap;
   private Callback m_Cmd_ifconfig;
   /**
    * First non-null cpu_id from lscfg data, written by handleParsedData and read by startSubModule
    * to build the lsattr arguments; it stays null until lscfg data has been handled.
    */
   private String   m_CpuId;

   /*----------------------------------------------------------------------------*/
   public AIXAsset(GenericParserCallback gpc,
                   GenericParserModule gpm,
                   ParserMgr parserMgr)
   {
      super(gpm, parserMgr);
        
      // Most data-object classes map to a one-element array holding themselves, while
      // UnixOSAssetDO maps to the shared Uname type and UnixNetAssetDO to the shared Ifconfig
      // type.
      Map definition = new HashMap();
      definition.put(AixLscfgProcessorCountDO.class, new Class[] {AixLscfgProcessorCountDO.class});
      definition.put(AixLscfgProcessorModelDO.class, new Class[] {AixLscfgProcessorModelDO.class});
      definition.put(AixLsattrCpuDO.class, new Class[] {AixLsattrCpuDO.class});
      definition.put(AixLsattrMemDO.class, new Class[] {AixLsattrMemDO.class});
      definition.put(AixLspsDO.class, new Class[] {AixLspsDO.class});
      definition.put(AixOslevelDO.class, new Class[] {AixOslevelDO.class});
      definition.put(AixLsattrModelDO.class, new Class[] {AixLsattrModelDO.class});
      definition.put(UnixOSAssetDO.class, new Class[] {Uname.class});
      definition.put(UnixKernelBitsDO.class, new Class[] {UnixKernelBitsDO.class});
      definition.put(UnixNetAssetDO.class, new Class[] {Ifconfig.class});
      Container c = new AixAssetContainer();
      c.useDefinition(definition);
      // The container is registered here, before startSubModule starts any parser, so it exists by
      // the time parsed data is refreshed into the repository.
      gpm.registerContainer(c);

      // Every callback is created from the same GenericParserCallback and keyed by a command name;
      // only the lsattr_cpu callback gets its arguments later, at start time.
      m_Cmd_uname      = m_ParserMgr.createCommandCallback(gpc,"uname");
      m_Cmd_oslevel    = m_ParserMgr.createCommandCallback(gpc,"oslevel");
      m_Cmd_lscfg      = m_ParserMgr.createCommandCallback(gpc,"lscfg");
      m_Cmd_bootinfo_K = m_ParserMgr.createCommandCallback(gpc,"kernelBits");
      m_Cmd_lsattr_cpu = m_ParserMgr.createCommandCallback(gpc,"lsattr_cpu");
      m_Cmd_lsattr_model = m_ParserMgr.createCommandCallback(gpc,"lsattr_model");
      m_Cmd_lsattr_mem = m_ParserMgr.createCommandCallback(gpc,"lsattr_mem");
      m_Cmd_swap       = m_ParserMgr.createCommandCallback(gpc,"lsps");
      m_Cmd_ifconfig   = m_ParserMgr.createCommandCallback(gpc,"ifconfig");
   }
        
   /*--------------------------------------------------------------------------
   === OVERRIDE FROM GenericParserSubModule
   --------------------------------------------------------------------------*/

   @Override
   public void startSubModule()
   {
      m_Logger.info(CN+" starting asset gathering");
      m_ParserMgr.startParser(m_Cmd_uname);
      m_ParserMgr.startParser(m_Cmd_oslevel);
      // lscfg is started ahead of the m_CpuId check below because m_CpuId is set only when
      // handleParsedData processes lscfg data.
      m_ParserMgr.startParser(m_Cmd_lscfg); 
      
      m_ParserMgr.startParser(m_Cmd_bootinfo_K);
      if(m_CpuId != null)
      {
         m_Logger.info(CN+" getting cpu information from lsattr using cpu id-->"
                       +m_CpuId);
         CommandParser lsattrCpuParser = m_ParserMgr.
                                            getCommandParser(m_Cmd_lsattr_cpu);
         // Example: a stored id of proc0 yields the arguments -E -l proc0 for the lsattr CPU
         // query.
         lsattrCpuParser.setParams(new String[] {"-E", "-l", m_CpuId});
         m_ParserMgr.startParser(m_Cmd_lsattr_cpu);
      }
      else
      {
         m_Logger.error(CN+" could not get cpu information from lsattr since no " +
                        "cpu's found from the lscfg command");
      }
      
      m_ParserMgr.startParser(m_Cmd_lsattr_model); 
      m_ParserMgr.startParser(m_Cmd_lsattr_mem); 
      m_ParserMgr.startParser(m_Cmd_swap);
      m_ParserMgr.startParser(m_Cmd_ifconfig);
      // Called once, after every parser above has been started.
      m_GenericParserModule.persistRepository();
   }

   /*----------------------------------------------------------------------------*/
    
   @Override
   public void stopSubModule()
   {
      m_ParserMgr.stopAllParsers();
   }

   /*----------------------------------------------------------------------------*/

   public void handleParsedData(Callback cb, String [] recordNames, boolean isParserFinished)
   {
      // Every callback, whatever its command, first refreshes the repository with its own data
      // before any command-specific handling.
      m_GenericParserModule.refreshRepository(cb);
      
      if(cb.equals(m_Cmd_lscfg))
      {
         CommandParser lscfgP = m_ParserMgr.getCommandParser(cb);
         if(lscfgP != null)
         {
            // With a null first argument, asks the lscfg parser for the first cpu_id value that is
            // not null.
            DataPath dp = lscfgP.getValueOfFirstNonNull(null, "cpu_id");
            if(dp != null)
            {
               //only the first cpu found is used for the lsattr cpu query
               m_CpuId = dp.getValue();
            }
            else
            {
               m_Logger.warn(CN+" no cpu information returned from lsattr, printing lsattr's "+
                             "parser data");
               // Dumps the parser's data at the logger's current effective level, each line
               // prefixed with the class name, so the missing field can be traced.
               lscfgP.printData(m_Logger.getEffectiveLevel().toInt(), "   "+CN+" ");
            }
         }
      }
   }
}
