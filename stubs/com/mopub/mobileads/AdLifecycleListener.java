// Stand-in for the MoPub ad SDK's adapter callbacks.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdComplete(MoPubReward reward);

        void onAdFailed(MoPubErrorCode errorCode);
    }
}
