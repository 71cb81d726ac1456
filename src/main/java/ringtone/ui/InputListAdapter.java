/*
 * Backs a list whose first row is a text field with an add button. The other rows show entered
 * items with their number and, for items not marked as already present, a delete button. The add
 * button's ClickHandler checks the text and reports problems through showSnackbar, which climbs
 * from the container view to find a host for the message. Row 0 always uses the input layout, so
 * items.get(0) is never shown as an item.
 */
package ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import storage.InputItem;
import my.name.ringtone.maker.callernameringtonemaker.R;

public class InputListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Index 0 stands for the input row; real entries start at index 1.
     */
    public final List<InputItem> items;
    public final String name;
    /**
     * Starting point for showSnackbar's search; it must be a FrameLayout or CoordinatorLayout, or
     * sit below one.
     */
    public final LinearLayout container;

    public InputListAdapter(Context context, List<InputItem> items, String name, LinearLayout container) {
        this.context = context;
        this.items = items;
        this.name = name;
        this.container = container;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new InputHolder(LayoutInflater.from(context).inflate(R.layout.input_text, parent, false));
        } else {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.testforlayout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            InputHolder inputHolder = (InputHolder) holder;
            // Clears the field on every bind, so text typed and then scrolled away is lost when
            // the row is rebound.
            inputHolder.editText.setText("");
            inputHolder.addButton.setOnClickListener(new ClickHandler(this, inputHolder));
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            InputItem item = items.get(holder.getBindingAdapterPosition());
            itemHolder.textView.setText(item.text);
            // The row's own position is its number, so the first item after the input row shows 1.
            itemHolder.numberView.setText(String.valueOf(holder.getBindingAdapterPosition()));
            // Visibility is set in both branches because holders are reused; a button hidden for
            // an isAlready item would otherwise stay hidden on a deletable row.
            if (item.isAlready) {
                itemHolder.deleteButton.setVisibility(View.GONE);
            } else {
                itemHolder.deleteButton.setVisibility(View.VISIBLE);
                itemHolder.deleteButton.setOnClickListener(new ItemClickListener(this, item, holder));
            }
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView numberView;
        public final TextView textView;
        public final ImageView deleteButton;

        public ItemHolder(View itemView) {
            super(itemView);
            this.numberView = itemView.findViewById(R.id.number);
            this.textView = itemView.findViewById(R.id.text);
            this.deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public static class InputHolder extends RecyclerView.ViewHolder {

        public final EditText editText;
        public final Button addButton;

        public InputHolder(View itemView) {
            super(itemView);
            this.editText = itemView.findViewById(R.id.edittext);
            this.addButton = itemView.findViewById(R.id.add);
        }
    }

    /**
     * Walks up from container toward the root. A CoordinatorLayout or the content frame ends the
     * search. Any other FrameLayout is kept as a fallback, and a higher one replaces it. For
     * container inside FrameLayout A inside FrameLayout B, with neither the content frame nor a
     * CoordinatorLayout above, B hosts the snackbar. If no candidate is found, it throws
     * IllegalArgumentException.
     */
    public final void showSnackbar(String message) {

        // Find a CoordinatorLayout, or else the outermost content FrameLayout, to host the snackbar
        View view = container;
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Snackbar.make(parent, message, Snackbar.LENGTH_SHORT).show();

    }
}
