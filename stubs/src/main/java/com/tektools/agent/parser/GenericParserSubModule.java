// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import org.apache.log4j.Logger;

/** The OS-specific part of a module; the module hands it every parser result. */
public abstract class GenericParserSubModule {
  private static final Logger LOG = Logger.getLogger(GenericParserSubModule.class.getName());

  protected GenericParserModule m_GenericParserModule;
  protected ParserMgr m_ParserMgr;

  public GenericParserSubModule(GenericParserModule gpm, ParserMgr mgr) {
    m_GenericParserModule = gpm;
    m_ParserMgr = mgr;
    gpm.setSubModule(this);
    mgr.loadDefinitions(getClass());
  }

  public abstract void startSubModule();

  public abstract void stopSubModule();

  public abstract void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished);

  public void handleErrorData(Callback cb, String line, Exception e) {
    LOG.warn(cb + " error-->" + line, e);
  }
}
