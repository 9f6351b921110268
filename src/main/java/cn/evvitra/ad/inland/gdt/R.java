package cn.evvitra.ad.inland.gdt;

public final class R {

    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int evvitra_gdtad_native_layout;

        static {
            evvitra_gdtad_native_layout = 2131494358;
        }
    }

    public static final class id {
        private id() {
        }

        public static final int native_ad_container;

        public static final int img_poster;

        public static final int gdt_media_view;

        public static final int native_3img_ad_container;

        public static final int img_1;

        public static final int img_2;

        public static final int img_3;

        public static final int native_3img = 2131298541;

        public static final int custom_container = 2131296813;

        static {
            gdt_media_view = 2131297097;
            img_1 = 2131297194;
            img_2 = 2131297195;
            img_3 = 2131297196;
            img_poster = 2131297210;
            native_3img_ad_container = 2131298542;
            native_ad_container = 2131298543;
        }
    }
}
