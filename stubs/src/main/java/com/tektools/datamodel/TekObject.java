// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel;

/** An object built from parsed records, or a data object that can be built from one. */
public interface TekObject {
  String getKey();
}
