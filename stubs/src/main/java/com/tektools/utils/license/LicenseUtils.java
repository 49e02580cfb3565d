// Stand-in for the host program that loads the asset module.
package com.tektools.utils.license;

/**
 * Stands in for the host's licence check. Nothing here can grant a licence: every device counts
 * as not licensed.
 */
public class LicenseUtils {
  private static final LicenseUtils INSTANCE = new LicenseUtils();

  public static LicenseUtils getInstance() {
    return INSTANCE;
  }

  public boolean isServerLicensed() {
    return false;
  }
}
