// Stand-in for the Baidu ad SDK (com.baidu.mobad.feeds): a loaded native ad.
package com.baidu.mobad.feeds;

public interface NativeResponse {
}
