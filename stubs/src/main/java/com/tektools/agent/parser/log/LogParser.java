// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.log;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.Parser;
import com.tektools.agent.parser.ParserMgr;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Reads the file <name>.file, or the one set by setFileName, and parses its lines. */
public class LogParser extends Parser {
  private String m_FileName;

  public LogParser(String name, ParserMgr mgr) {
    super(name, mgr);
    m_FileName = mgr.getDefinition(name + ".file");
  }

  public void setFileName(String fileName) {
    m_FileName = fileName;
  }

  protected void collect(Callback cb) {
    if (m_FileName == null) {
      cb.getGenericParserCallback().handleErrorData(cb, "no file defined for " + getName(), null);
      return;
    }
    m_Logger.info(getName() + " reading " + m_FileName);
    try (BufferedReader in = new BufferedReader(new FileReader(m_FileName))) {
      parse(in);
    } catch (IOException e) {
      cb.getGenericParserCallback().handleErrorData(cb, "could not read " + m_FileName, e);
    }
  }
}
