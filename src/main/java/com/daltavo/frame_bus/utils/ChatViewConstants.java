/*
 * Holds shared constants for the chat views: reserved ids, a page size for loading messages,
 * message state and group type codes, and image tag keys with default sizes.
 */
package com.daltavo.frame_bus.utils;

public class ChatViewConstants {

    //selectId
    public static final String CONTACT_HISIR = "100";
    public static final String CONTACT_HISIR_MEY = "10000";
    public static final String MQTT_VISITOR = "mqttws_";
    public static final String CONTACT_HISIR_TEAM = "#999";
    public static final int CONTACT_HISIR_TEAM_TYPE = 999;
    public static final String CHAT_DEFAULT_BG_MSG_ID = "999999999";
    public static final int CHAT_DELETE_BG_MSG_TYPE = 999999;

    //loder more
    public static final int LOAD_MESSAGE_LIMIT = 15;
    /**
     * The only non-final field, so it is mutable static state seen by every caller; it starts at
     * 0.
     */
    public static int SYN_ID = 0;

    //id
    public static final String SAVE_FINAL_MSG_ID = "save_final_msg_id";

    //message status
    public static final int MSG_STATE_NONE = 6;
    public static final int MSG_STATE_DRAFT = 7;

    /**
     * Group codes run from -1 to 9 without gaps; 6 is also MSG_STATE_NONE, so a bare int does not
     * show which set it belongs to.
     */
    public static final int TEAM_TIME     = -1;
    public static final int TEAM_BASIC    = 0;
    public static final int TEAM_SUCCESS  = 1;
    public static final int TEAM_FAILED   = 2;
    public static final int TEAM_CONTACT  = 3;
    public static final int TEAM_COMPANY  = 4;
    public static final int TEAM_HISIR    = 5;//系统响应
    public static final int TEAM_CUSTOM    = 6;//自定义分组
    public static final int TEAM_HISIR_SERVER = 7;//server模块响应
    public static final int TEAM_HISIR_SERVER_GUIDE = 8;//server 指导模块
    public static final int TEAM_GUIDE = 9;//指导

    public static final int DURATION_RIGHT = 0;
    public static final int DURATION_LEFT = 1;

    //IMAGE_TAG_TYPE
    public static final String IMAGE_THUMBNAIL_OBJ_ID = "thumbnailObjId";
    public static final String IMAGE_MEDIUM_OBJ_ID = "mediumObjId";
    public static final String IMAGE_ORIGINAL_OBJ_ID = "originalObjId";

    /**
     * Kept as strings, so numeric use must parse them, giving 240 by 320.
     */
    public static final String IMAGE_WIDTH_DEFAULT = "240";
    public static final String IMAGE_HEIGHT_DEFAULT = "320";

}
