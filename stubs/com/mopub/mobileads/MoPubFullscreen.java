// Stand-in for the MoPub ad SDK's fullscreen adapter; invalidating it drops its load listener.
package com.mopub.mobileads;

public class MoPubFullscreen {
    public static final String ADAPTER_NAME = "MoPubFullscreen";

    public AdLifecycleListener.LoadListener b;

    public void onInvalidate() {
        b = null;
    }
}
