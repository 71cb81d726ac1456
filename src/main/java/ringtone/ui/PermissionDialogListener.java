package ringtone.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

/**
 * Allow in the write-settings dialog: opens the system screen where the user grants the app access.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final LastPage page;

    public PermissionDialogListener(LastPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        page.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + page.getPackageName())));
    }
}
