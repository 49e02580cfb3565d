// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.to.asset.unix;

import com.tektools.datamodel.TekObject;

/** What uname tells of the OS and machine. */
public class Uname implements TekObject {
  private String cmn_os_name;
  private String cmn_os_version;
  private String cmn_os_release;
  private String hp_version_prefix;
  private String linux_kernel_version;
  private String cmn_system_model;
  private String cmn_hardware_platform;

  public String getCmn_os_name() {
    return cmn_os_name;
  }

  public void setCmn_os_name(String cmn_os_name) {
    this.cmn_os_name = cmn_os_name;
  }

  public String getCmn_os_version() {
    return cmn_os_version;
  }

  public void setCmn_os_version(String cmn_os_version) {
    this.cmn_os_version = cmn_os_version;
  }

  public String getCmn_os_release() {
    return cmn_os_release;
  }

  public void setCmn_os_release(String cmn_os_release) {
    this.cmn_os_release = cmn_os_release;
  }

  public String getHp_version_prefix() {
    return hp_version_prefix;
  }

  public void setHp_version_prefix(String hp_version_prefix) {
    this.hp_version_prefix = hp_version_prefix;
  }

  public String getLinux_kernel_version() {
    return linux_kernel_version;
  }

  public void setLinux_kernel_version(String linux_kernel_version) {
    this.linux_kernel_version = linux_kernel_version;
  }

  public String getCmn_system_model() {
    return cmn_system_model;
  }

  public void setCmn_system_model(String cmn_system_model) {
    this.cmn_system_model = cmn_system_model;
  }

  public String getCmn_hardware_platform() {
    return cmn_hardware_platform;
  }

  public void setCmn_hardware_platform(String cmn_hardware_platform) {
    this.cmn_hardware_platform = cmn_hardware_platform;
  }

  public String getKey() {
    return "ttnull";
  }

  public String toString() {
    return com.tektools.datamodel.DataModel.describe(this);
  }
}
