/*
 * OS data object that adds server identity and capacity fields to the inherited common OS fields,
 * all kept as strings. populateFrom copies another instance, then overwrites the common OS name
 * and version with the os.name and os.version system properties of the JVM running this code.
 * setServer_name also sets the common host name. The container joins the common OS name and
 * version with server_version into the osVersion column. It copies the console version, serial
 * number and every max_* field, unparsed, into the net_asset_info map.
 */
package data.sys.asset.netware;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.OSAssetDO;

public class NetwareOSAssetDO extends OSAssetDO implements TekObject {
    private static final long serialVersionUID = -5161105174744326960L;

    private String server_name;
    private String server_version;
    private String nds_tree_name;
    private String netware_remote_manager_xml_version;
    private String server_uptime;
    private String nrm_platform;
    private String console_version;
    private String server_serial_number;
    /**
     * Stored as text, not a number, so it reaches the database map in whatever form it was
     * collected; the same holds for the other max_* fields.
     */
    private String max_num_of_vol;
    private String max_num_of_conn;
    private String max_num_of_users;
    private String max_num_of_namespace;
    private String max_num_of_lans;
    private String max_num_of_media;
    private String max_num_of_stacks;
    private String max_dir_depth;
    private String max_data_streams;
    private String max_num_of_spool_pr;

    /**
     * @return this, or null if to is not a NetwareOSAssetDO
     */
    public DataModel populateFrom(TekObject to) {
        if (to instanceof NetwareOSAssetDO) {
            this.populate(true, to);
            // These run after populate, so the local system properties win over any name or
            // version copied from the source object.
            setCmn_os_name(System.getProperty("os.name"));
            setCmn_os_version(System.getProperty("os.version"));

            return this;
        }
        else {
            return null;
        }
    }

    public String getNrm_platform() {
        return nrm_platform;
    }

    public void setNrm_platform(String nrm_platform) {
        this.nrm_platform = nrm_platform;
    }

    public String getNds_tree_name() {
        return nds_tree_name;
    }

    public void setNds_tree_name(String nds_tree_name) {
        this.nds_tree_name = nds_tree_name;
    }

    public String getNetware_remote_manager_xml_version() {
        return netware_remote_manager_xml_version;
    }

    public void setNetware_remote_manager_xml_version(String
        netware_remote_manager_xml_version) {
        this.netware_remote_manager_xml_version =
            netware_remote_manager_xml_version;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
        // Keeps the inherited common host name equal to the server name each time this setter is
        // called.
        setCmn_host_name(server_name);
    }

    public String getServer_uptime() {
        return server_uptime;
    }

    public void setServer_uptime(String server_uptime) {
        this.server_uptime = server_uptime;
    }

    public String getServer_version() {
        return server_version;
    }

    /**
     * The container appends this after the common OS name and version when building osVersion; a
     * null value is skipped there.
     */
    public void setServer_version(String server_version) {
        this.server_version = server_version;
    }

    public String getServer_serial_number() {
        return server_serial_number;
    }

    /**
     * Copied by the container into net_asset_info as SrvSerialNo.
     */
    public void setServer_serial_number(String server_serial_number) {
        this.server_serial_number = server_serial_number;
    }

    public String getConsole_version() {
        return console_version;
    }

    /**
     * Copied by the container into net_asset_info as ConsoleVer.
     */
    public void setConsole_version(String console_version) {
        this.console_version = console_version;
    }

    public String getMax_data_streams() {
        return max_data_streams;
    }

    public void setMax_data_streams(String max_data_streams) {
        this.max_data_streams = max_data_streams;
    }

    public String getMax_dir_depth() {
        return max_dir_depth;
    }

    public void setMax_dir_depth(String max_dir_depth) {
        this.max_dir_depth = max_dir_depth;
    }

    public String getMax_num_of_conn() {
        return max_num_of_conn;
    }

    public void setMax_num_of_conn(String max_num_of_conn) {
        this.max_num_of_conn = max_num_of_conn;
    }

    public String getMax_num_of_lans() {
        return max_num_of_lans;
    }

    public void setMax_num_of_lans(String max_num_of_lans) {
        this.max_num_of_lans = max_num_of_lans;
    }

    public String getMax_num_of_media() {
        return max_num_of_media;
    }

    public void setMax_num_of_media(String max_num_of_media) {
        this.max_num_of_media = max_num_of_media;
    }

    public String getMax_num_of_namespace() {
        return max_num_of_namespace;
    }

    public void setMax_num_of_namespace(String max_num_of_namespace) {
        this.max_num_of_namespace = max_num_of_namespace;
    }

    public String getMax_num_of_spool_pr() {
        return max_num_of_spool_pr;
    }

    public void setMax_num_of_spool_pr(String max_num_of_spool_pr) {
        this.max_num_of_spool_pr = max_num_of_spool_pr;
    }

    public String getMax_num_of_stacks() {
        return max_num_of_stacks;
    }

    public void setMax_num_of_stacks(String max_num_of_stacks) {
        this.max_num_of_stacks = max_num_of_stacks;
    }

    public String getMax_num_of_users() {
        return max_num_of_users;
    }

    public void setMax_num_of_users(String max_num_of_users) {
        this.max_num_of_users = max_num_of_users;
    }

    public String getMax_num_of_vol() {
        return max_num_of_vol;
    }

    public void setMax_num_of_vol(String max_num_of_vol) {
        this.max_num_of_vol = max_num_of_vol;
    }
}
