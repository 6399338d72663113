package com.ixmenix.net;

/**
 * 接口返回的公共部分 {"code","msg","data"}：code 为 0 表示成功。
 * data 不在这里声明，由 JacksonRequest 按请求的类型映射到子类的字段上。
 */
public class ROResp {

    public int code;

    public String msg;
}
