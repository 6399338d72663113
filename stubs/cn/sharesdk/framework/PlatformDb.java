// Stand-in for ShareSDK (cn.sharesdk.framework): what a platform knows of the signed-in user.
package cn.sharesdk.framework;

public class PlatformDb {

    String userId;

    public String getUserId() {
        return userId;
    }
}
