/*
 * Robolectric tests of the MoreActivity mixer, opened with the sentence, language 0 and voice 0.
 * Setup fires the engine's init by hand, picks the third music entry (log2.mp3) and sets the
 * volume to 40. Asset file descriptors become "offset N" data sources, so the played track can be
 * told apart by its start offset. Tests cover play and stop, live volume changes, the extras sent
 * to LastPage for a bundled or a picked track, and the speech-error dialog.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private MoreActivity mixer;

    @Before
    public void openTheMixer() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // Every prepared player reports a 3000 ms track with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // An asset's descriptor becomes the data source "offset <start>", so each bundled track is
        // identified by where it starts.
        DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
        mixer = Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("finaltext", "Rahul Your phone is ringing")
                .putExtra("language", 0).putExtra("voice", 0)).setup().get();
        Wait.until(() -> mixer.tts != null);
        shadowOf(mixer.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        mixer.musicSpinner.setSelection(2);
        mixer.volumeSeekBar.setProgress(40);
    }

    @Test
    public void playSpeaksOverTheChosenTrackAndASecondTapStops() throws Exception {
        mixer.playButton.performClick();
        assertEquals("Rahul Your phone is ringing", shadowOf(mixer.tts).getLastSpokenText());
        assertEquals(mixer.getString(R.string.playing), mixer.playButton.getText().toString());
        ShadowMediaPlayer player = shadowOf(mixer.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource("offset " + mixer.getAssets().openFd("log2.mp3").getStartOffset()), player.getDataSource());
        // Volume is the seek bar progress divided by 100: 40 gives 0.4.
        assertEquals(0.4f, player.getLeftVolume(), 0.001f);
        // Under a locale that writes decimals with a comma, 60 must still become 0.6; the finally
        // block restores US for later steps.
        Locale.setDefault(Locale.GERMANY);
        try {
            mixer.volumeSeekBar.setProgress(60);
        } finally {
            Locale.setDefault(Locale.US);
        }
        assertEquals(0.6f, player.getLeftVolume(), 0.001f);

        // A second tap stops playback and clears the player field; the third tap starts a new
        // player, whose completion resets the label.
        mixer.playButton.performClick();
        assertNull(mixer.mediaPlayer);

        mixer.playButton.performClick();
        shadowOf(mixer.mediaPlayer).invokeCompletionListener();
        assertEquals(mixer.getString(R.string.play), mixer.playButton.getText().toString());
    }

    @Test
    public void createSendsTheBundledOrThePickedTrack() {
        mixer.findViewById(R.id.create).performClick();
        Intent open = shadowOf(mixer).getNextStartedActivity();
        assertEquals(LastPage.class.getName(), open.getComponent().getClassName());
        assertEquals("Rahul Your phone is ringing", open.getStringExtra("finaltext"));
        assertEquals(true, open.getBooleanExtra("mix", false));
        assertEquals(true, open.getBooleanExtra("asset", false));
        assertEquals("log2.mp3", open.getStringExtra("name"));
        // The volume goes out as the raw progress, not as a fraction.
        assertEquals(40, open.getIntExtra("volume", 0));

        mixer.findViewById(R.id.pick).performClick();
        Intent chooser = shadowOf(mixer).getNextStartedActivity();
        // Pick opens a chooser that wraps an intent for any audio type.
        assertEquals("audio/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(mixer).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/audio/7")));
        // A picked URI adds an entry and selects it at position 4; create then sends asset=false
        // and the URI string as the name.
        assertEquals(4, mixer.musicSpinner.getSelectedItemPosition());
        mixer.findViewById(R.id.create).performClick();
        open = shadowOf(mixer).getNextStartedActivity();
        assertFalse(open.getBooleanExtra("asset", true));
        assertEquals("content://media/audio/7", open.getStringExtra("name"));
    }

    @Test
    public void aSpeechErrorOffersTheSpeechSettings() {
        // An error for the "play" utterance brings up a dialog whose negative button, labelled
        // change_language, opens the system TTS settings.
        shadowOf(mixer.tts).getUtteranceProgressListener().onError("play");
        Wait.until(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mixer.getString(R.string.change_language), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Wait.until(() -> true);
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(mixer).getNextStartedActivity().getAction());
    }
}
