/*
 * Robolectric tests for the movies tab of playerActivity and for screens reached from it
 * (MoreActivity, FilterActivity, players, detail screens and the web-series tab), all on sample
 * data in LocalDatabase. Several tests run twice, once with "databaseUseOrNot" set to "false" and
 * once to "true", and must see the same rows either way. The static field screen holds the one
 * live main screen: open writes the preferences, destroys any previous screen and builds a new
 * one, while close (run in tearDown) destroys it and resets LocalDatabase. The static helpers find
 * a fragment's view, lay out a row, read text and collect the next started intent.
 */
package belravo.infotech.ringas.movies.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.LocalDatabase;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.movies.webseries.webseriesActivity;

/** The movies tab (and the web-series rows CatergoryAdapter builds) on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class MovieTabTest {

    @Before
    public void setUp() {
        LocalDatabase.reset();
        AppHost.start();
    }

    @After
    public void tearDown() {
        close();
    }

    public static void close() {
        // pause, stop and destroy take the activity down in lifecycle order before LocalDatabase
        // is reset.
        if (screen != null) screen.pause().stop().destroy();
        screen = null;
        LocalDatabase.reset();
    }

    /** Pulls a SwipeRefreshLayout down, as its listener hears it. */
    public static void pull(View refresh) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
    }

    /**
     * Static so open can destroy the previous screen and close can tear it down from tearDown.
     */
    static ActivityController<playerActivity> screen;

    /** A fresh main screen (the one before is closed) with the preferences splash writes; "false" = database. */
    public static playerActivity open(String databaseUse) {
        // The preferences are cleared and then written with commit, so they are complete before
        // the activity reads them during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit().clear()
                .putString("movie", "https://db.example/").putString("mixData", "https://db.example/")
                .putString("webSeriesPath", "https://db.example/").putString("all", "https://db.example/")
                .putString("driveImageShowOrNot", "false")
                .putString("urlPath", "http://127.0.0.1:8765/").putString("databaseUseOrNot", databaseUse).commit();
        if (screen != null) screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(playerActivity.class).setup();
        AppHost.run(4000);
        return screen.get();
    }

    public static View tab(playerActivity activity, Class<?> type) {
        // Returns the view of the first attached fragment of the given type; if none is found, the
        // AssertionError names the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Row i of an outer list, laid out. */
    public static View row(RecyclerView list, int i) {
        // Scrolling first makes the list bind the row, so findViewByPosition does not return null
        // for an off-screen index.
        list.scrollToPosition(i);
        AppHost.run(100);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** "name|category" of each shown tile of a row. */
    static List<String> tiles(View row) {
        // Only the tiles currently attached are read, and tiles whose rootLayout is hidden are
        // skipped.
        RecyclerView list = row.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (tile.findViewById(R.id.rootLayout).getVisibility() == View.VISIBLE) {
                out.add(text(tile, R.id.movieName) + "|" + text(tile, R.id.movieCatergory));
            }
        }
        return out;
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static Intent click(playerActivity activity, View v) {
        v.performClick();
        // Robolectric removes the intent it returns from the queue, so a later call sees only
        // newer starts. The result is null if nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static int moreRows(Intent intent) {
        // Launches the More screen from the intent and returns the number of titles it lists.
        MoreActivity more = AppHost.launch(intent);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        return list.getAdapter().getItemCount();
    }

    // The four rows (Popular keeps all 7 popular titles), the genre rows once
    // the app bar is collapsed, and each row's header and last-tile "more" open MoreActivity
    // with the same stored list; a title opens its detail screen.
    @Test
    public void categoryRowsAndEveryMore() {
        // The same checks run once for each source: the database ("false") and the backend
        // ("true").
        for (String source : new String[]{"false", "true"}) {
            playerActivity activity = open(source);
            View view = tab(activity, movieFragment.class);
            RecyclerView rows = view.findViewById(R.id.recentList);
            // Four rows with the app bar expanded; row 1 is Popular, with its 7 titles.
            assertEquals(4, rows.getAdapter().getItemCount());
            assertEquals(7, ((RecyclerView) row(rows, 1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            Intent detail = click(activity, ((RecyclerView) row(rows, 0).findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imageClick));
            assertEquals(detailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("Toofan Express", detail.getStringExtra("movieName"));
            ((AppBarLayout) view.findViewById(R.id.appBarLayout)).setExpanded(false, false);
            AppHost.run(500);
            assertEquals(19, rows.getAdapter().getItemCount());
            HashSet<String> names = new HashSet<>();
            for (int i = 0; i < 19; i++) {
                View row = row(rows, i);
                String title = text(row, R.id.text);
                RecyclerView list = row.findViewById(R.id.recyclerView);
                int count = list.getAdapter().getItemCount();
                // Rows without a visible "more" have no More screen to check.
                if (row.findViewById(R.id.more).getVisibility() != View.VISIBLE) continue;
                String name = click(activity, row.findViewById(R.id.moreListLayout)).getStringExtra("name");
                // The last tile of a row is a "more" tile, and it must name the same list as the
                // header.
                list.scrollToPosition(count - 1);
                AppHost.run(100);
                Intent tile = click(activity, list.getLayoutManager().findViewByPosition(count - 1).findViewById(R.id.oneMoreLayout));
                assertEquals(title, name, tile.getStringExtra("name"));
                // The More screen lists at least as many titles as the row holds.
                assertTrue(title + " " + name, moreRows(tile) >= count);
                names.add(name);
            }
            assertEquals(new HashSet<>(Arrays.asList("latestList", "latestHDPrintList", "allHDPrintList", "action", "bollywood")), names);
        }
    }

    // ringasonlyLatestList "true": the latest grid and its "more"; with the catalogue gone, the main screen's
    // reload shows the grid its loader cached.
    @Test
    public void latestOnlyGrid() {
        for (String source : new String[]{"false", "true"}) {
            // Reset on each pass, because the second pass must not inherit the removal of
            // "latestTab" from the first.
            LocalDatabase.reset();
            LocalDatabase.write("ringasonlyLatestList/value", "true");
            playerActivity activity = open(source);
            View view = tab(activity, movieFragment.class);
            RecyclerView grid = view.findViewById(R.id.recentList);
            assertEquals(24, grid.getAdapter().getItemCount());
            assertEquals(24, moreRows(click(activity, view.findViewById(R.id.moreListLayout))));
            // With "latestTab" removed, the refresh can only show the 24 titles from the loader's
            // cache.
            LocalDatabase.write("latestTab", null);
            activity.findViewById(R.id.refreshData).performClick();
            AppHost.run(3000);
            grid = tab(activity, movieFragment.class).findViewById(R.id.recentList);
            assertEquals(24, grid.getAdapter().getItemCount());
        }
    }

    // ringasonlyLatestList "true": past 51 titles the grid pages on when scrolled, also after the top message
    // changed; the main screen reads the config node once per load, so a change to it reloads nothing.
    @Test
    public void latestGridPagesAfterMessageUpdate() {
        LocalDatabase.write("ringasonlyLatestList/value", "true");
        // Copies entries 0 to 23 into indices 24 to 59 (for example, 48 gets the copy made at 24,
        // which came from 0), giving 60 titles, past the 51 the grid first shows.
        for (int i = 24; i < 60; i++) LocalDatabase.write("latestTab/" + i, LocalDatabase.read("latestTab/" + (i - 24)));
        playerActivity activity = open("false");
        RecyclerView grid = tab(activity, movieFragment.class).findViewById(R.id.recentList);
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        // Rewriting the config node with its own value must leave the same adapter in place,
        // meaning nothing reloaded.
        LocalDatabase.write("path/shareLink", LocalDatabase.read("path/shareLink"));
        AppHost.run(3000);
        assertSame(shown, grid.getAdapter());
        LocalDatabase.write("ringasTopMessages/message", "One line");
        AppHost.run(500);
        // Two long scrolls reach the end of the first page, so the next titles are appended and
        // positions past 50 become visible.
        grid.scrollBy(0, 100000); // to the 51st title: the next ones are added
        grid.scrollBy(0, 100000);
        assertTrue(((GridLayoutManager) grid.getLayoutManager()).findLastVisibleItemPosition() > 50);
    }

    // A banner without a link: a tap opens nothing.
    @Test
    public void adBannerWithoutLink() {
        // A plain Activity is enough to host the banner adapter, and lets the test see whether a
        // tap starts anything.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdlayoutPageAdapter pages = new AdlayoutPageAdapter(activity, Arrays.asList(new justAddedMessages("http://127.0.0.1:8765/media/h-red.png", null)));
        ((View) pages.instantiateItem(new FrameLayout(activity), 0)).findViewById(R.id.imageView).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The slider page that shows the title. */
    static View page(ViewPager pager, int position, String title) {
        // Jumps without animation. Pager children are not in position order, so the page is found
        // by its title; otherwise an AssertionError names the title.
        pager.setCurrentItem(position, false);
        AppHost.run(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.movieName).equals(title)) return pager.getChildAt(i);
        }
        throw new AssertionError(title);
    }

    static Intent play(playerActivity activity, ViewPager pager, int position, String title, int button) {
        // Tapping the poster must show its play buttons before the given server button is pressed.
        View page = page(pager, position, title);
        page.findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.playLayout).getVisibility());
        return click(activity, page.findViewById(button));
    }

    // The slider advances by itself; a poster shows its servers, which open the player its
    // activity names; a "FALSE" url asks for the other server; a series opens its detail screen.
    @Test
    public void topSlider() {
        // Sets banner 1 (Lal Batti Raid) so that server 2 has no URL.
        LocalDatabase.write("movieBanner/1/videoUrlSecond", "FALSE");
        playerActivity activity = open("false");
        ViewPager pager = tab(activity, movieFragment.class).findViewById(R.id.viewPager);
        int start = pager.getCurrentItem();
        // After enough time the slider has moved forward by itself.
        AppHost.run(11000);
        assertTrue(pager.getCurrentItem() > start);
        // pages: Toofan Express, Lal Batti Raid, Sher Dil Returns, Operation Neelgiri, ad, Steel Canyon, Mirror Zone
        Intent video = play(activity, pager, 0, "Toofan Express", R.id.button1);
        assertEquals(VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/media/sample.mp4?v=toofan-express", video.getStringExtra("url"));
        // Position 8 shows Lal Batti Raid, page 1 of the seven listed above (8 mod 7 = 1);
        // position 13 shows Mirror Zone (13 mod 7 = 6).
        assertEquals(Youtube.class.getName(), play(activity, pager, 8, "Lal Batti Raid", R.id.button1).getComponent().getClassName());
        // The "FALSE" server starts nothing and toasts a hint to use server 1 instead.
        assertEquals(null, click(activity, page(pager, 8, "Lal Batti Raid").findViewById(R.id.button2)));
        assertEquals("Try On Server 1 to Play Video", ShadowToast.getTextOfLatestToast());
        assertEquals(DrivePlayer.class.getName(), play(activity, pager, 2, "Sher Dil Returns", R.id.button2).getComponent().getClassName());
        // A series poster opens webDetailActivity directly, with its key and season, and no play
        // buttons.
        page(pager, 13, "Mirror Zone").findViewById(R.id.imageView).performClick();
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(webDetailActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("MIRZ", series.getStringExtra("key"));
        assertEquals("S2", series.getStringExtra("season"));
    }

    // Every line of the top message, folding and unfolding; the other
    // app's banner hands its APK to DownloadSongService.
    @Test
    public void topMessagesAndOtherAppBanner() {
        playerActivity activity = open("false");
        View view = tab(activity, movieFragment.class);
        RecyclerView lines = view.findViewById(R.id.recyclerViewList);
        // Three lines of top message.
        assertEquals(3, lines.getAdapter().getItemCount());
        View panel = view.findViewById(R.id.messagesLayout);
        view.findViewById(R.id.upperArrowButton).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        view.findViewById(R.id.downArrowButton).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A tap on the messages header also folds the panel.
        view.findViewById(R.id.messegesLayout).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        assertEquals("Try our other app", text(view, R.id.textView));
        view.findViewById(R.id.downloadButton).performClick();
        // The other app's banner starts DownloadSongService rather than an activity.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadSongService.class.getName(), service.getComponent().getClassName());
        assertEquals("Downloading start", ShadowToast.getTextOfLatestToast());
    }

    // Web-series tab: Latest lists every series newest first; Mix shows each series
    // once, the first one too, and no "more" for 4.
    @Test
    public void webSeriesLatestAndMixRows() {
        playerActivity activity = open("false");
        webseriesActivity webSeries = new webseriesActivity();
        // The web-series fragment is added over the main screen and committed at once, so its view
        // exists before AppHost.run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, webSeries).commitNow();
        AppHost.run(3000);
        RecyclerView rows = webSeries.getView().findViewById(R.id.recyclerView);
        // Names are cut to 10 characters plus "...": "Mirror Zone" becomes "Mirror Zon...". Season
        // 2 of each series comes before season 1.
        List<String> all = Arrays.asList("The Kala F...|Season- 2", "Mirror Zon...|Season- 2", "The Kala F...|Season- 1", "Mirror Zon...|Season- 1");
        assertEquals(all, tiles(row(rows, 0)));
        View mix = row(rows, 3);
        assertEquals("Mix", text(mix, R.id.text));
        assertEquals(new HashSet<>(all), new HashSet<>(tiles(mix)));
        // Four tiles for four series, each shown once and without a "more" tile.
        assertEquals(4, tiles(mix).size());
    }

    // A row's "more" lists its titles, once each after the database changed; grid/list
    // switch, refresh, a title, back.
    @Test
    public void seeMoreScreen() {
        playerActivity activity = open("false");
        // A 25th entry is written after the screen opened; the More screen must list it once, not
        // twice.
        LocalDatabase.write("latestTab/24", LocalDatabase.read("latestTab/0"));
        AppHost.run(500);
        View latest = row((RecyclerView) tab(activity, movieFragment.class).findViewById(R.id.recentList), 0);
        MoreActivity more = AppHost.launch(click(activity, latest.findViewById(R.id.moreListLayout)));
        RecyclerView list = more.findViewById(R.id.recyclerView);
        assertEquals(25, list.getAdapter().getItemCount());
        more.findViewById(R.id.gridViewImage).performClick();
        // Grid mode uses 2 columns, and list mode drops the GridLayoutManager.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        more.findViewById(R.id.listViewImage).performClick();
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        pull(more.findViewById(R.id.swipeRefreshLayout));
        AppHost.run(500);
        // A refresh keeps the count at 25 and ends with the spinner stopped.
        assertEquals(25, list.getAdapter().getItemCount());
        assertTrue(!((SwipeRefreshLayout) more.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        list.getChildAt(1).findViewById(R.id.imageClick).performClick();
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(detailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Lal Batti Raid", detail.getStringExtra("movieName"));
        more.findViewById(R.id.backButton).performClick();
        assertTrue(more.isFinishing());
    }

    /** Ticks the choices in the filter sheet's category list, then presses the sheet's button. */
    static void sheet(FilterActivity filter, List<String> ticks, int button) {
        // Opens the filter sheet and ticks every checkbox whose text is in ticks. Only the
        // attached rows of the choice list are checked.
        filter.findViewById(R.id.filterImage).performClick();
        AppHost.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.listLayout);
        for (int i = 0; i < choices.getChildCount(); i++) {
            CheckBox box = choices.getChildAt(i).findViewById(R.id.checkbox);
            if (ticks.contains(box.getText().toString())) box.setChecked(true);
        }
        dialog.findViewById(button).performClick();
        AppHost.run(100);
    }

    // Each industry button opens its filter; a category narrows the list, clear-all and
    // reset undo it; a title opens its detail screen.
    @Test
    public void industryFilter() {
        for (String source : new String[]{"false", "true"}) {
            playerActivity activity = open(source);
            View view = tab(activity, movieFragment.class);
            int[] buttons = {R.id.bollywood, R.id.hollywoodHindi, R.id.hollywoodEnglish, R.id.south, R.id.punjabi, R.id.adult};
            List<String> names = new ArrayList<>();
            // Each industry button's intent carries its list name; the hollywoodHindi button uses
            // "hollywood".
            for (int id : buttons) names.add(click(activity, view.findViewById(id)).getStringExtra("name"));
            assertEquals(Arrays.asList("bollywood", "hollywood", "hollywoodEnglish", "south", "punjabi", "adult"), names);
            view.findViewById(R.id.bollywood).performClick();
            FilterActivity filter = AppHost.launch(shadowOf(activity).getNextStartedActivity());
            AppHost.run(1000);
            RecyclerView list = filter.findViewById(R.id.recyclerView);
            // 12 Bollywood titles before any filter.
            assertEquals(12, list.getAdapter().getItemCount());
            // In list mode (Grid shown, List gone) the title and Filter sit between Back and the end.
            View back = filter.findViewById(R.id.backButton);
            // The title and the Filter button must both have width and lie between the Back
            // button's right edge and the end of the top bar.
            for (int id : new int[]{R.id.title, R.id.filterImage}) {
                View v = filter.findViewById(id);
                assertTrue(v.getWidth() > 0 && v.getLeft() >= back.getRight()
                        && v.getRight() <= filter.findViewById(R.id.firstLayout).getWidth());
            }
            sheet(filter, Arrays.asList("Action"), R.id.applyButton);
            // Ticking Action narrows the list to 5 titles, and clear-all brings back all 12.
            assertEquals(5, list.getAdapter().getItemCount());
            filter.findViewById(R.id.clearAllFilter).performClick();
            assertEquals(12, list.getAdapter().getItemCount());
            // Ticking Comedy and then pressing Reset clears the ticks, so Apply still shows all
            // 12.
            sheet(filter, Arrays.asList("Comedy"), R.id.resetButton);
            ShadowDialog.getLatestDialog().findViewById(R.id.applyButton).performClick();
            assertEquals(12, list.getAdapter().getItemCount());
            AppHost.run(100);
            list.getChildAt(0).findViewById(R.id.imageClick).performClick();
            assertEquals("Toofan Express", shadowOf(filter).getNextStartedActivity().getStringExtra("movieName"));
        }
    }
}
