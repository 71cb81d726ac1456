package ringtone.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import storage.InputItem;
import app.tasks2.TextListTask;

/**
 * The click hands the adapter, item and holder to TextListTask on a new thread, so the UI
 * thread is not blocked. Any view updates from that thread have to be posted back to the main
 * thread.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final InputListAdapter adapter;
    public final InputItem item;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(InputListAdapter adapter, InputItem item, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        InputListAdapter adp = this.adapter;
        InputItem selItem = this.item;
        RecyclerView.ViewHolder view2 = this.holder;

        Log.i("testl", "clicked");

        new Thread(new TextListTask(adp, selItem, view2)).start();
    }
}
