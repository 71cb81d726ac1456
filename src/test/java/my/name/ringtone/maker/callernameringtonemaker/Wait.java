/*
 * until polls a condition every 20 ms for up to 15 seconds, idling the main looper before each
 * sleep and once more at the end, so work that other threads post to the main thread runs; with a
 * condition already true it only idles once. seed builds its TaskRunnable from a FileHelper and
 * the application. rows counts table1 rows by raw SQL through the database's open helper.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.ringtone.FileHelper;
import app.tasks.TaskRunnable;
import storage.AppContainer;

/** Test helpers: wait for worker threads, seed table1 and count its rows. */
final class Wait {
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Seeds table1 as the launcher does, on a worker thread, and waits for it. */
    static void seed() throws InterruptedException {
        Thread seeding = new Thread(new TaskRunnable(new FileHelper(), RuntimeEnvironment.getApplication()));
        seeding.start();
        seeding.join();
    }

    static int rows(Context context, String where) {
        try (Cursor cursor = AppContainer.from(context).database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM table1" + where)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
