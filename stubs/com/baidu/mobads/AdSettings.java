// Stand-in for the Baidu ad SDK (com.baidu.mobads): global ad settings. The placeholder ads load
// nothing over the network, so the setting changes nothing.
package com.baidu.mobads;

public class AdSettings {

    public static void setSupportHttps(boolean support) {
    }
}
