// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser.mock;

/** Rollup and aggregation frequency of a mock parser's data. */
public class ConfigParserSettings {
  private boolean m_RollupOn;
  private long m_AggregationFreqInSecs;

  public void setIsRollupOn(boolean rollupOn) {
    m_RollupOn = rollupOn;
  }

  public void setAggregationFreqInSecs(long aggregationFreqInSecs) {
    m_AggregationFreqInSecs = aggregationFreqInSecs;
  }
}
