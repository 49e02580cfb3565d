/*
 * Holds a server's memory figures as strings. Five of them (NLM memory, file system cache, virtual
 * memory use, available cache and total system memory) go through NetwareUtils.removeCommas on the
 * way in. The other four (original cache, traditional file system memory, swap file size and
 * reserved swap) are stored exactly as passed. print writes only the five processed fields, so the
 * other four are reached only through their getters.
 */
package mod.sys.asset.netware.utils;

import com.tektools.agent.shared.netware.NetwareUtils;

public class NRMReply_Memory {
    private String nlm_memory;

    private String total_system_memory_bytes;

    private String used_by_virtual_memory_system;

    private String available_cache_memory_in_bytes;

    private String file_system_cache;

    private String original_cache_memory;

    private String traditional_file_system_memory;

    private String swap_file_size;

    private String reserved_swap_memory;

    /**
     * The field holds whatever NetwareUtils.removeCommas returns for the argument, not the
     * argument itself; the next four setters follow the same pattern.
     */
    public void setNlm_memory(String NLM_Memory) {
        nlm_memory = NetwareUtils.removeCommas(NLM_Memory);
    }

    public void setFile_system_cache(String File_System_Cache) {
        file_system_cache = NetwareUtils.removeCommas(File_System_Cache);
    }

    public void setUsed_by_virtual_memory_system(String Used_By_Virtual_Memory_System) {
        used_by_virtual_memory_system = NetwareUtils.removeCommas(Used_By_Virtual_Memory_System);
    }

    /**
     * The argument named Available_Cache_Memory fills available_cache_memory_in_bytes, which print
     * labels Available_Cache_Memory.
     */
    public void setAvailable_cache_memory_in_bytes(String Available_Cache_Memory) {
        available_cache_memory_in_bytes = NetwareUtils.removeCommas(Available_Cache_Memory);
    }

    /**
     * Likewise the Total_System_Memory argument fills total_system_memory_bytes, printed under the
     * label Total_System_Memory.
     */
    public void setTotal_system_memory_bytes(String Total_System_Memory) {
        total_system_memory_bytes = NetwareUtils.removeCommas(Total_System_Memory);
    }

    public String getNlm_memory() {
        return nlm_memory;
    }

    public String getFile_system_cache() {
        return file_system_cache;
    }

    public String getUsed_by_virtual_memory_system() {
        return used_by_virtual_memory_system;
    }

    public String getAvailable_cache_memory_in_bytes() {
        return available_cache_memory_in_bytes;
    }

    public String getTotal_system_memory_bytes() {
        return total_system_memory_bytes;
    }

    /**
     * Prints five labelled lines after the heading; a field that was never set prints as the text
     * "null" through string concatenation.
     */
    public void print() {
        System.out.println("Memory Asset:");
        System.out.println("  NLM_Memory=" + nlm_memory);
        System.out.println("  File_System_Cache=" + file_system_cache);
        System.out.println("  Used_By_Virtual_Memory_System=" + used_by_virtual_memory_system);
        System.out.println("  Available_Cache_Memory=" + available_cache_memory_in_bytes);
        System.out.println("  Total_System_Memory=" + total_system_memory_bytes);
    }

    /**
     * @return Returns the original_cache_memory.
     */
    public String getOriginal_cache_memory() {
        return original_cache_memory;
    }

    /**
     * @param original_cache_memory
     *            The original_cache_memory to set.
     */
    public void setOriginal_cache_memory(String original_cache_memory) {
        // Stored without NetwareUtils.removeCommas, so the value keeps whatever formatting the
        // caller passed, unlike the five setters above.
        this.original_cache_memory = original_cache_memory;
    }

    /**
     * @return Returns the reserved_swap_memory.
     */
    public String getReserved_swap_memory() {
        return reserved_swap_memory;
    }

    /**
     * @param reserved_swap_memory
     *            The reserved_swap_memory to set.
     */
    public void setReserved_swap_memory(String reserved_swap_memory) {
        // Also stored as given, as are swap_file_size and traditional_file_system_memory below.
        this.reserved_swap_memory = reserved_swap_memory;
    }

    /**
     * @return Returns the swap_file_size.
     */
    public String getSwap_file_size() {
        return swap_file_size;
    }

    /**
     * @param swap_file_size
     *            The swap_file_size to set.
     */
    public void setSwap_file_size(String swap_file_size) {
        this.swap_file_size = swap_file_size;
    }

    /**
     * @return Returns the traditional_file_system_memory.
     */
    public String getTraditional_file_system_memory() {
        return traditional_file_system_memory;
    }

    /**
     * @param traditional_file_system_memory
     *            The traditional_file_system_memory to set.
     */
    public void setTraditional_file_system_memory(String traditional_file_system_memory) {
        this.traditional_file_system_memory = traditional_file_system_memory;
    }

}
