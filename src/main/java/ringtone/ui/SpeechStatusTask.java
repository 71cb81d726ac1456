/*
 * Runs on the UI thread after MusicSpeechProgressListener: kind 0 handles a speech error, and any
 * other kind handles normal completion. Both reset the play button label and stop background music
 * that is still playing; the error case also shows a dialog.
 */
package ringtone.ui;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class SpeechStatusTask implements Runnable {

    public final MusicSpeechProgressListener listener;
    public final int kind;

    public SpeechStatusTask(MusicSpeechProgressListener listener, int type) {
        this.kind = type;
        this.listener = listener;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                MusicSpeechProgressListener listener2 = this.listener;
                listener2.activity.playButton.setText(listener2.activity.getString(R.string.play));

                // The music is stopped but not released, so the player stays in the activity's
                // field.
                if (listener2.activity.mediaPlayer != null && listener2.activity.mediaPlayer.isPlaying()) {
                    listener2.activity.mediaPlayer.stop();
                }

                MoreActivity self = listener2.activity;
                Log.i("speechlogs", "showing");

                AlertDialog.Builder alert = new AlertDialog.Builder(self);
                alert.setTitle(self.getString(R.string.error));

                android.net.ConnectivityManager cm =
                    (android.net.ConnectivityManager)
                        self.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

                // The message depends on connectivity: with an active, connected network the
                // language detail text is shown, otherwise the text that mentions the internet.
                boolean hasInternet = (cm != null
                    && cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo().isConnected());

                alert.setMessage(self.getString(
                    hasInternet ? R.string.error_language_detail : R.string.error_language_internet_detail
                ));
                alert.setPositiveButton("OK", CancelDialogListener.instance);

                // The negative button leads to changing the language, while OK uses the shared
                // cancel listener.
                alert.setNegativeButton(
                    self.getString(R.string.change_language),
                    new ChangeLanguageClickListener(self)
                );
                alert.create().show();
                return;
            }
            default: {

                // Completion path: the preview is over, so the label returns to play and music
                // started with the speech is stopped.
                MusicSpeechProgressListener listener3 = this.listener;

                Log.i("speechlogs", "done");

                listener3.activity.playButton.setText(
                    listener3.activity.getString(R.string.play));

                if (listener3.activity.mediaPlayer != null &&
                    listener3.activity.mediaPlayer.isPlaying()) {
                    listener3.activity.mediaPlayer.stop();
                }
            }
        }
    }
}
