/*
 * Creates a TextToSpeech engine for either MoreActivity or NewCreateRingtone after a half-second
 * pause. The chosen constructor sets kind, 0 for MoreActivity and 1 for NewCreateRingtone, and run
 * casts target back to that type. The index and mode are passed to VoiceInitListener, which
 * receives the engine's init result.
 */
package ringtone.ui;

import android.speech.tts.TextToSpeech;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;

public final class TtsInitTask implements Runnable {

    public final int selectedIndex;
    public final int selectedMode;
    /**
     * Held as Object because it stores either activity type; kind decides the cast.
     */
    public final Object target;
    public final int kind;

    public TtsInitTask(MoreActivity activity, int index, int mode) {
        this.kind = 0;
        this.target = activity;
        this.selectedIndex = index;
        this.selectedMode = mode;
    }

    public TtsInitTask(NewCreateRingtone activity, int index, int mode) {
        this.kind = 1;
        this.target = activity;
        this.selectedIndex = index;
        this.selectedMode = mode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {

                MoreActivity activity = (MoreActivity) this.target;

                int selIndex = this.selectedIndex;
                int selMode = this.selectedMode;

                try {
                    // The 500 ms sleep blocks whichever thread runs this; if it is interrupted,
                    // the stack trace is printed and the engine is still created.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.tts = new TextToSpeech(
                    activity,
                    new VoiceInitListener(activity, selIndex, selMode)
                );
                return;
            }

            default: {

                NewCreateRingtone activity = (NewCreateRingtone) this.target;

                int selIndex = this.selectedIndex;
                int selMode = this.selectedMode;

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.tts = new TextToSpeech(
                    activity,
                    new VoiceInitListener(activity, selIndex, selMode)
                );
            }
        }
    }
}
