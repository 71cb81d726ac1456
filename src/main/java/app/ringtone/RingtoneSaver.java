/*
 * Copies an audio file into a hidden .temp folder under the app's external files directory, names
 * the copy from a persisted counter, and applies it either as a contact's custom ringtone or as
 * the device's default ringtone. A non-zero spec targets the contact found by passing rawContactId
 * to the phone lookup filter. A spec of 0 targets the default ringtone, with separate paths for
 * API 29 and up, API 28, and older releases. The count in the saved_count preferences feeds every
 * generated name and is incremented only after a success, so each successful save takes the next
 * number.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import my.name.ringtone.maker.callernameringtonemaker.R;

public class RingtoneSaver {
    public boolean saveAsRingtone(final int spec, long rawContactId, final File file, final Context context) {
        // A single-element array serves as the success flag; it stays false unless a branch
        // finishes assigning the ringtone.
        final boolean[] bl = {false};
        final File exh = context.getExternalFilesDir(null);
        final String app_name = context.getString(R.string.app_name);
        final String file_name = app_name + "/.temp";
        final File tonefile = new File(exh, file_name);
        if (!tonefile.exists()) {
            // mkdirs creates the app folder and .temp together when they are missing; if that
            // fails, the problem appears later when the output stream cannot be opened.
            tonefile.mkdirs();
        }

        final String path = file.getPath();
        Log.i("moverlogs", "original file " + path);

        final String tonePath = tonefile.getPath();

        final int t = context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).getInt("count", 0);
        // With a stored count of 4 the copy is named 5_MyNameTone_new.mp3. Because the count grows
        // only after a success, a failed attempt reuses the same name on the next call.
        final String finName = t + 1 + "_MyNameTone_new.mp3";

        final String to_set = tonePath + "/" + finName;
        final File to_set_file = new File(to_set);
        try {
            // Only a file left under the name about to be written is deleted first; earlier copies
            // stay, as a contact or the default ringtone may still point at them.
            final File[] temp = tonefile.listFiles((dir, name) -> name.equals(finName));
            if (temp != null) {
                Log.i("moverlogs", "toset files count " + temp.length);
                for (final File f : temp) {
                    if (f.delete()) {
                        Log.i("moverlogs", "to set file deleted");
                    } else {
                        Log.i("moverlogs", "to set file not deleted");
                    }
                }
            }
        } catch (final Exception e) {
            Log.i("moverlogs", "to set delete error " + e.toString());
            e.printStackTrace();
        }

        // Both streams close automatically, and reading 1024 bytes at a time until read returns -1
        // copies the whole file. Errors are only logged; the exists and length checks below decide
        // what happens next.
        try (FileInputStream in = new FileInputStream(file);
             FileOutputStream out = new FileOutputStream(to_set_file)) {
            Log.i("moverlogs", "moving ringtone");
            final byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (final FileNotFoundException ex) {
            Log.i("moverlogs", ex.toString());
            ex.printStackTrace();
        } catch (final IOException e2) {
            e2.printStackTrace();
            Log.i("moverlogs", e2.toString());
        }
        if (to_set_file.exists()) {
            Log.i("moverlogs", "new file length " + to_set_file.length());
            Log.i("speclog", "" + spec);
            // An empty copy returns false at once, without touching the counter.
            if (to_set_file.length() == 0) {
                return false;
            }
            // contact only
            if (spec != 0) {
                final String[] PROJECTION = {ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY};
                // rawContactId is sent as text to the PhoneLookup filter, so it is matched as a
                // phone number, and only the first row found is used.
                final Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, String.valueOf(rawContactId));
                final Cursor conCur = context.getContentResolver().query(contactUri, PROJECTION, null, null, null);
                conCur.moveToFirst();
                try {
                    // When no contact matches, reading column 0 throws, and the catch leaves the
                    // flag false.
                    final long baseId = conCur.getLong(0);
                    final String lookupKey = conCur.getString(1);
                    final Uri lookupUri = ContactsContract.Contacts.getLookupUri(baseId, lookupKey);
                    if (lookupUri != null) {
                        // The contact's ringtone is stored as a file URI that points at the copy
                        // in .temp.
                        final String uri1 = Uri.fromFile(to_set_file).toString();
                        final ContentValues values = new ContentValues(1);
                        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri1);
                        context.getContentResolver().update(lookupUri, values, null, null);
                        bl[0] = true;
                    }
                } catch (final Exception e) {
                    bl[0] = false;
                    e.printStackTrace();
                } finally {
                    conCur.close();
                }
            } else {
                // default ringtone of the device
                final ContentValues values2 = new ContentValues();
                final int titleCount = context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).getInt("count", 0);
                // The title carries the same number as the file, for example 5_MyNameTone for
                // 5_MyNameTone_new.mp3.
                final String myRingtoneTitle = titleCount + 1 + "_MyNameTone";
                values2.put(MediaStore.MediaColumns.TITLE, myRingtoneTitle);
                //values to store
                values2.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                values2.put(MediaStore.Audio.Media.IS_RINGTONE, true);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final int displayCount = context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).getInt("count", 0);
                    final String myRingtoneTitle2 = displayCount + 1 + "_MyNameTone";
                    values2.put(MediaStore.MediaColumns.DISPLAY_NAME, myRingtoneTitle2);
                    values2.put(MediaStore.MediaColumns.DATA, to_set_file.getAbsolutePath());
                    // On API 29 and up, a media row is inserted first, and the copy's bytes are
                    // then written through the URI it returns.
                    final Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values2);
                    try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                        // The copy is read into one buffer the size of the file and written to the
                        // media entry in a single call.
                        final int size = (int) to_set_file.length();
                        final byte[] bytes = new byte[size];
                        try (BufferedInputStream buf2 = new BufferedInputStream(new FileInputStream(to_set_file))) {
                            buf2.read(bytes, 0, bytes.length);
                            os.write(bytes);
                            os.close();
                            os.flush();
                            bl[0] = true;
                        } catch (final IOException e3) {
                            Log.i("moverlogs", e3.toString());
                        }
                    } catch (Exception e) {
                        bl[0] = false;
                    }
                    // only a completely written copy becomes the default ringtone
                    if (bl[0]) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    final int t_28 = context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).getInt("count", 0);
                    final String t_finName_28 = t_28 + 1 + "_MyNameTone";
                    values2.put(MediaStore.MediaColumns.DISPLAY_NAME, t_finName_28);
                    values2.put(MediaStore.MediaColumns.DATA, to_set_file.getAbsolutePath());
                    final Uri t_att = MediaStore.Audio.Media.getContentUriForPath(to_set_file.getAbsolutePath());
                    try {
                        // Any media row that already has the same DATA path is deleted before the
                        // insert, so the new entry replaces it.
                        context.getContentResolver().delete(t_att,
                                MediaStore.MediaColumns.DATA + "=\"" + to_set_file.getAbsolutePath() + "\"", null);
                        final Uri uri_28 = context.getContentResolver().insert(t_att, values2);
                        // The URI from the first insert becomes the default ringtone.
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri_28);
                        context.getContentResolver().
                                insert(MediaStore.Audio.Media.getContentUriForPath(to_set_file.getAbsolutePath()), values2);
                        bl[0] = true;
                    } catch (final Exception e) {
                    }

                } else {
                    // Below API 28 no media row is inserted; the copy's file URI is set directly
                    // as the default ringtone.
                    values2.put(MediaStore.MediaColumns.DATA, to_set_file.getAbsolutePath());
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(to_set_file));
                        Log.i("setringtonelogs", "success");
                        bl[0] = true;
                    } catch (final Exception ee) {
                        Log.i("setringtonelogs", "error " + ee.toString());
                    }

                }
                Log.i("moverlogs", "set top" + bl[0]);

            }
        } else {
            Log.i("moverlogs", "error");
        }
        Log.i("moverlogs", "set below" + bl[0]);

        // Only a successful assignment advances the counter, which moves the numbers in the next
        // save's names up by one.
        if (bl[0]) {
            final SharedPreferences.Editor edit = context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).edit();
            // The count is read again here rather than reusing t, so the stored value is what gets
            // incremented.
            edit.putInt("count", context.getSharedPreferences("saved_count", Context.MODE_PRIVATE).getInt("count", 0) + 1);
            edit.apply();
        }

        return bl[0];
    }
}
