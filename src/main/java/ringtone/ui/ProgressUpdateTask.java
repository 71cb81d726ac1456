/*
 * Sets the loading text to the creating-ringtone string, then ".." and a whole percentage; the
 * cast truncates, so progress 0.456 shows "..45%". It touches a view, so it has to run on the UI
 * thread.
 */
package ringtone.ui;

import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPageProgress;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class ProgressUpdateTask implements Runnable
{
    public final LastPageProgress page;
    public final double progress;

    public ProgressUpdateTask(LastPageProgress page,double progress)
    {
        this.page=page;
        this.progress=progress;
    }

    @Override
    public final void run() {
        ((TextView) page.page.findViewById(R.id.text)).setText(page.page.getString(
                R.string.creating_ringtone) + ".." + (int) (progress * 100) + "%");
    }
}
