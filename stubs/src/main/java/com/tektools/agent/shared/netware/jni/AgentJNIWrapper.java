// Stand-in for the host program that loads the asset module.
package com.tektools.agent.shared.netware.jni;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.Logger;

/**
 * Stands in for the NetWare native asset call: the server's reply is the file
 * <netware.dir>/asset.xml.
 */
public class AgentJNIWrapper {
  private static final Logger LOG = Logger.getLogger(AgentJNIWrapper.class.getName());

  public String getAsset(String serverName, String rootDir) {
    File reply = new File(System.getProperty("netware.dir", "."), "asset.xml");
    try {
      return new String(Files.readAllBytes(reply.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      LOG.error("no asset reply for server " + serverName + " at " + reply, e);
      return "";
    }
  }
}
