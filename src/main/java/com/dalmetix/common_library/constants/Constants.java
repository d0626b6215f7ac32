/*
 * Shared constant values grouped in nested static classes: preference keys, home navigation tab
 * indexes, and push-message action and extra keys.
 */
package com.dalmetix.common_library.constants;

public class Constants {
    public static class SPKEY {
        public static final String SP_USER = "sp_user";
        public static final String SP_PWD = "sp_pwd";
        public static final String SP_USERNAME = "sp_username";
        /**
         * Read by TokenInterceptor on every request to fill the token header.
         */
        public static final String SP_TOKEN = "sp_token";
        public static final String SP_LOGIN = "sp_login";
        public static final String SP_HOBBY = "sp_hobbys";
        public static final String SP_WEB_DOWNLOAD_FILE = "sp_web_download_file";
    }

    public static class HomeNav {
        /**
         * Indexes start at zero, so NAV_FOUR is 3.
         */
        public static final int NAV_ONE = 0;
        public static final int NAV_TWO = 1;
        public static final int NAV_THREE = 2;
        public static final int NAV_FOUR = 3;
    }

    public static class JPUSH {
        /**
         * The KEY_ constants below are plain field names paired with this action string.
         */
        public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
        public static final String KEY_TITLE               = "title";
        public static final String KEY_MESSAGE             = "message";
        public static final String KEY_EXTRAS              = "extras";

    }

}
