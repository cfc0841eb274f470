/*
 * Exercises the search screen on the sample catalogue: paging of the full list, pull-to-refresh,
 * type-ahead suggestions, voice input and the saved search history shown as chips. setUp resets
 * the two static first-load flags on webDetailActivity and points the preferences at the fake
 * database with databaseUseOrNot false. open builds a new screen and waits 3 s of simulated time,
 * while pick and openRow imitate a user's taps. History is saved in AllValues under searchHistory
 * as a JSON array, newest first, which history reads with one flag stripped out.
 */
package belravo.infotech.ringas.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/** The search screen, opened from the main screen's search control, on the sample data. */
@RunWith(RobolectricTestRunner.class)
public class searchActivityTest {
    /**
     * Replaced on each open, so every helper reads the most recently built screen.
     */
    private Activity screen;

    @Before
    public void setUp() {
        AppHost.start();
        // A fresh process: the catalogue is fetched, not taken from a cache.
        webDetailActivity.MovieDataOnlineLoadFirstTime = true;
        // Both flags are static, so values left by an earlier test in the same run would otherwise
        // carry over.
        webDetailActivity.webSeriesDataOnlineLoadFirsTime = true;
        source("false");
    }

    private void source(String databaseUseOrNot) {
        // commit writes synchronously; browseFromDatabaseAndBackend calls this again on each pass
        // to switch databaseUseOrNot.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("all", "https://db.example/").putString("movie", "https://db.example/")
                .putString("urlPath", "http://127.0.0.1:8765/").putString("databaseUseOrNot", databaseUseOrNot).commit();
    }

    private void open() {
        screen = Robolectric.buildActivity(searchActivity.class, new Intent(RuntimeEnvironment.getApplication(), searchActivity.class)).setup().get();
        // Three seconds let the catalogue load before any assertion reads the lists.
        AppHost.run(3000);
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    private AutoCompleteTextView box() {
        return screen.findViewById(R.id.enterTxt);
    }

    /** Types part of a title and picks the first suggestion, as the drop-down does. */
    private void pick(String typed) {
        box().setText(typed);
        AppHost.run(300);
        // The first suggestion's full name replaces the typed text, then the listener is called
        // with position 0 and null views, as a tap on that row would reach it.
        box().setText(((searchList) box().getAdapter().getItem(0)).getName());
        box().getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppHost.run(300);
    }

    private Intent openRow(int row) {
        // getChildAt counts laid-out children, which equals the adapter position only while the
        // list is scrolled to the top.
        list(R.id.searchRecylerView).getChildAt(row).findViewById(R.id.imageClick).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private String history() {
        // Drops each ,"showFacbookAd":false pair, e.g. [{"SearchText":"kaala
        // sach","showFacbookAd":false}] becomes [{"SearchText":"kaala sach"}]; with no history
        // saved, getString gives null and replace throws.
        return screen.getSharedPreferences("AllValues", 0).getString("searchHistory", null).replace(",\"showFacbookAd\":false", "");
    }

    @Test
    public void browseFromDatabaseAndBackend() throws Exception {
        // The same checks run once with databaseUseOrNot false and once with true, so both data
        // sources must yield the same pages.
        for (String databaseUseOrNot : new String[]{"false", "true"}) {
            source(databaseUseOrNot);
            // Reset before each pass, as in setUp, so the second pass fetches again instead of
            // using what the first pass loaded.
            webDetailActivity.MovieDataOnlineLoadFirstTime = true;
            Activity main = Robolectric.buildActivity(playerActivity.class).setup().get();
            main.findViewById(R.id.searchButton).performClick();
            screen = AppHost.launch(AppHost.nextStarted(main, 1000));
            AppHost.run(3000);
            RecyclerView rows = list(R.id.searchRecylerView);
            assertEquals(10, rows.getAdapter().getItemCount());
            final int[] inserted = {0};
            rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted[0] += itemCount;
                }
            });
            // Scrolling far past the end loads the next page: the count goes from 10 to 20.
            rows.scrollBy(0, 100000);
            AppHost.run(300);
            assertEquals(20, rows.getAdapter().getItemCount());
            // Counting inserted items tells an appended page apart from a full reload, which
            // notifyDataSetChanged would report without any insert events.
            assertEquals(10, inserted[0]);
            // a pull to refresh reads the catalogue once and leaves no listener behind
            int listeners = AppHost.listeners();
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rows.getParent();
            // The refresh listener sits in SwipeRefreshLayout's private mListener field;
            // reflection reads it and the test calls it in place of a swipe gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            AppHost.run(3000);
            assertFalse(refresh.isRefreshing());
            // An unchanged listener count shows the refresh removed its database listener after
            // its single read.
            assertEquals(listeners, AppHost.listeners());
            // A refresh goes back to just the first page of 10.
            assertEquals(10, list(R.id.searchRecylerView).getAdapter().getItemCount());
            Intent detail = openRow(1);
            assertEquals(detailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("Lal Batti Raid", detail.getStringExtra("movieName"));
        }
    }

    @Test
    public void typeAheadPicksATitleAndOpensIt() {
        open();
        // Mixed case bOAt still suggests Paper Boat, so matching ignores case.
        box().setText("bOAt");
        AppHost.run(300);
        assertEquals("Paper Boat", ((searchList) box().getAdapter().getItem(0)).getName());
        assertEquals(View.GONE, screen.findViewById(R.id.recontNotFoundText).getVisibility());
        box().setText("zzz");
        AppHost.run(300);
        // With no match, the suggestion list is empty and the not-found text shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recontNotFoundText).getVisibility());
        assertEquals(0, box().getAdapter().getCount());
        pick("kaala");
        // The single result row shows the picked title with its category and rating.
        assertEquals(Arrays.asList("[list searchRecylerView: 1 rows]", "  | Kaala Sach", "  | Thriller", "  | HD 1080p"),
                AppHost.texts(list(R.id.searchRecylerView)));
        // The picked title is saved in lower case.
        assertEquals("[{\"SearchText\":\"kaala sach\"}]", history());
        assertEquals("Kaala Sach", openRow(0).getStringExtra("movieName"));
        // a tap while the result list is changing (no position) opens nothing
        list(R.id.searchRecylerView).getAdapter().notifyDataSetChanged();
        assertNull(openRow(0));
        screen.findViewById(R.id.crossButton).performClick();
        // The cross control empties the search box.
        assertEquals("", box().getText().toString());
    }

    @Test
    public void voiceSearchFillsTheBox() {
        open();
        screen.findViewById(R.id.mac).performClick();
        // getNextStartedActivityForResult consumes the request, which receiveResult then answers
        // as a speech recogniser would.
        Intent speech = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("tiffin box"))));
        assertEquals("tiffin box", box().getText().toString());
        // checkActivities(true) makes the shadow application refuse intents that no activity
        // handles, so the second tap finds no recogniser and shows the not-supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.mac).performClick();
        assertEquals(screen.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyChipsNewestFirstTapRemoveAndClear() {
        open();
        // Six picks but five chips below: the oldest, chai, drops out, so history keeps at most
        // five entries, newest first.
        for (String typed : new String[]{"chai", "tiffin", "paper b", "sher", "kaala", "iron"}) pick(typed);
        // Emptying the box brings back the history chips.
        screen.findViewById(R.id.crossButton).performClick();
        AppHost.run(300);
        String chips = "[[list searchRecylerList: 5 rows],   | Iron Harbor,   | Kaala Sach,   | Sher Dil Return...,   | Paper Boat,   | Tiffin Box]";
        assertEquals(chips, AppHost.texts(list(R.id.searchRecylerList)).toString());
        // the order stays on the next open
        open();
        // The same five chips in the same order after a fresh open, so the order comes from the
        // saved history.
        assertEquals(chips, AppHost.texts(list(R.id.searchRecylerList)).toString());
        // a chip's x removes it from the chips and the saved history, for good; a quick second
        // tap on the removed chip does nothing
        View cross = list(R.id.searchRecylerList).getChildAt(0).findViewById(R.id.crossButton);
        cross.performClick();
        cross.performClick();
        AppHost.run(300);
        // After the removal the result list still shows the first page of 10.
        assertEquals(10, list(R.id.searchRecylerView).getAdapter().getItemCount());
        assertEquals("[[list searchRecylerList: 4 rows],   | Kaala Sach,   | Sher Dil Return...,   | Paper Boat,   | Tiffin Box]",
                AppHost.texts(list(R.id.searchRecylerList)).toString());
        pick("gabru");
        // Gabru Gang goes to the front while the removed Iron Harbor stays gone, leaving five
        // entries.
        assertEquals("[{\"SearchText\":\"gabru gang\"},{\"SearchText\":\"kaala sach\"},{\"SearchText\":\"sher dil returns\"},"
                + "{\"SearchText\":\"paper boat\"},{\"SearchText\":\"tiffin box\"}]", history());
        // a chip's tap shows that title, with its links in place
        screen.findViewById(R.id.crossButton).performClick();
        AppHost.run(300);
        // Child 2 is Sher Dil Returns, third newest after gabru gang and kaala sach; its chip text
        // is cut short on screen.
        list(R.id.searchRecylerList).getChildAt(2).findViewById(R.id.searchText).performClick();
        AppHost.run(300);
        Intent detail = openRow(0);
        assertEquals("Sher Dil Returns", detail.getStringExtra("movieName"));
        // The detail intent carries the title's links from the catalogue: the second download url,
        // and directLinkSecond as the string FALSE.
        assertEquals("http://127.0.0.1:8765/media/sample2.mkv", detail.getStringExtra("downloadUrlSecond"));
        assertEquals("FALSE", detail.getStringExtra("directLinkSecond"));
        // clear all
        screen.findViewById(R.id.crossButton).performClick();
        AppHost.run(300);
        screen.findViewById(R.id.clear_text).performClick();
        // Clear all hides the whole history section, and it stays hidden on a fresh open, so the
        // clearing is saved.
        assertEquals(View.GONE, screen.findViewById(R.id.searchLayout1).getVisibility());
        open();
        assertEquals(View.GONE, screen.findViewById(R.id.searchLayout1).getVisibility());
    }
}
