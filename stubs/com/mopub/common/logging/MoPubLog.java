// Stand-in for the MoPub ad SDK's logger: writes adapter events to the Android log.
package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

public final class MoPubLog {
    public enum AdapterLogEvent { EXPIRED }

    public static void log(AdapterLogEvent event, Object... args) {
        Log.i("MoPub", event + " " + Arrays.toString(args));
    }
}
