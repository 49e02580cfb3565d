// Stand-in for the host program that loads the asset module.
package com.tektools.kernel;

import org.apache.log4j.Logger;

/** The host's module base; the asset module only hands it exceptions to report. */
public class Module {
  private static final Logger LOG = Logger.getLogger(Module.class.getName());

  public static void redirectException(Throwable e) {
    LOG.error("module exception", e);
  }
}
