package com.cysanix.fs2.auth;

public final class R {
    private R() {}
    public static final class string {
        public static int fs_auth_provider_base_url = 2131820729;
        public static int fs_auth_provider_base_url_staging = 2131820730;
        public static int fs_auth_provider_social_login_base_url = 2131820731;
        private string() {}
    }
}
