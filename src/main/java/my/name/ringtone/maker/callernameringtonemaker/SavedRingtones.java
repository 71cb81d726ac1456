package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ringtone.ui.DismissClickListener;
import ringtone.ui.RingtoneLoaderRunnable;

/**
 * The ringtones made so far, from the app's ringtone folder.
 */
public class SavedRingtones extends AppCompatActivity {
    public Menu optionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_screen);
        new Thread(new RingtoneLoaderRunnable(this, 0)).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.saved, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.create_new) {
            startActivity(new Intent(this, NewCreateRingtone.class));
            return true;
        }
        if (item.getItemId() == R.id.delete_all) {
            new AlertDialog.Builder(this).setMessage(R.string.delete_all_question)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        new RingtoneLoaderRunnable(this, 2).run();
                        new RingtoneLoaderRunnable(this, 1).run();
                    })
                    .setNegativeButton(R.string.cancel, DismissClickListener.SAVED_CANCEL)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
