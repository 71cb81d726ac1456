/*
 * Reads the row's adapter position at click time rather than at bind time, so a recycled holder
 * acts for the row it shows now. Kind 0 picks one of two system settings screens for this package.
 * Kind 1 branches on position to the policy activity, a licence or about dialog, or an email
 * compose screen; other positions do nothing. A missing activity or package info is printed and
 * swallowed.
 */
package ringtone.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;

/**
 * Kind 0 is a permission row's button: row 0 opens the app's permission settings, row 1 its
 * write-settings page. Kind 1 is an arrow row: privacy policy, fonts licence, contact us, about.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public SettingsItemClickListener(SettingsAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        // NO_POSITION (-1) comes back when the holder is unbound: for kind 0 that takes the
        // write-settings branch, and for kind 1 it matches no branch.
        int position = holder.getBindingAdapterPosition();
        try {
            if (kind == 0) {
                context.startActivity(new Intent(position == 0 ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        : Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri));
            } else if (position == 3) {
                context.startActivity(new Intent(context, privacy_policy.class));
            } else if (position == 4) {
                new AlertDialog.Builder(context).setTitle(adapter.labels[position])
                        .setMessage(R.string.fonts_license_text).setPositiveButton("OK", CancelClickListener.INSTANCE).show();
            } else if (position == 5) {
                // A bare mailto: leaves the recipient to the user; only the subject, the app name,
                // is filled in.
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)));
            } else if (position == 6) {
                // Can throw NameNotFoundException, which the shared catch below handles.
                String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                new AlertDialog.Builder(context).setTitle(adapter.labels[position])
                        .setMessage(context.getString(R.string.about_text, context.getString(R.string.app_name), version))
                        .setPositiveButton("OK", CancelClickListener.INSTANCE).show();
            }
        } catch (ActivityNotFoundException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
