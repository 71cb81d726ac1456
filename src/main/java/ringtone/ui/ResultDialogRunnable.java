/*
 * Updates a progress dialog once a ringtone operation finishes, for either the result page or the
 * contact ringtone screen, depending on the constructor. On success it hides the progress bar and
 * the text and shows the image and a success message. After one second it then posts a follow-up
 * runnable that holds the dialog. On failure it shows an error toast and message and cancels the
 * dialog if it is still showing.
 */
package ringtone.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

import app.tasks.TaskRunnable;

public final class ResultDialogRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean succeeded;

    public final Dialog dialog;

    @Override
    public void run() {
        switch (this.kind) {
        case 0:
        {
        // The toast and the view changes below must happen on the UI thread, so this runnable has
        // to run there. The dialog must also contain the progressBar, textView, imageView and
        // settingname ids, or findViewById returns null.
        LastPage tc = (LastPage) this.target;
        boolean success = this.succeeded;
        Dialog dlg = this.dialog;

        if (success)
        {
            dlg.findViewById(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar).setVisibility(View.INVISIBLE);
            dlg.findViewById(R.id.textView).setVisibility(View.INVISIBLE);
            dlg.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            ((TextView) dlg.findViewById(R.id.settingname)).setText(tc.getString(R.string.successful));
            // Posting to the main looper with a one second delay keeps the success state on screen
            // before TaskRunnable, which is given the page and the dialog, runs.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(tc, dlg), 1000L);
        }
        else
        {
            Toast.makeText(tc, tc.getString(R.string.error), Toast.LENGTH_SHORT).show();
            ((TextView) dlg.findViewById(R.id.settingname)).setText(tc.getString(R.string.errotry));

            // cancel() is called only on a dialog that is showing. A dialog that is already
            // dismissed is left alone.
            if (dlg.isShowing())
            {
                dlg.cancel();
            }
        }

        break;
        }
        default:
        {
        setringtonecon setRingtone = (setringtonecon) this.target;
        boolean succeeded_ = this.succeeded;
        Dialog dialog_ = this.dialog;

        if (succeeded_)
        {
            dialog_.findViewById(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar).setVisibility(View.INVISIBLE);
            dialog_.findViewById(R.id.textView).setVisibility(View.INVISIBLE);
            dialog_.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            ((TextView) dialog_.findViewById(R.id.settingname)).setText(setRingtone.getString(R.string.successful));
            // Unlike the first branch, this posts runnables.TaskRunnable with only the dialog,
            // after the same one second delay.
            new Handler(Looper.getMainLooper()).postDelayed(new runnables.TaskRunnable(dialog_), 1000L);
        }
        else
        {
            Toast.makeText(setRingtone, setRingtone.getString(R.string.error), Toast.LENGTH_SHORT).show();
            ((TextView) dialog_.findViewById(R.id.settingname)).setText(setRingtone.getString(R.string.errotry));

            if (dialog_.isShowing())
            {
                dialog_.cancel();
            }
        }

        break;
        }
        }
    }

    public ResultDialogRunnable(LastPage tc, boolean success, Dialog dlg) {
        kind = 0;
        this.target = tc;
        this.succeeded = success;
        this.dialog = dlg;
    }

    public ResultDialogRunnable(setringtonecon setRingtoneconInst, boolean success, Dialog dlg) {
        kind = 1;
        this.target = setRingtoneconInst;
        this.succeeded = success;
        this.dialog = dlg;
    }
}
