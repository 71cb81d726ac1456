/*
 * Lists File entries by name using the findringtone_item layout, and each bound row gets a
 * ClickHandler that opens the saved file on LastPage. The adapter keeps the caller's list itself,
 * so changes to it appear only after the adapter is notified.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import my.name.ringtone.maker.callernameringtonemaker.R;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<File> files;

    public FileListAdapter(Context context, List<File> files) {
        this.context=context;
        this.files=files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileHolder(LayoutInflater.from(context).inflate(R.layout.findringtone_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        fileHolder.nameView.setText(files.get(holder.getBindingAdapterPosition()).getName());
        // A new handler is made on each bind; it reads the row's position at click time, not the
        // position passed here.
        fileHolder.itemView.setOnClickListener(new ClickHandler(this, holder));
    }

    public static final class FileHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public FileHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.textView);
        }
    }
}
