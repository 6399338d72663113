// Stand-in for the Baidu ad SDK (com.baidu.mobad.feeds): the placeholder native ad.
package com.baidu.mobad.feeds;

public class XAdNativeResponse implements NativeResponse {
}
