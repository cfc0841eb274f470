/*
 * Tests the short-movies tab, which is pager page 3 of playerActivity, once for each value of the
 * databaseUseOrNot preference, "false" and "true", with the same expectations for both. setUp
 * resets the tab's private static startFlag so each test loads the way a fresh process would.
 * openTab writes the preferences and builds the activity, and reopenTab switches pages so the
 * tab's view is made anew. rows binds every adapter position into a new holder, so it reads rows
 * that are off screen as well. The tests cover four sample titles, a 40-title database that pages
 * 30 at a time and reshuffles on refresh, and a cached catalogue filtered to short movies.
 */
package belravo.infotech.ringas.movies.movie.shortMovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.playerActivity;

/** The main screen's short-movies tab (tab 4 of playerActivity). */
@RunWith(RobolectricTestRunner.class)
public class shortMoviesActivityTest {
    /**
     * Set by openTab and used by every helper to reach the activity.
     */
    private ActivityController<playerActivity> controller;
    /**
     * Looked up again after each reopen, because the old reference points at a view that was
     * thrown away.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // A fresh process: the tab's static state loads anew.
        Field startFlag = shortMoviesActivity.class.getDeclaredField("startFlag");
        startFlag.setAccessible(true);
        startFlag.set(null, true);
    }

    @After
    public void tearDown() {
        // Clears the database file chosen by the 40-title test, so later tests get the default
        // sample data.
        System.clearProperty("ringas.database");
        LocalDatabase.reset();
    }

    private void openTab(String databaseUseOrNot) {
        // databaseUseOrNot chooses where the tab reads its titles from; the movie and urlPath
        // entries give it the two addresses to use.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("movie", "https://db.example/").putString("urlPath", "http://127.0.0.1:8765/")
                .putString("databaseUseOrNot", databaseUseOrNot).commit();
        controller = Robolectric.buildActivity(playerActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(3);
        // Waits 3000 ms so the tab's load finishes before the list is read.
        AppHost.run(3000);
        list = controller.get().findViewById(R.id.shortMovieRecyclerView);
    }

    /** The user goes to the home tab and back: the tab's view is made anew. */
    private void reopenTab() {
        ViewPager pager = controller.get().findViewById(R.id.pager);
        // Going to page 0 and waiting, then coming back to page 3, lets the pager drop the tab's
        // view and build a new one.
        pager.setCurrentItem(0);
        AppHost.run(500);
        pager.setCurrentItem(3);
        AppHost.run(500);
        list = controller.get().findViewById(R.id.shortMovieRecyclerView);
    }

    /** The title of every row, as the tile shows it. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder of view type 0 is bound for each position instead of reading the list's
            // children, so rows not laid out on screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        }
        return out;
    }

    private Intent openFirstTile() {
        // Child 0 is the first row laid out, which is position 0 once the list has been scrolled
        // back to the top.
        list.getChildAt(0).findViewById(R.id.image).performClick();
        // Returns the intent of the next started activity and removes it from the queue, or null
        // when nothing was started.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private void scrollToEnd() {
        // 100000 px is far more than the list's height, so this reaches the end and starts any
        // loading of the next page.
        list.scrollBy(0, 100000);
        AppHost.run(300);
    }

    @Test
    public void sampleShortMoviesFromDatabaseAndBackend() {
        for (String source : new String[]{"false", "true"}) {
            openTab(source);
            List<String> shown = rows();
            // Compared as sets because the order is random; the size check below proves there are
            // no duplicates.
            assertEquals(new TreeSet<>(Arrays.asList("Chai Break", "Last Local Train", "Paper Boat", "Tiffin Box")), new TreeSet<>(shown));
            assertEquals(4, shown.size());
            // The scroll-up button sits in the list's grandparent layout, not inside the list.
            View scrollUp = ((View) list.getParent().getParent()).findViewById(R.id.scrollUpImage);
            scrollToEnd();
            assertEquals(View.VISIBLE, scrollUp.getVisibility());
            // With only four titles, reaching the end loads no more rows.
            assertEquals(shown, rows());
            scrollUp.performClick();
            AppHost.run(300);
            assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
            Intent detail = openFirstTile();
            assertEquals(detailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(shown.get(0), detail.getStringExtra("movieName"));
            assertEquals("short movie", detail.getStringExtra("Catergory"));
            reopenTab();
            // Reopening shows the same order, so the list kept in the static state is reused
            // rather than shuffled again.
            assertEquals(shown, rows());
        }
    }

    @Test
    public void moreThan30ShortMoviesPageWithoutRepeatsAndRefreshReshuffles() throws Exception {
        // The property has to be set before the reset, so the reset loads the 40-title file.
        System.setProperty("ringas.database", "src/test/resources/short-movies-40.json");
        LocalDatabase.reset();
        List<String> all = new ArrayList<>();
        // Two-digit names such as "S05" and "S10" sort as text in the same order as their numbers,
        // so the sorted rows can be compared with this list.
        for (int i = 0; i < 40; i++) all.add(String.format("S%02d", i));
        for (String source : new String[]{"false", "true"}) {
            openTab(source);
            List<String> firstPage = rows();
            // 30 distinct titles out of 40 make up the first page.
            assertEquals(30, new TreeSet<>(firstPage).size());
            reopenTab();
            assertEquals(firstPage, rows());
            scrollToEnd();
            List<String> shown = rows();
            Collections.sort(shown);
            // After scrolling, all 40 titles are shown, each one exactly once.
            assertEquals(all, shown);
            // pull to refresh: a new random page of 30, and no listener left behind
            int listeners = AppHost.listeners();
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
            // The refresh listener is read from SwipeRefreshLayout's private mListener and called
            // directly, just as a pull would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            AppHost.run(3000);
            List<String> refreshed = rows();
            assertEquals(30, new TreeSet<>(refreshed).size());
            // A new random page of 30 is expected; getting exactly the same order again would make
            // this fail.
            assertNotEquals(firstPage, refreshed);
            // An equal listener count means the reload did not leave a database listener behind.
            assertEquals(listeners, AppHost.listeners());
            scrollToEnd();
            shown = rows();
            Collections.sort(shown);
            assertEquals(all, shown);
        }
    }

    @Test
    public void cachedCatalogueTileOpensWithCategoryAndShareLink() {
        // Two cached entries; only the first has the "short movie" category, which is the
        // fourteenth constructor argument.
        List<justAddedMessages> catalogue = Arrays.asList(
                new justAddedMessages("Drama", "1", "h", "v", "Chai Break", "HD", "video", "video2", "down1", "down2",
                        "direct1", "direct2", "chai.html", "short movie", "no", "no", "FALSE", "FALSE", "dh", "dv"),
                new justAddedMessages("Action", "1", "h", "v", "Toofan Express", "HD", "video", "video2", "down1", "down2",
                        "direct1", "direct2", "toofan.html", "Bollywood", "no", "no", "FALSE", "FALSE", "dh", "dv"));
        // The catalogue is stored as Gson JSON under AllListData, where the tab reads it when the
        // database is not in use.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("AllListData", new Gson().toJson(catalogue)).commit();
        openTab("false");
        // The Bollywood title is filtered out, leaving one row.
        assertEquals(Collections.singletonList("Chai Break"), rows());
        Intent detail = openFirstTile();
        assertEquals("short movie", detail.getStringExtra("Catergory"));
        // The share link comes from the cached entry's link field.
        assertEquals("chai.html", detail.getStringExtra("shareUrl"));
    }
}
