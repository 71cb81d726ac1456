package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Holds the app's interstitial ad, loaded by the homepage, and shows it when one is ready.
 */
public final class AdManager {
    public static MoPubInterstitial interstitial;

    public static void load(Activity activity) {
        interstitial = new MoPubInterstitial(activity, "INTERSTITIAL_AD_UNIT_ID");
        interstitial.load();
    }

    public static void show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }
}
