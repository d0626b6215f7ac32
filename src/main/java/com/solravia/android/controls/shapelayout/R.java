package com.solravia.android.controls.shapelayout;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131689518;

        private string() {}
    }

    public static final class id {
        public static final int circle = 2131296420;
        public static final int rect = 2131296862;

        private id() {}
    }

    public static final class attr {
        public static final int layout_shape = 2130969181;
        public static final int rect_radius = 2130969445;
        public static final int rect_radius_left_bottom = 2130969446;
        public static final int rect_radius_left_top = 2130969447;
        public static final int rect_radius_right_bottom = 2130969448;
        public static final int rect_radius_right_top = 2130969449;
        public static final int shape_background = 2130969507;

        private attr() {}
    }

    public static final class styleable {
        public static final int[] ShapeLayout = {2130969181, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969507};
        public static final int ShapeLayout_layout_shape = 0;
        public static final int ShapeLayout_rect_radius = 1;
        public static final int ShapeLayout_rect_radius_left_bottom = 2;
        public static final int ShapeLayout_rect_radius_left_top = 3;
        public static final int ShapeLayout_rect_radius_right_bottom = 4;
        public static final int ShapeLayout_rect_radius_right_top = 5;
        public static final int ShapeLayout_shape_background = 6;

        private styleable() {}
    }
}
