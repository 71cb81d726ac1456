/*
 * Creates a text-to-speech engine whose init callback is LanguageLogListener, and shuts the engine
 * down when the activity is destroyed.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import ringtone.ui.LanguageLogListener;

/**
 * Starts the text-to-speech engine only to log the languages it offers.
 */
public class mixer extends AppCompatActivity {
    /**
     * ConsentAndHomeTest reads this field to reach the engine's init listener.
     */
    public TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tts = new TextToSpeech(this, new LanguageLogListener(this));
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
