package app.lists;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui.ToneListAdapter;

/**
 * Fills the create screen's list with its seven rows. Touches views, so it runs on the UI thread.
 */
public final class ListPopulator implements Runnable {
    public final NewCreateRingtone activity;
    public final ArrayList items;
    public final String[] prefixes;
    public final String[] texts;

    public ListPopulator(NewCreateRingtone activity, ArrayList items, String[] prefixes, String[] texts) {
        this.activity = activity;
        this.items = items;
        this.prefixes = prefixes;
        this.texts = texts;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ToneListAdapter(activity, items,
                new String[]{"Title", "Name", "Text", "Language", "Voice", "", ""}, prefixes, texts));
    }
}
