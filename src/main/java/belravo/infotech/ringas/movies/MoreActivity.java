/*
 * Shows a stored title list full-screen. readList parses the Gson text saved under the preference
 * key given by the "name" extra and hands it to a MoreListAdapter. Pull-to-refresh only reads that
 * stored text again; nothing is loaded from the network. The heading comes from titleName.
 * setUpListControls, which FilterActivity also calls, wires the grid/list switch and the scroll-up
 * button.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.networkError;

/**
 * The whole list behind a "more" link. The "name" extra is the "AllValues" preference key under
 * which the tabs stored the list (Gson List of justAddedMessages).
 */
public class MoreActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar loadingBar;
    /**
     * One helper per screen: checkInternet in onStart is paired with cancelDailogBox in onPause
     * and ondestory in onStop.
     */
    private networkError internetCheck = new networkError();
    /**
     * Replaced, not cleared, on each read, so each adapter made in readList keeps its own list.
     */
    private List<justAddedMessages> list = new ArrayList<>();
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        name = getIntent().getStringExtra("name");
        // A missing extra becomes "", so the preference lookup and titleName never get null.
        // titleName returns "" for it.
        if (name == null) {
            name = "";
        }
        TextView title = findViewById(R.id.title);
        title.setText(titleName(name));
        RelativeLayout backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadingBar = findViewById(R.id.loadingBar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemViewCacheSize(20);
        // Must run before readList, because it sets the first layout manager, which the adapter
        // needs in order to lay out its rows.
        setUpListControls(this, recyclerView);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                readList();
                // readList runs synchronously on the main thread, so the refresh indicator can be
                // turned off as soon as it returns.
                refreshLayout.setRefreshing(false);
            }
        });
        readList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        super.onStop();
    }

    //read the stored list named by the "name" extra and show it
    private void readList() {
        loadingBar.setVisibility(View.VISIBLE);
        // If the key is missing or the text cannot be parsed, stored stays null, and the screen
        // shows an empty list instead of failing.
        List<justAddedMessages> stored = null;
        try {
            SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
            String json = prefs.getString(name, null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                stored = new Gson().fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        list = new ArrayList<>();
        if (stored != null) {
            list.addAll(stored);
        }
        recyclerView.setAdapter(new MoreListAdapter(this, list, 22));
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * Sets up a title list's grid/list switch and scroll-up button (views gridViewImage,
     * listViewImage and scrollUpImage of the screen). The list starts as a list; the grid button
     * switches to two columns and back. The scroll-up button appears once any item past position 7
     * is visible. FilterActivity's list uses it too.
     */
    public static void setUpListControls(final Activity screen, final RecyclerView recyclerView) {
        final View gridViewImage = screen.findViewById(R.id.gridViewImage);
        final View listViewImage = screen.findViewById(R.id.listViewImage);
        final View scrollUpImage = screen.findViewById(R.id.scrollUpImage);
        View.OnClickListener setLayoutManager = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons, and the clicked view picks the mode. The grid
                // button gives two columns and hides itself, leaving the list button; the list
                // button does the reverse.
                boolean grid = v == gridViewImage;
                recyclerView.setLayoutManager(grid ? new GridLayoutManager(screen, 2)
                        : new LinearLayoutManager(screen, LinearLayoutManager.VERTICAL, false));
                gridViewImage.setVisibility(grid ? View.GONE : View.VISIBLE);
                listViewImage.setVisibility(grid ? View.VISIBLE : View.GONE);
            }
        };
        // Calling the listener directly with the list button sets the starting vertical list and
        // the matching button state before any tap.
        setLayoutManager.onClick(listViewImage);
        gridViewImage.setOnClickListener(setLayoutManager);
        listViewImage.setOnClickListener(setLayoutManager);
        // Hidden at first. The scroll listener below shows it only after scrolling.
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollUpImage.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                // The instant jump follows the smooth scroll, so the list ends up at the top even
                // if the animation is cut short.
                recyclerView.scrollToPosition(0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds in both modes.
                // For example, once the ninth item (position 8) is on screen, the button shows;
                // scrolling back until position 7 or less is the last visible hides it.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() > 7) {
                    scrollUpImage.setVisibility(View.VISIBLE);
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
            }
        });
    }

    //heading for each list name the tabs send
    private String titleName(String name) {
        // Known keys map to fixed headings. Any other non-empty name gets its first letter
        // upper-cased, for example "bollywood" becomes "Bollywood", and "" stays "".
        switch (name) {
            case "latestList":
                return "Latest";
            case "popularList":
                return "Popular";
            case "latestHDPrintList":
                return "Latest HD Print";
            case "allHDPrintList":
                return "All HD Print";
            case "animated":
                return "Animated";
            case "hollywood":
                return "Hollywood in Hindi";
            case "hollywoodEnglish":
                return "Hollywood in English";
            case "WebSeriesLatest":
                return "Latest Web Series";
            case "webSeriespopular":
                return "Popular Web Series";
            case "webSeriesHot":
                return "Hot Web Series";
            case "webSeriesMix":
                return "Mix Web Series";
            case "NewPrintList":
                return "New HD Print";
            default:
                if (name.length() > 0) {
                    return name.substring(0, 1).toUpperCase() + name.substring(1);
                }
                return name;
        }
    }
}
