package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ringtone.ui.DismissClickListener;
import ringtone.ui.FindDialogClickListener;
import ringtone.ui.WordListAdapter;
import storage.AppContainer;

/**
 * Lists the sentences of the chosen language with the typed name in front; a tap makes that ringtone.
 */
public class FindRingtone extends AppCompatActivity {
    public String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ringtone);
        name = getIntent().getStringExtra("name") == null ? "" : getIntent().getStringExtra("name");
        new AlertDialog.Builder(this).setTitle(R.string.choose_language)
                .setPositiveButton("हिंदी", new FindDialogClickListener(this, 0))
                .setNegativeButton("English", new FindDialogClickListener(this, 1))
                .setNeutralButton(R.string.cancel, DismissClickListener.FIND_CANCEL)
                .show();
    }

    /**
     * Reads the language's texts off the UI thread; the last one, "add your own text", is left out.
     */
    public void loadLanguage(String language, int level) {
        new Thread(() -> {
            String[] texts = AppContainer.from(this).database.textDao().findTexts(language);
            ArrayList<String> words = new ArrayList<>();
            for (int i = 0; i < texts.length - 1; i++) {
                words.add(name + " " + texts[i]);
            }
            runOnUiThread(() -> {
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new WordListAdapter(this, words, name, level));
            });
        }).start();
    }
}
