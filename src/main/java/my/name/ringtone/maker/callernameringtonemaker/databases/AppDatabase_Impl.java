/*
 * Builds the open helper for schema version 1, creating table1 on first creation and handing each
 * opened connection to Room's invalidation tracking. Only table1 is tracked. clearAllTables
 * empties that table inside one transaction. textDao lazily creates a single TextDao that all
 * callers share.
 */
package my.name.ringtone.maker.callernameringtonemaker.databases;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ringtone.PhraseStore;
import app.ringtone.TextDao;

/**
 * Written by hand in place of what Room's annotation processor generates for AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the double-checked locking in textDao never hands out a partly built TextDao to
     * another thread.
     */
    private volatile TextDao textDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Row ids autoincrement; _isAlready is NOT NULL and holds the boolean as an
                // integer.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`_language` TEXT, `_text` TEXT, `_isAlready` INTEGER NOT NULL)");
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Storing the connection before initialising invalidation lets Room's base class
                // and the tracker work on this same database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "table1");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if setTransactionSuccessful is reached; the finally
            // block ends the transaction even when the delete throws.
            beginTransaction();
            db.execSQL("DELETE FROM `table1`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PhraseStore textDao() {
        if (textDao == null) {
            // The lock is taken only while the DAO is still null, so after the first call the
            // getter reads the field without locking.
            synchronized (this) {
                if (textDao == null) {
                    textDao = new TextDao(this);
                }
            }
        }
        return textDao;
    }
}
