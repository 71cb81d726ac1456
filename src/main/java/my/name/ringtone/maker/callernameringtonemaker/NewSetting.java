package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ringtone.CountListener;

/**
 * Settings: permissions, app language, privacy policy, fonts licence, contact and about.
 */
public class NewSetting extends AppCompatActivity implements CountListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ringtone);
        setTitle(R.string.settings);
        new runnables.TaskRunnable(this).run();
    }

    /**
     * A new language was chosen: the rows are built again from the switched resources.
     */
    @Override
    public void onCountChanged(int clicks) {
        setTitle(R.string.settings);
        new runnables.TaskRunnable(this).run();
    }
}
