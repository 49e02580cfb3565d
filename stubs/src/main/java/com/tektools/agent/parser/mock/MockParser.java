// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.mock;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.Parser;

/** A parser with no definitions of its own: gatherers fill it through addValue. */
public class MockParser extends Parser {
  private final ConfigParserSettings m_Settings = new ConfigParserSettings();

  public MockParser(String name) {
    super(name, null);
  }

  public ConfigParserSettings getConfigParserSettings() {
    return m_Settings;
  }

  /** Clears the values; object definitions stay. */
  public void removeAllData() {
    clearData();
  }

  protected void collect(Callback cb) {
    m_Logger.info(getName() + " reads nothing itself; its gatherers fill it");
  }
}
