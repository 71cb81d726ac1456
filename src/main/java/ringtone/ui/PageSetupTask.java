/*
 * Builds the last page in two steps, and kind picks the step. Step 0 either takes a saved file
 * path from the intent and goes straight to step 1, or shows a loading screen. In that case it
 * reads the synthesis settings from intent extras and starts a new text-to-speech engine, whose
 * init listener carries the work on. Any other kind shows the final page: the finished text, four
 * option buttons, an already loaded banner and three similar-phrase views filled from a background
 * thread. Both steps call setContentView, so run must execute on the UI thread.
 */
package ringtone.ui;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class PageSetupTask implements Runnable
{
    /**
     * 0 starts creation; any other value shows the finished page.
     */
    public final int kind;
    public final LastPage activity;
    /**
     * May be empty. For step 0 an empty text means use the saved file or the finaltext extra, and
     * for the final page it means show the finaltext extra.
     */
    public final String text;

    public PageSetupTask(LastPage activity, String text, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // text is "", or a file?
                    Log.i("create_rLogs", "create ring");
                    // The shortcut needs both the fromsaved extra and an empty text; a non-empty
                    // text always regenerates speech even when fromsaved is set.
                    if (activity.getIntent().getBooleanExtra("fromsaved", false)
                            && text.equals("")) {
                        Log.i("create_rLogs", "from saved");
                        final String path;
                        if (activity.getIntent().getStringExtra("path") != null) {
                            path = activity.getIntent().getStringExtra("path");
                        } else {
                            // A missing path extra becomes an empty path, not null, so filePath is
                            // never null after this branch.
                            path = "";
                        }
                        activity.filePath = path;
                        // the next step in this case is showing final page
                        activity.runOnUiThread(new PageSetupTask(activity, text, 1));
                    } else {
                        Log.i("create_rLogs", "set loading");
                        activity.setContentView(R.layout.loading_screen);
                        ((TextView) activity.findViewById(R.id.text)).
                                setText(activity.getString(R.string.creating_ringtone));
                        String finallytext = text;
                        Log.i("create_rLogs", "init main " + finallytext);
                        // A non-empty text wins over the extra, and ".mp3" is removed wherever it
                        // appears: "ring.mp3 tone" becomes "ring tone".
                        if (!finallytext.equals("")) {
                            if (finallytext.contains(".mp3")) {
                                finallytext = finallytext.replace(".mp3", "");
                            }
                        } else if (activity.getIntent().getStringExtra("finaltext") != null) {
                            // The finaltext extra is used only when text is empty; if that extra
                            // is absent too, the text stays empty.
                            finallytext = activity.getIntent().getStringExtra("finaltext");
                        } else {
                            finallytext = "";
                        }
                        final int voice = activity.getIntent().getIntExtra("voice", 0);
                        final int language = activity.getIntent().getIntExtra("language", 0);
                        final boolean mix = activity.getIntent().getBooleanExtra("mix", false);
                        final boolean asset = activity.getIntent().getBooleanExtra("asset", false);
                        final String name;
                        if (activity.getIntent().getStringExtra("name") != null) {
                            name = activity.getIntent().getStringExtra("name");
                        } else {
                            name = "";
                        }
                        // Volume defaults to 100 when absent, voice and language to 0 and both
                        // flags to false.
                        final int volume = activity.getIntent().getIntExtra("volume", 100);
                        Log.i("create_rLogs", "init tss text-" + finallytext);
                        // Any earlier engine is stopped and shut down before the field is
                        // replaced, so the old engine does not keep running next to the new one.
                        if (activity.tts != null) {
                            activity.tts.stop();
                            activity.tts.shutdown();
                            activity.tts = null;
                        }
                        // The init listener gets every gathered setting; creation goes on only
                        // when the engine calls it back.
                        activity.tts = new TextToSpeech(activity, new TtsInitListener(activity,
                                language, voice, finallytext, mix, asset, name, volume));
                        Log.i("create_rLogs", "intents\n" +
                                "  voice " + voice + "\n" +
                                " lang " + language + " \n" +
                                "mix " + mix + "\n asset " + asset + "\n name" + name + "\n volume " + volume + "\n" +
                                " text-" + finallytext);
                        Log.i("create_rLogs", "below init");
                    }
                    break;
                }
            default:
            {
                Log.i("textlogs", "" + text);
                // init views
                activity.setContentView(R.layout.activity_last_page);
                // set text
                if (text.equals("")) {
                    // If the extra is also absent, the layout's own text is left in place.
                    if (activity.getIntent().getStringExtra("finaltext") != null) {
                        ((TextView) activity.findViewById(R.id.finaltext)).
                                setText(activity.getIntent().getStringExtra("finaltext"));
                    }
                } else {
                    ((TextView) activity.findViewById(R.id.finaltext)).
                            setText(text);
                }
                // listeners for options
                activity.findViewById(R.id.play).setOnClickListener(new LastPageClickListener(activity, 0));
                activity.findViewById(R.id.contact).setOnClickListener(new LastPageClickListener(activity, 1));
                activity.findViewById(R.id.set).setOnClickListener(new LastPageClickListener(activity, 2));
                activity.findViewById(R.id.share).setOnClickListener(new LastPageClickListener(activity, 3));
                // mopub banner
                final LinearLayout mBannerLayout = activity.findViewById(R.id.banner_container);
                // The banner is first detached from any earlier parent, because a view that has a
                // parent cannot be added to another; removeAllViews clears every child of that old
                // parent, not just the banner.
                if (activity.bannerAd != null) {
                    if (activity.bannerAd.getParent() != null) {
                        ((ViewGroup) activity.bannerAd.getParent()).removeAllViews();
                    }
                }
                if (activity.bannerAd != null) {
                    mBannerLayout.addView(activity.bannerAd);
                }
                // set similar ringtones, text view ids
                Log.i("similarlog", "setitng similar");
                // A name ending in ".mp3" becomes empty before the similar-phrase lookup, and a
                // null name is passed on as null.
                String name = activity.getIntent().getStringExtra("name");
                if (name != null && name.endsWith(".mp3")) {
                    name = "";
                }
                Log.i("similarlog", "name not null");
                TextView tv0 = activity.findViewById(R.id.similar1);
                TextView tv1 = activity.findViewById(R.id.similar2);
                TextView tv2 = activity.findViewById(R.id.similar3);
                // The lookup runs on a new thread so it does not block the UI thread; the three
                // text views are handed to it.
                new Thread(new PhraseLoaderRunnable(activity,name,tv0,tv1,tv2)).start();
                break;
            }
        }
    }
}
