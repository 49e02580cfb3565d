// Stand-in for the host program that loads the asset module.
package com.tektools.utils.os;

import java.util.Locale;

/**
 * The OS type is the system property os.type when set, else derived from os.name.
 */
public class OSUtils {
  public static String getOSType() {
    String type = System.getProperty("os.type");
    if (type != null) {
      return type;
    }
    String name = System.getProperty("os.name", "");
    if (name.startsWith("Windows")) {
      return "win";
    }
    switch (name) {
      case "Linux": return "linux";
      case "AIX": return "aix";
      case "HP-UX": return "hpux";
      case "SunOS": return "sun";
      case "OSF1": return "tru64";
      case "NetWare": return "netware";
      case "SCO_SV": return "sco";
      default: return name.toLowerCase(Locale.ROOT);
    }
  }

  public static boolean isOSType(String type) {
    return getOSType().equals(type);
  }

  public static String getOSVersion() {
    return System.getProperty("os.version");
  }
}
