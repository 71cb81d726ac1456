/*
 * Shows an error dialog on the activity for error code 1, and any other code shows nothing. The
 * message depends on whether a connected network exists. The task builds and shows the dialog
 * directly, so it has to run on the UI thread, which SpeechProgressListener does through
 * runOnUiThread.
 */
package ringtone.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import my.name.ringtone.maker.callernameringtonemaker.NewCreateRingtone;
import my.name.ringtone.maker.callernameringtonemaker.R;

public final class ErrorDialogTask implements Runnable {
    public final NewCreateRingtone activity;
    public final int errorCode;

    public ErrorDialogTask(NewCreateRingtone newCreateRingtone, int errorCode) {
        this.activity=newCreateRingtone;
        this.errorCode=errorCode;
    }

    @Override
    public final void run() {
        NewCreateRingtone newCreateRingtone=this.activity;
        int errorCode=this.errorCode;
        if(errorCode==1){
            AlertDialog.Builder builder=new AlertDialog.Builder(newCreateRingtone);
            builder.setTitle(newCreateRingtone.getString(R.string.error));
            boolean hasNetwork = false;
            ConnectivityManager connectivityManager=(ConnectivityManager) newCreateRingtone.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service, no active network or an unconnected one leaves hasNetwork false,
            // which selects the message about the internet connection.
            if(connectivityManager!=null && connectivityManager.getActiveNetworkInfo()!=null && connectivityManager.getActiveNetworkInfo().isConnected()){
                hasNetwork =true;
            }
            builder.setMessage(newCreateRingtone.getString(hasNetwork ? R.string.error_language_detail : R.string.error_language_internet_detail));
            builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
            builder.create().show();
        }
    }
}
