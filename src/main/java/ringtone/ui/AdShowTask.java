package ringtone.ui;

import android.app.Dialog;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

/**
 * Closes the dialog, then shows the interstitial if one is ready. On dismissal, AdDismissListener
 * opens the last page with these arguments; without a ready ad the last page opens at once.
 */
public final class AdShowTask implements Runnable {
    public final NewCreateRingtone activity;
    public final Dialog dialog;
    public final int startIndex;
    public final int endIndex;
    public final String language;
    public final String path;

    public AdShowTask(NewCreateRingtone newCreateRingtone, Dialog dialog, int startIndex, int endIndex, String language, String path) {
        this.activity=newCreateRingtone;
        this.dialog=dialog;
        this.startIndex=startIndex;
        this.endIndex=endIndex;
        this.language=language;
        this.path=path;
    }

    @Override
    public final void run() {
        NewCreateRingtone newCreateRingtone=this.activity;
        dialog.cancel();
        // An ad that is no longer ready leaves no dismissal to wait for, so the last page opens
        // here.
        if (newCreateRingtone.interstitialAd != null && newCreateRingtone.interstitialAd.isReady()) {
            newCreateRingtone.interstitialAd.setInterstitialAdListener(new AdDismissListener(newCreateRingtone, startIndex, endIndex, language, path));
            newCreateRingtone.interstitialAd.show();
        } else {
            newCreateRingtone.openLastPage(startIndex, endIndex, language, path);
        }
    }
}
