/*
 * Two shared listeners that cancel their dialog; the kind, 0 or 1, picks a branch, but both
 * branches do the same thing.
 */
package ringtone.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final DismissClickListener FIND_CANCEL=new DismissClickListener(0);
    public static final DismissClickListener SAVED_CANCEL= new DismissClickListener(1);

    public DismissClickListener(int kind) {
        this.kind=kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if(this.kind ==0){
            dialogInterface.cancel();
        }else{
            dialogInterface.cancel();
        }
    }
}
