package app.ringtone;

/**
 * Marks the first-start job that seeds the text table (app.tasks.TaskRunnable kind 13).
 */
public final class FileHelper {
}
