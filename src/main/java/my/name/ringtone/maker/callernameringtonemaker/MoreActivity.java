package my.name.ringtone.maker.callernameringtonemaker;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import ringtone.ui.ButtonClickHandler;
import ringtone.ui.MoPubBannerListener;
import ringtone.ui.TtsInitTask;
import ringtone.ui.VolumeSeekListener;

/**
 * Background music for the composed text: a track (none, three bundled ones, or one picked on the
 * phone), its volume, a preview and create.
 */
public class MoreActivity extends AppCompatActivity {
    public TextToSpeech tts;
    public MediaPlayer mediaPlayer;
    public TextView playButton;
    public Spinner musicSpinner;
    public SeekBar volumeSeekBar;
    public final List<MusicItem> musicList = new ArrayList<>();
    public ArrayAdapter<String> musicNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        playButton = findViewById(R.id.play);
        musicSpinner = findViewById(R.id.select);
        volumeSeekBar = findViewById(R.id.volume);
        musicNames = new ArrayAdapter<>(this, R.layout.newlistitemspinner, new ArrayList<String>());
        for (String track : new String[]{"None", "log1.mp3", "log2.mp3", "3.mp3"}) {
            musicList.add(new MusicItem(track));
            musicNames.add(track);
        }
        musicSpinner.setAdapter(musicNames);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        playButton.setOnClickListener(new ButtonClickHandler(this, 0));
        findViewById(R.id.pick).setOnClickListener(new ButtonClickHandler(this, 1));
        findViewById(R.id.create).setOnClickListener(new ButtonClickHandler(this, 2));
        MoPubView banner = new MoPubView(this);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(banner);
        banner.setBannerAdListener(new MoPubBannerListener(this));
        banner.setAdUnitId("BANNER_AD_UNIT_ID");
        banner.loadAd();
        new Thread(new TtsInitTask(this, getIntent().getIntExtra("language", 0), getIntent().getIntExtra("voice", 0))).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2345 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            musicList.add(new MusicItem(uri.toString()));
            musicNames.add(uri.getLastPathSegment());
            musicSpinner.setSelection(musicList.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
