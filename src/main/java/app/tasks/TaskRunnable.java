/*
 * Bundles fourteen deferred actions behind one Runnable type. Each constructor fixes a task id and
 * stores its two arguments as subject and payload, and run switches on that id, casts both back
 * and performs the matching action. The actions are finishing a scheduled job, handing a supplier
 * to a provider or lazy set, dispatching a message, reporting an ad reward, several screen
 * updates, and reads and writes of the text table through Room. Database work and the sleep in id
 * 9 run on whatever thread calls run, and only finished list changes are posted to the main
 * looper. The view branches touch views directly, which Android allows only on the thread that
 * owns them. Instances hold no state beyond their three fields, and shared state lives in the
 * subjects, such as the adapter's items list used by ids 11 and 12.
 */
package app.tasks;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import app.tasks2.Provider;
import app.tasks2.TextListTask;
import androidx.room.RoomSQLiteQuery;

import suppliers.ValueSupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SavedRingtones;
import my.name.ringtone.maker.callernameringtonemaker.TextList;
import my.name.ringtone.maker.callernameringtonemaker.databases.AppDatabase;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

import storage.AppContainer;
import storage.InputItem;

import ringtone.ui.AddRingtoneTask;
import ringtone.ui.BannerAdListener;
import ringtone.ui.FileListAdapter;
import ringtone.ui.InputListAdapter;
import ringtone.ui.LastPageClickListener;
import ringtone.ui.RingtoneListAdapter;

import app.ringtone.FileHelper;
import app.ringtone.TextDao;

import components.LazySet;
import components.OptionalProvider;
import components.Sentinel;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import messaging.Message;
import messaging.MessageHandler;

/**
 * All three fields are final and set together by one constructor, so an instance always runs the
 * same action. The casts in run hold only because each constructor pairs its id with the argument
 * types that branch expects.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The object the action works on, typed Object so that one class can carry every task; run
     * casts it back according to taskId.
     */
    public final Object subject;
    /**
     * The second constructor argument, cast in run alongside subject. For id 9 a null String is
     * bound as SQL NULL.
     */
    public final Object payload;
    /**
     * Selects the branch in run and is always 0 to 13. Id 13 has no case of its own and is served
     * by the default branch.
     */
    public final int taskId;

    /**
     * taskId 0: tells the job service that the given job is done.
     */
    public TaskRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        taskId = 0;
        subject = jobInfoSchedulerService;
        payload = jobParameters;
    }

    /**
     * taskId 1: hands a ValueSupplier to an optional provider, which may receive one only once.
     */
    public TaskRunnable(OptionalProvider optionalProvider, ValueSupplier valueSupplier) {
        taskId = 1;
        subject = optionalProvider;
        payload = valueSupplier;
    }

    /**
     * taskId 2: records a supplier, or its value, in the lazy set under its lock.
     */
    public TaskRunnable(LazySet lazySet, ValueSupplier valueSupplier) {
        taskId = 2;
        subject = lazySet;
        payload = valueSupplier;
    }

    /**
     * taskId 3: passes the message to the handler held as the entry's key. The entry's value is
     * never read.
     */
    public TaskRunnable(Map.Entry entry, Message message) {
        taskId = 3;
        subject = entry;
        payload = message;
    }

    /**
     * taskId 4: reports the reward to the adapter's interaction listener, if one is set.
     */
    public TaskRunnable(AdAdapter adAdapter, MoPubReward moPubReward) {
        taskId = 4;
        subject = adAdapter;
        payload = moPubReward;
    }

    /**
     * taskId 5: closes the dialog and, unless a rating is already recorded, adds the rating prompt
     * to the page.
     */
    public TaskRunnable(LastPage lastPage, Dialog dialog) {
        taskId = 5;
        subject = lastPage;
        payload = dialog;
    }

    /**
     * taskId 6: writes the label into the play view of the row at adapter position 6.
     */
    public TaskRunnable(NewCreateRingtone newCreateRingtone, String label) {
        taskId = 6;
        subject = newCreateRingtone;
        payload = label;
    }

    /**
     * taskId 7: moves the home page's banner frame into the given layout and makes the adtext view
     * visible.
     */
    public TaskRunnable(BannerAdListener bannerAdListener, LinearLayout linearLayout) {
        taskId = 7;
        subject = bannerAdListener;
        payload = linearLayout;
    }

    /**
     * taskId 8: replaces the screen with a vertical list built from the given list.
     */
    public TaskRunnable(SavedRingtones savedRingtones, List list) {
        taskId = 8;
        subject = savedRingtones;
        payload = list;
    }

    /**
     * taskId 9: loads the texts whose language matches, reshapes the list and hands it to a
     * main-thread task.
     */
    public TaskRunnable(TextList textList, String language) {
        taskId = 9;
        subject = textList;
        payload = language;
    }

    /**
     * taskId 10: shows the ringtone screen with an adapter over the given list and the file named
     * by the intent's "path" extra.
     */
    public TaskRunnable(setringtonecon setringtoneconVar, List list) {
        taskId = 10;
        subject = setringtoneconVar;
        payload = list;
    }

    /**
     * taskId 11: stores a new text for the adapter's language and inserts it below the placeholder
     * row. This overload and the one for id 12 are told apart by the static type of the second
     * argument.
     */
    public TaskRunnable(InputListAdapter inputListAdapter, String text) {
        taskId = 11;
        subject = inputListAdapter;
        payload = text;
    }

    /**
     * taskId 12: removes the holder's row from the adapter's list unless it is the placeholder at
     * position 0.
     */
    public TaskRunnable(InputListAdapter inputListAdapter, RecyclerView.ViewHolder viewHolder) {
        taskId = 12;
        subject = inputListAdapter;
        payload = viewHolder;
    }

    /**
     * taskId 13: reads the whole text table and fills it with default rows if it is empty.
     */
    public TaskRunnable(FileHelper fileHelper, Context context) {
        taskId = 13;
        subject = fileHelper;
        payload = context;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // JobInfoSchedulerService is a JobService, so jobFinished is reached through the
                // platform type.
                JobService jobService = (JobInfoSchedulerService) subject;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false as the reschedule flag tells the scheduler that the job ended and
                // should not be retried.
                jobService.jobFinished(jobParameters, false);
                return;
            case 1:
                OptionalProvider optionalProvider = (OptionalProvider) subject;
                ValueSupplier valueSupplier = (ValueSupplier) payload;
                // Any value other than the UNSET sentinel means a supplier was already given. A
                // second run for the same provider therefore throws before anything is changed.
                if (optionalProvider.valueOrListenerRef != Sentinel.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Provider provider = null;
                // Reading and clearing pendingProvider and storing the supplier happen under one
                // lock. The pending provider is handed out at most once, and other code that locks
                // the provider never sees the supplier stored while the old provider is still
                // pending.
                synchronized (optionalProvider) {
                    provider = optionalProvider.pendingProvider;
                    optionalProvider.pendingProvider = null;
                    optionalProvider.valueOrListenerRef = valueSupplier;
                }
                // Throws NullPointerException when no provider was pending. The supplier is
                // already stored by then, so any later run for this provider fails the once-only
                // check above.
                Objects.requireNonNull(provider);
                return;
            case 2:
                LazySet lazySet = (LazySet) subject;
                ValueSupplier valueSupplier2 = (ValueSupplier) payload;
                Object value = valueSupplier2;
                // Holding the set's monitor makes the null test and the add a single step for any
                // code that locks the same object, such as code that installs values.
                synchronized (lazySet) {
                    Set targetSet;
                    // With no values set yet, the supplier object itself goes into suppliers. With
                    // values set, get() runs inside the lock and only its result is
                    // stored. The two sets therefore hold different kinds of elements.
                    if (lazySet.values == null) {
                        targetSet = lazySet.suppliers;
                    } else {
                        targetSet = lazySet.values;
                        // get() is called while the lock is held, so a slow supplier delays every
                        // other user of that lock. If get() throws, nothing is added.
                        value = valueSupplier2.get();
                    }
                    targetSet.add(value);
                }
                return;
            case 3:
                Map.Entry entry = (Map.Entry) subject;
                Message message = (Message) payload;
                ((MessageHandler) entry.getKey()).handle(message);
                return;
            case 4:
                AdAdapter adAdapter = (AdAdapter) subject;
                MoPubReward moPubReward = (MoPubReward) payload;
                // The listener is read from the field once, so the null test and the call use the
                // same reference. With no listener the reward is dropped and nothing else happens.
                AdLifecycleListener.InteractionListener interactionListener = adAdapter.r;
                if (interactionListener != null) {
                    interactionListener.onAdComplete(moPubReward);
                }
                return;
            case 5:
                LastPage lastPage = (LastPage) subject;
                Dialog dialog = (Dialog) payload;
                // A dialog that is no longer showing is left alone, and the prompt is not added.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    // Reads the "rated" flag from the private "rating" preferences. With no stored
                    // value it defaults to false, so the prompt is added each time until something
                    // writes true.
                    if (!lastPage.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("rated", false)) {
                        LinearLayout linearLayout = lastPage.findViewById(R.id.rating_container);
                        LayoutInflater layoutInflaterFrom = LayoutInflater.from(lastPage);
                        LinearLayout linearLayout2 = new LinearLayout(lastPage);
                        // Given a non-null root, inflate attaches the layout to that root and
                        // returns the root. linearLayout3 is therefore the new wrapper that holds
                        // the inflated content, not the layout's own top view.
                        LinearLayout linearLayout3 = (LinearLayout) layoutInflaterFrom.inflate(R.layout.rating_layout, linearLayout2);
                        // The wrapper has no parent yet, so these params make it fill the
                        // container's width and wrap its content's height.
                        linearLayout3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        linearLayout.addView(linearLayout3);
                        // findViewById on the activity sees only views attached to its hierarchy,
                        // which is why these lookups come after addView. The listener is built
                        // with 5 for yes and 6 for no.
                        lastPage.findViewById(R.id.yes).setOnClickListener(new LastPageClickListener(lastPage, 5));
                        lastPage.findViewById(R.id.no).setOnClickListener(new LastPageClickListener(lastPage, 6));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                NewCreateRingtone newCreateRingtone = (NewCreateRingtone) subject;
                String str = (String) payload;
                // findViewHolderForAdapterPosition returns null when position 6 has no bound view,
                // for example when it is scrolled off screen, and the label is then not shown. A
                // missing play view also ends the branch without any change.
                RecyclerView.ViewHolder positionHolder = ((RecyclerView) newCreateRingtone.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(6);
                if (positionHolder != null) {
                    TextView textView = positionHolder.itemView.findViewById(R.id.play);
                    if (textView != null) {
                        textView.setText(str);
                    }
                    return;
                }
                return;
            case 7:
                BannerAdListener bannerAdListener = (BannerAdListener) subject;
                LinearLayout linearLayout4 = (LinearLayout) payload;
                // The frame and the target must both be non-null, or nothing changes.
                FrameLayout frameLayout = bannerAdListener.homepage.adFrame;
                if (frameLayout != null && linearLayout4 != null) {
                    // A view can have only one parent, and addView throws IllegalStateException if
                    // the frame still has one, so its current parent is emptied first. This
                    // removes every child of that parent, not only the frame.
                    if (frameLayout.getParent() != null) {
                        ((ViewGroup) bannerAdListener.homepage.adFrame.getParent()).removeAllViews();
                    }
                    linearLayout4.removeAllViews();
                    bannerAdListener.homepage.findViewById(R.id.adtext).setVisibility(View.VISIBLE);
                    linearLayout4.addView(bannerAdListener.homepage.adFrame);
                    return;
                }
                return;
            case 8:
                SavedRingtones savedRingtones = (SavedRingtones) subject;
                List list = (List) payload;
                // setContentView replaces the whole screen, and the lookup below finds the list
                // only once the new layout is in place.
                savedRingtones.setContentView(R.layout.activity_find_ringtone);
                RecyclerView recyclerView = savedRingtones.findViewById(R.id.recyclerView);
                // Vertical and not reversed, so the first element of the list is drawn at the top.
                recyclerView.setLayoutManager(new LinearLayoutManager(savedRingtones, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new FileListAdapter(savedRingtones, list));
                return;
            case 9:
                TextList textList = (TextList) subject;
                String str2 = (String) payload;
                Objects.requireNonNull(textList);
                try {
                    // Blocks the calling thread for 500 ms before querying. An interrupt only ends
                    // the wait early and prints its trace, and the query still runs.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AppDatabase appDatabase = AppContainer.from(textList).database;
                TextDao textDaoTextDao = (TextDao) appDatabase.textDao();
                Objects.requireNonNull(textDaoTextDao);
                // The 1 is the number of ? placeholders. LIKE treats the bound language as a
                // pattern, so a '%' or '_' inside it acts as a wildcard, and SQLite's default LIKE
                // ignores ASCII case.
                RoomSQLiteQuery sqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM table1 WHERE _language LIKE ? ORDER BY id DESC", 1);
                // A null language binds SQL NULL. LIKE NULL is never true, so the cursor comes
                // back empty.
                if (str2 == null) {
                    sqlQueryAcquire.bindNull(1);
                } else {
                    sqlQueryAcquire.bindString(1, str2);
                }
                // The query runs on the calling thread. Only the finished list reaches the main
                // looper below.
                Cursor cursorQuery = textDaoTextDao.database.query(sqlQueryAcquire, null);
                ArrayList arrayList;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing. Each index is looked up once and reused for every row.
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = cursorQuery.getColumnIndexOrThrow("_language");
                    int columnIndexOrThrow3 = cursorQuery.getColumnIndexOrThrow("_text");
                    int columnIndexOrThrow4 = cursorQuery.getColumnIndexOrThrow("_isAlready");
                    // The cursor's count sizes the list, which ends with one item per row in
                    // id-descending order.
                    arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        InputItem inputItem = new InputItem();
                        inputItem.id = cursorQuery.getInt(columnIndexOrThrow);
                        inputItem.language = cursorQuery.getString(columnIndexOrThrow2);
                        inputItem.text = cursorQuery.getString(columnIndexOrThrow3);
                        // _isAlready is stored as an integer, and any non-zero value reads as
                        // true.
                        inputItem.isAlready = cursorQuery.getInt(columnIndexOrThrow4) != 0;
                        arrayList.add(inputItem);
                    }
                } finally {
                    // The finally block closes the cursor and returns the query to Room's pool
                    // even when reading a row throws.
                    cursorQuery.close();
                    sqlQueryAcquire.release();
                }
                // A placeholder with language "first" and text "none" goes to index 0, and the
                // last row is dropped, so the size stays equal to the row count. Example: rows
                // with ids 7, 5, 2 arrive as [7, 5, 2], become [placeholder, 7, 5, 2] and end as
                // [placeholder, 7, 5], so the smallest id is lost. With no rows, the placeholder
                // itself is removed and an empty list is posted.
                InputItem inputItem2 = new InputItem();
                inputItem2.isAlready = false;
                inputItem2.language = "first";
                inputItem2.text = "none";
                arrayList.add(0, inputItem2);
                arrayList.remove(arrayList.size() - 1);
                // The posted task receives the list together with the language and runs on the
                // main thread. This branch does not touch the list after posting it.
                new Handler(Looper.getMainLooper()).post(new TextListTask(textList, arrayList, str2));
                return;
            case 10:
                setringtonecon setringtoneconVar = (setringtonecon) subject;
                List list2 = (List) payload;
                setringtoneconVar.setContentView(R.layout.activity_setringtonecon);
                setringtoneconVar.findViewById(R.id.setringotnetext).setBackgroundColor(setringtoneconVar.getResources().getColor(R.color.btnbgblue));
                ListView listView = setringtoneconVar.findViewById(R.id.listview);
                // getStringExtra returns null when "path" is missing, and the File constructor
                // then throws NullPointerException here, before the null checks below. The adapter
                // receives the same list in two argument positions.
                RingtoneListAdapter ringtoneListAdapter = new RingtoneListAdapter(list2, setringtoneconVar, list2, new File(setringtoneconVar.getIntent().getStringExtra("path")));
                // A null list or a missing list view leaves the screen without an adapter, and the
                // adapter just built goes unused.
                if (list2 == null || listView == null) {
                    return;
                }
                listView.setAdapter(ringtoneListAdapter);
                return;
            case 11:
                InputListAdapter inputListAdapter = (InputListAdapter) subject;
                String str3 = (String) payload;
                Objects.requireNonNull(inputListAdapter);
                // Unlike the seeded rows, a text added here is stored with isAlready false. It
                // takes its language from the adapter's name field.
                InputItem inputItem3 = new InputItem();
                inputItem3.isAlready = false;
                inputItem3.language = inputListAdapter.name;
                inputItem3.text = str3;
                // The insert runs on the calling thread and returns the new row id as a long,
                // which is narrowed to int. Storing that id on the item keeps the in-memory row
                // matched to its table row.
                inputItem3.id = (int) ((TextDao) AppContainer.from(inputListAdapter.context).database.textDao()).insertionAdapter.insertAndReturnId(inputItem3);
                // The new text goes to index 1 so it stays under the placeholder at 0. This needs
                // items to hold at least one entry, or add throws IndexOutOfBoundsException. The
                // list is changed on the main thread, where its rows are bound, before the
                // announcement.
                new Handler(Looper.getMainLooper()).post(() -> inputListAdapter.items.add(1, inputItem3));
                // AddRingtoneTask is built with 0 here and with 1 when a row is removed for id 12.
                new Handler(Looper.getMainLooper()).post(new AddRingtoneTask(inputListAdapter, 0));
                return;
            case 12:
                InputListAdapter inputListAdapter2 = (InputListAdapter) subject;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) payload;
                Objects.requireNonNull(inputListAdapter2);
                // getBindingAdapterPosition returns NO_POSITION, which is -1, for a holder that is
                // not bound. That value and the placeholder at 0 both fail the > 0 test, so
                // neither is removed.
                if (viewHolder.getBindingAdapterPosition() > 0) {
                    // The position is an int here, so List.remove(int) removes by index rather
                    // than by value. Converting through a String and back does not change the
                    // number.
                    inputListAdapter2.items.remove(Integer.parseInt(String.valueOf(viewHolder.getBindingAdapterPosition())));
                    inputListAdapter2.notifyItemRemoved(Integer.parseInt(String.valueOf(viewHolder.getBindingAdapterPosition())));
                    // After the single-row removal notice, every remaining row from 0 to the new
                    // size is marked changed, so all of them rebind with their new positions.
                    inputListAdapter2.notifyItemRangeChanged(0, inputListAdapter2.items.size());
                    // The follow-up task runs 300 ms later on the main looper, after the removal
                    // has been applied to the list.
                    new Handler(Looper.getMainLooper()).postDelayed(new AddRingtoneTask(inputListAdapter2, 1), 300L);
                    Log.i("testl", "notified");
                    // A local broadcast reaches only receivers registered with the same
                    // LocalBroadcastManager in this process. The action and the extra are both
                    // named "creator", and the extra carries 1.
                    LocalBroadcastManager.getInstance(inputListAdapter2.context).sendBroadcast(new Intent("creator").putExtra("creator", 1));
                    return;
                }
                return;
            default:
                // Also reached for any id without its own case, though the constructors only ever
                // set 0 to 13.
                FileHelper fileHelper = (FileHelper) subject;
                Context context = (Context) payload;
                Objects.requireNonNull(fileHelper);
                // The database comes from the context passed as payload. The helper is only
                // checked for null and is not otherwise used.
                AppDatabase appDatabase2 = AppContainer.from(context).database;
                TextDao textDaoTextDao2 = (TextDao) appDatabase2.textDao();
                Objects.requireNonNull(textDaoTextDao2);
                // There are no ? placeholders, so the argument count is 0 and rows of every
                // language are read.
                RoomSQLiteQuery sqlQueryAcquire2 = RoomSQLiteQuery.acquire("SELECT * FROM table1", 0);
                Cursor cursorQuery2 = textDaoTextDao2.database.query(sqlQueryAcquire2, null);
                ArrayList arrayList2;
                try {
                    int columnIndexOrThrow5 = cursorQuery2.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow6 = cursorQuery2.getColumnIndexOrThrow("_language");
                    int columnIndexOrThrow7 = cursorQuery2.getColumnIndexOrThrow("_text");
                    int columnIndexOrThrow8 = cursorQuery2.getColumnIndexOrThrow("_isAlready");
                    // Rows are read the same way as for id 9. Here the list serves only to test
                    // whether the table is empty.
                    arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        InputItem inputItem4 = new InputItem();
                        inputItem4.id = cursorQuery2.getInt(columnIndexOrThrow5);
                        inputItem4.language = cursorQuery2.getString(columnIndexOrThrow6);
                        inputItem4.text = cursorQuery2.getString(columnIndexOrThrow7);
                        inputItem4.isAlready = cursorQuery2.getInt(columnIndexOrThrow8) != 0;
                        arrayList2.add(inputItem4);
                    }
                } finally {
                    cursorQuery2.close();
                    sqlQueryAcquire2.release();
                }
                // Seed the default texts and prefixes when the table is empty
                if (arrayList2.size() == 0) {
                    // Any existing row, of any language, skips all of the seeding below. These
                    // texts are stored under language "hindi".
                    String[] strArr = {"\u0930\u093f\u0902\u0917\u091f\u094b\u0928 \u0915\u0947 \u0932\u093f\u090f \u0905\u092a\u0928\u093e \u0935\u093e\u0915\u094d\u092f \u091c\u094b\u0921\u093c\u0947",
                            "\u092d\u093e\u0908 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0939\u0928 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0947\u091f\u0940 , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092c\u0947\u091f\u093e , \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u0915\u094d\u0937\u093f\u0936\u0915 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u0926\u094b\u0938\u094d\u0924 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0926\u094b\u0938\u094d\u0924 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u092d\u093e\u0908 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092d\u093e\u0908 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u092c\u0939\u0928 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092c\u0939\u0928 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0926\u093e\u0926\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u0926\u093e\u0926\u0940 \u0926\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u0926\u093e\u0926\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u0915\u093e \u0926\u093e\u0926\u093e\u091c\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u092c\u093e\u092a \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u093f\u0924\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u092e\u094d\u092e\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u092e\u093e\u0901 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0913",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u093e\u0901 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092e\u093e\u0924\u093e \u091c\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092a\u0924\u094d\u0928\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u094d\u092f\u093e\u0930 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u0924\u093f \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u092a\u094d\u0930\u0947\u092e\u093f\u0915\u093e \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092a\u094d\u0930\u0947\u092e\u0940 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u093e \u092c\u094d\u0935\u093e\u092f \u092b\u093c\u094d\u0930\u0947\u0902\u0921 \u0939\u0942\u0901. \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u092e\u0948\u0902 \u0906\u092a\u0915\u0940 \u0917\u0930\u094d\u0932 \u092b\u093c\u094d\u0930\u0947\u0902\u0921 \u0939\u0942\u0901.  \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u0943\u092a\u092f\u093e \u092e\u0947\u0930\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u094b\u0908 \u0906\u092a\u0915\u094b \u092b\u093c\u094b\u0928 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948",
                            "\u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0906\u092a\u0915\u093e \u092b\u093c\u094b\u0928 \u092c\u091c \u0930\u0939\u093e \u0939\u0948",
                            "\u0906\u092a\u0915\u093e \u092b\u093c\u094b\u0928 \u092c\u091c \u0930\u0939\u093e \u0939\u0948. \u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f",
                            "\u0915\u094b\u0908 \u0906\u092a\u0915\u094b \u092b\u093c\u094b\u0928 \u0915\u0930 \u0930\u0939\u093e \u0939\u0948, \u0915\u0943\u092a\u092f\u093e \u092b\u093c\u094b\u0928 \u0909\u0920\u093e\u0907\u090f"};
                    // Stored under language "hinglish".
                    String[] strArr2 = {"Khud se text jode", "bhai, phone uthaiye", "bahan, phone uthaiye", "beti, phone uthaiye", "beta, phone uthaiye", "mai apka sichhak hu. phone uthaiye", "mai apka dost hu. phone uthaiye", "mai tumahara dost hu. phone uthao", "mai tumahra bhai hu. phone uthao", "mai apka bhai hu, phone uthaiye", "mai tumhari bahan hu. phone uthao", "mai apki bahan hu.  phone uthaiye", "mai tumhari dadi hu. phone uthao", "mai apki dadi hu.  phone uthaiye", "mai tumahara dada hu. phone uthao", "mai apka dadaji hu.  phone uthaiye", "mai apka baap hu. phone uthao", "mai apka pita hu.  phone uthaiye", "mai apki mammi hu, phone uthaiye", "mai tumhari maa hu. phone uthao", "mai apki maa hu.  phone uthaiye", "mai apki mata ji hu.  phone uthaiye", "mai apki patni hu.  phone uthaiye", "mai apka pyar hu.  phone uthaiye", "mai apka pati hu.  phone uthaiye", "mai apki prmika hu. phone uthaiye", "mai apka premi hu. phone uthaiye", "mai apka boyfriend hu. phone uthaiye", "mai apki girlfriend hu, phone uthaiye", "kripaya mera phone uthaiye", "kripaya apna phone uthaiye", "koi apko phone kar rahah hai", "kripaya phone uthaiye", "apka phone baj raha hai", "apka phone baj raha hai. kripaya phone uthaiye", "koi apko phone kar rha hai, kripya phone uthaiye"};
                    // Stored under language "english".
                    String[] strArr3 = {"Add your own text", "Someone is calling you, pick up the phone", "Your phone is ringing. Please pick the phone", "Your phone is ringing", "Please pickup the call", "Someone is calling you", "Please receive your call", "Please receive my call", "I am your girl friend. Pick up the call", "I am your boy friend. Pick up the call", "I am your husband. Pick up the call", "I am your love. Pick up the call", "I am your wife. Pick up the call", "I am your mother. Pick up the call", "I am your father. Pick up the call", "I am your grand father. Pick up the call", "I am your grand mother. Pick up the call", "Hey son, Pick up my call", "Hey daughter, Pick up my call", "Hey sister, Pick up my call", "Hey brother, Pick up my call", "I am your teacher. Pick up the call", "I am your sister. Pick up the call", "I am your brother. Pick up the call", "I am your friend. Pick up the call", "I am your Dad. Pick up the call", "I am your Mom. Pick up the call"};
                    // Stored under language "hindi_prefix".
                    String[] strArr4 = {"\u0939\u091f\u093e\u090f", "\u091a\u0940\u092b\u093c",
                            "\u0915\u0949\u0930\u094d\u0928\u0932",
                            "\u0921\u093f\u091f\u0947\u0915\u094d\u091f\u093f\u0935",
                            "\u0911\u092b\u093c\u093f\u0938\u0930",
                            "\u0907\u0915\u094d\u0938\u094d\u0915\u094d\u092f\u0942\u091c\u093c \u092e\u0940",
                            "\u0930\u093e\u091c\u0915\u0941\u092e\u093e\u0930\u0940",
                            "\u0930\u093e\u091c\u0915\u0941\u092e\u093e\u0930",
                            "\u0921\u0949\u0915\u094d\u091f\u0930", "\u0921\u093f\u092f\u0930", "\u0938\u0930",
                            "\u092e\u093f\u0938\u094d\u091f\u0930", "\u092e\u093f\u0938",
                            "\u0939\u0947\u0932\u094b", "\u0939\u093e\u092f"};
                    // strArr5 and strArr6 hold the same entries, so the "english_prefix" and
                    // "hinglish_prefix" groups end up with matching texts.
                    String[] strArr5 = {"None", "Chief", "Cornel", "Detective", "Officer", "Excuse Me", "Doctor", "Princess", "Prince", "Dear", "Sir", "Mister", "Miss", "Hello", "Hi"};
                    String[] strArr6 = {"None", "Chief", "Cornel", "Detective", "Officer", "Excuse Me", "Doctor", "Princess", "Prince", "Dear", "Sir", "Mister", "Miss", "Hello", "Hi"};
                    // One item object serves every insert. Each pass overwrites text, language and
                    // isAlready, and id is never set here.
                    InputItem inputItem5 = new InputItem();
                    int length = strArr.length;
                    // Groups are inserted in this order: hindi, hinglish, english, then the three
                    // prefix groups. Each text is a separate DAO call on the calling thread.
                    for (int i = 0; i < length; i++) {
                        inputItem5.text = strArr[i];
                        inputItem5.language = "hindi";
                        inputItem5.isAlready = true;
                        // Every seeded row is marked isAlready true, which sets it apart from
                        // texts added for id 11.
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    int length2 = strArr2.length;
                    for (int i = 0; i < length2; i++) {
                        inputItem5.text = strArr2[i];
                        inputItem5.language = "hinglish";
                        inputItem5.isAlready = true;
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    int length3 = strArr3.length;
                    for (int i = 0; i < length3; i++) {
                        inputItem5.text = strArr3[i];
                        inputItem5.language = "english";
                        inputItem5.isAlready = true;
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    int length4 = strArr4.length;
                    for (int i = 0; i < length4; i++) {
                        inputItem5.text = strArr4[i];
                        inputItem5.language = "hindi_prefix";
                        inputItem5.isAlready = true;
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    int length5 = strArr5.length;
                    for (int i = 0; i < length5; i++) {
                        inputItem5.text = strArr5[i];
                        inputItem5.language = "english_prefix";
                        inputItem5.isAlready = true;
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    int length6 = strArr6.length;
                    for (int i = 0; i < length6; i++) {
                        inputItem5.text = strArr6[i];
                        inputItem5.language = "hinglish_prefix";
                        inputItem5.isAlready = true;
                        appDatabase2.textDao().insertText(inputItem5);
                    }
                    // Once seeding ends, the branch returns without posting anything. Screens that
                    // have already read the table see the new rows only when they query again.
                    return;
                }
                return;
        }
    }
}
