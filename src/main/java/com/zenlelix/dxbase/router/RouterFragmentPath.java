/*
 * Defines fragment route paths in the same prefix-plus-page form as the activity paths, one
 * constant per nested class.
 */
package com.zenlelix.dxbase.router;

public class RouterFragmentPath {

    public static class User {
        /**
         * The User group uses "/mine", so PAGER_ME resolves to "/mine/Mine".
         */
        private static final String MINE= "/mine";
        public static final String PAGER_ME= MINE +"/Mine";
    }
    public static class Work {
        private static final String TASK= "/task";
        public static final String PAGER_TASK= TASK +"/Task";
    }
    public static class Home {
        private static final String HOME= "/home";
        public static final String PAGER_HOME= HOME +"/Home";
    }
}
