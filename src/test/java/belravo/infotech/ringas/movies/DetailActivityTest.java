/*
 * Opens detailActivity with the extras that a list tile sends, built from rows of the local
 * database's allMovie node. The tests check the details shown, which player each server button
 * starts, the download and share intents, the watch-later entry, scroll-up and back. They also
 * check the recommendation list below the details and the ads carousel that replaces it.
 * Recommendations come from the database or the backend according to the saved databaseUseOrNot
 * preference, and each pull-to-refresh reloads or samples them again. Several tests compare the
 * database listener count before and after a load to show that no load leaves a listener behind.
 * Static flags on splashActivity and webDetailActivity are set in setUp and cleared in tearDown,
 * so every test starts from the same values.
 */
package belravo.infotech.ringas.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.LocalDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.Download.InnerDownloadActivity;
import belravo.infotech.ringas.movies.movie.home.InfinitePagerAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.splashActivity;

/** The movie detail screen (detailActivity), opened as the list adapters open it, on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() {
        AppHost.start();
        // Reset after AppHost.start, so writes from an earlier test, such as a watch-later entry,
        // are gone.
        LocalDatabase.reset();
        // The local database is the default source; the recommendation test also runs with the
        // backend.
        prefs("false");
        // These flags are strings: true selects the suggestion list, and the carousel tests set
        // false to get the own-ads carousel instead.
        splashActivity.suggestionListShowOrNot = "true";
        splashActivity.adLayoutShowOrNot = "true";
        // Set to true so the screen loads the catalogue afresh; the sampling test sets it to false
        // so the screen draws from the cached AllListData.
        webDetailActivity.MovieDataOnlineLoadFirstTime = true;
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
        splashActivity.suggestionListShowOrNot = "";
        splashActivity.adLayoutShowOrNot = "";
    }

    private static void prefs(String databaseUseOrNot) {
        // AllListData is removed, so each test starts without a cached catalogue; cache() writes
        // one when a test needs it.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("recent", "https://db.example/").putString("movie", "https://db.example/")
                .putString("all", "https://db.example/").putString("mixData", "https://db.example/")
                .putString("urlPath", "http://127.0.0.1:8765/").putString("databaseUseOrNot", databaseUseOrNot)
                .remove("AllListData").commit();
    }

    private static Map<?, ?> row(int n) {
        // Row n of allMovie as a map keyed by the database field names, which differ from the
        // intent extra names (downloadUrlOne becomes downloadUrlFirst, htmlFile becomes shareUrl).
        return (Map<?, ?>) LocalDatabase.read("allMovie/" + n);
    }

    /** The intent a list tile sends for sample title n (MoreListAdapter's extras). */
    private static Intent tile(int n) {
        Map<?, ?> r = row(n);
        // The field-to-extra mapping keeps MoreListAdapter's spellings, such as Catergory and
        // imageVericalPoster; backFlag 4 matches what the recommendation list sends, as checked at
        // the end of the recommendation test.
        return new Intent(RuntimeEnvironment.getApplication(), detailActivity.class)
                .putExtra("url", (String) r.get("videoUrl")).putExtra("urlSecond", (String) r.get("videoUrlSecond"))
                .putExtra("downloadUrlFirst", (String) r.get("downloadUrlOne")).putExtra("downloadUrlSecond", (String) r.get("downloadUrlSecond"))
                .putExtra("directLinkFirst", (String) r.get("directOne")).putExtra("directLinkSecond", (String) r.get("directSecond"))
                .putExtra("movieName", (String) r.get("movieName")).putExtra("imageHorizontalPoster", (String) r.get("ImageUrlHorizontal"))
                .putExtra("imageVericalPoster", (String) r.get("ImageUrlVertical"))
                .putExtra("driveImageHorizontalPoster", (String) r.get("driveImageUrlHorizontal"))
                .putExtra("driveImageVerticalPoster", (String) r.get("driveImageUrlVertical"))
                .putExtra("Catergory", (String) r.get("catergory")).putExtra("activity", (String) r.get("activity"))
                .putExtra("shareUrl", (String) r.get("htmlFile")).putExtra("rating", (String) r.get("rating"))
                .putExtra("Industry", (String) r.get("Industry")).putExtra("latest", (String) r.get("latest"))
                .putExtra("latestCatergory", (String) r.get("latestCatergory")).putExtra("backFlag", 4);
    }

    private static detailActivity open(Intent intent) {
        // setup runs create, start and resume; the 2 s run lets the database and backend callbacks
        // fill the screen.
        detailActivity screen = Robolectric.buildActivity(detailActivity.class, intent).setup().get();
        AppHost.run(2000);
        return screen;
    }

    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Returns the started activity, or null if none starts within 2 s; that null is how a
        // refused play is detected.
        return AppHost.nextStarted(screen, 2000);
    }

    private static void refresh(Activity screen) throws Exception {
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and called, as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.refreshPage))).onRefresh();
        AppHost.run(1500);
    }

    private static List<justAddedMessages> rows(Activity screen) {
        // The adapter's own list, so a size read after a refresh reflects the latest load.
        return ((MoreListAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).productList;
    }

    @Test
    public void showsDetailsAndPlaysOnTheTitlesPlayer() {
        // Row 0 is an Action title with the HD 1080p, Hindi and Bollywood labels that the details
        // section must show.
        detailActivity screen = open(tile(0));
        List<String> texts = AppHost.texts(screen.findViewById(R.id.firstRootLayout));
        for (String text : new String[]{"Toofan Express", "HD 1080p", "Hindi", "Bollywood", "Action"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertEquals(View.VISIBLE, shown(screen, R.id.newImage));
        assertEquals(View.VISIBLE, shown(screen, R.id.videoPlayLayout));
        // The play layout is shown and its progress bar is hidden, so the links are ready before
        // any click.
        assertEquals(View.GONE, shown(screen, R.id.videoUrlProgressBar));

        // Tapping play first reveals the server chooser; button1 is server 1 and sends flag 0
        // along with the title's url, name, page and category.
        screen.findViewById(R.id.playLayout).performClick();
        assertEquals(View.VISIBLE, shown(screen, R.id.playerServerLayout));
        Intent play = click(screen, R.id.button1);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(row(0).get("videoUrl"), play.getStringExtra("url"));
        assertEquals("Toofan Express", play.getStringExtra("movieName"));
        assertEquals(row(0).get("htmlFile"), play.getStringExtra("htmlFile"));
        assertEquals("Action", play.getStringExtra("Catergory"));
        assertEquals(0, play.getIntExtra("flag", -1));

        // "2" plays on Youtube (no download icon), any other value on DrivePlayer
        screen = open(tile(1));
        // Row 1's Youtube title has no download icon, and button2 passes only the bare id as url.
        assertEquals(View.GONE, shown(screen, R.id.downloadIcon));
        // The blurred poster is a second way to open the server chooser.
        screen.findViewById(R.id.BlurImageView).performClick();
        play = click(screen, R.id.button2);
        assertEquals(Youtube.class.getName(), play.getComponent().getClassName());
        assertEquals("lalbattir02", play.getStringExtra("url"));
        // Row 2's title plays on DrivePlayer with its own videoUrl.
        play = click(open(tile(2)), R.id.button1);
        assertEquals(DrivePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(row(2).get("videoUrl"), play.getStringExtra("url"));

        // a "FALSE" link only points to the other server
        assertNull(click(open(tile(3)), R.id.button2));
        // Nothing is started, so click returns null and only the toast remains.
        assertEquals("Try On Server 1 to Play Video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOpensTheDownloadScreenWithTheTitlesLinks() {
        Intent download = click(open(tile(0)), R.id.downloadIcon);
        assertEquals(InnerDownloadActivity.class.getName(), download.getComponent().getClassName());
        // Extras are renamed on the way to the download screen: url becomes videoUrl and urlSecond
        // becomes videoUrlSecond, while the page URL arrives as htmlFile.
        assertEquals(row(0).get("videoUrl"), download.getStringExtra("videoUrl"));
        assertEquals(row(0).get("videoUrlSecond"), download.getStringExtra("videoUrlSecond"));
        assertEquals(row(0).get("downloadUrlOne"), download.getStringExtra("downloadUrlFirst"));
        assertEquals(row(0).get("directSecond"), download.getStringExtra("directLinkSecond"));
        assertEquals(row(0).get("htmlFile"), download.getStringExtra("htmlFile"));
        assertEquals("1", download.getStringExtra("activity"));
    }

    @Test
    public void aTitleTheBackendDoesNotKnowStillPlaysWithItsOwnLinks() {
        // 64 characters, longer than the 50 that the name view keeps.
        String name = "The Extraordinarily Long Adventures Of The Midnight Express Crew";
        // An unknown name and page URL, so no title can be looked up; the screen must fall back on
        // the links carried in the intent.
        Intent intent = tile(0).putExtra("movieName", name).putExtra("shareUrl", "https://ringas.example/movie/unknown.html");
        detailActivity screen = open(intent);
        // Names over 50 characters are cut to their first 50 and followed by three dots, so these
        // 64 characters show as 50 plus an ellipsis.
        assertEquals(name.substring(0, 50) + "...", AppHost.texts(screen.findViewById(R.id.nameText)).get(0));
        assertEquals(View.VISIBLE, shown(screen, R.id.videoPlayLayout));
        assertEquals(View.GONE, shown(screen, R.id.videoUrlProgressBar));
        Intent play = click(screen, R.id.button1);
        assertEquals(name, play.getStringExtra("movieName"));
        // Play still sends the full name and the intent's own url.
        assertEquals(row(0).get("videoUrl"), play.getStringExtra("url"));
    }

    @Test
    public void recommendsTheSameCategoryFromDatabaseAndBackendAndRefreshes() throws Exception {
        for (String backend : new String[]{"false", "true"}) {
            prefs(backend);
            // Reset in each round, so the backend round loads afresh instead of reusing the
            // database round's catalogue.
            webDetailActivity.MovieDataOnlineLoadFirstTime = true;
            detailActivity screen = open(tile(0));
            // sample "latest" (database) or justAdded.php (backend): its other Action titles
            assertEquals(backend, 8, rows(screen).size());
            // Each suggestion shares the open title's category and is never the open title itself.
            for (justAddedMessages m : rows(screen)) {
                assertEquals("Action", m.getCatergory());
                assertFalse("Toofan Express".equals(m.getMovieName()));
            }
            // the first refresh loads the whole catalogue (allMovie or allData.php), later ones re-filter it;
            // no load leaves a listener behind
            int listeners = AppHost.listeners();
            refresh(screen);
            assertEquals(backend, 10, rows(screen).size());
            assertEquals(backend, listeners, AppHost.listeners());
            refresh(screen);
            assertEquals(backend, 10, rows(screen).size());
            // Ten distinct names, so the resampled list holds no repeats.
            HashSet<String> names = new HashSet<>();
            for (justAddedMessages m : rows(screen)) names.add(m.getMovieName());
            assertEquals(10, names.size());

            // a tap opens that title
            justAddedMessages first = rows(screen).get(0);
            ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imageClick).performClick();
            // Tapping the first row's image opens that title's detail screen with its page URL,
            // its name and backFlag 4.
            Intent next = AppHost.nextStarted(screen, 1000);
            assertEquals(detailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(first.getHtmlFile(), next.getStringExtra("shareUrl"));
            assertEquals(first.getMovieName(), next.getStringExtra("movieName"));
            assertEquals(4, next.getIntExtra("backFlag", 0));
        }
    }

    /** n cached Action titles T0..T(n-1) as the catalogue cache ("AllListData") holds them. */
    private static void cache(int n) {
        // Only the category, the name T0 to T(n-1) and the page URL are set per entry; the other
        // positional fields are fixed placeholders.
        List<justAddedMessages> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new justAddedMessages("Action", "1", "h", "v", "T" + i, "HD 720p", "u", "u2", "d1", "d2", "l1", "l2",
                    "https://ringas.example/movie/t" + i + ".html", "Bollywood", "no", "FALSE", "FALSE", "FALSE", "dh", "dv"));
        }
        // Stored as Gson JSON under AllListData, the key the screen reads its cached catalogue
        // from.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("AllListData", new Gson().toJson(list)).commit();
    }

    @Test
    public void samplingCanPickEveryTitleAndKeepsEveryDraw() throws Exception {
        // False, so the screen draws from the cached list instead of loading the catalogue.
        webDetailActivity.MovieDataOnlineLoadFirstTime = false;
        // T0 sits at index 0, so it has to appear in some refresh or the sampling never reaches
        // the first index.
        cache(21);
        detailActivity screen = open(tile(0));
        boolean firstShown = false;
        for (int i = 0; i < 20; i++) {
            refresh(screen);
            HashSet<String> names = new HashSet<>();
            for (justAddedMessages m : rows(screen)) names.add(m.getMovieName());
            // Each refresh must give distinct names: a draw never shows a title twice.
            assertEquals("no duplicates", rows(screen).size(), names.size());
            firstShown |= names.contains("T0");
        }
        assertTrue("the first cached title is drawn in 600 draws", firstShown);

        // 40 draws from 1000 titles: mostly all different, and then each one is shown
        cache(1000);
        int most = 0;
        for (int i = 0; i < 25; i++) {
            refresh(screen);
            // The maximum is kept because a draw that repeats a title shows fewer rows; at least
            // one of the 25 refreshes must reach 40, and none may go above it.
            most = Math.max(most, rows(screen).size());
        }
        assertEquals(40, most);
    }

    @Test
    public void withoutSuggestionsShowsTheOwnAdsCarousel() {
        splashActivity.suggestionListShowOrNot = "false";
        detailActivity screen = open(tile(0));
        // With suggestions off, the own-banner carousel is shown and the recycler view is hidden.
        assertEquals(View.VISIBLE, shown(screen, R.id.ownBannerLayout));
        assertEquals(View.GONE, shown(screen, R.id.recyclerView));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // nativeAdLayout.php's two ads, looping
        assertEquals(2, ((InfinitePagerAdapter) pager.getAdapter()).getRealCount());
        int page = pager.getCurrentItem();
        ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.imageView).performClick();
        Intent ad = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals(Uri.parse((String) ((Map<?, ?>) LocalDatabase.read("nativeAdLayout/0")).get("advertismentUrl")), ad.getData());
        // Ten seconds of app time lets the carousel advance on its own.
        AppHost.run(10000);
        assertTrue(pager.getCurrentItem() > page);
    }

    @Test
    public void emptyAdListIsNotAskedForAgain() {
        splashActivity.suggestionListShowOrNot = "false";
        // Writing null empties the ad node; the same adapter must still be set after a further
        // second, so the screen has not rebuilt it by asking again.
        LocalDatabase.write("nativeAdLayout", null);
        ViewPager pager = open(tile(0)).findViewById(R.id.viewPager);
        PagerAdapter adapter = pager.getAdapter();
        AppHost.run(1000);
        assertSame(adapter, pager.getAdapter());
    }

    @Test
    public void aConfigNodeMissingAPathIsNotAskedForAgain() {
        Timer watchdog = AppHost.watchdog();
        // Removing the movie preference and path/userDetail leaves the config lookups without
        // their paths; the watchdog ends the test if the screen loops on that.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit().remove("movie").commit();
        LocalDatabase.write("path/userDetail", null);
        open(tile(0));
        // Counted after open's 2 s run; the following second must add no listener.
        int listeners = AppHost.listeners();
        AppHost.run(1000);
        watchdog.cancel();
        assertEquals(listeners, AppHost.listeners());
    }

    @Test
    public void watchLaterSavesShowsAndRemovesTheTitle() {
        detailActivity screen = open(tile(0));
        // savegrey is the not-saved state.
        assertEquals(View.VISIBLE, shown(screen, R.id.savegrey));
        screen.findViewById(R.id.savegrey).performClick();
        AppHost.run(1000);
        // Saving copies row 0's fields under the playlist node as entry 1.
        Map<?, ?> saved = (Map<?, ?>) LocalDatabase.read("ringasPlaylist/PRI98036/1");
        assertEquals(row(0).get("htmlFile"), saved.get("htmlFile"));
        assertEquals(row(0).get("ImageUrlVertical"), saved.get("ImageUrlVertical"));
        assertEquals("Toofan Express", saved.get("movieName"));
        assertEquals(row(0).get("videoUrlSecond"), saved.get("videoUrlSecond"));

        // A new screen reads the saved entry and shows saveblue in place of savegrey.
        screen = open(tile(0));
        assertEquals(View.VISIBLE, shown(screen, R.id.saveblue));
        assertEquals(View.GONE, shown(screen, R.id.savegrey));
        screen.findViewById(R.id.saveblue).performClick();
        AppHost.run(1000);
        // Removing the only entry leaves the whole user node absent, not empty.
        assertNull(LocalDatabase.read("ringasPlaylist/PRI98036"));
        assertEquals(View.VISIBLE, shown(screen, R.id.savegrey));
    }

    @Test
    public void shareMakesAShortLinkAndOpensTheChooser() throws Exception {
        // The share button is expected to build a short link first and then open a chooser around
        // a SEND intent.
        Intent chooser = click(open(tile(0)), R.id.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Movie Name : Toofan Express"));
        // The link is the text after "Link : " up to the next space.
        String link = text.substring(text.indexOf("Link : ") + 7).split(" ")[0];
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Resolving the short link must give back row 0's page URL.
        assertEquals(Uri.parse((String) row(0).get("htmlFile")),
                FirebaseDynamicLinks.getInstance().getDynamicLink(opened).getResult().getLink());
    }

    @Test
    public void scrollUpAndBack() {
        // backFlag 5 changes where back leads.
        detailActivity screen = open(tile(0).putExtra("backFlag", 5));
        ((com.google.android.material.appbar.AppBarLayout) screen.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        AppHost.run(500);
        assertEquals(View.VISIBLE, shown(screen, R.id.scrollUpImage));
        screen.findViewById(R.id.scrollUpImage).performClick();
        AppHost.run(500);
        assertEquals(View.GONE, shown(screen, R.id.scrollUpImage));
        // Scroll-up hides the button and returns the scroll view to the top.
        assertEquals(0, screen.findViewById(R.id.nestedScrollView).getScrollY());

        // opened with backFlag 5, back goes to the main screen
        Intent back = click(screen, R.id.crossButton);
        assertEquals(playerActivity.class.getName(), back.getComponent().getClassName());
        // The main screen is opened with CLEAR_TOP, and the detail screen finishes.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }
}
