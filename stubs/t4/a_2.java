// Stand-in for the Facebook SDK's crash shield: a class that threw is skipped from then on.
package t4;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<Class<?>> crashing = new HashSet<>();

    public static boolean b(Class<?> type) {
        return crashing.contains(type);
    }

    public static void a(Throwable throwable, Class<?> type) {
        crashing.add(type);
        Log.w("FacebookSDK", type.getName(), throwable);
    }
}
