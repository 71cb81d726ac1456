/*
 * Handles clicks on the agree screen, and the mode given at construction picks the behaviour.
 * Modes 0 and 1 both open the privacy policy screen. Any other mode runs the SDK setup steps and
 * records agreement in the "agree" preferences. It then creates a notification channel on API 26
 * and above, opens the home page and closes this screen. Nothing is recorded until that default
 * path runs, so only it marks the user as having agreed.
 */
package ringtone.ui;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.onesignal.b3_2;

import my.name.ringtone.maker.callernameringtonemaker.NewHomepage;
import my.name.ringtone.maker.callernameringtonemaker.agreeornot;
import my.name.ringtone.maker.callernameringtonemaker.privacy_policy;

public final class AgreeClickListener implements View.OnClickListener
{
    public final agreeornot activity;
    /**
     * 0 and 1 open the privacy policy; every other value takes the agreement path.
     */
    public final int mode;

    public AgreeClickListener(agreeornot activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                activity.startActivity(new Intent(activity, privacy_policy.class));
                break;
            }

            case 1:
            {
                activity.startActivity(new Intent(activity, privacy_policy.class));
                break;
            }

            default:
            {
                // push notification SDK setup
                b3_2.g = 7;
                b3_2.f = 1;
                b3_2.z(activity);
                b3_2.P("ONESIGNAL_APP_ID");
                // enable a Facebook SDK user setting, then persist it or initialize
                if (!t4.a_2.b(com.facebook.l_2.class)) {
                    try {
                        com.facebook.l_2.b_2 setting = com.facebook.l_2.d;
                        setting.b = Boolean.TRUE;
                        setting.d = System.currentTimeMillis();
                        if (com.facebook.l_2.a.get()) {
                            com.facebook.l_2.k(com.facebook.l_2.d);
                        } else {
                            com.facebook.l_2.e();
                        }
                    } catch (Throwable e) {
                        t4.a_2.a(e, com.facebook.l_2.class);
                    }
                }
                l4.a_2.c((Application) com.facebook.d_2.i, com.facebook.d_2.c);
                // same for the second Facebook SDK user setting
                if (!t4.a_2.b(com.facebook.l_2.class)) {
                    try {
                        com.facebook.l_2.b_2 setting = com.facebook.l_2.e;
                        setting.b = Boolean.TRUE;
                        setting.d = System.currentTimeMillis();
                        if (com.facebook.l_2.a.get()) {
                            com.facebook.l_2.k(com.facebook.l_2.e);
                        } else {
                            com.facebook.l_2.e();
                        }
                    } catch (Throwable e) {
                        t4.a_2.a(e, com.facebook.l_2.class);
                    }
                }
                // commit() writes synchronously, so the flag is on disk before this activity
                // finishes.
                activity.getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
                // NotificationChannel exists only from API 26. Creating the same id again only
                // updates its name and description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // IMPORTANCE_HIGH only sets the starting importance; the user can change it
                    // later, and creating the channel again does not raise it back.
                    NotificationChannel channel = new NotificationChannel("NameTone",
                            "Create you own name ringtone", NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription("Name ringtone maker");
                    activity.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                }
                // The "time" extra carries the moment of agreement in milliseconds since the
                // epoch.
                activity.startActivity(new Intent(activity, NewHomepage.class)
                        .putExtra("time", System.currentTimeMillis()));
                // Finishing removes the agree screen from the back stack, so Back from the home
                // page does not return here.
                activity.finish();
            }
        }
    }
}
