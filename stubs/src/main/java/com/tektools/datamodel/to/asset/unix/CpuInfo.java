// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.unix;

import com.tektools.datamodel.TekObject;

/** One processor of /proc/cpuinfo. */
public class CpuInfo implements TekObject {
  private String processor;
  private String model_name;

  public String getProcessor() {
    return processor;
  }

  public void setProcessor(String processor) {
    this.processor = processor;
  }

  public String getModel_name() {
    return model_name;
  }

  public void setModel_name(String model_name) {
    this.model_name = model_name;
  }

  public String getKey() {
    return processor;
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
