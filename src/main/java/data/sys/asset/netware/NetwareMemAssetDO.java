/*
 * Memory data object that adds the total system memory in bytes to the inherited memory fields.
 * populateFrom copies another instance and then derives the physical megabytes from that byte
 * count.
 */
package data.sys.asset.netware;

import com.tektools.datamodel.DataModel;
import com.tektools.datamodel.TekObject;
import com.tektools.datamodel.dmo.asset.MemAssetDO;

public class NetwareMemAssetDO extends MemAssetDO implements TekObject {

    private static final long serialVersionUID = 1176928816527115036L;

    private Float total_system_memory_bytes;

    /**
     * @return key
     */
    public String getKey() {
        return "ttnull";
    }

    public DataModel populateFrom(TekObject to) {
        if (to instanceof NetwareMemAssetDO) {
            NetwareMemAssetDO memAsset = (NetwareMemAssetDO) to;
            // Copying first lets the derived megabyte value below replace whatever phys_mem_in_mb
            // was copied.
            this.populate(true, memAsset);

            // convert total phys memory to mb
            Float FPhys = memAsset.getTotal_system_memory_bytes();
            // A null byte total leaves the copied phys_mem_in_mb in place.
            if (FPhys != null) {
                // 1048576 is 1024 * 1024, so 2147483648 bytes give 2048.0 MB.
                setPhys_mem_in_mb(new Float(FPhys / 1048576));
            }
            return this;
        }
        else {
            return null;
        }
    }

    public Float getTotal_system_memory_bytes() {
        return total_system_memory_bytes;
    }

    public void setTotal_system_memory_bytes(Float total_system_memory_bytes) {
        this.total_system_memory_bytes = total_system_memory_bytes;
    }
} // end NetwareMemAssetDO
