/*
 * List adapter that shows one row for each entry of items, with the entry's name and a set button.
 * Tapping the button reports that row to the hosting context, which must implement
 * FileSavedListener. Rows are recycled through a ViewHolder kept in the view's tag, so row views
 * are looked up only when a row view is first inflated.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.ringtone.FileSavedListener;

import java.io.File;
import java.util.List;

import my.name.ringtone.maker.callernameringtonemaker.R;
import model.ContactItem;

public class RingtoneListAdapter extends BaseAdapter {

    public final List<ContactItem> items;
    public final Context context;
    /**
     * Read at the same position as items when a set button is tapped, so it needs at least as many
     * entries.
     */
    public final List<ContactItem> backupItems;
    public final File folder;
    public final FileSavedListener listener;

    public static class ViewHolder {
        public TextView name;
        public Button setButton;
    }

    public RingtoneListAdapter(List<ContactItem> items,Context context,List<ContactItem> backupItems, File folder) {
        this.items=items;
        this.context=context;
        this.backupItems=backupItems;
        this.folder=folder;
        // A context that does not implement FileSavedListener throws ClassCastException here.
        listener = (FileSavedListener) context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId give null and 0 for every row, so nothing can look entries up
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no view to reuse, so a new row is inflated and its holder
        // stored; otherwise the stored holder is reused.
        if(convertView==null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder();
            holder.name= (TextView) convertView.findViewById(R.id.name);
            holder.setButton= (Button) convertView.findViewById(R.id.set);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        ContactItem item = items.get(position);
        holder.name.setText(item.name);
        // A fresh listener is set each time a row is bound, because a recycled view's old listener
        // still holds its former position.
        holder.setButton.setOnClickListener(new AdapterClickListener(this,position));
        return convertView;
    }
}
