// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.unix;

import com.tektools.datamodel.TekObject;

/** Memory and swap totals of /proc/meminfo, in kB. */
public class MemInfo implements TekObject {
  private Float phys_mem_in_kbytes;
  private Float virt_mem_in_kbytes;

  public Float getPhys_mem_in_kbytes() {
    return phys_mem_in_kbytes;
  }

  public void setPhys_mem_in_kbytes(Float phys_mem_in_kbytes) {
    this.phys_mem_in_kbytes = phys_mem_in_kbytes;
  }

  public Float getVirt_mem_in_kbytes() {
    return virt_mem_in_kbytes;
  }

  public void setVirt_mem_in_kbytes(Float virt_mem_in_kbytes) {
    this.virt_mem_in_kbytes = virt_mem_in_kbytes;
  }

  public String getKey() {
    return "ttnull";
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
