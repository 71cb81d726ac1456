package ringtone.ui;

import android.os.Handler;
import android.os.Looper;

import storage.AppContainer;

/**
 * Kind 0 loads the spinner options from the database and must run off the main thread. Kind 1
 * refreshes the affected rows on the main thread.
 */
public final class StringLoaderTask implements Runnable {

    public final int kind;
    public final ToneListAdapter adapter;

    public StringLoaderTask(ToneListAdapter adapter, int type) {
        this.kind = type;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {

                ToneListAdapter adp = this.adapter;

                // Language 0 selects the English texts and any other value the Hindi ones.
                // Prefixes use the same key with "_prefix" added.
                String type = adp.language == 0 ? "english" : "hindi";

                String[] suffixOptions = AppContainer.from(adp.context)
                    .database
                    .textDao()
                    .findTexts(type);

                String[] prefixOptions = AppContainer.from(adp.context)
                    .database
                    .textDao()
                    .findTexts(type + "_prefix");

                // The spinners read the lists on the main thread, so the new lists are put in place
                // there. Adapter notifications must happen on the main thread too, so the refresh
                // is posted to the main looper after them.
                new Handler(Looper.getMainLooper()).post(() -> {
                    adp.suffixOptions = suffixOptions;
                    adp.prefixOptions = prefixOptions;
                });
                new Handler(Looper.getMainLooper()).post(
                    new StringLoaderTask(adp, 1));

                return;
            }

            default: {

                // Row 2 is the suffix spinner and row 0 the prefix spinner.
                this.adapter.notifyItemChanged(2);
                this.adapter.notifyItemChanged(0);
                return;
            }
        }
    }
}
