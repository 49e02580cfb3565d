package mod.sys.asset.netware.utils;

/**
 * Holds one processor's values as strings, exactly as passed to the setters; nothing here parses
 * or checks them.
 */
public class CPUAsset {
    private String processor_count;

    private String processor_id;

    private String processor_speed;

    /**
     * @param processor_count
     *            The processor_count to set.
     */
    public void setProcessor_count(String processor_count) {
        this.processor_count = processor_count;
    }

    /**
     * @param processor_id
     *            The processor_id to set.
     */
    public void setProcessor_id(String processor_id) {
        this.processor_id = processor_id;
    }

    /**
     * @param processor_speed
     *            The processor_speed to set.
     */
    public void setProcessor_speed(String processor_speed) {
        this.processor_speed = processor_speed;
    }

    /**
     * @return Returns the processor_count.
     */
    public String getProcessor_count() {
        return processor_count;
    }

    /**
     * @return Returns the processor_id.
     */
    public String getProcessor_id() {
        return processor_id;
    }

    /**
     * @return Returns the processor_speed.
     */
    public String getProcessor_speed() {
        return processor_speed;
    }

    /**
     * Writes to standard output, not a logger; any unset field prints as "null".
     */
    public void print() {
        System.out.println("CPUAsset Processor_Count" + processor_count);
        System.out.println("  Processor_ID=" + processor_id);
        System.out.println("  Processor_Speed=" + processor_speed);

    }
}
