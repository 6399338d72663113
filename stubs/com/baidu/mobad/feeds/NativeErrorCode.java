// Stand-in for the Baidu ad SDK (com.baidu.mobad.feeds): why a request failed. The placeholder
// requests never fail.
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
}
