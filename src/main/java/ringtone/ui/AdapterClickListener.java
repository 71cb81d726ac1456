/*
 * Handles a tap on a row's set button by passing the adapter's folder, the backup item's id, the
 * row position and the shown item's name to the adapter's listener.
 */
package ringtone.ui;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener
{
    public final RingtoneListAdapter adapter;
    public final int position;

    public AdapterClickListener(RingtoneListAdapter adapter,int position)
    {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public final void onClick(View view) {
        // Both lists are read at the same position, so backupItems must have at least as many
        // entries as items.
        adapter.listener.onFileSaved(adapter.folder,
                adapter.backupItems.get(position).id,
                position, adapter.items.get(position).name);
    }
}
