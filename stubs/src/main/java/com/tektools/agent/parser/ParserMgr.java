// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import com.tektools.agent.parser.cmd.CommandCallback;
import com.tektools.agent.parser.cmd.CommandParser;
import com.tektools.agent.parser.log.LogCallback;
import com.tektools.agent.parser.log.LogParser;
import com.tektools.agent.parser.mock.MockCallback;
import com.tektools.agent.parser.mock.MockParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Creates and runs a module's parsers. Definitions come from parsers.properties in the
 * submodule's package; a module setting of the same name overrides any key.
 */
public class ParserMgr {
  private static final Logger LOG = Logger.getLogger(ParserMgr.class.getName());

  private final GpmSettings m_Settings;
  private final Properties m_Definitions = new Properties();
  private final Map<Callback, Parser> m_Parsers = new LinkedHashMap<Callback, Parser>();

  public ParserMgr(GpmSettings settings) {
    m_Settings = settings;
  }

  public void loadDefinitions(Class<?> subModuleClass) {
    InputStream in = subModuleClass.getResourceAsStream("parsers.properties");
    if (in == null) {
      LOG.info("no parsers.properties beside " + subModuleClass.getName());
      return;
    }
    try {
      m_Definitions.load(in);
      in.close();
    } catch (IOException e) {
      LOG.error("could not read parsers.properties of " + subModuleClass.getName(), e);
    }
  }

  public String getDefinition(String key) {
    String value = m_Settings.getValue(key);
    return value != null ? value : m_Definitions.getProperty(key);
  }

  public CommandCallback createCommandCallback(GenericParserCallback gpc, String name) {
    CommandCallback cb = new CommandCallback(name, gpc);
    m_Parsers.put(cb, new CommandParser(name, this));
    return cb;
  }

  public LogCallback createLogCallback(GenericParserCallback gpc, String name) {
    LogCallback cb = new LogCallback(name, gpc);
    m_Parsers.put(cb, new LogParser(name, this));
    return cb;
  }

  public MockCallback createMockCallback(GenericParserCallback gpc, String name) {
    MockCallback cb = new MockCallback(name, gpc);
    m_Parsers.put(cb, new MockParser(name));
    return cb;
  }

  public Parser getParser(Callback cb) {
    return m_Parsers.get(cb);
  }

  public CommandParser getCommandParser(Callback cb) {
    return (CommandParser) m_Parsers.get(cb);
  }

  public LogParser getLogParser(Callback cb) {
    return (LogParser) m_Parsers.get(cb);
  }

  public MockParser getMockParser(Callback cb) {
    return (MockParser) m_Parsers.get(cb);
  }

  /** Runs the parser to its end, then hands its record names to the callback. */
  public void startParser(Callback cb) {
    Parser parser = m_Parsers.get(cb);
    LOG.info("starting parser " + cb);
    parser.clearData();
    parser.setIsParserFinished(false);
    parser.collect(cb);
    parser.setIsParserFinished(true);
    cb.getGenericParserCallback().handleParsedData(cb, parser.getRecordNames());
  }

  public void stopAllParsers() {
    for (Parser parser : m_Parsers.values()) {
      if (parser instanceof CommandParser) {
        ((CommandParser) parser).stop();
      }
    }
  }
}
