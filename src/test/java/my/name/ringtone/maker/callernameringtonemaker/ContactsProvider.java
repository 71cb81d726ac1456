package my.name.ringtone.maker.callernameringtonemaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the contacts provider's part in tests: contacts, their phones, phone lookup, ringtone update. As Android's
 * provider does, a query needs READ_CONTACTS and an update WRITE_CONTACTS.
 */
public class ContactsProvider extends ContentProvider {
    // id, name, phone (null: none)
    static final String[][] CONTACTS = {{"1", "Asha", "98765 43210"}, {"2", "Ravi", "555-0100"}, {"3", "Nobody", null}, {"4", "Meena", "(555) 010.0199"}};
    /**
     * Maps the last path segment of an update URI to its custom_ringtone value; a second update
     * for the same segment replaces the first.
     */
    final Map<String, String> ringtones = new HashMap<>();

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Checked before the URI is read, so a denied query throws even when the table is unknown.
        require("android.permission.READ_CONTACTS");
        // The URI needs at least one path segment; any first segment other than "contacts" or
        // "data" falls through to the number lookup below.
        String table = uri.getPathSegments().get(0);
        MatrixCursor cursor;
        if (table.equals("contacts")) {
            cursor = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            for (String[] contact : CONTACTS) {
                // The flag is 0 only where the phone is null: "Nobody" (id 3) gets 0 and the other
                // three get 1.
                cursor.addRow(new Object[]{contact[0], contact[1], contact[2] == null ? 0 : 1});
            }
        } else if (table.equals("data")) {
            cursor = new MatrixCursor(new String[]{"data1"});
            for (String[] contact : CONTACTS) {
                // The selection string is ignored and args[0] must hold a contact id; id "3" gives
                // an empty cursor because it has no phone.
                if (contact[0].equals(args[0]) && contact[2] != null) {
                    cursor.addRow(new Object[]{contact[2]});
                }
            }
        } else {
            cursor = new MatrixCursor(new String[]{"_id", "lookup"});
            for (String[] contact : CONTACTS) {
                // Only spaces and hyphens are stripped: "98765 43210" matches "9876543210" and
                // "555-0100" matches "5550100", while "(555) 010.0199" must match "(555)010.0199"
                // exactly.
                if (contact[2] != null && contact[2].replaceAll("[ -]", "").equals(uri.getLastPathSegment())) {
                    // The lookup key is "key" plus the id, e.g. "key2" for Ravi, and _id is
                    // returned as a Long.
                    cursor.addRow(new Object[]{Long.valueOf(contact[0]), "key" + contact[0]});
                }
            }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        require("android.permission.WRITE_CONTACTS");
        // The selection and args are ignored, and the call reports one changed row whatever the
        // URI names.
        ringtones.put(uri.getLastPathSegment(), values.getAsString("custom_ringtone"));
        return 1;
    }

    /**
     * Throws with the permission name as its message when the context's check does not return
     * PERMISSION_GRANTED.
     */
    private void require(String permission) {
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException(permission);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
