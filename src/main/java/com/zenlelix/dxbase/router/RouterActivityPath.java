/*
 * Defines activity route path strings, grouped by screen area in nested classes. Each public path
 * joins a private group prefix with a page segment, so all paths in one nested class share the
 * same first segment.
 */
package com.zenlelix.dxbase.router;

public class RouterActivityPath {
    public static class User {
        private static final String USER= "/user";
        public static final String PAGER_USERDETAIL=USER+"/UserDetail";
    }
    public static class Login {
        private static final String LOGIN = "/login";
        /**
         * Resolves to "/login/Login"; the register path below differs only in its last segment.
         */
        public static final String PAGER_LOGIN = LOGIN + "/Login";
        public static final String PAGER_REGISTER = LOGIN + "/Register";
    }
    public static class Splash {
        private static final String SPLASH = "/splash";
        public static final String PAGER_SPLASH = SPLASH + "/Splash";
    }
    public static class Main {
        private static final String MAIN= "/main";
        public static final String PAGER_MAIN=MAIN+"/Main";
        /**
         * Every Main path, down to the demo page, starts with "/main", e.g. "/main/Detail".
         */
        public static final String PAGER_DETAIL=MAIN+"/Detail";
        public static final String PAGER_MODIFY_INFO=MAIN+"/ModifyInfo";
        public static final String PAGER_PRIVACY_PROTOVOL=MAIN+"/Privacyprotocol";
        public static final String PAGER_USER_PROTOVOL=MAIN+"/Userprotocol";
        public static final String PAGER_PUSH=MAIN+"/Push";
        public static final String PAGER_WEBVIEW=MAIN+"/Webview";
        public static final String PAGER_DEMO=MAIN+"/Demo";
    }
}
