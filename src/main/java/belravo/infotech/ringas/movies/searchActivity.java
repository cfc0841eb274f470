/*
 * Searches and browses a catalogue of movies and web series cached as JSON in the "AllValues"
 * shared preferences, and keeps a short history of past searches. onCreate wires the views and
 * calls readDataFromDatabase(true). When both webDetailActivity load flags are false, that method
 * rebuilds the parallel searchList and productList arrays and the autocomplete suggestions from
 * the cache, then shows the first page of allList. Otherwise whichDatabaseUse fetches the
 * catalogue from Firebase or an HTTP endpoint and stores it; once the web series list is stored
 * too, it calls readDataFromDatabase again. Picking a suggestion runs SearchItem, which shows the
 * matching entry and records the text in history, while the static lists and lastVisiableItemCount
 * tie the paging scroll listener to moreData.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.networkError;

/**
 * View and list fields are changed from UI callbacks and from AsyncTask onPostExecute, which
 * Android runs on the main thread; the two doInBackground bodies read only their task's own path
 * field.
 */
public class searchActivity extends AppCompatActivity {
    /**
     * Starts disabled and is enabled by moreData once the first page is shown; every change to its
     * text also swaps the main list's adapter through the TextWatcher.
     */
    private AppCompatAutoCompleteTextView searchText;
    /**
     * Holds the history chips, laid out by a wrapping flexbox manager.
     */
    private RecyclerView searchRecylerList;
    /**
     * Main results list; it shows either the paged browse list (tempMessagesList) or the result of
     * one search, depending on which adapter was set last.
     */
    private RecyclerView recyclerView;
    /**
     * Shared by both recyclers: it holds whichever adapter was created last, a
     * SearchHistoryAdapter for the chips or a MoreListAdapter for results, which is why moreData
     * checks its type and list before notifying.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Hidden at start and whenever the field is emptied; it is handed to CustomerAdapter along
     * with the suggestions.
     */
    private TextView commentText;
    private ProgressBar loadingBar;
    /**
     * The paging scroll listener reads item count and last visible position from this manager.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Microphone and cross buttons swap visibility: the microphone shows while the field is empty,
     * the cross while it holds text.
     */
    private RelativeLayout macButton;
    private RelativeLayout CrossButton;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Called in onStart, onPause and onStop so its work follows the activity's visible lifetime.
     */
    private networkError internetCheck = new networkError();
    /**
     * Suggestion rows for the autocomplete adapter, rebuilt in the same order as searchList on
     * each cache read.
     */
    private ArrayList<searchList> arrayList = null;
    /**
     * Names that match productList index for index; it is sized to allList, so slots past the last
     * filled one stay null, and SearchItem's equalsIgnoreCase against null is simply false.
     */
    private String[] searchList;
    /**
     * Static, so one copy is shared across activity instances; it is replaced with a fresh list on
     * each readDataFromDatabase and each catalogue fetch.
     */
    public static List<justAddedMessages> productList;
    /**
     * The rows of the browse list grown ten at a time by moreData; MoreListAdapter is compared
     * against this exact list object before a range insert is sent.
     */
    private static List<justAddedMessages> tempMessagesList;
    /**
     * Search history, newest first, trimmed to at most five entries and stored under
     * "searchHistory".
     */
    private List<justAddedMessages> MessageList;
    /**
     * Matched in onActivityResult to pick out the speech recogniser's reply.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Container of the history chips; it shows only when history has entries and the field is
     * empty.
     */
    private LinearLayout searchLayout;
    /**
     * Starts true and is not reassigned in this class, so a pull-to-refresh always refetches.
     */
    private boolean scrollToDataLoadOrNot = true;
    /**
     * Fallback that stops the refresh spinner after ten seconds; moreData and onDestroy cancel it.
     */
    private CountDownTimer loadDataTimer;
    private RelativeLayout scrollUpImage;
    private boolean scrollImageView = true;
    /**
     * Static guard for the paging listener; it is set true just before moreData, which clears it
     * again at its start.
     */
    private static boolean loadmore;
    /**
     * Index where the next page of allList starts; moreData advances it by 10 or sets it to the
     * end of the first page.
     */
    private int lastVisiableItemCount = 10;
    /**
     * The whole cached catalogue, with the web series list appended when every entry passes the
     * activity check; moreData pages through it.
     */
    private static List<justAddedMessages> allList;


    /**
     * Views start in a waiting state: history hidden, loading bar shown, search field disabled and
     * cross hidden, until the first catalogue build calls moreData with a nonzero flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchLayout = findViewById(R.id.searchLayout1);
        // Stays hidden until searchHistoryList finds at least one stored entry.
        searchLayout.setVisibility(View.GONE);
        RelativeLayout backButton = findViewById(R.id.backButton);
        RelativeLayout clearTextLayout = findViewById(R.id.clear_text);
        final AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        refreshLayout = findViewById(R.id.refreshList);
        macButton = findViewById(R.id.mac);
        CrossButton = findViewById(R.id.crossButton);
        RelativeLayout linearLayout = findViewById(R.id.betweenLayout);
        commentText = findViewById(R.id.recontNotFoundText);
        commentText.setVisibility(View.GONE);
        loadingBar = findViewById(R.id.loadingBar);
        loadingBar.setVisibility(View.VISIBLE);
        searchText = findViewById(R.id.enterTxt);

        //******click back Button*********
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.searchRecylerView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setSmoothScrollbarEnabled(true);
        searchRecylerList = findViewById(R.id.searchRecylerList);
        searchRecylerList.setHasFixedSize(true);
        searchRecylerList.setNestedScrollingEnabled(true);
        // Chips flow left to right and wrap onto new rows, with at most three rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setMaxLine(3);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        searchRecylerList.setLayoutManager(flexboxLayoutManager);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // Ticks are ignored; only onFinish matters, stopping the spinner after 10000 ms if
                // moreData has not cancelled the timer first.
                loadDataTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.setRefreshing(false);
                    }
                };
                loadDataTimer.start();
                if (scrollToDataLoadOrNot) {
                    // Passing true makes the Firebase path also fetch the web series list, which
                    // readDataFromDatabase needs before it rebuilds anything.
                    whichDatabaseUse(true);
                } else {
                    refreshLayout.setRefreshing(false);
                }

            }
        });
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        // Each of these touch listeners hides the keyboard and returns false, so the touch is not
        // consumed and normal scrolling, clicking or focusing still happens.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(searchActivity.this);
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(searchActivity.this);
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // Clearing writes JSON null rather than removing the key; on the next read Gson gives back
        // null and searchHistoryList falls back to an empty list.
        clearTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.GONE);
                SharedPreferences pref = getSharedPreferences("AllValues", 0);
                SharedPreferences.Editor editor = pref.edit();
                Gson gson = new Gson();
                try {
                    Toast.makeText(searchActivity.this, "Clear All Search History", Toast.LENGTH_LONG).show();
                    String json = gson.toJson(null);
                    editor.putString("searchHistory", json);
                    editor.apply();
                    // A fresh list means the next successful search starts the history from one
                    // entry.
                    MessageList = new ArrayList<>();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        macButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recogniser's answer comes back through onActivityResult.
                promptSpeechInput();
            }
        });
        searchText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(searchActivity.this);
                return false;
            }
        });
        // Kept disabled so no search runs before searchList and productList exist; moreData with a
        // nonzero flag enables it.
        searchText.setEnabled(false);
        CrossButton.setVisibility(View.GONE);
        CrossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires the TextWatcher, whose empty branch brings back the
                // history and reloads the browse list.
                searchText.setText("");
                macButton.setVisibility(View.VISIBLE);
                CrossButton.setVisibility(View.GONE);
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke first installs an empty result adapter, so the browse list or an
                // earlier result disappears while typing and returns only when the field is empty.
                List<justAddedMessages> items = new ArrayList<>();
                try {
                    adapter = new MoreListAdapter(searchActivity.this, items, 22);
                    recyclerView.setAdapter(adapter);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Empty text brings back the history chips and reloads with whichList false.
                if (searchText.getText().toString().toLowerCase().isEmpty()) {
                    searchLayout.setVisibility(View.VISIBLE);
                    macButton.setVisibility(View.VISIBLE);
                    CrossButton.setVisibility(View.GONE);
                    commentText.setVisibility(View.GONE);
                    // With false here, a refetch (when the cache flags are set) skips the Firebase
                    // web series request, so the rebuild waits for a fetch started with true.
                    readDataFromDatabase(false);
                } else {
                    searchLayout.setVisibility(View.GONE);
                    macButton.setVisibility(View.GONE);
                    CrossButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            searchText.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }
        MessageList = new ArrayList<>();
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action is consumed without running a search; searches
                // start only from picking a suggestion.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        searchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // By this point the autocomplete has put the picked suggestion into the field, so
                // the field text is the title to match, lowercased; SearchItem compares ignoring
                // case.
                searchLayout.setVisibility(View.GONE);
                String text;
                try {
                    text = searchText.getText().toString().toLowerCase();
                } catch (NullPointerException e) {
                    text = "";
                    e.printStackTrace();
                }
                SearchItem(text, searchActivity.this, true);
            }
        });
        scrollUpImage = findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the smooth and the instant scroll are issued, then the app bar is expanded
                // so the header shows again at the top.
                scrollImageView = false;
                scrollUpImage.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true, true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The jump-to-top button shows once any row past position 7 is visible, for
                // example when position 8 comes into view.
                if (layoutManager.findLastVisibleItemPosition() > 7) {
                    scrollUpImage.setVisibility(View.VISIBLE);
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
                // Fires on any onScrolled call, whichever adapter is attached; with an empty list
                // the last position is -1 and the count 0, so the test below passes.
                int itemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                if (!loadmore) {
                    // Example: with 10 rows loaded and position 5 as the last visible one, 5 + 5
                    // >= 10, so moreData(10, 20, 0) appends rows 10 to 19.
                    if ((lastVisible + 5) >= itemCount) {
                        loadmore = true;
                        moreData(lastVisiableItemCount, lastVisiableItemCount + 10, 0);
                    }
                }
            }
        });
        // Creates a 50 dp banner, adds it to its container and starts loading it.
        AdView adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // The first load passes true so a network fetch, if needed, also loads the web series
        // list.
        readDataFromDatabase(true);
        // Keeps the keyboard closed when the activity opens even though the search field exists.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Runs the network check each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the slide-up transition whenever the activity comes to the foreground.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    /**
     * The spinner is stopped before super.onStop, and super.onStop is still called if an
     * IllegalArgumentException is thrown, since Android requires that call.
     */
    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        try {
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
    }

    /**
     * Cancelling the timer keeps its onFinish from touching the refresh layout after the activity
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed so the slide-down animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    /**
     * Records text only if no entry already matches it ignoring case, then redraws and saves the
     * chips in the existing order.
     */
    private void addSearchHistory(String text, boolean whichList) {
        if (MessageList != null) {
            boolean isNew = true;
            for (int i = 0; i < MessageList.size(); i++) {
                if (MessageList.get(i).getSearchText().equalsIgnoreCase(text)) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                // Index 0 keeps the list newest first; the redraw below trims it to five.
                MessageList.add(0, new justAddedMessages(text));
            }
            SearchListAddAdapter(false);
        }
    }

    /**
     * Reads "searchHistory" into MessageList; any parse failure leaves MessageList as it was, and
     * null becomes an empty list before the visibility check.
     */
    private void searchHistoryList(boolean whichList) {
        try {
            SharedPreferences pref = getSharedPreferences("AllValues", 0);
            Gson gson = new Gson();
            String json = pref.getString("searchHistory", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    MessageList = gson.fromJson(json, type);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        if (MessageList == null) {
            MessageList = new ArrayList<>();
        }
        // The chips' container shows only for a non-empty history; an empty one hides it and
        // leaves the old chip adapter in place.
        if (MessageList.size() > 0) {
            searchLayout.setVisibility(View.VISIBLE);
            SearchListAddAdapter(whichList);
        } else {
            searchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The loop has no increment: it keeps removing index 5 until the list holds five entries; for
     * seven entries it removes two, leaving indexes 0 to 4.
     */
    private void DeleteSearchText() {
        for (int i = 5; i < MessageList.size(); ) {
            MessageList.remove(i);
        }
    }

    /**
     * With true, the list is reversed and stored back into MessageList; with false the same list
     * object is used. In both cases list and MessageList are one object, so trimming MessageList
     * also trims what is shown and saved.
     */
    private void SearchListAddAdapter(boolean whichList) {
        List<justAddedMessages> list = new ArrayList<>();
        if (whichList) {
            for (int i = MessageList.size() - 1; i >= 0; i--) {
                list.add(MessageList.get(i));
            }

            MessageList = list;
        } else {
            list = MessageList;
        }
        // Entries below six are left as they are, since DeleteSearchText only removes from index 5
        // on.
        if (list.size() >= 4) {
            DeleteSearchText();
        }
        List<justAddedMessages> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Labels are title-cased and cut to 15 characters plus "...": "the lord of the rings"
            // becomes "The Lord Of The Rings", then "The Lord Of The...".
            String label = toCamelCase(list.get(i).getSearchText());
            if (label.length() > 15) {
                String shortLabel = "";
                for (int j = 0; j < 15; j++) {
                    char ch = label.charAt(j);
                    shortLabel = shortLabel + ch;
                }
                label = shortLabel + "...";
            }
            items.add(new justAddedMessages(label));
        }
        // The adapter gets both the full entries (list) and the shortened labels (items), so a chip
        // can still act on the full text.
        adapter = new SearchHistoryAdapter(searchActivity.this, list, items, recyclerView, searchLayout, searchText);
        searchRecylerList.setAdapter(adapter);
        SharedPreferences pref = getSharedPreferences("AllValues", 0);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        try {
            // Saves the list in the order shown, newest first.
            String json = gson.toJson(list);
            editor.putString("searchHistory", json);
            editor.apply();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the catalogue entry whose name equals title, ignoring case. Only the first match is
     * used, and only a match adds the text to history. If nothing matches, the result list is
     * cleared.
     */
    private void SearchItem(String title, Activity activity, boolean whichList) {
        // The setText below fires the TextWatcher, which installs an empty adapter and shows the
        // cross; it must come before the result adapter is set at the end, or that result would be
        // wiped.
        hideSoftKeyboard(activity);
        searchText.setText(toCamelCase(title));
        List<justAddedMessages> items = new ArrayList<>();
        try {
            // Both lists must be non-empty; otherwise items stays empty and the list is cleared.
            if (searchList.length > 0) {
                if (productList.size() > 0) {
                    for (int i = 0; i < searchList.length; i++) {
                        if (title.equalsIgnoreCase(searchList[i])) {
                            try {
                                // Index i works for both arrays because readDataFromDatabase fills
                                // searchList and productList in step.
                                justAddedMessages item = productList.get(i);
                                // Builds a copy with searchList[i] as the name, using the
                                // constructor without the id argument.
                                items.add(new justAddedMessages(item.getCatergory(), item.getActivity(), item.getImageUrlHorizontal(), item.getImageUrlVertical(), searchList[i], item.getRating(), item.getVideoUrl(), item.getVideoUrlSecond(), item.getDownloadUrlFirst(), item.getDownloadUrlSecond(), item.getDirectLinkFirst(), item.getDirectLinkSecond(), item.getHtmlFile(), item.getIndustry(), item.getLatest(), item.getLatestCatergory(), item.getKey(), item.getPath(), item.getDriveImageUrlHorizontal(), item.getDriveImageUrlVertical()));
                                addSearchHistory(title, whichList);
                                break;
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        try {
            adapter = new MoreListAdapter(activity, items, 22);
            recyclerView.setAdapter(adapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on single spaces, upper-cases each word's first letter and lower-cases the rest; null
     * gives null.
     */
    private String toCamelCase(final String init) {
        if (init == null)
            return null;

        final StringBuilder ret = new StringBuilder(init.length());

        for (final String word : init.split(" ")) {
            if (!word.isEmpty()) {
                ret.append(Character.toUpperCase(word.charAt(0)));
                ret.append(word.substring(1).toLowerCase());
            }
            // A space is added after each word until the output reaches the input's length: "iron
            // MAN" gives "Iron " and then "Iron Man", with no trailing space; a double space makes
            // an empty word that adds only its space.
            if (!(ret.length() == init.length()))
                ret.append(" ");
        }

        return ret.toString();
    }

    /**
     * Asks for free-form speech in the device's default locale; if no app can handle the request,
     * a short toast is shown instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // Only the first and best-ranked result is used; it is put in the field, which
                // fires the TextWatcher but does not run SearchItem by itself.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        searchText.setText(result.get(0));
                    }
                }
                break;
            }

        }
    }

    /**
     * If no view has focus, requireNonNull throws a NullPointerException, which is caught, and the
     * keyboard is left as it is.
     */
    private void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * With both load flags false, this works from the cache alone; otherwise it hands off to
     * whichDatabaseUse, whose fetch stores the data, clears the flags and calls back here.
     */
    private void readDataFromDatabase(boolean whichList) {
        // Loading history first makes the history chips show even when the catalogue cache is
        // empty. The stored history is newest first and is shown in that order.
        searchHistoryList(false);
        // Fresh lists every time, so a reload never appends to an earlier build; tempMessagesList
        // is refilled from page one.
        arrayList = new ArrayList<>();
        productList = new ArrayList<>();
        allList = new ArrayList<>();
        tempMessagesList = new ArrayList<>();
        List<justAddedMessages> webSeriesTempList = new ArrayList<>();
        // These static flags live in webDetailActivity; a fetch clears each one only after its
        // data is saved, which stops the fetch-and-reload cycle.
        if (!webDetailActivity.MovieDataOnlineLoadFirstTime && !webDetailActivity.webSeriesDataOnlineLoadFirsTime) {
            try {
                SharedPreferences pref = getSharedPreferences("AllValues", 0);
                Gson gson = new Gson();
                String json = pref.getString("AllListData", null);
                Type type = new TypeToken<List<justAddedMessages>>() {
                }.getType();
                if (json != null) {
                    allList = gson.fromJson(json, type);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            try {
                SharedPreferences pref = getSharedPreferences("AllValues", 0);
                Gson gson = new Gson();
                String json = pref.getString("webSeriesList", null);
                Type type = new TypeToken<List<justAddedMessages>>() {
                }.getType();
                if (json != null) {
                    webSeriesTempList = gson.fromJson(json, type);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // A missing key or a parse failure leaves null or the earlier empty list; both are
            // turned into empty lists here.
            if (allList == null) {
                allList = new ArrayList<>();
            }
            if (webSeriesTempList == null) {
                webSeriesTempList = new ArrayList<>();
            }
            // Both caches must be non-empty; otherwise nothing is rebuilt, and the loading bar and
            // the disabled field stay as they were.
            if (allList.size() > 0 && webSeriesTempList.size() > 0) {
                boolean compareString = true;
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).getActivity().equalsIgnoreCase("FALSE")) {
                        compareString = false;
                        break;
                    }
                }
                int d = 0;
                // The web series list is appended only when no item has activity "FALSE"
                if (!compareString) {
                    // Here allList has no web series appended, so the array is sized to the
                    // catalogue alone.
                    searchList = new String[allList.size()];
                    for (int i = 0; i < allList.size(); i++) {
                        justAddedMessages movieItems = allList.get(i);
                        // Entries not marked "webSeries" are always kept; "webSeries" entries are
                        // kept only when videoUrl is exactly "FALSE". Example: [M1, W1 with
                        // "FALSE", W2 with "x", M2] gives searchList [M1, W1, M2, null] and
                        // productList [M1, W1, M2].
                        if (!movieItems.getIndustry().equals("webSeries")) {
                            productList.add(allList.get(i));
                            searchList[d] = movieItems.getMovieName();
                            arrayList.add(new searchList(movieItems.getMovieName()));
                            d = d + 1;
                        } else if (movieItems.getIndustry().equals("webSeries")) {
                            if (movieItems.getVideoUrl().equals("FALSE")) {
                                productList.add(allList.get(i));
                                searchList[d] = movieItems.getMovieName();
                                arrayList.add(new searchList(movieItems.getMovieName()));
                                d = d + 1;
                            }


                        }
                    }
                } else {
                    // Appending grows allList before the array is sized, so browsing also pages
                    // through the web series entries.
                    allList.addAll(webSeriesTempList);
                    searchList = new String[allList.size()];
                    for (int i = 0; i < allList.size(); i++) {
                        justAddedMessages movieItems = allList.get(i);
                        if (!movieItems.getIndustry().equals("webSeries")) {
                            productList.add(allList.get(i));
                            searchList[d] = movieItems.getMovieName();
                            arrayList.add(new searchList(movieItems.getMovieName()));
                            d = d + 1;
                        } else if (movieItems.getIndustry().equals("webSeries")) {
                            if (movieItems.getVideoUrl().equals("FALSE")) {
                                productList.add(allList.get(i));
                                searchList[d] = movieItems.getMovieName();
                                arrayList.add(new searchList(movieItems.getMovieName()));
                                d = d + 1;
                            }


                        }
                    }
                }

                // Suggestions start after a single typed character.
                searchText.setThreshold(1);
                try {
                    CustomerAdapter customerAdapter = new CustomerAdapter(searchActivity.this, arrayList, commentText);
                    searchText.setAdapter(customerAdapter);
                    // The first page is items 0 to 9, or fewer for a short catalogue; the nonzero
                    // flag makes moreData enable the field and install the page adapter.
                    moreData(0, Math.min(allList.size(), 10), 1);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Hidden only after a successful build, so a failed or empty cache keeps it
                // visible.
                loadingBar.setVisibility(View.GONE);
            }
        } else {
            whichDatabaseUse(whichList);
        }
    }

    /**
     * Appends allList[start, end) to tempMessagesList. A nonzero a marks the first page, which
     * resets the paging position and installs the adapter; zero marks a scroll page.
     */
    private void moreData(int start, int end, int a) {
        loadmore = false;
        // Clamping handles the tail: with 25 items, moreData(20, 30, 0) adds 20 to 24 and notifies
        // five inserts; the next call starts at 30, adds nothing and sends no insert.
        if (end > allList.size()) {
            end = allList.size();
        }
        for (int i = start; i < end; i++) {
            justAddedMessages messages = allList.get(i);
            tempMessagesList.add(messages);
        }
        if (lastVisiableItemCount < allList.size()) {
            // Only the adapter that shows this page list is told of the new rows, all of them.
            if (adapter instanceof MoreListAdapter && ((MoreListAdapter) adapter).productList == tempMessagesList) {
                try {
                    adapter.notifyItemRangeInserted(start, end - start);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        }
        // Scroll pages always move the position ahead by 10, even when the clamp added fewer rows.
        if (a == 0) {
            lastVisiableItemCount += 10;
        } else {
            lastVisiableItemCount = end;
            try {
                // Data has arrived, so the search field is enabled, the spinner stops and the
                // fallback timer is cancelled.
                searchText.setEnabled(true);
                adapter = new MoreListAdapter(this, tempMessagesList, 22);
                recyclerView.setAdapter(adapter);
                refreshLayout.setRefreshing(false);
                if (loadDataTimer != null) {
                    loadDataTimer.cancel();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * The "databaseUseOrNot" preference picks the source: missing or "false" in any case means
     * Firebase, anything else the HTTP server.
     */
    private void whichDatabaseUse(boolean whichList) {
        SharedPreferences pref = getSharedPreferences("AllValues", 0);
        String databaseUseOrNot = pref.getString("databaseUseOrNot", "false");
        if (databaseUseOrNot.equalsIgnoreCase("false")) {
            getDataFromFirebaseBase(whichList);
        } else {
            getAllDataFromDatabase(whichList);
        }
    }


    /**
     * Does nothing unless the "all" preference holds a base location. The listener removes itself
     * when the data arrives, so each load rebuilds once.
     */
    private void getDataFromFirebaseBase(final boolean whichList) {
        // The Firebase client needs the Android context set before any reference is made.
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        SharedPreferences pref = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        String allPath = "false";
        try {
            allPath = pref.getString("all", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // "false" is the missing-value default, so with no base location stored, no request is
        // made.
        if (!allPath.equalsIgnoreCase("false")) {
            final Firebase allMovieRef = new Firebase(allPath + "allMovie");
            // keepSynced keeps this location cached locally, so the single read can be served from
            // disk when offline.
            allMovieRef.keepSynced(true);
            allMovieRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Removed first so later server changes to this location do not start another
                    // rebuild.
                    allMovieRef.removeEventListener(this);
                    arrayList = new ArrayList<>();
                    productList = new ArrayList<>();
                    // The array is sized by child count. position advances even when a child fails to
                    // parse, so that slot stays null and later names keep their snapshot position.
                    String[] nameList = new String[(int) dataSnapshot.getChildrenCount()];
                    List<justAddedMessages> messagesList = new ArrayList<>();
                    int position = 0;
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            // A child missing any field throws on getValue().toString(); the catch
                            // skips it, so messagesList can be shorter than the child count.
                            nameList[position] = snapshot.child("movieName").getValue().toString();
                            messagesList.add(new justAddedMessages(snapshot.child("id").getValue().toString(), snapshot.child("catergory").getValue().toString(),
                                    snapshot.child("activity").getValue().toString(), snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                    snapshot.child("ImageUrlVertical").getValue().toString(), snapshot.child("movieName").getValue().toString(),
                                    snapshot.child("rating").getValue().toString(), snapshot.child("videoUrl").getValue().toString(), snapshot.child("videoUrlSecond").getValue().toString(),
                                    snapshot.child("downloadUrlOne").getValue().toString(), snapshot.child("downloadUrlSecond").getValue().toString(), snapshot.child("directOne").getValue().toString(),
                                    snapshot.child("directSecond").getValue().toString(), snapshot.child("htmlFile").getValue().toString(), snapshot.child("Industry").getValue().toString(),
                                    snapshot.child("latest").getValue().toString(), snapshot.child("latestCatergory").getValue().toString(), snapshot.child("keyName").getValue().toString()
                                    , snapshot.child("pathName").getValue().toString(), snapshot.child("driveImageUrlHorizontal").getValue().toString(), snapshot.child("driveImageUrlVertical").getValue().toString()));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                        position = position + 1;
                    }
                    try {
                        SharedPreferences pref = getSharedPreferences("AllValues", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        Gson gson = new Gson();
                        // Saves the catalogue, the name array and a false
                        // "searchlayoutFirstTimeLoadDataComplete", then clears the movie flag
                        // before asking for the web series list.
                        String json = gson.toJson(messagesList);
                        String searchList_json = gson.toJson(nameList);
                        editor.putString("AllListData", json);
                        editor.putString("searchNameList", searchList_json);
                        editor.putBoolean("searchlayoutFirstTimeLoadDataComplete", false);
                        editor.apply();
                        webDetailActivity.MovieDataOnlineLoadFirstTime = false;
                        // The source is read again from preferences rather than reusing the choice
                        // made in whichDatabaseUse.
                        if (pref.getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
                            WebSeriesListFromFirebaseDatabase(whichList);
                        } else {
                            WebSeriesListFromOwnDatabase(whichList);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }


                }

                // Cancellation changes nothing here; the spinner still stops when the ten-second
                // timer ends.
                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }

    /**
     * Same flow as the Firebase path, but over HTTP on a background thread; the result is parsed
     * in onPostExecute on the main thread.
     */
    private void getAllDataFromDatabase(boolean whichList) {
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private JSONObject jsonObject;
                private JSONArray jsonArray;
                private SharedPreferences sharedPref = Objects.requireNonNull(searchActivity.this).getSharedPreferences("AllValues", 0);
                /**
                 * The base URL is read when the task is created, with "false" meaning none is set.
                 */
                private String path = sharedPref.getString("urlPath", "false");

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    String getAllMovieData_url = path + "PhpFile/allData.php";
                    if (type.equals("getAllMovieData")) {
                        try {
                            // With no stored base URL, null is returned and onPostExecute does
                            // nothing.
                            if (path.equalsIgnoreCase("false")) {
                                return null;
                            }
                            URL url = null;
                            url = new URL(getAllMovieData_url);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            // Sends a form-encoded POST body of referNo=false.
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // Reads the reply as ISO-8859-1 and joins lines with no separator;
                            // line breaks in JSON are only whitespace between tokens, so parsing
                            // is unaffected.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            String result = "";
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                result += line;
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return result;
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached after any caught network or URL error, so a failed request ends
                    // silently.
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            jsonObject = new JSONObject(result);
                            // The reply must be an object with a "movieList" array; otherwise
                            // JSONException is caught below and nothing is saved.
                            jsonArray = jsonObject.getJSONArray("movieList");
                            arrayList = new ArrayList<>();
                            productList = new ArrayList<>();
                            String[] nameList = new String[jsonArray.length()];
                            int position = 0;
                            try {
                                List<justAddedMessages> messagesList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    // A missing key makes getString throw JSONException, which the
                                    // inner catch does not cover; it escapes the loop, so parsing
                                    // stops and nothing from this reply is saved.
                                    try {
                                        nameList[position] = obj.getString("movieName");
                                        messagesList.add(new justAddedMessages(obj.getString("id"), obj.getString("catergory"), obj.getString("activity"),
                                                obj.getString("ImageUrlHorizontal"), obj.getString("ImageUrlVertical"), obj.getString("movieName"), obj.getString("rating")
                                                , obj.getString("videoUrl"), obj.getString("videoUrlSecond"), obj.getString("downloadUrlOne"), obj.getString("downloadUrlSecond")
                                                , obj.getString("directOne"), obj.getString("directSecond"), obj.getString("htmlFile"), obj.getString("Industry")
                                                , obj.getString("latest"), obj.getString("latestCatergory"), obj.getString("keyName"), obj.getString("pathName"),
                                                obj.getString("driveImageUrlHorizontal"), obj.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (OutOfMemoryError e) {
                                        e.printStackTrace();
                                    }
                                    position = position + 1;
                                }
                                try {
                                    SharedPreferences pref = getSharedPreferences("AllValues", 0);
                                    SharedPreferences.Editor editor = pref.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(messagesList);
                                    String searchList_json = gson.toJson(nameList);
                                    editor.putString("AllListData", json);
                                    editor.putString("searchNameList", searchList_json);
                                    editor.putBoolean("searchlayoutFirstTimeLoadDataComplete", false);
                                    editor.apply();
                                    // Cleared only after the save is queued, so
                                    // readDataFromDatabase reads the new cache once the web series
                                    // list is stored as well.
                                    webDetailActivity.MovieDataOnlineLoadFirstTime = false;
                                    if (pref.getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
                                        WebSeriesListFromFirebaseDatabase(whichList);
                                    } else {
                                        WebSeriesListFromOwnDatabase(whichList);
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser backgroundWorker = new loginUser();
            backgroundWorker.execute("getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the web series list only when whichList is true and a "movie" base location is
     * stored; otherwise the reload waits for a later call.
     */
    private void WebSeriesListFromFirebaseDatabase(boolean whichList) {
        SharedPreferences pref = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);

        String moviePath = "false";
        try {
            moviePath = pref.getString("movie", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (whichList) {
            if (!moviePath.equalsIgnoreCase("false")) {
                final List<justAddedMessages> tempList = new ArrayList<>();
                // The web series list is read from the "webSeries" child under the "movie" base
                // location.
                final Firebase firebase = new Firebase(moviePath + "webSeries");
                firebase.keepSynced(true);
                firebase.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Removed first so later server changes do not repeat the save and reload.
                        firebase.removeEventListener(this);
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            try {
                                // Uses the constructor without the id; a child with a missing
                                // field is skipped by the NullPointerException catch.
                                tempList.add(new justAddedMessages(snapshot.child("catergory").getValue().toString(),
                                        snapshot.child("activity").getValue().toString(), snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("ImageUrlVertical").getValue().toString(), snapshot.child("movieName").getValue().toString(),
                                        snapshot.child("rating").getValue().toString(), snapshot.child("videoUrl").getValue().toString(),
                                        snapshot.child("videoUrlSecond").getValue().toString(), snapshot.child("downloadUrlOne").getValue().toString(),
                                        snapshot.child("downloadUrlSecond").getValue().toString(), snapshot.child("directOne").getValue().toString(),
                                        snapshot.child("directSecond").getValue().toString(), snapshot.child("htmlFile").getValue().toString(),
                                        snapshot.child("Industry").getValue().toString(), snapshot.child("latest").getValue().toString(),
                                        snapshot.child("latestCatergory").getValue().toString(), snapshot.child("keyName").getValue().toString()
                                        , snapshot.child("pathName").getValue().toString(), snapshot.child("driveImageUrlHorizontal").getValue().toString(), snapshot.child("driveImageUrlVertical").getValue().toString()));
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            // An empty list saves nothing and leaves the web series flag set, so
                            // the cache rebuild is not started.
                            if (tempList.size() > 0) {
                                SharedPreferences pref = getSharedPreferences("AllValues", 0);
                                SharedPreferences.Editor editor = pref.edit();
                                Gson gson = new Gson();
                                try {
                                    String json = gson.toJson(tempList);
                                    editor.putString("webSeriesList", json);
                                    editor.apply();
                                    webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                }
                                // The flags are now false, so this call rebuilds from the cache
                                // instead of starting another fetch.
                                readDataFromDatabase(whichList);
                            }
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodError e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {

                    }
                });

            }
        }
    }

    /**
     * Unlike the Firebase version, this runs whatever whichList is; it posts to the web series
     * endpoint and stores the reply the same way.
     */
    private void WebSeriesListFromOwnDatabase(boolean whichList) {

        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private JSONObject jsonObject;
                private JSONArray jsonArray;
                private SharedPreferences sharedPref = Objects.requireNonNull(searchActivity.this).getSharedPreferences("AllValues", 0);
                private String path = sharedPref.getString("urlPath", "false");

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    String type = params[0];
                    // Same request shape as the catalogue fetch, sent to the web series endpoint.
                    String getAllMovieData_url = path + "PhpFile/webSeriesNew.php";
                    if (type.equals("getAllMovieData")) {
                        try {
                            if (path.equalsIgnoreCase("false")) {
                                return null;
                            }
                            URL url = null;
                            url = new URL(getAllMovieData_url);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            bufferedWriter.write(data);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            String result = "";
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                result += line;
                            }
                            bufferedReader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return result;
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            jsonObject = new JSONObject(result);
                            // The reply must hold a "webSeriesList" array; anything else is caught
                            // and ignored.
                            jsonArray = jsonObject.getJSONArray("webSeriesList");
                            List<justAddedMessages> messagesList = new ArrayList<>();
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    try {
                                        // Only NullPointerException is caught per entry; a missing
                                        // key throws JSONException out of the loop, so the whole
                                        // reply is dropped.
                                        messagesList.add(new justAddedMessages(obj.getString("catergory"), obj.getString("activity"),
                                                obj.getString("ImageUrlHorizontal"), obj.getString("ImageUrlVertical"), obj.getString("movieName"), obj.getString("rating")
                                                , obj.getString("videoUrl"), obj.getString("videoUrlSecond"), obj.getString("downloadUrlOne"), obj.getString("downloadUrlSecond")
                                                , obj.getString("directOne"), obj.getString("directSecond"), obj.getString("htmlFile"), obj.getString("Industry")
                                                , obj.getString("latest"), obj.getString("latestCatergory"), obj.getString("keyName"), obj.getString("pathName"),
                                                obj.getString("driveImageUrlHorizontal"), obj.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                }
                                try {
                                    // As in the Firebase version, an empty result saves nothing
                                    // and does not reload.
                                    if (messagesList.size() > 0) {
                                        SharedPreferences pref = getSharedPreferences("AllValues", 0);
                                        SharedPreferences.Editor editor = pref.edit();
                                        Gson gson = new Gson();
                                        try {
                                            String json = gson.toJson(messagesList);
                                            editor.putString("webSeriesList", json);
                                            editor.apply();
                                            webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                                        } catch (ClassCastException e) {
                                            e.printStackTrace();
                                        }
                                        // Flags are cleared by now, so this rebuilds the search
                                        // data from the cache just written.
                                        readDataFromDatabase(whichList);
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            loginUser backgroundWorker = new loginUser();
            backgroundWorker.execute("getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
