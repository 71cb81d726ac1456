// Stand-in for the OneSignal push SDK's entry point (the SDK is not served): it keeps the log
// levels, the context it is started with, the app id and the tags it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class b3_2 {
    public static int g;
    public static int f;
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new HashMap<>();

    public static void z(Context context) {
        b3_2.context = context.getApplicationContext();
    }

    public static void P(String appId) {
        b3_2.appId = appId;
    }

    public static void N(String key, String value) {
        tags.put(key, value);
    }

    public static void a(int level, String message, Throwable throwable) {
        Log.e("OneSignal", level + " " + message, throwable);
    }
}
