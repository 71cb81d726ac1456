// Stand-in for the MoPub ad SDK's web view; its delayed callback destroys the view.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public static void a(BaseWebView view) {
        view.destroy();
    }
}
