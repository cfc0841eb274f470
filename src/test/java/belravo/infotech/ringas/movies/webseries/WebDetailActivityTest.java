/*
 * Robolectric tests drive webDetailActivity with intents shaped like those sent by a list tile, a
 * path link or a season tile, then read its views, the next intent it starts and LocalDatabase.
 * Each test first resets LocalDatabase and the static flags on webDetailActivity and
 * splashActivity. It then calls prefs to choose the database or the backend, and only after that
 * builds the screen, because the screen reads those preferences while it starts. Episode taps go
 * through dispatchTouchEvent instead of performClick, so the episode list's item touch listener
 * receives real touch events. WebSeriesTabTest reuses prefs.
 */
package belravo.infotech.ringas.movies.webseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.LocalDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.Download.InnerDownloadActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.splashActivity;

/** The web-series detail screen, its watch later and its share link. */
@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {
    /**
     * Base of the media URLs given to the screen and expected back from it; it uses the same host
     * and port as the urlPath preference that prefs writes.
     */
    private static final String MEDIA = "http://127.0.0.1:8765/media/";

    @Before
    public void setUp() {
        AppHost.start();
        LocalDatabase.reset();
        // Static fields outlive one activity, so every test starts from these values again;
        // pickedEpisodeFallsBackToItsOwnPoster sets the load flag to false before it seeds
        // webSeriesList itself.
        webDetailActivity.webSeriesDataOnlineLoadFirsTime = true;
        splashActivity.suggestionListShowOrNot = "true";
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
        // Only emptyAdListIsFetchedOnce sets adLayoutShowOrNot, so clearing the static here keeps
        // its ad setting out of later tests.
        splashActivity.adLayoutShowOrNot = "";
    }

    /** The keys splashActivity writes that these screens read; db "false" = Firebase, else the backend. */
    static void prefs(String db) {
        // commit writes synchronously, so every key is in place before the caller builds the
        // activity on its next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("movie", "https://db.example/").putString("recent", "https://db.example/")
                .putString("mixData", "https://db.example/").putString("urlPath", "http://127.0.0.1:8765/")
                .putString("databaseUseOrNot", db).putString("driveImageShowOrNot", "false").commit();
    }

    /** Opens series MIRZ season S1 with the extras a list tile sends (fullListAdapter). */
    private static ActivityController<webDetailActivity> open(String url, int backFlag) {
        // The tests pass recentBackFlag 5 where back is checked to reopen playerActivity, and 2
        // everywhere else.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webDetailActivity.class)
                .putExtra("flag", "1").putExtra("key", "MIRZ").putExtra("season", "S1").putExtra("episodeNo", "1")
                .putExtra("url", url).putExtra("DriveUrl", url).putExtra("recentBackFlag", backFlag);
        ActivityController<webDetailActivity> controller = Robolectric.buildActivity(webDetailActivity.class, intent).setup();
        // The lists fill after setup returns, so AppHost.run(1500) is given before the controller
        // is handed back and the tests read text or item counts.
        AppHost.run(1500);
        return controller;
    }

    private static String text(webDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A finger tap on the row at position, as the episode list's touch listener sees it. */
    private static void tap(RecyclerView list, int position) {
        // findViewByPosition returns null for a row that is not laid out, so position must be on
        // screen; the tap lands at the centre of that row.
        View row = list.getLayoutManager().findViewByPosition(position);
        tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** A finger tap at (x, y) in the list. */
    private static void tap(RecyclerView list, float x, float y) {
        // Down and up share one down time with the up 50 ms later and at the same point, a short
        // press with no movement in between.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the list time to act on the tap before the caller reads the episode name.
        AppHost.run(1000);
    }

    @Test
    public void seriesEpisodesSeasonsPlayerAndDownloadFromDatabase() {
        prefs("false");
        webDetailActivity screen = open(MEDIA + "h-purple.png", 2).get();
        assertEquals("MIRZ", text(screen, R.id.movieNameText));
        assertEquals("Season-1", text(screen, R.id.seasonNameText));
        assertEquals("Episode-1 (Hindi)", text(screen, R.id.episodeNameText));
        RecyclerView episodes = screen.findViewById(R.id.episodeList);
        assertEquals(4, episodes.getAdapter().getItemCount());

        // Position 1 is the second row, so the episode text moves from Episode-1 to Episode-2 and
        // the recommendations are loaded for it.
        tap(episodes, 1);
        assertEquals("Episode-2 (Hindi)", text(screen, R.id.episodeNameText));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recommenderList)).getAdapter().getItemCount());
        // Playing takes two clicks, playLayout and then button1, after which the started intent is
        // VideoPlayer carrying episode 2's url, key, path and number.
        screen.findViewById(R.id.playLayout).performClick();
        screen.findViewById(R.id.button1).performClick();
        Intent play = AppHost.nextStarted(screen, 500);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(MEDIA + "sample.mp4?v=mirz-s1-e2", play.getStringExtra("url"));
        assertEquals("MIRZ/S1/2", play.getStringExtra("key") + "/" + play.getStringExtra("path") + "/" + play.getStringExtra("episode"));

        // Download sends the season as path and a display name built from series, season and
        // episode number, here "MIRZ Season-1 Episode 2".
        screen.findViewById(R.id.downloadIcon).performClick();
        Intent download = AppHost.nextStarted(screen, 500);
        assertEquals(InnerDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("S1", download.getStringExtra("path"));
        assertEquals("MIRZ Season-1 Episode 2", download.getStringExtra("movieName"));
        assertEquals("https://ringas.example/webseries/mirz-s1-e2.html", download.getStringExtra("htmlFile"));

        RecyclerView seasons = screen.findViewById(R.id.seasonList);
        assertEquals(1, seasons.getAdapter().getItemCount());
        // The season list has a single tile, and clicking its image opens MIRZ season S2 from
        // episode 1.
        seasons.getLayoutManager().findViewByPosition(0).findViewById(R.id.image).performClick();
        Intent season = AppHost.nextStarted(screen, 500);
        assertEquals("MIRZ S2 1", season.getStringExtra("key") + " " + season.getStringExtra("season") + " " + season.getStringExtra("episodeNo"));
        // a tap while the season list is changing (no position) opens nothing
        seasons.getAdapter().notifyDataSetChanged();
        // getChildAt reaches the row that is still attached, because findViewByPosition cannot
        // find it until the next layout.
        seasons.getChildAt(0).findViewById(R.id.image).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w480dp")
    public void tapBesideTheEpisodesOpensNoEpisode() {
        prefs("false");
        webDetailActivity screen = open(MEDIA + "h-purple.png", 2).get();
        RecyclerView episodes = screen.findViewById(R.id.episodeList);
        tap(episodes, 1);
        // Worked point: x = width - 1 is the last pixel column inside the list, and y is halfway
        // down it.
        float x = episodes.getWidth() - 1, y = episodes.getHeight() / 2f;
        assertNull(episodes.findChildViewUnder(x, y));
        tap(episodes, x, y);
        // The empty-space tap must leave the episode picked by the first tap, Episode-2,
        // unchanged.
        assertEquals("Episode-2 (Hindi)", text(screen, R.id.episodeNameText));
    }

    @Test
    public void episodesFromBackendAndBackToMainScreen() {
        // "true" selects the backend, and the screen must still show four episodes and one season.
        prefs("true");
        webDetailActivity screen = open(MEDIA + "h-purple.png", 5).get();
        assertEquals("Episode-1 (Hindi)", text(screen, R.id.episodeNameText));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.episodeList)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.seasonList)).getAdapter().getItemCount());
        // With recentBackFlag 5, back starts playerActivity, and the flag is checked by masking
        // FLAG_ACTIVITY_CLEAR_TOP out of the intent flags.
        screen.onBackPressed();
        Intent main = AppHost.nextStarted(screen, 500);
        assertEquals(playerActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void episodeTouchListenerIsAddedOnceAcrossRestarts() throws Exception {
        prefs("false");
        ActivityController<webDetailActivity> controller = open(MEDIA + "h-purple.png", 2);
        // A full pause-to-resume cycle runs the restart and start callbacks again, and the episode
        // list must still hold a single item touch listener afterwards.
        controller.pause().stop().restart().start().resume();
        // mOnItemTouchListeners is a private RecyclerView field, so it is read by reflection.
        Field listeners = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        listeners.setAccessible(true);
        assertEquals(1, ((List<?>) listeners.get(controller.get().findViewById(R.id.episodeList))).size());
    }

    @Test
    public void recommendationSamplingEndsAndCanPickTheLastEntry() {
        // A sampling that never ends would spin on the main thread here; stop it rather than hang the run.
        Timer watchdog = AppHost.watchdog();
        prefs("false");
        // Of 32 entries, indices 0 to 30 carry key MIRZ, the series being opened, and only index
        // 31 carries LAST; the expected recommender count of 1 means sampling has to reach the
        // last index and then stop.
        List<justAddedMessages> pool = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            pool.add(new justAddedMessages("webSeries", "FALSE", "h", "v", "name" + i, "Hindi", "FALSE", "FALSE", "FALSE",
                    "FALSE", "FALSE", "FALSE", "html" + i, "webSeries", "FALSE", "P", i < 31 ? "MIRZ" : "LAST", "S1", "h", "v"));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("webSeriesList", new Gson().toJson(pool)).commit();
        RecyclerView recommended = open(MEDIA + "h-purple.png", 2).get().findViewById(R.id.recommenderList);
        // Reaching this line means the sampling returned, so the watchdog is cancelled before the
        // count is checked.
        watchdog.cancel();
        assertEquals(1, recommended.getAdapter().getItemCount());
    }

    @Test
    public void episodeOpenedByPathLoadsItsSeasonFromBackend() {
        prefs("true");
        // flag "0" passes the season as "path" rather than "season", with episode 2; from the
        // backend the screen must load all four S1 episodes and show episode 2.
        webDetailActivity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), webDetailActivity.class)
                .putExtra("flag", "0").putExtra("key", "MIRZ").putExtra("path", "S1").putExtra("episodeNo", "2").putExtra("url", MEDIA + "h-purple.png"));
        AppHost.run(1500);
        assertEquals("Episode-2 (Hindi)", text(screen, R.id.episodeNameText));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.episodeList)).getAdapter().getItemCount());
    }

    @Test
    public void seasonOpenedWithoutEpisodeNumberTakesEpisodeTaps() {
        prefs("false");
        // Unlike open, no episodeNo extra is sent, and episode taps must still change the shown
        // episode.
        webDetailActivity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), webDetailActivity.class)
                .putExtra("flag", "1").putExtra("key", "MIRZ").putExtra("season", "S1").putExtra("url", MEDIA + "h-purple.png"));
        AppHost.run(1500);
        tap((RecyclerView) screen.findViewById(R.id.episodeList), 1);
        assertEquals("Episode-2 (Hindi)", text(screen, R.id.episodeNameText));
    }

    @Test
    public void emptyAdListIsFetchedOnce() {
        prefs("false");
        // Suggestions are switched off, ads on, and nativeAdLayout is written as null, so the ad
        // list comes back empty.
        splashActivity.suggestionListShowOrNot = "false";
        splashActivity.adLayoutShowOrNot = "true";
        LocalDatabase.write("nativeAdLayout", null);
        ViewPager pager = open(MEDIA + "h-purple.png", 2).get().findViewById(R.id.viewPager);
        // The adapter is held by identity; after another 2000 ms it must be the same object, so
        // the empty list was not fetched and set again.
        Object shown = pager.getAdapter();
        AppHost.run(2000);
        assertSame(shown, pager.getAdapter());
    }

    @Test
    public void pickedEpisodeFallsBackToItsOwnPoster() {
        prefs("false");
        webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
        List<justAddedMessages> season = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // Both episodes carry a loadable h-red.png and missing.png in a later image field, and
            // the screen itself opens with missing.png as its url.
            season.add(new justAddedMessages("webSeries", "1", MEDIA + "h-red.png", "v", "E" + i, "Hindi", "u", "FALSE", "FALSE",
                    "FALSE", "FALSE", "FALSE", "html" + i, "webSeries", "" + i, "FALSE", "MIRZ", "S1", MEDIA + "missing.png", "v"));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("webSeriesList", new Gson().toJson(season)).commit();
        webDetailActivity screen = open(MEDIA + "missing.png", 2).get();
        tap((RecyclerView) screen.findViewById(R.id.episodeList), 1);
        AppHost.run(2000);
        Drawable poster = ((ImageView) screen.findViewById(R.id.BlurImageView)).getDrawable();
        // getCreatedFromResId reports the resource a drawable came from; a match with
        // banner_hoirzontal_image would mean the placeholder is showing instead of the episode's
        // poster.
        assertNotEquals(R.drawable.banner_hoirzontal_image, shadowOf(poster).getCreatedFromResId());
    }

    @Test
    public void watchLaterSavesShowsSavedAndRemoves() {
        prefs("false");
        webDetailActivity screen = open(MEDIA + "h-purple.png", 2).get();
        screen.findViewById(R.id.savegrey).performClick();
        AppHost.run(500);
        // The saved row sits under a generated child key, so the test takes the first value rather
        // than a known key.
        Map<?, ?> rows = (Map<?, ?>) LocalDatabase.read("ringasPlaylist/PRI98036");
        Map<?, ?> row = (Map<?, ?>) rows.values().iterator().next();
        assertEquals("https://ringas.example/webseries/mirz-s1-e1.html", row.get("htmlFile"));
        assertEquals(MEDIA + "v-purple.png", row.get("ImageUrlVertical"));
        assertEquals(MEDIA + "sample2.mkv", row.get("videoUrlSecond"));
        assertEquals("MIRZ Season-1 Episode 1", row.get("movieName"));

        // A new screen for the same series must find the saved row, show saveblue and hide
        // savegrey; clicking saveblue then removes the node, so reading it returns null.
        screen = open(MEDIA + "h-purple.png", 2).get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.saveblue).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.savegrey).getVisibility());
        screen.findViewById(R.id.saveblue).performClick();
        AppHost.run(500);
        assertNull(LocalDatabase.read("ringasPlaylist/PRI98036"));
    }

    @Test
    public void shareMakesShortLinkAndOpensChooser() {
        prefs("false");
        webDetailActivity screen = open(MEDIA + "h-purple.png", 2).get();
        screen.findViewById(R.id.shareButton).performClick();
        Intent chooser = AppHost.nextStarted(screen, 500);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must name the series and carry the share-link.example short link, and it
        // must not contain "?link=" anywhere.
        assertTrue(text, text.contains("WebSeries Name : MIRZ Season-1 Episode 1\nLink : https://share-link.example/"));
        assertFalse(text.contains("?link="));
    }
}
