/*
 * Relays text-to-speech progress to NewCreateRingtone on the UI thread. Start posts a TaskRunnable
 * with the playing label, and done posts one with the play label. An error on utterance "1" opens
 * the error dialog with code 1, while errors on other ids are only logged.
 */
package ringtone.ui;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import app.tasks.TaskRunnable;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;

public class SpeechProgressListener extends UtteranceProgressListener {

    public final NewCreateRingtone activity;

    public SpeechProgressListener(NewCreateRingtone activity) {
        this.activity=activity;
    }

    @Override
    public void onDone(String utteranceId) {

        // These callbacks arrive off the UI thread, so each step that reaches the activity goes
        // through runOnUiThread.
        this.activity.runOnUiThread(new TaskRunnable(this.activity,this.activity.getString(R.string.play)));
        Log.i("speechlogs","on done, id="+utteranceId);
    }

    @Override
    public void onError(String utteranceId) {

        Log.i("speechlogs","on error, id="+utteranceId);
        if(utteranceId.equals("1")){
            this.activity.runOnUiThread(new ErrorDialogTask(this.activity, 1));
        }
    }

    @Override
    public void onStart(String utteranceId) {

        Log.i("speechlogs","start, id="+utteranceId);
        this.activity.runOnUiThread(new TaskRunnable(this.activity,this.activity.getString(R.string.playing)));
    }
}
