/*
 * Drives the web series screen: a looping banner carousel at the top and a category list below.
 * Each is filled first from JSON cached in the "AllValues" preferences, then from a backend chosen
 * by the "databaseUseOrNot" preference: either Firebase reads, or an HTTP POST whose JSON reply is
 * parsed on the UI thread. Fetched results are written back to the cache before AddRecylcerView or
 * showImageAdapter rebuilds the views. The Firebase readers need a stored "movie" base path, and
 * GetWebSeriesPath fetches it when it is unset. Static fields keep the series list, a first-load
 * flag and the banner position across fragment instances, and a Handler advances the banner every
 * five seconds.
 */
package belravo.infotech.ringas.movies.webseries;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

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
import belravo.infotech.ringas.movies.movie.CatergoryAdapter;
import belravo.infotech.ringas.movies.movie.FilterActivity;
import belravo.infotech.ringas.movies.movie.home.InfinitePagerAdapter;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;
import belravo.infotech.ringas.movies.movie.home.ViewPagerAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

import static android.content.Context.MODE_PRIVATE;

/**
 * Several fields are static, so a new instance of this fragment starts with the list, the
 * first-load flag and the banner page left by the previous instance.
 */
public class webseriesActivity extends Fragment {
    /**
     * Created on each pull to refresh: after 15 s it clears the refresh spinner even if no data
     * came back. AddRecylcerView cancels it when data does arrive.
     */
    private CountDownTimer loadDataTimer;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshPage;
    private AppBarLayout appBarLayout;
    /**
     * Banner items. The fetchers insert an entry built with the boolean constructor before every
     * fifth real item, so this list can be longer than the number of items fetched.
     */
    private List<justAddedMessages> list;
    private AVLoadingIndicatorView loadingBar;
    private RelativeLayout scrollUpImage;
    /**
     * Starts true and is set false only by offlineDataShow, once a non-empty cached list is found.
     * After that, new instances skip the cache load and the delayed list fetch, and refresh only
     * on a pull.
     */
    private static boolean startFlag = true;
    /**
     * Banner page index shared by every instance. showImageAdapter restores it, the auto-scroll
     * runnable advances it, onPageSelected overwrites it and AutoStopScroll moves it back one.
     */
    private static int imagePosition = 0;
    /**
     * Set by AutoStartScroll. AutoStopScroll removes callbacks only through the handler held here.
     */
    private Handler handler;
    private Runnable runnable;
    private InfiniteViewPager mSlideViewPager;
    private PagerAdapter pageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Shows a slow-connection toast after 20 s. It is started only on the first-load path, and
     * cancelled by AddRecylcerView or onStop.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static so a recreated fragment keeps the last loaded list. Both list fetchers replace it
     * only when they parsed at least one item.
     */
    private static List<justAddedMessages> webListMessages;
    /**
     * Kept as a field so the banner listener can detach itself through it on its first delivery.
     */
    private Firebase ref;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webseries, container, false);
        loadingBar = rootView.findViewById(R.id.loadingBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshPage = rootView.findViewById(R.id.refreshPage);
        appBarLayout = rootView.findViewById(R.id.appBarLayout);
        // The spinner shows from the start and stays until AddRecylcerView runs or a refresh timer
        // clears it.
        refreshPage.setRefreshing(true);
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage.setRefreshing(true);
                // 15 s total with 1 s ticks. Only onFinish does anything.
                loadDataTimer = new CountDownTimer(15000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        refreshPage.setRefreshing(false);
                    }
                };
                loadDataTimer.start();
                final Handler handler = new Handler();
                // The reload runs 2 s after the pull and re-reads the backend choice, so a changed
                // preference takes effect on the next refresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A value of "false" in any letter case, or a missing key, selects
                            // Firebase. Any other value selects the HTTP backend.
                            if (Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
                                homeBannerAndName();
                                WebSeriesListFromFirebaseDatabase();
                            } else {
                                topPosterFromOwnDatabase();
                                WebSeriesListFromOwnDatabase();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
        refreshPage.setColorScheme(R.color.holo_light_primary);
        try {
            // The Firebase client needs an Android context before any Firebase reference is
            // created.
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        LinearLayout linear = rootView.findViewById(R.id.topBannerLayout);
        // The banner height scales with screen height in dp relative to 640 dp. For example, 2400
        // px at density 3 is 800 dp, so a = 1.25 and y = 250 dp, which dpToPx turns into 750 px. A
        // 640 dp screen gives exactly 200 dp.
        Display display = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
        int x = display.getWidth();
        int y = pxToDp(display.getHeight());
        float a = y / 640.0f;
        y = (int) (200 * a);
        // The width is the raw pixel width of the display, with no dp conversion.
        linear.setLayoutParams(new LinearLayout.LayoutParams(x, dpToPx(y)));
        try {
            // Vertical list that is not reversed. layoutManager is used just below, so this must
            // run first.
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemViewCacheSize(20);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // 20 s with 1 s ticks. It only warns and does not stop any load.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                try {
                    Toast.makeText(Objects.requireNonNull(getActivity()), "Your internet connection is very slow please check it and try again", Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
        mSlideViewPager = rootView.findViewById(R.id.sliderView);
        mSlideViewPager.setClipToPadding(false);
        // With clipping off and 40 px side padding, the neighbouring banner pages show at each
        // edge, 20 px apart.
        mSlideViewPager.setPageMargin(20);
        mSlideViewPager.setPadding(40, 0, 40, 0);
        mSlideViewPager.setScrollDurationFactor(3);
        scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        // Hides the button again and expands the app bar with animation.
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollUpImage.setVisibility(View.GONE);
                appBarLayout.setExpanded(true, true);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // View.setNestedScrollingEnabled exists only from API 21, hence the version check.
            appBarLayout.setNestedScrollingEnabled(false);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        RelativeLayout filterImage = rootView.findViewById(R.id.filterImage);
        filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter screen gets "name" = "webSeries" and "flagName" = 1.
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("name", "webSeries");
                intent.putExtra("flagName", 1);
                startActivity(intent);
            }
        });
        // The first-load path shows the cache and starts the slow-connection timer. Later
        // instances reuse the static list at once.
        if (startFlag) {
            countDownTimer.start();
            offlineDataShow();
        } else {
            loadingBar.setVisibility(View.GONE);
            AddRecylcerView();
        }
        // The banner is fetched on every creation, whichever branch ran above.
        if(Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false").equalsIgnoreCase("false"))
        {
            homeBannerAndName();
        }
        else{
            topPosterFromOwnDatabase();
        }
        return rootView;
    }

    /**
     * Uses the system display density and truncates. For example, 200 dp at density 2.625 gives
     * 525 px.
     */
    private int dpToPx(int Dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (Dp * density);
    }

    /**
     * Truncates toward zero. For example, 1080 px at density 2.625 is 411.43, which becomes 411
     * dp.
     */
    private int pxToDp(int Px) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().density;
        return (int) (Px / densityDpi);
    }

    @Override
    public void onStart() {
        super.onStart();
        topPosterOfflineShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            AutoStopScroll();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the cached series list, shows it if it has items, then fetches fresh data 500 ms
     * later. It runs from onCreateView on the first-load path, and from GetWebSeriesPath(1) once
     * the base path has been stored.
     */
    private void offlineDataShow() {
        try {
            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("webSeriesList", null);
            // The anonymous TypeToken subclass carries the generic List element type to Gson at
            // runtime.
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            // On a missing key, or any of the caught parse errors, webListMessages keeps whatever
            // the static field already held.
            if (json != null)
                webListMessages = gson.fromJson(json, type);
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
            // Gson returns null for empty JSON input, and the field may never have been set, so an
            // empty list stands in.
            if (webListMessages == null) {
                webListMessages = new ArrayList<>();
            }
            // An empty cache leaves the spinner running until a fetch delivers items or a timer
            // ends.
            if (webListMessages.size() > 0) {
                startFlag = false;
                AddRecylcerView();
            }
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms later. If the fragment has detached by then, requireNonNull
                    // throws here and the catch swallows it, so nothing is loaded.
                    try {
                        if (Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
                            WebSeriesListFromFirebaseDatabase();
                        } else {
                            WebSeriesListFromOwnDatabase();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends every loading state and cancels both timers, then attaches a fresh CatergoryAdapter
     * built from four fixed category labels. It runs after each list fetch that yielded items, and
     * on later instances.
     */
    private void AddRecylcerView() {
        String[] catergory = new String[]{"Latest", "Popular", "Hot", "Mix"};
        loadingBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        if (loadDataTimer != null)
            loadDataTimer.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CatergoryAdapter adapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()), catergory, 0,false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads "<movie path>webSeries" once from Firebase. If the "movie" preference is still unset,
     * the paths are fetched first. GetWebSeriesPath(1) then re-enters through offlineDataShow once
     * the paths are stored, and this call does nothing further.
     */
    private void WebSeriesListFromFirebaseDatabase() {
        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Set false when the path fetch has been started, so this call stops here and the retry
        // does the read.
        boolean breakPoint = true;
        // Stays "false" if the preference read threw, so no read is made in that case either.
        String urlPath = "false";
        try {
            urlPath = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if (urlPath.equalsIgnoreCase("false")) {
                GetWebSeriesPath(1);
                breakPoint = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (breakPoint && !urlPath.equalsIgnoreCase("false")) {
            // This list is created once per read; the listener detaches on its first delivery, so
            // it is filled once. A refresh reads again.
            final List<justAddedMessages> tempList = new ArrayList<>();
            // The child name is appended with no separator, so the stored "movie" value must
            // already end with any slash the path needs.
            final Firebase ref = new Firebase(urlPath + "webSeries");
            // Asks the client to keep this location synced locally, so repeat reads can be
            // answered from its cache.
            ref.keepSynced(true);
            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Removing the listener in its first callback turns the subscription into a
                    // single read.
                    ref.removeEventListener(this);
                    // Each child becomes one item built from twenty named fields. If a field is
                    // missing, getValue() returns null and toString throws, and the catch skips
                    // that child while the loop goes on.
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        try {
                            String catergory = snapshot.child("catergory").getValue().toString();
                            String activity = snapshot.child("activity").getValue().toString();
                            String ImageUrlHorizontal = snapshot.child("ImageUrlHorizontal").getValue().toString();
                            String ImageUrlVertical = snapshot.child("ImageUrlVertical").getValue().toString();
                            String movieName = snapshot.child("movieName").getValue().toString();
                            String rating = snapshot.child("rating").getValue().toString();
                            String videoUrl = snapshot.child("videoUrl").getValue().toString();
                            String videoUrlSecond = snapshot.child("videoUrlSecond").getValue().toString();
                            String downloadUrlOne = snapshot.child("downloadUrlOne").getValue().toString();
                            String downloadUrlSecond = snapshot.child("downloadUrlSecond").getValue().toString();
                            String directOne = snapshot.child("directOne").getValue().toString();
                            String directSecond = snapshot.child("directSecond").getValue().toString();
                            String htmlFile = snapshot.child("htmlFile").getValue().toString();
                            String Industry = snapshot.child("Industry").getValue().toString();
                            String latest = snapshot.child("latest").getValue().toString();
                            String latestCatergory = snapshot.child("latestCatergory").getValue().toString();
                            String keyName = snapshot.child("keyName").getValue().toString();
                            String pathName = snapshot.child("pathName").getValue().toString();
                            String driveImageUrlHorizontal = snapshot.child("driveImageUrlHorizontal").getValue().toString();
                            String driveImageUrlVertical = snapshot.child("driveImageUrlVertical").getValue().toString();
                            tempList.add(new justAddedMessages(catergory, activity, ImageUrlHorizontal, ImageUrlVertical, movieName, rating, videoUrl, videoUrlSecond, downloadUrlOne,
                                    downloadUrlSecond, directOne, directSecond, htmlFile, Industry, latest, latestCatergory, keyName, pathName, driveImageUrlHorizontal, driveImageUrlVertical));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // An empty result leaves the current list, the cache and the loading state
                        // as they were.
                        if (tempList.size() > 0) {
                            webListMessages = tempList;
                            SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                            Gson gson = new Gson();
                            try {
                                // Saved as JSON under "webSeriesList", which is where
                                // offlineDataShow reads it on the next first load.
                                editor.putString("webSeriesList", gson.toJson(tempList));
                                editor.apply();
                            } catch (ClassCastException wes) {
                                wes.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            // The static flag webDetailActivity.webSeriesDataOnlineLoadFirsTime is
                            // set false after a successful online load.
                            webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                            refreshPage.setRefreshing(false);
                            AddRecylcerView();
                        }
                    } catch (OutOfMemoryError wes) {
                        wes.printStackTrace();
                    } catch (NullPointerException wes) {
                        wes.printStackTrace();
                    } catch (NoSuchMethodError wes) {
                        wes.printStackTrace();
                    } catch (JsonSyntaxException wes) {
                        wes.printStackTrace();
                    } catch (ClassCastException wes) {
                        wes.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
    }

    /**
     * HTTP counterpart of WebSeriesListFromFirebaseDatabase. A local AsyncTask posts to
     * "<urlPath>PhpFile/webSeriesNew.php" off the UI thread, then parses the reply and updates the
     * list on the UI thread.
     */
    private void WebSeriesListFromOwnDatabase() {
        class loginUser extends AsyncTask<String, Void, String> {
            /**
             * These initialisers run when the task is constructed on the UI thread. A detached
             * fragment makes requireNonNull throw there, and the catch around execute absorbs it.
             */
            private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            /**
             * The HTTP base comes from "urlPath", not from the "movie" key that the Firebase path
             * uses. "false" means unset, and then no request is made.
             */
            private String path = sharedPref.getString("urlPath", "false");
            private JSONObject jsonObject;
            private JSONArray jsonArray;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(String... params) {
                String data;
                // Only the "getAllMovieData" command sends a request. Any other value returns
                // null.
                String nameValue = params[0];
                if (nameValue.equals("getAllMovieData")) {
                    if (!path.equalsIgnoreCase("false")) {
                        String link = path + "PhpFile/webSeriesNew.php";
                        try {
                            URL url = new URL(link);
                            HttpURLConnection con = (HttpURLConnection) url.openConnection();
                            con.setRequestMethod("POST");
                            con.setDoOutput(true);
                            con.setDoInput(true);
                            OutputStream outs = con.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                                    outs, StandardCharsets.UTF_8));
                            // The request body is one form field, referNo=false, URL-encoded as
                            // UTF-8.
                            data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            writer.write(data);
                            writer.flush();
                            writer.close();
                            outs.close();
                            InputStream ins = con.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(
                                    ins, StandardCharsets.ISO_8859_1));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                sb.append(line);
                            }
                            reader.close();
                            ins.close();
                            con.disconnect();
                            // Any caught error falls through to return null, and onPostExecute
                            // then does nothing.
                            return sb.toString();
                        } catch (MalformedURLException re) {
                            re.printStackTrace();
                        } catch (IOException es) {
                            es.printStackTrace();
                        } catch (NullPointerException es) {
                            es.printStackTrace();
                        } catch (IllegalArgumentException es) {
                            es.printStackTrace();
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String results) {
                if (results != null) {
                    try {
                        jsonObject = new JSONObject(results);
                        // Expects an object holding an array "webSeriesList" whose entries use the
                        // same twenty keys as the Firebase children.
                        jsonArray = jsonObject.getJSONArray("webSeriesList");
                        List<justAddedMessages> tempList = new ArrayList<>();
                        try {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject c = jsonArray.getJSONObject(j);
                                try {
                                    // getString throws JSONException when a key is missing. That
                                    // escapes this per-item catch and is caught outside the loop,
                                    // so one bad entry abandons the whole reply and nothing is
                                    // stored.
                                    String catergory = c.getString("catergory");
                                    String activity = c.getString("activity");
                                    String ImageUrlHorizontal = c.getString("ImageUrlHorizontal");
                                    String ImageUrlVertical = c.getString("ImageUrlVertical");
                                    String movieName = c.getString("movieName");
                                    String rating = c.getString("rating");
                                    String videoUrl = c.getString("videoUrl");
                                    String videoUrlSecond = c.getString("videoUrlSecond");
                                    String downloadUrlOne = c.getString("downloadUrlOne");
                                    String downloadUrlSecond = c.getString("downloadUrlSecond");
                                    String directOne = c.getString("directOne");
                                    String directSecond = c.getString("directSecond");
                                    String htmlFile = c.getString("htmlFile");
                                    String Industry = c.getString("Industry");
                                    String latest = c.getString("latest");
                                    String latestCatergory = c.getString("latestCatergory");
                                    String keyName = c.getString("keyName");
                                    String pathName = c.getString("pathName");
                                    String driveImageUrlHorizontal = c.getString("driveImageUrlHorizontal");
                                    String driveImageUrlVertical = c.getString("driveImageUrlVertical");
                                    tempList.add(new justAddedMessages(catergory, activity, ImageUrlHorizontal, ImageUrlVertical, movieName, rating, videoUrl, videoUrlSecond, downloadUrlOne,
                                            downloadUrlSecond, directOne, directSecond, htmlFile, Industry, latest, latestCatergory, keyName, pathName, driveImageUrlHorizontal, driveImageUrlVertical));
                                } catch (NullPointerException ed) {
                                    ed.printStackTrace();
                                }
                            }
                            try {
                                // As with the Firebase path, a reply with no items changes
                                // nothing.
                                if (tempList.size() > 0) {
                                    webListMessages = tempList;
                                    SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    try {
                                        editor.putString("webSeriesList", gson.toJson(tempList));
                                        editor.apply();
                                    } catch (ClassCastException wes) {
                                        wes.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
                                    refreshPage.setRefreshing(false);
                                    AddRecylcerView();
                                }
                            } catch (OutOfMemoryError wes) {
                                wes.printStackTrace();
                            } catch (NullPointerException wes) {
                                wes.printStackTrace();
                            } catch (NoSuchMethodError wes) {
                                wes.printStackTrace();
                            } catch (JsonSyntaxException wes) {
                                wes.printStackTrace();
                            } catch (ClassCastException wes) {
                                wes.printStackTrace();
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
        try {
            loginUser lg = new loginUser();
            String method = "getAllMovieData";
            lg.execute(method);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //for top poster
    private void topPosterOfflineShow() {
        // Reset first so a missing or unreadable cache leaves an empty banner list rather than an
        // older one.
        list = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("webSeriesTopPoster", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    // Gson returns null for empty input, and the null check below covers that.
                    list = gson.fromJson(json, type);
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
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty cache leaves the pager without a new adapter.
        if (list.size() > 0) {
            showImageAdapter(list.size(), list);
        }
    }

    /**
     * Reads "<movie path>webSeriesTopPoster" once. If the path is unknown it is fetched first,
     * and GetWebSeriesPath(2) calls back here once it is stored.
     */
    private void homeBannerAndName() {
        // Mirrors WebSeriesListFromFirebaseDatabase for the "webSeriesTopPoster" node. The one
        // difference in the flow is that the path retry passes 2.
        boolean breakPoint = true;
        String urlPath = "false";
        try {
            urlPath = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if (urlPath.equalsIgnoreCase("false")) {
                GetWebSeriesPath(2);
                breakPoint = false;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (breakPoint && !urlPath.equalsIgnoreCase("false")) {
            // Stored in the field because the listener detaches through ref in its first callback.
            ref = new Firebase(urlPath + "webSeriesTopPoster");
            ref.keepSynced(true);
            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    ref.removeEventListener(this);
                    list = new ArrayList<>();
                    // i counts items added so far plus one, and a marker is inserted whenever it
                    // is a multiple of five. For six valid children A to F this gives A, B, C, D,
                    // marker, E, F. A skipped child does not advance i, so if the fifth child
                    // fails a second marker precedes the next one.
                    int i = 1;
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        if (i % 5 == 0) {
                            list.add(new justAddedMessages(true));
                        }
                        try {
                            String catergory = snapshot.child("catergory").getValue().toString();
                            String activity = snapshot.child("activity").getValue().toString();
                            String ImageUrlHorizontal = snapshot.child("ImageUrlHorizontal").getValue().toString();
                            String ImageUrlVertical = snapshot.child("ImageUrlVertical").getValue().toString();
                            String movieName = snapshot.child("movieName").getValue().toString();
                            String rating = snapshot.child("rating").getValue().toString();
                            String videoUrl = snapshot.child("videoUrl").getValue().toString();
                            String videoUrlSecond = snapshot.child("videoUrlSecond").getValue().toString();
                            String downloadUrlOne = snapshot.child("downloadUrlOne").getValue().toString();
                            String downloadUrlSecond = snapshot.child("downloadUrlSecond").getValue().toString();
                            String directOne = snapshot.child("directOne").getValue().toString();
                            String directSecond = snapshot.child("directSecond").getValue().toString();
                            String htmlFile = snapshot.child("htmlFile").getValue().toString();
                            String Industry = snapshot.child("Industry").getValue().toString();
                            String latest = snapshot.child("latest").getValue().toString();
                            String latestCatergory = snapshot.child("latestCatergory").getValue().toString();
                            String keyName = snapshot.child("keyName").getValue().toString();
                            String pathName = snapshot.child("pathName").getValue().toString();
                            String driveImageUrlHorizontal = snapshot.child("driveImageUrlHorizontal").getValue().toString();
                            String driveImageUrlVertical = snapshot.child("driveImageUrlVertical").getValue().toString();
                            list.add(new justAddedMessages(catergory, activity, ImageUrlHorizontal, ImageUrlVertical, movieName, rating, videoUrl, videoUrlSecond, downloadUrlOne,
                                    downloadUrlSecond, directOne, directSecond, htmlFile, Industry, latest, latestCatergory, keyName, pathName, driveImageUrlHorizontal, driveImageUrlVertical));
                            i++;
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Unlike the series list, the banner cache is overwritten and the pager
                        // rebuilt even when the list is empty.
                        SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                        Gson gson = new Gson();
                        editor.putString("webSeriesTopPoster", gson.toJson(list));
                        editor.apply();
                        showImageAdapter(list.size(), list);
                    } catch (OutOfMemoryError wes) {
                        wes.printStackTrace();
                    } catch (NullPointerException wes) {
                        wes.printStackTrace();
                    } catch (NoSuchMethodError wes) {
                        wes.printStackTrace();
                    } catch (JsonSyntaxException wes) {
                        wes.printStackTrace();
                    } catch (ClassCastException wes) {
                        wes.printStackTrace();
                    }
                }
                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
    }

    /**
     * HTTP counterpart of homeBannerAndName. It posts to
     * "<urlPath>PhpFile/webSeriesTopBanner.php", reads the array "webSeriesTopBannerList", and
     * inserts markers with the same every-fifth rule.
     */
    private void topPosterFromOwnDatabase() {
        class loginUser extends AsyncTask<String, Void, String> {
            private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            private String path = sharedPref.getString("urlPath", "false");
            private JSONObject jsonObject;
            private JSONArray jsonArray;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected String doInBackground(String... params) {
                String data;
                String nameValue = params[0];
                if (nameValue.equals("getAllMovieData")) {
                    if (!path.equalsIgnoreCase("false")) {
                        // The request is built exactly as in WebSeriesListFromOwnDatabase. Only
                        // the script name differs.
                        String link = path + "PhpFile/webSeriesTopBanner.php";
                        try {
                            URL url = new URL(link);
                            HttpURLConnection con = (HttpURLConnection) url.openConnection();
                            con.setRequestMethod("POST");
                            con.setDoOutput(true);
                            con.setDoInput(true);
                            OutputStream outs = con.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                                    outs, StandardCharsets.UTF_8));
                            data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            writer.write(data);
                            writer.flush();
                            writer.close();
                            outs.close();
                            InputStream ins = con.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(
                                    ins, StandardCharsets.ISO_8859_1));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                sb.append(line);
                            }
                            reader.close();
                            ins.close();
                            con.disconnect();
                            return sb.toString();
                        } catch (MalformedURLException re) {
                            re.printStackTrace();
                        } catch (IOException es) {
                            es.printStackTrace();
                        } catch (NullPointerException es) {
                            es.printStackTrace();
                        } catch (IllegalArgumentException es) {
                            es.printStackTrace();
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String results) {
                if (results != null) {
                    try {
                        jsonObject = new JSONObject(results);
                        jsonArray = jsonObject.getJSONArray("webSeriesTopBannerList");
                        // The field is replaced before parsing. If a JSONException ends the loop
                        // early, list keeps the items parsed so far, but they are not cached or
                        // shown.
                        list = new ArrayList<>();
                        // j walks the array, while i advances only after a successful item. A
                        // missing key throws JSONException, which is caught outside the loop and
                        // abandons the rest.
                        int i = 1;
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject c = jsonArray.getJSONObject(j);
                            if (i % 5 == 0) {
                                list.add(new justAddedMessages(true));
                            }
                            try {
                                String catergory = c.getString("catergory");
                                String activity = c.getString("activity");
                                String ImageUrlHorizontal = c.getString("ImageUrlHorizontal");
                                String ImageUrlVertical = c.getString("ImageUrlVertical");
                                String movieName = c.getString("movieName");
                                String rating = c.getString("rating");
                                String videoUrl = c.getString("videoUrl");
                                String videoUrlSecond = c.getString("videoUrlSecond");
                                String downloadUrlOne = c.getString("downloadUrlOne");
                                String downloadUrlSecond = c.getString("downloadUrlSecond");
                                String directOne = c.getString("directOne");
                                String directSecond = c.getString("directSecond");
                                String htmlFile = c.getString("htmlFile");
                                String Industry = c.getString("Industry");
                                String latest = c.getString("latest");
                                String latestCatergory = c.getString("latestCatergory");
                                String keyName = c.getString("keyName");
                                String pathName = c.getString("pathName");
                                String driveImageUrlHorizontal = c.getString("driveImageUrlHorizontal");
                                String driveImageUrlVertical = c.getString("driveImageUrlVertical");
                                list.add(new justAddedMessages(catergory, activity, ImageUrlHorizontal, ImageUrlVertical, movieName, rating, videoUrl, videoUrlSecond, downloadUrlOne,
                                        downloadUrlSecond, directOne, directSecond, htmlFile, Industry, latest, latestCatergory, keyName, pathName, driveImageUrlHorizontal, driveImageUrlVertical));
                                i++;
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Written to the same key that topPosterOfflineShow reads on the next
                            // start.
                            SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                            Gson gson = new Gson();
                            editor.putString("webSeriesTopPoster", gson.toJson(list));
                            editor.apply();
                            showImageAdapter(list.size(), list);
                        } catch (OutOfMemoryError wes) {
                            wes.printStackTrace();
                        } catch (NullPointerException wes) {
                            wes.printStackTrace();
                        } catch (NoSuchMethodError wes) {
                            wes.printStackTrace();
                        } catch (JsonSyntaxException wes) {
                            wes.printStackTrace();
                        } catch (ClassCastException wes) {
                            wes.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            loginUser lg = new loginUser();
            String method = "getAllMovieData";
            lg.execute(method);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a ViewPagerAdapter (mode 1) in an InfinitePagerAdapter, restores the shared page
     * index, adds a page listener and starts the auto-scroll. It runs on every banner load, so
     * each call adds another listener to the same pager.
     */
    private void showImageAdapter(int imageLength, List<justAddedMessages> list) {
        try {
            pageAdapter = new InfinitePagerAdapter(new ViewPagerAdapter(getActivity(), list, 1));
            mSlideViewPager.setAdapter(pageAdapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            // The static index may come from an earlier list of a different size, hence the guard.
            mSlideViewPager.setCurrentItem(imagePosition);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        mSlideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index on the page the user or the timer landed on, so the next
                // tick advances from there.
                imagePosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag pauses the auto-scroll and settling restarts it, so the 5 s countdown
                // starts over after each swipe.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    AutoStopScroll();
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    AutoStartScroll();
                }
            }
        });
        AutoStartScroll();
    }

    /**
     * Stops any running cycle first, so only the runnable created here stays queued on this
     * handler.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Wraps to page 0 when the index equals the adapter count. With a count of 3
                    // the pages go 0, 1, 2, 3, then back to 0.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition++;
                    }
                    mSlideViewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Reschedules itself, so the cycle continues until AutoStopScroll removes it.
                handler.postDelayed(this, 5000);
            }
        };
        // The first advance comes 5 s after start, not at once.
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Steps the shared index back by one, with a floor of 0. Then it removes every queued callback
     * and message on the current handler; passing null as the token matches all of them.
     */
    private void AutoStopScroll() {
        imagePosition--;
        if (imagePosition < 0) {
            imagePosition = 0;
        }
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the root path table from a fixed Firebase location and stores each path in
     * preferences. The "movie" value is the base for both Firebase reads above. pos
     * chooses the retry: 1 reloads the list, anything else reloads the banner.
     */
    private void GetWebSeriesPath(final int pos) {
        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Fixed root location holding the base path table that the other Firebase reads depend on.
        final Firebase mFirebase = new Firebase("https://webseries-data.example/path");
        mFirebase.keepSynced(true);
        mFirebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // One-shot read, like the other Firebase readers.
                mFirebase.removeEventListener(this);
                SharedPreferences.Editor editor;
                try {
                    // If any child is missing, or the fragment has detached, nothing is stored
                    // and the retry below is skipped, since it would find "movie" still unset and
                    // call this method again.
                    String webSeries = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recent = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    String driveImageShowOrNot = dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    editor = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                    // Seven values are stored. Only the "webSeries" child is saved under a
                    // different key, "webSeriesPath". The "urlPath" key read by the HTTP fetchers
                    // is not written here.
                    editor.putString("driveImageShowOrNot",driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeries);
                    editor.putString("all", all);
                    editor.putString("recent", recent);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
                // The retry runs once the paths are stored. The listener detaches on its first
                // delivery, so a later change to the path table does not repeat the reload.
                if (pos == 1) {
                    // Re-runs the cache load, which then schedules the list fetch that now finds
                    // the "movie" path set.
                    offlineDataShow();
                } else {
                    // pos 2 re-checks the backend choice, since it may have changed while the path
                    // was loading.
                    if(Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false").equalsIgnoreCase("false"))
                    {
                        homeBannerAndName();
                    }
                    else{
                        topPosterFromOwnDatabase();
                    }
                }
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }
}
