/*
 * Lists word strings using the findringtone_item layout; tapping a row opens LastPage with that
 * word, plus the name and level given to the adapter. The adapter keeps the caller's list, and its
 * size sets the row count.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.R;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<String> words;
    public final String name;
    /**
     * Sent to LastPage as the "language" extra.
     */
    public final int level;

    public WordListAdapter(Context context, ArrayList<String> words, String name, int level) {
        this.context = context;
        this.words = words;
        this.name = name;
        this.level = level;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(context).inflate(R.layout.findringtone_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordHolder wordHolder = (WordHolder) holder;
        wordHolder.textView.setText(words.get(holder.getBindingAdapterPosition()));
        // A handler is created on each bind and reads the position when clicked, so a moved row
        // still opens its current word.
        wordHolder.itemView.setOnClickListener(new ClickHandler(this, holder));
    }

    public static final class WordHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public WordHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);
        }
    }
}
