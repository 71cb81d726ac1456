/*
 * Drives the contact screen setringtonecon under Robolectric, opening it with the path of a small
 * file written to the app's external files folder and with only the permissions each test grants.
 * The first test installs the test ContactsProvider and MediaStoreProvider, checks the list's four
 * rows, then presses set on a contact row and on the first row and checks where each ringtone
 * went. The second test leaves READ_CONTACTS out, catches the permission request, grants it and
 * answers the screen itself, then checks the same list.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SetContactTest {

    /**
     * Grants the given permissions, writes a three-byte tone.wav and builds the activity through
     * setup with that file's path as the "path" extra, so the file exists before the activity is
     * created.
     */
    private static setringtonecon open(String... granted) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        File tone = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "tone.wav");
        Files.write(tone.toPath(), new byte[]{1, 2, 3});
        return Robolectric.buildActivity(setringtonecon.class, new Intent().putExtra("path", tone.getPath())).setup().get();
    }

    private static void set(setringtonecon screen, int row) {
        ListView list = screen.findViewById(R.id.listview);
        // Builds a new row view from the adapter for the given position, rather than finding a
        // child of the list, and clicks its set button.
        list.getAdapter().getView(row, null, list).findViewById(R.id.set).performClick();
        // Waits until a dialog exists and its settingname text is non-empty, so the assertion
        // below reads the dialog's message rather than a blank one.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.settingname)).getText().length() > 0);
        assertEquals(screen.getString(R.string.successful),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.settingname)).getText().toString());
    }

    @Test
    public void contactsWithANumberAreListedAndSetSetsTheirRingtone() throws Exception {
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        setringtonecon screen = open("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS");
        // Waits up to 15 seconds for the list to get an adapter before its rows are counted.
        Wait.until(() -> ((ListView) screen.findViewById(R.id.listview)).getAdapter() != null);
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.listview)).getAdapter();
        // Four rows: the "All contacts" row first, then the three contacts in the order checked
        // below.
        assertEquals(4, adapter.getCount());
        String[] names = {"All contacts", "Asha", "Ravi", "Meena"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) adapter.getView(i, null, null).findViewById(R.id.name)).getText().toString());
        }

        set(screen, 2);
        // Expected ringtone for Ravi: a copy named 1_MyNameTone_new.mp3 under the app-name
        // folder's .temp in the external files folder, recorded by the test provider under contact
        // key "2".
        File copy = new File(screen.getExternalFilesDir(null), screen.getString(R.string.app_name) + "/.temp/1_MyNameTone_new.mp3");
        assertEquals(Uri.fromFile(copy).toString(), contacts.ringtones.get("2"));

        set(screen, 0);
        // Row 0 sets the phone's default ringtone, expected to be entry 1 of the media store's
        // external audio.
        assertEquals(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/1"),
                RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
        assertTrue("Ravi's copy stays after the next save", copy.exists());
    }

    @Test
    public void withoutReadingTheButtonAsksAndItsGrantListsTheContacts() throws Exception {
        // READ_CONTACTS is left out, so the screen has to ask for it.
        setringtonecon screen = open("android.permission.WRITE_CONTACTS");
        screen.findViewById(R.id.setringotnetext).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1234, request.requestCode);

        // The contacts provider is installed only now, before the request is answered, so the list
        // can load from it after the grant.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric does not deliver the result on its own, so the test answers the request
        // directly with every permission granted.
        screen.onRequestPermissionsResult(1234, request.requestedPermissions, granted);
        Wait.until(() -> ((ListView) screen.findViewById(R.id.listview)).getAdapter() != null);
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.listview)).getAdapter();
        assertEquals(4, adapter.getCount());
        assertEquals("Ravi", ((TextView) adapter.getView(2, null, null).findViewById(R.id.name)).getText().toString());
    }
}
