/*
 * When a view stub inflates, this swaps the agree activity's whole content for the agree layout
 * and loads the round launcher icon into its image view with Glide. The inflated view passed in is
 * not used.
 */
package ringtone.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.agreeornot;

public final class ImageInflateListener implements ViewStub.OnInflateListener
{
    public final agreeornot activity;

    public ImageInflateListener(agreeornot activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        activity.setContentView(R.layout.activity_agreeornot);
        // An exception while finding the image or starting the load is only printed, so the layout
        // stays shown without the icon.
        try {
            ImageView imageView=activity.findViewById(R.id.image);
            com.bumptech.glide.Glide.with(activity)
                    .load(R.mipmap.ic_launcher_round)

                    .into(imageView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
