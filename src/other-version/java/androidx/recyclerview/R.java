package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 0x7f040091;
        public static int fastScrollHorizontalThumbDrawable = 0x7f040092;
        public static int fastScrollHorizontalTrackDrawable = 0x7f040093;
        public static int fastScrollVerticalThumbDrawable = 0x7f040094;
        public static int fastScrollVerticalTrackDrawable = 0x7f040095;
        public static int layoutManager = 0x7f0400bb;
        public static int recyclerViewStyle = 0x7f0400f7;
        public static int reverseLayout = 0x7f0400fb;
        public static int spanCount = 0x7f040119;
        public static int stackFromEnd = 0x7f04011f;

        private attr() {}
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 0x7f07007d;
        public static int fastscroll_margin = 0x7f07007e;
        public static int fastscroll_minimum_range = 0x7f07007f;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070087;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070088;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f070089;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 0x7f0a00a8;

        private id() {}
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 0x00000001;
        public static int RecyclerView_android_descendantFocusability = 0x00000002;
        public static int RecyclerView_android_orientation = 0x00000000;
        public static int RecyclerView_fastScrollEnabled = 0x00000003;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        public static int RecyclerView_layoutManager = 0x00000008;
        public static int RecyclerView_reverseLayout = 0x00000009;
        public static int RecyclerView_spanCount = 0x0000000a;
        public static int RecyclerView_stackFromEnd = 0x0000000b;
        public static int[] RecyclerView = {
                0x010100c4, 0x10100eb, 0x10100f1, 0x7f040091,
                0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095,
                0x7f0400bb, 0x7f0400fb, 0x7f040119, 0x7f04011f
        };

        private styleable() {}
    }
}
