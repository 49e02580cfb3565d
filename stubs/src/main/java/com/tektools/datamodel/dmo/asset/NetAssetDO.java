// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;

/** One IP address of a device. */
public abstract class NetAssetDO extends DataModel {
  private static final long serialVersionUID = 1L;

  private String inet_address;

  public String getInet_address() {
    return inet_address;
  }

  public void setInet_address(String inet_address) {
    this.inet_address = inet_address;
  }
}
