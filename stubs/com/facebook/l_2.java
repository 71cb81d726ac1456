// Stand-in for the Facebook SDK's user settings (the SDK is not served): it keeps the settings
// it is given in cache once it is initialized.
package com.facebook;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 {
    public static final class b_2 {
        public final String key;
        public Boolean b;
        public long d;

        public b_2(String key) {
            this.key = key;
        }
    }

    public static final AtomicBoolean a = new AtomicBoolean(false);
    public static final b_2 d = new b_2("auto_log_app_events_enabled");
    public static final b_2 e = new b_2("advertiser_id_collection_enabled");
    public static final Map<String, Boolean> cache = new HashMap<>();

    public static void k(b_2 setting) {
        cache.put(setting.key, setting.b);
    }

    public static void e() {
        if (a.compareAndSet(false, true)) {
            k(d);
            k(e);
        }
    }
}
