/*
 * Speech progress listener for MoreActivity that hands completion and errors to the UI thread by
 * posting SpeechStatusTask with kind 1 for done and 0 for error.
 */
package ringtone.ui;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

public class MusicSpeechProgressListener extends UtteranceProgressListener {
    public final MoreActivity activity;
    public MusicSpeechProgressListener(MoreActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onStart(String utteranceId) {
        Log.i("speechlogs", "start");
    }

    @Override
    public void onDone(String utteranceId) {
        // Progress callbacks arrive off the main thread, so view changes are posted rather than
        // made here.
        this.activity.runOnUiThread(new SpeechStatusTask(this, 1));
    }

    @Override
    public void onError(String utteranceId) {
        Log.i("speechlogs", "error");
        this.activity.runOnUiThread(new SpeechStatusTask(this, 0));
    }
}
