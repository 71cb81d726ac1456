/*
 * Click handler for a tone entry. It sends the holder's language and voice, the phrase made by
 * joining prefix, name and suffix with spaces, an event code and the bare name to the holder's
 * callback.
 */
package ringtone.ui;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener
{
    /**
     * Kind 0 sends event code 0 and any other kind sends code 3; the branches differ only in that.
     */
    public final int kind;
    public final ToneListAdapter holder;

    public OptionClickListener(ToneListAdapter holder,int k)
    {
        this.kind=k;
        this.holder=holder;
    }

    @Override
    public final void onClick(View arg0) {
        switch (kind) {
            case 0:
            {
                // do event
                holder.callback.onEvent(holder.language, holder.voice, holder.prefix
                        + " " + holder.name + " " + holder.suffix, 0,holder.name);
                break;
            }
            default:
            {
                holder.callback.onEvent(holder.language, holder.voice, holder.prefix
                        + " " + holder.name + " " + holder.suffix, 3,holder.name);
            }
        }
    }
}
