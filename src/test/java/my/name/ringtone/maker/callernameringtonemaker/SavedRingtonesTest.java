/*
 * Robolectric tests of SavedRingtones and of LastPage opened from a saved file. The first test
 * puts a 2-byte file and an empty file in the app-name folder under external files. It checks that
 * only the non-empty one is listed while the empty one is deleted, that a tap opens LastPage with
 * the path and file name, and that delete-all empties the folder and switches the page to its
 * "create new" state. The second test opens LastPage straight from a saved path and checks that no
 * speech engine is created.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SavedRingtonesTest {

    @Test
    public void savedFilesAreListedOpenedAndDeleted() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Creates the folder the page reads, in case it does not exist yet.
        folder.mkdirs();
        File a = new File(folder, "a.mp3");
        Files.write(a.toPath(), new byte[]{1, 2});
        File b = new File(folder, "b.mp3");
        // An empty file, which the page removes instead of listing.
        b.createNewFile();

        SavedRingtones saved = Robolectric.buildActivity(SavedRingtones.class).setup().get();
        Wait.until(() -> saved.findViewById(R.id.recyclerView) != null);
        RecyclerView list = saved.findViewById(R.id.recyclerView);
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Only a.mp3 is listed, and b.mp3 is gone from disk once the list has loaded.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(b.exists());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(LastPage.class.getName(), open.getComponent().getClassName());
        // fromsaved=true tells LastPage to use this path; finaltext carries the file name.
        assertTrue(open.getBooleanExtra("fromsaved", false));
        assertEquals(a.getPath(), open.getStringExtra("path"));
        assertEquals("a.mp3", open.getStringExtra("finaltext"));

        shadowOf(saved).clickMenuItem(R.id.delete_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> saved.findViewById(R.id.create_new) != null);
        assertEquals(0, folder.listFiles().length);
        assertFalse(saved.optionsMenu.getItem(1).isVisible());
        saved.findViewById(R.id.create_new).performClick();
        assertEquals(NewCreateRingtone.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedRingtoneOpensOnItsResultPageWithoutSynthesis() throws Exception {
        Wait.seed();
        // Stored straight in the external files dir rather than the app-name folder; LastPage
        // takes its path from the extra.
        File a = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "a.mp3");
        Files.write(a.toPath(), new byte[]{1, 2});
        LastPage page = Robolectric.buildActivity(LastPage.class, new Intent().putExtra("finaltext", "a.mp3")
                .putExtra("fromsaved", true).putExtra("path", a.getPath())).setup().get();
        Wait.until(() -> page.findViewById(R.id.finaltext) != null);
        assertEquals(a.getPath(), page.filePath);
        // With fromsaved set, no speech engine is made and filePath is the given path.
        assertEquals(null, page.tts);
    }
}
