/*
 * Sets up HP-UX inventory gathering: the constructor registers an asset container and creates one
 * command callback per native command, and startSubModule starts them and then persists the
 * repository. handleParsedData refreshes the repository for every callback and also derives shared
 * state from early results. Kernel bits choose the adb binary and its output option, the OS
 * version chooses the kernel file adb reads, and lanscan supplies the interface ids.
 * startSubModule reads that state, so the CPU bits, count and frequency queries run only once both
 * the adb command and the revision param are known, and ifconfig runs once per stored interface.
 */
package mod.sys.asset.hpux;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.DataPath;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.cmd.CommandCallback;
import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.datamodel.Container;
import com.tektools.datamodel.to.asset.unix.Ifconfig;
import com.tektools.datamodel.to.asset.unix.Uname;

import data.sys.asset.AssetModuleConstants;
import data.sys.asset.unix.UnixNetAssetDO;
import data.sys.asset.unix.UnixOSAssetDO;
import data.sys.asset.unix.hpux.HpAssetContainer;
import data.sys.asset.unix.hpux.HpCpuBitsDO;
import data.sys.asset.unix.hpux.HpCpuCountDO;
import data.sys.asset.unix.hpux.HpCpuFreqDO;
import data.sys.asset.unix.hpux.HpDmesgDO;
import data.sys.asset.unix.hpux.HpKernelBitsDO;
import data.sys.asset.unix.hpux.HpModelDO;
import data.sys.asset.unix.hpux.HpSwapDO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

//----------------------------------------------------------------------------
/**
* HpAsset is to configure the parsers necessary for the site to 
* gather inventory information from HP-UX devices using native commands.
*/
/*----------------------------------------------------------------------------*/

public class HpAsset extends GenericParserSubModule
implements AssetModuleConstants
{
   private final String CN  = "HpAsset";
   private Logger       m_Logger = Logger.getLogger(HpAsset.class.getName());
   
   private CommandCallback m_Cmd_uname;
   private CommandCallback m_Cmd_model;
   private CommandCallback m_Cmd_getconf_kernelBits;
   private CommandCallback m_Cmd_getconf_cpuBits;
   private CommandCallback m_Cmd_adb_cpuCount;
   private CommandCallback m_Cmd_adb_cpuFreq;
   private CommandCallback m_Cmd_dmesg;
   private CommandCallback m_Cmd_swapinfo;
   private CommandCallback m_Cmd_lanscan;
   private CommandCallback m_Cmd_ifconfig;
   /**
    * Path of the adb binary, chosen from kernel-bits data; null until then, or when the bit count
    * cannot be used.
    */
   private String          m_ADBCmd;
   /**
    * Kernel file passed to adb, chosen from the OS version reported by uname; null until set.
    */
   private String          m_RevisionParam;
   /**
    * Interface ids taken from the latest lanscan data; startSubModule runs ifconfig once for each
    * entry.
    */
   private List            m_InterfaceIds;
   /**
    * Format suffix appended to each adb symbol query; it starts as /D and becomes /2d only when a
    * bit-specific adb binary is missing.
    */
   private String          m_ADBCmdOption_d;

   /*----------------------------------------------------------------------------*/
   public HpAsset(GenericParserCallback gpc,
                  GenericParserModule gpm,
                  ParserMgr parserMgr)
   {
      super(gpm, parserMgr);
        
      // As on AIX, most data-object classes map to themselves, while UnixOSAssetDO and
      // UnixNetAssetDO map to the shared Uname and Ifconfig types.
      Map definition = new HashMap();
      definition.put(HpCpuBitsDO.class, new Class[] {HpCpuBitsDO.class});
      definition.put(HpCpuCountDO.class, new Class[] {HpCpuCountDO.class});
      definition.put(HpCpuFreqDO.class, new Class[] {HpCpuFreqDO.class});
      definition.put(HpDmesgDO.class, new Class[] {HpDmesgDO.class});
      definition.put(HpSwapDO.class, new Class[] {HpSwapDO.class});
      definition.put(UnixOSAssetDO.class, new Class[] {Uname.class});
      definition.put(HpModelDO.class, new Class[] {HpModelDO.class});
      definition.put(HpKernelBitsDO.class, new Class[] {HpKernelBitsDO.class});
      definition.put(UnixNetAssetDO.class, new Class[] {Ifconfig.class});
      Container c = new HpAssetContainer();
      c.useDefinition(definition);
      gpm.registerContainer(c);

      // Default option; handleParsedData may replace it before startSubModule builds the adb
      // queries.
      m_ADBCmdOption_d = "/D";
      
      m_Cmd_uname      = 
         m_ParserMgr.createCommandCallback(gpc,"uname");
      
      m_Cmd_model      = 
         m_ParserMgr.createCommandCallback(gpc,"model");
      
      m_Cmd_getconf_kernelBits = 
         m_ParserMgr.createCommandCallback(gpc,"getconf_kernel_bits");
      
      m_Cmd_getconf_cpuBits = 
         m_ParserMgr.createCommandCallback(gpc,"getconf_cpu_bits");
      
      m_Cmd_adb_cpuCount = 
         m_ParserMgr.createCommandCallback(gpc,"adb_cpu_count");
      
      m_Cmd_adb_cpuFreq = 
         m_ParserMgr.createCommandCallback(gpc,"adb_cpu_freq");
      
      m_Cmd_dmesg = 
         m_ParserMgr.createCommandCallback(gpc,"dmesg");
      
      m_Cmd_swapinfo = 
         m_ParserMgr.createCommandCallback(gpc,"swap");

      m_Cmd_lanscan = 
         m_ParserMgr.createCommandCallback(gpc,"lanscan");
      
      m_Cmd_ifconfig = 
         m_ParserMgr.createCommandCallback(gpc,"ifconfig");
      
      // Created empty so startSubModule can read its size even when no lanscan data has arrived.
      m_InterfaceIds = new ArrayList();
   }
        
   /*--------------------------------------------------------------------------
   === OVERRIDE FROM GenericParserSubModule
   --------------------------------------------------------------------------*/

   @Override
   public void startSubModule()
   {
      m_Logger.info(CN+" starting asset gathering");
      
      // uname and getconf kernel bits are started first because their data is what sets
      // m_RevisionParam and m_ADBCmd, which the block below needs.
      m_ParserMgr.startParser(m_Cmd_uname);
      m_ParserMgr.startParser(m_Cmd_model); 
      m_ParserMgr.startParser(m_Cmd_getconf_kernelBits); 
      //the following cannot run until the adb command and revision params are known
      if(m_ADBCmd != null && m_RevisionParam != null)
      {
         // getconf cpu bits uses neither value but is gated together with the adb queries.
         m_ParserMgr.startParser(m_Cmd_getconf_cpuBits);

         CommandParser p = m_ParserMgr.getCommandParser(m_Cmd_adb_cpuCount);

         // Example: with 64 kernel bits, an existing /usr/bin/adb64 and OS version 11, the second
         // argument is /usr/bin/echo processor_count/D | /usr/bin/adb64 /stand/vmunix /dev/kmem.
         p.setParams(new String[] {"-c", "/usr/bin/echo processor_count"+
                                   m_ADBCmdOption_d+" | "+m_ADBCmd+" "+m_RevisionParam+" /dev/kmem"});

         m_ParserMgr.startParser(m_Cmd_adb_cpuCount);
         
         // The frequency query has its own parser, whose params are set just before it is started.
         p = m_ParserMgr.getCommandParser(m_Cmd_adb_cpuFreq);

         p.setParams(new String[] {"-c", "/usr/bin/echo itick_per_tick"+
                                   m_ADBCmdOption_d+" | "+m_ADBCmd+" "+m_RevisionParam+" /dev/kmem"});

         m_ParserMgr.startParser(m_Cmd_adb_cpuFreq);
      }
      else
      {
         m_Logger.error(CN+" cannot get the processor count, processor mhz frequency, or cpu bits"
                        +" because the adb ("+m_ADBCmd+") or revision params ("+m_RevisionParam+") is"
                        +" null");
      }

      m_ParserMgr.startParser(m_Cmd_dmesg); 
      m_ParserMgr.startParser(m_Cmd_swapinfo);
      // lanscan is started before the loop so handleParsedData can refill m_InterfaceIds from its
      // data.
      m_ParserMgr.startParser(m_Cmd_lanscan);
      
      m_Logger.info(CN+" getting host identity info for "+m_InterfaceIds.size()+
                    " interfaces");
      // The single ifconfig callback is reused: each pass replaces its params with one interface
      // id and starts it again; with an empty list no ifconfig runs.
      for(int x = 0; x < m_InterfaceIds.size(); x++)
      {
         String interfaceId = (String)m_InterfaceIds.get(x);
         CommandParser cp = m_ParserMgr.getCommandParser(m_Cmd_ifconfig);
         cp.setParams(new String[] {interfaceId});
         m_ParserMgr.startParser(m_Cmd_ifconfig);
      }
      
      // Called once, after all parsers above have been started.
      m_GenericParserModule.persistRepository();
   }

   /*----------------------------------------------------------------------------*/
   
   /***
   * handleErrorData() logs stderr output from ifconfig as a warning; all
   * other error data goes to the default handling.
   ***/
   
   @Override
   public void handleErrorData(Callback rc, String line, Exception re)
   {
      if(rc.equals(m_Cmd_ifconfig))
      {
         m_Logger.warn(CN+" read stderr msg from ifconfig-->"+line, re);
      }
      else
      {                                                                     
         super.handleErrorData(rc, line, re);
      }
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
      // Every callback first refreshes the repository with its own data before the
      // command-specific checks below.
      m_GenericParserModule.refreshRepository(cb);
      
      //-------------------------------------------------------------------------
      //The kernel bits and os version returned by the first parsers decide the
      //adb command and revision params used by the later adb calls
      //-------------------------------------------------------------------------
      if(m_ADBCmd == null && cb.equals(m_Cmd_getconf_kernelBits))
      {
         m_Logger.info(CN+" setting adb command based on kernel bits");
            
         CommandParser cp = m_ParserMgr.getCommandParser(cb);
         DataPath kernelBitsDp = cp.getValueOfFirstNonNull(null, "hp_kernel_bits");
         if(kernelBitsDp != null)
         {
            try
            {
               int kernelBits = Integer.parseInt(kernelBitsDp.getValue());
               // Example: 32 selects plain /usr/bin/adb and keeps the /D option; 64 first tries
               // /usr/bin/adb64.
               if(kernelBits == 32)
               {
                  m_ADBCmd = "/usr/bin/adb";
               }
               else if(kernelBits > 32)
               {
                  m_ADBCmd = "/usr/bin/adb"+kernelBits;
                  // File.exists checks the path on the file system of the JVM running this module.
                  File adbFile = new File(m_ADBCmd);
                  if(!adbFile.exists())
                  {
                     //no bit-specific adb here; fall back to plain adb
                     //with the /2d output option
                     m_ADBCmd = "/usr/bin/adb";
                     m_ADBCmdOption_d = "/2d";
                  }
               }
               else
               {
                  // Values below 32 leave m_ADBCmd null, which keeps the adb queries from being
                  // started.
                  m_Logger.error(CN+" cannot handle kernel bits of-->"+kernelBitsDp.getValue());
               }
            }
            catch (NumberFormatException nfe)
            {
               // Non-numeric text likewise leaves m_ADBCmd null.
               m_Logger.error(CN+" caught NumberFormatException ("+nfe.toString()+
                              ") trying to convert kernel bits-->"+kernelBitsDp.getValue());
            }
         }
         else
         {
            m_Logger.error(CN+" failed to set adb command, kernel bits not found"+
                           " in parser.  Printing parser contents for debugging"+
                           " purposes");
            cp.printData(m_Logger.getEffectiveLevel().toInt(), "   "+CN);
         }
      }
      
      // Runs only while m_RevisionParam is null, so a failed parse lets later uname data try
      // again.
      if(m_RevisionParam == null && cb.equals(m_Cmd_uname))
      {
         m_Logger.info(CN+" setting revision params based on os revision");
         CommandParser cp = m_ParserMgr.getCommandParser(cb);
         DataPath osVersionDp = cp.getValueOfFirstNonNull(null, "cmn_os_version");
         if(osVersionDp != null)
         {
            try
            {
               int version = Integer.parseInt(osVersionDp.getValue());
               // Example: version 9 gives /hpux, and version 11 gives /stand/vmunix because every
               // value above 9 takes the second branch; 0 or negative values are logged and leave
               // the param null.
               if(version > 0 && version < 10)
               {
                  m_RevisionParam = "/hpux";
                  m_Logger.info(CN+"   version found ("+version+"), setting param to-->"+m_RevisionParam);
               }
               else if(version > 9)
               {
                  m_RevisionParam = "/stand/vmunix";
                  m_Logger.info(CN+"   version found ("+version+"), setting param to-->"+m_RevisionParam);
               }
               else
               {
                  m_Logger.error(CN+" cannot set revision params based on os version of-->"+
                                 version);
               }
            }
            catch (NumberFormatException nfe)
            {
               // The version must parse as a whole integer; text such as a dotted release makes
               // parseInt throw and leaves the param null.
               m_Logger.error(CN+" caught NumberFormatException ("+nfe.toString()+
                              ") trying to determine os version-->"+
                              osVersionDp.getValue());
            }
         }
         else
         {
            m_Logger.error(CN+" failed to set revision params, os version not found"+
                           " in parser.  Printing parser contents for debugging"+
                           " purposes");
            cp.printData(m_Logger.getEffectiveLevel().toInt(), "   "+CN);
         }
      }

      if(cb.equals(m_Cmd_lanscan))
      {
         // Cleared first so each lanscan result replaces, rather than adds to, the previous
         // interface list.
         m_InterfaceIds.clear();
         CommandParser cp = m_ParserMgr.getCommandParser(m_Cmd_lanscan);
         DataPath[] interfaceIds = cp.getValueForAllRecords("interface_id");
         // A null array from the parser is treated as no interfaces.
         for(int x = 0; interfaceIds != null && x < interfaceIds.length; x++)
         {
            m_InterfaceIds.add(interfaceIds[x].getValue());
         }
      }
   }
}
