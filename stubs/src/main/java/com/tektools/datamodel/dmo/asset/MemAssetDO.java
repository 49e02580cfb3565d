// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.dmo.asset;

import com.tektools.datamodel.DataModel;

/** Memory and swap of a device. */
public abstract class MemAssetDO extends DataModel {
  private static final long serialVersionUID = 1L;

  private Float phys_mem_in_bytes;
  private Float phys_mem_in_mb;
  private Float swap_space_in_bytes;
  private Float swap_space_in_mb;

  public Float getPhys_mem_in_bytes() {
    return phys_mem_in_bytes;
  }

  public void setPhys_mem_in_bytes(Float phys_mem_in_bytes) {
    this.phys_mem_in_bytes = phys_mem_in_bytes;
  }

  public Float getPhys_mem_in_mb() {
    return phys_mem_in_mb;
  }

  public void setPhys_mem_in_mb(Float phys_mem_in_mb) {
    this.phys_mem_in_mb = phys_mem_in_mb;
  }

  public Float getSwap_space_in_bytes() {
    return swap_space_in_bytes;
  }

  public void setSwap_space_in_bytes(Float swap_space_in_bytes) {
    this.swap_space_in_bytes = swap_space_in_bytes;
  }

  public Float getSwap_space_in_mb() {
    return swap_space_in_mb;
  }

  public void setSwap_space_in_mb(Float swap_space_in_mb) {
    this.swap_space_in_mb = swap_space_in_mb;
  }
}
