/*
 * Robolectric tests mount webseriesActivity as a fragment inside a real playerActivity and check
 * its rows, tile, filter and more clicks, pull-to-refresh, and the JSON it stores under
 * webSeriesList. setUp sets the private static startFlag back to true by reflection, because a
 * static keeps its value from one test to the next. openTab chooses the data source through
 * WebDetailActivityTest.prefs, then waits 3000 ms for the rows. addTab alone lets tests remove the
 * tab at once or start it without the movie path.
 */
package belravo.infotech.ringas.movies.webseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.LocalDatabase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.movie.FilterActivity;
import belravo.infotech.ringas.movies.playerActivity;

/** The web-series tab of the main screen, from the database and from the backend. */
@RunWith(RobolectricTestRunner.class)
public class WebSeriesTabTest {
    /**
     * Set by addTab, so each test must call openTab or addTab before using main or tab.
     */
    private playerActivity main;
    private webseriesActivity tab;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        LocalDatabase.reset();
        // startFlag is private and static, so reflection is the only way to reset it, and
        // set(null, ...) addresses the class rather than an instance.
        Field first = webseriesActivity.class.getDeclaredField("startFlag");
        first.setAccessible(true);
        first.set(null, true);
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /** The main screen with the web-series tab in it. */
    private void openTab(String db) {
        WebDetailActivityTest.prefs(db);
        addTab(true);
        AppHost.run(3000);
    }

    /** Without paths the "movie" path is dropped once the main screen is up, so the tab reads the path table itself. */
    private void addTab(boolean paths) {
        main = Robolectric.buildActivity(playerActivity.class).setup().get();
        if (!paths) {
            RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit().remove("movie").commit();
        }
        tab = new webseriesActivity();
        // commitNow attaches the fragment synchronously, so its view exists when addTab returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    private View row(int position) {
        // The outer list holds one row per section, and each row has an inner list with the same
        // id, which tile reaches through row.
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private View tile(int row, int position) {
        return ((RecyclerView) row(row).findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void sliderRowsFilterMoreAndSeriesTileFromDatabase() {
        openTab("false");
        List<String> texts = AppHost.texts(tab.getView());
        assertTrue(texts.toString(), texts.contains("Mirror Zone") && texts.contains("The Kala Files"));
        // Four section rows, the first titled Latest.
        assertEquals(4, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Latest", ((TextView) row(0).findViewById(R.id.text)).getText().toString());

        tile(0, 0).findViewById(R.id.imageClick).performClick();
        Intent detail = AppHost.nextStarted(main, 500);
        assertEquals(webDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first Latest tile is KALA season S2, opened with flag "1".
        assertEquals("1 KALA S2", detail.getStringExtra("flag") + " " + detail.getStringExtra("key") + " " + detail.getStringExtra("season"));

        tab.getView().findViewById(R.id.filterImage).performClick();
        Intent filter = AppHost.nextStarted(main, 500);
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // Filter passes the name "webSeries" and the int flagName 1; 0 is only the default when
        // the extra is missing.
        assertEquals("webSeries 1", filter.getStringExtra("name") + " " + filter.getIntExtra("flagName", 0));

        row(0).findViewById(R.id.moreListLayout).performClick();
        Intent more = AppHost.nextStarted(main, 500);
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("WebSeriesLatest", more.getStringExtra("name"));
    }

    @Test
    public void pullToRefreshShowsNewSeriesFromBackend() throws Exception {
        openTab("true");
        Map<String, String> series = new HashMap<>();
        // Each listed field is FALSE, and only industry, name, key and path carry real values for
        // the new series at webSeries/99.
        for (String field : new String[]{"catergory", "ImageUrlHorizontal", "ImageUrlVertical", "rating", "videoUrl",
                "videoUrlSecond", "downloadUrlOne", "downloadUrlSecond", "directOne", "directSecond", "htmlFile", "latest",
                "latestCatergory", "driveImageUrlHorizontal", "driveImageUrlVertical"}) {
            series.put(field, "FALSE");
        }
        series.put("activity", "FALSE");
        series.put("Industry", "webSeries");
        series.put("movieName", "Neon City");
        series.put("keyName", "NEON");
        series.put("pathName", "S1");
        LocalDatabase.write("webSeries/99", series);

        SwipeRefreshLayout refresh = tab.getView().findViewById(R.id.refreshPage);
        // SwipeRefreshLayout keeps its listener in the private field mListener, and calling
        // onRefresh on it stands in for a pull without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppHost.run(4000);
        // After refresh the spinner must be stopped and Neon City must be the first tile of the
        // first row.
        assertFalse(refresh.isRefreshing());
        assertEquals("Neon City", ((TextView) tile(0, 0).findViewById(R.id.movieName)).getText().toString());
    }

    @Test
    public void seriesChangeAfterLoadDoesNotRepeatTheList() {
        openTab("false");
        SharedPreferences prefs = main.getSharedPreferences("AllValues", 0);
        // The stored list is counted before a rating change on an existing series, and the count
        // must stay the same afterwards rather than grow.
        int shown = new Gson().fromJson(prefs.getString("webSeriesList", null), List.class).size();
        LocalDatabase.write("webSeries/0/rating", "Hindi");
        AppHost.run(500);
        assertEquals(shown, new Gson().fromJson(prefs.getString("webSeriesList", null), List.class).size());
    }

    @Test
    public void leavingTheTabAtOnceCrashesNothing() {
        WebDetailActivityTest.prefs("false");
        addTab(false);
        // The tab is removed right after being added, before its loads finish; there is no
        // assertion, so the test passes as long as no later callback or path change throws.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        AppHost.run(1000);
        LocalDatabase.write("path/userDetail", "changed");
        AppHost.run(500);
    }

    @Test
    public void pathTableMissingAFieldIsNotReadAgainAndAgain() {
        Timer watchdog = AppHost.watchdog();
        WebDetailActivityTest.prefs("false");
        // A null path/userDetail leaves the path table without that field; with the watchdog
        // guarding the run, the tab must end with no adapter on its list.
        LocalDatabase.write("path/userDetail", null);
        addTab(false);
        AppHost.run(3000);
        watchdog.cancel();
        assertNull(((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter());
    }
}
