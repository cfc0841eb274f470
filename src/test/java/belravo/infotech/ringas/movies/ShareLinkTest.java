/*
 * Robolectric tests for opening a shared link. Each test builds a short link for a title's
 * htmlFile and checks that the system resolves it to shareActivity. It then launches that activity
 * and checks which player it starts and with which extras. The movie and series tests also write
 * to LocalDatabase after the first start, to show that later data changes start no second player.
 * LocalDatabase is reset before and after each test, and the database-versus-backend choice comes
 * from the "databaseUseOrNot" preference that sharedLink writes.
 */
package belravo.infotech.ringas.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.firebase.client.LocalDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;

/** Opening a shared link: the short link resolves to a title's htmlFile, and shareActivity opens its player. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {

    @Before
    public void setUp() {
        LocalDatabase.reset();
        AppHost.start();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /** The VIEW intent for the short link that the share control makes for htmlFile (as detailActivity does). */
    private static Intent sharedLink(String htmlFile, String databaseUseOrNot) {
        // commit writes synchronously, so shareActivity sees the source choice and urlPath as soon
        // as it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit()
                .putString("databaseUseOrNot", databaseUseOrNot).putString("urlPath", "http://127.0.0.1:8765/").commit();
        // The long link carries htmlFile as its link parameter, and the short link is built from
        // it.
        Uri shortLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse("https://sharelinks.example/?link=" + htmlFile + "&apn=belravo.infotech.ringas&amv=1&efr=1"))
                .setDomainUriPrefix("sharelinks.example")
                .buildShortDynamicLink().getResult().getShortLink();
        Intent view = new Intent(Intent.ACTION_VIEW, shortLink).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the VIEW and BROWSABLE intent proves the app's intent filter routes short
        // links to shareActivity. The explicit class is then set so the launch does not depend on
        // resolution again.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(shareActivity.class.getName(), target);
        return view.setClassName(RuntimeEnvironment.getApplication(), target);
    }

    @Test
    public void sharedMovieOpensItsPlayerFromDatabase() {
        // "false" makes shareActivity read the title from the database.
        shareActivity share = AppHost.launch(sharedLink("https://ringas.example/movie/lal-batti-raid.html", "false"));
        Intent next = AppHost.nextStarted(share, 5000);
        assertEquals(Youtube.class.getName(), next.getComponent().getClassName());
        assertEquals("Lal Batti Raid", next.getStringExtra("movieName"));
        assertEquals("lalbattir01", next.getStringExtra("url"));
        // later changes to the paths or to the movie list open no player again
        LocalDatabase.write("path/recent", "https://db.example/");
        LocalDatabase.write("allMovie/1/rating", "HD 1080p");
        AppHost.run(1000);
        // getNextStartedActivity returns null when no further activity was started after the first
        // player.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void sharedSeriesOpensOnceFromDatabase() {
        shareActivity share = AppHost.launch(sharedLink("https://ringas.example/webseries/mirz-s1.html", "false"));
        Intent next = AppHost.nextStarted(share, 5000);
        assertEquals(DrivePlayer.class.getName(), next.getComponent().getClassName());
        // A change to the series list after the player opened must not open it again.
        LocalDatabase.write("webSeries/0/rating", "Hindi");
        AppHost.run(1000);
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void sharedEpisodeOpensItsPlayerFromBackend() {
        // "true" takes the backend path, which must pass the same htmlFile on to the player.
        shareActivity share = AppHost.launch(sharedLink("https://ringas.example/webseries/mirz-s1-e2.html", "true"));
        Intent next = AppHost.nextStarted(share, 8000);
        assertEquals(VideoPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("Mirror Zone S1E2", next.getStringExtra("movieName"));
        assertEquals("https://ringas.example/webseries/mirz-s1-e2.html", next.getStringExtra("htmlFile"));
    }

    /** Paths not cached yet ("all" is "false"): the lookup runs again with the shared link, not with an empty one. */
    @Test
    public void lookupBeforePathsAreSetKeepsTheLink() {
        // The stored path is "false", meaning it is not set yet, so the first lookup cannot run.
        LocalDatabase.write("path/all", "false");
        Intent view = sharedLink("https://ringas.example/movie/toofan-express.html", "false");
        // Only create(), so the main looper can be stepped by hand until the activity has cached
        // the unset path.
        shareActivity share = Robolectric.buildActivity(shareActivity.class, view).create().get();
        // Runs one main-thread task at a time until "all" reads "false". The loop does not end if
        // that value is never written.
        while (!"false".equals(share.getSharedPreferences("AllValues", Context.MODE_PRIVATE).getString("all", null))) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Setting the real path must rerun the lookup with the link from the intent.
        LocalDatabase.write("path/all", "https://db.example/");
        Intent next = AppHost.nextStarted(share, 5000);
        AppHost.run(2000);
        assertEquals(VideoPlayer.class.getName(), next.getComponent().getClassName());
        // No toast shows that the retried lookup did not fail on an empty link.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
