/*
 * Diagnostic text-to-speech init callback. It always logs the device's default country and
 * language. Then it logs each language the mixer's engine reports, but only if the engine started
 * and the device runs API 21 or later.
 */
package ringtone.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;
import java.util.Set;

import my.name.ringtone.maker.callernameringtonemaker.mixer;

public final class LanguageLogListener implements TextToSpeech.OnInitListener
{
    public final mixer mixer;

    public LanguageLogListener(mixer mixer)
    {
        this.mixer = mixer;
    }

    @Override
    public final void onInit(int status) {
        Log.i("langlogs1", Locale.getDefault().getCountry() + "  lan " + Locale.getDefault().getDisplayLanguage());
        if (status == TextToSpeech.SUCCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getAvailableLanguages exists only from API 21, and the set is read through the
                // mixer's tts field, so that field must already hold the started engine.
                final Set<Locale> locales = mixer.tts.getAvailableLanguages();
                for (Locale locale : locales) {
                    Log.i("langlogs", locale.getDisplayLanguage() + "  loc= " + locale);
                }
            }
        }
    }
}
