/*
 * Robolectric tests that start real activities and read each next started intent from the
 * activity's shadow. They cover the launcher's consent flow, the homepage buttons, menu and
 * banner, the help screen and its interstitial, and the mixer's engine listener. The first test
 * depends on order: agreeing stores the flag, and a second launcher in the same test must skip
 * straight to the homepage. The help test assigns the static AdManager.interstitial, which stays
 * set afterwards.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mopub.mobileads.MoPubInterstitial;
import com.onesignal.b3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ringtone.ui.BannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndHomeTest {

    /**
     * getNextStartedActivity consumes the intent it returns, so successive calls see successive
     * starts; a null intent would make classOf throw.
     */
    static Class<?> next(android.app.Activity activity) {
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Resolves the started class from the component name; an unknown class becomes an
     * AssertionError, so it is reported as a test failure.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensTheHomepage() {
        // setup runs create, start and resume; each test starts with empty preferences, so the
        // flag is absent and the consent views show.
        agreeornot consent = Robolectric.buildActivity(agreeornot.class).setup().get();
        TextView policy = consent.findViewById(R.id.policyclick);
        assertTrue(policy.getText().toString().startsWith("Click to read our privacy policy"));
        assertEquals("Learn more..", ((TextView) consent.findViewById(R.id.learnmoreclick)).getText().toString());

        policy.performClick();
        assertEquals(privacy_policy.class, next(consent));
        consent.findViewById(R.id.learnmoreclick).performClick();
        assertEquals(privacy_policy.class, next(consent));

        // Agreeing is expected to start the homepage, finish the launcher, persist the flag, set
        // b3_2.appId and create the NameTone notification channel.
        consent.findViewById(R.id.agreeBtn).performClick();
        assertEquals(NewHomepage.class, next(consent));
        assertTrue(consent.isFinishing());
        assertTrue(consent.getSharedPreferences("agree", 0).getBoolean("agree", false));
        assertEquals("ONESIGNAL_APP_ID", b3_2.appId);
        assertTrue(consent.getSystemService(NotificationManager.class).getNotificationChannel("NameTone") != null);

        // The stored flag is still present here, so this launcher must forward to the homepage and
        // finish without showing consent.
        agreeornot again = Robolectric.buildActivity(agreeornot.class).setup().get();
        assertEquals(NewHomepage.class, next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void homepageButtonsOpenTheirScreens() {
        NewHomepage home = Robolectric.buildActivity(NewHomepage.class).setup().get();
        ((EditText) home.findViewById(R.id.enterName)).setText("Rahul");
        // The typed name must reach FindRingtone as the "name" extra.
        home.findViewById(R.id.find).performClick();
        Intent find = shadowOf(home).getNextStartedActivity();
        assertEquals(FindRingtone.class, classOf(find));
        assertEquals("Rahul", find.getStringExtra("name"));
        // Parallel arrays: the button at index i must open the screen at the same index.
        int[] buttons = {R.id.create_new, R.id.saved, R.id.help, R.id.settings};
        Class<?>[] screens = {NewCreateRingtone.class, SavedRingtones.class, HelpActivity.class, NewSetting.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], next(home));
        }
        home.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser, so the real share intent is the chooser's EXTRA_INTENT;
        // its text must hold a details?id= link for this package.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));

        shadowOf(home).clickMenuItem(R.id.privacy);
        assertEquals(privacy_policy.class, next(home));

        // A null banner is enough here; afterwards the homepage's adFrame must be the container's
        // first child, and the ad label must be visible.
        new BannerAdListener(home).onBannerLoaded(null);
        LinearLayout container = home.findViewById(R.id.banner_container);
        assertSame(home.adFrame, container.getChildAt(0));
        assertEquals(View.VISIBLE, home.findViewById(R.id.adtext).getVisibility());
    }

    @Test
    public void helpIsInEnglishByDefaultAndShowsTheAdOnUp() {
        HelpActivity english = Robolectric.buildActivity(HelpActivity.class).setup().get();
        boolean[] shown = {false};
        AdManager.interstitial = new MoPubInterstitial(english, "test") {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public boolean show() {
                return shown[0] = true;
            }
        };
        assertTrue(english.onSupportNavigateUp());
        assertTrue(shown[0]);
        assertEquals(NewHomepage.class, classOf(english.getSupportParentActivityIntent()));
        RecyclerView list = english.findViewById(R.id.recyclerView);
        // The English help list is expected to have 51 rows, and the first row's item view is a
        // TextView holding the first heading.
        assertEquals(51, list.getAdapter().getItemCount());
        assertEquals("Create name ringtone in one click",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void mixerStartsItsEngineWithTheLanguageLogger() {
        mixer activity = Robolectric.buildActivity(mixer.class).setup().get();
        // Takes the init listener from the engine's shadow and calls it with ERROR directly;
        // exactly one line under tag langlogs1 is expected.
        TextToSpeech.OnInitListener listener = shadowOf(activity.tts).getOnInitListener();
        assertTrue(listener instanceof ringtone.ui.LanguageLogListener);
        listener.onInit(TextToSpeech.ERROR);
        assertEquals(1, ShadowLog.getLogsForTag("langlogs1").size());
    }
}
