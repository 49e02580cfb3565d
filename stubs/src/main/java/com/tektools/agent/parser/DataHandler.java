// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

/** Reworks the data of one parser after it ran. */
public abstract class DataHandler {
  protected final Parser m_Parser;
  private final String m_Name;

  public DataHandler(GenericParserModule gpm, ParserMgr parserMgr, Callback cb, String name)
      throws ParserNotFoundException {
    m_Parser = parserMgr.getParser(cb);
    if (m_Parser == null) {
      throw new ParserNotFoundException("no parser for callback " + cb);
    }
    m_Name = name;
  }

  public String getName() {
    return m_Name;
  }

  protected abstract void handleParsedData();
}
