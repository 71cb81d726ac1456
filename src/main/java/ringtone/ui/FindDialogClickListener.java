/*
 * Answers a dialog button by cancelling the dialog and then loading a language on FindRingtone.
 * Kind 0 loads "hindi" with 1, and any other kind loads "english" with 0.
 */
package ringtone.ui;

import android.content.DialogInterface;

import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;

public final class FindDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FindRingtone activity;

    public FindDialogClickListener(FindRingtone findRingtone, int kind) {
        this.kind =kind;
        this.activity=findRingtone;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind){
            case 0:
                dialogInterface.cancel();
                this.activity.loadLanguage("hindi", 1);
                break;
            default:
                dialogInterface.cancel();
                this.activity.loadLanguage("english", 0);
                break;
        }
    }
}
