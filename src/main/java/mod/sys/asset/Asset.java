/*
 * Picks an asset-collection submodule for the current operating system when constructed, then runs
 * it on a timed loop. The constructor tests OS types in a fixed order and takes the first match,
 * and an unrecognised OS raises UnsupportedPlatformException. startGenericParserModule calls the
 * submodule up to getInterval(null) times, sleeping getFreqInSecs(null) seconds after each run.
 * stopGenericParserModule clears the flag so the loop ends before its next pass, then stops the
 * submodule.
 */
package mod.sys.asset;

import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.utils.UnsupportedPlatformException;
import com.tektools.utils.os.OSUtils;

import mod.sys.asset.aix.AIXAsset;
import mod.sys.asset.hpux.HpAsset;
import mod.sys.asset.linux.LinuxAsset;
import mod.sys.asset.netware.NetwareAsset;
import mod.sys.asset.sco.SCOAsset;
import mod.sys.asset.sun.SunAsset;
import mod.sys.asset.tru64.Tru64Asset;
import mod.sys.asset.win.WinAsset;

import org.apache.log4j.Logger;

/**
 * This is the main entry point for asset collection on all platforms. It determines the operating
 * system type and then instantiates the correct OS-specific asset collector for that platform.
 * 
 */
public class Asset extends GenericParserModule {

  private Logger m_Logger = Logger.getLogger(Asset.class.getName());

  private GenericParserSubModule m_GenericParserSubModule;

  /**
   * Volatile so that a stop issued from another thread is seen by the loop in
   * startGenericParserModule.
   */
  private volatile boolean m_OkToRun;

  public Asset() throws Exception {

    if (OSUtils.isOSType("aix")) {
      m_Logger.info("Asset gathering asset data for AIX");
      // Each submodule receives this module for both of its first two arguments, plus the
      // inherited m_ParserMgr.
      m_GenericParserSubModule = new AIXAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("hpux")) {
      m_Logger.info("Asset gathering asset data for HP-UX");
      m_GenericParserSubModule = new HpAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("linux")) {
      m_Logger.info("Asset gathering asset data for Linux");
      m_GenericParserSubModule = new LinuxAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("sco")) {
      m_Logger.info("Asset gathering asset data for SCO");
      m_GenericParserSubModule = new SCOAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("sun")) {
      m_Logger.info("Asset gathering asset data for Solaris");
      m_GenericParserSubModule = new SunAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("tru64")) {
      m_Logger.info("Asset gathering asset data for Tru64");
      m_GenericParserSubModule = new Tru64Asset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("win")) {
      m_Logger.info("Asset gathering asset data for Windows");
      m_GenericParserSubModule = new WinAsset(this, this, m_ParserMgr);

    } else if (OSUtils.isOSType("netware")) {
      m_Logger.info("Asset gathering asset data for Netware");
      m_GenericParserSubModule = new NetwareAsset(this, this, m_ParserMgr);
      m_Logger.info("Created GenericParserSubModule for Netware-->" + m_GenericParserSubModule);

    } else {
      // The exception is logged and then thrown, so no Asset is built for an unsupported platform
      // and m_OkToRun is never set.
      UnsupportedPlatformException upe = new UnsupportedPlatformException();
      m_Logger.error("Asset not starting Asset gathering-->" + upe.getMessage());
      throw upe;
    }

    m_OkToRun = true;

  } // end of Asset constructor method

  public void startGenericParserModule() {

    try {

      long freqInSecs = getFreqInSecs(null);

      int x = 0;

      // The flag is checked only before each pass, so a stop during a run or a sleep takes effect
      // only after that sleep ends.
      for (; x < getInterval(null) && m_OkToRun; x++) {

        m_Logger.info("Asset requesting submodule to gather asset data");

        long begin = System.currentTimeMillis();

        m_GenericParserSubModule.startSubModule();

        long end = System.currentTimeMillis();
        long totTime = end - begin;

        m_Logger.info("Asset time taken to gather asset data-->" + totTime + " ms");

        // Frequency is in seconds and is converted to milliseconds, so a value of 300 sleeps five
        // minutes. An interrupt ends the whole loop through the catch below.
        Thread.sleep(freqInSecs * 1000l);

      }

    } catch (InterruptedException ie) {
      m_Logger.error("Asset caught exception sleeping-->" + ie.getMessage(), ie);
    }

  } // end of startGenericParserModule method

  public void stopGenericParserModule() {
    m_OkToRun = false;
    m_GenericParserSubModule.stopSubModule();
  }

} // end of Asset class
