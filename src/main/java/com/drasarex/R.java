package com.drasarex;

public final class R {

    private R() {
        // empty
    }

    public static final class string {

        public static final int app_name = 2131689503;

        private string() {
        }
    }

}
