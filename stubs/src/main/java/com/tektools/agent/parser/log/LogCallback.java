// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.log;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;

public class LogCallback extends Callback {
  public LogCallback(String name, GenericParserCallback gpc) {
    super(name, gpc);
  }
}
