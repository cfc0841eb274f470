package belravo.infotech.ringas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/**
 * Shows the "no internet" dialog (internet_layout) over a screen. Screens call checkInternet in
 * onStart, cancelDailogBox in onPause and ondestory in onStop.
 */
public class networkError {

    private Dialog internetDialog;

    /**
     * Shows the dialog when there is no connection. Its retry button checks again and closes the
     * dialog once the device is connected.
     */
    public void checkInternet(final Activity activity) {
        // When connected, any dialog still showing from an earlier check is closed, so one call in
        // onStart both shows and clears it.
        if (isConnected(activity)) {
            cancelDailogBox();
            return;
        }
        // The dialog and its retry listener are built for the first activity passed and then
        // reused; ondestory must run before another activity uses this object.
        if (internetDialog == null) {
            internetDialog = new Dialog(activity);
            internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            internetDialog.setContentView(R.layout.internet_layout);
            // Back and outside taps cannot close it; only the retry button can, and only once the
            // device is connected.
            internetDialog.setCancelable(false);
            internetDialog.setCanceledOnTouchOutside(false);
            RelativeLayout retryButton = internetDialog.findViewById(R.id.retryButton);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isConnected(activity)) {
                        cancelDailogBox();
                    }
                }
            });
        }
        // show() throws BadTokenException when the activity's window is gone, for example while it
        // is finishing; the dialog is then simply not shown.
        try {
            if (!internetDialog.isShowing()) {
                internetDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public void cancelDailogBox() {
        if (internetDialog != null && internetDialog.isShowing()) {
            internetDialog.dismiss();
        }
    }

    /**
     * Releases the dialog built for this screen, so the next checkInternet builds a new one.
     */
    public void ondestory(Activity activity) {
        cancelDailogBox();
        // Dropping the reference lets the dialog and the activity it holds be collected.
        internetDialog = null;
    }

    private boolean isConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
