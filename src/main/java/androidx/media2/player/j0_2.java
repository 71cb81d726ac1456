package androidx.media2.player;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.tasks.PlayerController;
import app.tasks.TaskRunnable;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.TextList;

/**
 * Kind 0 reloads the TextList screen for the language picked in its menu. Kind 1 is a notification
 * that a PlayerController's dispatcher delivers: the controller counts it.
 */
public final class j0_2 implements PopupMenu.OnMenuItemClickListener, Runnable {
    public final int kind;
    public final Object target;

    public j0_2(TextList textList) {
        this.kind = 0;
        this.target = textList;
    }

    public j0_2(PlayerController playerController) {
        this.kind = 1;
        this.target = playerController;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String language = item.getItemId() == R.id.hindi ? "hindi" : item.getItemId() == R.id.hinglish ? "hinglish" : "english";
        new Thread(new TaskRunnable((TextList) target, language)).start();
        return true;
    }

    @Override
    public void run() {
        ((PlayerController) target).notifications++;
    }
}
