/*
 * Text-to-speech init callback shared by two screens. The constructor that was used fixes kind and
 * the owner's type, and onInit casts owner back to match. On success each branch sets the locale
 * and, on API 21 and above, picks a named local voice from the language and gender indexes. It
 * then installs that screen's own utterance listener. The MoreActivity branch only logs the
 * outcome. The NewCreateRingtone branch posts LoadingTask step 2 to the UI thread whether or not
 * the engine started, so that screen moves on even after a failure.
 */
package ringtone.ui;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.HashSet;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

public final class VoiceInitListener implements TextToSpeech.OnInitListener
{
    /**
     * 0 means owner is a MoreActivity and 1 a NewCreateRingtone; owner is held as Object, so the
     * cast in onInit relies on kind and owner coming from the same constructor.
     */
    public final int kind;
    public final Object owner;

    /**
     * 1 selects Hindi in India and 0 US English; any other value gets the US English locale but no
     * voice.
     */
    public final int languageIndex;
    /**
     * 0 selects a female voice; any other value selects male.
     */
    public final int genderIndex;

    public VoiceInitListener(MoreActivity activity, int languageIndex, int genderIndex)
    {
        // if adding more here,think of making super class etc
        kind = 0;
        owner = activity;
        this.languageIndex = languageIndex;
        this.genderIndex = genderIndex;
    }

    public VoiceInitListener(NewCreateRingtone ringtone,int languageIndex,int genderIndex)
    {
        kind = 1;
        owner = ringtone;
        this.languageIndex = languageIndex;
        this.genderIndex = genderIndex;
    }

    @Override
    public final void onInit(int status) {
        // Each constructor sets kind to 0 or 1, so one of the two cases always runs.
        switch (kind) {
            case 0:
            {
                // speech initialised
                // set listeners
                final MoreActivity activity = (MoreActivity)owner;
                final int languageIndex = this.languageIndex;
                final int genderIndex = this.genderIndex;
                // Logged at the end: it stays "changed" on success and becomes "error" when the
                // engine failed.
                String message = "changed";
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale;
                    // Only index 1 gives hi-IN; every other index, out-of-range ones included,
                    // falls back to en-US.
                    if (languageIndex == 1) {
                        locale = new Locale("hi", "IN");
                    } else {
                        locale = new Locale("en", "US");
                    }
                    // Each use checks tts for null first; a null engine skips that step without
                    // error.
                    if (activity.tts != null) {
                        activity.tts.setLanguage(locale);
                    }
                    if (activity.tts != null) {
                        // Voice and setVoice exist only from API 21, so older devices get just the
                        // locale.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // get voice to set
                            // en-us-x-sfg#male_1-local
                            // en-us-x-sfg#female_1-local
                            // hi-in-x-cfn#female_1-local
                            // hi-in-x-cfn#male_1-local
                            Voice voiceObject = null;
                            // The voice name comes from both indexes: languageIndex 0 with
                            // genderIndex 1 gives "en-us-x-sfg#male_1-local" and a feature set of
                            // {"male"}.
                            if (languageIndex == 0) {
                                final String name;
                                final HashSet<String> features = new HashSet<>();
                                features.add((genderIndex == 0) ? "female" : "male");
                                // string,locale,quality,latency,requires network,features
                                if (genderIndex == 0) {
                                    name = "en-us-x-sfg#female_1-local";
                                    // The voice is marked as not needing the network.
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                } else {
                                    name = "en-us-x-sfg#male_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                }
                            } else if (languageIndex == 1) {
                                final String name;
                                final HashSet<String> features = new HashSet<>();
                                features.add((genderIndex == 0) ? "female" : "male");
                                // string,locale,quality,latency,requires network,features
                                if (genderIndex == 0) {
                                    name = "hi-in-x-cfn#female_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                } else {
                                    name = "hi-in-x-cfn#male_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                }
                            }
                            // For a languageIndex other than 0 or 1 no branch ran, so voiceObject
                            // is still null when it is passed here.
                            activity.tts.setVoice(voiceObject);
                        }
                    }

                    if (activity.tts != null) {
                        // The utterance listener is set only on success, and after the locale and
                        // voice.
                        activity.tts.setOnUtteranceProgressListener(new MusicSpeechProgressListener(activity));
                    }
                } else {
                    // On failure the locale, voice and listener are all left unset.
                    message = "error";
                }
                Log.i("speechlogs", message);
                break;
            }
            case 1:
            {
                // speech initialised
                // set listeners
                final NewCreateRingtone ringtone = (NewCreateRingtone)owner;
                final int languageIndex = this.languageIndex;
                final int genderIndex = this.genderIndex;
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale;
                    if (languageIndex == 1) {
                        locale = new Locale("hi", "IN");
                    } else {
                        locale = new Locale("en", "US");
                    }
                    if (ringtone.tts != null) {
                        ringtone.tts.setLanguage(locale);
                    }
                    if (ringtone.tts != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // get voice to set
                            // en-us-x-sfg#male_1-local
                            // en-us-x-sfg#female_1-local
                            // hi-in-x-cfn#female_1-local
                            // hi-in-x-cfn#male_1-local
                            Voice voiceObject = null;
                            // languageIndex 1 with genderIndex 0 goes to the next branch and gives
                            // "hi-in-x-cfn#female_1-local" with features {"female"}.
                            if (languageIndex == 0) {
                                final String name;
                                final HashSet<String> features = new HashSet<>();
                                features.add((genderIndex == 0) ? "female" : "male");
                                // string,locale,quality,latency,requires network,features
                                if (genderIndex == 0) {
                                    name = "en-us-x-sfg#female_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                } else {
                                    name = "en-us-x-sfg#male_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                }
                            } else if (languageIndex == 1) {
                                final String name;
                                final HashSet<String> features = new HashSet<>();
                                features.add((genderIndex == 0) ? "female" : "male");
                                // string,locale,quality,latency,requires network,features
                                if (genderIndex == 0) {
                                    name = "hi-in-x-cfn#female_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                } else {
                                    name = "hi-in-x-cfn#male_1-local";
                                    voiceObject = new Voice(name, locale, Voice.QUALITY_HIGH, Voice.LATENCY_LOW,
                                            false, features);
                                }
                            }
                            // As in the other branch, voiceObject is null here when languageIndex
                            // is neither 0 nor 1.
                            ringtone.tts.setVoice(voiceObject);
                        }
                    }
                    if (ringtone.tts != null) {
                        // This screen gets SpeechProgressListener, where the MoreActivity branch
                        // gets MusicSpeechProgressListener.
                        ringtone.tts.setOnUtteranceProgressListener(new SpeechProgressListener(ringtone));
                    }

                    Log.i("speechlogs", "changed");
                    // The same loading step is posted on success and on failure, so the screen
                    // leaves loading either way; only the log and the engine setup differ.
                    ringtone.runOnUiThread(new LoadingTask(ringtone,2));
                } else {
                    ringtone.runOnUiThread(new LoadingTask(ringtone,2));
                    Log.i("speechlogs", "error");
                }
                break;
            }
        }
    }
}
