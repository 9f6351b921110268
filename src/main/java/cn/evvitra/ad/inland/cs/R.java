package cn.evvitra.ad.inland.cs;

public final class R {

    private R (){}
    public static final class id {
        private id() {}


        public static final int img_1 = 2131297194;
        public static final int img_2 = 2131297195;
        public static final int img_3 = 2131297196;
        public static final int img_poster = 2131297210;
        public static final int iv_listitem_video = 2131297452;

        public static final int native_3img_ad_container = 2131298542;

        public static final int custom_container = 2131296813;
        public static final int native_3img = 2131298541;

    }

    public static final class layout {
        private layout() {}

        public static final int evvitra_gromoread_native_layout = 2131494359;
    }

}
