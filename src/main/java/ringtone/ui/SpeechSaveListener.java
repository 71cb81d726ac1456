/*
 * Utterance listener for saving synthesized speech to a file. When done, it either passes the file
 * to finishRingtone for mixing, or records the absolute file path and posts the final page to the
 * UI thread. On error it asks the page to show a save error, and start events are ignored.
 */
package ringtone.ui;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.io.File;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public class SpeechSaveListener extends UtteranceProgressListener
{
    public final LastPage page;
    public final boolean mix;
    public final File file;
    public final boolean asset;
    public final String name;
    public final int voice;
    public final String text;

    public SpeechSaveListener(LastPage page,boolean mix,File file,boolean asset,
                       String name,int voice,String text)
    {
        this.page=page;
        this.mix=mix;
        this.file=file;
        this.asset=asset;
        this.name=name;
        this.voice=voice;
        this.text=text;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        Log.i("create_rLogs", "saving done");
        if (mix) {
            Log.i("create_rLogs", "saving, mix");
            page.finishRingtone(file.getPath(), asset, name, voice, text);
        }
        else{
            // The absolute path is stored, while the mixing branch passes getPath unchanged.
            page.filePath = file.getAbsolutePath();
            Log.i("create_rLogs", "saving, no mix, finalfile - " + page.filePath);
            // Utterance callbacks arrive off the UI thread, so the page step is posted there
            // rather than run here.
            page.runOnUiThread(new PageSetupTask(page, text, 1));
        }
    }

    @Override
    public void onError(String utteranceId) {
        Log.i("create_rLogs", "saving, error " + utteranceId);
        // No file path is set on this branch, so the page is left to show the error on its own.
        page.showSaveError();
    }
}
