// Stand-in for the host program that loads the asset module.
package com.tektools.utils;

import com.tektools.utils.os.OSUtils;

/** Thrown when no module part serves the OS this runs on. */
public class UnsupportedPlatformException extends Exception {
  private static final long serialVersionUID = 1L;

  public UnsupportedPlatformException() {
    super("unsupported platform: " + OSUtils.getOSType());
  }
}
