/*
 * A stateless shared listener that cancels its dialog whichever button is pressed; ErrorDialogTask
 * uses it for its OK button.
 */
package ringtone.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE=new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
