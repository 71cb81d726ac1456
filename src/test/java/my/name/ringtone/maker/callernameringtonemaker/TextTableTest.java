/*
 * Exercises table1 through the app's DAO taken from AppContainer: the launcher activity seeds 144
 * rows on first start and none on a second, findTexts lists a language's texts newest first, a row
 * is deleted through the item carrying its id, and an insert from the main thread throws
 * IllegalStateException.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.ringtone.TextDao;
import storage.AppContainer;
import storage.InputItem;

@RunWith(RobolectricTestRunner.class)
public class TextTableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TextDao dao() {
        return (TextDao) AppContainer.from(context).database.textDao();
    }

    /**
     * Runs the job on a new thread and joins it, since the DAO refuses main-thread calls, as the
     * last test shows.
     */
    private static void onWorker(Runnable job) throws InterruptedException {
        Thread thread = new Thread(job);
        thread.start();
        thread.join();
    }

    @Test
    public void launcherSeedsTheTableOnceOnFirstStart() throws Exception {
        Robolectric.buildActivity(agreeornot.class).setup();
        Wait.until(() -> Wait.rows(context, "") == 144);
        assertEquals(27, Wait.rows(context, " WHERE _language = 'english'"));
        assertEquals(36, Wait.rows(context, " WHERE _language = 'hindi'"));
        // 27 + 36 + 15 = 78; the other 66 of the 144 rows carry other _language values.
        assertEquals(15, Wait.rows(context, " WHERE _language = 'hinglish_prefix'"));

        Robolectric.buildActivity(agreeornot.class).setup();
        // A fixed pause gives any second seeding time to write before the count is checked, as
        // there is no condition to wait for.
        Thread.sleep(500);
        assertEquals(144, Wait.rows(context, ""));
    }

    @Test
    public void textsComeNewestFirstAndRowsAreDeletedById() throws Exception {
        AtomicReference<String[]> texts = new AtomicReference<>();
        InputItem item = new InputItem();
        item.language = "english";
        item.text = "Call from office";
        onWorker(() -> {
            InputItem first = new InputItem();
            first.language = "english";
            first.text = "Add your own text";
            first.isAlready = true;
            dao().insertText(first);
            // The returned row id is stored on the item so deletionAdapter can find that row.
            item.id = (int) dao().insertionAdapter.insertAndReturnId(item);
            // An AtomicReference carries the result out of the lambda, which cannot assign a local
            // variable.
            texts.set(dao().findTexts("english"));
        });
        assertEquals("Call from office", texts.get()[0]);
        assertEquals("Add your own text", texts.get()[1]);

        onWorker(() -> {
            dao().deletionAdapter.handle(item);
            texts.set(dao().findTexts("english"));
        });
        assertEquals(1, texts.get().length);
    }

    @Test
    public void insertOnTheMainThreadIsRefused() {
        InputItem item = new InputItem();
        item.language = "english";
        item.text = "x";
        assertThrows(IllegalStateException.class, () -> dao().insertText(item));
    }
}
