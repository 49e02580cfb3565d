// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * A module's settings: <ModuleClass>.properties beside the module class (the nearest one up its
 * class chain); a system property of the same name overrides any key.
 */
public class GpmSettings {
  private static final Logger LOG = Logger.getLogger(GpmSettings.class.getName());

  private final Properties m_Properties = new Properties();

  public GpmSettings(Class<?> moduleClass) {
    for (Class<?> c = moduleClass; c != null; c = c.getSuperclass()) {
      InputStream in = c.getResourceAsStream(c.getSimpleName() + ".properties");
      if (in != null) {
        try {
          m_Properties.load(in);
          in.close();
          LOG.info("settings loaded from " + c.getSimpleName() + ".properties");
        } catch (IOException e) {
          LOG.error("could not read " + c.getSimpleName() + ".properties", e);
        }
        return;
      }
    }
    LOG.warn("no settings file for " + moduleClass.getName());
  }

  /** The setting, or null when it is not set. */
  public String getValue(String key) {
    String value = System.getProperty(key);
    return value != null ? value : m_Properties.getProperty(key);
  }

  /** The setting as a number in [min, max]; def when it is missing or not such a number. */
  public int getInteger(int min, int max, int def, String key, boolean logDefault) {
    String value = getValue(key);
    try {
      if (value != null) {
        int n = Integer.parseInt(value.trim());
        if (n >= min && n <= max) {
          return n;
        }
      }
    } catch (NumberFormatException e) {
      // falls through to the default
    }
    if (logDefault) {
      LOG.info("setting " + key + " (" + value + ") not in [" + min + ", " + max + "], using " + def);
    }
    return def;
  }
}
