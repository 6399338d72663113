/*
 * Implements JsonManager with jsoniter's static serialize and deserialize calls, behind an eagerly
 * created singleton. Every method returns null on a null input, or on any exception after printing
 * its stack trace. List and map types are built at runtime as parameterized types, so elements
 * keep the requested class.
 */
package com.ixmenix.utils;

import com.jsoniter.JsonIterator;
import com.jsoniter.any.Any;
import com.jsoniter.output.JsonStream;
import com.jsoniter.spi.GenericsHelper;
import com.jsoniter.spi.TypeLiteral;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class JsonIterUtil implements JsonManager{
	private static JsonIterUtil jsonIterUtil = new JsonIterUtil();
	private JsonIterUtil(){}
	public static JsonIterUtil getInstance(){
		return jsonIterUtil;
	}

	@Override
	public String toJsonString(Object src) {
		try {
			return JsonStream.serialize(src);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public <T> T toObject(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			return JsonIterator.deserialize(json, format);
		} catch (Exception e ) {
			e.printStackTrace ();
			return null;
		}
	}

	@Override
	public <T> List<T> toList(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			// GenericsHelper builds List<format> from the class. The unchecked cast to
			// TypeLiteral<List<T>> lets deserialize return the typed list.
			return JsonIterator.deserialize(json, (TypeLiteral<List<T>>) TypeLiteral.create(GenericsHelper.createParameterizedType(new Type[]{format}, null, List.class)));
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
	@Override
	public <T> Map<String, T> toMap(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			// The same approach as toList, with String as the fixed key type and format as the
			// value type.
			return JsonIterator.deserialize(json, (TypeLiteral<Map<String, T>>) TypeLiteral.create(GenericsHelper.createParameterizedType(new Type[]{String.class, format}, null, Map.class)));
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
	@Override
	public String readNode(String rootNode, String nodeName) {
		if(null == rootNode){
			return null;
		}
		Any root;
		try {
			// Parses the whole string into an Any and looks up nodeName as a top-level key.
			// toString returns that node's JSON text, so for {"a":{"b":1}} and "a" the result is
			// {"b":1}.
			root = JsonIterator.deserialize(rootNode);
			Any node = root.get(nodeName);
			return node.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
