package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.TaskRunnable;
import ringtone.ui.ClickActionListener;

/**
 * The user's own sentences of one language: it opens on English, and the language button picks
 * another.
 */
public class TextList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        findViewById(R.id.language).setOnClickListener(new ClickActionListener(this));
        new Thread(new TaskRunnable(this, "english")).start();
    }
}
