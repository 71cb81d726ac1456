// Stand-in for the MoPub ad SDK's inline (banner) adapter.
package com.mopub.mobileads;

public class MoPubInline {
    public static final String ADAPTER_NAME = "MoPubInline";

    public AdLifecycleListener.InteractionListener c;
}
