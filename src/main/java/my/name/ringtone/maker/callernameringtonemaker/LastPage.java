package my.name.ringtone.maker.callernameringtonemaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import app.ringtone.RingtoneSaver;
import media.audio.AudioBuffers;
import media.audio.AudioDecoder;
import ringtone.ui.PageSetupTask;
import ringtone.ui.ProgressUpdateTask;
import ringtone.ui.ResultDialogRunnable;

/**
 * Makes the ringtone (speech, mixed with music when asked) into the ringtone folder, then shows
 * the result page: play, set, set to a contact, share and similar sentences.
 */
public class LastPage extends AppCompatActivity {
    public MediaPlayer player;
    public TextToSpeech tts;
    public View bannerAd;
    public String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoPubView banner = new MoPubView(this);
        banner.setAdUnitId("BANNER_AD_UNIT_ID");
        banner.loadAd();
        bannerAd = banner;
        new PageSetupTask(this, "", 0).run();
    }

    /**
     * Makes a ringtone again, from the given sentence, or from the intent's text when it is "".
     */
    public void useText(String text) {
        new PageSetupTask(this, text, 0).run();
    }

    public void showSaveError() {
        runOnUiThread(new runnables.TaskRunnable(this));
    }

    /**
     * The rating prompt's answer: yes stores it and opens the app's store page; both remove it.
     */
    public void applyOption(boolean rate) {
        ((LinearLayout) findViewById(R.id.rating_container)).removeAllViews();
        if (rate) {
            getSharedPreferences("rating", MODE_PRIVATE).edit().putBoolean("rated", true).apply();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void setAsRingtone(File file) {
        Dialog dialog = showResultDialog(this);
        new Thread(() -> {
            boolean saved = new RingtoneSaver().saveAsRingtone(0, 0, file, this);
            runOnUiThread(new ResultDialogRunnable(this, saved, dialog));
        }).start();
    }

    /**
     * The dialog that shows a ringtone being set; ResultDialogRunnable shows the outcome in it.
     */
    public static Dialog showResultDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.result_dialog);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Where a ringtone made from this text is kept: the ringtone folder that SavedRingtones lists.
     */
    public File ringtoneFile(String text) {
        File folder = new File(getExternalFilesDir(null), getString(R.string.app_name));
        folder.mkdirs();
        return new File(folder, text.trim().replace('/', ' ') + ".wav");
    }

    /**
     * Lays the spoken file over the chosen music (a bundled asset, or a picked uri) at the intent's
     * volume, writes the mix as 16-bit PCM WAV into the ringtone folder and shows the result page.
     * The music loops under the speech and the mix lasts as long as the speech.
     */
    public void finishRingtone(String path, boolean asset, String name, int voice, String text) {
        LastPageProgress progress = new LastPageProgress(this);
        int volume = getIntent().getIntExtra("volume", 100);
        File music = new File(getCacheDir(), "music");
        try {
            try (InputStream in = asset ? getAssets().open(name) : getContentResolver().openInputStream(Uri.parse(name));
                 OutputStream out = new FileOutputStream(music)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            AudioDecoder speechDecoder = new AudioDecoder(path);
            AudioDecoder musicDecoder = new AudioDecoder(music.getPath());
            int rate = speechDecoder.sampleRate();
            int channels = speechDecoder.channelCount();
            int musicRate = musicDecoder.sampleRate();
            int musicChannels = musicDecoder.channelCount();
            short[] speech = decode(speechDecoder);
            runOnUiThread(new ProgressUpdateTask(progress, 0.4));
            short[] tune = decode(musicDecoder);
            runOnUiThread(new ProgressUpdateTask(progress, 0.8));
            int musicFrames = tune.length / musicChannels;
            ShortBuffer mixed = new AudioBuffers().allocateShortBuffer(speech.length);
            for (int frame = 0; frame < speech.length / channels; frame++) {
                int musicFrame = musicFrames == 0 ? 0 : (int) ((long) frame * musicRate / rate % musicFrames);
                for (int channel = 0; channel < channels; channel++) {
                    int tone = musicFrames == 0 ? 0 : tune[musicFrame * musicChannels + Math.min(channel, musicChannels - 1)];
                    int sample = speech[frame * channels + channel] + tone * volume / 100;
                    mixed.put((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample)));
                }
            }
            File out = ringtoneFile(text);
            writeWav(out, mixed, rate, channels);
            new File(path).delete();
            music.delete();
            filePath = out.getPath();
            runOnUiThread(new PageSetupTask(this, text, 1));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            showSaveError();
        }
    }

    private static short[] decode(AudioDecoder decoder) {
        MediaCodec codec = decoder.decoder;
        codec.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        while (!decoder.outputEos) {
            if (!decoder.inputEos) {
                int input = codec.dequeueInputBuffer(10000);
                if (input >= 0) {
                    int size = decoder.extractor.readSampleData(codec.getInputBuffer(input), 0);
                    decoder.inputEos = size < 0;
                    codec.queueInputBuffer(input, 0, Math.max(size, 0), decoder.inputEos ? 0 : decoder.extractor.getSampleTime(),
                            decoder.inputEos ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    decoder.extractor.advance();
                }
            }
            int output = codec.dequeueOutputBuffer(info, 10000);
            if (output >= 0) {
                byte[] chunk = new byte[info.size];
                ByteBuffer buffer = codec.getOutputBuffer(output);
                buffer.position(info.offset);
                buffer.get(chunk);
                pcm.write(chunk, 0, chunk.length);
                codec.releaseOutputBuffer(output, false);
                decoder.outputEos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
        }
        codec.stop();
        codec.release();
        decoder.extractor.release();
        decoder.closed = true;
        ShortBuffer samples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer();
        short[] result = new short[samples.remaining()];
        samples.get(result);
        return result;
    }

    private static void writeWav(File file, ShortBuffer samples, int rate, int channels) throws IOException {
        samples.flip();
        int bytes = samples.remaining() * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) channels).putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2))
                .putShort((short) 16).put("data".getBytes()).putInt(bytes);
        while (samples.hasRemaining()) {
            wav.putShort(samples.get());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
