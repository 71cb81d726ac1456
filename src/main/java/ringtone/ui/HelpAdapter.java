/*
 * Shows an array of help lines as a list in which fixed positions are section titles and every
 * other position is body text. The view type decides which layout is inflated and which holder
 * binds the line, so the array's order must match those title positions.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import my.name.ringtone.maker.callernameringtonemaker.R;

public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final String[] lines;
    public final Context context;

    public HelpAdapter(String[] lines, Context context) {
        this.lines=lines;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return this.lines.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 4, 12, 18, 25, 30, 39 and 44 are titles (type 0); for example, position 5
        // is text and position 12 is a title. Title positions past the array's end never occur.
        return (position==0 || position==4 || position==12 || position==18 || position==25 || position==30
                || position==39 || position==44) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType==0 ? new TitleHolder(LayoutInflater.from(context).inflate(R.layout.help_title, parent,false))
                : new TextHolder(LayoutInflater.from(context).inflate(R.layout.help_text, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==0){
            ((TitleHolder)holder).titleView.setText(lines[holder.getBindingAdapterPosition()]);
        }else{
            ((TextHolder) holder).textView.setText(lines[holder.getBindingAdapterPosition()]);
        }
    }

    public static class TextHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            // The inflated root is cast straight to TextView, so help_text and help_title must
            // each have a TextView as their root.
            this.textView=(TextView)itemView;
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TitleHolder(View itemView) {
            super(itemView);
            this.titleView=(TextView)itemView;
        }
    }
}
