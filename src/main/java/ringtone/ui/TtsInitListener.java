package ringtone.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

/**
 * LastPage's engine start: sets locale and voice as VoiceInitListener does, then speaks the text
 * into a file. Without music the file goes straight into the ringtone folder; with music it is a
 * temporary file that finishRingtone mixes. A language the engine lacks, or a failed start, shows
 * the language error page.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final LastPage page;
    public final int language;
    public final int voice;
    public final String text;
    public final boolean mix;
    public final boolean asset;
    public final String name;
    public final int volume;

    public TtsInitListener(LastPage page, int language, int voice, String text, boolean mix, boolean asset, String name, int volume) {
        this.page = page;
        this.language = language;
        this.voice = voice;
        this.text = text;
        this.mix = mix;
        this.asset = asset;
        this.name = name;
        this.volume = volume;
    }

    @Override
    public void onInit(int status) {
        Locale locale = language == 1 ? new Locale("hi", "IN") : new Locale("en", "US");
        int result = status == TextToSpeech.SUCCESS ? page.tts.setLanguage(locale) : TextToSpeech.LANG_NOT_SUPPORTED;
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.i("create_rLogs", "language error " + status + " " + result);
            page.runOnUiThread(new runnables.TaskRunnable(page));
            return;
        }
        final File file;
        if (mix) {
            file = new File(page.getCacheDir(), "speech.wav");
        } else {
            file = page.ringtoneFile(text);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            HashSet<String> features = new HashSet<>();
            features.add(voice == 0 ? "female" : "male");
            String voiceName = (language == 1 ? "hi-in-x-cfn#" : "en-us-x-sfg#") + (voice == 0 ? "female" : "male") + "_1-local";
            page.tts.setVoice(new Voice(voiceName, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, false, features));
            page.tts.setOnUtteranceProgressListener(new SpeechSaveListener(page, mix, file, asset, name, voice, text));
            page.tts.synthesizeToFile(text, null, file, "save");
        } else {
            // Before API 21 there is no Voice and no File overload; completion runs the same step.
            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "save");
            page.tts.setOnUtteranceCompletedListener(
                    id -> new SaveOrSetPathTask(page, mix, file, asset, name, voice, text).run());
            page.tts.synthesizeToFile(text, params, file.getPath());
        }
    }
}
