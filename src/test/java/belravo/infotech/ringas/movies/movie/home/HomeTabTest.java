package belravo.infotech.ringas.movies.movie.home;

import static belravo.infotech.ringas.movies.movie.MovieTabTest.click;
import static belravo.infotech.ringas.movies.movie.MovieTabTest.moreRows;
import static belravo.infotech.ringas.movies.movie.MovieTabTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.MovieTabTest;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/** The home tab from the database and from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        LocalDatabase.reset();
        AppHost.start();
    }

    @After
    public void tearDown() {
        MovieTabTest.close();
    }

    /** Sets "latest" of titles from..to-1, then pulls the tab down. */
    static void refresh(View view, int from, int to, String latest) {
        // Example: refresh(view, 0, 10, "no") sets "latest" on titles 0 to 9.
        for (int i = from; i < to; i++) LocalDatabase.write("latest/" + i + "/latest", latest);
        MovieTabTest.pull(view.findViewById(R.id.refreshList));
        // The pull reloads from the source, so the test waits for it to finish.
        AppHost.run(3000);
    }

    // The just-added grid pages 50 at a time; the new-print strip's "more" lists its titles and,
    // below 10, the strip shows every title with no "more"; a pull to refresh hides and
    // shows the strip and its "more" again; a movie tile opens detailActivity, a series tile
    // webDetailActivity.
    @Test
    public void justAddedGridAndNewPrintStrip() {
        // The same checks run once for each value passed to MovieTabTest.open, so both sources are
        // covered.
        for (String source : new String[]{"false", "true"}) {
            // Reset each pass: the previous pass's refreshes changed "latest" on titles 0 to 9.
            LocalDatabase.reset();
            // 16 sample titles, 44 more that aren't new prints, and a series: 61
            for (int i = 16; i < 60; i++) {
                // Each extra title is a copy of title 10 with only its name changed. Title 10 is
                // used as a non-new-print template.
                @SuppressWarnings("unchecked") Map<String, Object> title = (Map<String, Object>) LocalDatabase.read("latest/10");
                title.put("movieName", "Title " + i);
                LocalDatabase.write("latest/" + i, title);
            }
            // The series at index 60 makes 61 entries in all.
            LocalDatabase.write("latest/60", LocalDatabase.read("webSeries/0"));
            // a new process: the tab loads instead of reusing the last one's list
            ReflectionHelpers.setStaticField(home.class, "startFlag", true);
            playerActivity activity = MovieTabTest.open(source);
            View view = MovieTabTest.tab(activity, home.class);
            RecyclerView grid = view.findViewById(R.id.mixList);
            assertEquals(50, grid.getAdapter().getItemCount());
            // Binding the last row of the first page, 49, loads the remaining 11 titles: 50 + 11 =
            // 61.
            row(grid, 49);
            assertEquals(61, grid.getAdapter().getItemCount());

            RecyclerView strip = view.findViewById(R.id.newPrintList);
            assertEquals(10, strip.getAdapter().getItemCount());
            assertEquals(10, moreRows(click(activity, view.findViewById(R.id.newPrintMore))));
            // The last strip tile has its own "more", which opens the same list of 10.
            assertEquals(10, moreRows(click(activity, row(strip, 9).findViewById(R.id.oneMoreLayout))));
            // no new prints, then 9 (every one shown, no "more"), then 10 again; no load leaves a
            // listener behind
            int listeners = AppHost.listeners();
            // All ten new prints are turned off, so the strip has nothing to show.
            refresh(view, 0, 10, "no");
            assertEquals(View.GONE, strip.getVisibility());
            refresh(view, 0, 9, "yes");
            assertEquals(View.VISIBLE, strip.getVisibility());
            assertEquals(9, strip.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, row(strip, 8).findViewById(R.id.rootLayout).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.newPrintMore).getVisibility());
            // Title 9 is back, making 10 again, so "more" returns.
            refresh(view, 9, 10, "yes");
            assertEquals(View.VISIBLE, view.findViewById(R.id.newPrintMore).getVisibility());
            assertEquals(listeners, AppHost.listeners());

            // a tap while the grid's list is changing (no position) opens nothing
            View first = row(grid, 0);
            // After notifyDataSetChanged the old holder has no adapter position until the next
            // layout, so its tap must be ignored.
            grid.getAdapter().notifyDataSetChanged();
            assertNull(click(activity, first.findViewById(R.id.innerLayout)));
            Intent movie = click(activity, row(grid, 0).findViewById(R.id.innerLayout));
            assertEquals(detailActivity.class.getName(), movie.getComponent().getClassName());
            assertEquals("Jatt Da Tractor", movie.getStringExtra("movieName"));
            // backFlag 4 marks the home tab as the opener.
            assertEquals(4, movie.getIntExtra("backFlag", 0));
            // The refreshes reload only the first page. Binding row 49 again fetches the rest, so
            // row 60, the series, exists.
            row(grid, 49);
            Intent series = click(activity, row(grid, 60).findViewById(R.id.innerLayout));
            assertEquals(webDetailActivity.class.getName(), series.getComponent().getClassName());
            assertEquals("MIRZ", series.getStringExtra("key"));
            assertEquals("S1", series.getStringExtra("season"));
        }
    }

    // A banner poster whose row has no industry shows its play buttons; on the series tab's
    // banner (flag 1) its play button opens the movie's detail screen.
    @Test
    public void posterWithoutIndustryShowsPlayButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        justAddedMessages row = new justAddedMessages("Drama", "1", "h", "v", "Chai Break", "HD", "video", "chai.html", "dh", "dv");
        // Flag 0 is the home banner. The poster's tap reveals the play buttons for a row with no
        // industry.
        View page = (View) new ViewPagerAdapter(activity, Collections.singletonList(row), 0).instantiateItem(new FrameLayout(activity), 0);
        page.findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.playLayout).getVisibility());

        // The key is set before the series-tab banner (flag 1) is built from the same row.
        row.setKey("CHAI");
        page = (View) new ViewPagerAdapter(activity, Collections.singletonList(row), 1).instantiateItem(new FrameLayout(activity), 0);
        page.findViewById(R.id.button1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(detailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra name "Catergory" is kept as detailActivity reads it.
        assertEquals("Drama", detail.getStringExtra("Catergory"));
    }
}
