/*
 * Collects shared constants: server response codes, stored-data file names, network address
 * strings and banner image addresses.
 */
package com.veldero.idollove.constant;

/**
 * 常置的键值
 */
public class Conskey {

    public static final int NET_CODE_SUCCESS = 0;    //成功代码
    /**
     * Compared with the code in server replies alongside the success value 0.
     */
    public static final int NET_CODE_TOKEN_OUT = 304;
    public static final int NET_CODE_VISITOR = 306;


    /**
     * File names that keep app-level and user-level stored data apart.
     */
    public static final String FILE_NAME_APP_DAO = "AppInfo";
    public static final String FILE_NAME_USER_DAO = "UserInfo";

    public static final String IP_ADDRESS_VIRTUAL = "192.168.2.110";
    public static final String URL_SINA_PREFIX = "http://t.cn/";
    public static final String URL_SINA_ENDFIX = "[/cp]";

    /**
     * Three fixed banner image addresses, each carrying the same size query suffix.
     */
    public static final String[] BANNER_IMAGES = {
            "http://img.banner-cdn.example/banner/687496602320166f29dbac05e03be324.png?imageView2/1/w/750/h/300",
            "http://img.banner-cdn.example/banner/35d1735ffa2bfddd98beabdd22880dcf.png?imageView2/1/w/750/h/300",
            "http://img.banner-cdn.example/banner/372f6a0cd365cb99b13de816dc600b29.png?imageView2/1/w/750/h/300"
    };
}
