/*
 * Runs one of several unrelated deferred actions through a single Runnable type, picking the
 * action by a kind code fixed at construction. Each constructor stores its argument as the untyped
 * target and records the matching kind, and run() switches on that kind, casts the target back and
 * acts on it. The actions are a playback dispatch, a cache update, ad expiry handling, three
 * screen setups, a contact lookup whose result is posted to the UI thread, and closing a dialog.
 */
package runnables;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media2.player.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.mopub.mobileads.MoPubInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import cache.CacheController;
import app.tasks.PlayerController;
import model.ContactItem;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.NewSetting;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.agreeornot;
import my.name.ringtone.maker.callernameringtonemaker.setringtonecon;

import ringtone.ui.SettingsAdapter;
import ringtone.ui.AgreeClickListener;
import ringtone.ui.ImageInflateListener;
import ringtone.ui.LastPageClickListener;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Only the constructors set it, one value per target type, so the
     * cast in each branch matches the object that was stored.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every kind; run() casts it back to the type that kind
     * implies.
     */
    public final Object target;

    public TaskRunnable(PlayerController target) {
        this.kind = 1;
        this.target = target;
    }

    public TaskRunnable(CacheController target) {
        this.kind = 2;
        this.target = target;
    }

    public TaskRunnable(BaseWebView target) {
        this.kind = 3;
        this.target = target;
    }

    public TaskRunnable(MoPubFullscreen target) {
        this.kind = 4;
        this.target = target;
    }

    public TaskRunnable(MoPubInline target) {
        this.kind = 5;
        this.target = target;
    }

    public TaskRunnable(LastPage target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(NewSetting target) {
        this.kind = 7;
        this.target = target;
    }

    public TaskRunnable(agreeornot target) {
        this.kind = 8;
        this.target = target;
    }

    public TaskRunnable(setringtonecon target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * The Dialog kind, 10, has no case label of its own and is reached through the default branch
     * in run().
     */
    public TaskRunnable(Dialog target) {
        this.kind = 10;
        this.target = target;
    }

    @Override
    public final void run() {
        // Stays 0 when the contacts query returns null, which makes the contact loop skip without
        // touching the cursor.
        int contactCount = 0;
        switch (this.kind) {
            case 0:
                SlotPool slotPool = (SlotPool) this.target;
                synchronized (slotPool) {
                    slotPool.running = false;
                    SlotPool.SlotState bitSet = slotPool.state;
                    synchronized (bitSet) {
                        Arrays.fill(bitSet.flags, false);
                        bitSet.reset = true;
                    }
                }
                return;
            case 1:
                PlayerController playerController = (PlayerController) this.target;
                // Builds a j0_2 from the controller and hands it to that same controller's
                // dispatcher, so the work runs however that dispatcher runs it.
                playerController.dispatcher.dispatch(new j0_2(playerController));
                return;
            case 2:
                CacheController cacheController = (CacheController) this.target;
                // Passes false to update; what the flag selects is decided inside CacheController.
                cacheController.update(false);
                return;
            case 3:
                BaseWebView.a((BaseWebView) this.target);
                return;
            case 4:
                MoPubFullscreen moPubFullscreen = (MoPubFullscreen) this.target;
                // A null target throws NullPointerException here, before anything is logged or any
                // listener is called.
                Objects.requireNonNull(moPubFullscreen);
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds");
                // The listener read from field b may be absent; only when present is it told the
                // load failed with EXPIRED. onInvalidate runs in either case.
                AdLifecycleListener.LoadListener loadListener = moPubFullscreen.b;
                if (loadListener != null) {
                    loadListener.onAdLoadFailed(MoPubErrorCode.EXPIRED);
                }
                moPubFullscreen.onInvalidate();
                return;
            case 5:
                MoPubInline moPubInline = (MoPubInline) this.target;
                Objects.requireNonNull(moPubInline);
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds");
                // Unlike the fullscreen case, the inline ad only tells its interaction listener it
                // failed with EXPIRED and is not invalidated.
                AdLifecycleListener.InteractionListener interactionListener = moPubInline.c;
                if (interactionListener != null) {
                    interactionListener.onAdFailed(MoPubErrorCode.EXPIRED);
                    return;
                }
                return;
            case 6:
                LastPage lastPage = (LastPage) this.target;
                // Replaces the whole screen with the language error layout first, because btn and
                // errorText are looked up in that new layout.
                lastPage.setContentView(R.layout.language_error);
                lastPage.findViewById(R.id.btn).setOnClickListener(new LastPageClickListener(lastPage, 4));
                // getSystemService may return null; the check below treats a null manager the same
                // as having no connection.
                ConnectivityManager connectivityManager = (ConnectivityManager) lastPage.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Offline devices get the message that asks for an internet connection
                if (!(connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected())) {
                    ((TextView) lastPage.findViewById(R.id.errorText)).setText(R.string.error_language_internet_detail);
                    return;
                } else {
                    ((TextView) lastPage.findViewById(R.id.errorText)).setText(R.string.error_language_detail);
                    return;
                }
            case 7:
                NewSetting newSetting = (NewSetting) this.target;
                RecyclerView recyclerView = newSetting.findViewById(R.id.recyclerView);
                // Vertical list, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(newSetting, LinearLayoutManager.VERTICAL, false));
                // The seven labels and seven icons are paired by position, so an entry added to
                // one array needs one in the same slot of the other. The last argument is the
                // saved language index from the "agree" preferences, or 0 when none was saved.
                recyclerView.setAdapter(new SettingsAdapter(newSetting, new String[]{"Contact Permission", "Modify System Setting", newSetting.getString(R.string.change_language), "Privacy policy", "Google fonts license", newSetting.getString(R.string.contact_us), "About"}, new int[]{R.drawable.ic_permission, R.drawable.ic_permission, R.drawable.ic_font_download_black_24dp, R.drawable.ic_baseline_lock_24, R.drawable.ic_baseline_vpn_key_24, R.drawable.ic_baseline_email_24, R.drawable.ic_baseline_info_24}, newSetting.getSharedPreferences("agree", Context.MODE_PRIVATE).getInt("language", 0)));
                return;
            case 8:
                agreeornot agreeornot = (agreeornot) this.target;
                Objects.requireNonNull(agreeornot);
                // ViewStub.inflate() throws if the stub has no parent, so a LinearLayout that is
                // never shown is created only to hold it.
                LinearLayout linearLayout = new LinearLayout(agreeornot);
                ViewStub viewStub = new ViewStub(agreeornot);
                linearLayout.addView(viewStub);
                viewStub.setLayoutResource(R.layout.activity_agreeornot);
                // The listener is registered before inflate() so it is called with the inflated
                // view.
                viewStub.setOnInflateListener(new ImageInflateListener(agreeornot));
                viewStub.inflate();
                String str = "Click to read our privacy policy and terms of use. ";
                SpannableString spannableString = new SpannableString(str);
                // Underlines the whole sentence, from index 0 to its length, with no span flags.
                spannableString.setSpan(new UnderlineSpan(), 0, str.length(), 0);
                TextView textView = agreeornot.findViewById(R.id.policyclick);
                textView.setText(spannableString);
                SpannableString spannableString2 = new SpannableString("Learn more..");
                spannableString2.setSpan(new UnderlineSpan(), 0, "Learn more..".length(), 0);
                TextView textView2 = agreeornot.findViewById(R.id.learnmoreclick);
                textView2.setText(spannableString2);
                // One AgreeClickListener class serves all three views; the index 0, 1 or 2 tells
                // them apart.
                textView.setOnClickListener(new AgreeClickListener(agreeornot, 0));
                textView2.setOnClickListener(new AgreeClickListener(agreeornot, 1));
                agreeornot.findViewById(R.id.agreeBtn).setOnClickListener(new AgreeClickListener(agreeornot, 2));
                // setStatusBarColor exists only from API 21, so older devices keep their default
                // status bar color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    agreeornot.getWindow().setStatusBarColor(agreeornot.getResources().getColor(R.color.white));
                    return;
                }
                return;
            case 9:
                setringtonecon setringtonecon = (setringtonecon) this.target;
                Objects.requireNonNull(setringtonecon);
                // The list always begins with the all-contacts entry carrying number 22222, so the
                // receiver gets at least one item even when the lookup fails.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new ContactItem(setringtonecon.getString(R.string.all_contact), 22222L));
                // Any exception in the lookup, such as a SecurityException when the contacts
                // permission is missing, is caught once here; contacts already added stay in the
                // list and it is still delivered.
                try {
                    ContentResolver contentResolver = setringtonecon.getContentResolver();
                    Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                    if (query != null) {
                        contactCount = query.getCount();
                    }
                    // A positive count implies the cursor is non-null, so it is only moved through
                    // when the query succeeded and returned rows.
                    if (contactCount > 0) {
                        while (query.moveToNext()) {
                            Log.i("contactslog", "contact");
                            // Columns are found by literal names: _id, display_name and
                            // has_phone_number on contacts, data1 on phone rows.
                            String string = query.getString(query.getColumnIndex("_id"));
                            String string2 = query.getString(query.getColumnIndex("display_name"));
                            // Contacts without a phone number are skipped without running a phone
                            // query.
                            if (query.getInt(query.getColumnIndex("has_phone_number")) > 0) {
                                String str2 = "";
                                // Runs one extra query per contact, with the contact id bound to
                                // the ? placeholder so only that contact's phone rows return.
                                Cursor query2 = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{string}, null);
                                // Keeps the last phone number of the contact
                                while (query2.moveToNext()) {
                                    str2 = query2.getString(query2.getColumnIndex("data1"));
                                }
                                // Spaces, hyphens, parentheses and dots are stripped before
                                // parsing. "+1 555-0100" becomes "+15550100" and parses to
                                // 15550100; "0555 0100" becomes 5550100, losing the leading zero.
                                // An empty string (no phone rows) or other characters throw
                                // NumberFormatException, and that contact is left out.
                                if (str2.contains(" ")) {
                                    str2 = str2.replace(" ", "");
                                }
                                if (str2.contains("-")) {
                                    str2 = str2.replace("-", "");
                                }
                                // The character class removes every parenthesis and dot, after
                                // spaces and hyphens have already gone.
                                str2 = str2.replaceAll("[().]", "");
                                try {
                                    long longValue = Long.valueOf(str2).longValue();
                                    arrayList.add(new ContactItem(string2, longValue));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // The phone cursor is closed after parsing, whether or not the
                                // number was added.
                                query2.close();
                            }
                        }
                    }
                    if (query != null) {
                        query.close();
                    }
                } catch (Exception unused) {
                    Log.i("conlogs", "cont error");
                }
                // The finished list is handed to app.tasks.TaskRunnable on the UI thread; this
                // branch itself changes no views, so it does not need to run there.
                setringtonecon.runOnUiThread(new app.tasks.TaskRunnable(setringtonecon, arrayList));
                return;
            // Handles kind 10 and any other value not listed, always casting the target to Dialog.
            default:
                Dialog dialog = (Dialog) this.target;
                // Only a showing dialog is cancelled; cancel() also fires any cancel listener
                // before the dialog is dismissed, while a hidden dialog is left untouched.
                if (dialog.isShowing()) {
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
