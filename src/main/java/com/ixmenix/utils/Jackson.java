/*
 * Converts between objects and JSON text or trees through one shared ObjectMapper, which the
 * static block configures before first use. Every method returns null for a null input without
 * parsing. Every method also returns null after printing the stack trace when the mapper throws,
 * so null is the only failure signal. The String and JsonNode overloads mirror each other; the
 * node form lets a tree parsed once by toJsonNode be mapped several times.
 */
package com.ixmenix.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.type.JavaType;

public class Jackson {
	private static ObjectMapper mapper = new ObjectMapper();
	static {
		// With this setting a lone value where a list is expected is read as a one-element list;
		// for example, toList on {"a":1} gives a list of one element.
		mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);	//单个值也可按数组解析
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);		//遇到未知字段不报错
		// Fields of any visibility, private ones included, are read and written directly, so model
		// classes need no getters or setters.
		mapper.setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY); 	//所有字段可见
		
		// Null-valued fields are left out of toJson output, so an object with name=null and id=3
		// becomes {"id":3}.
		mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL); 	//生成时去空
	}
	
	public static String toJson(Object src) {
		try {
			return mapper.writeValueAsString(src);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static JsonNode toJsonNode(String json) {
		if(null == json){
			return null;
		}
		try {
			return mapper.readTree(json);
		} catch (Exception e ) {
			e.printStackTrace ();
			return null;
		}
	}
	public static<T> T toObject(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			return mapper.readValue(json, format);
		} catch (Exception e ) {
			e.printStackTrace ();
			return null;
		}
	}
	public static<T> T toObject(JsonNode rootNode, Class<T> format) {
		if(null == rootNode){ 
			return null;
		}
		try {
			return mapper.readValue(rootNode, format);
		} catch (Exception e ) {
			e.printStackTrace ();
			return null;
		}
	}
	public static <T> List<T> toList(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			// Builds the runtime type List<format>, which the Class argument alone cannot express,
			// so elements come back as format instances.
			JavaType type = mapper.getTypeFactory().constructParametricType( List.class, format); 
			return mapper.readValue(json, type);
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
	public static <T> List<T> toList(JsonNode rootNode, Class<T> format) {
		if(null == rootNode){
			return null;
		}
		try {
			JavaType type = mapper.getTypeFactory().constructParametricType( List.class, format); 
			return mapper.readValue(rootNode, type);
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
	public static <T> Map<String,T> toMap(String json, Class<T> format) {
		if(null == json){
			return null;
		}
		try {
			// Keys are always read as strings into a HashMap, and each value is mapped to format.
			JavaType type = mapper.getTypeFactory().constructParametricType( HashMap.class, String.class, format);
			return mapper.readValue(json, type);
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
	public static <T> Map<String,T> toMap(JsonNode rootNode, Class<T> format) {
		if(null == rootNode){
			return null;
		}
		try {
			JavaType type = mapper.getTypeFactory().constructParametricType( HashMap.class, String.class, format);
			return mapper.readValue(rootNode, type);
		} catch (Exception e) {
			e.printStackTrace(); 
			return null; 
		}
	}
}
