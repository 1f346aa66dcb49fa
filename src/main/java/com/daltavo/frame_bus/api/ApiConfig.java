/*
 * Holds the app's server addresses and gateway settings as static fields, with changeAppServer as
 * the only method that changes any of them. The static final fields are compile-time constants
 * that the compiler copies into every class reading them, so editing one means rebuilding those
 * classes. HOST and MQTT_SOCKET are not final and are read at run time, so assignments to them are
 * seen by later readers.
 */
package com.daltavo.frame_bus.api;

public class ApiConfig {

    /**
     * API网关版本
     */
    public static final String API_VERSION = "1.000";

    /**
     * 是否为正式服务器
     */
    public static final boolean IS_RELEASE_SERVER = true;

    /**
     * 系统主域名
     */
    // 正式
    public static String HOST = "http://app-server.example";


    /**
     * MQTT地址
     */
    public static final String HOST_MQTT = "";

    /**
     * 大文件下载上传地址
     */
    public static final String MEDIA_HOST = "";

    /**
     * mqtt连接
     */
    public static String MQTT_SOCKET = "";


    /**
     * RabbitMQ地址
     */
    public static final String RABBITMQ_HOST = "";

    /**
     * 分享地址 user相关
     */
    public static final String HOST_SHARE_USER = "";

    /**
     * 分享地址 动态相关
     */
    public static final String HOST_SHARE_DYNAMIC = "";

    /**
     * 分享地址 相册
     */
    public static final String HOST_SHARE_ALBUM = "";

    /**
     * 分享地址 图片
     */
    public static final String HOST_SHARE_PICTURE = "";

    /**
     * 邀请码生成
     */
    public static final String HOST_INVITE_FRIENDS = "";

    /**
     * 招募记录员
     */
    public static final String HOST_RECRUIT_ASSESSOR = "";

    /**
     * 中文隐私政策地址
     */
    public static final String HOST_ZH_PRIVACY = "";

    /**
     * 英文隐私政策地址
     */
    public static final String HOST_EN_PRIVACY = "";

    /**
     * 印尼隐私政策地址
     */
    public static final String HOST_ID_PRIVACY = "";

    /**
     * 用户服务协议
     */
    public static final String HOST_PROTO_USER = "";

    /**
     * 万创厅协议
     */
    public static final String HOST_PROTO_MANTRANS = "";

    /**
     * 企业服务协议
     */
    public static final String HOST_PROTO_ENTERPRISE = "";

    /**
     * 公开相册小程序
     */
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_PUBLIC = "";

    /**
     * 密码相册小程序
     */
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_PASSWORD = "";

    /**
     * 购买相册小程序
     */
    public static final String HOST_SHARE_ALBUM_MINIPROGRAM_BUY = "";

    /**
     * 图片分享小程序
     */
    public static final String HOST_SHARE_PICTURE_MINIPROGRAM = "";


    /**
     * 获取邀请码
     */
    public static final String HOST_GET_INVITE_CODE = "";

    /**
     * 改变基础地址
     */
    public static String changeAppServer(String address) {
        // Overwrites the shared static host for every code that reads ApiConfig.HOST afterwards.
        // Nothing here checks the address, so null or a malformed string is stored exactly as
        // given.
        HOST = address;
        // Returns the field just written, so the caller gets back the argument it passed in.
        return HOST;
    }

}
