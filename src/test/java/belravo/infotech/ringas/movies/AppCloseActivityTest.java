/*
 * Checks the app-closed screen end to end. With the appClose flag set, the launcher routes there;
 * the download button asks for storage permission and then starts DownloadSongService, which is
 * expected to enqueue the APK with the download manager. The completion broadcast then opens the
 * package installer through the file provider. Further tests check that stopping and restarting
 * the screen, or a config node missing a path, adds no database listeners, and that flag 1 makes
 * the button open the link instead. The local database is reset before and after each test.
 */
package belravo.infotech.ringas.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.util.List;
import java.util.Timer;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.splashActivity;

/** The app-closed screen and DownloadSongService, with the hand-over of the downloaded APK to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppCloseActivityTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The APK's URL on the loopback backend; it is expected both as the download source and, with
     * flag 1, as the opened link.
     */
    private static final String APK = "http://127.0.0.1:8765/media/ringas-new.apk";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LocalDatabase.reset();
        AppHost.start();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    @Test
    public void launcherOpensAppClosedScreenThatDownloadsAndInstallsTheApk() {
        // With appClose true the splash screen must send the app to AppCloseActivity; 35000 ms of
        // app time is the wait budget.
        LocalDatabase.write("ringasadmob/appClose", "true");
        Activity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        Intent next = AppHost.nextStarted(splash, 35000);
        assertEquals(AppCloseActivity.class.getName(), next.getComponent().getClassName());
        AppCloseActivity screen = AppHost.launch(next);
        AppHost.run(1000);
        // The screen's visible texts must include its fixed copy, the APK URL and the support
        // address.
        List<String> texts = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Ringas has moved",
                "Get the new version of the app", "ringas-new.apk", "Your watch list stays as it is.", APK,
                "Saved to Download/ringas-new.apk", "support@ringas.example", "Download")));

        // Permission is denied first, so the click must request it instead of downloading.
        shadowOf(app).denyPermissions(WRITE);
        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals(WRITE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(WRITE);
        // Robolectric shows no permission dialog, so the grant is delivered by hand with request
        // code 1.
        screen.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent service = shadowOf(app).getNextStartedService();
        // Robolectric records started services without running them, so the recorded intent is
        // used to create the service and deliver one start command.
        Robolectric.buildService(DownloadSongService.class, service).create().startCommand(0, 1);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(APK), shadowOf(request).getUri());
        // Compared by suffix so the test does not depend on the external storage root.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/ringas-new.apk"));

        // The completion broadcast is what hands the file to the installer; the run gives the
        // receiver time to react.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AppHost.run(200);
        Intent installer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file reaches the installer as a content URI from the app's file provider, and the
        // read-permission flag lets the installer open it.
        assertEquals("content://belravo.infotech.ringas.fileprovider/download/ringas-new.apk", installer.getData().toString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void eachStartReadsTheConfigOnce() {
        ActivityController<AppCloseActivity> controller = Robolectric.buildActivity(AppCloseActivity.class).setup();
        AppHost.run(1000);
        int listeners = AppHost.listeners();
        // A full pause, stop, start and resume; a listener registered again on each start would
        // raise the count.
        controller.pause().stop().start().resume();
        AppHost.run(1000);
        assertEquals(listeners, AppHost.listeners());
    }

    @Test
    public void aConfigNodeMissingAPathIsNotAskedForAgain() {
        // A watchdog in case the missing path makes the screen query again and again; it is
        // cancelled before the assertion.
        Timer watchdog = AppHost.watchdog();
        // Writing null removes path/shareLink from the config node.
        LocalDatabase.write("path/shareLink", null);
        Robolectric.buildActivity(AppCloseActivity.class).setup();
        AppHost.run(1000);
        // Counted after the first second; the following second must not add any listeners.
        int listeners = AppHost.listeners();
        AppHost.run(1000);
        watchdog.cancel();
        assertEquals(listeners, AppHost.listeners());
    }

    @Test
    public void flagOneOpensTheLink() {
        // Flag 1 hides the download location and makes the button open the APK URL in a viewer
        // rather than download it.
        LocalDatabase.write("ringasFinalAppClose/flag", "1");
        AppCloseActivity screen = Robolectric.buildActivity(AppCloseActivity.class).setup().get();
        AppHost.run(1000);
        assertEquals(View.GONE, screen.findViewById(R.id.downloadLocation).getVisibility());
        screen.findViewById(R.id.downloadButton).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(APK), link.getData());
    }
}
