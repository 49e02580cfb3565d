/*
 * Collects one server's summary values as strings, plus a list of CPUAsset entries added one at a
 * time. Physical memory passes through NetwareUtils.removeCommas when set, while the other fields
 * are stored as given. print writes the server fields and then calls print on each CPUAsset in the
 * order they were added.
 */
package mod.sys.asset.netware.utils;

import com.tektools.agent.shared.netware.NetwareUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class NRMReply_Asset {

    private String server_name;

    private String server_version;

    private String nds_tree_name;

    private String netware_remote_manager_xml_version;

    private String server_uptime;

    private String physical_memory;

    private String nrm_platform;

    /**
     * Raw list meant to hold only CPUAsset objects; print casts every element, so anything else
     * there throws ClassCastException.
     */
    ArrayList cpuAssets = new ArrayList();

    /**
     * Returns the same constant for every instance, whatever its fields hold.
     */
    public String getKey() {
        return "ttnull";
    }

    /**
     * Appends without checks, so the same CPUAsset can appear more than once and is printed once
     * per entry, and a null entry makes print fail with NullPointerException.
     */
    public void addCPUAssets(CPUAsset ca) {
        cpuAssets.add(ca);
    }

    /**
     * Returns the live list, not a copy, so additions or removals by the caller change what this
     * object holds and prints.
     */
    public ArrayList getCPUAssets() {
        return cpuAssets;
    }

    /**
     * @param server_name
     *            The server_name to set.
     */
    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    /**
     * @param server_uptime
     *            The server_uptime to set.
     */
    public void setServer_uptime(String server_uptime) {
        this.server_uptime = server_uptime;
    }

    /**
     * @param server_version
     *            The server_version to set.
     */
    public void setServer_version(String server_version) {
        this.server_version = server_version;
    }

    /**
     * @param nds_tree_name
     *            The nds_tree_name to set.
     */
    public void setNds_tree_name(String nds_tree_name) {
        this.nds_tree_name = nds_tree_name;
    }

    /**
     * @param netware_remote_manager_xml_version
     *            The netware_remote_manager_xml_version to set.
     */
    public void setNetware_remote_manager_xml_version(String netware_remote_manager_xml_version) {
        this.netware_remote_manager_xml_version = netware_remote_manager_xml_version;
    }

    /**
     * Unlike the other setters here, the field keeps whatever NetwareUtils.removeCommas returns,
     * so getPhysical_memory may differ from the string passed in.
     */
    public void setPhysical_memory(String physical_memory) {
        this.physical_memory = NetwareUtils.removeCommas(physical_memory);
    }

    /**
     * @return Returns the server_name.
     */
    public String getServer_name() {
        return server_name;
    }

    /**
     * @return Returns the server_uptime.
     */
    public String getServer_uptime() {
        return server_uptime;
    }

    /**
     * @return Returns the server_version.
     */
    public String getServer_version() {
        return server_version;
    }

    /**
     * @return Returns the nds_tree_name.
     */
    public String getNds_tree_name() {
        return nds_tree_name;
    }

    /**
     * @return Returns the netware_remote_manager_xml_version.
     */
    public String getNetware_remote_manager_xml_version() {
        return netware_remote_manager_xml_version;
    }

    /**
     * @return Returns the physical_memory.
     */
    public String getPhysical_memory() {
        return physical_memory;
    }

    /**
     * @return Returns the nrm_platform.
     */
    public String getNrm_platform() {
        return nrm_platform;
    }

    /**
     * @param nrm_platform
     *            The nrm_platform to set.
     */
    public void setNrm_platform(String nrm_platform) {
        this.nrm_platform = nrm_platform;
    }

    public void print() {
        System.out.println("Asset Server_Name" + server_name);
        System.out.println("  Server_Up_Time=" + server_uptime);
        System.out.println("  Server_Version=" + server_version);
        System.out.println("  NDS_Tree_Name=" + nds_tree_name);
        System.out.println("  NetWare_Remote_Manager_XML_Version=" + netware_remote_manager_xml_version);
        System.out.println("  Physical_Memory=" + physical_memory);
        // The count covers every element in cpuAssets, each of which is printed after the server
        // fields.
        System.out.println("Asset has " + cpuAssets.size() + " entries");
        // Walks the list in insertion order, since ArrayList keeps the order of the add calls.
        Iterator i = cpuAssets.iterator();
        while (i.hasNext()) {
            CPUAsset ca = (CPUAsset) i.next();
            ca.print();
        }
    }

}
