// Stand-in for the Facebook SDK's app events logger: it keeps the application it was activated for.
package l4;

import android.app.Application;

public final class a_2 {
    public static Application application;
    public static String applicationId;

    public static void c(Application application, String applicationId) {
        a_2.application = application;
        a_2.applicationId = applicationId;
    }
}
