/*
 * RecyclerView adapter for a settings list whose rows use three layouts chosen by position. Rows 0
 * and 1 are permission rows with a button, row 2 is a language spinner, and later rows show an
 * icon with an arrow. Labels and icons are indexed by adapter position, so icons needs an entry
 * for every position from 2 up to the last label. Picking a new language in the spinner changes
 * the resource locale, stores the choice in the "agree" preferences, and reports the index to the
 * context through CountListener.
 */
package ringtone.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.CountListener;

import com.onesignal.b3_2;

import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.R;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final int[] icons;
    public final String[] labels;
    /**
     * This is the context cast to CountListener. The constructor throws ClassCastException if the
     * context does not implement that interface.
     */
    public final CountListener callback;

    /**
     * Index of the language already in use, 0 for English and 1 for Hindi. It sets the spinner's
     * first selection and filters out selections that change nothing.
     */
    public final int selectedPosition;

    public SettingsAdapter(Context ctx, String[] strings, int[] iconResIds, int selectedItem)
    {
        this.context = ctx;
        this.labels = strings;
        this.icons = iconResIds;
        this.selectedPosition = selectedItem;
        this.callback = (CountListener) ctx;
    }

    public static class ArrowItemViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView icon;

        public final TextView title;

        public ArrowItemViewHolder(View view)
        {
            super(view);
            this.icon = view.findViewById(com.mopub.mobileads.R.id.icon);
            this.title = view.findViewById(com.mopub.mobileads.R.id.title);
        }
    }

    public static class SpinnerViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView icon;
        public final TextView title;
        public final Spinner spinner;

        public SpinnerViewHolder(View view)
        {
            super(view);
            this.icon = view.findViewById(com.mopub.mobileads.R.id.icon);
            this.title = view.findViewById(com.mopub.mobileads.R.id.title);
            this.spinner = view.findViewById(R.id.spinner);
        }
    }
    /**
     * Applies the locale to the adapter context's resources, then records the choice. Country US
     * stores language 0 and country IN stores 1. Any other country returns after the locale change
     * without storing anything.
     */
    public static void applyLanguage(SettingsAdapter adapter, String lang, String country) {
        Locale locale = new Locale(lang, country);

        Resources resources = adapter.context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration cc = resources.getConfiguration();
        cc.locale = locale;
        resources.updateConfiguration(cc, metrics);
        if (country.equals("US"))
        {
            b3_2.N("language", "english");
            // commit() writes the preference synchronously, so the stored index is written before
            // the spinner callback is notified. The values 0 and 1 match the spinner indexes.
            adapter.context.getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putInt("language", 0).commit();
        }
        else
        {
            if (!country.equals("IN"))
                return;
            b3_2.N("language", "hindi");
            adapter.context.getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putInt("language", 1).commit();
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView text;
        public final TextView title;
        public final Button button;

        public PermissionViewHolder(View v)
        {
            super(v);
            this.text = v.findViewById(com.mopub.mobileads.R.id.text);
            this.title = v.findViewById(com.mopub.mobileads.R.id.title);
            this.button = v.findViewById(R.id.btn);
        }
    }

    @Override
    public int getItemCount()
    {
        return labels.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are 1 for permission rows 0 and 1, 3 for the spinner at 2, and 2 for every later
        // row. onCreateViewHolder and onBindViewHolder depend on these same numbers, so all three
        // must change together.
        switch (position) {
        case 0:
        case 1:
            return 1;
        case 2:
            return 3;
        default:
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        int viewType = getItemViewType(pos);

        switch (viewType)
        {
        case 1:
            PermissionViewHolder pvh = (PermissionViewHolder) vh;
            pvh.title.setText(labels[vh.getBindingAdapterPosition()]);
            if (vh.getBindingAdapterPosition() == 0)
                pvh.text.setText(context.getString(R.string.contact_full_text));
            else if (vh.getBindingAdapterPosition() == 1)
                pvh.text.setText(context.getString(R.string.modify));

            // Every bind attaches a new listener, which replaces the one from the holder's
            // previous position. Kind 0 marks a permission button, and kind 1 below marks an arrow
            // row.
            pvh.button.setOnClickListener(new SettingsItemClickListener(this, pvh, 0));
            break;
        case 2:
            ArrowItemViewHolder avh = (ArrowItemViewHolder) vh;
            avh.title.setText(labels[vh.getBindingAdapterPosition()]);
            avh.icon.setImageResource(icons[vh.getBindingAdapterPosition()]);
            avh.itemView.setOnClickListener(new SettingsItemClickListener(this, avh, 1));
            break;
        case 3:
            SpinnerViewHolder svh = (SpinnerViewHolder) vh;
            svh.spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {"English", "Hindi"}));
            svh.spinner.setSelection(selectedPosition, false);
            svh.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Ignores a reported selection that equals the active language, such as the
                    // one set at bind, so only a real change touches the locale and the callback.
                    // For example, with selectedPosition 0, picking Hindi (1) applies hi-IN,
                    // stores 1 and calls onCountChanged(1).
                    if (i != selectedPosition) {
                        if (i == 0)
                            applyLanguage(SettingsAdapter.this, "en", "US");
                        else if (i == 1)
                            applyLanguage(SettingsAdapter.this, "hi", "IN");
                        callback.onCountChanged(i);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {}
            });
            svh.title.setText(labels[vh.getBindingAdapterPosition()]);
            svh.icon.setImageResource(icons[vh.getBindingAdapterPosition()]);
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);

        // Any type other than 1 or 3 falls through to the arrow layout, which matches the default
        // of 2 in getItemViewType.
        if (viewType == 1)
            return new PermissionViewHolder(inflater.inflate(R.layout.new_permissionitemlist, parent, false));
        else if (viewType == 3)
            return new SpinnerViewHolder(inflater.inflate(R.layout.newsettingitemlist_spinner, parent, false));

        return new ArrowItemViewHolder(inflater.inflate(R.layout.newsettngitem_arrow, parent, false));
    }
}
