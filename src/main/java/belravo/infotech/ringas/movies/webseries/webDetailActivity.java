/*
 * Shows one web-series episode. It reads the poster, series key, season path and episode number
 * from the launching intent, finds the season's episodes and the series' other seasons, and fills
 * the title texts, an episode strip, a season strip and a lower area that holds either
 * recommendations or ads. Lookups go from getInnerKey, through the cached "webSeriesList" JSON, a
 * Firebase node or a PHP endpoint, into getDataFromAllDataAndWebSeries. That method sets the
 * playback, download and playlist fields that playVideo, the download button, sharing and the save
 * and delete methods read later. Base URLs are cached in the "AllValues" shared preferences. When
 * one is absent, GetWebSeriesPath or whichDatabaseUse fetch the config node and resume the step
 * that needed it. Interstitial, banner and native ads and an auto-advancing ad pager are driven
 * from onCreate, onStart, onStop and recommenderList.
 */
package belravo.infotech.ringas.movies.webseries;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.Fragments.MyTouchListener;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.Download.InnerDownloadActivity;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.AdlayoutPageAdapter;
import belravo.infotech.ringas.movies.movie.home.InfinitePagerAdapter;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.movies.shortListAdapter;
import belravo.infotech.ringas.networkError;
import belravo.infotech.ringas.splashActivity;

/**
 * Detail screen for a single episode that is also its own click listener; onClick switches on the
 * view id to handle the like, save, share, download, server, play and close controls registered in
 * onCreate.
 */
public class webDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Full-screen loading overlay, made visible in onCreate and hidden when the lower area is
     * ready, either by getRandomList or by the ad branches of recommenderList, which also cancel
     * loadDataTimer.
     */
    private RelativeLayout loadingLayout;
    /**
     * Connectivity helper: onStart checks the connection, onPause dismisses its dialog and onStop
     * releases it, so its calls follow the activity lifecycle.
     */
    private networkError internetCheck = new networkError();
    private ImageView imageView;
    /**
     * Ten-second timer created on each pull-to-refresh whose onFinish clears the refresh spinner
     * when no reply has done so; it is cancelled wherever the loading overlay is hidden.
     */
    private CountDownTimer loadDataTimer;
    /**
     * Holds the list most recently given to the recommendation grid adapter by getRandomList,
     * either the sampled list or the whole short list.
     */
    private List<justAddedMessages> randomList;
    /**
     * The two horizontal posters feed the header image, with the drive one tried first and the
     * plain one as fallback. key and episodeNo identify the series and the selected episode, and
     * an empty episodeNo means the first episode. The drive and plain horizontal and vertical
     * image fields are copied from the matched episode row and passed on to the players, the
     * download screen and playlist entries.
     */
    private String horizontalPoster,
            driveHorizontalPoster,
            driveHorizontalImage,
            driveVerticalImage,
            horizontalImage,
            verticalImage,
            key,
            episodeNo;
    /**
     * Like and save each have a grey and a blue icon, and only one of the pair is visible at a
     * time. The visible icon is the current state, and for save blue means the episode is in the
     * playlist.
     */
    private ImageView likeBlueButton, likeGreyButton, saveBlueButton, saveGreyButton, downloadButton;
    /**
     * Playback and download data of the selected episode. These start as intent extras and are
     * overwritten by the episode lookup. activity selects the player in playVideo, the second URLs
     * back the second server button, and seasonName is the season path sent to the episode
     * endpoint and used in lookups after an episode switch.
     */
    private String activity,
            videoUrl,
            videoUrlSecond,
            downloadUrlFirst,
            downloadUrlSecond,
            directLinkFirst,
            directLinkSecond,
            catergory,
            seasonName;
    /**
     * Title line, episode label line and season label line; getDataFromAllDataAndWebSeries sets
     * their text once the episode count for the season is known.
     */
    private TextView movieText, episodeNameText, seasonNameText;
    /**
     * Public static flags that last for the whole process. While webSeriesDataOnlineLoadFirsTime
     * is true, getInnerKey fetches the series list from Firebase; after the first successful fetch
     * it reads the cached JSON instead. firstTimeLoadData turns false after the first completed
     * lookup and picks the third argument passed to getInnerKey.
     */
    public static boolean webSeriesDataOnlineLoadFirsTime = true, firstTimeLoadData = true, MovieDataOnlineLoadFirstTime = true;
    /**
     * playButton and crossButton are hidden while the server chooser is open and shown again
     * whenever it closes; likeLayout toggles the like icons.
     */
    private RelativeLayout playButton, likeLayout, crossButton;
    /**
     * Server chooser holding the two play buttons; touching the root or bottom layout, scrolling,
     * or most other controls closes it again.
     */
    private RelativeLayout playerServerLayout;
    /**
     * Holds the action buttons; it stays hidden until an episode has been matched.
     */
    private LinearLayout buttonLayout;
    /**
     * Rebuilt on every lookup. episodeMessage keeps the current season's rows in list order, so
     * index p is episode p + 1. seasonMessage keeps the entries for the series' other seasons that
     * the season strip shows.
     */
    private List<justAddedMessages> seasonMessage, episodeMessage;
    /**
     * Single adapter field reused in turn for the recommendation grid, the episode strip and the
     * season strip; each list keeps its own reference once set.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView recomendedList;
    private ProgressDialog progressBar;
    /**
     * saveMovieName is the display title built during the lookup, used by players, sharing and the
     * playlist. savePath is the season path of the last lookup. htmlFile identifies the episode in
     * share links and playlist entries.
     */
    private String movieName, saveMovieName, path, savePath, htmlFile;
    private RecyclerView seasonList, episodeList;
    /**
     * Kept as a field so the lookup can scroll the episode strip close to the current episode
     * after the adapter is set.
     */
    private LinearLayoutManager episodeLayoutManager;
    /**
     * Section labels for the episode and season strips, hidden until the lookup decides whether
     * each strip has content.
     */
    private TextView episodeText, seasonText;
    private ProgressBar movieProgressBar;
    /**
     * Read from the intent's "recentBackFlag" extra, default 1; the value 5 makes back navigation
     * open playerActivity with CLEAR_TOP instead of a plain finish.
     */
    private int homeBackFlag;
    /**
     * Set by the download button and cleared in onStart. While it is set, closing the AdMob
     * interstitial opens the download screen with the current episode's data.
     */
    private boolean downloadActivityFlag = false;
    /**
     * Scroll-to-top button, shown only when the app bar is fully collapsed and the suggestion list
     * is enabled.
     */
    private RelativeLayout scrollUpImage;
    /**
     * Handler and runnable of the current ad-pager auto-advance; AutoStopScroll removes their
     * pending callbacks before AutoStartScroll replaces both.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Cleared by the scroll-to-top button so the next fully collapsed offset report leaves the
     * button hidden; that report sets the flag back to true.
     */
    private boolean scrollImageView = true;
    /**
     * Static page index of the ad pager, so a new instance of this screen resumes at the page last
     * reached; the auto-advance and the page-change listener update it.
     */
    private static int imagePosition;
    private PagerAdapter pageAdapter;
    private InfiniteViewPager viewPager;
    private LinearLayout bottomLayout;
    private RelativeLayout facebookBannerLayout;
    /**
     * AdMob interstitial, created in onCreate when its unit id is already cached, otherwise in
     * getAdmobId once the id arrives; FirstadManage's listener shows it as soon as it loads.
     */
    private InterstitialAd FirstInterstitialAd;
    /**
     * Facebook interstitial, created in onCreate but loaded only by adCountLogic on every fifth
     * counted visit, and shown from its onAdLoaded callback.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Listeners registered on the user's playlist node, kept in fields so the callbacks can
     * unregister themselves after the first read.
     */
    private ValueEventListener refListener, refDeleteListener;
    /**
     * Pull-to-refresh container; a refresh reloads the episode list from the PHP endpoint.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Current tap listener on the episode strip. onStart removes the previous one before adding a
     * new one, so each tap is handled once even after several onStart calls.
     */
    private MyTouchListener episodeTouchListener;

    /**
     * Builds the full-screen layout, binds views and listeners, starts ad loading, and reads the
     * intent. Intent flag "0" carries full playback data and the season in "path". Any other flag
     * carries only poster, key, episode and "season", so the video URLs start empty until the
     * lookup fills them. A missing "flag" extra throws a NullPointerException that the outer catch
     * logs, and then no lookup is scheduled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is set, so the title removal and
        // full-screen flags come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            setContentView(R.layout.activity_web_detail);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        try {

            loadingLayout = findViewById(R.id.loadingBarLayout);
            loadingLayout.setVisibility(View.VISIBLE);
            likeLayout = findViewById(R.id.likelayout);
            crossButton = findViewById(R.id.crossButton);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        refreshLayout = findViewById(R.id.refreshPage);
        buttonLayout = findViewById(R.id.buttonLayout);
        imageView = findViewById(R.id.BlurImageView);

        playButton = findViewById(R.id.playLayout);
        movieText = findViewById(R.id.movieNameText);

        episodeText = findViewById(R.id.episodeTxt);
        seasonText = findViewById(R.id.seasonTxt);
        episodeNameText = findViewById(R.id.episodeNameText);
        seasonNameText = findViewById(R.id.seasonNameText);
        downloadButton = findViewById(R.id.downloadIcon);
        movieProgressBar = findViewById(R.id.movieNameProgresBar);
        // Tints the title spinner's indeterminate drawable with the light white colour by
        // multiplication; the spinner stays visible until the lookup hides it.
        movieProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
        movieProgressBar.setVisibility(View.VISIBLE);
        // Download, action buttons and both section labels stay hidden until the lookup has
        // matched an episode and decides which of them to show.
        downloadButton.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);
        episodeText.setVisibility(View.GONE);
        seasonText.setVisibility(View.GONE);

        saveGreyButton = findViewById(R.id.savegrey);
        saveBlueButton = findViewById(R.id.saveblue);
        ImageView shareButton = findViewById(R.id.shareButton);
        likeGreyButton = findViewById(R.id.likegrey);
        likeBlueButton = findViewById(R.id.likeblue);

        saveGreyButton.setOnClickListener(this);
        saveBlueButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        likeGreyButton.setOnClickListener(this);
        likeBlueButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Horizontal episode strip; nested scrolling is off so vertical drags go to the outer
        // NestedScrollView, and the fixed size lets the list skip relayout when items change.
        episodeList = findViewById(R.id.episodeList);
        episodeList.setHasFixedSize(true);
        episodeList.setNestedScrollingEnabled(false);
        episodeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        episodeList.setLayoutManager(episodeLayoutManager);
        episodeLayoutManager.setAutoMeasureEnabled(false);
        episodeLayoutManager.setSmoothScrollbarEnabled(true);

        // Horizontal strip of the series' other seasons, set up the same way as the episode strip.
        seasonList = findViewById(R.id.seasonList);
        seasonList.setHasFixedSize(true);
        seasonList.setNestedScrollingEnabled(false);
        LinearLayoutManager seasonLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        seasonList.setLayoutManager(seasonLayoutManager);
        seasonLayoutManager.setAutoMeasureEnabled(false);
        seasonLayoutManager.setSmoothScrollbarEnabled(true);

        // Three-column grid for recommendations, filled by getRandomList when the suggestion list
        // is enabled.
        recomendedList = findViewById(R.id.recommenderList);
        recomendedList.setHasFixedSize(true);
        recomendedList.setNestedScrollingEnabled(false);
        GridLayoutManager recommendedLayoutManager = new GridLayoutManager(this, 3);
        recomendedList.setLayoutManager(recommendedLayoutManager);
        recommendedLayoutManager.setAutoMeasureEnabled(false);
        recommendedLayoutManager.setSmoothScrollbarEnabled(true);
        // Container for the Facebook native ad; recommenderList shows it and sets its height only
        // when neither suggestions nor the ad layout are enabled.
        facebookBannerLayout = findViewById(R.id.banner_container_layout);
        facebookBannerLayout.setVisibility(View.GONE);

        // Pager for the ad images, filled by adShowinLayout and advanced every five seconds by
        // AutoStartScroll.
        viewPager = findViewById(R.id.viewPager);
        viewPager.setClipToPadding(true);
        viewPager.setPageMargin(5);
        viewPager.setPadding(5, 0, 5, 0);
        viewPager.setScrollDurationFactor(3);

        // Loads the AdMob banner in the layout once, at creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        // The Firebase client needs an Android context before any reference is created; every
        // method here that builds references repeats this call.
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }


        // A refresh always goes to the PHP episode endpoint, whatever "databaseUseOrNot" says. Its
        // onPostExecute stops the spinner when a reply is parsed; otherwise the ten-second timer
        // does, for example when the server does not answer. Its one-second ticks do nothing.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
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
                getWebSeriesEpisodeList();
            }
        });
        refreshLayout.setColorScheme(R.color.holo_light_primary);

        // The Facebook interstitial is created here but not loaded; adCountLogic starts its load
        // on the fifth counted visit.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        // If an AdMob interstitial unit id is already cached, the ad is created and loaded at
        // once. Otherwise getAdmobId fetches the ids from Firebase and creates it when they
        // arrive.
        SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        String interstitialId = preferences.getString("admobinterstitialId", null);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");        // AdMob app id
        if (interstitialId != null) {
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(interstitialId);
            FirstInterstitialAd.loadAd(new AdRequest.Builder().build());

        } else {
            getAdmobId();
        }
        // A touch on the root layout closes the open server chooser and restores the close and
        // play controls; returning true consumes the touch.
        CoordinatorLayout layout = findViewById(R.id.firstRootLayout);
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // Assigned after the touch listener above is registered; the listener reads the field only
        // when a touch arrives.
        playerServerLayout = findViewById(R.id.playerServerLayout);
        playerServerLayout.setVisibility(View.GONE);

        // Server 1 and server 2 play buttons inside the chooser; onClick sends them to playVideo
        // with the first or second URL.
        Button playVideoServer = findViewById(R.id.button1);
        Button playDriveVideoServer = findViewById(R.id.button2);
        playVideoServer.setOnClickListener(this);
        playDriveVideoServer.setOnClickListener(this);

        scrollUpImage = findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        // Focus request, fullScroll and scrollTo(0, 0) together keep the page opening at the top
        // instead of scrolling to a focused child list.
        final NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);

        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);
        nestedScrollView.setNestedScrollingEnabled(true);
        nestedScrollView.setSmoothScrollingEnabled(true);
        nestedScrollView.fullScroll(View.FOCUS_UP);
        nestedScrollView.scrollTo(0, 0);
        // Any scroll closes an open server chooser and brings back the close and play controls.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });


        final AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        // Jumps back to the top, expands the app bar with animation and hides itself. Clearing
        // scrollImageView stops the next collapsed report from showing the button again at once.
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollImageView = false;
                nestedScrollView.scrollTo(0, 0);
                nestedScrollView.smoothScrollTo(0, 0);
                appBarLayout.setExpanded(true, true);
                scrollUpImage.setVisibility(View.GONE);
            }
        });
        // Reacts only when the app bar is fully collapsed, that is when the absolute offset equals
        // the total scroll range, for example offset -600 with range 600. The button then appears
        // only if suggestions are enabled and scrollImageView is set.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    if (splashActivity.suggestionListShowOrNot.equals("true")) {
                        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                            if (scrollImageView) {
                                scrollUpImage.setVisibility(View.VISIBLE);
                            }
                            scrollImageView = true;
                        } else {
                            scrollUpImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Touches on the bottom area close the server chooser just as touches on the root do, and
        // are consumed.
        bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        appBarLayout.setExpanded(true);
        // Extras from the launching intent; without any extras nothing is loaded and the loading
        // overlay stays visible.
        Bundle receivedId = getIntent().getExtras();
        if (receivedId != null) {
            try {

                if (Objects.requireNonNull(receivedId.getString("flag")).equalsIgnoreCase("0")) {
                    horizontalPoster = receivedId.getString("url", "");
                    driveHorizontalPoster = receivedId.getString("DriveUrl", "");
                    key = receivedId.getString("key", "");
                    episodeNo = receivedId.getString("episodeNo", "");
                    activity = receivedId.getString("activity", "");
                    videoUrl = receivedId.getString("videoUrl", "");
                    videoUrlSecond = receivedId.getString("urlSecond", "");
                    downloadUrlFirst = receivedId.getString("downloadUrlFirst", "");
                    downloadUrlSecond = receivedId.getString("downloadUrlSecond", "");
                    directLinkFirst = receivedId.getString("directLinkFirst", "");
                    directLinkSecond = receivedId.getString("directLinkSecond", "");
                    // Defaults to 1 when absent; onBackPressed treats only 5 specially.
                    homeBackFlag = receivedId.getInt("recentBackFlag", 1);

                    // The season path from the intent also becomes seasonName, so the PHP request
                    // and the list lookup use the same season.
                    path = receivedId.getString("path", "");
                    seasonName = path;

                    // Posts the first lookup and the recommendation setup to the main thread 100
                    // ms later instead of running them inside onCreate; both branches differ only
                    // in the boolean passed to getInnerKey.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (firstTimeLoadData) {
                                getInnerKey(1, path, false);
                                recommenderList();
                            } else {
                                getInnerKey(1, path, true);
                                recommenderList();

                            }

                        }
                    }, 100);
                } else {
                    // Without flag "0" no video URLs come with the intent, so both start empty and
                    // the lookup fills them from the matched episode row.
                    videoUrl = "";
                    videoUrlSecond = "";
                    horizontalPoster = receivedId.getString("url", "");
                    driveHorizontalPoster = receivedId.getString("DriveUrl", "");
                    key = receivedId.getString("key", "");
                    episodeNo = receivedId.getString("episodeNo", "");
                    seasonName = receivedId.getString("season", "");
                    homeBackFlag = receivedId.getInt("recentBackFlag", 1);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (firstTimeLoadData) {
                                getInnerKey(1, seasonName, false);
                                recommenderList();
                            } else {
                                getInnerKey(1, seasonName, true);
                                recommenderList();
                            }
                        }
                    }, 100);
                }
                // Glide loads the drive poster first. If that fails, the listener loads the plain
                // poster with Picasso at 400x400 with a placeholder, and returns true so Glide
                // does not apply its own failure handling to the view. An empty plain poster
                // leaves the view as Glide left it.
                try {
                    Glide.with(this).load(driveHorizontalPoster).apply(new RequestOptions()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (!horizontalPoster.isEmpty()) {

                                try {
                                    Picasso.get()
                                            .load(horizontalPoster)
                                            .error(R.drawable.banner_hoirzontal_image)
                                            .resize(400, 400)
                                            .placeholder(R.drawable.banner_hoirzontal_image)
                                            .into(imageView);
                                } catch (IllegalArgumentException illegalArgumentException) {

                                    illegalArgumentException.printStackTrace();
                                } catch (NullPointerException nullPointerException) {

                                    nullPointerException.printStackTrace();
                                }
                            }

                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(imageView);
                } catch (IllegalArgumentException illegalArgumentException) {

                    illegalArgumentException.printStackTrace();
                } catch (NullPointerException nullPointerException) {

                    nullPointerException.printStackTrace();
                }
            } catch (NullPointerException nullPointerException) {

                nullPointerException.printStackTrace();
            }


        }


    }

    /**
     * Runs each time the screen becomes visible. It checks connectivity, clears the download flag,
     * attaches the ad listeners, counts this visit toward the Facebook interstitial, and replaces
     * the episode tap listener.
     */
    @Override
    protected void onStart() {
        super.onStart();

        internetCheck.checkInternet(this);
        downloadActivityFlag = false;
        // The ad listeners are attached before adCountLogic may call loadAd, so an interstitial
        // that finishes loading is shown by onAdLoaded.
        FirstadManage();
        adCountLogic();
        // Removes the listener from the previous onStart; without this every return to the screen
        // would add one more listener and a tap would switch episodes several times.
        episodeList.removeOnItemTouchListener(episodeTouchListener);
        episodeList.addOnItemTouchListener(episodeTouchListener = new MyTouchListener(this, episodeList, new MyTouchListener.OnTouchActionListener() {
            @Override
            public void onLeftSwipe(View view, int position) {

            }

            @Override
            public void onRightSwipe(View view, int position) {

            }

            // Only the plain tap is acted on; both swipe directions are ignored.
            @Override
            public void onClick(View view, int position) {
                if (position >= 0) {
                    try {
                        int intValidator = 0;
                        try {
                            intValidator = Integer.parseInt(episodeNo.isEmpty() ? "1" : episodeNo);
                        } catch (NumberFormatException numberFormatException) {

                            numberFormatException.printStackTrace();
                        } catch (StringIndexOutOfBoundsException stringIndexOutOfBounds) {

                            stringIndexOutOfBounds.printStackTrace();
                        }
                        // A tap opens another episode only when the current episode number is
                        // positive and differs from the tapped one; an empty episode number shows
                        // the first episode and counts as 1, any other non-numeric one ignores taps.
                        if (intValidator > 0) {

                            if (intValidator != position + 1) {

                                // The tapped position indexes episodeMessage, and the episode
                                // number passed on is position + 1. For example, tapping the third
                                // cell while episode 1 is current opens episode "3" with that
                                // row's posters, key and season path.
                                justAddedMessages listItems = episodeMessage.get(position);
                                if (listItems != null) {
                                    startEpisodeList(listItems.getImageUrlHorizontal(), listItems.getDriveImageUrlHorizontal(), listItems.getKey(), listItems.getPath(), Integer.toString(position + 1), true);
                                }
                            }
                        }
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
                        arrayIndexOutOfBounds.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Plays the slide-up transition each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    /**
     * Stops the ad pager's auto-advance before the activity stops. If that throws
     * IllegalArgumentException, super.onStop is still called so the lifecycle completes.
     */
    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        try {
            AutoStopScroll();
            super.onStop();
        } catch (IllegalArgumentException illegalArgumentException) {
            super.onStop();
        }

    }

    /**
     * Releases the Facebook interstitial when the screen is destroyed; the AdMob interstitial has
     * no release call here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * With homeBackFlag 5, back opens playerActivity with CLEAR_TOP and finishes this screen.
     * Otherwise it uses normal back handling. Both paths play the slide-down transition.
     */
    @Override
    public void onBackPressed() {
        if (homeBackFlag == 5) {
            Intent intent = new Intent(webDetailActivity.this, playerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);

    }

    /**
     * Counts visits in the static AdCounter kept on detailActivity. Each call adds one, and on
     * reaching 5 the counter resets to 0 and the Facebook interstitial starts loading; its
     * listener then shows it. For example, counter 4 becomes 5, is reset to 0 and triggers a load,
     * while counts 0 to 3 only increment. getAdmobId also calls this each time ad ids arrive.
     */
    private void adCountLogic() {
        detailActivity.AdCounter = detailActivity.AdCounter + 1;
        if (detailActivity.AdCounter == 5) {
            detailActivity.AdCounter = 0;
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                } catch (IllegalArgumentException illegalArgumentException) {

                    illegalArgumentException.printStackTrace();
                } catch (IllegalStateException illegalStateException) {

                    illegalStateException.printStackTrace();
                }
            }
        }
    }

    /**
     * Attaches show-on-load listeners to whichever interstitial objects exist at this moment. An
     * AdMob interstitial that getAdmobId creates after this call has no listener until the next
     * onStart.
     */
    private void FirstadManage() {
        if (FirstInterstitialAd != null) {
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        FirstInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }


                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    // When the AdMob ad closes while the download flag is still set, this opens
                    // the download screen with the same extras as the download button, so the two
                    // intents should be kept in step.
                    @Override
                    public void onAdClosed() {
                        if (downloadActivityFlag) {
                            Intent intent = new Intent(webDetailActivity.this, InnerDownloadActivity.class);
                            intent.putExtra("activity", activity);
                            intent.putExtra("videoUrl", videoUrl);
                            intent.putExtra("movieName", saveMovieName);
                            intent.putExtra("key", key);
                            intent.putExtra("path", savePath);
                            intent.putExtra("imageHorizontalPoster", horizontalImage);
                            intent.putExtra("imageVericalPoster", verticalImage);
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("rating", "false");
                            intent.putExtra("Industry", "webSeries");
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("latest", "false");
                            intent.putExtra("htmlFile", htmlFile);
                            intent.putExtra("videoUrlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directLinkFirst);
                            intent.putExtra("directLinkSecond", directLinkSecond);
                            intent.putExtra("activity", activity);
                            startActivity(intent);

                        }
                    }
                });
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }

        // The Facebook interstitial is shown as soon as it finishes loading; errors and dismissals
        // are ignored.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    interstitialAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
    }

    /**
     * Reads the Firebase base URL cached as "mixData" and listens on its "ringasadmob" child. On
     * each data event it stores the interstitial, video, appodeal, banner and native ids,
     * publishes the banner id on splashActivity, creates and loads a new AdMob interstitial, and
     * counts one more ad visit. The listener stays registered, so every change to that node
     * repeats these steps.
     */
    private void getAdmobId() {

        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        String url = "false";
        try {
            SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            url = preferences.getString("mixData", "false");
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

        // Without a cached "mixData" URL nothing is fetched and the AdMob interstitial stays null
        // for this visit.
        if (!url.equalsIgnoreCase("false")) {
            // The child name is appended directly to the cached base URL, and keepSynced keeps
            // this node mirrored locally.
            Firebase mref = new Firebase(url + "ringasadmob");
            mref.keepSynced(true);
            mref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    try {
                        // The child names are used exactly as the database stores them. If any of
                        // the five is absent, getValue returns null and toString throws, so no id
                        // is stored and no interstitial is created.
                        String admobInterstitialid = dataSnapshot.child("interstitialld").getValue().toString();
                        String admobvideoid = dataSnapshot.child("videold").getValue().toString();
                        String appodealid = dataSnapshot.child("appodealld").getValue().toString();
                        String bannerId = dataSnapshot.child("bannerid").getValue().toString();
                        String nativeId = dataSnapshot.child("nativeid").getValue().toString();
                        SharedPreferences preferences = Objects.requireNonNull(webDetailActivity.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("admobinterstitialId", admobInterstitialid);
                        editor.putString("admobvideoId", admobvideoid);
                        editor.putString("appodealld", appodealid);
                        editor.putString("bannerId", bannerId);
                        editor.putString("nativeId", nativeId);
                        editor.apply();
                        splashActivity.ADMOB_BANNER_ID = bannerId;

                        FirstInterstitialAd = new InterstitialAd(webDetailActivity.this);
                        FirstInterstitialAd.setAdUnitId(admobInterstitialid);
                        FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
                        adCountLogic();

                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    }

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }

    /**
     * Switches the screen to another episode in place. It replaces the poster, key, season path
     * and episode number, shows the title spinner and hides the body until the lookup refills it,
     * reloads the header with the same Glide-then-Picasso fallback as onCreate, and reruns the
     * lookup and recommendations.
     */
    private void startEpisodeList(String url, String driveurl, String name, String pathName, String episodeNumber, boolean status) {
        movieProgressBar.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        horizontalPoster = url;
        driveHorizontalPoster = driveurl;
        key = name;
        seasonName = pathName;
        // episodeNo is set before the lookup runs, because getDataFromAllDataAndWebSeries chooses
        // the episode row by comparing its running count with this value.
        episodeNo = episodeNumber;

        try {
            Glide.with(this).load(driveHorizontalPoster).apply(new RequestOptions()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (!horizontalPoster.isEmpty()) {
                        try {
                            Picasso.get()
                                    .load(horizontalPoster)
                                    .error(R.drawable.banner_hoirzontal_image)
                                    .resize(400, 400)
                                    .placeholder(R.drawable.banner_hoirzontal_image)
                                    .into(imageView);
                        } catch (IllegalArgumentException illegalArgumentException) {

                            illegalArgumentException.printStackTrace();
                        } catch (NullPointerException nullPointerException) {

                            nullPointerException.printStackTrace();
                        }
                    }

                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);
        } catch (IllegalArgumentException illegalArgumentException) {

            illegalArgumentException.printStackTrace();
        } catch (NullPointerException nullPointerException) {

            nullPointerException.printStackTrace();
        }
        if (firstTimeLoadData) {
            getInnerKey(1, seasonName, false);
            recommenderList();
        } else {
            getInnerKey(1, seasonName, true);
            recommenderList();

        }

    }

    /**
     * Fetches the app configuration node, caches the webSeries, movie, all, recent, mixData,
     * userDetail and driveImageShowOrNot values, and then resumes the caller's pending step.
     * saveTempSeasonPath is passed on only for flags 2 and 8.
     */
    private void GetWebSeriesPath(final int flag, final String saveTempSeasonPath) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        final Firebase mref = new Firebase("https://app-config.example/path");
        mref.keepSynced(true);
        mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener removes itself on the first data it receives, so later changes to
                // the config node do not repeat the follow-up; keepSynced still mirrors the node
                // locally.
                mref.removeEventListener(this);
                try {
                    String webSeries = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recentMessages = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    String driveImageStatus = dataSnapshot.child("driveImageShowOrNot").getValue().toString();

                    SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("driveImageShowOrNot", driveImageStatus);
                    editor.putString("webSeriesPath", webSeries);
                    editor.putString("all", all);
                    editor.putString("recent", recentMessages);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                    return;
                }
                // Flag picks the follow-up once paths are cached: 2 reloads episodes, 7 saves to
                // the playlist, 8 deletes, 9 checks saved state. Flag 1 only stores the config.
                // Nothing follows when the config could not be stored, as the follow-up would
                // only call here again.
                if (flag != 1) {
                    if (flag == 2) {
                        getInnerKey(0, saveTempSeasonPath, false);
                    } else if (flag == 7) {
                        saveVideotoDatabase();
                    } else if (flag == 8) {
                        deleteVideoToDatabase(saveTempSeasonPath);
                    } else if (flag == 9) {
                        checkVideoSaveAlreadyORNot();
                    }
                }

            }


            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    /**
     * Chooses what the lower area shows. If splashActivity enables suggestions, a recommendation
     * grid is built from the cached series list. Else, if it enables the ad layout, the ad pager
     * is shown. Otherwise a Facebook native ad is shown in a fixed-height banner. The ad branches
     * hide the loading overlay here, while the suggestion branch leaves that to getRandomList,
     * which runs only when the cache has entries.
     */
    private void recommenderList() {
        final RelativeLayout ownerHomeLayout = findViewById(R.id.ownBannerLayout);
        ownerHomeLayout.setVisibility(View.GONE);
        TextView recommendedListText = findViewById(R.id.recemenderListText);
        if (splashActivity.suggestionListShowOrNot.equals("true")) {
            facebookBannerLayout.setVisibility(View.GONE);
            recommendedListText.setVisibility(View.VISIBLE);
            recomendedList.setVisibility(View.VISIBLE);
            SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            // Gson returns null for a null string, so an absent "webSeriesList" cache gives a null
            // list and the grid is skipped.
            List<justAddedMessages> listOfList = new Gson().fromJson(preferences.getString("webSeriesList", null),
                    new TypeToken<List<justAddedMessages>>() {
                    }.getType());
            if (listOfList != null) {
                try {
                    if (listOfList.size() > 0) {
                        List<justAddedMessages> list = new ArrayList<>();
                        // takes entries only until the first one whose activity is not "FALSE"
                        for (int t = 0; t < listOfList.size(); t++) {
                            if (listOfList.get(t).getActivity().equalsIgnoreCase("FALSE")) {
                                list.add(listOfList.get(t));
                            } else {
                                break;
                            }
                        }
                        // Only the leading run of non-activity entries reaches getRandomList. An
                        // entry with a null activity throws NullPointerException, which is logged,
                        // and then the grid is not set.
                        getRandomList(list);
                    }

                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }
            }

        } else if (splashActivity.adLayoutShowOrNot.equalsIgnoreCase("true")) {
            facebookBannerLayout.setVisibility(View.GONE);
            ownerHomeLayout.setVisibility(View.VISIBLE);
            recommendedListText.setVisibility(View.GONE);
            recomendedList.setVisibility(View.GONE);

            loadingLayout.setVisibility(View.GONE);
            if (loadDataTimer != null) {
                loadDataTimer.cancel();
            }

            adShowinLayout();

        } else {
            try {
                ownerHomeLayout.setVisibility(View.GONE);
                facebookBannerLayout.setVisibility(View.VISIBLE);
                recommendedListText.setVisibility(View.GONE);
                recomendedList.setVisibility(View.GONE);

                try {
                    // The banner container gets a height of 500 dp converted to pixels, with a
                    // 30-pixel top margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx());
                    params.setMargins(0, 30, 0, 0);
                    facebookBannerLayout.setLayoutParams(params);
                } catch (ClassCastException classCastException) {

                    classCastException.printStackTrace();
                }

                loadingLayout.setVisibility(View.GONE);
                if (loadDataTimer != null) {
                    loadDataTimer.cancel();
                }
                final RelativeLayout facebookLayout = findViewById(R.id.banner_container);
                // Native ad mode: when the ad loads it is rendered in black and white colours and
                // added at 1000 pixels high to the banner container. Load errors leave the
                // container empty.
                final NativeAd nativeAd = new NativeAd(this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
                nativeAd.setAdListener(new NativeAdListener() {
                    boolean flag = true;

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {


                        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                .setBackgroundColor(Color.BLACK)
                                .setTitleTextColor(Color.WHITE)
                                .setDescriptionTextColor(Color.LTGRAY)
                                .setButtonColor(Color.WHITE)
                                .setButtonTextColor(Color.BLACK);

                        View adView = NativeAdView.render(webDetailActivity.this, nativeAd, attributes);
                        facebookLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));


                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                });
                try {
                    nativeAd.loadAd();
                } catch (IllegalArgumentException illegalArgumentException) {
                    illegalArgumentException.printStackTrace();
                }

            } catch (ClassCastException classCastException) {

                classCastException.printStackTrace();
            }


        }
    }

    /**
     * Fetches the ad images on a background thread. It posts referNo=false to nativeAdLayout.php
     * under the base URL cached as "urlPath", parses "nativeAdList" into image and link pairs,
     * caches them as JSON under "nativeAdLayoutList", and calls adShowinLayout when at least one
     * came back. Without a cached base URL, doInBackground returns null and nothing happens.
     */
    private void adsLayout() {
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * Field initialisers run when the task object is constructed on the main thread,
                 * so the base URL is read before any background work starts.
                 */
                private SharedPreferences sharedPref = Objects.requireNonNull(webDetailActivity.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                private String serverPath = sharedPref.getString("urlPath", "false");
                private JSONArray array;
                private JSONObject json;

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    String link = null;
                    String data;
                    String queryValue;
                    String inputLine;

                    // Network work runs only for the "getAllMovieData" command with a known base
                    // URL; otherwise link stays null and onPostExecute does nothing.
                    if (params[0].equals("getAllMovieData") && !serverPath.equalsIgnoreCase("false")) {
                        link = serverPath + "PhpFile/nativeAdLayout.php";
                        try {
                            queryValue = "false";

                            URL url = new URL(link);
                            HttpURLConnection c = (HttpURLConnection) url.openConnection();
                            c.setRequestMethod("POST");

                            c.setDoOutput(true);
                            c.setDoInput(true);

                            OutputStream os = c.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(
                                    new OutputStreamWriter(os, StandardCharsets.UTF_8));

                            // Form-encoded body with a single pair, referNo=false.
                            data = URLEncoder.encode("referNo", "UTF-8") + "=" +
                                    URLEncoder.encode(queryValue, "UTF-8");
                            writer.write(data);

                            writer.flush();
                            writer.close();
                            os.close();

                            InputStream is = c.getInputStream();
                            // The response is decoded as ISO-8859-1 and its lines are joined
                            // without separators; line breaks do not matter to the JSON parser
                            // outside string values.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));

                            link = "";
                            while ((inputLine = bufferedReader.readLine()) != null) {

                                link = link + inputLine;
                            }
                            bufferedReader.close();
                            is.close();
                            c.disconnect();

                        } catch (MalformedURLException mURLException) {
                            mURLException.printStackTrace();
                            return null;
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                            return null;
                        } catch (NullPointerException nException) {
                            nException.printStackTrace();
                            return null;
                        } catch (IllegalArgumentException illegalArgumentException) {
                            illegalArgumentException.printStackTrace();
                            return null;
                        }
                    }
                    return link;
                }

                @Override
                protected void onPostExecute(String result) {

                    if (result != null) {
                        try {
                            // A reply that is not an object with a "nativeAdList" array throws
                            // JSONException, which the outer catch logs, and the cache is left
                            // unchanged.
                            json = new JSONObject(result);
                            array = json.getJSONArray("nativeAdList");


                            List<justAddedMessages> newListFromNewItems = new ArrayList<>();
                            try {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);

                                    try {
                                        newListFromNewItems.add(
                                                new justAddedMessages(item.getString("imageUrl"),
                                                        item.getString("advertismentUrl"))
                                        );
                                    } catch (NullPointerException nullPointerException) {
                                        nullPointerException.printStackTrace();
                                    }
                                }
                                try {
                                    SharedPreferences sharedPref = Objects.requireNonNull(webDetailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    Gson gsonNewDetailList = new Gson();
                                    String jsonNewDetailList = gsonNewDetailList.toJson(newListFromNewItems);
                                    editor.putString("nativeAdLayoutList", jsonNewDetailList);
                                    editor.apply();
                                    // The list is cached even when empty, but only a non-empty
                                    // list calls back into adShowinLayout. An empty reply
                                    // therefore does not start another fetch through
                                    // adShowinLayout.
                                    if (newListFromNewItems.size() > 0) {
                                        adShowinLayout();
                                    }
                                } catch (NullPointerException nullPointerException) {
                                    nullPointerException.printStackTrace();
                                } catch (NoSuchMethodError noSuchErrorException) {
                                    noSuchErrorException.printStackTrace();
                                } catch (OutOfMemoryError outOfMemoryError) {
                                    outOfMemoryError.printStackTrace();
                                } catch (JsonSyntaxException jsonSyntaxException) {
                                    jsonSyntaxException.printStackTrace();
                                } catch (ClassCastException classCastException) {
                                    classCastException.printStackTrace();
                                }
                            } catch (JSONException jsonError) {
                                jsonError.printStackTrace();
                            } catch (NullPointerException nullPointerException) {


                                nullPointerException.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }
                    }
                }
            }

            loginUser newUser = new loginUser();

            newUser.execute("getAllMovieData");
        } catch (NullPointerException nullPointerException) {

            nullPointerException.printStackTrace();
        }
    }

    /**
     * First installs an adapter over an empty list, replacing any previous pages. It then reads
     * the cached ad list: a non-empty list goes to showImageAdapter, and an absent, unreadable or
     * empty cache makes adsLayout fetch from the server.
     */
    private void adShowinLayout() {
        List<justAddedMessages> itemsBitmap = new ArrayList<>();
        InfinitePagerAdapter pageAdapter = new InfinitePagerAdapter(new AdlayoutPageAdapter(this, itemsBitmap));
        viewPager.setAdapter(pageAdapter);
        List<justAddedMessages> list = null;
        try {
            SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            Gson gsonRef = new Gson();
            String jsonRef = preferences.getString("nativeAdLayoutList", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (jsonRef != null) {
                list = gsonRef.fromJson(jsonRef, type);
            }
        } catch (JsonSyntaxException jsonSyntaxException) {

            jsonSyntaxException.printStackTrace();
        } catch (NullPointerException nullPointerException) {

            nullPointerException.printStackTrace();
        } catch (IllegalArgumentException ilException) {

            ilException.printStackTrace();
        } catch (OutOfMemoryError ofException) {

            ofException.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // When the cached ad list is empty, adsLayout fetches it from the server, and its
        // onPostExecute calls back into this method once a non-empty list is stored.
        if (list.size() > 0) {
            showImageAdapter(list.size(), list);
        } else {
            adsLayout();
        }
    }

    /**
     * Wraps the ad list in an InfinitePagerAdapter stored in pageAdapter and restores the static
     * imagePosition. A page-change listener records the selected page, pauses auto-advance while
     * the user drags and restarts it when the pager settles, and then auto-advance starts. Each
     * call adds one more page-change listener to the same pager.
     */
    private void showImageAdapter(int size, final List<justAddedMessages> listItems) {
        try {
            pageAdapter = new InfinitePagerAdapter(new AdlayoutPageAdapter(this, listItems));
            viewPager.setAdapter(pageAdapter);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        try {
            viewPager.setCurrentItem(imagePosition);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
            arrayIndexOutOfBounds.printStackTrace();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imagePosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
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
     * Cancels any running advance, then posts a new runnable every 5000 ms. Each tick moves
     * imagePosition forward by one and wraps to 0 once it equals pageAdapter.getCount(). For
     * example, with a count of 4 and position 2 the pages go 3, 4, 0, 1.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If pageAdapter was never set, getCount throws NullPointerException. It is
                    // logged, and the next tick is still posted below.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition++;
                    }
                    viewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
                    arrayIndexOutOfBounds.printStackTrace();
                }
                // The runnable re-posts itself after each tick, so the advance repeats until
                // AutoStopScroll removes it.
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);

    }

    /**
     * Steps imagePosition back by one, never below 0, and removes every pending callback on the
     * handler. AutoStartScroll also calls it, so each restart sets the page back one and the next
     * tick's increment returns to it; for example, position 3 becomes 2 on stop and 3 again after
     * the next tick.
     */
    public void AutoStopScroll() {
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
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Converts 500 dp to pixels with the system display density; for example, density 2.0 gives
     * 1000 pixels.
     */
    private int dpToPx() {
        return (int) (500 * Resources.getSystem().getDisplayMetrics().density);

    }

    /**
     * Fills the recommendation grid and then hides the loading overlay and cancels the refresh
     * timer, whichever branch ran.
     */
    private void getRandomList(List<justAddedMessages> messages) {
        List<justAddedMessages> showList;
        randomList = new ArrayList<>();
        showList = new ArrayList<>();
        int range = messages.size();

        // Random sampling runs only for more than 30 entries; smaller lists are shown whole and in
        // order.
        if (range > 30) {
            // Sampling without replacement: a list of all indices is drawn from at random and each
            // drawn index is removed, so no entry appears twice. Entries of the current series key
            // are skipped and not counted, so up to 30 other entries are collected. For example,
            // 40 entries with 2 of the current series give 30 picks from the other 38.
            try {
                List<Integer> integers = new ArrayList<>(range);
                for (int i = 0; i < range; i++) {
                    integers.add(i);
                }
                Random r = new Random();
                int i = 0;
                while (integers.size() > 0 && i != 30) {

                    int randomindex = r.nextInt(integers.size());

                    if ((integers.size() - 1) >= randomindex) {

                        int randomNumber = integers.remove(randomindex);

                        try {

                            if (!messages.get(randomNumber).getKey().equals(key)) {

                                showList.add(messages.get(randomNumber));

                                i++;
                            }
                        } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {

                            arrayIndexOutOfBounds.printStackTrace();
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {

                arrayIndexOutOfBounds.printStackTrace();
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }

            try {

                randomList = showList;
                adapter = new shortListAdapter(this, showList, 0);
                recomendedList.setAdapter(adapter);

            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
                arrayIndexOutOfBounds.printStackTrace();
            }

        } else {
            // A list of 30 or fewer is shown whole, including any entries of the current series.
            try {

                randomList = messages;
                adapter = new shortListAdapter(this, messages, 0);
                recomendedList.setAdapter(adapter);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
                arrayIndexOutOfBounds.printStackTrace();
            }
        }

        loadingLayout.setVisibility(View.GONE);
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
        }

    }

    /**
     * Picks the source for the episode lookup from the "databaseUseOrNot" preference. An absent
     * value or "false" means Firebase: the series list is fetched online the first time in this
     * process and read from the cached "webSeriesList" JSON after that. Any other value asks the
     * PHP endpoint for the current key and season.
     */
    private void getInnerKey(int flag, String tempSeasonPath, boolean getDataOrnot) {
        SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        String useDatabase = preferences.getString("databaseUseOrNot", "false");
        if (useDatabase.equalsIgnoreCase("false")) {

            if (webSeriesDataOnlineLoadFirsTime) {
                getWebSeriesListFromFirebase(flag, tempSeasonPath);
            } else {

                List<justAddedMessages> listOfList = null;
                try {
                    Gson gsonRef = new Gson();
                    String jsonRef = preferences.getString("webSeriesList", null);
                    Type type = new TypeToken<List<justAddedMessages>>() {
                    }.getType();
                    if (jsonRef != null) {
                        listOfList = gsonRef.fromJson(jsonRef, type);
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {

                    jsonSyntaxException.printStackTrace();
                } catch (NullPointerException nullPointerException) {

                    nullPointerException.printStackTrace();
                } catch (IllegalArgumentException ilException) {

                    ilException.printStackTrace();
                } catch (OutOfMemoryError ofException) {

                    ofException.printStackTrace();
                }
                if (listOfList == null) {
                    listOfList = new ArrayList<>();
                }
                // An absent, unreadable or empty cached list produces no lookup, so the title
                // spinner and hidden body stay as they are.
                if (listOfList.size() > 0) {
                    getDataFromAllDataAndWebSeries(tempSeasonPath, listOfList);
                }

            }
        } else {
            getWebSeriesEpisodeList();
        }

    }

    /**
     * Scans the full series list once to collect the current season's episodes and the series'
     * other seasons, copies the selected episode's playback data into the fields, and then sets
     * the titles, the episode strip, the season strip and the saved state. A row belongs to the
     * current season when its latest value is not "FALSE", its key equals key and its path equals
     * tempSeasonPath, all compared case-insensitively.
     */
    private void getDataFromAllDataAndWebSeries(String tempSeasonPath, List<justAddedMessages> listOfDetails) {
        seasonMessage = new ArrayList<>();
        savePath = tempSeasonPath;
        episodeMessage = new ArrayList<>();
        movieProgressBar.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        // Marks that a lookup has completed at least once in this process, which changes the
        // argument later callers pass to getInnerKey.
        firstTimeLoadData = false;
        String ratingForEndActivity = "";
        // temp counts matching rows in list order, so its value at a row is that row's episode
        // number within the season.
        short temp = 0;
        String latestEndActivity = "", matchedSeasonPath = "";
        int i;
        for (i = 0; i < listOfDetails.size(); i++) {

            justAddedMessages listItems = listOfDetails.get(i);
            if (!listItems.getLatest().equalsIgnoreCase("FALSE")) {
                if (listItems.getKey().equalsIgnoreCase(key)) {
                    if (listItems.getPath().equalsIgnoreCase(tempSeasonPath)) {
                        temp++;
                        matchedSeasonPath = tempSeasonPath;
                        try {
                            // latestEndActivity ends up holding the latest value of the last
                            // matching row; below it decides whether a single item is treated as a
                            // complete release.
                            latestEndActivity = listItems.getLatest();
                            episodeMessage.add(listOfDetails.get(i));
                            // With no episode number, the first matching row supplies the data.
                            // Otherwise the row whose running count equals episodeNo does, so
                            // episodeNo "3" takes the third matching row. An episodeNo such as
                            // "Complete" matches no count and leaves the previous field values in
                            // place.
                            if (episodeNo.equalsIgnoreCase("") && temp == 1) {
                                activity = listItems.getActivity();
                                videoUrl = listItems.getVideoUrl();
                                videoUrlSecond = listItems.getVideoUrlSecond();
                                htmlFile = listItems.getHtmlFile();
                                horizontalImage = listItems.getImageUrlHorizontal();
                                verticalImage = listItems.getImageUrlVertical();
                                driveHorizontalImage = listItems.getDriveImageUrlHorizontal();
                                driveVerticalImage = listItems.getDriveImageUrlVertical();
                                downloadUrlFirst = listItems.getDownloadUrlFirst();
                                downloadUrlSecond = listItems.getDownloadUrlSecond();
                                directLinkFirst = listItems.getDirectLinkFirst();
                                directLinkSecond = listItems.getDirectLinkSecond();

                                catergory = listItems.getCatergory();
                                ratingForEndActivity = listItems.getRating();
                            } else if (episodeNo.equalsIgnoreCase(Integer.toString(temp))) {
                                activity = listItems.getActivity();
                                videoUrl = listItems.getVideoUrl();
                                videoUrlSecond = listItems.getVideoUrlSecond();
                                htmlFile = listItems.getHtmlFile();
                                horizontalImage = listItems.getImageUrlHorizontal();
                                verticalImage = listItems.getImageUrlVertical();
                                driveHorizontalImage = listItems.getDriveImageUrlHorizontal();
                                driveVerticalImage = listItems.getDriveImageUrlVertical();
                                downloadUrlFirst = listItems.getDownloadUrlFirst();
                                downloadUrlSecond = listItems.getDownloadUrlSecond();
                                directLinkFirst = listItems.getDirectLinkFirst();
                                directLinkSecond = listItems.getDirectLinkSecond();
                                catergory = listItems.getCatergory();
                                ratingForEndActivity = listItems.getRating();
                            }
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }
                    }
                }
            }
            // A season entry is a "webSeries" row of the same key whose videoUrl is "FALSE" and
            // whose path is neither the current season nor "Complete". For example, while viewing
            // S1, entries with paths S2, S3 and Complete add S2 and S3 to the strip.
            if (listItems.getIndustry().equalsIgnoreCase("webSeries")) {
                if (listItems.getVideoUrl().equalsIgnoreCase("FALSE")) {
                    if (listItems.getKey().equalsIgnoreCase(key)) {
                        if (!listItems.getPath().equalsIgnoreCase(tempSeasonPath)) {
                            if (!listItems.getPath().equalsIgnoreCase("Complete")) {
                                try {
                                    seasonMessage.add(listOfDetails.get(i));
                                } catch (NullPointerException nullPointerException) {

                                    nullPointerException.printStackTrace();
                                }
                            }

                        }
                    }
                }
            }
        }

        episodeText.setVisibility(View.VISIBLE);
        // Fewer than two matches is a single item. If the last match's latest value or the season
        // path is "Complete", it is titled as a complete release and temp stays below 2, so no
        // episode strip is built. Otherwise it is titled Episode-1 of its season and temp is
        // raised to 2, so the strip below shows that one episode.
        if (temp < 2) {
            episodeText.setVisibility(View.GONE);
            movieText.setTextSize(35);
            // One key value gets a fixed display title; every other key is shown as it is.
            if (key.equalsIgnoreCase("GOT")) {
                movieText.setText("Game of Thrones");
            } else {
                movieText.setText(key);
            }

            if (latestEndActivity.equalsIgnoreCase("Complete") || matchedSeasonPath.equalsIgnoreCase("Complete")) {
                saveMovieName = key + " Complete";
                // A rating of "FALSE" or empty is left out; any other rating is appended in
                // brackets, for example "(Complete) [8.1]".
                if (ratingForEndActivity.equalsIgnoreCase("FALSE") || ratingForEndActivity.equalsIgnoreCase("")) {

                    episodeNameText.setText("(Complete)");
                } else {

                    episodeNameText.setText("(Complete) [" + ratingForEndActivity + "]");
                }
            } else {
                if (tempSeasonPath != null) {
                    try {
                        if (tempSeasonPath.length() > 0) {
                            try {
                                StringBuilder stringBuilder = new StringBuilder(tempSeasonPath);
                                // Inserts "eason-" after the first character, so a path "S2"
                                // becomes "Season-2". A one-character path becomes that character
                                // plus "eason-".
                                stringBuilder.insert(1, "eason-");
                                tempSeasonPath = stringBuilder.toString();
                            } catch (StringIndexOutOfBoundsException stringException) {

                                stringException.printStackTrace();
                            }
                        }
                        // For example, key "K" and path "S1" give the title "K Season-1 Episode 1"
                        // and the season line "Season-1".
                        saveMovieName = key + " " + tempSeasonPath + " Episode 1";
                        seasonNameText.setText(tempSeasonPath);


                        if (ratingForEndActivity.equalsIgnoreCase("FALSE") || ratingForEndActivity.equalsIgnoreCase("")) {
                            episodeNameText.setText("Episode-1");
                        } else {
                            episodeNameText.setText("Episode-1 (" + ratingForEndActivity + ")");
                        }
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    }
                }
                temp = 2;
            }

        } else {
            // With two or more episodes and an explicit episode number, the title, season line and
            // episode line are set from it; with an empty episode number these texts keep their
            // current values.
            if (!episodeNo.equalsIgnoreCase("")) {
                if (key.equalsIgnoreCase("GOT")) {
                    movieText.setText("Game of Thrones");
                } else {
                    movieText.setText(key);
                }

                // Same "eason-" insertion as in the single-item case, so "S3" becomes "Season-3"
                // for both the season line and the saved title.
                StringBuilder stringBuilder = new StringBuilder(tempSeasonPath);
                stringBuilder.insert(1, "eason-");
                tempSeasonPath = stringBuilder.toString();
                saveMovieName = key + " " + tempSeasonPath + " Episode " + episodeNo;
                seasonNameText.setText(tempSeasonPath);

                // An episode number of "Complete" hides the episode label and titles the whole
                // season, for example "K Season-2 Complete".
                if (episodeNo.equalsIgnoreCase("Complete")) {
                    episodeText.setVisibility(View.GONE);
                    saveMovieName = key + " " + tempSeasonPath + " Complete";
                    episodeNameText.setText("Complete");
                } else {
                    if (ratingForEndActivity.equalsIgnoreCase("FALSE") || ratingForEndActivity.equalsIgnoreCase("")) {
                        episodeNameText.setText("Episode-" + episodeNo);
                    } else {
                        episodeNameText.setText("Episode-" + episodeNo + " (" + ratingForEndActivity + ")");
                    }

                }

            }

        }
        downloadButton.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        // The episode strip is built only for seasons counted as multi-episode and never for a
        // "Complete" selection; the adapter also receives episodeNo.
        if (temp > 1 && (!episodeNo.equalsIgnoreCase("Complete"))) {
            try {
                adapter = new episodeAdapter(this, episodeMessage, episodeNo);
                episodeList.setAdapter(adapter);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
            // Scrolls so the current episode sits near the start of the strip. Episodes above 3
            // scroll to index n - 2, so episode 7 goes to index 5; episodes 1 to 3, an empty
            // number and a non-numeric number stay at index 0. The second call offsets that item
            // by episodeMessage.size() pixels.
            int intEpisodeNoValue = 0;
            try {

                intEpisodeNoValue = Integer.parseInt(episodeNo);

            } catch (NumberFormatException numberException) {

                numberException.printStackTrace();
            }
            if (intEpisodeNoValue > 3) {

                intEpisodeNoValue = intEpisodeNoValue - 2;
            } else {

                intEpisodeNoValue = 0;
            }
            if (episodeMessage != null && episodeMessage.size() > 0) {


                episodeLayoutManager.scrollToPosition(intEpisodeNoValue);
                episodeLayoutManager.scrollToPositionWithOffset(intEpisodeNoValue, episodeMessage.size());
                episodeLayoutManager.setSmoothScrollbarEnabled(true);
            }
        }
        // The season label and strip appear only when other seasons were found; otherwise the
        // label is hidden and the strip keeps its previous adapter.
        if (seasonMessage != null) {
            if (seasonMessage.size() > 0) {
                seasonText.setVisibility(View.VISIBLE);
                try {
                    adapter = new shortListAdapter(this, seasonMessage, 1, true);
                    seasonList.setAdapter(adapter);
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }
            } else {
                seasonText.setVisibility(View.GONE);
            }
        }
        // Each lookup ends by checking the playlist, so the save icon reflects the episode just
        // shown.
        checkVideoSaveAlreadyORNot();


    }

    /**
     * Orders season entries by the single digit at index 1 of each path, so "S3", "S1", "S2" give
     * 1, 2, 3, and "S12" counts as 1. The numbers are exchange-sorted in a ten-slot array. Then,
     * for each index, the entry at that index is kept only if its htmlFile equals "S" followed by
     * the sorted number for that index. One entry or none goes to the strip unchanged.
     */
    private void sortSeasonList() {
        int[] arrayNumber = new int[10];
        List<justAddedMessages> sortSeasonList = new ArrayList<>();
        if (seasonMessage.size() > 1) {

            for (int i = 0; i < seasonMessage.size(); i++) {
                justAddedMessages listitems = seasonMessage.get(i);
                try {
                    arrayNumber[i] = listitems.getPath().charAt(1) - '0';
                } catch (NumberFormatException nfException) {

                    nfException.printStackTrace();
                }
            }
            for (int p = 0; p < seasonMessage.size(); p++) {
                for (int b = p + 1; b < seasonMessage.size(); b++) {
                    if (arrayNumber[p] > arrayNumber[b]) {
                        int temp = arrayNumber[p];
                        arrayNumber[p] = arrayNumber[b];
                        arrayNumber[b] = temp;
                    }
                }
            }
            for (int order = 0; order < seasonMessage.size(); order++) {
                justAddedMessages listitems = seasonMessage.get(order);
                try {
                    String check = "S" + arrayNumber[order];
                    if (listitems.getHtmlFile().equalsIgnoreCase(check)) {

                        sortSeasonList.add(seasonMessage.get(order));
                    }
                } catch (NumberFormatException nfException) {

                    nfException.printStackTrace();
                }
            }
            try {
                adapter = new shortListAdapter(this, sortSeasonList, 1, true);
                seasonList.setAdapter(adapter);

            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        } else {
            try {
                adapter = new shortListAdapter(this, seasonMessage, 1, true);
                seasonList.setAdapter(adapter);
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    /**
     * Chooses the player from activity: "1" opens VideoPlayer, "2" opens Youtube, and any other
     * non-empty value opens DrivePlayer. A null or empty activity plays nothing. All three intents
     * carry the same extras, with "latest" set to the episode number.
     */
    private void playVideo(String url) {
        if (activity != null) {
            try {
                if (!activity.equalsIgnoreCase("")) {
                    switch (activity) {
                        case "1":
                            Intent intent = new Intent(webDetailActivity.this, VideoPlayer.class);
                            intent.putExtra("url", url);
                            intent.putExtra("movieName", saveMovieName);
                            intent.putExtra("flag", 0);
                            intent.putExtra("key", key);
                            intent.putExtra("path", savePath);
                            intent.putExtra("episode", episodeNo);
                            intent.putExtra("imageHorizontalPoster", horizontalImage);
                            intent.putExtra("imageVericalPoster", verticalImage);
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", "false");
                            intent.putExtra("Industry", "webSeries");
                            intent.putExtra("latestCatergory", "false");
                            intent.putExtra("latest", episodeNo);
                            intent.putExtra("htmlFile", htmlFile);
                            startActivity(intent);


                            break;
                        /**
                         * This is used For Youtube videos For Play
                         */
                        case "2":
                            Intent youtubeIntent = new Intent(webDetailActivity.this, Youtube.class);
                            youtubeIntent.putExtra("url", url);
                            youtubeIntent.putExtra("movieName", saveMovieName);
                            youtubeIntent.putExtra("flag", 0);
                            youtubeIntent.putExtra("key", key);
                            youtubeIntent.putExtra("path", savePath);
                            youtubeIntent.putExtra("episode", episodeNo);
                            youtubeIntent.putExtra("imageHorizontalPoster", horizontalImage);
                            youtubeIntent.putExtra("imageVericalPoster", verticalImage);
                            youtubeIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            youtubeIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            youtubeIntent.putExtra("Catergory", catergory);
                            youtubeIntent.putExtra("activity", activity);
                            youtubeIntent.putExtra("rating", "false");
                            youtubeIntent.putExtra("Industry", "webSeries");
                            youtubeIntent.putExtra("latestCatergory", "false");
                            youtubeIntent.putExtra("latest", episodeNo);
                            youtubeIntent.putExtra("htmlFile", htmlFile);
                            startActivity(youtubeIntent);
                            break;

                        /**
                         * This is used For Google Drive videos Play.
                         */
                        default:
                            Intent driveIntent = new Intent(webDetailActivity.this, DrivePlayer.class);
                            driveIntent.putExtra("url", url);
                            driveIntent.putExtra("movieName", saveMovieName);
                            driveIntent.putExtra("flag", 0);
                            driveIntent.putExtra("key", key);
                            driveIntent.putExtra("path", savePath);
                            driveIntent.putExtra("episode", episodeNo);
                            driveIntent.putExtra("imageHorizontalPoster", horizontalImage);
                            driveIntent.putExtra("imageVericalPoster", verticalImage);
                            driveIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            driveIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            driveIntent.putExtra("Catergory", catergory);
                            driveIntent.putExtra("activity", activity);
                            driveIntent.putExtra("rating", "false");
                            driveIntent.putExtra("Industry", "webSeries");
                            driveIntent.putExtra("latestCatergory", "false");
                            driveIntent.putExtra("latest", episodeNo);
                            driveIntent.putExtra("htmlFile", htmlFile);
                            startActivity(driveIntent);
                    }
                }
            } catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    /**
     * Most branches first close an open server chooser so the close and play controls come back
     * before acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.likelayout:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // Like only swaps which icon is visible; nothing is stored, so the state resets
                // when the screen is recreated.
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);

                } else {
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }
                break;
            case R.id.likegrey:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);

                } else {
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }
                break;
            case R.id.likeblue:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (likeGreyButton.getVisibility() == View.VISIBLE) {
                    likeGreyButton.setVisibility(View.GONE);
                    likeBlueButton.setVisibility(View.VISIBLE);
                } else {
                    likeGreyButton.setVisibility(View.VISIBLE);
                    likeBlueButton.setVisibility(View.GONE);
                }
                break;

            // Tapping the blue save icon shows grey and removes the current episode from the
            // playlist, matched by htmlFile.
            case R.id.saveblue:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (saveGreyButton.getVisibility() == View.VISIBLE) {
                    saveBlueButton.setVisibility(View.VISIBLE);
                    saveGreyButton.setVisibility(View.GONE);

                } else {
                    saveBlueButton.setVisibility(View.GONE);
                    saveGreyButton.setVisibility(View.VISIBLE);
                }
                deleteVideoToDatabase(savePath);
                break;
            // Tapping the grey save icon shows blue and adds the current episode to the playlist.
            case R.id.savegrey:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (saveGreyButton.getVisibility() == View.VISIBLE) {
                    saveBlueButton.setVisibility(View.VISIBLE);
                    saveGreyButton.setVisibility(View.GONE);
                } else {
                    saveBlueButton.setVisibility(View.GONE);
                    saveGreyButton.setVisibility(View.VISIBLE);
                }
                saveVideotoDatabase();
                break;
            // Tapping the header image opens or closes the server chooser, just like the play
            // button.
            case R.id.BlurImageView:
                if (playerServerLayout.getVisibility() == View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    crossButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);

                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.downloadIcon:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // The flag lets the AdMob close callback open the download screen. The screen is
                // also opened immediately below, and onStart clears the flag when this screen
                // returns.
                downloadActivityFlag = true;
                Intent intent = new Intent(webDetailActivity.this, InnerDownloadActivity.class);
                intent.putExtra("activity", activity);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("movieName", saveMovieName);
                intent.putExtra("key", key);
                intent.putExtra("path", savePath);
                intent.putExtra("imageHorizontalPoster", horizontalImage);
                intent.putExtra("imageVericalPoster", verticalImage);
                intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                intent.putExtra("Catergory", catergory);
                intent.putExtra("rating", "false");
                intent.putExtra("Industry", "webSeries");
                intent.putExtra("latestCatergory", "false");
                intent.putExtra("latest", "false");
                intent.putExtra("htmlFile", htmlFile);
                intent.putExtra("videoUrlSecond", videoUrlSecond);
                intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                intent.putExtra("directLinkFirst", directLinkFirst);
                intent.putExtra("directLinkSecond", directLinkSecond);
                intent.putExtra("activity", activity);
                startActivity(intent);

                break;

            case R.id.crossButton:
                onBackPressed();
                break;
            case R.id.playLayout:
                if (playerServerLayout.getVisibility() == View.GONE) {
                    playerServerLayout.setVisibility(View.VISIBLE);
                    crossButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);

                } else {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;

            // A first URL of "FALSE" shows a toast pointing to server 2; any other value, null
            // included, goes to playVideo.
            case R.id.button1:
                if (videoUrl != null) {
                    if (videoUrl.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(this, "Try On Server 2 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrl);
                    }
                } else {
                    playVideo(videoUrl);
                }
                break;
            case R.id.button2:

                // Mirror of server 1: a second URL of "FALSE" points the user to server 1.
                if (videoUrlSecond != null) {
                    if (videoUrlSecond.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(this, "Try On Server 1 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrlSecond);
                    }
                } else {
                    playVideo(videoUrlSecond);
                }

                break;

            case R.id.shareButton:
                if (playerServerLayout.getVisibility() == View.VISIBLE) {
                    playerServerLayout.setVisibility(View.GONE);
                    crossButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // A blocking progress dialog stays up while the short link is built;
                // sendInvitation or the failure path cancels it.
                progressBar = new ProgressDialog(this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                ShortLink(htmlFile);
                break;
        }
    }


    /**
     * Closes the progress dialog and opens a share chooser with a plain-text message holding the
     * title and the short link; the same text is also given as the HTML extra.
     */
    private void sendInvitation(String htmlLink) {
        if (progressBar != null) {
            if (progressBar.isShowing()) {
                progressBar.cancel();
            }
        }

        String appLink = "Watch Amazing Movies & WebSeries from Ringas App \n\nWebSeries Name : " +
                saveMovieName +
                "\nLink : " + htmlLink + " \n\nUse this Link to Watch -" +
                saveMovieName;

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Watch Amazing Movies & WebSeries from Ringas App");
        share.putExtra(android.content.Intent.EXTRA_TEXT, appLink);
        share.putExtra(Intent.EXTRA_HTML_TEXT, appLink);
        startActivity(Intent.createChooser(share, "Share With"));
    }

    /**
     * Builds a long dynamic link that carries the episode's htmlFile as the link parameter and the
     * app package as apn, asks Firebase Dynamic Links to shorten it, and shares the short link on
     * success. A failure cancels the dialog and shows a toast.
     */
    private void ShortLink(String htmlLink) {


        String shortLink = "https://share-link.example/" +
                "?link=" + htmlLink +
                "&apn=belravo.infotech.ringas&amv=1&efr=1";


        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(shortLink))
                .setDomainUriPrefix("share-link.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                        if (task.isSuccessful()) {
                            Uri shortLink = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Objects.requireNonNull(task.getResult()).getPreviewLink();
                            }
                            if (shortLink != null) {
                                sendInvitation(shortLink.toString());
                            }

                        } else {
                            // Error
                            if (progressBar != null) {
                                if (progressBar.isShowing()) {
                                    progressBar.cancel();
                                }
                            }
                            Toast.makeText(webDetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * Adds the current episode to the playlist node "ringasPlaylist/<userId>" under the base URL
     * cached as "recent". userId comes from "myRefer" with a fixed fallback id. Without that base
     * URL, GetWebSeriesPath(7) fetches the config and calls this method again. The listener reads
     * the playlist once and then removes itself.
     */
    private void saveVideotoDatabase() {
        SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        final String userId = preferences.getString("myRefer", "PRI98036");
        boolean pathMissing = true;
        String getURL = "false";
        try {
            getURL = preferences.getString("recent", "false");
            if (getURL.equalsIgnoreCase("false")) {
                GetWebSeriesPath(7, "false");

            } else {
                pathMissing = false;
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        if (!pathMissing) {
            if (!getURL.equalsIgnoreCase("false")) {
                final String startingPath = getURL;
                final Firebase ref = new Firebase(getURL + "ringasPlaylist/" + userId);
                refListener = ref.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        int positionOfKeyValue = 0;

                        long count = dataSnapshot.getChildrenCount();

                        // Above 50 entries the playlist is kept near that size. The first child in
                        // snapshot order is removed and the new entry is written under the last
                        // child's key plus one. For example, keys 0 to 52 lose "0" and gain "53".
                        // If the last key is not numeric, it is reused as it is, so the write
                        // replaces that entry.
                        if (count > 50) {

                            // Sized to the child count so every key gets a slot; only the first
                            // key is used afterwards, for the removal.
                            String[] childKeys = new String[(int) count];
                            String nextKey = "false";
                            for (DataSnapshot playlistItem : dataSnapshot.getChildren()) {
                                nextKey = playlistItem.getKey();
                                childKeys[positionOfKeyValue] = nextKey;
                                try {
                                    nextKey = Integer.toString(Integer.parseInt(nextKey) + 1);
                                } catch (NumberFormatException numberException) {

                                    numberException.printStackTrace();
                                }

                                positionOfKeyValue++;
                            }
                            Map<String, Object> map = new HashMap<>();

                            map.put("catergory", catergory);
                            map.put("activity", activity);
                            map.put("htmlFile", htmlFile);
                            map.put("ImageUrlHorizontal", horizontalImage);
                            map.put("ImageUrlVertical", verticalImage);
                            map.put("driveImageUrlHorizontal", driveHorizontalImage);
                            map.put("driveImageUrlVertical", driveVerticalImage);
                            map.put("movieName", saveMovieName);
                            map.put("rating", "false");
                            map.put("videoUrl", videoUrl);
                            map.put("videoUrlSecond", videoUrlSecond);
                            map.put("Industry", "webSeries");
                            map.put("latest", episodeNo);
                            map.put("latestCatergory", "");
                            map.put("key", key);
                            map.put("path", savePath);
                            // The database instance URL is the cached base URL without its last
                            // character; for example, a base ending in "/" loses that slash.
                            StringBuilder stringBuilder = new StringBuilder(startingPath);
                            stringBuilder.deleteCharAt((startingPath.length()) - 1);
                            FirebaseDatabase database = FirebaseDatabase.getInstance(stringBuilder.toString());
                            DatabaseReference myRef = database.getReference();
                            myRef.child("ringasPlaylist").child(userId).child(childKeys[0]).removeValue();
                            myRef.child("ringasPlaylist").child(userId).child(nextKey).setValue(map)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {

                                            saveGreyButton.setClickable(true);
                                            saveBlueButton.setClickable(true);


                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    saveGreyButton.setClickable(true);
                                    saveBlueButton.setClickable(true);

                                }
                            });

                        } else {
                            // At 50 entries or fewer, the new key is the last child's key plus
                            // one. An empty playlist gives "1", and keys 0, 1, 2 give "3".
                            String nPostKey = "0";
                            for (DataSnapshot playlistItem : dataSnapshot.getChildren()) {
                                nPostKey = playlistItem.getKey();

                            }
                            try {
                                nPostKey = Integer.toString(Integer.parseInt(nPostKey) + 1);
                            } catch (NumberFormatException numberException) {


                                numberException.printStackTrace();
                            }

                            Map<String, Object> map = new HashMap<>();
                            map.put("catergory", catergory);
                            map.put("activity", activity);
                            map.put("htmlFile", htmlFile);
                            map.put("ImageUrlHorizontal", horizontalImage);
                            map.put("ImageUrlVertical", verticalImage);
                            map.put("driveImageUrlHorizontal", driveHorizontalImage);
                            map.put("driveImageUrlVertical", driveVerticalImage);
                            map.put("movieName", saveMovieName);
                            map.put("rating", "false");
                            map.put("videoUrl", videoUrl);
                            map.put("videoUrlSecond", videoUrlSecond);
                            map.put("Industry", "webSeries");
                            map.put("latest", episodeNo);
                            map.put("latestCatergory", "");
                            map.put("key", key);
                            map.put("path", savePath);
                            StringBuilder stringBuilder = new StringBuilder(startingPath);
                            stringBuilder.deleteCharAt((startingPath.length()) - 1);

                            FirebaseDatabase database = FirebaseDatabase.getInstance(stringBuilder.toString());
                            DatabaseReference myRef = database.getReference();
                            myRef.child("ringasPlaylist").child(userId).child(nPostKey).setValue(map)
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {

                                            saveGreyButton.setClickable(true);
                                            saveBlueButton.setClickable(true);


                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {


                                    saveGreyButton.setClickable(true);
                                    saveBlueButton.setClickable(true);

                                }
                            });
                        }
                        // Unregistering after the first data makes this a one-time read, so later
                        // playlist changes do not write the entry again.
                        ref.removeEventListener(refListener);

                    }

                    @Override
                    public void onCancelled(@NonNull FirebaseError error) {
                    }

                });

            }
        }

    }


    /**
     * Removes from the playlist the first entry whose htmlFile equals the current htmlFile,
     * skipping entries with an empty htmlFile, and shows a toast if the removal fails. The
     * listener reads once and unregisters. path is used only when the config must first be fetched
     * through GetWebSeriesPath(8).
     */
    private void deleteVideoToDatabase(String path) {
        SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        final String userId = preferences.getString("myRefer", "PRI98036");
        boolean pathMissing = true;
        String getURL = "false";
        try {
            getURL = preferences.getString("recent", "false");
            if (getURL.equalsIgnoreCase("false")) {
                GetWebSeriesPath(8, path);
            } else {
                pathMissing = false;
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        if (!pathMissing) {

            if (!getURL.equalsIgnoreCase("false")) {
                final String startingPath = getURL;
                final Firebase mref = new Firebase(getURL + "ringasPlaylist/" + userId);
                refDeleteListener = mref.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        for (DataSnapshot playlistItem : dataSnapshot.getChildren()) {
                            try {
                                String html = playlistItem.child("htmlFile").getValue().toString();
                                if (!html.equalsIgnoreCase("")) {
                                    if (playlistItem.child("htmlFile").getValue().toString().equals(htmlFile)) {
                                        // Inside this callback the local key is the playlist child
                                        // name and hides the series key field.
                                        String key = playlistItem.getKey();
                                        StringBuilder stringBuilder = new StringBuilder(startingPath);
                                        stringBuilder.deleteCharAt((startingPath.length()) - 1);
                                        FirebaseDatabase database = FirebaseDatabase.getInstance(stringBuilder.toString());
                                        DatabaseReference myRef = database.getReference();
                                        myRef.child("ringasPlaylist").child(userId).child(key).removeValue()
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {
                                                        saveGreyButton.setClickable(true);
                                                        saveBlueButton.setClickable(true);

                                                    }
                                                }).addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                saveGreyButton.setClickable(true);
                                                saveBlueButton.setClickable(true);
                                                Toast.makeText(webDetailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();

                                            }
                                        });
                                        break;
                                    }
                                }
                            } catch (NullPointerException nullPointerException) {

                                nullPointerException.printStackTrace();
                            }
                        }


                        if (!dataSnapshot.exists()) {

                        }


                        mref.removeEventListener(refDeleteListener);
                    }

                    @Override
                    public void onCancelled(@NonNull FirebaseError firebaseError) {
                    }
                });

            }
        }

    }


    /**
     * Listens on the user's playlist and shows the blue saved icon once any entry's htmlFile
     * equals the current htmlFile, ignoring case. The listener stays registered, and this check
     * only ever sets the saved look; a removal does not switch it back to grey here.
     */
    private void checkVideoSaveAlreadyORNot() {
        SharedPreferences preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        final String userId = preferences.getString("myRefer", "PRI98036");
        boolean pathMissing = true;
        String getURL = "false";
        try {
            getURL = preferences.getString("recent", "false");
            if (getURL.equalsIgnoreCase("false")) {
                GetWebSeriesPath(9, "false");
            } else {
                pathMissing = false;
            }

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        if (!pathMissing) {

            if (!getURL.equalsIgnoreCase("false")) {
                Firebase mref = new Firebase(getURL + "ringasPlaylist/" + userId);

                refListener = mref.addValueEventListener(new ValueEventListener() {


                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        for (DataSnapshot playlistItem : dataSnapshot.getChildren()) {
                            try {
                                String html = playlistItem.child("htmlFile").getValue().toString();

                                if (!html.equalsIgnoreCase("")) {
                                    if (html.equalsIgnoreCase(htmlFile)) {
                                        saveBlueButton.setVisibility(View.VISIBLE);
                                        saveGreyButton.setVisibility(View.GONE);

                                    }
                                }
                            } catch (NullPointerException nullPointerException) {

                                nullPointerException.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onCancelled(@NonNull FirebaseError firebaseError) {
                    }
                });

            }
        }

    }


    /**
     * Posts the current key and season to webSeriesEpisodeList.php on a background thread and
     * parses "webSeriesEpisodeList" into episode rows. It then stops the refresh spinner and runs
     * the lookup on those rows with seasonName. The rows are not cached. Without a cached
     * "urlPath" base URL nothing is requested.
     */
    private void getWebSeriesEpisodeList() {
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private SharedPreferences sharedPref = Objects.requireNonNull(webDetailActivity.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                private String serverPath = sharedPref.getString("urlPath", "false");
                private JSONArray array;
                private JSONObject json;

                @Override
                protected void onPreExecute() {

                    super.onPreExecute();

                }

                @Override
                protected String doInBackground(String... params) {
                    String link = null;
                    String data;
                    String queryValue;
                    String secondValue;
                    String inputLine;

                    if (params[0].equals("getAllMovieData") && !serverPath.equalsIgnoreCase("false")) {
                        link = serverPath + "PhpFile/webSeriesEpisodeList.php";
                        try {
                            // key and seasonName are read on the worker thread when the request is
                            // built, so their values at that moment are what the server receives.
                            queryValue = key;
                            secondValue = seasonName;

                            URL url = new URL(link);
                            HttpURLConnection c = (HttpURLConnection) url.openConnection();
                            c.setRequestMethod("POST");

                            c.setDoOutput(true);
                            c.setDoInput(true);

                            OutputStream os = c.getOutputStream();
                            BufferedWriter writer = new BufferedWriter(
                                    new OutputStreamWriter(os, StandardCharsets.UTF_8));

                            // Form-encoded body, for example key=K&season=S1.
                            data = URLEncoder.encode("key", "UTF-8") + "=" +
                                    URLEncoder.encode(queryValue, "UTF-8") + "&" +
                                    URLEncoder.encode("season", "UTF-8") + "=" +
                                    URLEncoder.encode(secondValue, "UTF-8");

                            writer.write(data);

                            writer.flush();
                            writer.close();
                            os.close();

                            InputStream is = c.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));

                            link = "";
                            while ((inputLine = bufferedReader.readLine()) != null) {

                                link = link + inputLine;
                            }
                            bufferedReader.close();
                            is.close();
                            c.disconnect();

                        } catch (MalformedURLException mURLException) {
                            mURLException.printStackTrace();
                            return null;
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                            return null;
                        } catch (NullPointerException nException) {
                            nException.printStackTrace();
                            return null;
                        } catch (IllegalArgumentException illegalArgumentException) {
                            illegalArgumentException.printStackTrace();
                            return null;
                        }
                    }
                    return link;
                }

                @Override
                protected void onPostExecute(String result) {

                    if (result != null) {

                        try {

                            json = new JSONObject(result);
                            array = json.getJSONArray("webSeriesEpisodeList");


                            List<justAddedMessages> newListFromNewItems = new ArrayList<>();
                            try {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);

                                    try {
                                        // The constructor takes 20 strings by position, so their
                                        // order must match justAddedMessages. If any item lacks a
                                        // name, getString throws JSONException, which ends the
                                        // whole parse; no lookup runs and the refresh timer clears
                                        // the spinner.
                                        newListFromNewItems.add(
                                                new justAddedMessages(item.getString("catergory"),
                                                        item.getString("activity"),
                                                        item.getString("ImageUrlHorizontal"),
                                                        item.getString("ImageUrlVertical"),
                                                        item.getString("movieName"),
                                                        item.getString("rating"),
                                                        item.getString("videoUrl"),
                                                        item.getString("videoUrlSecond"),
                                                        item.getString("downloadUrlOne"),
                                                        item.getString("downloadUrlSecond"),
                                                        item.getString("directOne"),
                                                        item.getString("directSecond"),
                                                        item.getString("htmlFile"),
                                                        item.getString("Industry"),
                                                        item.getString("latest"),
                                                        item.getString("latestCatergory"),
                                                        item.getString("keyName"),
                                                        item.getString("pathName"),
                                                        item.getString("driveImageUrlHorizontal"),
                                                        item.getString("driveImageUrlVertical")

                                                )
                                        );
                                    } catch (NullPointerException nullPointerException) {
                                        nullPointerException.printStackTrace();
                                    }
                                }
                                try {


                                    if (refreshLayout.isRefreshing()) {
                                        refreshLayout.setRefreshing(false);
                                    }
                                    getDataFromAllDataAndWebSeries(seasonName, newListFromNewItems);
                                } catch (OutOfMemoryError outOfMemoryError) {
                                    outOfMemoryError.printStackTrace();
                                } catch (NullPointerException nullPointerException) {

                                    nullPointerException.printStackTrace();
                                } catch (NoSuchMethodError ex) {
                                    ex.printStackTrace();
                                } catch (JsonSyntaxException jsonSyntaxException) {
                                    jsonSyntaxException.printStackTrace();
                                }
                            } catch (JSONException jsonError) {
                                jsonError.printStackTrace();
                            } catch (NullPointerException nullPointerException) {


                                nullPointerException.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException nullPointerException) {

                            nullPointerException.printStackTrace();
                        }
                    }
                }
            }

            loginUser newUser = new loginUser();

            newUser.execute("getAllMovieData");
        } catch (NullPointerException nullPointerException) {

            nullPointerException.printStackTrace();
        }
    }


    /**
     * Uses the base URL cached as "movie" and listens on its "webSeries" child. If the URL is
     * absent, whichDatabaseUse fetches the config and calls back here. Each snapshot becomes a row
     * list and a name array, cached as JSON under "webSeriesList" and "searchNameList". The
     * online-load flag is then cleared and the lookup runs. The listener stays registered, so
     * later changes repeat these steps.
     */
    private void getWebSeriesListFromFirebase(final int flag, final String tempSeasonPath) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        SharedPreferences preferences = null;
        String getURL = "false";
        try {
            preferences = this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
            getURL = preferences.getString("movie", "false");
            if (getURL.equalsIgnoreCase("false")) {
                whichDatabaseUse(flag, tempSeasonPath);
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

        if (!getURL.equalsIgnoreCase("false")) {
            Firebase allMovieRef = new Firebase(getURL + "webSeries");
            allMovieRef.keepSynced(true);
            allMovieRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    long count = dataSnapshot.getChildrenCount();
                    // Indexed by child position, and each name is stored before its row is built.
                    // A child lacking a later field keeps its name here but gets no row, and a
                    // child lacking movieName leaves a null slot.
                    String[] movieNameList = new String[(int) count];
                    List<justAddedMessages> movieList = new ArrayList<>();
                    int i = 0;
                    for (DataSnapshot rootNodeFolderWise : dataSnapshot.getChildren()) {
                        try {
                            movieNameList[i] = rootNodeFolderWise.child("movieName").getValue().toString();
                            movieList.add(
                                    new justAddedMessages(
                                            rootNodeFolderWise.child("catergory").getValue().toString(),
                                            rootNodeFolderWise.child("activity").getValue().toString(),
                                            rootNodeFolderWise.child("ImageUrlHorizontal").getValue().toString(),
                                            rootNodeFolderWise.child("ImageUrlVertical").getValue().toString(),
                                            rootNodeFolderWise.child("movieName").getValue().toString(),
                                            rootNodeFolderWise.child("rating").getValue().toString(),
                                            rootNodeFolderWise.child("videoUrl").getValue().toString(),
                                            rootNodeFolderWise.child("videoUrlSecond").getValue().toString(),
                                            rootNodeFolderWise.child("downloadUrlOne").getValue().toString(), rootNodeFolderWise.child("downloadUrlSecond").getValue().toString(), rootNodeFolderWise.child("directOne").getValue().toString(), rootNodeFolderWise.child("directSecond").getValue().toString(),
                                            rootNodeFolderWise.child("htmlFile").getValue().toString(),
                                            rootNodeFolderWise.child("Industry").getValue().toString(),
                                            rootNodeFolderWise.child("latest").getValue().toString(),
                                            rootNodeFolderWise.child("latestCatergory").getValue().toString(),
                                            rootNodeFolderWise.child("keyName").getValue().toString(),
                                            rootNodeFolderWise.child("pathName").getValue().toString(),
                                            rootNodeFolderWise.child("driveImageUrlHorizontal").getValue().toString(),
                                            rootNodeFolderWise.child("driveImageUrlVertical").getValue().toString()

                                    )
                            );

                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }
                        i++;
                    }
                    try {
                        SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        Gson gsonRef = new Gson();
                        String jsonRef = gsonRef.toJson(movieList);
                        String jsonRef2 = gsonRef.toJson(movieNameList);
                        editor.putString("webSeriesList", jsonRef);
                        editor.putString("searchNameList", jsonRef2);
                        editor.apply();


                        // After this, getInnerKey reads the cached JSON instead of fetching again
                        // for as long as the process lives.
                        webSeriesDataOnlineLoadFirsTime = false;
                        getDataFromAllDataAndWebSeries(tempSeasonPath, movieList);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();

                    } catch (NullPointerException nullPointerException) {

                        nullPointerException.printStackTrace();
                    } catch (NoSuchMethodError ex) {
                        ex.printStackTrace();
                    } catch (JsonSyntaxException jsonSyntaxException) {
                        jsonSyntaxException.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }


    }

    /**
     * Reads the same config node as GetWebSeriesPath and caches the same paths apart from
     * driveImageShowOrNot. It keeps its listener, so every config change repeats these steps. When
     * "databaseUseOrNot" is still absent or "false", it re-enters getWebSeriesListFromFirebase,
     * which now finds the "movie" URL.
     */
    private void whichDatabaseUse(final int flag, final String tempSeasonPath) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
        Firebase mref = new Firebase("https://app-config.example/path");
        mref.keepSynced(true);
        mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String webSeries = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recentMessages = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("webSeriesPath", webSeries);
                    editor.putString("all", all);
                    editor.putString("recent", recentMessages);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                    boolean flagLoadFromFireBase;
                    flagLoadFromFireBase = !preferences.getString("databaseUseOrNot", "false").equalsIgnoreCase("false");
                    if (!flagLoadFromFireBase) {
                        getWebSeriesListFromFirebase(flag, tempSeasonPath);

                    }
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }
}
