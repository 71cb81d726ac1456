/*
 * Continues after speech has been written to a file. With mix set it passes the file path and
 * settings to finishRingtone. Otherwise it stores the path as the page's file path and posts the
 * final-page step to the UI thread.
 */
package ringtone.ui;

import java.io.File;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class SaveOrSetPathTask implements Runnable
{
    public final LastPage activity;
    public final boolean mix, asset;
    public final File file;
    public final String name;
    public final int voice;
    public final String text;

    public SaveOrSetPathTask(LastPage activity, boolean mix, File file, boolean asset, String name, int voice, String text)
    {
        this.activity = activity;
        this.mix = mix;
        this.file = file;
        this.asset = asset;
        this.name = name;
        this.voice = voice;
        this.text = text;
    }

    @Override
    public final void run() {
        // if mix true-save
        // else set r path,call below with text
        if (mix) {
            activity.finishRingtone(file.getPath(), asset, name, voice, text);
        } else {
            // The plain getPath is stored here, which stays relative if the file was built from a
            // relative path; SpeechSaveListener stores the absolute path.
            activity.filePath = file.getPath();
            activity.runOnUiThread(new PageSetupTask(activity, text,1));
        }
    }
}
