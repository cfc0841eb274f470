/*
 * Robolectric tests start splashActivity, with or without a "key" extra, and read the intent it
 * starts within the time given to AppHost.nextStarted. They cover the preferences copied from the
 * config, the close screen, the slow-network timeout, the screen a notification link opens from
 * the database or the backend, and that later database writes start no second screen.
 */
package belravo.infotech.ringas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import belravo.infotech.ringas.movies.AppCloseActivity;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/** The launcher: the config gate, and a link opened from a notification ("key" extra). */
@RunWith(RobolectricTestRunner.class)
public class splashActivityTest {
    /**
     * The AllValues file the launcher writes; the backend tests also write into it before
     * launching.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /**
     * Builds and sets up a new launcher for intent and returns the first intent it starts within
     * millis, or null if it starts none.
     */
    private Intent next(Intent intent, long millis) {
        return AppHost.nextStarted(Robolectric.buildActivity(splashActivity.class, intent).setup().get(), millis);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void launcherStoresConfigAndOpensMainScreenListingJustAdded() {
        Intent main = next(new Intent(), 5000);
        assertEquals(playerActivity.class.getName(), screen(main));
        assertEquals("https://db.example/", prefs.getString("mixData", null));
        assertEquals("https://sharelinks.example/", prefs.getString("shareLink", null));
        assertEquals("ca-app-pub-0000000000000000/1000000004", prefs.getString("bannerId", null));
        assertEquals("http://127.0.0.1:8765/", prefs.getString("urlPath", null));
        assertEquals("false", prefs.getString("databaseUseOrNot", null));

        // The intent the launcher started is launched in turn, and after 3000 ms its mixList must
        // hold 16 just-added entries.
        RecyclerView justAdded = AppHost.launch(main).findViewById(R.id.mixList);
        AppHost.run(3000);
        assertEquals(16, justAdded.getAdapter().getItemCount());
        assertTrue(AppHost.texts(justAdded).toString().contains("| Jatt Da Tractor,"));
    }

    @Test
    public void appCloseOpensTheCloseScreen() {
        // appClose "true" sends the launcher to AppCloseActivity instead of the main screen.
        LocalDatabase.write("ringasadmob/appClose", "true");
        assertEquals(AppCloseActivity.class.getName(), screen(next(new Intent(), 5000)));
    }

    @Test
    public void configChangeAfterLaunchOpensNoSecondScreen() {
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        assertEquals(playerActivity.class.getName(), screen(AppHost.nextStarted(splash, 5000)));
        // Once the first screen has started, a config write must start nothing more within 1000
        // ms.
        LocalDatabase.write("path/shareLink", "https://sharelinks2.example/");
        assertNull(AppHost.nextStarted(splash, 1000));
    }

    @Test
    public void noConfigWithin30sShowsSlowToastAndOpensMainScreen() {
        // With path null no config arrives: nothing has started at 29 s, and the main screen
        // starts with the slow toast within the next 2 s, so the timeout falls between 29 s and 31
        // s.
        LocalDatabase.write("path", null);
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        AppHost.run(29000);
        assertNull(AppHost.nextStarted(splash, 0));
        assertEquals(playerActivity.class.getName(), screen(AppHost.nextStarted(splash, 2000)));
        assertEquals("Your Internet is Very Slow Please Check and Try Again", ShadowToast.getTextOfLatestToast());
    }

    private Intent openLink(String link) {
        return next(new Intent().putExtra("key", link), 5000);
    }

    /**
     * Shared by the database and backend tests: the movie link maps to its title and share url,
     * kala-s2-e1 maps to key KALA, season S2 and episode 1, and an unknown movie ends on the main
     * screen with the expired-link toast.
     */
    private void linksOpenTheirTitles() {
        Intent movie = openLink("https://ringas.example/movie/steel-canyon.html");
        assertEquals(detailActivity.class.getName(), screen(movie));
        assertEquals("Steel Canyon", movie.getStringExtra("movieName"));
        assertEquals("https://ringas.example/movie/steel-canyon.html", movie.getStringExtra("shareUrl"));

        Intent series = openLink("https://ringas.example/webseries/kala-s2-e1.html");
        assertEquals(webDetailActivity.class.getName(), screen(series));
        assertEquals("KALA", series.getStringExtra("key"));
        assertEquals("S2", series.getStringExtra("season"));
        assertEquals("1", series.getStringExtra("episodeNo"));

        assertEquals(playerActivity.class.getName(), screen(openLink("https://ringas.example/movie/gone.html")));
        assertEquals("This link is expire please watch other videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationLinkFromTheDatabase() {
        linksOpenTheirTitles();
        // A key of "false" opens the main screen directly.
        assertEquals(playerActivity.class.getName(), screen(openLink("false")));
    }

    @Test
    public void changesAfterALinkOpenedItsTitleOpenNoOtherScreen() {
        splashActivity splash = Robolectric.buildActivity(splashActivity.class,
                new Intent().putExtra("key", "https://ringas.example/webseries/kala-s2-e1.html")).setup().get();
        assertEquals(webDetailActivity.class.getName(), screen(AppHost.nextStarted(splash, 5000)));
        // Writes to the series, the movies and the config after the title has opened must start no
        // other screen.
        LocalDatabase.write("webSeries/14/rating", "Hindi");
        LocalDatabase.write("allMovie/0/rating", "9");
        LocalDatabase.write("path/shareLink", "https://sharelinks2.example/");
        assertNull(AppHost.nextStarted(splash, 1000));
    }

    @Test
    public void unreachableBackendOpensMainScreen() {
        // urlPath points under missing/ with the backend selected, and the link must still end on
        // the main screen.
        prefs.edit().putString("urlPath", "http://127.0.0.1:8765/missing/").putString("databaseUseOrNot", "true").apply();
        assertEquals(playerActivity.class.getName(), screen(openLink("https://ringas.example/movie/steel-canyon.html")));
    }

    @Test
    public void notificationLinkFromTheBackend() {
        // The same link checks as the database test, run with databaseUseOrNot "true".
        prefs.edit().putString("urlPath", "http://127.0.0.1:8765/").putString("databaseUseOrNot", "true").apply();
        linksOpenTheirTitles();
    }
}
