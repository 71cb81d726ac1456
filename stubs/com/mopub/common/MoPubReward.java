// Stand-in for the MoPub ad SDK's reward of a rewarded ad (the SDK is not served).
package com.mopub.common;

public class MoPubReward {
    public final String label;
    public final int amount;

    public MoPubReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }
}
