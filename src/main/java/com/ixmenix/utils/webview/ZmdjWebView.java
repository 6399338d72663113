/*
 * Turns a WebView into a two-way message bridge between native code and page JavaScript. init must
 * run before any other call. It enables JavaScript, registers NativeJavaScriptInterface as
 * ZmdjNaCom, and installs clients that report titles, inject a bundled bridge script after a page
 * loads, route links, and cancel loads on SSL errors. Native messages go out through getData,
 * which serialises type, responseId, callbackId and data into a naGetData call. Page messages come
 * back through jsGetData, which either resolves a stored callback by responseId or forwards the
 * request to WebViewApi. Pending callbacks live in a concurrent map keyed by generated ids.
 */
package com.ixmenix.utils.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmenix.utils.FileUtils;
import com.ixmenix.utils.Jackson;
import com.ixmenix.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.codehaus.jackson.JsonNode;

public class ZmdjWebView extends WebView {

  /**
   * Sequence part of generated callback ids; init resets it to 0.
   */
  private int count = 0;
  /**
   * Callbacks waiting for a reply from the page, keyed by callbackId. Each entry is removed when
   * the page answers with a matching responseId. The map is concurrent because JavascriptInterface
   * methods run on a bridge thread, not the UI thread.
   */
  private Map<String, WebViewCallback> callbackMap;
  private ISetting iSetting;
  private WebViewApi webViewApi;
  private Context mContext;
  public ZmdjWebView(Context context) {
    super(context);
    mContext = context;
  }

  public ZmdjWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public ZmdjWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
  }

  public void init(WebViewApi webViewApi, ISetting iSetting) {
    this.count = 0;
    this.iSetting = iSetting;
    this.webViewApi = webViewApi;
    this.callbackMap = new ConcurrentHashMap<String, WebViewCallback>();
    getSettings().setJavaScriptEnabled(true);
    addJavascriptInterface(new NativeJavaScriptInterface(), "ZmdjNaCom");
    getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    getSettings().setDatabaseEnabled(true);
    setWebChromeClient(new ScanWebChromeClient());
    setWebViewClient(new ScanWebViewClient());
  }

  /**
   * Posts to the UI thread, so it can be called from any thread, including the JavaScript bridge
   * thread. The argument is expected to be a javascript: URL.
   */
  public void loadJavaScript(final String javaScript) {
    post(new Runnable() {
      @Override
      public void run() {
        LogUtils.d("zhima_" + "webview", javaScript);
        loadUrl(javaScript);
      }
    });
  }

  public void getData(WVAObject wvaObject, JsonNode jsonnode, WebViewCallback webViewCallback) {
    // An incoming callbackId means this call answers a page request, so that id becomes
    // responseId. For example, callbackId "7" turns into responseId "7" with callbackId cleared.
    if (!TextUtils.isEmpty(wvaObject.callbackId)) {
      wvaObject.responseId = wvaObject.callbackId;
      wvaObject.callbackId = "";
    } else {
      wvaObject.callbackId = "";
      wvaObject.responseId = "";
    }
    // The page gets a fresh callbackId, such as ZmdjCom_3_ followed by the current millis, only
    // when a native callback is given; the callback waits under that id.
    if (webViewCallback != null) {
      wvaObject.callbackId = "ZmdjCom_" + (++count) + "_" + System.currentTimeMillis();
      callbackMap.put(wvaObject.callbackId, webViewCallback);
    }
    Map<String, Object> parameterMap = new HashMap<String, Object>();
    parameterMap.put("type", wvaObject.type);
    parameterMap.put("responseId", wvaObject.responseId);
    parameterMap.put("callbackId", wvaObject.callbackId);
    parameterMap.put("data", jsonnode);

    loadJavaScript("javascript:ZmdjCom.Bridge.naGetData(" + Jackson.toJson(parameterMap) + ")");
  }

  /**
   * Same as getData except that data is a string, so Jackson writes it as a JSON string value
   * rather than a nested object.
   */
  public void getData2(WVAObject wvaObject, String json, WebViewCallback webViewCallback) {
    if (!TextUtils.isEmpty(wvaObject.callbackId)) {
      wvaObject.responseId = wvaObject.callbackId;
      wvaObject.callbackId = "";
    } else {
      wvaObject.callbackId = "";
      wvaObject.responseId = "";
    }
    if (webViewCallback != null) {
      wvaObject.callbackId = "ZmdjCom_" + (++count) + "_" + System.currentTimeMillis();
      callbackMap.put(wvaObject.callbackId, webViewCallback);
    }
    Map<String, Object> parameterMap = new HashMap<String, Object>();
    parameterMap.put("type", wvaObject.type);
    parameterMap.put("responseId", wvaObject.responseId);
    parameterMap.put("callbackId", wvaObject.callbackId);
    parameterMap.put("data", json);

    loadJavaScript("javascript:ZmdjCom.Bridge.naGetData(" + Jackson.toJson(parameterMap) + ")");
  }

  class NativeJavaScriptInterface {

    public NativeJavaScriptInterface() {
    }

    /**
     * Called by page script with a JSON message. A non-empty responseId marks a reply to an
     * earlier native request. Its callback runs once with the data node, which is null when data
     * is absent, and is then removed; an unknown id is ignored, and both return an empty string.
     * Any other message is a new request, and WebViewApi's result goes back to the script.
     */
    @JavascriptInterface
    public String jsGetData(String json) {
      if (TextUtils.isEmpty(json)) {
        return "";
      }
      LogUtils.d("zhima_" + "webview", "jsGetData=(" + json + ")");
      JsonNode jsonNode = Jackson.toJsonNode(json);
      WVAObject wvaObject = Jackson.toObject(jsonNode, WVAObject.class);
      JsonNode jsonData = null;
      if (jsonNode.has("data")) {
        jsonData = jsonNode.get("data");
      }

      if (!TextUtils.isEmpty(wvaObject.responseId)) {
        if (callbackMap.containsKey(wvaObject.responseId)) {
          WebViewCallback webViewCallback = callbackMap.get(wvaObject.responseId);
          if (webViewCallback != null) {
            webViewCallback.exec(jsonData);
          }
          callbackMap.remove(wvaObject.responseId);
        }
      } else {
        return webViewApi.exec(wvaObject, jsonData);
      }
      return "";
    }
  }

  class ScanWebChromeClient extends WebChromeClient {

    public ScanWebChromeClient() {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

      return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

      return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

      return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Forwards each page title to the ISetting given to init.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      iSetting.setTitle(title);
    }


  }

  /**
   * Tracks load state so the bridge script is injected once per page load. onPageStarted clears
   * the injected flag, and onPageFinished injects only if no error was reported since the last
   * finish.
   */
  class ScanWebViewClient extends WebViewClient {
    private boolean isSuccess = false;
    private boolean isError = false;
    private boolean isJsNativeDataLoaded = false;
    private int finishedLoadTimes = 0;

    public ScanWebViewClient() {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      LogUtils.d("zhima_" + "webview", "页面加载出错=" + description + ";ErrorCode:" + errorCode + ";FailingUrl"
        + failingUrl);
      isError = true;
      isSuccess = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      LogUtils.d("zhima_" + "webview", "页面加载开始=" + url);
      isJsNativeDataLoaded = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      this.finishedLoadTimes++;
      if (!isError) {
        isSuccess = true;
        if (!isJsNativeDataLoaded) {
          injectNativeJs();
          isJsNativeDataLoaded = true;
        }
      }
      // Reset after every finish so that a failed load does not block injection on the next one.
      isError = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      LogUtils.d("zhima_" + "webview", "shouldOverrideUrlLoading=" + url);
      if (url.startsWith("tel:")) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        mContext.startActivity(intent);
      } else if (Uri.parse(url).getHost() != null && view.getUrl() != null
        && !Uri.parse(url).getHost().equals(Uri.parse(view.getUrl()).getHost())) {
        // another site opens outside this view, away from the native bridge
        mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } else {
        view.loadUrl(url);
      }
      return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Every certificate error makes the load fail; no kind of error is let through.
      handler.cancel();
    }

    /**
     * Loads ZMDJCom.js from assets as a javascript: URL and then calls onNativeInit. Both are
     * posted to the UI queue in that order, so the script runs before the init call.
     */
    private void injectNativeJs() {
      StringBuilder sb = new StringBuilder();
      String js = FileUtils.readFileByAsset(getContext(),"ZMDJCom.js");
      sb.append("javascript:").append(js);
      loadJavaScript(sb.toString());
      LogUtils.d("zhima_" + "webview>>>", "注入js通信脚本");
      loadJavaScript("javascript:onNativeInit()");
      LogUtils.d("zhima_" + "webview>>>", "加载=javascript:onNativeInit()");
    }

  }

  /**
   * Receives page titles from the chrome client.
   */
  public static interface ISetting {
    public void setTitle(String text);
  }

}
