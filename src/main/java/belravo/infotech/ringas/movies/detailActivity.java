/*
 * Shows the detail screen for one movie. It fills the title, labels and posters from the launching
 * intent, then refreshes that record from a web endpoint keyed by htmlFile. From here the user can
 * play the movie on one of two servers, open the download screen, share a short dynamic link, or
 * add the title to and remove it from a per-referral playlist kept in a Firebase database. Below
 * the details, a choice made from static flags in splashActivity shows either a recommendation
 * list drawn from cached catalog JSON, an auto-scrolling pager of banner ads, or a native ad.
 * Nearly every path reads and writes the private "AllValues" preferences. When a base path such as
 * "recent", "movie" or "all" is missing, the method fetches a config node, stores the paths and
 * then retries itself or continues the load. Network replies arrive in AsyncTask and Firebase
 * listener callbacks on the main thread, and those callbacks overwrite the activity's fields and
 * views.
 */
package belravo.infotech.ringas.movies;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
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
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jgabrielfreitas.core.BlurImageView;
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
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.Download.InnerDownloadActivity;
import belravo.infotech.ringas.movies.movie.AdlayoutPageAdapter;
import belravo.infotech.ringas.movies.movie.home.InfinitePagerAdapter;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.networkError;
import belravo.infotech.ringas.splashActivity;

/**
 * The activity is also the click listener for every tappable view wired in onCreate. onClick picks
 * the action from the view id, so a new button needs both a setOnClickListener(this) call and a
 * case there.
 */
public class detailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields describe the title on screen. setAllValues fills them from intent extras,
     * defaulting to "", and UpdateVideoUrlFromSearchActivity overwrites them with the server's
     * first record. playVideo, the download intents, playlist entries and the share link each read
     * whatever the fields hold at that moment. "activity" picks the player and htmlFile is the
     * lookup key on the server and in the playlist.
     */
    private String videoUrl,movieName,htmlFile,rating,catergory,horizontalImage,verticalImage,downloadUrlFirst,driveHorizontalImage,driveVerticalImage,
            downloadUrlSecond,activity,Industry,videoUrlSecond,directLinkFirst,directLinkSecond;
    /**
     * setAllValues writes these labels once from the intent values. The later server refresh
     * changes the backing fields but does not redraw these views.
     */
    private TextView movieNameText,languageNameText,catergoryNameText,IndustryNameText,printNameText,dataLoadText;
    private RoundRectCornerImageView verticalImageView;
    /**
     * Like and save each come as a grey and blue pair, and the click handlers keep exactly one
     * icon of each pair visible. A visible blue save icon means a playlist entry with this
     * htmlFile was found or has just been requested.
     */
    private ImageView likeGrey,downloadButton,likeBlue,saveGrey,saveBlue,NewPrintImage,blurImageView;
    /**
     * Shown while a short share link is being built. Each share tap creates a new dialog, and
     * sendInvitation or the failure branch of ShortLink cancels it.
     */
    private ProgressDialog progressBar;
    /**
     * Audience Network interstitial created in onCreate. adCountLogic loads it, and so does the
     * AdMob failure callback as a fallback. Its listener shows it as soon as it loads, and
     * onDestroy releases it.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * runnable and handler form the ad pager's auto-advance loop. AutoStartScroll replaces both,
     * and AutoStopScroll removes pending posts from the handler.
     */
    private Runnable runnable;
    /**
     * Visible while the server refresh of this record is still pending. onClick treats its
     * visibility as "details not yet refreshed" and sends another request.
     */
    private ProgressBar videoUrlProgressBar;
    /**
     * playerServerLayout holds the two server buttons. While it is open the back and play buttons
     * are hidden, and most taps, touches and scrolls close it and show those two again.
     */
    private RelativeLayout scrollUpImage,playerServerLayout,loadBarLayout,backButton,playButton;
    /**
     * Pager used only in the banner-ad mode. Its adapter is an InfinitePagerAdapter wrapping
     * AdlayoutPageAdapter.
     */
    private InfiniteViewPager viewPager;
    private LinearLayout videoPlayLayout;
    /**
     * Static, so the ad pager's page is shared by every detailActivity instance and restored by
     * showImageAdapter. onPageSelected sets it, each auto-scroll tick advances it, and
     * AutoStopScroll steps it back by one.
     */
    private static int imagePosition;
    /**
     * AdMob interstitial. onCreate creates it only when its unit id is already cached; otherwise
     * getAdmobId creates and loads one after fetching the id.
     */
    private InterstitialAd FirstInterstitialAd;
    private Handler handler;
    private PagerAdapter pageAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * productList is the catalog that recommendations come from. catergoryListAdapter holds the
     * items matching this title's category or industry, and randomList is the subset handed to the
     * list adapter.
     */
    private List<justAddedMessages> catergoryListAdapter,productList,randomList;
    /**
     * Ten-second timer started by pull-to-refresh that turns the spinner off if no load finishes
     * first. Each loader that completes cancels it.
     */
    private CountDownTimer loadDataTimer;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    /**
     * Connectivity helper: onStart runs its check, onPause dismisses its dialog, and onStop
     * releases it.
     */
    private networkError internetCheck = new networkError();
    /**
     * Static counter shared across instances. onStart raises it and so does each AdMob id fetch;
     * adCountLogic resets it to 0 when it reaches 5.
     */
    public static int AdCounter;
    /**
     * Comes from the "backFlag" extra and defaults to 0. The value 5 makes Back open
     * playerActivity, and the value is also passed to the recommendation adapter.
     */
    private int backFlag = 0;
    /**
     * Kept in fields so a playlist listener can detach itself from inside its own first callback.
     */
    private ValueEventListener refListener,refDeleteListener;
    /**
     * downloadActivityFlag is set by the download tap and cleared in onStart; an AdMob
     * interstitial that closes while it is set reopens the download screen. scrollImageView lets
     * the scroll-up button appear when the app bar collapses, and the button's own click clears it
     * for one callback.
     */
    private boolean downloadActivityFlag = false, scrollImageView = true;

    /**
     * Builds the screen in an order that matters. Theme and window flags come first, then the
     * layout, view lookups and click wiring. Next come setAllValues, which needs those views, and
     * the playlist check. Scroll and touch handling follow, then a delayed choice of what fills
     * the lower half, and last the interstitials.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the theme is in place when the window is set up.
        // requestWindowFeature must also come before setContentView, or the framework throws.
        setTheme(R.style.moveInformation);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If inflating the layout runs out of memory the error is only logged. The lookups below
        // then return null, and the first NullPointerException ends the lookup block at its catch.
        try {
            setContentView(R.layout.activity_detail);
        }catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            videoUrlProgressBar = findViewById(R.id.videoUrlProgressBar);
            videoUrlProgressBar.setVisibility(View.VISIBLE);
            // MULTIPLY tints the indeterminate spinner drawable with the white_light color.
            videoUrlProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
            videoPlayLayout = findViewById(R.id.videoPlayLayout);
            videoPlayLayout.setVisibility(View.GONE);
            loadBarLayout = findViewById(R.id.loadingBarLayout);
            loadBarLayout.setVisibility(View.VISIBLE);
            refreshLayout = findViewById(R.id.refreshPage);
            dataLoadText = findViewById(R.id.dataLoadText);
            dataLoadText.setVisibility(View.GONE);
            blurImageView = findViewById(R.id.BlurImageView);
            playButton = findViewById(R.id.playLayout);
            likeGrey = findViewById(R.id.likegrey);
            likeBlue = findViewById(R.id.likeblue);
            saveGrey = findViewById(R.id.savegrey);
            saveBlue = findViewById(R.id.saveblue);
            ImageView shareButton = findViewById(R.id.shareButton);
            RelativeLayout likeLayout = findViewById(R.id.likelayout);
            LinearLayout shareLayout = findViewById(R.id.shareLayout);
            appBarLayout = findViewById(R.id.appBarLayout);
            backButton = findViewById(R.id.crossButton);
            downloadButton = findViewById(R.id.downloadIcon);
            // The bounce animation runs on the download icon once, each time the screen is
            // created.
            final Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            downloadButton.startAnimation(bounceAnimation);
            verticalImageView = findViewById(R.id.verticalPoster);
            NewPrintImage = findViewById(R.id.newImage);
            movieNameText = findViewById(R.id.nameText);
            printNameText = findViewById(R.id.printText);
            languageNameText = findViewById(R.id.languageText);
            IndustryNameText = findViewById(R.id.IndustryText);
            catergoryNameText = findViewById(R.id.catergoryText);
            // The screen opens with grey like and save icons. checkVideoSaveAlreadyORNot may
            // switch save to blue once the playlist has been read.
            likeGrey.setVisibility(View.VISIBLE);
            likeBlue.setVisibility(View.GONE);
            saveGrey.setVisibility(View.VISIBLE);
            saveBlue.setVisibility(View.GONE);
            // Each of these routes into onClick, where the view id selects the branch.
            downloadButton.setOnClickListener(this);
            playButton.setOnClickListener(this);
            likeGrey.setOnClickListener(this);
            likeBlue.setOnClickListener(this);
            saveGrey.setOnClickListener(this);
            saveBlue.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            likeLayout.setOnClickListener(this);
            shareLayout.setOnClickListener(this);
            blurImageView.setOnClickListener(this);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        // setAllValues fills the labels and posters and starts the server refresh of the record.
        // checkVideoSaveAlreadyORNot then reads the playlist to set the save icon.
        setAllValues();
        checkVideoSaveAlreadyORNot();
        CoordinatorLayout rootLayout  = findViewById(R.id.firstRootLayout);
        // Touches on the root layout are consumed by returning true. If the server chooser is open
        // they close it and show back and play again. playerServerLayout is assigned a few lines
        // below, before any touch can be delivered.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // Only the banner-ad mode fills this pager. It uses a 5 px page margin and 5 px side
        // padding.
        viewPager = findViewById(R.id.viewPager);
        viewPager.setClipToPadding(true);
        viewPager.setPageMargin(5);
        viewPager.setPadding(5,0,5,0);
        viewPager.setScrollDurationFactor(3);
        playerServerLayout = findViewById(R.id.playerServerLayout);
        playerServerLayout.setVisibility(View.GONE);
        Button playVideoWithPlayer1 = findViewById(R.id.button1);
        Button playVideoWithPlayer2 = findViewById(R.id.button2);
        playVideoWithPlayer1.setOnClickListener(this);
        playVideoWithPlayer2.setOnClickListener(this);
        scrollUpImage = findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerView);
        // With nested scrolling off, the list moves with the outer NestedScrollView rather than
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        final NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
        nestedScrollView.getParent().requestChildFocus(nestedScrollView,nestedScrollView);
        nestedScrollView.setNestedScrollingEnabled(true);
        nestedScrollView.setSmoothScrollingEnabled(true);
        // fullScroll and scrollTo both put the content at the top when the screen opens.
        nestedScrollView.fullScroll(View.FOCUS_UP);
        nestedScrollView.scrollTo(0,0);
        // Any scroll of the content closes an open server chooser and shows back and play again.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });
        LinearLayout bottomLayout = findViewById(R.id.bottomLayout);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops the next collapsed-offset callback from showing the
                // button while the app bar expands again. That callback then sets the flag back to
                // true.
                scrollImageView = false;
                nestedScrollView.scrollTo(0,0);
                nestedScrollView.smoothScrollTo(0,0);
                appBarLayout.setExpanded(true,true);
                scrollUpImage.setVisibility(View.GONE);
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // The scroll-up button only exists in suggestion mode, and only when
                // suggestionListShowOrNot is exactly "true". The bar counts as fully collapsed
                // when abs(offset) equals the total scroll range. With a range of 600, offset -600
                // gives 0 and shows the button, while -300 gives -300 and hides it.
                if(splashActivity.suggestionListShowOrNot.equals("true")) {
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
        });
        // The bottom layout also consumes touches and closes the server chooser, just like the
        // root layout.
        bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        appBarLayout.setExpanded(true);
        try {
            // The legacy Firebase client needs an Android context before any reference is created.
            // A NullPointerException here is only logged.
            Firebase.setAndroidContext(detailActivity.this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // Pull-to-refresh forces the spinner on and starts a ten-second timer as a fallback stop;
        // its one-second ticks do nothing. While webDetailActivity.MovieDataOnlineLoadFirstTime is
        // true, whichDatabaseUse reloads the whole catalog, and that load clears the flag. After
        // that, refreshes only rebuild the list from the cache.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                loadDataTimer =  new CountDownTimer(10000, 1000) {
                    public void onTick(long millisUntilFinished) { }
                    public void onFinish() {
                        refreshLayout.setRefreshing(false);
                    }
                };
                loadDataTimer.start();
                if (webDetailActivity.MovieDataOnlineLoadFirstTime){
                    whichDatabaseUse();
                } else {
                    recommendedList();
                }
            }
        });
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        // Only created here. adCountLogic or the AdMob failure callback loads it later, and its
        // listener shows it once it loads.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        final RelativeLayout facebookBannerLayout = findViewById(R.id.banner_container_layout);
        final RelativeLayout ownBannerLayout = findViewById(R.id.ownBannerLayout);
        facebookBannerLayout.setVisibility(View.GONE);
        ownBannerLayout.setVisibility(View.GONE);
        final TextView recemenderListText = findViewById(R.id.recemenderListText);
        // After 200 ms this picks the lower section from splashActivity's static flags.
        // suggestionListShowOrNot equal to exactly "true" shows recommendations. Otherwise
        // adLayoutShowOrNot equal to "true" in any case shows the own banner pager. Otherwise a
        // native ad is shown. The two ad modes hide the list and loader, cancel the timer and
        // disable pull-to-refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(splashActivity.suggestionListShowOrNot.equals("true")) {
                    facebookBannerLayout.setVisibility(View.GONE);
                    recemenderListText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnabled(true);
                    recommendedList();
                } else if(splashActivity.adLayoutShowOrNot.equalsIgnoreCase("true")){
                    facebookBannerLayout.setVisibility(View.GONE);
                    ownBannerLayout.setVisibility(View.VISIBLE);
                    recemenderListText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    loadBarLayout.setVisibility(View.GONE);
                    if (loadDataTimer != null) {
                        loadDataTimer.cancel();
                    }
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(false);
                    adShowinLayout();
                } else{
                    ownBannerLayout.setVisibility(View.GONE);
                    facebookBannerLayout.setVisibility(View.VISIBLE);
                    // The native ad container is dpToPx() tall, which is 500 dp converted to
                    // pixels, with a 30 px top margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx());
                    params.setMargins(0,30,0,0);
                    facebookBannerLayout.setLayoutParams(params);
                    recemenderListText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    loadBarLayout.setVisibility(View.GONE);
                    if (loadDataTimer != null) {
                        loadDataTimer.cancel();
                    }
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(false);
                    final RelativeLayout facebookLayout = findViewById(R.id.banner_container);
                    final NativeAd nativeAd = new NativeAd(detailActivity.this, "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID");
                    // When the native ad loads it is rendered in a dark template and added at 1000
                    // px height inside the container. Errors, clicks, impressions and media
                    // downloads are ignored.
                    nativeAd.setAdListener(new NativeAdListener() {
                        boolean flag = true;
                        @Override
                        public void onAdLoaded(Ad ad) {
                            NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                                    .setBackgroundColor(Color.BLACK)
                                    .setTitleTextColor(Color.WHITE)
                                    .setDescriptionTextColor(Color.LTGRAY)
                                    .setButtonColor(Color.WHITE)
                                    .setButtonTextColor(Color.BLACK);
                            View adView = NativeAdView.render(detailActivity.this, nativeAd, attributes);
                            facebookLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }
                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }
                    });
                    // An IllegalArgumentException from loadAd is only logged, and the container
                    // stays empty.
                    try {
                        nativeAd.loadAd();

                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                    }

                }
            }
        },200);


        // The AdMob interstitial unit id is cached in "AllValues" under "admobinterstitialId". If
        // it is absent, getAdmobId fetches it, stores it, and creates and loads the ad itself.
        SharedPreferences prefs = this.getSharedPreferences("AllValues", MODE_PRIVATE);
        String admobInterstitialId = prefs.getString("admobinterstitialId", null);
        // Initialises the mobile ads SDK with the app id before any AdMob ad is created.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        if (admobInterstitialId != null){
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(admobInterstitialId);
        } else{
            getAdmobId();
        }
        // FirstadManage attaches listeners to whichever interstitial objects exist at this moment.
        FirstadManage();
    }

    /**
     * Each start checks connectivity and counts toward the next interstitial. It also clears
     * downloadActivityFlag, so coming back from the download screen does not reopen it when a
     * later ad closes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
        downloadActivityFlag = false;
        adCountLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Plays the slide-up transition on every resume, not only the first.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the connectivity dialog so it is not left over the paused screen.
        internetCheck.cancelDailogBox();
    }

    /**
     * Stops the ad pager's handler loop while the screen is hidden; AutoStopScroll also steps
     * imagePosition back by one. super.onStop runs whether or not AutoStopScroll throws
     * IllegalArgumentException.
     */
    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        try {
            AutoStopScroll();
            super.onStop();
        }catch (IllegalArgumentException e){
            super.onStop();
        }
    }

    /**
     * Releases the Audience Network interstitial when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
    }

    /**
     * With backFlag 5, Back opens playerActivity with FLAG_ACTIVITY_CLEAR_TOP, which brings an
     * existing instance in the task forward and closes activities above it, then finishes this
     * one. Any other value falls back to the default Back. The slide-down transition runs in both
     * cases.
     */
    @Override
    public void onBackPressed() {
        if(backFlag==5){
            Intent intent = new Intent(this, playerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else{
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    /**
     * Counts toward the Audience Network interstitial. For example, a counter at 4 becomes 5,
     * resets to 0 and starts a load, and the listener set in FirstadManage shows the ad once it
     * loads. Exceptions thrown by loadAd are only logged.
     */
    private void adCountLogic(){
        AdCounter++;
        if (AdCounter == 5){
            AdCounter = 0;
            if (interstitialAd != null) {
                try {
                    interstitialAd.loadAd();
                }catch (IllegalArgumentException | IllegalStateException e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the "mixData" base path and listens on that path plus "ringasadmob". keepSynced keeps
     * the node cached locally. Each data change stores five ad ids, sets
     * splashActivity.ADMOB_BANNER_ID, creates and loads a new AdMob interstitial and counts a
     * start. The listener is not removed, so later changes to the node repeat all of this.
     */
    private void getAdmobId(){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        String path = "false";
        try {
            SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
            path = prefs.getString("mixData", "false");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // "false" means "not known yet" and covers both a missing key and a stored "false". In
        // that case nothing is fetched.
        if (!path.equalsIgnoreCase("false")){
            Firebase ref = new Firebase(path+"ringasadmob");
            ref.keepSynced(true);
            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    try {
                        // A missing child makes getValue() null, and toString throws before the
                        // editor is created. Nothing is stored and no new ad is made.
                        String FirstinterstitialId = dataSnapshot.child("interstitialld").getValue().toString();
                        String admobFirstvideoId = dataSnapshot.child("videold").getValue().toString();
                        String  appodealld = dataSnapshot.child("appodealld").getValue().toString();
                        String  bannerId = dataSnapshot.child("bannerid").getValue().toString();
                        String  nativeId = dataSnapshot.child("nativeid").getValue().toString();

                        SharedPreferences.Editor editor = Objects.requireNonNull(detailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                        editor.putString("admobinterstitialId", FirstinterstitialId);
                        editor.putString("admobvideoId", admobFirstvideoId);
                        editor.putString("appodealld", appodealld);
                        editor.putString("bannerId", bannerId);
                        editor.putString("nativeId", nativeId);
                        editor.apply();

                        splashActivity.ADMOB_BANNER_ID = bannerId;
                        FirstInterstitialAd = new InterstitialAd(detailActivity.this);
                        FirstInterstitialAd.setAdUnitId(FirstinterstitialId);
                        FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
                        adCountLogic();
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
    }

    /**
     * The AdMob listener shows the ad on load and, if loading fails, loads the Audience Network
     * interstitial instead. On close it reopens the download screen when a download tap is
     * pending. The Audience Network listener only acts on load, by showing the ad. Each part runs
     * only for ad objects that are non-null now.
     */
    private void FirstadManage() {
        if (FirstInterstitialAd != null){
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        FirstInterstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        if (interstitialAd != null) {
                            interstitialAd.loadAd();
                        }
                    }
                    @Override
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }
                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.
                    }
                    @Override
                    public void onAdClosed() {
                        // The extras match the onClick download branch, so closing the ad opens
                        // the same download screen the tap was aiming for.
                        if (downloadActivityFlag) {
                            Intent intent = new Intent(detailActivity.this, InnerDownloadActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("key", "false");
                            intent.putExtra("path", "false");
                            intent.putExtra("episode", "false");
                            intent.putExtra("imageHorizontalPoster", horizontalImage);
                            intent.putExtra("imageVericalPoster", verticalImage);
                            intent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            intent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", Industry);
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
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }

        // All callbacks except onAdLoaded are empty, so failed or dismissed Audience Network ads
        // leave no trace on this screen.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    interstitialAd.show();
                }
                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
        }
    }

    /**
     * Fetches the banner-ad list for the pager. It POSTs a fixed referNo=false to the stored
     * "urlPath" plus "PhpFile/nativeAdLayout.php" and expects an object with a "nativeAdList"
     * array of imageUrl/advertismentUrl pairs. It caches the parsed list as JSON under
     * "nativeAdLayoutList". If no "urlPath" is stored, or any I/O error occurs, the task yields
     * null and nothing changes.
     */
    private void adsLayout(){
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * These fields are set when the task is constructed on the main thread, so
                 * savePath is fixed before doInBackground runs.
                 */
                private SharedPreferences prefs = Objects.requireNonNull(detailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String savePath = prefs.getString("urlPath", "false");
                @Override
                protected void onPreExecute() {
                }
                @Override
                protected String doInBackground(String... params) {
                    // The only argument ever passed is "getAllMovieData", so this guard always
                    // lets the request through.
                    if (params[0].equals("getAllMovieData")){
                        if (!savePath.equalsIgnoreCase("false")){
                            String data = savePath+"PhpFile/nativeAdLayout.php";
                            try {
                                URL url = new URL(data);
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setDoOutput(true);
                                con.setDoInput(true);
                                OutputStream os = con.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String post_data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = con.getInputStream();
                                // The reply is read line by line and joined with no separator, so
                                // any line breaks in the JSON are dropped.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                String values = "";
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    values += line;
                                }
                                reader.close();
                                is.close();
                                con.disconnect();
                                return values;
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("nativeAdList");
                            List<justAddedMessages> adList = new ArrayList<>();
                            try {
                                // An entry missing either key is logged and skipped; the remaining
                                // entries are still added.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    try {
                                        adList.add(new justAddedMessages(
                                                obj.getString("imageUrl"),
                                                obj.getString("advertismentUrl")));
                                    } catch (NullPointerException | JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    SharedPreferences.Editor editor = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(adList);
                                    editor.putString("nativeAdLayoutList", json);
                                    editor.apply();
                                    // After caching, adShowinLayout runs again and now finds a
                                    // non-empty list. An empty server list leaves the pager empty.
                                    if (adList.size() > 0) {
                                        adShowinLayout();
                                    }
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                }
                            } catch (org.json.JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser lg = new loginUser();
            lg.execute("getAllMovieData");
        } catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Installs an empty wrapped adapter first so the pager always has one. It then loads the
     * cached list. A non-empty list goes to showImageAdapter. An empty one starts adsLayout, which
     * calls this method again once it has cached a non-empty list.
     */
    private void adShowinLayout() {
        List<justAddedMessages> adList = new ArrayList<>();
        AdlayoutPageAdapter mAdapter = new AdlayoutPageAdapter(this, adList);
        InfinitePagerAdapter wrappedAdapter = new InfinitePagerAdapter(mAdapter);
        viewPager.setAdapter(wrappedAdapter);
        try {
            SharedPreferences prefs = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("nativeAdLayoutList", null);
            Type type = new TypeToken<List<justAddedMessages>>() {}.getType();
            if (json != null) {
                adList = gson.fromJson(json, type);
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        // Gson returns null for a stored JSON "null", so the list is reset to empty before its
        // size is checked.
        if (adList == null){
            adList = new ArrayList<>();
        }
        if ((adList.size() > 0)){
            showImageAdapter(adList.size(),adList);
        } else{
            adsLayout();
        }
    }

    /**
     * Replaces the pager's adapter with one over myList, restores the shared static position and
     * starts auto-scroll. Dragging stops the timer and settling restarts it, so the five-second
     * wait begins again after each user swipe.
     */
    private void showImageAdapter(int javaSize, List<justAddedMessages> myList) {
        try {
            pageAdapter = new InfinitePagerAdapter(new AdlayoutPageAdapter(this, myList));
            viewPager.setAdapter(pageAdapter);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        try {
            viewPager.setCurrentItem(imagePosition);
        }catch (NullPointerException | ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // imagePosition is static, so the last selected ad page carries over to the next
                // detailActivity instance and is restored when the pager is set up.
                imagePosition = position;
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
     * Stops any earlier loop first so only one runnable is ever posted. The Handler is created on
     * the main thread, so its posts run on the UI looper. Each run moves one page and then reposts
     * itself five seconds later.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // When the position equals the adapter's count it wraps to 0; otherwise it
                    // moves up one, so 6 becomes 7 and the pager is set to 7.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition = imagePosition + 1;
                    }
                    viewPager.setCurrentItem(imagePosition);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }catch (ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
                // Reposting from inside run keeps the loop going until AutoStopScroll removes the
                // callbacks.
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Steps the shared position back one, never below 0, so 4 becomes 3 and 0 stays 0. With the +1
     * on the next tick, a stop followed by a start lands on the same page: 4, then 3, then 4.
     * removeCallbacksAndMessages(null) then clears every pending post on this handler.
     */
    public void AutoStopScroll() {
        imagePosition = imagePosition-1;
        if ( imagePosition < 0){
            imagePosition = 0;
        }
        try {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Every view wired with setOnClickListener(this) arrives here. Most branches first close an
     * open server chooser, then perform their own action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crossButton:
                onBackPressed();
                break;
            case R.id.button1:
                // A server URL equal to "FALSE" in any case means that server has nothing to play,
                // and the toast points to the other server.
                if(videoUrl!=null) {
                    if(videoUrl.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(this, "Try On Server 2 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrl);
                    }
                } else{
                    playVideo(videoUrl);
                }
                break;
            case R.id.button2:
                if(videoUrlSecond!=null) {
                    if(videoUrlSecond.equalsIgnoreCase("FALSE")) {
                        Toast.makeText(this, "Try On Server 1 to Play Video", Toast.LENGTH_SHORT).show();
                    } else {
                        playVideo(videoUrlSecond);
                    }
                } else{
                    playVideo(videoUrlSecond);
                }
                break;
            // The grey save icon turns blue at once and a playlist entry is written. The write is
            // asynchronous, so the icon changes before the database confirms.
            case R.id.savegrey:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (saveGrey.getVisibility() == View.VISIBLE) {
                    saveBlue.setVisibility(View.VISIBLE);
                    saveGrey.setVisibility(View.GONE);
                } else {
                    saveBlue.setVisibility(View.GONE);
                    saveGrey.setVisibility(View.VISIBLE);
                }
                saveVideotoDatabase();
                break;
            // The blue save icon turns grey at once, and the playlist entry whose htmlFile matches
            // this title is removed.
            case R.id.saveblue:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (saveGrey.getVisibility() == View.VISIBLE) {
                    saveBlue.setVisibility(View.VISIBLE);
                    saveGrey.setVisibility(View.GONE);
                } else {
                    saveBlue.setVisibility(View.GONE);
                    saveGrey.setVisibility(View.VISIBLE);
                }
                deleteVideoToDatabase(htmlFile);
                break;
            // Tapping the blurred backdrop only toggles the chooser. Unlike the play button, it
            // does not hide or restore back and play.
            case R.id.BlurImageView:
                if(playerServerLayout.getVisibility() == View.GONE){
                    playerServerLayout.setVisibility(View.VISIBLE);
                    // A visible spinner means the record refresh has not succeeded yet. Another
                    // request is sent with flag true, so a toast says when the video is ready.
                    if (videoUrlProgressBar.getVisibility() == View.VISIBLE) {
                        UpdateVideoUrlFromSearchActivity(true);
                    }
                } else{
                    playerServerLayout.setVisibility(View.GONE);
                }
                break;
            // The like icons only swap visibility; nothing is stored or sent.
            case R.id.likegrey:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }
                break;
            case R.id.likeblue:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }
                break;
            case R.id.likelayout:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                if (likeGrey.getVisibility() == View.VISIBLE) {
                    likeGrey.setVisibility(View.GONE);
                    likeBlue.setVisibility(View.VISIBLE);
                } else {
                    likeGrey.setVisibility(View.VISIBLE);
                    likeBlue.setVisibility(View.GONE);
                }
                break;
            case R.id.shareLayout:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // The dialog stays up until ShortLink finishes. A touch outside does not close it.
                progressBar = new ProgressDialog(this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                ShortLink(htmlFile);
                break;
            case R.id.shareButton:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                progressBar = new ProgressDialog(this);
                progressBar.setMessage("Please Wait...");
                progressBar.setCanceledOnTouchOutside(false);
                progressBar.show();
                ShortLink(htmlFile);
                break;
            // Opening the chooser hides back and play. Closing it shows them again.
            case R.id.playLayout:
                if(playerServerLayout.getVisibility() == View.GONE){
                    playerServerLayout.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    if (videoUrlProgressBar.getVisibility() == View.VISIBLE) {
                        UpdateVideoUrlFromSearchActivity(true);
                    }
                } else{
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.downloadIcon:
                if(playerServerLayout.getVisibility() == View.VISIBLE){
                    playerServerLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                }
                // The flag is set before the download screen opens. If an AdMob interstitial
                // closes while it is still set, onAdClosed opens the same screen.
                downloadActivityFlag = true;
                Intent intent = new Intent(this,InnerDownloadActivity.class);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("movieName",movieName);
                // For a movie the episode-related extras "key", "path", "episode", "latest" and
                // "latestCatergory" are the fixed string "false".
                intent.putExtra("key", "false");
                intent.putExtra("path", "false");
                intent.putExtra("episode", "false");
                intent.putExtra("imageHorizontalPoster",horizontalImage);
                intent.putExtra("imageVericalPoster",verticalImage);
                intent.putExtra("driveImageHorizontalPoster",driveHorizontalImage);
                intent.putExtra("driveImageVerticalPoster",driveVerticalImage);
                intent.putExtra("Catergory",catergory);
                intent.putExtra("rating",rating);
                intent.putExtra("Industry",Industry);
                intent.putExtra("latestCatergory", "false");
                intent.putExtra("latest","false");
                intent.putExtra("htmlFile",htmlFile);
                intent.putExtra("videoUrlSecond", videoUrlSecond);
                intent.putExtra("downloadUrlFirst",downloadUrlFirst);
                intent.putExtra("downloadUrlSecond",downloadUrlSecond);
                intent.putExtra("directLinkFirst", directLinkFirst);
                intent.putExtra("directLinkSecond", directLinkSecond);
                intent.putExtra("activity",activity);
                startActivity(intent);
                break;
        }
    }

    /**
     * Copies the intent extras into the fields and starts the server refresh. It then derives the
     * labels and loads the backdrop and poster. Every label falls back to "N/A" when its source
     * value is empty.
     */
    private void setAllValues(){
        NewPrintImage.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        String movieDetails = "";
        if(extras!=null){
            try {
                // Extra names differ from field names in places: "url" feeds videoUrl, "urlSecond"
                // feeds videoUrlSecond, "shareUrl" feeds htmlFile and "latest" feeds movieDetails.
                videoUrl = extras.getString("url", "");
                videoUrlSecond = extras.getString("urlSecond", "");
                downloadUrlFirst = extras.getString("downloadUrlFirst", "");
                downloadUrlSecond = extras.getString("downloadUrlSecond","");
                directLinkFirst = extras.getString("directLinkFirst","");
                directLinkSecond = extras.getString("directLinkSecond", "");
                movieName = extras.getString("movieName", "");
                horizontalImage = extras.getString("imageHorizontalPoster", "");
                verticalImage = extras.getString("imageVericalPoster", "");
                driveHorizontalImage = extras.getString("driveImageHorizontalPoster", "");
                driveVerticalImage = extras.getString("driveImageVerticalPoster", "");
                catergory = extras.getString("Catergory", "");
                activity = extras.getString("activity", "");
                rating = extras.getString("rating", "");
                Industry = extras.getString("Industry", "");
                htmlFile = extras.getString("shareUrl", "");
                movieDetails = extras.getString("latest", "");
                backFlag = extras.getInt("backFlag",0);
                videoUrlProgressBar.setVisibility(View.VISIBLE);
                videoPlayLayout.setVisibility(View.GONE);
                // The refresh runs with flag false, so it finishes silently. It hides the spinner
                // and shows the play controls.
                UpdateVideoUrlFromSearchActivity(false);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        try {
            // activity "2", which playVideo sends to the Youtube player, hides the download icon.
            // Any other non-empty value shows it, and an empty value leaves the layout default.
            if (!activity.equalsIgnoreCase("")) {
                if (activity.equalsIgnoreCase("2")) {
                    downloadButton.setVisibility(View.GONE);
                } else {
                    downloadButton.setVisibility(View.VISIBLE);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        if (!movieDetails.equalsIgnoreCase("")) {
            // Only "yes" in any case shows the new-print badge; it was hidden at the start of this
            // method.
            if (movieDetails.equalsIgnoreCase("yes")) {
                NewPrintImage.setVisibility(View.VISIBLE);
            }
        }
        if (!movieName.equalsIgnoreCase("")){
            String title;
            // Names longer than 55 characters are cut to their first 50 characters plus "...". A
            // 60-character name shows as 53 characters, while names of 51 to 55 characters are
            // shown whole.
            if (movieName.length() > 55){
                String shortName = "";
                for (int i = 0; i < 50; i++){
                    shortName = shortName+ movieName.charAt(i);
                }
                shortName = shortName+"...";
                title = shortName;
            } else {
                title = movieName;
            }
            movieNameText.setText(title);
        } else{
            movieNameText.setText("N/A");
        }
        if (!rating.equalsIgnoreCase("")){
            // The rating value doubles as the print label. "FALSE", "English" and "Hindi" are
            // shown as "HD 720p", and any other value is shown as it is.
            if(rating.equalsIgnoreCase("FALSE") || rating.equalsIgnoreCase("English") || rating.equalsIgnoreCase("Hindi")){
                printNameText.setText("HD 720p");
            } else {
                printNameText.setText(rating);
            }
        } else{
            printNameText.setText("N/A");
        }
        if (!Industry.equalsIgnoreCase("")){
            // For the Adult category the rating text is used as the language whatever the
            // industry. Otherwise industry maps to language: Bollywood or South give Hindi,
            // Hollywood gives Dubbed, HollywoodEnglish gives English, Punjabi gives Punjabi, and
            // anything else gives "N/A".
            if (catergory.equalsIgnoreCase("Adult")){
                languageNameText.setText(rating);
            } else if (Industry.equalsIgnoreCase("Bollywood") || Industry.equalsIgnoreCase("South")){
                languageNameText.setText("Hindi");
            } else if (Industry.equalsIgnoreCase("Hollywood")){
                languageNameText.setText("Dubbed");
            } else if (Industry.equalsIgnoreCase("HollywoodEnglish")){
                languageNameText.setText("English");
            } else if (Industry.equalsIgnoreCase("Punjabi")){
                languageNameText.setText("Punjabi");
            } else {
                languageNameText.setText("N/A");
            }
        } else{
            languageNameText.setText("N/A");
        }
        if (!Industry.equalsIgnoreCase("")){
            // HollywoodEnglish is shown as Hollywood; every other industry is shown as it is.
            if (Industry.equalsIgnoreCase("HollywoodEnglish")){
                IndustryNameText.setText("Hollywood");
            } else {
                IndustryNameText.setText(Industry);
            }
        } else{
            IndustryNameText.setText("N/A");
        }
        if (!catergory.equalsIgnoreCase("")){
            if (catergory.equalsIgnoreCase("FALSE")){
                catergoryNameText.setText("N/A");
            } else{
                // A short movie uses its horizontal images for the portrait poster too, so both
                // image views load the wide artwork.
                if (catergory.equalsIgnoreCase("short movie")) {
                    driveVerticalImage = driveHorizontalImage;
                    verticalImage = horizontalImage;
                }
                catergoryNameText.setText(catergory);
            }
        } else{
            catergoryNameText.setText("N/A");
        }
        try {
            // Glide loads the drive backdrop first. If that fails, Picasso loads the regular URL
            // resized to 400x400 with the banner placeholder. Returning true marks the failure as
            // handled, so Glide sets no error image of its own. Returning false from
            // onResourceReady lets Glide place the image. An empty fallback URL leaves the view as
            // it is.
            Glide.with(this).load(driveHorizontalImage).apply(new RequestOptions()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (!horizontalImage.isEmpty()) {
                                try {
                                    Picasso.get()
                                            .load(horizontalImage)
                                            .error(R.drawable.banner_hoirzontal_image)
                                            .resize(400, 400)
                                            .placeholder(R.drawable.banner_hoirzontal_image)
                                            .into(blurImageView);
                                } catch (IllegalArgumentException e1) {
                                    e1.printStackTrace();
                                } catch (NullPointerException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(blurImageView);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        try {
            // Uses the same drive-first fallback for the portrait poster, with Picasso resizing to
            // 200x200 and using bannerimage as placeholder and error image.
            Glide.with(this).load(driveVerticalImage).apply(new RequestOptions()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (!verticalImage.isEmpty()) {
                        try {
                            Picasso.get()
                                    .load(verticalImage)
                                    .error(R.drawable.bannerimage)
                                    .resize(200, 200)
                                    .placeholder(R.drawable.bannerimage)
                                    .into(verticalImageView);
                        } catch (IllegalArgumentException e1) {
                            e1.printStackTrace();
                        } catch (NullPointerException e1){
                            e1.printStackTrace();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            })
                    .into(verticalImageView);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * POSTs the current htmlFile to the stored "urlPath" plus "PhpFile/notificationMovie.php" and
     * reads the first entry of "movieList" into the record fields. It then hides the spinner and
     * shows the play controls. With flag true a toast says the video is ready. No stored
     * "urlPath", an I/O error or a null reply leaves the screen as it was.
     */
    private void UpdateVideoUrlFromSearchActivity(final boolean flag){
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                /**
                 * The prefs and savePath are read when the task is constructed on the main thread.
                 */
                private SharedPreferences prefs = Objects.requireNonNull(detailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String savePath = prefs.getString("urlPath", "false");
                @Override
                protected void onPreExecute() {
                }
                @Override
                protected String doInBackground(String... params) {
                    if (params[0].equals("getAllMovieData")){
                        if (!savePath.equalsIgnoreCase("false")){
                            String data = savePath+"PhpFile/notificationMovie.php";
                            try {
                                URL url = new URL(data);
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setDoOutput(true);
                                con.setDoInput(true);
                                OutputStream os = con.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                // htmlFile is URL-encoded as the single form value, so characters
                                // such as '&' or '/' in it do not break the form body.
                                String post_data = URLEncoder.encode("htmlFile", "UTF-8") + "="
                                        + URLEncoder.encode(htmlFile, "UTF-8");
                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                String values = "";
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    values += line;
                                }
                                reader.close();
                                is.close();
                                con.disconnect();
                                return values;
                            } catch (MalformedURLException e){
                                e.printStackTrace();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("movieList");
                            try {
                                // Reads only the first record. An empty answer keeps the values the
                                // screen was opened with; any JSON error leaves the loader visible
                                // and the play controls hidden.
                                if (jsonArray.length() > 0) {
                                    JSONObject obj = jsonArray.getJSONObject(0);
                                    activity = obj.getString("activity");
                                    videoUrl = obj.getString("videoUrl");
                                    videoUrlSecond = obj.getString("videoUrlSecond");
                                    downloadUrlFirst = obj.getString("downloadUrlOne");
                                    downloadUrlSecond = obj.getString("downloadUrlSecond");
                                    directLinkFirst = obj.getString("directOne");
                                    directLinkSecond = obj.getString("directSecond");
                                    movieName = obj.getString("movieName");
                                    // pathName lands in this task's own savePath field, not in any
                                    // activity field.
                                    savePath = obj.getString("pathName");
                                    catergory = obj.getString("catergory");
                                    horizontalImage = obj.getString("ImageUrlHorizontal");
                                    verticalImage = obj.getString("ImageUrlVertical");
                                    rating = obj.getString("rating");
                                    htmlFile = obj.getString("htmlFile");
                                    Industry = obj.getString("Industry");
                                    driveHorizontalImage = obj.getString("driveImageUrlHorizontal");
                                    driveVerticalImage = obj.getString("driveImageUrlVertical");

                                    // A name of "FALSE" in any case is stored as empty, so intents
                                    // and playlist entries built afterwards carry "" instead.
                                    if (movieName.equalsIgnoreCase("FALSE")){
                                        movieName = "";
                                    }
                                }
                                if(flag) {
                                    Toast.makeText(detailActivity.this, "Your Video is Ready Go and Play", Toast.LENGTH_SHORT).show();
                                }
                                videoUrlProgressBar.setVisibility(View.GONE);
                                videoPlayLayout.setVisibility(View.VISIBLE);
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser lg = new loginUser();
            lg.execute("getAllMovieData");
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the config node and caches its base paths in "AllValues", then resumes the caller
     * chosen by flag: 1 saves, 2 deletes using path, 3 re-checks the save icon. A missing child
     * throws before apply, so nothing is stored, but the flag dispatch below still runs. This
     * listener is not removed, so later changes to the node run the dispatch again.
     */
    private void GetWebSeriesPath(final int flag, final String path){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // keepSynced keeps this node cached locally so it can be read again without a fresh
        // download.
        Firebase webSeriesPath = new Firebase("https://sample-project.firebaseio.example/path");
        webSeriesPath.keepSynced(true);
        webSeriesPath.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    String webseriesPath = snapshot.child("webSeries").getValue().toString();
                    String moviePath = snapshot.child("movie").getValue().toString();
                    String allMoviePath = snapshot.child("all").getValue().toString();
                    String recentMoviePath = snapshot.child("recent").getValue().toString();
                    String mixData = snapshot.child("mixData").getValue().toString();
                    String shareLink = snapshot.child("shareLink").getValue().toString();
                    String userDetail = snapshot.child("userDetail").getValue().toString();
                    SharedPreferences.Editor editor = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                    editor.putString("driveImageShowOrNot", snapshot.child("driveImageShowOrNot").getValue().toString());
                    editor.putString("webSeriesPath", webseriesPath);
                    editor.putString("all", allMoviePath);
                    editor.putString("recent", recentMoviePath);
                    editor.putString("movie", moviePath);
                    editor.putString("mixData", mixData);
                    editor.putString("shareLink", shareLink);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                // Each flag re-enters its original method, which now finds the stored "recent"
                // path and continues.
                if (flag == 1){
                    saveVideotoDatabase();
                } else if (flag == 2){
                    deleteVideoToDatabase(path);
                } else if (flag == 3){
                    checkVideoSaveAlreadyORNot();
                }
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Writes the current record into the playlist node at the "recent" base plus "ringasPlaylist/"
     * plus myRefer. If "recent" is not stored yet, it goes through GetWebSeriesPath(1, ...) and
     * comes back here. The listener acts on the first snapshot only and then detaches. The entry
     * copies the current fields and leaves latest, latestCatergory, key and path empty.
     */
    private void saveVideotoDatabase(){
        saveGrey.setClickable(true);
        saveBlue.setClickable(true);
        boolean flag = true;
        String updateName = "false";
        SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
        // myRefer selects whose playlist is used. A fixed default is used when none is stored.
        String myRefer = prefs.getString("myRefer", "PRI98036");
        try {
           updateName = prefs.getString("recent", "false");
            if (updateName.equalsIgnoreCase("false")){
                flag = false;
                GetWebSeriesPath(1,"false");
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        if (flag) {
            if (!updateName.equalsIgnoreCase("false")) {
                final String finalUpdateName = updateName;
                String path = finalUpdateName + "ringasPlaylist/" + myRefer;
                final Firebase ref = new Firebase(path);
                refListener = ref.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // With more than 50 entries, the first child key delivered is removed and
                        // the new entry goes under the last key plus one. If keys 1 to 51 arrive
                        // in order, "1" is removed and the entry is written under "52".
                        if (snapshot.getChildrenCount() > 50) {
                            int lth = (int) snapshot.getChildrenCount();
                            String[] players = new String[lth];
                            int k = 0;
                            String newData = "false";
                            // Every key is parsed, but only the last one's value survives, so
                            // newData ends as the last key plus one.
                            for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                                newData = postSnapshot.getKey();
                                players[k] = newData;
                                try {
                                    int intData = Integer.parseInt(newData);
                                    newData = Integer.toString(intData + 1);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                k++;
                            }
                            HashMap<String, Object> entry = new HashMap<>();
                            entry.put("catergory", catergory);
                            entry.put("activity", activity);
                            entry.put("htmlFile", htmlFile);
                            entry.put("ImageUrlHorizontal", horizontalImage);
                            entry.put("ImageUrlVertical", verticalImage);
                            entry.put("driveImageUrlHorizontal", driveHorizontalImage);
                            entry.put("driveImageUrlVertical", driveVerticalImage);
                            entry.put("movieName", movieName);
                            entry.put("rating", rating);
                            entry.put("videoUrl", videoUrl);
                            entry.put("videoUrlSecond", videoUrlSecond);
                            entry.put("Industry", Industry);
                            entry.put("latest", "");
                            entry.put("latestCatergory", "");
                            entry.put("key", "");
                            entry.put("path", "");
                            StringBuilder sb = new StringBuilder(finalUpdateName);
                            // Drops the last character of the stored base path and uses the result
                            // as the database URL for FirebaseDatabase.getInstance.
                            sb.deleteCharAt(finalUpdateName.length() - 1);
                            FirebaseDatabase firebase = FirebaseDatabase.getInstance(sb.toString());
                            // the oldest entry is dropped to keep the playlist size bounded
                            firebase.getReference().child("ringasPlaylist").child(myRefer).child(players[0]).removeValue();
                            // Both success and failure leave the save icons clickable; the icons
                            // were already swapped in onClick.
                            Task<Void> task = firebase.getReference().child("ringasPlaylist").child(myRefer).child(newData).setValue(entry);
                            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            });
                        } else {
                            // With 50 or fewer entries the new key is the last key plus one. An
                            // empty playlist starts at "0" and writes under "1", and keys 3 and 4
                            // lead to "5".
                            String newData = "0";
                            for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                                newData = postSnapshot.getKey();
                            }
                            try {
                                int intData = Integer.parseInt(newData);
                                newData = Integer.toString(intData + 1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            HashMap<String, Object> entry = new HashMap<>();
                            entry.put("catergory", catergory);
                            entry.put("activity", activity);
                            entry.put("htmlFile", htmlFile);
                            entry.put("ImageUrlHorizontal", horizontalImage);
                            entry.put("ImageUrlVertical", verticalImage);
                            entry.put("driveImageUrlHorizontal", driveHorizontalImage);
                            entry.put("driveImageUrlVertical", driveVerticalImage);
                            entry.put("movieName", movieName);
                            entry.put("rating", rating);
                            entry.put("videoUrl", videoUrl);
                            entry.put("videoUrlSecond", videoUrlSecond);
                            entry.put("Industry", Industry);
                            entry.put("latest", "");
                            entry.put("latestCatergory", "");
                            entry.put("key", "");
                            entry.put("path", "");
                            StringBuilder sb = new StringBuilder(finalUpdateName);
                            sb.deleteCharAt(finalUpdateName.length() - 1);
                            FirebaseDatabase firebase = FirebaseDatabase.getInstance(sb.toString());
                            Task<Void> task = firebase.getReference().child("ringasPlaylist").child(myRefer).child(newData).setValue(entry);
                            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    saveGrey.setClickable(true);
                                    saveBlue.setClickable(true);
                                }
                            });

                        }
                        // Detaching after the first snapshot stops the write just made from firing
                        // this listener again and adding another entry.
                        ref.removeEventListener(refListener);
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                    }
                });
            }
        }
    }

    /**
     * Removes the first playlist entry whose htmlFile equals the current htmlFile field. The path
     * argument is used only when the method has to go through GetWebSeriesPath(2, path). The
     * listener acts once and detaches after the scan. Only failure shows a toast.
     */
    private void deleteVideoToDatabase(final String path){
        boolean flag = true;
        String updateName = "false";
        SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
        String myRefer = prefs.getString("myRefer", "PRI98036");
        try {
            updateName = prefs.getString("recent", "false");
            if (updateName.equalsIgnoreCase("false")){
                flag = false;
                GetWebSeriesPath(2, path);
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        if (flag) {
            if (!updateName.equalsIgnoreCase("false")) {
                final String finalUpdateName = updateName;
                String db = finalUpdateName + "ringasPlaylist/" + myRefer;
                final Firebase refe = new Firebase(db);
                refDeleteListener = refe.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            try {
                                String keyData = postSnapshot.child("htmlFile").getValue().toString();
                                // Entries with an empty htmlFile never match, and an entry missing
                                // the child is logged and passed over.
                                if (!keyData.equalsIgnoreCase("")) {
                                    if (keyData.equals(htmlFile)) {
                                        String key = postSnapshot.getKey();
                                        StringBuilder sb = new StringBuilder(finalUpdateName);
                                        sb.deleteCharAt(finalUpdateName.length() - 1);
                                        FirebaseDatabase firebase = FirebaseDatabase.getInstance(sb.toString());
                                        firebase.getReference().child("ringasPlaylist").child(Objects.requireNonNull(myRefer)).child(key).removeValue().addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                saveGrey.setClickable(true);
                                                saveBlue.setClickable(true);
                                            }
                                        }).addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                saveGrey.setClickable(true);
                                                saveBlue.setClickable(true);
                                                Toast.makeText(detailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                        // break stops at the first match, so later entries with
                                        // the same htmlFile remain.
                                        break;
                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        if (dataSnapshot.exists()){
                        }
                        // Detaches after one scan, so the removal does not trigger another pass.
                        refe.removeEventListener(refDeleteListener);
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                    }
                });

            }
        }
    }

    /**
     * Shows the blue save icon if any playlist entry has this htmlFile. The listener stays
     * attached, so each change to the playlist scans again. A scan only ever switches to blue and
     * never back to grey.
     */
    private void checkVideoSaveAlreadyORNot(){
        boolean flag = true;
        String updateName = "false";
        SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
        String myRefer = prefs.getString("myRefer", "PRI98036");
        try {
            updateName = prefs.getString("recent", "false");
            if (updateName.equalsIgnoreCase("false")){
                flag = false;
                GetWebSeriesPath(3,"false");
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        if (flag) {
            if (!updateName.equalsIgnoreCase("false")) {
                final String finalUpdateName = updateName;
                String db = finalUpdateName + "ringasPlaylist/" + myRefer;
                final Firebase refe = new Firebase(db);
                refListener = refe.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            try {
                                String keyData = postSnapshot.child("htmlFile").getValue().toString();
                                if (!keyData.equalsIgnoreCase("")) {
                                    if (keyData.equals(htmlFile)) {
                                        saveBlue.setVisibility(View.VISIBLE);
                                        saveGrey.setVisibility(View.GONE);
                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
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
     * Builds the recommendation list from caches in order: "AllListData", then "latestListShow",
     * then "justAdded". The first non-empty one becomes productList. If all three are empty, value
     * drops to 0 and GetWebSeriesPath() loads data over the network and later runs the same
     * filtering. Otherwise the category picks checkCatergory or checkIndustry.
     */
    private void recommendedList(){
        int value = 1;
        dataLoadText.setVisibility(View.GONE);
        try {
            SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("AllListData", null);
            Type type = new TypeToken<List<justAddedMessages>>() {}.getType();
            if (json != null) {
                productList = gson.fromJson(json, type);
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        if (productList == null){
            productList = new ArrayList<>();
        }
        // The fallback caches are consulted only when the full catalog cache is empty or missing.
        if ((productList.size() < 1)) {
            try {
                SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
                Gson gson = new Gson();
                String json = prefs.getString("latestListShow", null);
                Type type = new TypeToken<List<justAddedMessages>>() {
                }.getType();
                if (json != null) {
                    productList = gson.fromJson(json, type);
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
            if (productList == null) {
                productList = new ArrayList<>();
            }
            if (productList.size() < 1) {
                try {
                    SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
                    Gson gson = new Gson();
                    String json = prefs.getString("justAdded", null);
                    Type type = new TypeToken<List<justAddedMessages>>() {
                    }.getType();
                    if (json != null) {
                        productList = gson.fromJson(json, type);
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
            }
            if (productList == null) {
                productList = new ArrayList<>();
            }
            if (productList.size() < 1) {
                dataLoadText.setVisibility(View.GONE);
                value = 0;
                GetWebSeriesPath();
            }
        }
        if (value == 1) {
            // Each case passes its own label, and checkCatergory compares ignoring case, so
            // "Action" and "action" give the same list. "short movie" filters by industry instead.
            // A category not listed here builds no list, and the loading bar and list stay as they
            // were.
            switch (catergory) {
                case "Action":
                    checkCatergory("Action");
                    break;
                case "action":
                    checkCatergory("action");
                    break;
                case "Drama":
                    checkCatergory("Drama");
                    break;
                case "drama":
                    checkCatergory("drama");
                    break;
                case "Comedy":
                    checkCatergory("Comedy");
                    break;
                case "comedy":
                    checkCatergory("comedy");
                    break;
                case "Romance":
                    checkCatergory("Romance");
                    break;
                case "romance":
                    checkCatergory("romance");
                    break;
                case "Thriller":
                    checkCatergory("Thriller");
                    break;
                case "thriller":
                    checkCatergory("thriller");
                    break;
                case "Horror":
                    checkCatergory("Horror");
                    break;
                case "horror":
                    checkCatergory("horror");
                    break;
                case "motivational":
                    checkCatergory("motivational");
                    break;
                case "Motivational":
                    checkCatergory("Motivational");
                    break;
                case "Animation":
                    checkCatergory("Animation");
                    break;
                case "animation":
                    checkCatergory("animation");
                    break;
                case "Animated":
                    checkCatergory("Animated");
                    break;
                case "Fantacy":
                    checkCatergory("Fantacy");
                    break;
                case "fantacy":
                    checkCatergory("fantacy");
                    break;
                case "Fantasy":
                    checkCatergory("Fantasy");
                    break;
                case "fantasy":
                    checkCatergory("fantasy");
                    break;
                case "Adult":
                    checkCatergory("Adult");
                    break;
                case "short movie":
                    checkIndustry();
                    break;
                case "Punjabi":
                    checkCatergory("Punjabi");
                    break;
                case "punjabi":
                    checkCatergory("punjabi");
                    break;
                case "South":
                    checkCatergory("South");
                    break;
                case "south":
                    checkCatergory("south");
                    break;
            }
        }
    }

    /**
     * Reads the config node once, because the listener removes itself on the first snapshot. It
     * caches the base paths, then loads the "just added" data: from Firebase when
     * "databaseUseOrNot" is "false", otherwise from the web endpoint.
     */
    private void GetWebSeriesPath(){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        final Firebase webSeriesPath = new Firebase("https://sample-project.firebaseio.example/path");
        webSeriesPath.keepSynced(true);
        webSeriesPath.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Removing the listener inside its own callback makes this a one-time read, so
                // later config edits do not reload the list.
                webSeriesPath.removeEventListener(this);
                try {
                    String webseriesPath = snapshot.child("webSeries").getValue().toString();
                    String moviePath = snapshot.child("movie").getValue().toString();
                    String allMoviePath = snapshot.child("all").getValue().toString();
                    String recentMoviePath = snapshot.child("recent").getValue().toString();
                    String mixData = snapshot.child("mixData").getValue().toString();
                    String userDetail = snapshot.child("userDetail").getValue().toString();
                    SharedPreferences.Editor editor = getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                    editor.putString("driveImageShowOrNot", snapshot.child("driveImageShowOrNot").getValue().toString());
                    editor.putString("webSeriesPath", webseriesPath);
                    editor.putString("all", allMoviePath);
                    editor.putString("recent", recentMoviePath);
                    editor.putString("movie", moviePath);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                SharedPreferences prefs = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE);
                String databaseUseOrNot = prefs.getString("databaseUseOrNot", "false");
                if (databaseUseOrNot.equalsIgnoreCase("false")){
                    // With no "movie" path stored (the node lacked a key), getJustAddedData would
                    // only ask for the path again.
                    if (!prefs.getString("movie", "false").equalsIgnoreCase("false")) getJustAddedData();
                } else {
                    getJustAddedDataFromOwnDatabase();
                }
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Reads the "latest" child under the stored "movie" path once and rebuilds productList from
     * it. It then runs the same category dispatch as recommendedList. If "movie" is not stored, it
     * asks GetWebSeriesPath() for the paths, and that callback comes back here once the path
     * exists.
     */
    private void getJustAddedData(){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        String path = "false";
        boolean flag = true;
        try {
            SharedPreferences prefs = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE);
            path = prefs.getString("movie", "false");
            if (path.equalsIgnoreCase("false")){
                flag = false;
                GetWebSeriesPath();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        if (flag) {
            if (!path.equalsIgnoreCase("false")) {
                final Firebase firebase = new Firebase(path + "latest");
                firebase.keepSynced(true);
                firebase.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        firebase.removeEventListener(this);
                        // Replaces productList with the snapshot, read once.
                        productList = new ArrayList<>();
                        // A record missing any of the twenty fields throws on toString and is
                        // skipped; the other records still load.
                        for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                            try {
                                productList.add(new justAddedMessages(
                                        postSnapshot.child("catergory").getValue().toString(),
                                        postSnapshot.child("activity").getValue().toString(),
                                        postSnapshot.child("ImageUrlHorizontal").getValue().toString(),
                                        postSnapshot.child("ImageUrlVertical").getValue().toString(),
                                        postSnapshot.child("movieName").getValue().toString(),
                                        postSnapshot.child("rating").getValue().toString(),
                                        postSnapshot.child("videoUrl").getValue().toString(),
                                        postSnapshot.child("videoUrlSecond").getValue().toString(),
                                        postSnapshot.child("downloadUrlOne").getValue().toString(),
                                        postSnapshot.child("downloadUrlSecond").getValue().toString(),
                                        postSnapshot.child("directOne").getValue().toString(),
                                        postSnapshot.child("directSecond").getValue().toString(),
                                        postSnapshot.child("htmlFile").getValue().toString(),
                                        postSnapshot.child("Industry").getValue().toString(),
                                        postSnapshot.child("latest").getValue().toString(),
                                        postSnapshot.child("latestCatergory").getValue().toString(),
                                        postSnapshot.child("keyName").getValue().toString(),
                                        postSnapshot.child("pathName").getValue().toString(),
                                        postSnapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                        postSnapshot.child("driveImageUrlVertical").getValue().toString()
                                ));
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Same mapping as in recommendedList. A null category throws here, and
                            // the exception is caught and logged.
                            switch (catergory) {
                                case "Action":
                                    checkCatergory("Action");
                                    break;
                                case "action":
                                    checkCatergory("action");
                                    break;
                                case "Drama":
                                    checkCatergory("Drama");
                                    break;
                                case "drama":
                                    checkCatergory("drama");
                                    break;
                                case "Comedy":
                                    checkCatergory("Comedy");
                                    break;
                                case "comedy":
                                    checkCatergory("comedy");
                                    break;
                                case "Romance":
                                    checkCatergory("Romance");
                                    break;
                                case "romance":
                                    checkCatergory("romance");
                                    break;
                                case "Thriller":
                                    checkCatergory("Thriller");
                                    break;
                                case "thriller":
                                    checkCatergory("thriller");
                                    break;
                                case "Horror":
                                    checkCatergory("Horror");
                                    break;
                                case "horror":
                                    checkCatergory("horror");
                                    break;
                                case "motivational":
                                    checkCatergory("motivational");
                                    break;
                                case "Motivational":
                                    checkCatergory("Motivational");
                                    break;
                                case "Animation":
                                    checkCatergory("Animation");
                                    break;
                                case "animation":
                                    checkCatergory("animation");
                                    break;
                                case "Animated":
                                    checkCatergory("Animated");
                                    break;
                                case "Fantacy":
                                    checkCatergory("Fantacy");
                                    break;
                                case "fantacy":
                                    checkCatergory("fantacy");
                                    break;
                                case "Fantasy":
                                    checkCatergory("Fantasy");
                                    break;
                                case "fantasy":
                                    checkCatergory("fantasy");
                                    break;
                                case "Adult":
                                    checkCatergory("Adult");
                                    break;
                                case "short movie":
                                    checkIndustry();
                                    break;
                                case "Punjabi":
                                    checkCatergory("Punjabi");
                                    break;
                                case "punjabi":
                                    checkCatergory("punjabi");
                                    break;
                                case "South":
                                    checkCatergory("South");
                                    break;
                                case "south":
                                    checkCatergory("south");
                                    break;
                            }
                        } catch (NullPointerException e) {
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
     * POSTs referNo=false to the stored "urlPath" plus "PhpFile/justAdded.php". It rebuilds
     * productList from the "justAddedList" array and runs the category dispatch. No stored
     * "urlPath" or an I/O error yields null, and nothing changes.
     */
    private void getJustAddedDataFromOwnDatabase(){
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                private SharedPreferences prefs = Objects.requireNonNull(detailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String savePath = prefs.getString("urlPath", "false");
                @Override
                protected void onPreExecute() {
                }
                @Override
                protected String doInBackground(String... params) {
                    if (params[0].equals("getAllMovieData")){
                        if (!savePath.equalsIgnoreCase("false")){
                            // Uses the same request pattern as the other endpoints: a fixed form
                            // body, and the reply read as ISO-8859-1 lines joined without
                            // separators.
                            String data = savePath+"PhpFile/justAdded.php";
                            try {
                                URL url = new URL(data);
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setDoOutput(true);
                                con.setDoInput(true);
                                OutputStream os = con.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String post_data = URLEncoder.encode("referNo", "UTF-8") + "="
                                        + URLEncoder.encode("false", "UTF-8");
                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                String values = "";
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    values += line;
                                }
                                reader.close();
                                is.close();
                                con.disconnect();
                                return values;
                            } catch (MalformedURLException e){
                                e.printStackTrace();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("justAddedList");
                                // Each response replaces the list completely. An item that lacks
                                // a field is skipped; the rest of the list still loads.
                                productList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    try {
                                        productList.add(new justAddedMessages(
                                                obj.getString("catergory"),
                                                obj.getString("activity"),
                                                obj.getString("ImageUrlHorizontal"),
                                                obj.getString("ImageUrlVertical"),
                                                obj.getString("movieName"),
                                                obj.getString("rating"),
                                                obj.getString("videoUrl"),
                                                obj.getString("videoUrlSecond"),
                                                obj.getString("downloadUrlOne"),
                                                obj.getString("downloadUrlSecond"),
                                                obj.getString("directOne"),
                                                obj.getString("directSecond"),
                                                obj.getString("htmlFile"),
                                                obj.getString("Industry"),
                                                obj.getString("latest"),
                                                obj.getString("latestCatergory"),
                                                obj.getString("keyName"),
                                                obj.getString("pathName"),
                                                obj.getString("driveImageUrlHorizontal"),
                                                obj.getString("driveImageUrlVertical")));
                                    } catch (NullPointerException | JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            try {
                                switch (catergory) {
                                    case "Action":
                                        checkCatergory("Action");
                                        break;
                                    case "action":
                                        checkCatergory("action");
                                        break;
                                    case "Drama":
                                        checkCatergory("Drama");
                                        break;
                                    case "drama":
                                        checkCatergory("drama");
                                        break;
                                    case "Comedy":
                                        checkCatergory("Comedy");
                                        break;
                                    case "comedy":
                                        checkCatergory("comedy");
                                        break;
                                    case "Romance":
                                        checkCatergory("Romance");
                                        break;
                                    case "romance":
                                        checkCatergory("romance");
                                        break;
                                    case "Thriller":
                                        checkCatergory("Thriller");
                                        break;
                                    case "thriller":
                                        checkCatergory("thriller");
                                        break;
                                    case "Horror":
                                        checkCatergory("Horror");
                                        break;
                                    case "horror":
                                        checkCatergory("horror");
                                        break;
                                    case "motivational":
                                        checkCatergory("motivational");
                                        break;
                                    case "Motivational":
                                        checkCatergory("Motivational");
                                        break;
                                    case "Animation":
                                        checkCatergory("Animation");
                                        break;
                                    case "animation":
                                        checkCatergory("animation");
                                        break;
                                    case "Animated":
                                        checkCatergory("Animated");
                                        break;
                                    case "Fantacy":
                                        checkCatergory("Fantacy");
                                        break;
                                    case "fantacy":
                                        checkCatergory("fantacy");
                                        break;
                                    case "Fantasy":
                                        checkCatergory("Fantasy");
                                        break;
                                    case "fantasy":
                                        checkCatergory("fantasy");
                                        break;
                                    case "Adult":
                                        checkCatergory("Adult");
                                        break;
                                    case "short movie":
                                        checkIndustry();
                                        break;
                                    case "Punjabi":
                                        checkCatergory("Punjabi");
                                        break;
                                    case "punjabi":
                                        checkCatergory("punjabi");
                                        break;
                                    case "South":
                                        checkCatergory("South");
                                        break;
                                    case "south":
                                        checkCatergory("south");
                                        break;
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
            }
            loginUser lg = new loginUser();
            lg.execute("getAllMovieData");
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /**
     * Keeps productList items whose category equals token, ignoring case, and whose name differs
     * from the current title, ignoring case, then samples them. For example, token "action" keeps
     * an item labelled "Action" unless it is this same movie.
     */
    private void checkCatergory(String token){
        catergoryListAdapter = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++){
            justAddedMessages item = productList.get(i);
            String category = item.getCatergory();
            String itemName = item.getMovieName();
            if ((token.equalsIgnoreCase(category)) && !(movieName.equalsIgnoreCase(itemName))) {
                catergoryListAdapter.add(item);
            }
        }
        getRandomList();
    }

    /**
     * Same filter as checkCatergory but on industry, which must equal "short movie" ignoring case.
     * It likewise drops the current title and then samples.
     */
    private void checkIndustry(){
        catergoryListAdapter = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++){
            justAddedMessages item = productList.get(i);
            String industry = item.getIndustry();
            String itemName = item.getMovieName();
            if (("short movie".equalsIgnoreCase(industry)) && !(movieName.equalsIgnoreCase(itemName))) {
                catergoryListAdapter.add(item);
            }
        }
        getRandomList();
    }

    /**
     * Chooses what the list shows. Over 40 matches gives 40 random draws, 21 to 39 matches give 30
     * draws, and other sizes show every match. Duplicate draws and the current title are dropped,
     * so the list can be shorter. For example, 100 matches with three repeated draws give at most
     * 37 entries. It finishes by hiding the loader and stopping the spinner.
     */
    private void getRandomList(){
        if (productList == null){
            productList = new ArrayList<>();
        }
        // randomList starts empty on each call, so a refresh or reload replaces the entries shown.
        randomList = new ArrayList<>();
        if (catergoryListAdapter.size() > 40){
            // value holds the accepted indices and s counts them. A duplicate is written and then
            // s is decremented, so the next draw overwrites it. Draws 7, 3, 7 leave value as [7,
            // 3] and add two items.
            int value[] = new int[40];
            int s = 0;
            for (int n = 0; n < 40; n++) {
                // Picks an index from 0 to size-1 inclusive.
                int randomInt = new Random().nextInt(catergoryListAdapter.size());
                boolean searchForData = false;
                value[s++] = randomInt;
                // Every draw, the first one included, that is not a duplicate of an earlier one
                // produces an entry.
                if (n >= 0) {
                    for (int k = 0; k < (s - 1); k++) {
                        if (value[k] == randomInt) {
                            searchForData = true;
                            break;
                        }
                    }
                    if (searchForData == true) {
                        s--;
                    } else {
                        final justAddedMessages item = catergoryListAdapter.get(randomInt);
                        String itemName = item.getMovieName();
                        if ((!(itemName.equalsIgnoreCase(movieName))))
                            randomList.add(item);
                    }
                }
            }
        } else if (catergoryListAdapter.size() > 20 && catergoryListAdapter.size() < 40){
            // Makes up to 30 attempts with the same 0..size-1 index range; duplicates are dropped
            // as above.
            int value[] = new int[30];
            int s = 0;
            for (int n = 0; n < 30; n++) {
                int randomInt = new Random().nextInt(catergoryListAdapter.size());
                boolean searchForData = false;
                value[s++] = randomInt;
                if (n >= 0) {
                    for (int k = 0; k < (s - 1); k++) {
                        if (value[k] == randomInt) {
                            searchForData = true;
                            break;
                        }
                    }
                    if (searchForData == true) {
                        s--;
                    } else {
                        final justAddedMessages item = catergoryListAdapter.get(randomInt);
                        String itemName = item.getMovieName();
                        if ((!(itemName.equalsIgnoreCase(movieName))))
                            randomList.add(item);
                    }
                }
            }
        } else{
            for (int l = 0; l < catergoryListAdapter.size(); l++) {
                final justAddedMessages item = catergoryListAdapter.get(l);
                String itemName = item.getMovieName();
                if ((!(itemName.equalsIgnoreCase(movieName))))
                    randomList.add(item);
            }
        }
        try {
            // A new adapter is built on every call with backFlag and true, replacing the list
            // shown before.
            MoreListAdapter updateAdapter = new MoreListAdapter(this, randomList,backFlag, true);
            recyclerView.setAdapter(updateAdapter);
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        // Every finished recommendation load ends here. The loader is hidden, the fallback timer
        // is cancelled and the refresh spinner stops.
        loadBarLayout.setVisibility(View.GONE);
        if (loadDataTimer != null){
            loadDataTimer.cancel();
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Picks the player from activity: "1" opens VideoPlayer, "2" opens Youtube, and any other
     * non-empty value opens DrivePlayer. Each gets the given URL plus the record fields and flag
     * 0. A null or empty activity opens nothing.
     */
    private void playVideo(String videoUrl){
        try {
            if (activity!=null) {
                if (!activity.equalsIgnoreCase("")) {
                    switch (activity) {
                        case "1": {
                            Intent videoIntent = new Intent(this, VideoPlayer.class);
                            videoIntent.putExtra("url", videoUrl);
                            videoIntent.putExtra("movieName", movieName);
                            videoIntent.putExtra("imageHorizontalPoster", horizontalImage);
                            videoIntent.putExtra("imageVericalPoster", verticalImage);
                            videoIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            videoIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            videoIntent.putExtra("Catergory", catergory);
                            videoIntent.putExtra("activity", activity);
                            videoIntent.putExtra("rating", rating);
                            videoIntent.putExtra("Industry", Industry);
                            videoIntent.putExtra("htmlFile", htmlFile);
                            videoIntent.putExtra("flag", 0);
                            startActivity(videoIntent);
                            break;
                        }
                        case "2": {
                            Intent videoIntent = new Intent(this, Youtube.class);
                            videoIntent.putExtra("url", videoUrl);
                            videoIntent.putExtra("movieName", movieName);
                            videoIntent.putExtra("imageHorizontalPoster", horizontalImage);
                            videoIntent.putExtra("imageVericalPoster", verticalImage);
                            videoIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            videoIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            videoIntent.putExtra("Catergory", catergory);
                            videoIntent.putExtra("activity", activity);
                            videoIntent.putExtra("rating", rating);
                            videoIntent.putExtra("Industry", Industry);
                            videoIntent.putExtra("htmlFile", htmlFile);
                            videoIntent.putExtra("flag", 0);
                            startActivity(videoIntent);
                            break;
                        }
                        default: {
                            Intent videoIntent = new Intent(this, DrivePlayer.class);
                            videoIntent.putExtra("url", videoUrl);
                            videoIntent.putExtra("movieName", movieName);
                            videoIntent.putExtra("imageHorizontalPoster", horizontalImage);
                            videoIntent.putExtra("imageVericalPoster", verticalImage);
                            videoIntent.putExtra("driveImageHorizontalPoster", driveHorizontalImage);
                            videoIntent.putExtra("driveImageVerticalPoster", driveVerticalImage);
                            videoIntent.putExtra("Catergory", catergory);
                            videoIntent.putExtra("activity", activity);
                            videoIntent.putExtra("rating", rating);
                            videoIntent.putExtra("Industry", Industry);
                            videoIntent.putExtra("htmlFile", htmlFile);
                            videoIntent.putExtra("flag", 0);
                            startActivity(videoIntent);
                            break;
                        }
                    }
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the wait dialog and offers a plain-text share through the system chooser. The same
     * body, holding the movie name and the short link, goes in both the text and the HTML text
     * extras.
     */
    private void sendInvitation(String shareLink){
        if (progressBar != null && (progressBar.isShowing())){
            progressBar.cancel();
        }
        String shareBody = "Watch Amazing Movies & WebSeries from Ringas App \n\n"+"Movie Name : "+movieName
                +"\n"+"Link : "+shareLink+" \n\n"+"Use this Link to Watch -"+movieName;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Watch Amazing Movies & WebSeries from Ringas App");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "Share With"));

    }

    /**
     * Wraps htmlFile in a long dynamic link that carries the app's package name, then asks
     * Firebase Dynamic Links to shorten it. Passing this activity to addOnCompleteListener ties
     * the callback to the activity's lifecycle. Success passes the short link to sendInvitation;
     * failure closes the dialog and shows a toast.
     */
    private void ShortLink(String shareLinkLongUri) {
        shareLinkLongUri = "https://sharelinks.example/?link="+shareLinkLongUri+"&apn=belravo.infotech.ringas&amv=1&efr=1";
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(shareLinkLongUri))
                .setDomainUriPrefix("sharelinks.example")
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = null;
                            // The short link is read only on KitKat or newer; below that it stays
                            // null and nothing is shared.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
                            }
                            Uri previewLink = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                previewLink = Objects.requireNonNull(task.getResult()).getPreviewLink();
                            }
                            if (shortLink != null) {
                                sendInvitation(shortLink.toString());
                            }
                        } else {
                            if (progressBar != null && (progressBar.isShowing())){
                                progressBar.cancel();
                            }
                            Toast.makeText(detailActivity.this, "Something Wrong Please try Again", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Reads the config node once and caches its base paths. It then reloads the full catalog: from
     * Firebase when "databaseUseOrNot" is "false", otherwise from the web endpoint.
     * Pull-to-refresh calls it while the static first-load flag is still set.
     */
    private void whichDatabaseUse(){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        final Firebase webSeriesPath = new Firebase("https://sample-project.firebaseio.example/path");
        webSeriesPath.keepSynced(true);
        webSeriesPath.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The listener removes itself first, so this runs once per call.
                webSeriesPath.removeEventListener(this);
                try {
                    String webseriesPath = snapshot.child("webSeries").getValue().toString();
                    String moviePath = snapshot.child("movie").getValue().toString();
                    String allMoviePath = snapshot.child("all").getValue().toString();
                    String recentMoviePath = snapshot.child("recent").getValue().toString();
                    String mixData = snapshot.child("mixData").getValue().toString();
                    String userDetail = snapshot.child("userDetail").getValue().toString();
                    SharedPreferences prefs = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("webSeriesPath", webseriesPath);
                    editor.putString("all", allMoviePath);
                    editor.putString("recent", recentMoviePath);
                    editor.putString("movie", moviePath);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                    String databaseUseOrNot = prefs.getString("databaseUseOrNot", "false");
                    if (databaseUseOrNot.equalsIgnoreCase("false")) {
                        getDataFromFirebaseBase();

                    } else {
                        getAllDataFromDatabase();
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Reads every child of the stored "all" path plus "allMovie" once. It caches the parsed
     * catalog under "AllListData" and the movie names under "searchNameList", clears the static
     * first-load flag and rebuilds the list. Nothing happens while "all" is not stored.
     */
    private void getDataFromFirebaseBase(){
        try {
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        SharedPreferences prefs = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE);
        String savePath = "false";
        try {
            savePath = prefs.getString("all", "false");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        if (!savePath.equalsIgnoreCase("false")) {
            final Firebase ref = new Firebase(savePath + "allMovie");
            ref.keepSynced(true);
            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    ref.removeEventListener(this);
                    final List<justAddedMessages> allMovies = new ArrayList<>();
                    int kw = 0;
                    int lth = (int) dataSnapshot.getChildrenCount();
                    // The array is sized to the child count. The index advances before the right
                    // side is evaluated, so a record missing movieName leaves a null slot. A
                    // record missing a later field still keeps its name here but is left out of
                    // allMovies.
                    String searchNameData[] = new String[lth];
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        try {
                            searchNameData[kw++] = (postSnapshot.child("movieName").getValue().toString());
                            allMovies.add(new justAddedMessages(
                                    postSnapshot.child("id").getValue().toString(),
                                    postSnapshot.child("catergory").getValue().toString(),
                                    postSnapshot.child("activity").getValue().toString(),
                                    postSnapshot.child("ImageUrlHorizontal").getValue().toString(),
                                    postSnapshot.child("ImageUrlVertical").getValue().toString(),
                                    postSnapshot.child("movieName").getValue().toString(),
                                    postSnapshot.child("rating").getValue().toString(),
                                    postSnapshot.child("videoUrl").getValue().toString(),
                                    postSnapshot.child("videoUrlSecond").getValue().toString(),
                                    postSnapshot.child("downloadUrlOne").getValue().toString(),
                                    postSnapshot.child("downloadUrlSecond").getValue().toString(),
                                    postSnapshot.child("directOne").getValue().toString(),
                                    postSnapshot.child("directSecond").getValue().toString(),
                                    postSnapshot.child("htmlFile").getValue().toString(),
                                    postSnapshot.child("Industry").getValue().toString(),
                                    postSnapshot.child("latest").getValue().toString(),
                                    postSnapshot.child("latestCatergory").getValue().toString(),
                                    postSnapshot.child("keyName").getValue().toString(),
                                    postSnapshot.child("pathName").getValue().toString(),
                                    postSnapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                    postSnapshot.child("driveImageUrlVertical").getValue().toString()
                            ));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        final SharedPreferences.Editor editor = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(allMovies);
                        String searchNameJsonData = gson.toJson(searchNameData);
                        editor.putString("AllListData", json);
                        editor.putString("searchNameList", searchNameJsonData);
                        editor.apply();
                        // Clearing the static flag makes later refreshes on this screen and in
                        // webDetailActivity rebuild from the cache instead of reloading.
                        webDetailActivity.MovieDataOnlineLoadFirstTime = false;
                        if (loadDataTimer != null) {
                            loadDataTimer.cancel();
                        }
                        refreshLayout.setRefreshing(false);
                        recommendedList();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    } catch (com.google.gson.JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
   }

    /**
     * POSTs referNo=false to the stored "urlPath" plus "PhpFile/allData.php" and parses the
     * "movieList" array into the catalog. It caches the catalog and the name list exactly like
     * getDataFromFirebaseBase, then rebuilds the recommendations.
     */
    private void getAllDataFromDatabase(){
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                private SharedPreferences prefs = Objects.requireNonNull(detailActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String savePath = prefs.getString("urlPath", "false");
                @Override
                protected void onPreExecute() {
                }
                @Override
                protected String doInBackground(String... params) {
                    if (params[0].equals("getAllMovieData")){
                        if (!savePath.equalsIgnoreCase("false")){
                            String data = savePath+"PhpFile/allData.php";
                            try {
                                URL url = new URL(data);
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setDoOutput(true);
                                OutputStream os = con.getOutputStream();
                                BufferedWriter writer = new BufferedWriter(
                                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                                String post_data = URLEncoder.encode("referNo", "UTF-8") + "="
                                        + URLEncoder.encode("false", "UTF-8");
                                writer.write(post_data);
                                writer.flush();
                                writer.close();
                                os.close();
                                InputStream is = con.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                                String values = "";
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    values += line;
                                }
                                reader.close();
                                is.close();
                                con.disconnect();
                                return values;
                            } catch (MalformedURLException e){
                                e.printStackTrace();
                            } catch (IOException | NullPointerException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return null;
                }
                @Override
                protected void onPostExecute(String result) {
                    if (result != null) {
                        try {
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("movieList");
                            int lth = jsonArray.length();
                            final List<justAddedMessages> allMovies = new ArrayList<>();
                            String searchNameData[] = new String[lth];
                            try {
                                int kw = 0;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    try {
                                        // Same slot rule as the Firebase loader: a missing
                                        // "movieName" throws after kw++ has run, leaving a null
                                        // slot.
                                        searchNameData[kw++] = (obj.getString("movieName"));
                                        allMovies.add(new justAddedMessages(
                                                obj.getString("id"),
                                                obj.getString("catergory"),
                                                obj.getString("activity"),
                                                obj.getString("ImageUrlHorizontal"),
                                                obj.getString("ImageUrlVertical"),
                                                obj.getString("movieName"),
                                                obj.getString("rating"),
                                                obj.getString("videoUrl"),
                                                obj.getString("videoUrlSecond"),
                                                obj.getString("downloadUrlOne"),
                                                obj.getString("downloadUrlSecond"),
                                                obj.getString("directOne"),
                                                obj.getString("directSecond"),
                                                obj.getString("htmlFile"),
                                                obj.getString("Industry"),
                                                obj.getString("latest"),
                                                obj.getString("latestCatergory"),
                                                obj.getString("keyName"),
                                                obj.getString("pathName"),
                                                obj.getString("driveImageUrlHorizontal"),
                                                obj.getString("driveImageUrlVertical")
                                        ));
                                    } catch (NullPointerException | JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    final SharedPreferences.Editor editor = detailActivity.this.getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(allMovies);
                                    String searchNameJsonData = gson.toJson(searchNameData);
                                    editor.putString("AllListData", json);
                                    editor.putString("searchNameList", searchNameJsonData);
                                    editor.apply();
                                    webDetailActivity.MovieDataOnlineLoadFirstTime = false;
                                    if (loadDataTimer != null) {
                                        loadDataTimer.cancel();
                                    }
                                    refreshLayout.setRefreshing(false);
                                    recommendedList();
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                } catch (com.google.gson.JsonSyntaxException e) {
                                    e.printStackTrace();
                                }
                            } catch (org.json.JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser lg = new loginUser();
            lg.execute("getAllMovieData");
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a spotlight over the download icon until the user taps the target, which stores false
     * under "movieDownloadTarget". The overlay cannot be dismissed any other way.
     */
    private void firstTimeShowTapTarget(){
        final SharedPreferences sharedPref = getSharedPreferences("AllValues", MODE_PRIVATE);
        Boolean firstTime = sharedPref.getBoolean("movieDownloadTarget", true);
        if (firstTime) {
            TapTargetView.showFor(this,
                    TapTarget.forView(findViewById(R.id.downloadIcon),
                            "Download", "One Click to Download Any Movies & WebSeries")
                            .outerCircleColor(R.color.colorPrimaryDark)
                            .outerCircleAlpha(0.96f)
                            .targetCircleColor(R.color.white_light)
                            .titleTextSize(25)
                            .titleTextColor(R.color.white_light)
                            .descriptionTextSize(18)
                            .descriptionTextColor(R.color.light_gray)
                            .textColor(R.color.white_light)
                            .textTypeface(Typeface.SANS_SERIF)
                            .dimColor(R.color.colorPrimaryDark)
                            .drawShadow(true)
                            .cancelable(false)
                            .tintTarget(true)
                            .transparentTarget(false)
                            .targetRadius(60),
                    new TapTargetView.Listener() {
                        boolean doubleTapFlag = true;
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean("movieDownloadTarget", false);
                            editor.apply();
                        }
                    });
        }
    }

    /**
     * Capitalises the first letter of each space-separated word and lower-cases the rest, so
     * "hello WORLD" becomes "Hello World". An empty input returns "".
     */
    private String firstLetterCaps(String data) {
        String firstLetters = "";
        String[] words = data.split(" ");
        StringBuilder sb = new StringBuilder();
        if (words[0].length() > 0) {
            sb.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());
            for (int i = 1; i < words.length; i++)
                sb.append(" " + Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());
            firstLetters = sb.toString();
        }
        return firstLetters;
    }

    /**
     * Converts a fixed 500 dp to pixels using the system display density, truncating toward zero.
     * At density 3.0 this gives 1500 px.
     */
    private int dpToPx(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = 500 * metrics.density;
        return (int)px;
    }
    /**
     * Divides by the system density and truncates, so 301 px at density 2.0 gives 150 dp.
     */
    private int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) ((px / displayMetrics.density));
        return dp;
    }

    /**
     * Downloads a bitmap from the first URL on a background thread and shows it blurred in the
     * given BlurImageView. Any exception leaves the bitmap null, and the view is not touched.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        BlurImageView bmImage;

        public DownloadImageTask(BlurImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try {
                InputStream in = new java.net.URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                try {
                    bmImage.setImageBitmap(result);
                    // The blur radius of 2 is applied after the bitmap is set, so the effect uses
                    // the new image.
                    bmImage.setBlur(2);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
