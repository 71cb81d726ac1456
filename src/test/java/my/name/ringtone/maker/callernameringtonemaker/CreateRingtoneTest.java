/*
 * Robolectric tests of the NewCreateRingtone form. Each test opens the activity, waits for the
 * RecyclerView adapter, and fires the speech engine's init by hand. It then fills rows by adapter
 * position: 0 is the prefix spinner, 1 the name field, 2 the sentence spinner and 3 the language
 * spinner, while row 5 shows the preview and row 6 holds play and create. The tests check the
 * composed preview, the spoken text and the play label, the intents for LastPage and MoreActivity,
 * interstitial handling, and reloading of the sentence lists from the database or on a language
 * change.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import ringtone.ui.ToneListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class CreateRingtoneTest {
    private NewCreateRingtone form;
    private RecyclerView list;

    @Before
    public void openTheForm() throws Exception {
        Wait.seed();
        // Makes US English available to the shadow engine, so its init can pick a language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        form = Robolectric.buildActivity(NewCreateRingtone.class).setup().get();
        list = form.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null);
        layout();
        Thread.sleep(800);
        Wait.until(() -> form.tts != null);
        // The shadow engine does not call its init listener by itself, so the test reports SUCCESS
        // to run the form's speech setup.
        shadowOf(form.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private void layout() {
        Wait.until(() -> true);
    }

    /**
     * Finds the option by its text in the spinner's adapter; with duplicates the last match wins,
     * and a missing option passes -1. The listener is called directly instead of setSelection, so
     * the form reacts at once.
     */
    private void choose(int row, String option) {
        Spinner spinner = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.select);
        int position = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (option.equals(spinner.getAdapter().getItem(i))) {
                position = i;
            }
        }
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        Wait.until(() -> true);
        layout();
    }

    private String rowText(int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Prefix "Dear", name "Rahul" and the sentence add up to the preview "Dear Rahul Your phone is
     * ringing" checked in the tests.
     */
    private void compose() {
        choose(0, "Dear");
        ((EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.enterName)).setText("Rahul");
        layout();
        choose(2, "Your phone is ringing");
    }

    @Test
    public void theFormComposesThePreviewAndPlayFollowsTheSpeech() {
        compose();
        assertEquals("Dear Rahul Your phone is ringing", rowText(5, R.id.text));

        Wait.until(() -> true);
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.play).performClick();
        // The speech starts as soon as play is clicked, before any posted task has run.
        assertEquals("Dear Rahul Your phone is ringing", shadowOf(form.tts).getLastSpokenText());
        // Runs one queued main-thread task, after which the button reads "playing"; after the next
        // wait it reads "play" again.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        assertEquals(form.getString(R.string.playing), rowText(6, R.id.play));
        Wait.until(() -> true);
        assertEquals(form.getString(R.string.play), rowText(6, R.id.play));

        // An utterance error, here for id "1", makes the form show an alert dialog.
        shadowOf(form.tts).getUtteranceProgressListener().onError("1");
        Wait.until(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void createOpensTheLastPageAndMusicOpensTheMixer() {
        compose();
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.create).performClick();
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(LastPage.class.getName(), open.getComponent().getClassName());
        assertEquals("Dear Rahul Your phone is ringing", open.getStringExtra("finaltext"));
        assertEquals("Rahul", open.getStringExtra("name"));
        // Both are 0 because the test never touched the language or voice spinners.
        assertEquals(0, open.getIntExtra("language", -1));
        assertEquals(0, open.getIntExtra("voice", -1));

        // The music menu item opens the mixer with the same composed text.
        shadowOf(form).clickMenuItem(R.id.music);
        Intent music = shadowOf(form).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), music.getComponent().getClassName());
        assertEquals("Dear Rahul Your phone is ringing", music.getStringExtra("finaltext"));
    }

    @Test
    public void aReadyInterstitialIsShownBeforeTheLastPage() {
        compose();
        // An ad that is always ready and dismisses itself as soon as it is shown, so the form
        // waits for the ad instead of opening LastPage at once.
        form.interstitialAd = new MoPubInterstitial(form, "test") {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public boolean show() {
                // listener is the dismissal callback held by the interstitial, so the form's own
                // handler runs here.
                listener.onInterstitialDismissed(this);
                return true;
            }
        };
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.create).performClick();
        // Nothing is started at the click itself; LastPage appears only after the main looper runs
        // for a second.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(LastPage.class.getName(), open.getComponent().getClassName());
        assertEquals("Dear Rahul Your phone is ringing", open.getStringExtra("finaltext"));

        // Ready only on the first ask and false after that, with the library's own show; the form
        // must still reach LastPage within a second.
        form.interstitialAd = new MoPubInterstitial(form, "test") {
            int asked;

            @Override
            public boolean isReady() {
                return asked++ == 0;
            }
        };
        list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.create).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(LastPage.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAddedSentenceReachesTheFormThroughTheCreatorBroadcast() throws Exception {
        // The insert runs on another thread that is joined, so the row is stored before the
        // broadcast is sent.
        Thread adding = new Thread(() -> {
            storage.InputItem item = new storage.InputItem();
            item.language = "english";
            item.text = "Call from office";
            storage.AppContainer.from(form).database.textDao().insertText(item);
        });
        adding.start();
        adding.join();
        // A "creator" broadcast with extra creator=1 makes the adapter reload its sentences; the
        // new row becomes the first suffix option.
        LocalBroadcastManager.getInstance(form).sendBroadcast(new Intent("creator").putExtra("creator", 1));
        ToneListAdapter adapter = (ToneListAdapter) list.getAdapter();
        Wait.until(() -> adapter.suffixOptions[0].equals("Call from office"));
    }

    @Test
    public void hindiReloadsTheSentences() {
        // Choosing the Hindi entry in the language row reloads both lists, giving 36 sentences and
        // a prefix list that contains the expected word.
        choose(3, "हिंदी");
        ToneListAdapter adapter = (ToneListAdapter) list.getAdapter();
        Wait.until(() -> adapter.suffixOptions[0].startsWith("\u0915"));
        assertEquals(36, adapter.suffixOptions.length);
        assertTrue(Arrays.asList(adapter.prefixOptions).contains("\u0921\u093f\u092f\u0930"));
    }
}
