/*
 * Shows a catalogue of recently added titles as a horizontal strip of up to ten entries marked
 * latest, above a two-column grid that grows by fifty entries as the user nears its end. On first
 * display it restores the last list from a Gson JSON cache in the "AllValues" SharedPreferences.
 * It then fetches a fresh list either from a Firebase node or from an HTTP POST endpoint, as the
 * "databaseUseOrNot" preference selects. Both fetch paths parse records into justAddedMessages,
 * write the list back to the cache, collect the latest subset and hand off to moreData, which
 * fills the grid and strip. The static lists carry data between fragment instances, so moreData
 * needs listMessage and tempMessagesList set before it runs.
 */
package belravo.infotech.ringas.movies.movie.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.fullListAdapter;

public class home extends Fragment {
    /**
     * Full list from the most recent load, shared by all instances because it is static. Each
     * successful fetch replaces it whole, and moreData copies pages from it.
     */
    private static List<justAddedMessages> listMessage;
    /**
     * Grid contents so far. The grid's adapter is built on this same list object, so moreData
     * appends to it and then calls notifyDataSetChanged instead of building a new adapter for each
     * scroll page.
     */
    private static List<justAddedMessages> tempMessagesList;
    /**
     * Subset of listMessage whose latest field equals "yes", ignoring case. It is rebuilt before
     * every first-page moreData call and feeds NewPrintListLoad.
     */
    private static List<justAddedMessages> newPrintTemp;
    /**
     * Stays true until a first-page moreData call completes. Because it is static, a fragment view
     * created later skips the cache read and rebuilds the grid from the listMessage already in
     * memory.
     */
    private static boolean startFlag = true;
    /**
     * Set just before a scroll-triggered moreData call and cleared inside moreData, so it blocks
     * reentry only while that call runs.
     */
    private static boolean loadmore;
    /**
     * Index where the next scroll page starts. It begins at 50 to match the first page size;
     * scroll pages add 50 to it and first-page loads set it to their end.
     */
    private int lastVisiableItemCount = 50;
    private RecyclerView mixList;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView justaddedText;
    private CountDownTimer loadDataTimer;
    private RecyclerView newPrintList;
    private TextView newPrintText;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout newPrintMoreText;
    private boolean scrollImageView = true;
    private RelativeLayout scrollUpImage;
    /**
     * Counts onStart calls across all instances, since the field is static. The scroll instruction
     * is only considered from the third start onward.
     */
    private static int countInstructionFlag;
    private RelativeLayout scrollInstructionLayout;
    private LinearLayout downLayout;
    private RelativeLayout topTextLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies_home, container, false);

//setId
        refreshLayout = view.findViewById(R.id.refreshList);
        // Horizontal strip for the latest entries, filled by NewPrintListLoad.
        newPrintList = view.findViewById(R.id.newPrintList);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // requireNonNull throws NullPointerException if the fragment has no activity; here it only
        // resolves the spacing dimension into pixels.
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(Objects.requireNonNull(getActivity()), R.dimen.item_space);
        newPrintList.addItemDecoration(itemDecoration);
        newPrintList.setLayoutManager(horizontalLayoutManager);
        newPrintList.setHasFixedSize(true);
        newPrintList.setNestedScrollingEnabled(true);

        mixList = view.findViewById(R.id.mixList);
        // GridLayoutManager extends LinearLayoutManager, so the field's declared type still
        // exposes findLastVisibleItemPosition to the scroll listener.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        ItemOffsetDecoration gridItemDecoration = new ItemOffsetDecoration(Objects.requireNonNull(getActivity()), R.dimen.item_space);
        mixList.addItemDecoration(gridItemDecoration);
        mixList.setLayoutManager(layoutManager);
        mixList.setHasFixedSize(true);
        mixList.setNestedScrollingEnabled(true);

        newPrintMoreText = view.findViewById(R.id.newPrintMore);
        newPrintMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the fragment has been detached by the time of the tap.
                Intent intent = new Intent(Objects.requireNonNull(getActivity()), MoreActivity.class);
                // MoreActivity selects its list by this name. The full "latest" list is stored
                // under NewPrintList only when there are ten or more entries.
                intent.putExtra("name", "NewPrintList");
                startActivity(intent);
            }
        });
        newPrintText = view.findViewById(R.id.newPrintText);
        justaddedText = view.findViewById(R.id.justaddedText);
        // Stays hidden until moreData runs with data.
        justaddedText.setVisibility(View.GONE);

        topTextLayout = view.findViewById(R.id.topTextLayout);
        // Shown by NewPrintListLoad only when listMessage holds at least one entry.
        topTextLayout.setVisibility(View.GONE);

        // The spinner runs from the start. It stops when a first-page moreData call finishes, or
        // after the refresh timer runs out.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // From the third start onward the instruction may be on screen. A pull-to-refresh
                // then counts as the user having seen it, so the list's opacity is restored, the
                // overlay hidden, and the preference cleared so onStart never shows it again.
                if (countInstructionFlag > 2) {
                    try {
                    SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        if (sharedPref.getBoolean("justAddedScrollDownInstruction", true)) {
                            downLayout.setAlpha(1.0f);
                            scrollInstructionLayout.setVisibility(View.GONE);
                            editor.putBoolean("justAddedScrollDownInstruction", false);
                            editor.apply();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                // Fifteen-second fallback that stops the spinner if no load reaches moreData's
                // first-page path. moreData cancels it on success, and each refresh replaces the
                // previous timer reference.
                loadDataTimer = new CountDownTimer(15000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.setRefreshing(false);
                    }
                };
                loadDataTimer.start();
                try {
                    Handler handler = new Handler();
                    // Reloads two seconds later. A "databaseUseOrNot" value of "false", the
                    // default when unset, chooses the Firebase path; any other value chooses the
                    // HTTP endpoint.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            try {
                                SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                                String data = sharedPref.getString("databaseUseOrNot", "false");
                                // requireNonNull guards against a null stored value; getString
                                // returns the default only when the key is absent.
                                if (Objects.requireNonNull(data).equalsIgnoreCase("false")) {
                                    getData();
                                } else {
                                    getLatestDataFromDatabase();
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        mixList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // getItemCount is the number of entries in tempMessagesList, not the full list.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!loadmore) {
                    // Loads the next page when the last visible item is within five of the end.
                    // Example: 50 items with item 45 visible gives 50 <= 50, so entries 50 to 99
                    // are added. Once the full list is shown, start is past its size and nothing
                    // is added.
                    if (totalItemCount <= (lastVisibleItem + 5)) {
                        loadmore = true;
                        moreData(lastVisiableItemCount, lastVisiableItemCount + 50, 0);
                    }
                }
            }
        });

        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The difference is zero only when the app bar is fully collapsed. After the
                // scroll-up button is tapped, scrollImageView is false, so the next collapsed
                // callback resets it without showing the button, and later collapsed callbacks
                // show it again.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    if (scrollImageView) {
                        scrollUpImage.setVisibility(View.VISIBLE);
                    }
                    scrollImageView = true;
                } else {
                    scrollUpImage.setVisibility(View.GONE);
                }
            }
        });

        //Hand Animation start
        ImageView image = view.findViewById(R.id.handImage);

        // ABSOLUTE means the values are pixels. The hand image slides straight down by 200 pixels
        // and does not move sideways.
        Animation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 200f
        );

        // One-second linear slide that restarts from the top forever, giving a repeating downward
        // gesture.
        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        image.startAnimation(mAnimation);
        //Hand Animation End

        downLayout = view.findViewById(R.id.downLayout);
        scrollUpImage = view.findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the next collapsed app-bar callback from showing the button right away,
                // since expanding the bar changes the offset.
                scrollImageView = false;
                scrollUpImage.setVisibility(View.GONE);
                // The smooth scroll starts an animated scroll, then scrollToPosition jumps
                // straight to the first item. The app bar is expanded so the header returns as
                // well.
                mixList.smoothScrollToPosition(0);
                mixList.scrollToPosition(0);
                appBarLayout.setExpanded(true, true);
            }
        });

        scrollInstructionLayout = view.findViewById(R.id.ScrollInstruction);
        scrollInstructionLayout.setVisibility(View.GONE);

        Handler handler = new Handler();
        // Runs one second after the view is built. The first time, it loads from the cache and
        // then the network. Later views reuse the static listMessage: an empty tempMessagesList is
        // bound to the grid, and moreData refills the first 50 entries and the strip, replacing
        // that adapter again.
        handler.postDelayed(new Runnable() {
            @SuppressLint("ClickableViewAccessibility")
            public void run() {
                if (startFlag) {
                    offlineDataShow();
                } else {
                    tempMessagesList = new ArrayList<>();
                    try {
                        adapter = new fullListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                        mixList.setAdapter(adapter);
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    moreData(0, 50, 1);
                }
            }
        }, 1000);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // From the third start onward, while "justAddedScrollDownInstruction" is still true (its
        // default), the list is dimmed to 30% and the instruction overlay is shown until a
        // pull-to-refresh clears the flag.
        countInstructionFlag++;
        if (countInstructionFlag > 2) {
            SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            boolean data = sharedPref.getBoolean("justAddedScrollDownInstruction", true);
            if (data) {
                downLayout.setAlpha(0.3f);
                scrollInstructionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    }

    /**
     * Restores the cached list, shows its first page if it has any entries, and then always starts
     * a fresh fetch. Any parse failure leaves listMessage as an empty list, so only the fetch can
     * fill the screen.
     */
    private void offlineDataShow() {
        tempMessagesList = new ArrayList<>();
        listMessage = new ArrayList<>();
        try {
        SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        Gson gson = new Gson();
            String json = sharedPref.getString("justAdded", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    // Gson returns null for the JSON literal null; the check further down replaces
                    // a null result with an empty list.
                    listMessage = gson.fromJson(json, type);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (java.lang.IncompatibleClassChangeError e) {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        try {
            // Also covers a cache read that threw before listMessage was assigned.
            if (listMessage == null) {
                listMessage = new ArrayList<>();
            }
            newPrintTemp = new ArrayList<>();
            if (listMessage.size() > 0) {
                for (int i = 0; i < listMessage.size(); i++) {
                    // getLatest is compared with "yes", ignoring case. A record whose latest value
                    // is null would throw here and abandon the rest of the block, including the
                    // fetch below.
                    if (listMessage.get(i).getLatest().equalsIgnoreCase("yes")) {
                        newPrintTemp.add(listMessage.get(i));
                    }
                }
                // The first page holds at most 50 entries; for example, 30 cached entries give
                // moreData(0, 30, 1).
                moreData(0, Math.min(listMessage.size(), 50), 1);
            }
            SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            String data = sharedPref.getString("databaseUseOrNot", "false");
            if (Objects.requireNonNull(data).equalsIgnoreCase("false")) {
                getData();
            }else {
                getLatestDataFromDatabase();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a configuration node of source paths, stores each under its own preference key, and
     * then runs the loader again. Writing "movie" lets getData's next call go ahead with the fetch
     * rather than returning here, unless the stored value is itself "false".
     */
    private void GetWebSeriesPath() {
        try {
            // The Firebase client must have an Android context before any reference is created.
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // keepSynced keeps this node cached locally. The listener removes itself on its first
        // delivery, so it triggers one list load.
        Firebase databaseUrlPath = new Firebase("https://app-data.example/path");
        databaseUrlPath.keepSynced(true);
        ValueEventListener postListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                databaseUrlPath.removeEventListener(this);
                try {
                    String webSeriesPath, movie, all, recent, mixData, userDetail, driveImageShowOrNot;
                     // getValue returns null for an absent child, so a missing field throws
                     // NullPointerException before the editor is opened. In that case nothing is
                     // stored and no reload follows.
                     webSeriesPath= dataSnapshot.child("webSeries").getValue().toString();
                     movie= dataSnapshot.child("movie").getValue().toString();
                     all= dataSnapshot.child("all").getValue().toString();
                     recent= dataSnapshot.child("recent").getValue().toString();
                     mixData= dataSnapshot.child("mixData").getValue().toString();
                     userDetail= dataSnapshot.child("userDetail").getValue().toString();
                    SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    driveImageShowOrNot=dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeriesPath);
                    editor.putString("all", all);
                    editor.putString("recent", recent);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                    // Chooses the loader by the same preference rule used on refresh.
                    String temp = sharedPref.getString("databaseUseOrNot", "false");
                    if (Objects.requireNonNull(temp).equalsIgnoreCase("false")) {
                        getData();
                    }else {
                        getLatestDataFromDatabase();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(FirebaseError databaseError) {
            }
        };
        databaseUrlPath.addValueEventListener(postListener);
    }

    /**
     * Fetches the list from Firebase once. If the "movie" path is unset or "false", it first loads
     * the configuration, and GetWebSeriesPath calls back into this method afterwards.
     */
    private void getData() {
        boolean result = true;
        String movie = "false";
        try {
            SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            movie = sharedPref.getString("movie", "false");
            if (Objects.requireNonNull(movie).equalsIgnoreCase("false")) {
                result = false;
                GetWebSeriesPath();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // result is false only when the configuration fetch was started. The second test repeats
        // the check because the try block may have thrown before result was set.
        if (result && !movie.equalsIgnoreCase("false")) {

            // The stored path is followed directly by "latest" with no separator added.
            Firebase latestHome = new Firebase(movie + "latest");
            latestHome.keepSynced(true);
            ValueEventListener postListener = new ValueEventListener() {
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Removing the listener on its first delivery makes each call one load, even
                    // though keepSynced keeps the node cached.
                    latestHome.removeEventListener(this);

                    List<justAddedMessages> list = new ArrayList<>();
                    // Each child record needs all twenty fields. A missing one makes getValue
                    // return null, and the NullPointerException skips only that record.
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            String catergory = snapshot.child("catergory").getValue().toString();
                            String activity = snapshot.child("activity").getValue().toString();
                            String moviePicUrlHorizontal = snapshot.child("ImageUrlHorizontal").getValue().toString();
                            String moviePicUrlVertical = snapshot.child("ImageUrlVertical").getValue().toString();
                            String movieName = snapshot.child("movieName").getValue().toString();
                            String rating = snapshot.child("rating").getValue().toString();
                            String videoUrl = snapshot.child("videoUrl").getValue().toString();
                            String videoUrlSecond = snapshot.child("videoUrlSecond").getValue().toString();
                            String moviePicDownloadOne = snapshot.child("downloadUrlOne").getValue().toString();
                            String moviePicDownloadSecond = snapshot.child("downloadUrlSecond").getValue().toString();
                            String directDownloadOne = snapshot.child("directOne").getValue().toString();
                            String directDownloadSecond = snapshot.child("directSecond").getValue().toString();
                            String htmlFileName = snapshot.child("htmlFile").getValue().toString();
                            String industry = snapshot.child("Industry").getValue().toString();
                            String latest = snapshot.child("latest").getValue().toString();
                            String latestCatergory = snapshot.child("latestCatergory").getValue().toString();
                            String keyName = snapshot.child("keyName").getValue().toString();
                            String pathName = snapshot.child("pathName").getValue().toString();
                            String driveImageUrlHorizontal = snapshot.child("driveImageUrlHorizontal").getValue().toString();
                            String driveImageUrlVertical = snapshot.child("driveImageUrlVertical").getValue().toString();

                            justAddedMessages message = new justAddedMessages(catergory, activity, moviePicUrlHorizontal, moviePicUrlVertical, movieName, rating, videoUrl, videoUrlSecond, moviePicDownloadOne, moviePicDownloadSecond, directDownloadOne, directDownloadSecond, htmlFileName, industry, latest, latestCatergory, keyName, pathName, driveImageUrlHorizontal, driveImageUrlVertical);
                            list.add(message);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        if (listMessage == null) {
                            listMessage = new ArrayList<>();
                        }
                        // An empty result returns at once, leaving the previous listMessage, grid
                        // and cache unchanged.
                        if (list.size() > 0) {
                            try {
                                SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putBoolean("justAddedFirstTimeLoadDataComplete", false);
                                editor.apply();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }else {
                            return;
                        }
                        // Fresh lists make moreData rebuild the grid and strip from scratch
                        // instead of appending to the old data.
                        tempMessagesList = new ArrayList<>();
                        newPrintTemp = new ArrayList<>();
                        try {
                            listMessage = list;
                            try {
                                SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                Gson gson = new Gson();
                                // Caches the unfiltered list so offlineDataShow can show it on the
                                // next first start.
                                String json = gson.toJson(list);
                                editor.putString("justAdded", json);
                                editor.apply();
                            }catch (NullPointerException e){
                                e.printStackTrace();
                            }
                            if (listMessage.size() > 0) {
                                for (int i = 0; i < listMessage.size(); i++) {
                                    if (listMessage.get(i).getLatest().equalsIgnoreCase("yes")) {
                                        newPrintTemp.add(listMessage.get(i));
                                    }
                                }
                                // First page is at most 50 entries: 120 entries give moreData(0,
                                // 50, 1), and 30 entries give moreData(0, 30, 1).
                                int size = 50;
                                if (listMessage.size() <= 50) {
                                    size = listMessage.size();
                                }
                                moreData(0, size, 1);
                            }
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodError e) {
                            e.printStackTrace();
                        } catch (com.google.gson.JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (java.lang.ClassCastException e) {
                            e.printStackTrace();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(FirebaseError databaseError) {
                }
            };
            latestHome.addValueEventListener(postListener);
        }
    }

    private void getLatestDataFromDatabase() {

        try {

            // Background task that posts to the HTTP endpoint and parses its JSON into the same
            // list flow as the Firebase path. Its fields are set at construction, on the main
            // thread before execute, and a missing "urlPath" leaves the default "false", so no
            // request is sent.
            class loginUser extends AsyncTask<String, Void, String> {
                private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);

                private String path = sharedPref.getString("urlPath", "false");

                private JSONObject jsonObject;
                private JSONArray jsonArray;

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected void onPostExecute(String response) {
                    // A null response comes from any request failure or an unset path, and changes
                    // nothing.
                    if (response != null) {
                        try {
                            jsonObject = new JSONObject(response);
                            // The response must be a JSON object holding a "justAddedList" array.
                            jsonArray = jsonObject.getJSONArray("justAddedList");
                            List<justAddedMessages> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject parent = jsonArray.getJSONObject(i);
                                try {
                                    // getString throws JSONException for a missing key. Only the
                                    // outer catch handles it, so one bad record abandons the whole
                                    // response, unlike the Firebase path, which skips just that
                                    // record.
                                    justAddedMessages message = new justAddedMessages(parent.getString("catergory"),
                                            parent.getString("activity"),
                                            parent.getString("ImageUrlHorizontal"),
                                            parent.getString("ImageUrlVertical"),
                                            parent.getString("movieName"),
                                            parent.getString("rating"),
                                            parent.getString("videoUrl"),
                                            parent.getString("videoUrlSecond"),
                                            parent.getString("downloadUrlOne"),
                                            parent.getString("downloadUrlSecond"),
                                            parent.getString("directOne"),
                                            parent.getString("directSecond"),
                                            parent.getString("htmlFile"),
                                            parent.getString("Industry"),
                                            parent.getString("latest"),
                                            parent.getString("latestCatergory"),
                                            parent.getString("keyName"),
                                            parent.getString("pathName"),
                                            parent.getString("driveImageUrlHorizontal"),
                                            parent.getString("driveImageUrlVertical"));
                                    list.add(message);
                                }catch (NullPointerException e){
                                    e.printStackTrace();
                                }
                            }
                            try {
                                if (listMessage == null) {
                                    listMessage = new ArrayList<>();
                                }
                                // Same flow as the Firebase path: an empty list returns early, and
                                // otherwise the cache, latest subset and first page are rebuilt.
                                if (list.size() > 0) {
                                    try {
                                        SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putBoolean("justAddedFirstTimeLoadDataComplete", false);
                                        editor.apply();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }else {
                                    return;
                                }
                                tempMessagesList = new ArrayList<>();
                                newPrintTemp = new ArrayList<>();
                                try {
                                    listMessage = list;
                                    SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(list);
                                    editor.putString("justAdded", json);
                                    editor.apply();
                                    if (listMessage.size() > 0) {
                                        for (int i = 0; i < listMessage.size(); i++) {
                                            if (listMessage.get(i).getLatest().equalsIgnoreCase("yes")) {
                                                newPrintTemp.add(listMessage.get(i));
                                            }
                                        }
                                        // Caps the first page at 50 entries, exactly as the
                                        // Firebase path does.
                                        int size = 50;
                                        if (listMessage.size() <= 50) {
                                            size = listMessage.size();
                                        }
                                        moreData(0, size, 1);
                                    }
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                } catch (java.lang.ClassCastException e) {
                                    e.printStackTrace();
                                }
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

                @Override
                protected String doInBackground(String... params) {

                    // Only the "getAllMovieData" argument sends a request; any other argument
                    // returns null.
                    String paramUsername = params[0];
                    if (paramUsername.equals("getAllMovieData") && !path.equalsIgnoreCase("false")) {
                        // The base path is followed directly by the script path, with no separator
                        // added.
                        String link = path + "PhpFile/justAdded.php";
                        String data = null;
                        try {

                            URL url = new URL(link);
                            HttpURLConnection con = (HttpURLConnection) url.openConnection();
                            con.setRequestMethod("POST");
                            con.setDoOutput(true);
                            con.setDoInput(true);

                            OutputStream os = con.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(
                                    new OutputStreamWriter(os, StandardCharsets.UTF_8));

                            // Form-encoded body containing one fixed field, referNo=false.
                            data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");

                            writer.write(data);
                            writer.flush();
                            writer.close();
                            os.close();

                            InputStream is = con.getInputStream();
                            // Lines are joined with no separator, which is enough for a JSON body.
                            BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                            String line, result = "";
                            while ((line = reader.readLine()) != null) {
                                result += line;
                            }
                            reader.close();
                            is.close();
                            con.disconnect();
                            // The connection is closed only on success; every caught failure falls
                            // through and returns null.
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
                        return null;
                    } else {
                        return null;
                    }
                }
            }

            // doInBackground runs off the main thread, and onPostExecute runs back on it, where it
            // updates the views.
            loginUser l = new loginUser();
            l.execute("getAllMovieData");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows up to ten latest entries in the strip. The "more" link appears, and the full subset is
     * stored under "NewPrintList", only when there are ten or more. Example: 14 latest entries
     * show 10 items with the link visible and all 14 stored; 7 show 7 with the link hidden.
     */
    private void NewPrintListLoad() {
        // With an empty listMessage nothing changes, so the heading row stays hidden.
        if (listMessage.size() > 0) {
            topTextLayout.setVisibility(View.VISIBLE);
            try {
                // With no latest entries, the strip, its title and the link are hidden while the
                // heading row stays visible.
                if (newPrintTemp.size() < 1) {
                    newPrintText.setVisibility(View.GONE);
                    newPrintList.setVisibility(View.GONE);
                    newPrintMoreText.setVisibility(View.GONE);
                } else {
                    newPrintText.setVisibility(View.VISIBLE);
                    newPrintList.setVisibility(View.VISIBLE);
                    List<justAddedMessages> newHDPrintList = new ArrayList<>();
                    int size = 10;
                    if (newPrintTemp.size() <= 10) {
                        size = newPrintTemp.size();
                    }
                    for (int j = 0; j < size; j++) {
                        newHDPrintList.add(newPrintTemp.get(j));
                    }
                    // The boolean argument is true exactly when the link is shown.
                    RecyclerView.Adapter adapterNew = new fullListAdapter(Objects.requireNonNull(getActivity()), newHDPrintList, 0, false, newPrintTemp.size() >= 10, "justAddedNewList");
                    newPrintList.setAdapter(adapterNew);

                    if (newPrintTemp.size() < 10) {
                        newPrintMoreText.setVisibility(View.GONE);
                    } else {
                        newPrintMoreText.setVisibility(View.VISIBLE);
                        SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(newPrintTemp);
                        editor.putString("NewPrintList", json);
                        editor.apply();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (java.lang.ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends listMessage entries from start up to min(end, size) to the grid. With oneTimeOnly 1
     * it is a first page: it also refreshes the strip, sets lastVisiableItemCount to end, binds a
     * new adapter, stops the spinner and timer, and clears startFlag. With 0 it is a scroll page
     * that notifies the existing adapter and advances the counter by 50.
     */
    private void moreData(int start, int end, int oneTimeOnly) {
        justaddedText.setVisibility(View.VISIBLE);
        if (oneTimeOnly == 1) {
            // The strip is refreshed before the grid is appended to, and it reads newPrintTemp, so
            // callers fill that list first.
            NewPrintListLoad();
        }
        // Cleared before the append, so the guard only spans the listener's own call.
        loadmore = false;
        int count = end;
        // Clamps the end. Example with 120 entries: the scroll pages add 50 to 99 and then 100 to
        // 119; the next call starts at 150, adds nothing and skips the notify, because 150 is not
        // below 120.
        if (end > listMessage.size()) {
            count = listMessage.size();
        }
        for (int i = start; i < count; i++) {
            tempMessagesList.add(listMessage.get(i));
        }
        // Notifies only while the counter, which still holds its value before this call, is below
        // the list size. On a first page this touches the old adapter just before it is replaced.
        if (lastVisiableItemCount < listMessage.size()) {
            if (adapter != null) {
                try {
                    adapter.notifyDataSetChanged();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        if (oneTimeOnly == 0) {
            lastVisiableItemCount = lastVisiableItemCount + 50;
        } else {
            lastVisiableItemCount = end;
            try {
                // The new adapter takes over the same tempMessagesList, so later scroll pages can
                // notify it in place.
                adapter = new fullListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList, 1);
                mixList.setAdapter(adapter);
                refreshLayout.setRefreshing(false);
                if (loadDataTimer != null) {
                    loadDataTimer.cancel();
                }
                // From here on, new views of this fragment reuse the in-memory list instead of
                // reading the cache.
                startFlag = false;
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
private void aLLListener() {
}
    /**
     * Gives every item the same inset on all four sides, so the gap between two neighbours is
     * twice the gap at the list edges.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Resolves a dimension resource to whole pixels for the constructor above.
         */
        public ItemOffsetDecoration(@NonNull Context context, int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Replaces whatever offsets the superclass set with the fixed inset.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
}
