/*
 * Common contract for JSON back ends: serialize an object, deserialize to a class, a list or a
 * string-keyed map, and read one top-level node as text.
 */
package com.ixmenix.utils;

import java.util.List;
import java.util.Map;

public interface JsonManager {
	public String toJsonString(Object src);
	public <T> T toObject(String json, Class<T> format);
	public <T> List<T> toList(String json, Class<T> format);
	public <T> Map<String,T> toMap(String json, Class<T> format);
	public String readNode(String rootNode, String nodeName);
}
