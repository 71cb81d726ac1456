/*
 * Click handler that passes the current text of its TextView to LastPage.useText, so tapping a
 * suggested phrase applies it. The kind given to the constructor is stored, but each of its
 * branches makes the same call.
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;

public final class NameClickListener implements View.OnClickListener {
    public final int kind;
    public final LastPage page;

    public final TextView textView;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
        case 0:

        this.page.useText(this.textView.getText().toString());

        break;
        case 1:

        this.page.useText(this.textView.getText().toString());

        break;
        default:

        this.page.useText(this.textView.getText().toString());

        break;
        }
    }

    public NameClickListener(LastPage lastPage, TextView textView_, int kind) {
        this.kind = kind;
        this.page = lastPage;
        this.textView = textView_;
    }
}
