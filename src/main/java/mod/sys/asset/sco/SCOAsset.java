/*
 * A parser sub-module that hands its module and manager to the superclass. startSubModule only
 * logs an info message, and stopSubModule and handleParsedData return without acting, so this
 * class starts no parser and stores no data.
 */
package mod.sys.asset.sco;

import com.tektools.agent.parser.Callback;
import com.tektools.agent.parser.GenericParserCallback;
import com.tektools.agent.parser.GenericParserModule;
import com.tektools.agent.parser.GenericParserSubModule;
import com.tektools.agent.parser.ParserMgr;

import org.apache.log4j.Logger;

public class SCOAsset extends GenericParserSubModule {
    private Logger m_Logger = Logger.getLogger(SCOAsset.class.getName());

    public SCOAsset(GenericParserCallback gpc, GenericParserModule gpm, ParserMgr mgr){
        super(gpm, mgr);
    }

    public void startSubModule() {
        m_Logger.info("Starting sco asset gathering");

    }

    public void stopSubModule() {

    }

    public void handleParsedData(Callback cb, String[] recordNames, boolean isParserFinished) {

    }

}
