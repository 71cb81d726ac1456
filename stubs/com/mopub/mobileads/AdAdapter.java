// Stand-in for the MoPub ad SDK's ad adapter: holds the listener of the shown ad.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.InteractionListener r;
}
