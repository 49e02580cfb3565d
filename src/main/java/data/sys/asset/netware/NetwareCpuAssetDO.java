/*
 * Data object holding the CPU facts collected from a server: processor count, id, speed, bus type
 * and CPU type. The container joins id and speed into ent_asset_info's processorType column and
 * copies CPU type, bus type and count into net_asset_info. populateFrom accepts only another
 * NetwareCpuAssetDO.
 */
package data.sys.asset.netware;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.CpuAssetDO;

public class NetwareCpuAssetDO extends CpuAssetDO implements TekObject {
    private static final long serialVersionUID = -8919779672253500803L;
    private Integer processor_count;
    private String processor_id;
    /**
     * Kept as text and appended verbatim to processorType by the container.
     */
    private String processor_speed;
    private String bus_type;
    private String cpu_type;

    /**
     * @return key
     */
    public String getKey() {
        // Every instance returns the same constant key.
        return "ttnull";
    }

    public DataModel populateFrom(TekObject to) {
        if (to instanceof NetwareCpuAssetDO) {
            // Returns whatever populate returns, not necessarily this object; other source types
            // give null.
            return this.populate(true, to);
        }
        else {
            return null;
        }
    }

    public Integer getProcessor_count() {
        return processor_count;
    }

    public void setProcessor_count(Integer processor_count) {
        this.processor_count = processor_count;
    }

    public String getProcessor_id() {
        return processor_id;
    }

    public void setProcessor_id(String processor_id) {
        this.processor_id = processor_id;
    }

    public String getProcessor_speed() {
        return processor_speed;
    }

    public void setProcessor_speed(String processor_speed) {
        this.processor_speed = processor_speed;
    }

    public String getBus_type() {
        return bus_type;
    }

    public void setBus_type(String bus_type) {
        this.bus_type = bus_type;
    }

    public String getCpu_type() {
        return cpu_type;
    }

    public void setCpu_type(String cpu_type) {
        this.cpu_type = cpu_type;
    }
} // end NetwareCpuAssetDO
