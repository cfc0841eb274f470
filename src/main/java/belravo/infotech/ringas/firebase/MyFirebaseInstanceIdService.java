/*
 * Subscribes the device to the "all" messaging topic each time Firebase issues it a new
 * registration token.
 */
package belravo.infotech.ringas.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
}
