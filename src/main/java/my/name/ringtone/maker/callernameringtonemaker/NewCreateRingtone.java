package my.name.ringtone.maker.callernameringtonemaker;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.mobileads.MoPubInterstitial;

import app.ringtone.EventListener;
import ringtone.ui.AdShowTask;
import ringtone.ui.LoadingTask;
import ringtone.ui.StringLoaderTask;
import ringtone.ui.ToneListAdapter;
import ringtone.ui.TtsInitTask;

/**
 * The create form. ToneListAdapter reports its events here: 0 play, 1 language or voice changed,
 * 2 the composed text changed, 3 create.
 */
public class NewCreateRingtone extends AppCompatActivity implements EventListener {
    public MoPubInterstitial interstitialAd;
    public TextToSpeech tts;
    public int language;
    public int voice;
    public String text = "";

    // A text added or removed on TextList reloads the sentence list.
    public final BroadcastReceiver creatorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            if (recyclerView.getAdapter() != null) {
                new Thread(new StringLoaderTask((ToneListAdapter) recyclerView.getAdapter(), 0)).start();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_create_ringtone);
        new Thread(new LoadingTask(this, 0)).start();
        startVoice(0, 0);
        interstitialAd = new MoPubInterstitial(this, "INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.load();
        LocalBroadcastManager.getInstance(this).registerReceiver(creatorReceiver, new IntentFilter("creator"));
    }

    /**
     * Shows the spinner and makes a new engine for the language and voice off the UI thread.
     */
    public void startVoice(int language, int voice) {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        new LoadingTask(this, 1).run();
        new Thread(new TtsInitTask(this, language, voice)).start();
    }

    @Override
    public void onEvent(int language, int voice, String text, int code, String name) {
        this.language = language;
        this.voice = voice;
        if (code == 0) {
            if (tts != null) {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "1");
            }
        } else if (code == 1) {
            startVoice(language, voice);
        } else if (code == 2) {
            this.text = text;
        } else if (interstitialAd != null && interstitialAd.isReady()) {
            ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading_ad));
            new Handler(Looper.getMainLooper()).postDelayed(new AdShowTask(this, dialog, language, voice, text, name), 1000L);
        } else {
            openLastPage(language, voice, text, name);
        }
    }

    public void openLastPage(int language, int voice, String text, String name) {
        startActivity(new Intent(this, LastPage.class).putExtra("language", language).putExtra("voice", voice)
                .putExtra("finaltext", text).putExtra("name", name));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.music) {
            startActivity(new Intent(this, MoreActivity.class).putExtra("finaltext", text)
                    .putExtra("language", language).putExtra("voice", voice));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(creatorReceiver);
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
