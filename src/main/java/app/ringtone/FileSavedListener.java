/*
 * Callback that receives a saved File along with a long, an int and a string.
 */
package app.ringtone;

import java.io.File;

public interface FileSavedListener {
    void onFileSaved(final File file, final long value, final int n, final String s);
}
