/*
 * Holds one module's address-space name and module name as strings, with a combined key and a
 * console dump of both values.
 */
package mod.sys.asset.netware.utils;

public class ModuleInfo {
    private String address_space_name;

    private String module_name;

    /**
     * Joins the two names with no separator, e.g. "OS" and "CLIB" give "OSCLIB"; a null name
     * appears as the text "null", and ("A","BC") and ("AB","C") give the same key.
     */
    public String getKey() {
        return address_space_name + module_name;
    }

    /**
     * @param address_space_name
     *            The address_space_name to set.
     */
    public void setAddress_space_name(String address_space_name) {
        this.address_space_name = address_space_name;
    }

    /**
     * @param module_name
     *            The module_name to set.
     */
    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    /**
     * @return Returns the address_space_name.
     */
    public String getAddress_space_name() {
        return address_space_name;
    }

    /**
     * @return Returns the module_name.
     */
    public String getModule_name() {
        return module_name;
    }

    public void print() {
        System.out.println("ModuleInfo:");
        System.out.println("  Address_Space_Name=" + address_space_name);
        System.out.println("  Module_Name=" + module_name);

    }

}
