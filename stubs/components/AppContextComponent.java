// Stand-in for a Firebase component built from the app's context, its key and a registered
// component.
package components;

import android.content.Context;

import registry.RegisteredComponent;

public class AppContextComponent {
    public final Context context;
    public final String key;
    public final RegisteredComponent component;

    public AppContextComponent(Context context, String key, RegisteredComponent component) {
        this.context = context;
        this.key = key;
        this.component = component;
    }
}
