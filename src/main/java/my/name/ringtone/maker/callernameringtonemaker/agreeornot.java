package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.FileHelper;
import app.tasks.TaskRunnable;

/**
 * The launcher. It seeds the text table on a worker thread, then shows the consent screen on a
 * first start, or goes straight to the homepage once the user has agreed.
 */
public class agreeornot extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new TaskRunnable(new FileHelper(), getApplicationContext())).start();
        if (getSharedPreferences("agree", MODE_PRIVATE).getBoolean("agree", false)) {
            startActivity(new Intent(this, NewHomepage.class));
            finish();
            return;
        }
        new runnables.TaskRunnable(this).run();
    }
}
