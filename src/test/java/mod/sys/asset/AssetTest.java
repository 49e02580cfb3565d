/*
 * Checks the life cycle of Asset without any platform data: construction fails when os.type names
 * no platform a submodule serves, and a start runs as many gathering passes as the interval
 * setting asks for, with none once the module is stopped. Settings are JVM-wide system properties
 * written through StoringAsset.set, and the @After method clears them so no test sees another's
 * values. Passes are counted by a log4j appender on the Asset logger, so the count depends on the
 * exact text Asset logs at the start of each pass.
 */
package mod.sys.asset;

import static mod.sys.asset.StoringAsset.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tektools.utils.UnsupportedPlatformException;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Test;

public class AssetTest {

  /** Counts the passes a submodule starts. */
  private static class PassCounter extends AppenderSkeleton {
    int passes;

    protected void append(LoggingEvent event) {
      // Compares the whole rendered message, so any change to Asset's log text makes every count
      // stay at zero.
      if ("Asset requesting submodule to gather asset data".equals(event.getRenderedMessage())) {
        passes++;
      }
    }

    public void close() {
    }

    /**
     * No layout is needed because append reads the rendered message itself.
     */
    public boolean requiresLayout() {
      return false;
    }
  }

  @After
  public void clear() {
    StoringAsset.clearSettings();
  }

  @Test
  public void anUnknownOsThrows() throws Exception {
    set("os.type", "vms");
    try {
      new Asset();
      fail("no submodule serves vms");
    } catch (UnsupportedPlatformException expected) {
      // no Asset without a submodule
    }
  }

  /**
   * With interval 3 and freqInSecs 0 the passes run back to back, and the count is checked right
   * after start returns, so the test relies on start finishing all its passes before it returns.
   */
  @Test
  public void runsIntervalPassesAndNoneOnceStopped() throws Exception {
    set("os.type", "sco");
    set("interval", "3");
    set("freqInSecs", "0");
    PassCounter counter = new PassCounter();
    // The appender goes on the logger named after Asset, the class whose log lines are counted;
    // the finally block removes it so later tests in the same JVM do not keep counting.
    Logger.getLogger(Asset.class.getName()).addAppender(counter);
    try {
      Asset asset = new Asset();
      asset.startGenericParserModule();
      assertEquals(3, counter.passes);

      // A start after stop must add no pass: the count stays at the 3 from the first run.
      asset.stopGenericParserModule();
      asset.startGenericParserModule();
      assertEquals(3, counter.passes);
    } finally {
      Logger.getLogger(Asset.class.getName()).removeAppender(counter);
    }
  }
}
