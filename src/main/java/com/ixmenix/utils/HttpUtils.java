/*
 * Sends one uncached GET and reports the result as a boolean: true only for status 200 or 304, and
 * false for any other status, a null response or any exception. Each call builds its own client
 * and shuts it down afterwards.
 */
package com.ixmenix.utils;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HttpUtils {
	public static boolean requestGet(String url){
		HttpGet httpGet;
		DefaultHttpClient httpClient = null;
		try {
			httpGet = new HttpGet(url);
			LogUtils.d("stat--->"+url);
			/**不使用缓存*/
			httpGet.setHeader("Cache-Control", "no-cache"); 
			
			BasicHttpParams params = new BasicHttpParams();
			// The connect and read timeouts are both 5000 ms, so a stalled server ends in a caught
			// exception and the call returns false.
			HttpConnectionParams.setConnectionTimeout(params, 5000);
			HttpConnectionParams.setSoTimeout(params, 5000);
			
			httpClient = new DefaultHttpClient(params);
			
			HttpResponse response = httpClient.execute(httpGet);
			if(null != response){
				int code = response.getStatusLine().getStatusCode();
				LogUtils.d("stat--->code="+code);
				if(200  == code 
						|| 304  == code){
					return true;
				}else{
					return false;
				}
			}else{
				LogUtils.d("stat--->response=null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Running this in finally releases the connection whichever way the try block exits.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return false;
	}
}
