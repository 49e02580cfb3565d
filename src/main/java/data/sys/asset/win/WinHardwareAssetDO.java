/*
 * Holds the system model, manufacturer, serial number and NIC speed of a Windows machine as plain
 * string properties. It can copy these values from another WinHardwareAssetDO through the
 * inherited populate call.
 */
package data.sys.asset.win;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

/**
 * Windows implementation of the WinHardwareAssetDO class.
 * 
 */
public class WinHardwareAssetDO extends DataModel implements TekObject {

  private static final long serialVersionUID = 7706135347360706363L;

  private String system_model;
  private String manufacturer;
  private String serial_num;
  private String nic_speed;

  // c'tor calls super
  public WinHardwareAssetDO() {
  }

  /**
   * The serial number serves as the key, so the key stays null until setSerial_num has been called
   * or populateFrom has copied one in.
   */
  public String getKey() {
    return serial_num;
  }

  /** construct DMO given a WinHardwareAssetDO */
  public DataModel populateFrom(TekObject to) {
    // Any other kind of TekObject, including null, yields null rather than a populated object.
    if (to instanceof WinHardwareAssetDO) {
      return populate(true, to);
    } else {
      return null;
    }
  }

  public String getSystem_model() {
    return system_model;
  }

  public void setSystem_model(String system_model) {
    this.system_model = system_model;
  }

  public String getNic_speed() {
    return nic_speed;
  }

  public void setNic_speed(String nic_speed) {
    this.nic_speed = nic_speed;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public String getSerial_num() {
    return serial_num;
  }

  public void setSerial_num(String serial_num) {
    this.serial_num = serial_num;
  }

} // end of WinHardwareAssetDO class
