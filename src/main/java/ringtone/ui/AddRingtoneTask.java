/*
 * For kind 0, refreshes an InputListAdapter after an entry is added, shows the added message and
 * sends a local creator broadcast with value 1; any other kind does nothing.
 */
package ringtone.ui;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class AddRingtoneTask implements Runnable {
    public final InputListAdapter adapter;
    public final int kind;

    public AddRingtoneTask(InputListAdapter adapter, int type) {
        this.kind = type;
        this.adapter = adapter;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                // The new row is announced at position 1, then rows 0 through items.size() are
                // marked changed so every row rebinds.
                this.adapter.notifyItemInserted(1);
                this.adapter.notifyItemRangeChanged(0, this.adapter.items.size());
                this.adapter.showSnackbar(this.adapter.context.getString(R.string.added));

                LocalBroadcastManager.getInstance(this.adapter.context)
                    .sendBroadcast(new Intent("creator")
                    .putExtra("creator", 1));
                return;
            }

            default: {
                return;
            }
        }
    }
}
