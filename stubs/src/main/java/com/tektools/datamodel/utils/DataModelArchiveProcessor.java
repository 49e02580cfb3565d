// Stand-in for the host program that loads the asset module.
package com.tektools.datamodel.utils;

import com.tektools.datamodel.Container;
import com.tektools.utils.Collectible;

import org.apache.log4j.Logger;

/** Stores an archived container, for licensed devices only. */
public abstract class DataModelArchiveProcessor {
  private static final Logger LOG = Logger.getLogger(DataModelArchiveProcessor.class.getName());

  public void process(Collectible collectible, Container container) {
    if (isLicensed(collectible, container)) {
      container.insertToDB(collectible);
      postamble(collectible);
    } else {
      LOG.warn("device " + collectible.getDeviceId() + " is not licensed; archive "
          + container.getArchiveName() + " not stored");
    }
  }

  public abstract void postamble(Collectible collectible);

  public abstract boolean isLicensed(Collectible collectible, Object object);
}
