/*
 * Callback interface with one method that takes an int click count.
 */
package app.ringtone;

public interface CountListener {
    public void onCountChanged(final int clicks);
}
