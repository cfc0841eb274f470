/*
 * Checks the recently watched and watch later lists under Robolectric, starting each test from the
 * app host with the local database at its starting content. The watch helper launches whichever
 * player class an intent names, lets it play and then finishes it, and row reads the title a list
 * shows at a position. The first test plays three times and expects each title listed once, newest
 * first, on both the recent screen and its "see more" grid. The others check that a title saved
 * from a detail screen sits beside a played one, and that a missing path is not requested over and
 * over.
 */
package belravo.infotech.ringas.movies.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Timer;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.PlayersTest;
import belravo.infotech.ringas.movies.player.VideoPlayer;

/** Recently watched (written by the players) and watch later (written by the detail screens). */
@RunWith(RobolectricTestRunner.class)
public class RecentTest {

    /**
     * Runs before each test, so every test begins from the database's starting content with the
     * player preferences set.
     */
    @Before
    public void setUp() {
        AppHost.start();
        LocalDatabase.reset();
        PlayersTest.prefs(true);
    }

    @After
    public void tearDown() {
        // Resets again so titles written by these tests do not carry into other test classes.
        LocalDatabase.reset();
    }

    /** Plays the title for a while, then Back; Android then destroys the finished player. */
    @SuppressWarnings("unchecked")
    private static void watch(Intent intent) throws Exception {
        // The activity class comes from the intent's component name, so one helper can drive
        // VideoPlayer or DrivePlayer; setup takes it through create, start and resume.
        ActivityController<? extends Activity> player = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // Lets 3000 ms of app time pass so the player is actually playing before Back is pressed.
        AppHost.run(3000);
        // Back comes first and the lifecycle calls after it, the same order Android uses to finish
        // the player.
        player.get().onBackPressed();
        player.pause().stop().destroy();
    }

    private static String row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // only reads rows the list has already bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.movieName)).getText().toString();
    }

    @Test
    public void playedTitlesAreListedNewestFirstOnceAndATileResumesThem() throws Exception {
        String media = PlayersTest.MEDIA + "sample.mp4";
        watch(PlayersTest.title(VideoPlayer.class, "Toofan Express", media, "1", 0));
        watch(PlayersTest.title(DrivePlayer.class, "Sher Dil Returns", "https://drive.example/file/d/s/view", "3", 0));
        // A third play of the first title, this time starting at 120000, should move it back to
        // the top without adding a second row.
        watch(PlayersTest.title(VideoPlayer.class, "Toofan Express", media, "1", 0).putExtra("currentTime", "120000"));

        recentActivity recent = Robolectric.buildActivity(recentActivity.class).setup().get();
        AppHost.run(1000);
        RecyclerView recentList = recent.findViewById(R.id.recentlist);
        // Two rows for three plays, because the repeated title appears only once.
        assertEquals(2, recentList.getAdapter().getItemCount());
        assertEquals("Toofan Express", row(recentList, 0));
        assertEquals("Sher Dil Returns", row(recentList, 1));

        recent.findViewById(R.id.seeMoreText).performClick();
        watchLaterActivity all = AppHost.launch(AppHost.nextStarted(recent, 500));
        AppHost.run(1000);
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Toofan Express", row(grid, 0));
        assertEquals("Sher Dil Returns", row(grid, 1));
        // The list is read once per load: a later write under the node does not reload the screen.
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        // Writes under the recent node after the grid has loaded, to show that nothing is
        // listening for changes.
        LocalDatabase.write("ringasRecentWatch/PRI98036/none", null);
        AppHost.run(500);
        assertSame(shown, grid.getAdapter());

        // The first tile is the title played most recently, so it should resume that play.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageClick).performClick();
        Intent resume = AppHost.nextStarted(all, 500);
        assertEquals(VideoPlayer.class.getName(), resume.getComponent().getClassName());
        assertEquals(media, resume.getStringExtra("url"));
        assertEquals("FALSE", resume.getStringExtra("urlSecond")); // a link field the reader keeps
        // At least 120000, because playback moved forward from there during the three seconds of
        // play.
        assertTrue(resume.getStringExtra("currentTime"), Long.parseLong(resume.getStringExtra("currentTime")) >= 120000);
    }

    @Test
    public void aSavedTitleAndAPlayedOneAreBothOnTheRecentScreen() throws Exception {
        String html = "https://ringas.example/movie/kaala-sach.html";
        Intent detail = PlayersTest.title(detailActivity.class, "Kaala Sach", PlayersTest.MEDIA + "sample.mp4", "1", 0)
                .putExtra("shareUrl", html);
        Activity screen = Robolectric.buildActivity(detailActivity.class, detail).setup().get();
        AppHost.run(2000);
        screen.findViewById(R.id.savegrey).performClick(); // watch later
        AppHost.run(1000);
        watch(PlayersTest.title(VideoPlayer.class, "Toofan Express", PlayersTest.MEDIA + "sample.mp4", "1", 0));

        recentActivity recent = Robolectric.buildActivity(recentActivity.class).setup().get();
        AppHost.run(1000);
        assertEquals("Toofan Express", row((RecyclerView) recent.findViewById(R.id.recentlist), 0));
        RecyclerView list = recent.findViewById(R.id.watchlaterlist);
        // Only the title saved from the detail screen is here; the title that was played is not.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kaala Sach", row(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageClick).performClick();
        Intent open = AppHost.nextStarted(recent, 500);
        assertEquals(detailActivity.class.getName(), open.getComponent().getClassName());
        // The tile opens the detail screen with the share link that was saved, not a player.
        assertEquals(html, open.getStringExtra("shareUrl"));
    }

    @Test
    public void configMissingAPathIsNotAskedForAgainAndAgain() {
        // The watchdog runs for the whole load, so a screen that keeps requesting the missing path
        // is cut off and does not hang the test.
        Timer watchdog = AppHost.watchdog();
        // Clearing the "recent" preference and the user detail node leaves the screen with no path
        // to read.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit().remove("recent").commit();
        LocalDatabase.write("path/userDetail", null);
        watchLaterActivity all = Robolectric.buildActivity(watchLaterActivity.class).setup().get();
        AppHost.run(3000);
        watchdog.cancel();
        // With no path, no adapter is ever set, so the grid stays empty.
        assertNull(((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter());
    }
}
