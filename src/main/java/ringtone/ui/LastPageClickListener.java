/*
 * Handles the buttons of the result page, with the kind given to the constructor choosing the
 * action. Kind 0 plays the file at the page's filePath, and kind 1 opens the contact ringtone
 * screen with that path. Kind 2 sets the file as the ringtone after checking the write-settings
 * grant, and kind 3 shares it through a FileProvider URI. Kind 4 calls useText with an empty
 * string, and kind 5 and any other value call applyOption with true or false. All of these actions
 * read filePath, and playback also reads and replaces player, on the shared LastPage.
 */
package ringtone.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

public final class LastPageClickListener implements View.OnClickListener {
    public final int kind;
    public final LastPage page;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
        case 0:

        try
        {
            // Any earlier player is released before a new one is built, so repeated taps restart
            // playback rather than keeping several players alive.
            if (this.page.player != null)
            {
                this.page.player.release();
                this.page.player = null;
            }
            this.page.player = new MediaPlayer();
            this.page.player.setDataSource(this.page.filePath);
            // prepare() loads the file synchronously. A missing or unreadable file throws
            // IOException, which is logged, and the button text is then left unchanged because
            // setText comes after start.
            this.page.player.prepare();
            this.page.player.start();
            ((TextView)this.page.findViewById((int)R.id.play)).setText(this.page.getString(R.string.playing));
            // The completion listener is attached after playback starts and gets the page, so it
            // can act on the same player and views.
            this.page.player.setOnCompletionListener(new PlaybackCompletionListener(this.page));
        }
        catch (IOException e)
        {
            e.printStackTrace();
            Log.i("create_rLogs", "player error");
        }

        break;
        case 1:

        this.page.startActivity(new Intent(this.page, setringtonecon.class).putExtra("path", this.page.filePath));

        break;
        case 2:

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // From API 23, changing the system ringtone needs the write-settings grant. Without
            // it, a dialog whose Allow button goes to PermissionDialogListener is shown, and the
            // break skips setAsRingtone.
            if (!Settings.System.canWrite(this.page))
            {
                AlertDialog.Builder difa = new AlertDialog.Builder(this.page).setTitle(this.page.getString(R.string.permissions)).setMessage(this.page.getString(R.string.modifypermission_required)).setPositiveButton("Allow",new PermissionDialogListener(this.page)).setNegativeButton("Cancel", CancelClickListener.INSTANCE);
                difa.create().show();
                break;
            }
            this.page.setAsRingtone(new File(this.page.filePath));
        }
        else
        {
            this.page.setAsRingtone(new File(this.page.filePath));
        }

        break;
        case 3:

        Intent share = new Intent("android.intent.action.SEND");
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared in the manifest, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this.page, this.page.getPackageName() + ".provider", new File(this.page.filePath));
        // The receiving app may read the content URI.
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setDataAndType(uri, "audio/*");
        share.putExtra("android.intent.extra.STREAM", uri);

        try
        {
            this.page.startActivity(share);
        }
        catch (ActivityNotFoundException e)
        {
            // The value 0 is Toast.LENGTH_SHORT. This toast is shown when no installed app can
            // receive the share intent.
            Toast.makeText(this.page.getApplicationContext(), this.page.getString(R.string.errotry), 0).show();
        }

        break;
        case 4:

        this.page.useText("");

        break;
        case 5:

        this.page.applyOption(true);

        break;
        default:

        this.page.applyOption(false);

        break;
        }
    }

    public LastPageClickListener(LastPage lastPage, int kind) {
        this.kind = kind;
        this.page = lastPage;
    }
}
