/*
 * On load, posts app.tasks.TaskRunnable, built from this listener and the homepage's banner
 * container, to the UI thread. A failure is only logged. Expand, collapse and click do nothing.
 */
package ringtone.ui;

import android.util.Log;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.tasks.TaskRunnable;
import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * The homepage banner's listener: a loaded banner moves its frame into the banner container.
 */
public class BannerAdListener implements MoPubView.BannerAdListener {
    public final NewHomepage homepage;

    public BannerAdListener(NewHomepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        // The banner argument is never read, which is why tests can pass null; runOnUiThread keeps
        // the view change on the main thread.
        homepage.runOnUiThread(new TaskRunnable(this, (LinearLayout) homepage.findViewById(R.id.banner_container)));
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode error) {
        Log.i("mologs", "home banner failed");
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {}

    @Override
    public void onBannerCollapsed(MoPubView banner) {}

    @Override
    public void onBannerClicked(MoPubView banner) {}
}
