// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.cmd;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;

public class CommandCallback extends Callback {
  public CommandCallback(String name, GenericParserCallback gpc) {
    super(name, gpc);
  }
}
