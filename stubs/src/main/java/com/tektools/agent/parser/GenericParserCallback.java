// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

/** Receives what a parser found. */
public interface GenericParserCallback {
  void handleParsedData(Callback cb, String[] recordNames);

  void handleErrorData(Callback cb, String line, Exception e);
}
