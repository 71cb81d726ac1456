package app.tasks2;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ringtone.TextDao;
import app.tasks.TaskRunnable;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import ringtone.ui.InputListAdapter;
import storage.AppContainer;
import storage.InputItem;

/**
 * Kind 0 shows a language's texts on the TextList screen (UI thread). Kind 1 deletes a row from
 * table1 off the main thread, then removes it from the list through TaskRunnable kind 12.
 */
public final class TextListTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object extra;

    public TextListTask(TextList textList, ArrayList list, String language) {
        this.kind = 0;
        this.target = textList;
        this.item = list;
        this.extra = language;
    }

    public TextListTask(InputListAdapter adapter, InputItem item, RecyclerView.ViewHolder holder) {
        this.kind = 1;
        this.target = adapter;
        this.item = item;
        this.extra = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TextList textList = (TextList) target;
                RecyclerView recyclerView = textList.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(textList, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new InputListAdapter(textList, (ArrayList) item, (String) extra,
                        (LinearLayout) textList.findViewById(R.id.container)));
                return;
            default:
                InputListAdapter adapter = (InputListAdapter) target;
                ((TextDao) AppContainer.from(adapter.context).database.textDao()).deletionAdapter.handle((InputItem) item);
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(adapter, (RecyclerView.ViewHolder) extra));
        }
    }
}
