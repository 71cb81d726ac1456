/*
 * Checks the settings screen NewSetting: the titles of its seven rows, and that choosing the
 * second language stores index 1 under "language" in the "agree" preferences, sends the tag
 * "hindi" to the OneSignal stub, redraws the titles in Hindi and makes HelpActivity open in Hindi.
 * The second test clicks each row's button or the row itself and checks the intent started or the
 * dialog shown.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.b3_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen keeps all seven rows bound, since findViewHolderForAdapterPosition gives null
 * for a position that is not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class SettingsTest {

    private static View row(NewSetting settings, int position) {
        // Wait.until with a condition already true only idles the main looper once, letting
        // pending layout run before the row is looked up.
        Wait.until(() -> true);
        return ((RecyclerView) settings.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(NewSetting settings, int position) {
        return ((TextView) row(settings, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void sevenRowsAndHindiIsStoredAndUsedByHelp() {
        NewSetting settings = Robolectric.buildActivity(NewSetting.class).setup().get();
        String[] labels = {"Contact Permission", "Modify System Setting", "Change language", "Privacy policy",
                "Google fonts license", "Contact us", "About"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], title(settings, i));
        }
        Spinner language = row(settings, 2).findViewById(R.id.spinner);
        // Calls the spinner's listener directly with position 1 instead of changing the selection;
        // the view argument is null.
        language.getOnItemSelectedListener().onItemSelected(language, null, 1, 1);
        assertEquals(1, settings.getSharedPreferences("agree", 0).getInt("language", 0));
        assertEquals("hindi", b3_2.tags.get("language"));
        assertEquals("भाषा बदलें", title(settings, 2));

        // Built after the language is stored; its first help line is expected in Hindi.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView lines = help.findViewById(R.id.recyclerView);
        assertEquals("नाम का रिंगटोन एक क्लिक में बनाए!",
                ((TextView) lines.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void eachButtonAndArrowRowOpensItsPage() {
        NewSetting settings = Robolectric.buildActivity(NewSetting.class).setup().get();
        row(settings, 0).findViewById(R.id.btn).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // of the click just before it.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        row(settings, 1).findViewById(R.id.btn).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        row(settings, 3).performClick();
        assertEquals(privacy_policy.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        row(settings, 4).performClick();
        // Row 4 shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        row(settings, 5).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).getNextStartedActivity().getAction());
        row(settings, 6).performClick();
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idles the main looper before the dialog's message is read.
        Wait.until(() -> true);
        assertEquals("Name Ringtone Maker, version 1.0",
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }
}
