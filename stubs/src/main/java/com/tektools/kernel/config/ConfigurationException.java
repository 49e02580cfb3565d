// Stand-in for the host program that loads the asset module.
package com.tektools.kernel.config;

public class ConfigurationException extends Exception {
  private static final long serialVersionUID = 1L;

  public ConfigurationException(String message) {
    super(message);
  }
}
