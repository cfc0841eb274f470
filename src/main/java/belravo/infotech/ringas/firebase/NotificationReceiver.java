/*
 * A broadcast receiver whose onReceive does nothing. It declares a reply key name and notification
 * id 200.
 */
package belravo.infotech.ringas.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_REPLY = "NotificationReply";
    public static final int NOTIFICATION_ID = 200;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
