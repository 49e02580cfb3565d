// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.cmd;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.Parser;
import com.tektools.agent.parser.ParserMgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs <name>.command (executable, then default params) without a shell and parses stdout. */
public class CommandParser extends Parser {
  private final String m_Executable;
  private String[] m_Params;
  private volatile Process m_Process;

  public CommandParser(String name, ParserMgr mgr) {
    super(name, mgr);
    String command = mgr.getDefinition(name + ".command");
    String[] parts = command == null ? new String[0] : command.trim().split("\\s+");
    m_Executable = parts.length == 0 ? null : parts[0];
    m_Params = parts.length == 0 ? parts : Arrays.copyOfRange(parts, 1, parts.length);
  }

  public void setParams(String[] params) {
    m_Params = params;
  }

  protected void collect(final Callback cb) {
    if (m_Executable == null) {
      cb.getGenericParserCallback().handleErrorData(cb, "no command defined for " + getName(), null);
      return;
    }
    List<String> command = new ArrayList<String>();
    command.add(m_Executable);
    command.addAll(Arrays.asList(m_Params));
    m_Logger.info(getName() + " running " + command);
    final List<String> errors = new ArrayList<String>();
    try {
      final Process process = new ProcessBuilder(command).start();
      m_Process = process;
      Thread stderr = new Thread() {
        public void run() {
          try (BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
            for (String line = err.readLine(); line != null; line = err.readLine()) {
              errors.add(line);
            }
          } catch (IOException e) {
            errors.add(e.toString());
          }
        }
      };
      stderr.start();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        parse(out);
      }
      stderr.join();
      process.waitFor();
    } catch (IOException e) {
      cb.getGenericParserCallback().handleErrorData(cb, "could not run " + command, e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } finally {
      m_Process = null;
    }
    for (String line : errors) {
      cb.getGenericParserCallback().handleErrorData(cb, line, null);
    }
  }

  public void stop() {
    Process process = m_Process;
    if (process != null) {
      process.destroy();
    }
  }
}
