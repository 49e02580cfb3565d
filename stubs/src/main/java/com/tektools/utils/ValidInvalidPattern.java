// Stand-in for the host program that loads the asset module.
package com.tektools.utils;

import java.util.regex.Pattern;

public class ValidInvalidPattern {
  public static Pattern createPattern(String regex) {
    return Pattern.compile(regex);
  }
}
