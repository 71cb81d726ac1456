/*
 * Starts runnables.TaskRunnable on a worker thread when contact read and write access is
 * available. Otherwise it shows an explanatory text whose click goes to ClickActionListener. A
 * grant that arrives for request code 1234 starts the same worker. onFileSaved shows the result
 * dialog first, saves the ringtone on a background thread, and posts the outcome and dialog back
 * to the UI thread.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.ringtone.FileSavedListener;
import app.ringtone.RingtoneSaver;
import ringtone.ui.ClickActionListener;
import ringtone.ui.ResultDialogRunnable;

/**
 * Sets a ringtone file (extra "path") for one contact, or as the default for "All contacts".
 */
public class setringtonecon extends AppCompatActivity implements FileSavedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setringtonecon);
        // && binds tighter than ||, so this reads as: below API 23 (where install-time grants
        // apply), or both permissions granted.
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            new Thread(new runnables.TaskRunnable(this)).start();
        } else {
            ((TextView) findViewById(R.id.setringotnetext)).setText(R.string.contact_full_text);
            findViewById(R.id.setringotnetext).setOnClickListener(new ClickActionListener(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so a grant of the first requested permission is enough
        // to start the worker.
        if (requestCode == 1234 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new Thread(new runnables.TaskRunnable(this)).start();
        }
    }

    @Override
    public void onFileSaved(File file, long id, int position, String name) {
        Dialog dialog = LastPage.showResultDialog(this);
        new Thread(() -> {
            // 22222 is the "All contacts" row: it sets the device default.
            boolean saved = new RingtoneSaver().saveAsRingtone(id == 22222L ? 0 : 1, id, file, this);
            runOnUiThread(new ResultDialogRunnable(this, saved, dialog));
        }).start();
    }
}
