// Stand-in for the Facebook SDK's global state: its application context and application id.
package com.facebook;

import android.content.Context;

public final class d_2 {
    public static Context i;
    public static String c;
}
