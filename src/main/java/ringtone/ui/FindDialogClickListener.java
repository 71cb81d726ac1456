package ringtone.ui;

import android.content.DialogInterface;

import my.name.ringtone.maker.callernameringtonemaker.FindRingtone;

/**
 * The dialog is cancelled first. kind 0 loads hindi with 1; any other kind loads english with 0.
 */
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
                FindRingtone findRingtone=this.activity;
                dialogInterface.cancel();
                findRingtone.loadLanguage("hindi", 1);
                break;
            default:
                FindRingtone findRingtone_2=this.activity;
                dialogInterface.cancel();
                findRingtone_2.loadLanguage("english", 0);
                break;
        }
    }
}
