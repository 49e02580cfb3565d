// Stand-in for the host program that loads the asset module.
package com.tektools.agent.parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParserUtils {
  private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

  public static long to_long(String text) {
    return Long.parseLong(text.trim());
  }

  /** true, yes and 1 (any case) are true; anything else, null included, is false. */
  public static boolean to_boolean(String text) {
    if (text == null) {
      return false;
    }
    String t = text.trim();
    return t.equalsIgnoreCase("true") || t.equalsIgnoreCase("yes") || t.equals("1");
  }

  /** The first number in the text, or 0 when it holds none. */
  public static double extractNumFromText(String text) {
    Matcher m = NUMBER.matcher(text == null ? "" : text);
    return m.find() ? Double.parseDouble(m.group()) : 0;
  }
}
