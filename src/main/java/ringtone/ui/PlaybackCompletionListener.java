/*
 * One class serves two screens. The constructor that is used fixes kind and target, and
 * onCompletion casts target back according to kind before resetting that screen's play label.
 */
package ringtone.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;

/**
 * When playback ends, the play label of LastPage (kind 0) or MoreActivity (kind 1) reads play again.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    /**
     * Typed as Object so both screens fit one field; kind must agree with its real class, or the
     * cast in onCompletion throws.
     */
    public final Object target;

    public PlaybackCompletionListener(LastPage lastPage) {
        this.kind = 0;
        this.target = lastPage;
    }

    public PlaybackCompletionListener(MoreActivity moreActivity) {
        this.kind = 1;
        this.target = moreActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // LastPage's label is looked up by view id on each completion, while MoreActivity exposes
        // its button directly as playButton.
        if (kind == 0) {
            LastPage page = (LastPage) target;
            ((TextView) page.findViewById(R.id.play)).setText(page.getString(R.string.play));
        } else {
            MoreActivity activity = (MoreActivity) target;
            activity.playButton.setText(activity.getString(R.string.play));
        }
    }
}
