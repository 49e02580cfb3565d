// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.win;

import com.tektools.datamodel.TekObject;

/** Windows memory totals, in bytes. */
public class MemoryAsset implements TekObject {
  private Float phys_mem_in_bytes;
  private Float virt_mem_in_bytes;

  public Float getPhys_mem_in_bytes() {
    return phys_mem_in_bytes;
  }

  public void setPhys_mem_in_bytes(Float phys_mem_in_bytes) {
    this.phys_mem_in_bytes = phys_mem_in_bytes;
  }

  public Float getVirt_mem_in_bytes() {
    return virt_mem_in_bytes;
  }

  public void setVirt_mem_in_bytes(Float virt_mem_in_bytes) {
    this.virt_mem_in_bytes = virt_mem_in_bytes;
  }

  public String getKey() {
    return "ttnull";
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
