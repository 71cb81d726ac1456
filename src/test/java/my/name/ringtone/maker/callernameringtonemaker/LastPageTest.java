/*
 * Robolectric tests of LastPage, which turns finaltext into speech, saves it and shows a result
 * page. open builds the page from extras, and speak primes the shadow engine's file synthesis,
 * fires init and waits until the similar-sentence row is filled. Tests then check the saved WAV in
 * the app-name folder under external files, play, share, contact and retry via a similar sentence.
 * They also cover setting the default ringtone through a fake media provider, the write-settings
 * prompt, music mixed into the speech at a given volume, and the error page for a language the
 * engine lacks.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LastPageTest {
    /**
     * Also the saved file's name: the speech is stored as TEXT + ".wav".
     */
    private static final String TEXT = "Rahul Your phone is ringing";

    @Before
    public void engine() throws Exception {
        Wait.seed();
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // Every prepared player reports a 2000 ms track with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /**
     * The name defaults to "Rahul" unless the caller set one; the mixing test uses it for the
     * music asset's name instead. finaltext, language 0 and voice 0 are always added.
     */
    private static LastPage open(Intent extras) {
        if (!extras.hasExtra("name")) {
            extras.putExtra("name", "Rahul");
        }
        return Robolectric.buildActivity(LastPage.class, extras.putExtra("finaltext", TEXT)
                .putExtra("language", 0).putExtra("voice", 0)).setup().get();
    }

    private static void speak(LastPage page) {
        // The synthesis result is primed before init fires, so any synthesis that init starts
        // completes with SUCCESS.
        shadowOf(page.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(page.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Text in similar3 marks the result page as fully filled.
        Wait.until(() -> page.findViewById(R.id.similar3) != null
                && ((TextView) page.findViewById(R.id.similar3)).getText().length() > 0);
    }

    /**
     * Sets the WRITE_SETTINGS app op for this app: MODE_ALLOWED lets "set" proceed, while
     * MODE_ERRORED makes the page ask for access.
     */
    private static void writeSettings(LastPage page, int mode) {
        shadowOf(page.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), page.getPackageName(), mode);
    }

    /**
     * Lists only the regular files in the app-name folder; listFiles gives null if the folder does
     * not exist.
     */
    private static File[] folder(LastPage page) {
        return new File(page.getExternalFilesDir(null), page.getString(R.string.app_name)).listFiles(File::isFile);
    }

    @Test
    public void theSpokenFileIsKeptAndTheResultPagePlaysIt() {
        LastPage page = open(new Intent());
        assertEquals(page.getString(R.string.creating_ringtone), ((TextView) page.findViewById(R.id.text)).getText().toString());
        speak(page);
        assertEquals(TEXT, ((TextView) page.findViewById(R.id.finaltext)).getText().toString());
        // The path is TEXT.wav in the same folder, and it is the only file there.
        assertEquals(new File(folder(page)[0].getParentFile(), TEXT + ".wav").getPath(), page.filePath);
        assertEquals(1, folder(page).length);

        page.findViewById(R.id.play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(page.player).getState());
        assertEquals(page.getString(R.string.playing), ((TextView) page.findViewById(R.id.play)).getText().toString());
        shadowOf(page.player).invokeCompletionListener();
        assertEquals(page.getString(R.string.play), ((TextView) page.findViewById(R.id.play)).getText().toString());

        page.findViewById(R.id.share).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content URI whose authority is the package name plus ".provider",
        // not a file path.
        assertEquals(page.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        page.findViewById(R.id.contact).performClick();
        assertEquals(page.filePath, shadowOf(page).getNextStartedActivity().getStringExtra("path"));

        ((TextView) page.findViewById(R.id.similar1)).performClick();
        speak(page);
        assertEquals(2, folder(page).length);
    }

    @Test
    public void setMakesItTheDefaultRingtoneThenAsksForARating() throws Exception {
        // Registered under the media authority, so the page's inserts and file writes land in this
        // fake.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        LastPage page = open(new Intent());
        writeSettings(page, AppOpsManager.MODE_ALLOWED);
        speak(page);
        page.findViewById(R.id.set).performClick();
        // Waits for the media row, for the rating prompt not yet being shown, and for the dialog's
        // status text.
        Wait.until(() -> !media.rows.isEmpty() && page.findViewById(R.id.yes) == null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.settingname)).getText().length() > 0);
        assertEquals(page.getString(R.string.successful),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.settingname)).getText().toString());
        // The first insert gets id 1 from the fake's row count, so the default ringtone becomes
        // the audio collection URI plus "/1".
        assertEquals(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1"),
                RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_RINGTONE));
        assertArrayEquals(Files.readAllBytes(new File(page.filePath).toPath()),
                Files.readAllBytes(media.file(Uri.parse("content://media/1")).toPath()));

        // After a second the success dialog is gone and the rating prompt with its yes button is
        // on the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.yes).performClick();
        // Yes clears the rating container, stores rated=true in the "rating" preferences, and
        // opens a VIEW intent.
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.rating_container)).getChildCount());
        assertTrue(page.getSharedPreferences("rating", 0).getBoolean("rated", false));
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void setWithoutWriteAccessAsksForIt() {
        LastPage page = open(new Intent());
        writeSettings(page, AppOpsManager.MODE_ERRORED);
        speak(page);
        page.findViewById(R.id.set).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the permission prompt leads to the system screen for managing
        // write settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> true);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void musicIsMixedUnderTheSpeechAtTheGivenVolume() throws Exception {
        // A made-up 8000 Hz mono type, whose decoder uses 64-byte buffers and copies input to
        // output unchanged, so the PCM from pcm() passes through as is.
        MediaFormat format = MediaFormat.createAudioFormat("audio/x-test", 8000, 1);
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        // Mix with the bundled asset log1.mp3 at volume 50.
        LastPage page = open(new Intent().putExtra("mix", true).putExtra("asset", true)
                .putExtra("name", "log1.mp3").putExtra("volume", 50));
        // The page decodes speech.wav and music from its cache dir; these paths get four speech
        // samples and three music samples.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(page.getCacheDir(), "speech.wav").getPath()),
                format, pcm(1000, 2000, 3000, 4000));
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(page.getCacheDir(), "music").getPath()),
                format, pcm(200, -400, 600));
        shadowOf(page.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        Thread engine = new Thread(() -> shadowOf(page.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS));
        engine.start();
        engine.join();
        // The first posted task after init sets the progress text to "..40%".
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(page.getString(R.string.creating_ringtone) + "..40%", ((TextView) page.findViewById(R.id.text)).getText().toString());
        Wait.until(() -> page.findViewById(R.id.finaltext) != null);

        assertEquals(1, folder(page).length);
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(folder(page)[0].toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 24 of the WAV header holds the sample rate and offset 40 the data size: 8 bytes
        // for four 16-bit samples.
        assertEquals(8000, wav.getInt(24));
        assertEquals(8, wav.getInt(40));
        // Each sample is speech plus music at half volume, with the music looping: 1000+100=1100,
        // 2000-200=1800, 3000+300=3300, then 4000+100=4100 from the first music sample again.
        assertEquals(1100, wav.getShort(44));
        assertEquals(1800, wav.getShort(46));
        assertEquals(3300, wav.getShort(48));
        assertEquals(4100, wav.getShort(50));
    }

    @Test
    public void aLanguageTheEngineLacksShowsTheErrorPageAndTriesAgain() {
        // Language 1 is not available to the shadow engine, so init leads to the error page, whose
        // button must create a new engine and show the "creating" text again.
        LastPage page = Robolectric.buildActivity(LastPage.class, new Intent().putExtra("finaltext", TEXT)
                .putExtra("language", 1)).setup().get();
        TextToSpeech first = page.tts;
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        Wait.until(() -> page.findViewById(R.id.errorText) != null);
        page.findViewById(R.id.btn).performClick();
        assertNotSame(first, page.tts);
        assertEquals(page.getString(R.string.creating_ringtone), ((TextView) page.findViewById(R.id.text)).getText().toString());
    }

    /**
     * Packs each int as a 16-bit sample in native byte order; values are cut to short.
     */
    private static byte[] pcm(int... samples) {
        ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.nativeOrder());
        for (int sample : samples) {
            bytes.putShort((short) sample);
        }
        return bytes.array();
    }
}
