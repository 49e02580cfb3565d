// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.win;

import com.tektools.datamodel.TekObject;

/** One IP address of the Windows hardware inventory. */
public class NetAsset implements TekObject {
  private String inet_address;

  public String getInet_address() {
    return inet_address;
  }

  public void setInet_address(String inet_address) {
    this.inet_address = inet_address;
  }

  public String getKey() {
    return inet_address;
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
