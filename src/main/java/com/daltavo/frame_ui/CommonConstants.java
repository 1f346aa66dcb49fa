/*
 * Central string keys, dialog-type codes, cache lifetimes and login enums used across the app.
 * Most values are constants, but PAY_TYPE and the two preference file names are mutable statics.
 * setInfoPreName rewrites both names, so later getter calls point to per-key files.
 */
package com.daltavo.frame_ui;

/**
 * 公用相关常量统一放置、配置
 */
public class CommonConstants {
    public static final String USER_PHONE = "user_phone";

    public static final String USER_AREA_CODE = "user_area_code";

    public static final String USER_FULL_PHONE = "USER_FULL_PHONE";

    public static final String USER_PASSWORD = "user_pwd";

    public static final String USER_BF_ID = "user_bf_id";

    public static final String USER_ID = "user_id";

    public static final String USER_ADDRESS = "USER_ADDRESS";

    public static final String ASSESSOR_STATUS = "assessor_status";

    public static final String AUDITING_STATUS = "auditing_status";

    public static final String USER_LAT_LON = "USER_LAT_LON";
    public static final String USER_IS_AUTH = "USER_IS_AUTH";

    public static final String USER_MOMENT_NEW = "USER_MOMENT_NEW";
    public static final String USER_FANS_NEW = "USER_FANS_NEW";

    public static final String USER_IS_REPORT_HEATH_INFO = "USER_IS_REPORT_HEATH_INFO";

    public static final String NEW_AUDITING_INVITE = "NEW_AUDITING_INVITE";

    public static final String SHOW_AUDITING_TIPS_DIALOG = "SHOW_AUDITING_TIPS_DIALOG";

    /**
     * Mutable global that starts at 0, the default for a static int without an initializer.
     */
    public static int PAY_TYPE;

    /**
     * The values skip 3, so a dialog type code of 3 matches none of these.
     */
    public interface WaitDialogType {
        int submit = 0;
        int handle = 1;
        int login = 2;
        int loading = 4;
        int recharge = 5;
        int update = 6;
    }

    /**
     * Separate code space from WaitDialogType, so 0 here means login, not submit.
     */
    public interface LimitAuthDialogType {
        int login = 0;
        int auth = 1;
        int health = 2;
        int unHealth = 3;
    }

    public static class SharedPreferencesFile {

        /**
         * Not final so that setInfoPreName can switch it to a per-key file name; read it through
         * getUserInfoPreName.
         */
        private static String USER_INFO_PRE_NAME = "user_info";

        public static final String LOCAL_USER_INFO = "local_user_info";
        public static final String LOGIN_REFRESH_TOKEN = "loginRefreshToken";
        public static final String LOAD_PHONE_CONTACTS_AND_UPLOAD = "LOAD_PHONE_CONTACTS_AND_UPLOAD";

        /**
         * Appends the key to the base names, so "42" gives "setting_info42" and "user_info42".
         * Calling it again replaces the suffix rather than stacking a second one.
         */
        public static void setInfoPreName(String keyToString) {
            SETTING_INFO_PRE_NAME = "setting_info" + keyToString;
            USER_INFO_PRE_NAME = "user_info" + keyToString;
        }

        public static final String LOGIN_INFO_PRE_NAME = "login_info";

        private static String SETTING_INFO_PRE_NAME = "setting_info";

        public static final String SETTING_SOUND = "SETTING_NOTIFY_CENTER";

        public static final String SETTING_VIBRATE = "SETTING_NOTIFY_CENTER";

        public static final String SETTING_LANGUAGE = "SETTING_LANGUAGE";

        public static final String SETTING_NOTIFY_CENTER = "SETTING_NOTIFY_CENTER";

        public static String getSettingInfoPreName() {
            return SETTING_INFO_PRE_NAME;
        }

        public static String getUserInfoPreName() {
            return USER_INFO_PRE_NAME;
        }
    }

    public static class ACacheContacts {

        /**
         * Unit sizes in seconds, used to derive the expiry values below.
         */
        private static final int SECOND_IN_SECOND = 1;

        private static final int MINUTE_IN_SECOND = 60;

        private static final int HOUR_IN_SECOND = 3600;

        private static final int DAY_IN_SECOND = 86400;

        public static final String LOGIN_ACCESS_TOKEN = "loginAccessToken";

        public static final String LOGIN_MESSAGE_TOKEN = "loginMessageToken";

        public static final String LOGIN_REFRESH_TOKEN = "loginRefreshToken";

        /**
         * 30 * 86400 = 2,592,000 seconds, which is 30 days.
         */
        public static final int ACCESS_TOKEN_EXPIRED = 30 * DAY_IN_SECOND;

        /**
         * 60 * 86400 = 5,184,000 seconds.
         */
        public static final int REFRESH_TOKEN_EXPIRED = 60 * DAY_IN_SECOND;

        /**
         * 2 * 86400 = 172,800 seconds.
         */
        public static final int MESSAGE_TOKEN_EXPIRED = 2 * DAY_IN_SECOND;

    }

    /**
     * Declared in flow order, so ordinal() rises from none (0) to reLogin (5).
     */
    public enum LoginState {
        none, // 前置状态
        request, // 发起登录请求
        connect, // 开始连接mqtt
        success, // mqtt连接成功
        failed, // 连接失败，参数中包含失败信息提示
        reLogin // 需要发起重连
    }

    public enum LoginError {
        account, invalid, another, unknown
    }
}
