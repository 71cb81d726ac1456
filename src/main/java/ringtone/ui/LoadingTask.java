/*
 * Runs one of three steps for NewCreateRingtone, chosen by kind. Kind 0 loads texts from the
 * database and posts a ListPopulator to the main looper. Kind 1 replaces the loading container's
 * content with a progress bar, and any other kind empties it. Kinds other than 0 touch views, so
 * they must run on the UI thread. Kind 0 sleeps and queries on its calling thread and hands only
 * the view work to the main thread.
 */
package ringtone.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

import storage.AppContainer;
import app.lists.ListPopulator;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class LoadingTask implements Runnable {
    public final int kind;
    public final NewCreateRingtone activity;

    public LoadingTask(NewCreateRingtone newCreateRingtone, int kind) {
        this.kind=kind;
        this.activity=newCreateRingtone;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                NewCreateRingtone newCreateRingtone=this.activity;
                try {
                    // Delays kind 0 by 200 ms; an interrupt is only printed and loading continues.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The raw list's order is what ListPopulator receives: index 0 holds the "english"
                // texts, followed by the title, name, language, gender, final text and buttons
                // entries as string arrays.
                ArrayList arrayList=new ArrayList();
                arrayList.add(AppContainer.from(newCreateRingtone).database.textDao().findTexts("english"));
                arrayList.add(new String[]{"Title"});
                arrayList.add(new String[]{"Name"});
                arrayList.add(new String[]{"English", "हिंदी"});
                arrayList.add(new String[]{"Female", "Male"});
                arrayList.add(new String[]{"final text"});
                arrayList.add(new String[]{"buttons"});
                String[] translations = AppContainer.from(newCreateRingtone).database.textDao().findTexts("english_prefix");
                Log.i("tilelist", "" + translations.length);
                // The "english" texts are queried a second time for the last argument.
                new Handler(Looper.getMainLooper()).post(new ListPopulator(newCreateRingtone, arrayList, translations, AppContainer.from(newCreateRingtone).database.textDao().findTexts("english")));
                break;
            case 1:
                NewCreateRingtone loadingActivity=this.activity;
                LinearLayout linearLayout = loadingActivity.findViewById(R.id.loading_container);
                linearLayout.removeAllViews();
                ProgressBar progressBar = new ProgressBar(loadingActivity);
                // The height of 40 is in pixels.
                progressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 40));
                linearLayout.addView(progressBar);
                break;
            default:
                ((LinearLayout)this.activity.findViewById(R.id.loading_container)).removeAllViews();
                break;
        }
    }
}
