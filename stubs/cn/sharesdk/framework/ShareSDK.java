// Stand-in for ShareSDK (cn.sharesdk.framework): hands out one object per platform.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            switch (name) {
                case QQ.NAME:
                    platform = new QQ();
                    break;
                case Wechat.NAME:
                    platform = new Wechat();
                    break;
                case SinaWeibo.NAME:
                    platform = new SinaWeibo();
                    break;
                default:
                    return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
