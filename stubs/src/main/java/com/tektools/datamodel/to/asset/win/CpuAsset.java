// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.win;

import com.tektools.datamodel.TekObject;

/** One processor of the Windows system information. */
public class CpuAsset implements TekObject {
  private String processor_type;
  private String vendor;
  private String ident;
  private Integer proc_freq;

  public String getProcessor_type() {
    return processor_type;
  }

  public void setProcessor_type(String processor_type) {
    this.processor_type = processor_type;
  }

  public String getVendor() {
    return vendor;
  }

  public void setVendor(String vendor) {
    this.vendor = vendor;
  }

  public String getIdent() {
    return ident;
  }

  public void setIdent(String ident) {
    this.ident = ident;
  }

  public Integer getProc_freq() {
    return proc_freq;
  }

  public void setProc_freq(Integer proc_freq) {
    this.proc_freq = proc_freq;
  }

  public String getKey() {
    return "ttnull";
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
