/*
 * Derives swap space from the memory values already parsed into the repository. It takes the first
 * non-null phys_mem_in_bytes value, reads virt_mem_in_bytes from the same record and primary key,
 * and subtracts the two in bytes. It then rewrites both values as megabytes, rounded up, and adds
 * swap_space_in_mb to that record. If either value is missing, the repository is left unchanged.
 */
package mod.sys.asset.win;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.DataHandler;
import com.tektools.agent.parser.DataPath;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.ParserMgr;
import com.tektools.agent.parser.ParserNotFoundException;
import com.tektools.agent.parser.ParserUtils;

import data.sys.asset.AssetModuleConstants;

import org.apache.log4j.Logger;

public class DataHandler_asset_meminfo extends DataHandler implements AssetModuleConstants {

    private Logger m_Logger = Logger.getLogger(DataHandler_asset_meminfo.class.getName());

    public DataHandler_asset_meminfo(GenericParserModule gpm, ParserMgr parserMgr, Callback cbe)
            throws ParserNotFoundException {

        super(gpm, parserMgr, cbe, "DataHandler_asset_meminfo");

        m_Logger.info(getName() + " instantiated");

    }

    protected void handleParsedData() {

        long phys_mem = 0;
        long vir_mem = 0;
        long swap_space = 0;
        // The virtual value is read using this match's record and primary key, so both numbers
        // describe the same entry.
        DataPath dp = m_Parser.getValueOfFirstNonNull(null, "phys_mem_in_bytes");
        if (dp != null && dp.getValue() != null) {
            phys_mem = ParserUtils.to_long(dp.getValue());
            DataPath dp_vir_mem =
                    m_Parser.getValue(dp.getRecordName(), dp.getPrimaryKeyName(), "virt_mem_in_bytes");
            if (dp_vir_mem != null && dp_vir_mem.getValue() != null) {
                try {
                    vir_mem = ParserUtils.to_long(dp_vir_mem.getValue());
                    // The subtraction uses raw bytes before any conversion, so only the final
                    // result is rounded.
                    swap_space = vir_mem - phys_mem;

                    // These calls re-read the stored text through extractNumFromText instead of
                    // reusing the parsed longs, and they must come after the subtraction above.
                    convertToMB(dp_vir_mem);
                    convertToMB(dp);

                    // convert swap_space bytes to MB and then update repository
                    swap_space = getMB(swap_space);
                    m_Parser.addValue(dp.getRecordName(), dp.getPrimaryKeyName(), "swap_space_in_mb",
                            Long.toString(swap_space), false);
                } catch (Exception e) {
                    m_Logger.error("DataHandler_asset_meminfo exception calculating swap space", e);
                }
            }
        }

    }

    /**
     * Integer division with MBVAL minus one added rounds up to whole MB, for example 1 byte gives
     * 1, 1048576 gives 1 and 1048577 gives 2.
     */
    private long getMB(long dataInBytes) {
        long dataInMB = 0;
        int MBVAL = 1024 * 1024;

        dataInMB = (dataInBytes + MBVAL - 1) / MBVAL;
        return dataInMB;
    }

    /**
     * The MB result is written back under the same data key, replacing the byte count in place.
     */
    private void convertToMB(DataPath in_dp) {
        long dataInMB = 0;

        long dataInBytes = (long) ParserUtils.extractNumFromText(in_dp.getValue());
        int MBVAL = 1024 * 1024;
        dataInMB = (dataInBytes + MBVAL - 1) / MBVAL;
        m_Parser.updateValue(in_dp.getRecordName(), in_dp.getPrimaryKeyName(), in_dp.getDataKeyName(),
                Long.toString(dataInMB));
    }
}
