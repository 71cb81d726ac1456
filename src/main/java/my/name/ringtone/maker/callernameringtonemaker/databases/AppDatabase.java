package my.name.ringtone.maker.callernameringtonemaker.databases;

import androidx.room.RoomDatabase;

import app.ringtone.PhraseStore;

/**
 * The app's Room database with the single table table1; AppDatabase_Impl is its implementation.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract PhraseStore textDao();
}
