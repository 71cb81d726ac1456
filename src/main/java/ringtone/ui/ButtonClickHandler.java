/*
 * Click handler for three MoreActivity buttons, chosen by the action code: 0 toggles a preview of
 * the spoken text plus optional background music, 1 opens a system chooser for an audio file, and
 * any other code passes the current settings to LastPage. It reads and writes the activity's tts,
 * mediaPlayer, playButton, musicSpinner, volumeSeekBar and musicList fields directly, so those
 * must be set up before a click arrives. Spinner position 0 means no music, 1 to 3 are bundled
 * assets, and higher positions index musicList.
 */
package ringtone.ui;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class ButtonClickHandler implements View.OnClickListener
{
    public final int action;
    public final MoreActivity activity;

    public ButtonClickHandler(MoreActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.action) {

            case 0: {

                MoreActivity activity = this.activity;

                // The toggle works in this order: running speech stops both speech and music;
                // otherwise running music alone is stopped; a new preview starts only when nothing
                // is playing.
                if (activity.tts != null && activity.tts.isSpeaking()) {
                    activity.tts.stop();

                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        // Release frees the native player, and nulling the field lets later checks
                        // treat the player as absent.
                        activity.mediaPlayer.pause();
                        activity.mediaPlayer.stop();
                        activity.mediaPlayer.release();
                        activity.mediaPlayer = null;
                    }
                    activity.playButton.setText(activity.getString(R.string.play));

                } else if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                    activity.mediaPlayer.stop();
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;

                } else {
                    // Speech starts only when the launching intent carries finaltext; music below
                    // can still play without it.
                    if (activity.getIntent().getStringExtra("finaltext") != null) {

                        // From API 21 the four-argument speak is used with utterance id play, and
                        // only this branch switches the button to the playing label.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity.tts.speak(activity.getIntent().getStringExtra("finaltext"), TextToSpeech.QUEUE_FLUSH, null, "play");
                            Log.i("player_tag", "playing");
                            activity.playButton.setText(activity.getString(R.string.playing));

                        } else {
                            activity.tts.speak(activity.getIntent().getStringExtra("finaltext"), TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }

                    // The old player is released before the field is overwritten, so its resources
                    // are not left held.
                    if (activity.musicSpinner.getSelectedItemPosition() != 0) {
                        if (activity.mediaPlayer != null) {
                            activity.mediaPlayer.release();
                            activity.mediaPlayer = null;
                        }
                        activity.mediaPlayer = new MediaPlayer();
                        try {
                            // Positions 1, 2 and 3 map to the bundled asset names; other positions
                            // leave the path empty and take the musicList branch below.
                            String assetPath = "";
                            if (activity.musicSpinner != null) {
                                Log.i("player_tag", "positin" + activity.musicSpinner.getSelectedItemPosition());
                                if (activity.musicSpinner.getSelectedItemPosition() == 1) {
                                    assetPath = "log1.mp3";
                                } else if (activity.musicSpinner.getSelectedItemPosition() == 2) {
                                    assetPath = "log2.mp3";
                                } else if (activity.musicSpinner.getSelectedItemPosition() == 3) {
                                    assetPath = "3.mp3";
                                }
                            } else {
                                Log.i("player_tag", "null");
                                assetPath = "log1.mp3";
                            }

                            // Only positions 1 to 3 reach here, because position 0 was excluded
                            // above. The asset is read through a file descriptor with offset and
                            // length because it sits inside the package file.
                            if (activity.musicSpinner != null && activity.musicSpinner.getSelectedItemPosition() <= 3) {
                                AssetManager assetManager;
                                assetManager = activity.getAssets();
                                AssetFileDescriptor descriptor = assetManager.openFd(assetPath);
                                activity.mediaPlayer.setDataSource(
                                    descriptor.getFileDescriptor(),
                                    descriptor.getStartOffset(),
                                    descriptor.getLength());
                                descriptor.close();

                                // Volume is progress over 100, rounded to one decimal: progress 57
                                // gives 0.57, which is formatted as 0.6 and parsed to 0.6f.
                                // Locale.US keeps the decimal separator a dot, so parseFloat
                                // accepts the text.
                                DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                                float volume = Float.parseFloat(df.format(activity.volumeSeekBar.getProgress() / 100.0));
                                activity.mediaPlayer.setVolume(volume, volume);

                            } else if (activity.musicSpinner != null) {
                                // Positions past the assets play the musicList entry at the same
                                // index, by its uri string.
                                activity.mediaPlayer.setDataSource(activity, Uri.parse(activity.musicList.get(activity.musicSpinner.getSelectedItemPosition()).uri));

                                DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                                float volume = Float.parseFloat(df.format(activity.volumeSeekBar.getProgress() / 100.0));
                                activity.mediaPlayer.setVolume(volume, volume);

                            } else {

                                AssetManager assetManager;
                                assetManager = activity.getAssets();
                                AssetFileDescriptor descriptor = assetManager.openFd(assetPath);
                                activity.mediaPlayer.setDataSource(
                                    descriptor.getFileDescriptor(),
                                    descriptor.getStartOffset(),
                                    descriptor.getLength());
                                descriptor.close();

                                DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                                float volume = Float.parseFloat(df.format(activity.volumeSeekBar.getProgress() / 100.0));
                                activity.mediaPlayer.setVolume(volume, volume);
                            }
                            // prepare runs synchronously on the click thread before start, and the
                            // completion listener is attached only after playback begins.
                            activity.mediaPlayer.prepare();
                            activity.mediaPlayer.start();
                            activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity));
                        } catch (IOException e) {
                            Log.i("player_tag", "error " + e.toString());
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }

            case 1: {

                MoreActivity activity2 = this.activity;

                Intent intent = new Intent();
                // Asks for any audio type through GET_CONTENT; the result returns to the activity
                // with request code 2345, and a failure to launch is only printed.
                intent.setType("audio/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                try {
                    activity2.startActivityForResult(Intent.createChooser(intent, "Select music"), 2345);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }

            default: {

                MoreActivity activity3 = this.activity;

                Intent voiceActivityIntent = new Intent(activity3, LastPage.class);

                // Language and voice default to 0 when the incoming intent lacks them; volume is
                // passed as the raw seek bar progress.
                voiceActivityIntent.putExtra("language", activity3.getIntent().getIntExtra("language", 0));
                voiceActivityIntent.putExtra("voice", activity3.getIntent().getIntExtra("voice", 0));

                voiceActivityIntent.putExtra("finaltext", activity3.getIntent().getStringExtra("finaltext"));
                voiceActivityIntent.putExtra("volume", activity3.volumeSeekBar.getProgress());
                // asset is true only for positions 1 to 3, and mix for any non-zero position.
                // Position 2 gives asset true, mix true and name log2.mp3; position 5 gives asset
                // false, mix true and the uri of musicList entry 5; position 0 gives both false
                // and the uri of musicList entry 0.
                voiceActivityIntent.putExtra("asset", activity3.musicSpinner.getSelectedItemPosition() < 4 &&
                                                       activity3.musicSpinner.getSelectedItemPosition() > 0);

                voiceActivityIntent.putExtra("mix", activity3.musicSpinner.getSelectedItemPosition() > 0);

                String name1 = activity3.musicSpinner.getSelectedItemPosition() > 0 &&
                               activity3.musicSpinner.getSelectedItemPosition() < 4
                    ? (new String[]{"None", "log1.mp3", "log2.mp3", "3.mp3"})[activity3.musicSpinner.getSelectedItemPosition()]
                    : activity3.musicList.get(activity3.musicSpinner.getSelectedItemPosition()).uri;
                voiceActivityIntent.putExtra("name", name1);
                activity3.startActivity(voiceActivityIntent);
            }
        }
    }
}
