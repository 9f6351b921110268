package com.heytap.mcssdk;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int system_default_channel = 2131822606;
    }
}
