/*
 * Banner ad listener that only logs load and failure under the tag mologs; the other banner
 * callbacks do nothing.
 */
package ringtone.ui;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

public class MoPubBannerListener implements MoPubView.BannerAdListener {

    /**
     * The activity argument is accepted but not stored, so the listener holds no reference to it.
     */
    public MoPubBannerListener(MoreActivity activity) {}

    @Override
    public void onBannerExpanded(MoPubView banner) {}

    @Override
    public void onBannerCollapsed(MoPubView banner) {}

    @Override
    public void onBannerLoaded(MoPubView banner) {
        Log.i("mologs", "banner loaded");
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode error) {
        Log.i("mologs", "banner failed");
    }

    @Override
    public void onBannerClicked(MoPubView banner) {}
}
