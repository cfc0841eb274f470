/*
 * Turns incoming push messages into system notifications that open shareActivity.
 * onMessageReceived reads an activity name from the message data, either directly or from a JSON
 * string under "data". It puts that name on a launch intent and wraps the intent in a
 * PendingIntent. It then builds a notification whose style depends on the notification tag. For
 * "movies", getBitmapfromUrl first downloads the notification link as an image, and the bitmap
 * field carries that image to the builder.
 */
package belravo.infotech.ringas.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.shareActivity;

/**
 * Handles push messages that carry a data map and shows at most one notification at a time.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Every posted notification uses this id, so a new one replaces the one already showing.
     */
    public static final int NOTIFICATION_ID = 200;
    /**
     * Holds the image for the message being handled. It is reset to null at the start of each
     * message that has a notification, so an earlier image is not reused.
     */
    private Bitmap bitmap;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String activityName = null;
        // A message with an empty data map is ignored completely, even if it has a notification
        // part.
        if (remoteMessage.getData().size() > 0) {
            try {
                activityName = remoteMessage.getData().get("activity");
                // If there is no top-level "activity" key, the value under "data" must be a JSON
                // string with an "activity" field. A failed parse or a missing field throws
                // JSONException, which the outer catch logs, and nothing is shown.
                if(activityName ==null){
                    JSONObject dataJson = new JSONObject(remoteMessage.getData().get("data"));
                    activityName = dataJson.getString("activity");
                }
                // On API 19 and up, a message with no notification part makes requireNonNull throw
                // here. The outer catch then ends handling without posting anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
	                Objects.requireNonNull(remoteMessage.getNotification()).getClickAction();
                Intent intent = new Intent(MyFirebaseMessagingService.this, shareActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The activity name goes to shareActivity as the "activity" extra; it can be null
                // only if the top-level key was present but mapped to null.
                intent.putExtra("activity", activityName);

	            RemoteMessage.Notification notification = remoteMessage.getNotification();
	            // Request code 0 and FLAG_UPDATE_CURRENT make each message reuse the same
	            // PendingIntent and overwrite its extras. FLAG_ONE_SHOT lets it fire only once.
	            PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                if (notification != null) {
                    bitmap = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
	                    try {
		                    Objects.requireNonNull(notification.getLink()).toString();
		                    // A missing link throws NullPointerException, which is caught here.
		                    // The bitmap stays null and the notification is still built, just
		                    // without an image.
		                    bitmap = getBitmapfromUrl(Objects.requireNonNull(notification.getLink()).toString());
	                    } catch (NullPointerException e) {
		                    e.printStackTrace();
	                    }
                }
                Notification.Builder builder = null;
                if (notification != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Only the "movies" and "wallet" tags produce a notification, and only on
                        // API 21 and up where a builder is created. "movies" adds the image as
                        // large icon and big picture; "wallet" has text only. Any other tag posts
                        // nothing.
                        if (Objects.equals(notification.getTag(), "movies")) {
                            //noinspection ConstantConditions
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new Notification.Builder(this).setContentTitle(notification.getTitle())
                                        .setContentText(notification.getBody()).setAutoCancel(true)
                                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                        .setColor(Color.GRAY)
                                        .setLargeIcon(bitmap)
                                        .setStyle(new Notification.BigPictureStyle()
                                                .bigPicture(bitmap))
                                        .setLights(Color.GRAY, 1000, 300)
                                        .setContentIntent(pendingIntent)
                                        .setDefaults(Notification.DEFAULT_VIBRATE)
                                        .setSmallIcon(R.mipmap.ic_launcher_round);
                            }
                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            if (notificationManager != null && builder != null) {
                                notificationManager.notify(NOTIFICATION_ID, builder.build());
                            }
                        } else if (Objects.equals(notification.getTag(), "wallet")) {
                            //noinspection ConstantConditions
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                builder = new Notification.Builder(this).setContentTitle(notification.getTitle())
                                        .setContentText(notification.getBody()).setAutoCancel(true)
                                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                        .setColor(Color.GRAY)
                                        .setLights(Color.GRAY, 1000, 300)
                                        .setContentIntent(pendingIntent)
                                        .setDefaults(Notification.DEFAULT_VIBRATE)
                                        .setSmallIcon(R.mipmap.ic_launcher_round);
                            }
                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            if (notificationManager != null && builder != null) {
                                notificationManager.notify(NOTIFICATION_ID, builder.build());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens an HTTP connection to the URL, decodes the response body as a bitmap and returns it.
     * Any exception, such as a malformed URL or an I/O failure, is logged and yields null.
     * BitmapFactory also returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects the
            // connection.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
