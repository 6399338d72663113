/*
 * Counts non-overlapping literal occurrences of findText in srcText; metacharacters are quoted, so
 * "aaa" holds "aa" once.
 */
package com.ixmenix.utils.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

  public static int appearNumber(String srcText, String findText) {
    int count = 0;
    Pattern p = Pattern.compile(Pattern.quote(findText));
    Matcher m = p.matcher(srcText);
    while (m.find()) {
      count++;
    }
    return count;
  }
}
