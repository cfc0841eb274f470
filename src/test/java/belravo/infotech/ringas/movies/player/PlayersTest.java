/*
 * Drives the three player screens under Robolectric with the extras the detail screen sends, then
 * checks what each leaves behind: what is on screen, the next started activity, and the
 * recent-watch row in the in-memory database. Before each test, setUp starts the AppHost
 * simulation, empties LocalDatabase and stores the preferences the players read, including cached
 * ad ids. AppHost.run advances simulated time so delayed callbacks such as ad timeouts and the
 * playback fallback can fire, so playback assertions hold only after enough time has passed. The
 * static helpers title and prefs are public.
 */
package belravo.infotech.ringas.movies.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.firebase.client.LocalDatabase;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.backend.BackendServer;
import belravo.infotech.ringas.movies.playerActivity;

/** The three players, opened with the extras detailActivity sends for a sample title. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Base of the media paths on the local test server; sample.mp4 runs ten minutes (600000 ms,
     * per the totalTime check) and missing.mp4 cannot be opened.
     */
    public static final String MEDIA = "http://127.0.0.1:8765/media/";

    @Before
    public void setUp() {
        // Each test begins with a running host, an empty database tree and both ad ids cached;
        // tests that need other preferences overwrite them after this.
        AppHost.start();
        LocalDatabase.reset();
        prefs(true);
    }

    @After
    public void tearDown() {
        // Clearing again after each test keeps one test's rows from reaching the next, where
        // onlyRow's size check would fail.
        LocalDatabase.reset();
    }

    /** The keys splashActivity stores that the players read; with adIds the ad ids are cached. */
    public static void prefs(boolean adIds) {
        // apply updates the in-memory preferences at once, so the activity built next reads these
        // values even before the disk write completes.
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit();
        // recent and mixData point at the fake database host, urlPath at the local test server.
        e.putString("recent", "https://db.example/").putString("mixData", "https://db.example/")
                .putString("urlPath", "http://127.0.0.1:8765/");
        if (adIds) {
            // With these two ids absent, the video player fetches them from the backend instead,
            // as videoPlayerFetchesAdIdsFromRingasadmobThenFallbackPlays checks.
            e.putString("admobinterstitialId", "i1").putString("admobvideoId", "v1");
        }
        e.apply();
    }

    /** The intent detailActivity.playVideo sends. */
    public static Intent title(Class<?> player, String name, String url, String activity, int flag) {
        return new Intent(RuntimeEnvironment.getApplication(), player).putExtra("url", url)
                .putExtra("movieName", name).putExtra("imageHorizontalPoster", MEDIA + "h-red.png")
                .putExtra("imageVericalPoster", MEDIA + "v-red.png").putExtra("driveImageHorizontalPoster", "FALSE")
                .putExtra("driveImageVerticalPoster", "FALSE").putExtra("Catergory", "Action")
                .putExtra("activity", activity).putExtra("rating", "HD 720p").putExtra("Industry", "Bollywood")
                .putExtra("htmlFile", "https://ringas.example/movie/" + name.replace(' ', '-') + ".html")
                .putExtra("flag", flag);
    }

    /** The rows written under ringasRecentWatch/<default myRefer>. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, String>> recentRows() {
        // The generic cast is unchecked: a non-map node throws ClassCastException here, while a
        // map whose values are not string maps only fails later, when a field is read; a missing
        // node gives null.
        return (Map<String, Map<String, String>>) LocalDatabase.read("ringasRecentWatch/PRI98036");
    }

    static Map<String, String> onlyRow() {
        Map<String, Map<String, String>> rows = recentRows();
        // Exactly one row must exist: no write, or a second write under another key, fails here; a
        // missing node throws NullPointerException instead.
        assertEquals(1, rows.size());
        return rows.values().iterator().next();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // checked once; if nothing was started it returns null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void videoPlayerPlaysResizesAndResumesAndBackWritesRecentWatch() {
        // currentTime is a string extra in milliseconds; 60000 asks playback to resume one minute
        // in.
        ActivityController<VideoPlayer> c = Robolectric.buildActivity(VideoPlayer.class,
                title(VideoPlayer.class, "Toofan Express", MEDIA + "sample.mp4", "1", 1)
                        .putExtra("currentTime", "60000")).setup();
        VideoPlayer vp = c.get();
        AppHost.run(3000); // rewarded, AdMob and Facebook interstitials answer no fill: playback starts
        assertEquals("Toofan Express", ((TextView) vp.findViewById(R.id.movieName)).getText().toString());
        SimpleExoPlayerView playerView = vp.findViewById(R.id.player_view);
        View toolBar = vp.findViewById(R.id.toolBarLayout);
        assertEquals(View.VISIBLE, toolBar.getVisibility()); // the controller shows on playback
        // Each tap on the player view toggles the controller that carries the toolbar: hidden
        // after the first tap, shown again after the second.
        playerView.performClick();
        assertEquals(View.GONE, toolBar.getVisibility());
        playerView.performClick();
        assertEquals(View.VISIBLE, toolBar.getVisibility());

        // The resize control alternates between fill and fit, announcing each with a toast whose
        // text is checked exactly as the screen spells it.
        vp.findViewById(R.id.resizeLayout).performClick();
        assertEquals("Zoom to Fill", ShadowToast.getTextOfLatestToast());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());
        vp.findViewById(R.id.resizeLayout).performClick();
        assertEquals("Orginial", ShadowToast.getTextOfLatestToast());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView.getResizeMode());

        c.pause().stop();
        AppHost.run(60000); // paused: the position holds
        c.restart().resume();
        AppHost.run(1000);
        vp.onBackPressed();
        assertStarted(vp, playerActivity.class);
        Map<String, String> row = onlyRow();
        assertEquals("Toofan Express", row.get("movieName"));
        assertEquals(MEDIA + "sample.mp4", row.get("videoUrl"));
        // Playback started at 60000 and had only a few seconds of unpaused simulated time, so the
        // value stays well under 100000; had the 60 s stop counted, it would exceed 120000.
        long position = Long.parseLong(row.get("currentTime"));
        assertTrue("resumed at currentTime and held while paused: " + position, position >= 60000 && position < 100000);
        // totalTime is the sample's full length in milliseconds, stored as a string like every
        // other field of the row.
        assertEquals("600000", row.get("totalTime"));
        // the link fields the recent readers require
        assertEquals("FALSE", row.get("downloadUrlOne"));
        assertEquals("FALSE", row.get("directSecond"));
        c.pause().stop().destroy();
    }

    @Test
    public void videoPlayerFetchesAdIdsFromRingasadmobThenFallbackPlays() {
        // commit writes synchronously; with both ids removed, the player has to read them from the
        // backend before it can request ads.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit()
                .remove("admobinterstitialId").remove("admobvideoId").commit();
        VideoPlayer vp = Robolectric.buildActivity(VideoPlayer.class,
                title(VideoPlayer.class, "Kaala Sach", MEDIA + "sample.mp4", "1", 0)).setup().get();
        AppHost.run(1000);
        // The id comes from the test backend and is then cached in AllValues, so later opens skip
        // the fetch.
        assertEquals("ca-app-pub-0000000000000000/1000000002", vp.getSharedPreferences("AllValues",
                Context.MODE_PRIVATE).getString("admobvideoId", null));
        // Playback has not started while the ads are pending, so the controller and its toolbar
        // are still hidden.
        assertEquals(View.GONE, vp.findViewById(R.id.toolBarLayout).getVisibility());
        AppHost.run(16000); // the 15 s fallback starts playback
        assertEquals(View.VISIBLE, vp.findViewById(R.id.toolBarLayout).getVisibility());
    }

    @Test
    public void videoPlayerLeftDuringTheWaitStillStartsOnReturn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit()
                .remove("admobinterstitialId").remove("admobvideoId").putString("mixData", "false").commit();
        ActivityController<VideoPlayer> c = Robolectric.buildActivity(VideoPlayer.class,
                title(VideoPlayer.class, "Kaala Sach", MEDIA + "sample.mp4", "1", 0)).setup();
        AppHost.run(1000);
        // Stopping during the ad wait and letting more than the 15 s fallback pass while away
        // covers a fallback that fires while the screen is not visible.
        c.pause().stop();
        AppHost.run(16000);
        c.restart().start().resume();
        AppHost.run(16000); // the 15 s fallback runs again and starts playback
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.toolBarLayout).getVisibility());
        // the ten-minute sample gets no mid-video ad times
        assertEquals(0, c.get().getSharedPreferences("randomTimeSave", Context.MODE_PRIVATE).getInt("array_size", -1));
        c.pause().stop().destroy();
    }

    @Test
    public void videoPlayerReportsASourceThatCannotBeOpened() {
        Robolectric.buildActivity(VideoPlayer.class,
                title(VideoPlayer.class, "Operation Neelgiri", MEDIA + "missing.mp4", "1", 0)).setup();
        AppHost.run(3000);
        assertEquals("Video Not Supported Please Download the Video", ShadowToast.getTextOfLatestToast());
        // The loop accepts any row matching both name and link, so other rows in the error list do
        // not affect the result.
        boolean stored = false;
        for (Map<String, String> row : BackendServer.errorRows()) {
            stored |= "Operation Neelgiri".equals(row.get("Name")) && (MEDIA + "missing.mp4").equals(row.get("Link"));
        }
        // The message is the stored rows' text, which shows what was written instead.
        assertTrue(BackendServer.errorRows().toString(), stored);
    }

    @Test
    public void drivePlayerOpensBrowserOrDriveAppAndBackWritesRecentWatch() {
        String url = "https://drive.example/file/d/sher-dil-returns-1/view";
        ActivityController<DrivePlayer> c = Robolectric.buildActivity(DrivePlayer.class,
                title(DrivePlayer.class, "Sher Dil Returns", url, "3", 1)).setup();
        DrivePlayer dp = c.get();
        Intent view = AppHost.nextStarted(dp, 3000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        // No package is set, so the view intent can go to any handler such as a browser; the Drive
        // app is not installed at this point.
        assertNull(view.getPackage());
        c.pause().stop().restart().resume(); // back from the browser
        assertEquals(View.VISIBLE, dp.findViewById(R.id.commentText).getVisibility());
        dp.onBackPressed();
        assertStarted(dp, playerActivity.class);
        Map<String, String> row = onlyRow();
        assertEquals("Sher Dil Returns", row.get("movieName"));
        assertEquals(url, row.get("videoUrl"));
        // The drive player keeps no playback position, so the row records 0.
        assertEquals("0", row.get("currentTime"));
        assertEquals("FALSE", row.get("downloadUrlSecond"));

        // Registering a package under the Drive app's name makes the next open set that package on
        // its view intent instead of leaving it open.
        PackageInfo drive = new PackageInfo();
        drive.packageName = "com.google.android.apps.docs";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(drive);
        DrivePlayer second = Robolectric.buildActivity(DrivePlayer.class,
                title(DrivePlayer.class, "Sher Dil Returns", url, "3", 0)).setup().get();
        assertEquals("com.google.android.apps.docs", AppHost.nextStarted(second, 3000).getPackage());
    }

    @Test
    public void youtubePlaysItsUrlAndBackGoesHome() {
        Youtube yt = Robolectric.buildActivity(Youtube.class,
                title(Youtube.class, "Lal Batti Raid", "lalbattir01", "2", 1)).setup().get();
        AppHost.run(500);
        YouTubePlayerView.Player player = ((YouTubePlayerView) yt.findViewById(R.id.youtubeVideo1)).getPlayer();
        assertEquals("lalbattir01", player.getVideoId());
        // Half a second of simulated time is enough for the view to load that id and start
        // playing.
        assertTrue(player.isPlaying());
        yt.onBackPressed();
        assertStarted(yt, playerActivity.class);
    }
}
