/*
 * Sets the media player's left and right volume from the volume seek bar, but only while the
 * player is playing; changes made while it is stopped or paused are not applied.
 */
package ringtone.ui;

import android.widget.SeekBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MoreActivity activity;

    public VolumeSeekListener(MoreActivity moreActivity) {
        this.activity=moreActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean callbyuser) {
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
            double progress2 = (double) this.activity.volumeSeekBar.getProgress();
            Double.isNaN(progress2);
            // The bar's progress over 100 is rounded to one decimal with US symbols, so
            // Float.parseFloat gets a dot. For example, 57 gives 0.57, formatted "0.6", so the
            // volume is 0.6f, and 100 gives 1.
            float valueOf = Float.parseFloat(decimalFormat.format(progress2 / 100.0d));
            this.activity.mediaPlayer.setVolume(valueOf, valueOf);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }
}
