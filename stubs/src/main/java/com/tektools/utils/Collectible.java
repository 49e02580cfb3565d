// Stand-in for the host program that loads the asset module.
package com.tektools.utils;

/** The device an archive belongs to. */
public class Collectible {
  private final int m_DeviceId;
  private final String m_OsType;

  public Collectible(int deviceId, String osType) {
    m_DeviceId = deviceId;
    m_OsType = osType;
  }

  public int getDeviceId() {
    return m_DeviceId;
  }

  public String getOsType() {
    return m_OsType;
  }
}
