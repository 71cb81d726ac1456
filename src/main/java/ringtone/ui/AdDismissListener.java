/*
 * Carries the arguments for opening the last page across an interstitial ad. On dismissal it opens
 * that page, then stores the dismissal time as epoch milliseconds in the "agree" preferences under
 * "adtime". Load and failure only log under the "int_mop" tag, and shown and clicked do nothing,
 * so the page opens only once the ad is dismissed.
 */
package ringtone.ui;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

public class AdDismissListener implements MoPubInterstitial.InterstitialAdListener {

    /**
     * Held until the ad is dismissed; this and the fields below are passed unchanged to
     * openLastPage.
     */
    public final NewCreateRingtone activity;
    public final int startIndex;
    public final int endIndex;
    public final String language;
    public final String path;

    public AdDismissListener(NewCreateRingtone activity, int startIndex, int endIndex, String language, String path) {
        this.activity=activity;
        this.startIndex =startIndex;
        this.endIndex = endIndex;
        this.language = language;
        this.path = path;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.i("int_mop", "loaded");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.i("int_mop", "failed");
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {


    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

        this.activity.openLastPage(this.startIndex, this.endIndex, this.language, this.path);
        // Runs after the page is opened; apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        this.activity.getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putLong("adtime", System.currentTimeMillis()).apply();
    }
}
