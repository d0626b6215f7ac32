package com.solravia.android.controls.figerfollowlayout;

public final class R {
    private R() {}

    public static final class id {
        public static final int auto_attach_side = 2131296368;
        public static final int position_fixed = 2131296799;

        private id() {}
    }

    public static final class attr {
        public static final int action_mode = 2130968612;

        private attr() {}
    }

    public static final class styleable {
        public static final int FingerFollowLayout_action_mode = 0;
        public static final int[] FingerFollowLayout = {2130968612};

        private styleable() {}
    }
}
