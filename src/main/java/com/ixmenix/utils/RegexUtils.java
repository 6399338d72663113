/*
 * Extracts text with regular expressions. regexString joins the capture groups of the first match,
 * regexList collects every whole match, and regex chains the two by joining the groups inside each
 * outer match. The String overloads compile with DOTALL, so a dot also matches line breaks. The
 * exception is reges, which compiles without flags and only tests whether any match exists.
 */
package com.ixmenix.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
	/**正则的一个匹配，并将组合并，忽略全局*/
	public static String regexString(String from, Pattern pattern, char separator){
		Matcher m = pattern.matcher(from);
		if(m.find()){
			StringBuffer sb = new StringBuffer();
			int sum = m.groupCount();
			// Groups run from 1 to groupCount, so the whole match, group 0, is skipped. An
			// unmatched optional group appends the text "null". For "a=1;b=2", (\w)=(\d) and ','
			// the result is "a,1".
			for (int i = 1; i <= sum; i++) {
				sb.append(m.group(i)).append(separator);
			}
			int len = sb.length();
			// Removes only the trailing separator. With no groups the buffer stays empty, so a
			// match yields "" rather than null.
			if(len > 0){
				sb.delete(len-1, len);
			}
			return sb.toString();
		}
		return null;
	}
	/**正则的所有匹配，动态长度，全局*/
	public static List<String> regexList(String from, Pattern pattern){
		List<String> list = new ArrayList<String>();
		Matcher m = pattern.matcher(from);
		while(m.find()){
			list.add(m.group());
		}
		return list;
	}
	/**正则的多匹配结果中常用提取方法*/
	public static List<String> regex(String from, Pattern fromPatternList, Pattern fromPattern, char separator){
		List<String> list = new ArrayList<String>();
		List<String> tmpList = regexList(from, fromPatternList);
		for (int j = 0, sumJ = tmpList.size(); j < sumJ; j++) {
			// Outer matches that the inner pattern does not match are dropped, so the list can be
			// shorter than the number of outer matches.
			String string = regexString(tmpList.get(j), fromPattern, separator);
			if(null != string){
				list.add(string);
			}
		}
		return list;
	}
	/**正则的一个匹配，并将组合并，忽略全局*/
	public static String regexString(String from, String regex, char separator){
		return regexString(from, Pattern.compile(regex,Pattern.DOTALL), separator);
	}
	/**正则的所有匹配，动态长度，全局*/
	public static List<String> regexList(String from, String regex){
		return regexList(from, Pattern.compile(regex,Pattern.DOTALL));
    }
	/**正则的多匹配结果中常用提取方法*/
	public static List<String> regex(String from, String fromRegexList, String fromRegex, char separator){
		return regex(from, Pattern.compile(fromRegexList,Pattern.DOTALL), Pattern.compile(fromRegex,Pattern.DOTALL), separator);
	}
	
	public static boolean reges(String from, String regex){
		return Pattern.compile(regex).matcher(from).find();
	}
}
