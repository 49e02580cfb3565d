/*
 * One loaded module seen on a server: its address space name, its module name and a numeric id.
 * The container assigns the id while it writes raw-data modules to net_nlm_stat.
 */
package data.sys.asset.netware;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;

public class NetwareModuleDO extends DataModel implements TekObject {

    private static final long serialVersionUID = -5664468911118008260L;
    private String address_space_name;
    private String module_name;
    private Integer module_id;

    public NetwareModuleDO() {
    }

    /**
     * @return key
     */
    public String getKey() {
        // Plain concatenation with no separator; e.g. "A" and "B" give "AB", and a null part
        // appears as "null".
        return address_space_name + module_name;
    }

    /**
     * @return DataModel
     */
    public DataModel populateFrom(TekObject obj) {
        // The cast throws ClassCastException for any other TekObject type; unlike the sibling
        // classes there is no instanceof check returning null.
        NetwareModuleDO mDO = (NetwareModuleDO) obj;
        this.copyProperties(this, mDO);
        return this;
    }

    public void setAddress_space_name(String address_space_name) {
        this.address_space_name = address_space_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getAddress_space_name() {
        return address_space_name;
    }

    public String getModule_name() {
        return module_name;
    }

    /**
     * Prints the two names to standard output; the module id is not printed.
     */
    public void print() {
        System.out.println("ModuleInfo:");
        System.out.println("  Address_Space_Name=" + address_space_name);
        System.out.println("  Module_Name=" + module_name);
    }
    /**
     * Null until the container numbers this module during insertModuleData.
     */
    public Integer getModule_id() {
        return module_id;
    }

    public void setModule_id(Integer module_id) {
        this.module_id = module_id;
    }
} // end NetwareModuleDO
