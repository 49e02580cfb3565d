// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

/** Names one parser and the callback that its results go to. */
public class Callback {
  private final String m_Name;
  private final GenericParserCallback m_Gpc;

  protected Callback(String name, GenericParserCallback gpc) {
    m_Name = name;
    m_Gpc = gpc;
  }

  public String getName() {
    return m_Name;
  }

  public GenericParserCallback getGenericParserCallback() {
    return m_Gpc;
  }

  public String toString() {
    return m_Name;
  }
}
