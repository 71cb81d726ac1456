/*
 * Loads and manages the saved ringtone files in the app-named folder under the external files
 * directory, with the constructor's kind choosing the job. Kind 0 sleeps half a second and
 * collects the non-empty regular files. It then passes either TaskRunnable with that list or a
 * kind 1 instance to runOnUiThread. Kind 1 shows the empty layout with a create button, and any
 * other kind deletes the entries in the folder.
 */
package ringtone.ui;

import android.view.Menu;

import java.io.File;
import java.util.ArrayList;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;

import app.tasks.TaskRunnable;

public final class RingtoneLoaderRunnable implements Runnable {
    public final int kind;
    public final SavedRingtones activity;

    @Override
    public void run() {
        switch (this.kind) {
        case 0:
        {
        File dires[];
        SavedRingtones ringtones = this.activity;
        Runnable frag;
        ArrayList list;

        try
        {
            Thread.sleep(500L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        dires = (new File(ringtones.getExternalFilesDir(null), ringtones.getString(R.string.app_name))).listFiles();
        list = new ArrayList();

        // listFiles returns null when the folder is missing or cannot be read. That case is
        // treated as having no files.
        if (dires != null)
        {
            File afile[] = dires;
            int i = afile.length;

            for (int j = 0; j < i; j++)
            {
                File f = afile[j];
                if (!f.isFile())
                    continue;

                // empty files are leftovers and get removed
                if (f.length() == 0L)
                {
                    f.delete();
                    continue;
                }

                list.add(f);
            }

        }

        // When no usable file is found, the screen switches to the empty layout through a kind 1
        // instance instead of passing an empty list.
        if (list.size() == 0)
            frag = new RingtoneLoaderRunnable(ringtones, 1);
        else
            frag = new TaskRunnable(ringtones, list);

        ringtones.runOnUiThread(frag);

        break;
        }
        case 1:
        {
        Menu menu = this.activity.optionsMenu;
        if (menu != null && menu.getItem(0) != null){
            this.activity.optionsMenu.getItem(1).setVisible(false);
        }
        // The empty layout replaces the whole content view. Its create_new button gets
        // ClickActionListener kind 0, which opens the creation screen.
        this.activity.setContentView(R.layout.empty);
        this.activity.findViewById(R.id.create_new).setOnClickListener(new ClickActionListener(this.activity));

        break;
        }
        default:
        {
        File fileList[] = (new File(this.activity.getExternalFilesDir(null), this.activity.getString(R.string.app_name))).listFiles();
        if (fileList != null){
            for (File file : fileList)
                file.delete();
        }

        break;
        }
        }
    }

    public RingtoneLoaderRunnable(SavedRingtones activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
