/*
 * Callback that takes two ints, a mime key, a size and a temp file name.
 */
package app.ringtone;

public interface EventListener {
    public void onEvent(final int first, final int second, final String mime_key, final int texSize, final String temp_file_name);
}
