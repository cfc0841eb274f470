package belravo.infotech.ringas.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Objects;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Objects.requireNonNull(FirebaseInstanceId.getInstance().getInstanceId().getResult()).getToken();
        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
}
