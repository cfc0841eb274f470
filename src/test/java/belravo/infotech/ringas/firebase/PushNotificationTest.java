/*
 * Builds messages as the messaging library would deliver them, hands them to
 * MyFirebaseMessagingService, and checks the notifications it posts. A tap is replayed by sending
 * a notification's saved content intent to shareActivity, and the test checks which screen that
 * opens and with which extras. The saved preference databaseUseOrNot picks whether the video URL
 * in the message is resolved against the local database or the backend. AppHost.start runs before
 * each test and the local database is reset after each one.
 */
package belravo.infotech.ringas.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.client.LocalDatabase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.shareActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/** Push notifications: a message posts a notification; opening it resolves the title by its videoUrl. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Base for the notification image link and for the video URLs that the tests send as lookup
     * keys.
     */
    private static final String MEDIA = "http://127.0.0.1:8765/media/";

    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /** A message as the messaging library delivers it: data "activity", notification keys gcm.notification.*. */
    private static RemoteMessage message(String activity, String tag) {
        Bundle bundle = new Bundle();
        // The activity data key carries the video URL that shareActivity later uses to find the
        // title.
        bundle.putString("activity", activity);
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "New on Ringas");
        bundle.putString("gcm.notification.body", "Watch now");
        // The tag differs between tests: with movies the posted notification is expected to carry
        // a big picture, with wallet none.
        bundle.putString("gcm.notification.tag", tag);
        bundle.putString("gcm.notification.link", MEDIA + "h-red.png");
        bundle.putString("gcm.notification.click_action", "OPEN_ACTIVITY");
        return new RemoteMessage(bundle);
    }

    /** Delivers the messages to the service; returns the notifications posted. */
    private static List<Notification> receive(RemoteMessage... messages) {
        // A new service is built for each call, but within one test notifications build up in the
        // shadow manager, so this returns everything posted so far.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        for (RemoteMessage message : messages) service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Taps the notification (sends its saved intent) with the given source; returns the screen shareActivity opens. */
    private static Intent open(Notification notification, String databaseUseOrNot) {
        // commit writes synchronously, so the source flag and backend path are in place before
        // shareActivity is launched.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit()
                .putString("databaseUseOrNot", databaseUseOrNot).putString("urlPath", "http://127.0.0.1:8765/").commit();
        // contentIntent is a PendingIntent; its saved intent is what a tap would send.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(shareActivity.class.getName(), tap.getComponent().getClassName());
        Activity share = AppHost.launch(tap);
        // Null when shareActivity starts nothing within 8 s of app time, which is how an unknown
        // link shows up.
        return AppHost.nextStarted(share, 8000);
    }

    @Test
    public void movieNotificationOpensDetailFromDatabase() {
        List<Notification> posted = receive(message(MEDIA + "sample.mp4?v=dhol-baaje-dhamaal", "movies"));
        assertEquals(1, posted.size());
        assertEquals("New on Ringas", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("Watch now", shadowOf(posted.get(0)).getContentText());
        assertNotNull(shadowOf(posted.get(0)).getBigPicture());
        // false resolves the title from the local database.
        Intent next = open(posted.get(0), "false");
        assertEquals(detailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dhol Baaje Dhamaal", next.getStringExtra("movieName"));
        assertEquals("https://ringas.example/movie/dhol-baaje-dhamaal.html", next.getStringExtra("shareUrl"));
    }

    @Test
    public void walletNotificationOpensWebSeriesFromBackend() {
        List<Notification> posted = receive(message(MEDIA + "sample.mp4?v=kala-s2-e3", "wallet"));
        assertEquals(1, posted.size());
        assertNull(shadowOf(posted.get(0)).getBigPicture());
        // true resolves through the backend; this link is a web-series episode, so
        // webDetailActivity opens with the full episode name and the same video URL.
        Intent next = open(posted.get(0), "true");
        assertEquals(webDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("The Kala Files S2E3", next.getStringExtra("fullName"));
        assertEquals(MEDIA + "sample.mp4?v=kala-s2-e3", next.getStringExtra("videoUrl"));
    }

    @Test
    public void unknownLinkShowsExpired() {
        // A URL that matches no title leaves shareActivity with no next screen; only the expiry
        // toast is shown.
        Intent next = open(receive(message(MEDIA + "gone.mp4", "movies")).get(0), "false");
        assertNull(next);
        assertEquals("This link is expire please watch other videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondNotificationOpensItsOwnTitle() {
        List<Notification> posted = receive(message(MEDIA + "sample.mp4?v=toofan-express", "movies"),
                message(MEDIA + "sample.mp4?v=kaala-sach", "movies"));
        // Two notifications are posted; tapping the last must open its own title, not the first
        // message's.
        Intent next = open(posted.get(posted.size() - 1), "false");
        assertEquals("Kaala Sach", next.getStringExtra("movieName"));
    }

    @Test
    public void newTokenSubscribesToTopicAll() {
        // onNewToken is expected to subscribe to topic all.
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onNewToken("token-1");
        AppHost.run(1000);
        // The messaging library queues topic operations in its own shared preferences; this reads
        // that queue back, and it must hold the entry for all.
        String queue = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!all"));
    }
}
