/*
 * Dialog button handler that only cancels its dialog; it keeps no state, so the one shared
 * instance serves any number of dialogs.
 */
package ringtone.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
