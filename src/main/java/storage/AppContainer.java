/*
 * Keeps one container per application context and builds the Room database named ringtone_texts
 * once for it, on first request.
 */
package storage;

import android.content.Context;

import androidx.room.Room;

import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;

/**
 * Holds the app's single text database, opened once per application.
 */
public final class AppContainer {
    private static AppContainer instance;

    public final Context context;
    public final AppDatabase database;

    private AppContainer(Context context) {
        this.context = context;
        this.database = Room.databaseBuilder(context, AppDatabase.class, "ringtone_texts").build();
    }

    /**
     * Synchronized, so two threads asking at once cannot each build a database.
     */
    public static synchronized AppContainer from(Context context) {
        // Normalising to the application context lets every activity share one instance without
        // holding on to an activity.
        Context application = context.getApplicationContext();
        // A different application context gets a fresh container and database.
        if (instance == null || instance.context != application) {
            instance = new AppContainer(application);
        }
        return instance;
    }
}
