/*
 * Tests the text list screen TextList against a table1 seeded before each test, with its adapter
 * read as an InputListAdapter. Before each test, a local receiver records every broadcast with
 * action "creator", so tests can count them. The tests check the 27 seeded English rows, adding a
 * text at position 1 with snackbar replies for a new, repeated or empty text, deleting it again,
 * that an add from another thread reaches the list only when the main looper runs, and that the
 * language menu's hindi item loads 36 rows.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media2.player.j0_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ringtone.ui.InputListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class TextListTest {
    private TextList screen;
    private final List<Intent> creator = new ArrayList<>();

    @Before
    public void openTheList() throws Exception {
        // Seeds table1 on a worker thread before the screen is built, so the seeded rows exist
        // when it opens.
        Wait.seed();
        screen = Robolectric.buildActivity(TextList.class).setup().get();
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                creator.add(intent);
            }
        }, new IntentFilter("creator"));
        Wait.until(() -> list().getAdapter() != null);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recyclerView);
    }

    private InputListAdapter adapter() {
        return (InputListAdapter) list().getAdapter();
    }

    /**
     * Idles the main looper first so the row's view holder is bound; position 0 holds the text box
     * and add button that add uses.
     */
    private View row(int position) {
        Wait.until(() -> true);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String snackbar() {
        Wait.until(() -> true);
        // The snackbar's text view is found through the decor view by the Material library's id.
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    private void add(String text) {
        ((EditText) row(0).findViewById(R.id.edittext)).setText(text);
        row(0).findViewById(R.id.add).performClick();
    }

    @Test
    public void englishSeededRowsAreListedAndCannotBeDeleted() {
        // 27 items, the same count TextTableTest finds for _language = 'english'.
        assertEquals(27, adapter().getItemCount());
        assertEquals(View.GONE, row(1).findViewById(R.id.delete).getVisibility());
        assertEquals("Your phone is ringing", adapter().items.get(24).text);
    }

    @Test
    public void aTextIsAddedOnceAndDeletedAgain() {
        add("Call from office");
        // The new text is expected at position 1, just under row 0, once the list has redrawn.
        Wait.until(() -> list().findViewHolderForAdapterPosition(1) != null && "Call from office".equals(
                ((TextView) list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString()));
        assertEquals(28, adapter().getItemCount());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.delete).getVisibility());
        assertEquals(screen.getString(R.string.added), snackbar());
        assertEquals(1, Wait.rows(screen, " WHERE _text = 'Call from office' AND _isAlready = 0"));
        // One "creator" broadcast per successful add; the delete below brings the count to two.
        assertEquals(1, creator.size());

        add("Call from office");
        assertEquals(screen.getString(R.string.alreadyadded), snackbar());
        add("");
        assertEquals(screen.getString(R.string.inputtext), snackbar());
        // Neither refused add changed the list, so it still has 28 items.
        assertEquals(28, adapter().getItemCount());

        row(1).findViewById(R.id.delete).performClick();
        Wait.until(() -> adapter().getItemCount() == 27);
        assertEquals(0, Wait.rows(screen, " WHERE _text = 'Call from office'"));
        assertEquals(2, creator.size());
    }

    @Test
    public void anAddedTextChangesTheListOnlyOnTheMainThread() throws Exception {
        Thread adding = new Thread(new app.tasks.TaskRunnable(adapter(), "Call from office"));
        adding.start();
        adding.join();
        // Still 27 right after join: the task posted its change to the main looper instead of
        // changing the list, and only Wait.until's idling applies it.
        assertEquals(27, adapter().items.size());
        Wait.until(() -> adapter().getItemCount() == 28);
        assertEquals("Call from office", adapter().items.get(1).text);
    }

    @Test
    public void theLanguageMenuListsHindi() {
        View button = screen.findViewById(R.id.language);
        button.performClick();
        // Instead of using the popup the button opens, the test inflates R.menu.languagemenu
        // itself and hands its hindi item to a new j0_2 built on the screen.
        PopupMenu menu = new PopupMenu(screen, button);
        menu.inflate(R.menu.languagemenu);
        new j0_2(screen).onMenuItemClick(menu.getMenu().findItem(R.id.hindi));
        Wait.until(() -> "hindi".equals(adapter().name));
        // 36 matches the hindi row count that TextTableTest finds in table1.
        assertEquals(36, adapter().getItemCount());
        assertTrue(adapter().items.get(1).text.startsWith("\u0915"));
    }
}
