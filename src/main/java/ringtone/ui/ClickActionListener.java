/*
 * One click handler whose behaviour is fixed by the constructor used: each constructor stores its
 * activity in target together with a kind code, and onClick switches on that code to cast target
 * back to the right type. Kind 0 opens the ringtone creation screen. Kind 1 shows a language popup
 * menu anchored on the clicked view. Any other kind asks for permission to read and write contacts
 * on API 23 and later.
 */
package ringtone.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0, 1 or 2. It must match the runtime type of target, or the
     * cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
        case 0:

        ((SavedRingtones) (this.target)).startActivity(new Intent((SavedRingtones) (this.target), NewCreateRingtone.class));

        break;
        case 1:

        PopupMenu popup = new PopupMenu(((TextList) (this.target)), v);
        popup.getMenuInflater().inflate(R.menu.languagemenu, popup.getMenu());

        // throws IllegalStateException when the popup has no anchor
        popup.show();

        popup.setOnMenuItemClickListener(new androidx.media2.player.j0_2(((TextList) (this.target))));

        break;
        default:

        // Runtime permission requests exist only from API 23, so nothing is done on earlier
        // versions. The request code 1234 is passed back to the activity with the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            ((setringtonecon) (this.target)).requestPermissions(new String[] {
                "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"
            }, 1234);
        }

        break;
        }
    }

    public ClickActionListener(SavedRingtones srinst) {
        kind = 0;
        this.target = srinst;
    }

    public ClickActionListener(TextList tlinst) {
        kind = 1;
        this.target = tlinst;
    }

    public ClickActionListener(setringtonecon setRingtoneconInst) {
        kind = 2;
        this.target = setRingtoneconInst;
    }
}
