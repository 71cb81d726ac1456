/*
 * Room data access for table1 rows, where each row is an InputItem's id, language, text and
 * isAlready flag. The constructor prepares an insert-or-replace adapter and a delete-by-id adapter
 * on the same database. findTexts reads the texts for a language pattern with the newest id first,
 * and insertText writes one item inside a transaction.
 */
package app.ringtone;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.InputItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TextDao implements PhraseStore {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<InputItem> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<InputItem> deletionAdapter;

    public TextDao(final RoomDatabase database) {

        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<InputItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0 so the database assigns the id, while a
                // non-zero id such as 5 replaces any existing row 5 through OR REPLACE.
                return "INSERT OR REPLACE INTO `table1`(`id`,`_language`,`_text`,`_isAlready`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final InputItem inputItem) {
                statement.bindLong(1, (long) inputItem.id);
                final String language = inputItem.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, language);
                }
                final String text = inputItem.text;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }
                // The flag is stored as 1 for true and 0 for false.
                statement.bindLong(4, (long) (inputItem.isAlready ? 1 : 0));
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<InputItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table1` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final InputItem inputItem) {
                statement.bindLong(1, (long) inputItem.id);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public String[] findTexts(final String str) {
        // The argument is a LIKE pattern, so % and _ in it act as wildcards; a null argument binds
        // NULL, which matches no rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT _text FROM table1 WHERE _language LIKE ? ORDER BY id DESC", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        final Cursor query = this.database.query(statement, null);
        try {
            // The array is sized from the cursor's row count before reading, so its length equals
            // the number of matches, or zero when none match.
            final String[] strings = new String[query.getCount()];
            int n = 0;
            while (query.moveToNext()) {
                strings[n] = query.getString(0);
                ++n;
            }
            return strings;
        } finally {
            // The cursor and the pooled query are both released, even if reading throws.
            query.close();
            statement.release();
        }
    }

    @Override
    public void insertText(final InputItem item) {

        // Room throws here on the main thread unless the database allows main-thread queries. The
        // insert commits only if setTransactionSuccessful runs before endTransaction.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
