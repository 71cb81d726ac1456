/*
 * A dialog button handler that launches the system text-to-speech settings intent from the given
 * MoreActivity, whichever button was pressed.
 */
package ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

/**
 * Opens the device's text-to-speech settings, where a missing language can be installed.
 */
public final class ChangeLanguageClickListener implements DialogInterface.OnClickListener {
    public final MoreActivity activity;

    public ChangeLanguageClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
