// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.mock;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;

public class MockCallback extends Callback {
  public MockCallback(String name, GenericParserCallback gpc) {
    super(name, gpc);
  }
}
