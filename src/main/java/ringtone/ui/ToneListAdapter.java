/*
 * RecyclerView adapter for a fixed seven-row form that builds the spoken ringtone text. Rows 0, 2,
 * 3 and 4 are spinners for prefix, suffix, language and voice; row 1 edits the name, row 5 shows
 * the preview, and row 6 holds the play and create buttons. Edits and selections write into the
 * shared state fields and then rebind row 5, which rebuilds the preview and reports it through the
 * context's EventListener. A language change reloads the prefix and suffix lists on a background
 * thread through StringLoaderTask.
 */
package ringtone.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.EventListener;

import java.util.List;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.TextList;

public class ToneListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Current form state, filled by the row listeners and read when row 5 binds; empty strings
     * leave gaps in the preview.
     */
    public String name = "";
    public String prefix = "";
    public String suffix = "";
    public int voice = 0;
    public int language = 0;

    public final Context context;
    public final EventListener callback;
    public final List<String[]> items;
    public final String[] labels;
    /**
     * Not final, because StringLoaderTask swaps in new arrays on the main thread after a language
     * change.
     */
    public String[] prefixOptions;
    public String[] suffixOptions;

    public ToneListAdapter(Context context, List<String[]> allStrings, String[] header, String[] prefixOptions, String[] suffixOptions) {
        this.context = context;
        this.items = allStrings;
        this.labels = header;
        this.prefixOptions = prefixOptions;
        this.suffixOptions = suffixOptions;
        // The context must implement EventListener, otherwise this cast throws ClassCastException.
        this.callback = (EventListener) context;
    }

    /**
     * The row count is fixed at 7 whatever items holds; items needs arrays at indexes 3 and 4 for
     * the language and voice spinners, and labels must cover indexes 0 to 4.
     */
    public int getItemCount() {
        return 7;
    }

    /**
     * Each position is its own view type, so a holder is recycled only for the same row and the
     * casts in onBindViewHolder hold.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return i == 1 ?
            new EditNameViewHolder(LayoutInflater.from(this.context).inflate(R.layout.newlistedittext, viewGroup, false)) :
            i == 5 ?
                new TextViewHolder(LayoutInflater.from(this.context).inflate(R.layout.newfinaltone, viewGroup, false)) :
                i == 6 ?
                    new ButtonsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.finalplycreate, viewGroup, false)) :
                    new SpinnerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.new_list_spinner, viewGroup, false));
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position == 1) {
            EditNameViewHolder nm1 = (EditNameViewHolder) holder;
            nm1.label.setText(this.labels[holder.getBindingAdapterPosition()]);
            // The name is read from the field at bind time, which keeps the state in step with the
            // EditText.
            this.name = nm1.nameInput.getText().toString();
            nm1.nameInput.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void afterTextChanged(Editable editable) {
                    // Every edit updates name and rebinds row 5 to refresh the preview.
                    ToneListAdapter.this.name = nm1.nameInput.getText().toString();
                    ToneListAdapter.this.notifyItemChanged(5);
                 }
            });
        } else if (position == 5) {
            TextViewHolder nm2 = (TextViewHolder) holder;
            // The parts are joined with single spaces even when one is empty: prefix Hi, name Boss
            // and an empty suffix give Hi Boss followed by a trailing space.
            String remark = this.prefix + " " + this.name + " " + this.suffix;
            // Event code 2 carries the full preview text each time row 5 binds.
            this.callback.onEvent(this.language, this.voice, remark, 2, this.name);
            nm2.label.setText(remark);
        } else if (position == 6) {
            ButtonsViewHolder nm3 = (ButtonsViewHolder) holder;
            // Both buttons share OptionClickListener and are told apart by codes 0 and 1.
            nm3.playButton.setOnClickListener(new OptionClickListener(this, 0));
            nm3.createButton.setOnClickListener(new OptionClickListener(this, 1));
        } else {
            SpinnerViewHolder spinnerHolder = (SpinnerViewHolder) holder;
            spinnerHolder.label.setText(this.labels[position]);
            if (holder.getBindingAdapterPosition() == 2) {
                // Rows 2 and 0 use the reloadable option arrays; rows 3 and 4 use the fixed arrays
                // in items.
                spinnerHolder.spinner.setAdapter(new ArrayAdapter<String>(this.context, R.layout.newlistitemspinner, this.suffixOptions));
            } else if (holder.getBindingAdapterPosition() == 0) {
                spinnerHolder.spinner.setAdapter(new ArrayAdapter<String>(this.context, R.layout.newlistitemspinner, this.prefixOptions));
            } else {
                spinnerHolder.spinner.setAdapter(new ArrayAdapter<String>(this.context, R.layout.newlistitemspinner, this.items.get(holder.getBindingAdapterPosition())));
            }
            spinnerHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    if (holder.getBindingAdapterPosition() == 0) {
                        // The last prefix option means no prefix: with four options, picking index
                        // 3 sets prefix to an empty string.
                        ToneListAdapter.this.prefix = pos == ToneListAdapter.this.prefixOptions.length - 1 ? "" : ToneListAdapter.this.prefixOptions[pos];
                    } else if (holder.getBindingAdapterPosition() == 2) {
                        // The last suffix option is an action rather than a suffix: the spinner
                        // jumps back to index 0 and TextList is opened.
                        if (pos == ToneListAdapter.this.suffixOptions.length - 1) {
                            spinnerHolder.spinner.setSelection(0);
                            ToneListAdapter.this.context.startActivity(new Intent(ToneListAdapter.this.context, TextList.class));
                        } else {
                            ToneListAdapter.this.suffix = ToneListAdapter.this.suffixOptions[pos];
                        }
                    } else if (holder.getBindingAdapterPosition() == 3) {
                        // Language index 0 loads english texts and any other index loads hindi
                        // ones; the callback gets code 1 with empty text.
                        ToneListAdapter.this.language = pos;
                        new Thread(new StringLoaderTask(ToneListAdapter.this, 0)).start();
                        ToneListAdapter.this.callback.onEvent(ToneListAdapter.this.language, ToneListAdapter.this.voice, "", 1, ToneListAdapter.this.name);
                    } else if (holder.getBindingAdapterPosition() == 4) {
                        ToneListAdapter.this.voice = pos;
                        ToneListAdapter.this.callback.onEvent(ToneListAdapter.this.language, pos, "", 1, ToneListAdapter.this.name);
                    }
                    ToneListAdapter.this.notifyItemChanged(5);
                 }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Holder for rows 0, 2, 3 and 4: a label and a spinner.
     */
    public static class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final Spinner spinner;

        public SpinnerViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.text);
            this.spinner = (Spinner) view.findViewById(R.id.select);
        }
    }

    public static class EditNameViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final EditText nameInput;

        public EditNameViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.text);
            this.nameInput = (EditText) view.findViewById(R.id.enterName);
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public TextViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.text);
        }
    }

    /**
     * Holder for row 6; the play and create controls are TextViews used as buttons.
     */
    public static class ButtonsViewHolder extends RecyclerView.ViewHolder {
        public final TextView playButton;
        public final TextView createButton;

        public ButtonsViewHolder(View view) {
            super(view);
            this.playButton = (TextView) view.findViewById(R.id.play);
            this.createButton = (TextView) view.findViewById(R.id.create);
        }
    }
}
