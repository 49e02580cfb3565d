// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;

/** Processor data of a device. */
public abstract class CpuAssetDO extends DataModel {
  private static final long serialVersionUID = 1L;

  private String processor_type;
  private Integer proc_freq;

  public String getProcessor_type() {
    return processor_type;
  }

  public void setProcessor_type(String processor_type) {
    this.processor_type = processor_type;
  }

  public Integer getProc_freq() {
    return proc_freq;
  }

  public void setProc_freq(Integer proc_freq) {
    this.proc_freq = proc_freq;
  }
}
