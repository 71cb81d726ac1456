/*
 * Robolectric tests of FindRingtone, opened with the name "Rahul". The page asks for a language in
 * a dialog; choose presses a button, waits for the list adapter and lays the list out by hand. The
 * negative button gives the English list (26 rows, language 0) and the positive one the Hindi list
 * (35 rows, language 1). Tapping the first row must open LastPage with that row's sentence, the
 * name and the language index.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FindRingtoneTest {

    /**
     * Expects the latest dialog to be the language prompt. The list is measured and laid out at
     * 1000 by 10000 pixels so that row 0 has a view holder.
     */
    private static RecyclerView choose(FindRingtone find, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        RecyclerView list = find.findViewById(R.id.recyclerView);
        Wait.until(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    @Test
    public void englishListsTheNamedSentencesAndATapMakesThatRingtone() throws Exception {
        Wait.seed();
        FindRingtone find = Robolectric.buildActivity(FindRingtone.class,
                new Intent().putExtra("name", "Rahul")).setup().get();
        RecyclerView list = choose(find, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(26, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView);
        // Each sentence begins with the name and a space.
        assertTrue(first.getText().toString().startsWith("Rahul "));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(find).getNextStartedActivity();
        assertEquals(LastPage.class.getName(), open.getComponent().getClassName());
        // The row's text is passed on unchanged as finaltext.
        assertEquals(first.getText().toString(), open.getStringExtra("finaltext"));
        assertEquals("Rahul", open.getStringExtra("name"));
        assertEquals(0, open.getIntExtra("language", -1));
    }

    @Test
    public void hindiListsTheHindiSentences() throws Exception {
        Wait.seed();
        FindRingtone find = Robolectric.buildActivity(FindRingtone.class,
                new Intent().putExtra("name", "Rahul")).setup().get();
        RecyclerView list = choose(find, DialogInterface.BUTTON_POSITIVE);
        assertEquals(35, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(find).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("language", -1));
        // Hindi sentences also begin with the name and a space, followed by the expected first
        // character.
        assertTrue(open.getStringExtra("finaltext").startsWith("Rahul \u0915"));
    }
}
