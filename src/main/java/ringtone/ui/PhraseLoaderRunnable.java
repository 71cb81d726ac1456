/*
 * Builds three phrase suggestions for the result page in two steps, each run by its own instance.
 * The kind 0 instance, made with a person name, sleeps, reads the phrase and prefix lists for the
 * language from the text DAO, and joins each phrase with the name. It then passes a kind 1
 * instance carrying that list to runOnUiThread. The kind 1 instance puts three random entries into
 * the three TextViews and makes each one clickable through NameClickListener.
 */
package ringtone.ui;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import app.ringtone.PhraseStore;

import storage.AppContainer;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class PhraseLoaderRunnable implements Runnable {
    public final int kind;
    public final LastPage page;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final Object data;

    @Override
    public void run() {
        switch (this.kind) {
        case 0:
        {
        TextView firstText;
        TextView secondText;
        ArrayList messages;
        String personName;
        String cat;

        LastPage page = this.page;
        personName = (String) this.data;
        firstText = this.firstText;
        secondText = this.secondText;
        TextView thirdText = this.thirdText;

        try
        {
            Thread.sleep(500L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        messages = new ArrayList();
        // A language extra of 0, or no extra at all, selects the english category. Any other value
        // selects hindi, and the prefix list is read from the same category name plus "_prefix".
        if (page.getIntent().getIntExtra("language", 0) == 0)
            cat = "english";
        else
            cat = "hindi";

        String cat3 = cat + "_prefix";

        PhraseStore phraseStore = AppContainer.from(page).database.textDao();

        String[] prefix = phraseStore.findTexts(cat3);

        String[] phraseKeys = AppContainer.from(page).database.textDao().findTexts(cat);
        int index = 0;

        for (; index < phraseKeys.length; index++)
        {
            StringBuilder keyBuilder = new StringBuilder();
            // A prefix is put in front only when one exists at the same index and the phrase lacks
            // "Hey" but contains "None". For example, the phrase "None x" with prefix "P" and name
            // "Ann" gives "P Ann None x", while "Hey x" gives " Ann Hey x" with a leading space.
            if (prefix.length > index && !phraseKeys[index].contains("Hey"))
            {
                if (phraseKeys[index].contains("None"))
                {
                    keyBuilder.append(prefix[index]);
                }
            }
            // A null name becomes an empty string, which leaves two spaces between the parts.
            keyBuilder.append(" ").append((personName != null) ? personName : "").append(" ").append(phraseKeys[index]);
            String key = keyBuilder.toString();
            messages.add(key);
        }

        // Drops the last built phrase, so n phrase keys yield n-1 entries. An empty list stays
        // empty.
        if (messages.size() > 0)
            messages.remove(messages.size() - 1);

        page.runOnUiThread(new PhraseLoaderRunnable(page, firstText, secondText, thirdText, messages));

        break;
        }
        default:
        {
        LastPage page_ = this.page;
        TextView firstText_ = this.firstText;
        TextView secondText_ = this.secondText;
        TextView thirdText_ = this.thirdText;
        ArrayList<String> list = (ArrayList<String>) this.data;

        // Nothing is shown unless all three views were supplied.
        if (firstText_ != null && secondText_ != null && thirdText_ != null)
        {
            int index;

            // pick three random phrases, the first two without repetition
            index = new Random().nextInt(list.size());
            firstText_.setText(list.get(index));
            // This needs at least three entries. After two removals, nextInt is called with the
            // remaining size, and nextInt(0) throws IllegalArgumentException.
            list.remove(index);

            index = new Random().nextInt(list.size());
            secondText_.setText(list.get(index));
            list.remove(index);

            index = new Random().nextInt(list.size());
            thirdText_.setText(list.get(index));

            // The kinds 0, 1 and 2 given to NameClickListener all lead to the same useText call.
            firstText_.setOnClickListener(new NameClickListener(page_, firstText_, 0));
            secondText_.setOnClickListener(new NameClickListener(page_, secondText_, 1));
            thirdText_.setOnClickListener(new NameClickListener(page_, thirdText_, 2));
        }

        break;
        }
        }
    }

    public PhraseLoaderRunnable(LastPage activity, TextView firstText, TextView secondText, TextView thirdText, ArrayList list) {
        // In this constructor, data holds the phrase list that the UI step shows and then shrinks
        // by removing its picks.
        kind = 1;
        this.page = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.data = list;
    }

    public PhraseLoaderRunnable(LastPage activity, String person, TextView firstText, TextView secondText, TextView thirdText) {
        // In this constructor, data holds the person name, which may be null.
        kind = 0;
        this.page = activity;
        this.data = person;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
