/*
 * Accumulates ModuleInfo entries in insertion order for retrieval and printing;
 * getModuleInfoObjects returns the live list, not a copy.
 */
package mod.sys.asset.netware.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class NRMReply_Modules {

    ArrayList moduleInfos = new ArrayList();

    public void addModuleInfo(ModuleInfo mi) {
        moduleInfos.add(mi);
    }

    public ArrayList getModuleInfoObjects() {
        return moduleInfos;
    }

    public void print() {
        System.out.println("NRMReply_Modules has " + moduleInfos.size() + " entries");
        Iterator i = moduleInfos.iterator();
        while (i.hasNext()) {
            // Throws ClassCastException if anything other than a ModuleInfo was put in the list.
            ModuleInfo mi = (ModuleInfo) i.next();
            mi.print();
        }
    }
}
