/*
 * Plays one video, given by URL in the intent extras, in a full-screen ExoPlayer and surrounds it
 * with ads and record keeping. Start-up shows a progress dialog and tries a pre-roll ad along a
 * chain: an AdMob rewarded ad, then an AdMob interstitial, then a Facebook interstitial. Playback
 * starts through playVideoIfAdNotShow when that ad closes or fails, or when a 15-second timer runs
 * out. On the first ready state, addTimer stores random mid-roll times in preferences, and a
 * one-second Handler ticker compares the position against them to load another ad after a
 * six-second countdown. Back writes a recently-watched entry with the position to Firebase, and
 * player errors are posted to a server script. Flags such as betweenAdShow and videoShowOrNot are
 * shared by the ad callbacks and the player listener and decide whether a closing ad starts or
 * resumes playback.
 */
package belravo.infotech.ringas.movies.player;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;

import javax.mail.AuthenticationFailedException;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.networkError;
import belravo.infotech.ringas.splashActivity;

/**
 * The activity owns the player and every ad object. It is also the PlaybackPreparer and the AdMob
 * rewarded-video listener, so the rewarded callbacks near the end of the class take part in both
 * the pre-roll and the mid-roll flow.
 */
public class VideoPlayer extends AppCompatActivity implements PlaybackPreparer, RewardedVideoAdListener {
    /**
     * One bandwidth meter is shared by every instance and fed to the adaptive track selection
     * factory when initializePlayer builds a player.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * initializePlayer reads this extra with SIMPLE_VIDEO as its default, but getMediaSource
     * ignores the value, so every type builds the same extractor source from url.
     */
    public static final String VIDEO_TYPE = "video_type";
    public static final int SIMPLE_VIDEO = 101;
    private SimpleExoPlayer player;
    private SimpleExoPlayerView playerView;
    private RelativeLayout toolBar;
    /**
     * The network checker is started in onStart; its dialog is dismissed in onPause and the
     * checker is torn down in onStop.
     */
    private networkError internetCheck = new networkError();
    /**
     * firstTimeVideoPlayOrNot stays true until initializePlayer first runs, so onStart and
     * onResume cannot start playback before the pre-roll flow does. videoShowOrNot turns true once
     * playback is requested, so later ad-closed callbacks do not start it again. betweenAdShow
     * switches the ad callbacks from pre-roll to mid-roll behaviour. The banner flag is true only
     * while a mid-roll countdown runs.
     */
    private boolean firstTimeCall = true, firstTimeVideoPlayOrNot = true,
            videoShowOrNot = false, betweenAdShow = false, betweenAdShowOrNotForBannerAdFlag = false;
    private InterstitialAd FirstInterstitialAd;
    private ProgressDialog progressDialog;
    private CountDownTimer countDownTimer;
    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Holds one entry per stored mid-roll time and is set true once that time has triggered an ad
     * load, so each time fires once per schedule. generateRandomTime rebuilds it together with the
     * times.
     */
    private boolean[] checkAdShowArray;
    /**
     * releasePlayer saves the position here in milliseconds, and initializePlayer's
     * existing-player branch seeks back to it.
     */
    private long playbackPosition;
    /**
     * The static copy of the "flag" extra. A value of 1 makes onBackPressed open playerActivity
     * instead of simply going back.
     */
    private static int flag = 0;
    /**
     * True means no ticker is running. HandlerStop sets it and HandlerStart clears it.
     */
    private boolean handlerFlag = true;
    private String movieName, key, path, horizontalImage, verticalImage, driveHorizontalImage,
            driveVerticalImage, activity, catergory, latest, latestCatergory, currentTime,
            Industry, htmlFile, episode, rating;
    private ProgressBar bar;
    private CircularProgressBar progressBar;
    private TextView showAdText;
    private ImageView fullScreenImage, resizeScreenImage;
    private Handler handler;
    private Runnable runnable;
    /**
     * Static, so it outlives a single activity object. The first READY state sets it false after
     * scheduling ad times, and onDestroy sets it back to true for the next video.
     */
    private static boolean firstTimeCount = true;

    /**
     * The static video URL from the "url" extra. buildMediaSource, the recently-watched record and
     * both error reports read it.
     */
    private static String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen is requested before the layout is inflated, and system bars are hidden again
        // just below once the decor view exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.hplib_activity_video_player);
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        AudienceNetworkAds.isInAdsProcess(this);
        //View for Hide Status Bar and Navigation Bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Each extra has a string default, so the later equalsIgnoreCase calls have a value when a
        // key is absent. "latest" and "latestCatergory" default to "false", and "currentTime"
        // defaults to "0", which initializePlayer treats as no resume point. Without a bundle
        // these fields stay null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            try {
                url = b.getString("url", "");
                flag = b.getInt("flag", 0);
                movieName = b.getString("movieName", "");
                key = b.getString("key", "");
                path = b.getString("path", "");
                episode = b.getString("episode", "");
                horizontalImage = b.getString("imageHorizontalPoster", "");
                verticalImage = b.getString("imageVericalPoster", "");
                driveHorizontalImage = b.getString("driveImageHorizontalPoster", "");
                driveVerticalImage = b.getString("driveImageVerticalPoster", "");
                catergory = b.getString("Catergory", "");
                activity = b.getString("activity", "");
                rating = b.getString("rating", "");
                Industry = b.getString("Industry", "");
                htmlFile = b.getString("htmlFile", "");
                latest = b.getString("latest", "false");
                latestCatergory = b.getString("latestCatergory", "false");
                currentTime = b.getString("currentTime", "0");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        try {
            mAdView = findViewById(R.id.adView);
            showAdText = findViewById(R.id.showAdText);
            showAdText.setVisibility(View.GONE);
            RelativeLayout relativeLayout = findViewById(R.id.resizeLayout);

            resizeScreenImage = findViewById(R.id.resizeScreenButton);
            fullScreenImage = findViewById(R.id.fullScreenButton);


            // Tapping the resize area toggles between fill mode, which stretches the picture over
            // the whole view, and fit mode, which keeps the video's aspect ratio. The icon that is
            // visible records the current mode.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resizeScreenImage.getVisibility() == View.VISIBLE) {
                        resizeScreenImage.setVisibility(View.GONE);
                        fullScreenImage.setVisibility(View.VISIBLE);
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                        Toast.makeText(VideoPlayer.this, "Zoom to Fill", Toast.LENGTH_LONG).show();
                    } else {
                        resizeScreenImage.setVisibility(View.VISIBLE);
                        fullScreenImage.setVisibility(View.GONE);
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        Toast.makeText(VideoPlayer.this, "Orginial", Toast.LENGTH_LONG).show();
                    }
                }
            });


            // The toolbar holding the title and back button starts hidden and is shown only while
            // the player controller is visible.
            toolBar = findViewById(R.id.toolBarLayout);
            toolBar.setVisibility(View.GONE);


            TextView movieNameText = findViewById(R.id.movieName);
            try {
                if (movieName != null) {
                    // A movie name of "false" gives an empty title. Names longer than 85
                    // characters are cut to their first 80 characters plus "....", so a
                    // 100-character name shows as 84 characters, while names of 81 to 85
                    // characters stay whole.
                    if (movieName.equalsIgnoreCase("false")) {
                        movieNameText.setText("");
                    } else {
                        String title = movieName;
                        if (title.length() > 85) {
                            String shortTitle = "";
                            for (int i = 0; i < 80; i++) {
                                shortTitle = shortTitle + title.charAt(i);
                            }
                            title = shortTitle + "....";
                        }
                        movieNameText.setText(title);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            RelativeLayout backButton = findViewById(R.id.backButton);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // This is the circular countdown for mid-roll ads. Its maximum of 6 matches the
            // six-second timers, whose ticks set the progress to the seconds that remain.
            progressBar = findViewById(R.id.progress_bar);
            progressBar.setProgress(0f);
            progressBar.setMaximum(6f);
            progressBar.setVisibility(View.GONE);


            // The dialog stays up until a pre-roll ad opens, playback starts or the 15-second
            // timer fires. Touching outside it does not dismiss it.
            progressDialog = new ProgressDialog(VideoPlayer.this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Please Wait Video Fetching...");
            progressDialog.show();

            bar = findViewById(R.id.progressBar);
            // Tints the buffering spinner. The player listener shows it in STATE_BUFFERING and
            // hides it in READY and ENDED.
            bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
            playerView = findViewById(R.id.player_view);

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Showing the controller leaves full screen and shows the toolbar; hiding it restores full
        // screen and hides the system bars again. When hasNavigationBar returns null, unboxing it
        // in the if throws, the inner catch logs it, and the bars are left as they are.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                try {
                    if (visibility == View.VISIBLE) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        toolBar.setVisibility(View.VISIBLE);
                    } else {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        toolBar.setVisibility(View.GONE);
                        //View for Hide Status Bar and Navigation Bar
                        try {
                            if (hasNavigationBar()) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });

        // Counts plays in "howManyTimePlayVideoCount". ShareBoxShowRandomNumberFunction, called at
        // the end of onCreate, compares this count against a random threshold.
        SharedPreferences chkSharedPreferences = VideoPlayer.this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = chkSharedPreferences.edit();
        int playVideoCount = chkSharedPreferences.getInt("howManyTimePlayVideoCount", 0);
        ++playVideoCount;
        editor.putBoolean("playVideoFirstTime", true);
        editor.putInt("howManyTimePlayVideoCount", playVideoCount);
        editor.apply();

        // The Facebook interstitial is created here but loaded only when the AdMob interstitial
        // fails to load or when timeStart asks for it.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");

        // Ad unit IDs are cached in preferences by getAdmobId. Without a cached interstitial ID
        // nothing loads now: getAdmobId fetches the IDs from Firebase and creates the ads in its
        // callback.
        String admobinterstitialId = chkSharedPreferences.getString("admobinterstitialId", null);
        String admobvideoId = chkSharedPreferences.getString("admobvideoId", "");

        if (admobinterstitialId != null) {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            // Loading the rewarded ad starts the pre-roll chain. A loaded ad is shown at once; a
            // failed load loads the AdMob interstitial, and its failure loads the Facebook one.
            mRewardedVideoAd.loadAd(admobvideoId, new AdRequest.Builder().build());
            FirstInterstitialAd = new InterstitialAd(this);
            FirstInterstitialAd.setAdUnitId(admobinterstitialId);
        } else {
            getAdmobId();
        }

        // Start the video anyway if no ad has shown within 15 seconds
        countDownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            // If no ad has opened by now, any ad that loaded but was not shown is destroyed so it
            // cannot appear later, and the video starts.
            public void onFinish() {
                progressDialog.cancel();
                if (mRewardedVideoAd != null) {
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.destroy();
                    }
                }
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.destroy();
                    }
                }
                playVideoIfAdNotShow();
            }
        }.start();

        // Ad listeners are attached only after the ad objects above exist. FirstadManage skips any
        // object that is still null at this point.
        ShareBoxShowRandomNumberFunction();
        FirstadManage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(VideoPlayer.this);
        // Above API 23 the player is resumed in onStart and paused in onStop, because an activity
        // in multi-window can be visible without being resumed. On older levels the same happens
        // in onResume and onPause. Neither path runs until initializePlayer has been called once.
        if (!firstTimeVideoPlayOrNot && (Util.SDK_INT > Build.VERSION_CODES.M)) {
            initializePlayer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop cancelled the 15-second fallback; start it again while playback has not begun.
        if (!videoShowOrNot) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstTimeVideoPlayOrNot && (Util.SDK_INT <= Build.VERSION_CODES.M)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is destroyed and hidden on pause. onPlayerStateChanged shows and reloads it
        // when playback later pauses.
        internetCheck.cancelDailogBox();
        if (mAdView != null) {
            mAdView.destroy();
            mAdView.setVisibility(View.GONE);
        }
        // On API 23 and below, pausing happens here to mirror onResume, and the mid-roll ticker
        // stops with it.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
            HandlerStop();
        }
    }

    @Override
    public void onBackPressed() {
        // The recently-watched record is written first, while the player can still report its
        // position. With flag 1, back opens playerActivity with FLAG_ACTIVITY_CLEAR_TOP, which
        // closes activities above an existing instance of it, and this activity finishes.
        recentListAdd();
        if (flag == 1) {
            Intent intent = new Intent(this, playerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // releasePlayer only pauses and stores the position, so onStart can resume the same
        // player. Stopping the ticker keeps ad times from being checked while stopped. Cancelling
        // the 15-second timer pairs with onRestart, which starts it again if the video has not
        // begun.
        internetCheck.ondestory(VideoPlayer.this);
        try {
            super.onStop();
            if (Util.SDK_INT > Build.VERSION_CODES.M) {
                releasePlayer();
            }
            HandlerStop();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            try {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Final teardown: the player is released and nulled only here. firstTimeCount is reset so
        // the next VideoPlayer schedules mid-roll times again on its first READY state.
        super.onDestroy();
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
        }
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            firstTimeCount = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (player != null) {
                player.release();
                player = null;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the system window manager, through reflection on hidden classes (ServiceManager's
     * "window" service and IWindowManager.Stub.asInterface), whether the device has a navigation
     * bar. Any reflective failure is logged and yields null rather than false.
     */
    public static Boolean hasNavigationBar() {
        try {
            @SuppressWarnings("TryWithIdenticalCatches") @SuppressLint("PrivateApi") Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            Method getService = serviceManagerClass.getMethod("getService", String.class);
            @SuppressLint("PrivateApi") Class<?> iWindowManagerStubClass = Class.forName("android.view.IWindowManager$Stub");
            Method asInterface = iWindowManagerStubClass.getMethod("asInterface", IBinder.class);
            Object serviceManager = getService.invoke(serviceManagerClass, "window");
            Object iWindowManager = asInterface.invoke(iWindowManagerStubClass, serviceManager);
            Method hasNavigationBar = iWindowManager.getClass().getMethod("hasNavigationBar");
            return (Boolean) hasNavigationBar.invoke(iWindowManager);
        } catch (ClassNotFoundException | ClassCastException | NoSuchMethodException |
                SecurityException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException e) {
            Log.w("YOUR_TAG_HERE", "Couldn't determine whether the device has a navigation bar", e);
            return null;
        }
    }

    /**
     * Reads the ad unit IDs once from Firebase. The base URL is the cached "mixData" preference,
     * so before GetWebSeriesPath has stored it nothing is fetched and the AdMob objects stay null.
     */
    private void getAdmobId() {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String mixData = "false";
        try {
            mixData = getSharedPreferences("AllValues", Context.MODE_PRIVATE).getString("mixData", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (!(mixData.equalsIgnoreCase("false"))) {
            Firebase mRef = new Firebase(mixData + "ringasadmob");
            mRef.keepSynced(true);
            mRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Removing the listener inside its first callback makes this a one-shot read
                    // rather than a live subscription.
                    mRef.removeEventListener(this);
                    try {
                        // A missing child makes getValue() return null, so toString throws. The
                        // catch then skips both storing the IDs and creating the ads.
                        String interstitialId = dataSnapshot.child("interstitialld").getValue().toString();
                        String videoId = dataSnapshot.child("videold").getValue().toString();
                        String appodealId = dataSnapshot.child("appodealld").getValue().toString();
                        String bannerid = dataSnapshot.child("bannerid").getValue().toString();
                        String nativeid = dataSnapshot.child("nativeid").getValue().toString();
                        String urlPath = dataSnapshot.child("urlPath").getValue().toString();
                        String databaseUse = dataSnapshot.child("databaseUse").getValue().toString();
                        SharedPreferences preferences = Objects.requireNonNull(VideoPlayer.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("admobinterstitialId", interstitialId);
                        editor.putString("admobvideoId", videoId);
                        editor.putString("appodealld", appodealId);
                        editor.putString("bannerId", bannerid);
                        editor.putString("nativeId", nativeid);
                        editor.putString("urlPath", urlPath);
                        editor.putString("databaseUseOrNot", databaseUse);
                        editor.apply();
                        // The banner ID is also published through splashActivity's static field,
                        // besides the "bannerId" preference.
                        splashActivity.ADMOB_BANNER_ID = bannerid;


                        // Same setup as onCreate's cached-ID branch, now using the freshly fetched
                        // IDs.
                        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(VideoPlayer.this);
                        mRewardedVideoAd.setRewardedVideoAdListener(VideoPlayer.this);
                        mRewardedVideoAd.loadAd(videoId, new AdRequest.Builder().build());
                        FirstInterstitialAd = new InterstitialAd(VideoPlayer.this);
                        FirstInterstitialAd.setAdUnitId(interstitialId);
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

    /**
     * Writes a "recently watched" entry, including the current and total position, under
     * ringasRecentWatch/<referNumber>. If the database root is not cached yet, it fetches it first,
     * and GetWebSeriesPath calls this method again once the root is stored.
     */
    private void recentListAdd() {
        // A category of "false", in any case, is recorded as "webSeries". Otherwise an industry of
        // "short movie" sets the category to "short movie". A "false" latest value is replaced by
        // the episode extra.
        String referNumber;
        if (catergory.equalsIgnoreCase("FALSE") && catergory.equalsIgnoreCase("FALSE")) {
            catergory = "webSeries";
        } else if (catergory.equalsIgnoreCase("FALSE") && Industry.equalsIgnoreCase("webSeries")) {
            catergory = "webSeries";
        } else if (Industry.equalsIgnoreCase("short movie")) {
            catergory = "short movie";
        }
        if (latest.equalsIgnoreCase("FALSE")) {
            latest = episode;
        }
        boolean dataInsert = false;
        String databaseUrl = "false";
        SharedPreferences preferences = VideoPlayer.this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        // The refer number has a fixed default and keys this user's list under ringasRecentWatch.
        referNumber = preferences.getString("myRefer", "PRI98036");

        try {
            // The "recent" preference holds the database root. When it is not cached,
            // GetWebSeriesPath fetches it and calls recentListAdd again when it arrives; this call
            // still builds the map but writes nothing, because dataInsert stays false.
            databaseUrl = preferences.getString("recent", "false");
            if (databaseUrl.equalsIgnoreCase("false")) {
                GetWebSeriesPath();
            } else {
                dataInsert = true;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            dataInsert = true;
        }
        // Positions are stored as millisecond strings. "0" stands for no player, or for a position
        // or duration that is not yet known; ExoPlayer reports an unknown duration as a negative
        // constant, which fails the > 0 test.
        String currentTime = "0";
        if (player != null) {
            if (player.getCurrentPosition() > 0L) {
                currentTime = String.valueOf(player.getCurrentPosition());
            }
        }
        String totalTime = "0";
        if (player != null) {
            if (player.getDuration() > 0L) {
                totalTime = String.valueOf(player.getDuration());
            }
        }
        Map<String, String> storeVideoLink = new HashMap<>();
        storeVideoLink.put("referNo", referNumber);
        storeVideoLink.put("ImageUrlHorizontal", horizontalImage);
        storeVideoLink.put("ImageUrlVertical", verticalImage);
        storeVideoLink.put("driveImageUrlHorizontal", driveHorizontalImage);
        storeVideoLink.put("driveImageUrlVertical", driveVerticalImage);
        storeVideoLink.put("Industry", Industry);
        storeVideoLink.put("activity", activity);
        storeVideoLink.put("catergory", catergory);
        storeVideoLink.put("htmlFile", htmlFile);
        storeVideoLink.put("keyName", key);
        storeVideoLink.put("latest", latest);
        storeVideoLink.put("latestCatergory", latestCatergory);
        storeVideoLink.put("movieName", movieName);
        storeVideoLink.put("path", path);
        storeVideoLink.put("rating", rating);
        storeVideoLink.put("videoUrl", url);
        storeVideoLink.put("videoUrlSecond", "FALSE");
        storeVideoLink.put("downloadUrlOne", "FALSE");
        storeVideoLink.put("downloadUrlSecond", "FALSE");
        storeVideoLink.put("directOne", "FALSE");
        storeVideoLink.put("directSecond", "FALSE");
        // Uses the same "currentTime" name as the intent extra from which initializePlayer resumes
        // playback.
        storeVideoLink.put("currentTime", currentTime);
        storeVideoLink.put("totalTime", totalTime);
        if (dataInsert && !(databaseUrl.equalsIgnoreCase("false"))) {
            // The stored path ends with '/', which the database URL must not have
            StringBuilder sb = new StringBuilder(databaseUrl);
            sb.deleteCharAt(databaseUrl.length() - 1);
            DatabaseReference reference = FirebaseDatabase.getInstance(sb.toString()).getReference();
            // push() creates a unique, time-ordered key on the client, so each back press adds a
            // new entry instead of replacing an older one.
            String pushKey = reference.push().getKey();
            if (pushKey != null) {
                // The success and failure listeners are empty, so the result of the write is not
                // acted on.
                reference.child("ringasRecentWatch").child(referNumber).child(pushKey).setValue(storeVideoLink).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
            }
        }
    }

    /**
     * Fetches the app's path settings from a fixed Firebase location and caches them in
     * preferences. They include "recent", used by recentListAdd and ErrorVideoSaveInDatabase, and
     * "mixData", used by getAdmobId. The listener is never removed, so each later change to that
     * node runs onDataChange again, and with it recentListAdd.
     */
    private void GetWebSeriesPath() {
        try {
            Firebase.setAndroidContext(VideoPlayer.this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Firebase mRef = new Firebase("https://app-database.example/" + "path");
        mRef.keepSynced(true);
        mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    SharedPreferences preferences = VideoPlayer.this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // A missing child throws before apply(), so none of the values from this
                    // snapshot are stored.
                    String webSeriesPath = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recent = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String shareLink = dataSnapshot.child("shareLink").getValue().toString();
                    String driveImageShowOrNot = dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeriesPath);
                    editor.putString("all", all);
                    editor.putString("recent", recent);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("shareLink", shareLink);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Runs after the catch whether or not the values were stored.
                recentListAdd();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Attaches listeners to the ad objects that exist at this point. In the Facebook and rewarded
     * handlers, a pre-roll ad that loads is shown at once, while a mid-roll load (betweenAdShow)
     * pauses the video and ticker, runs a six-second countdown and then shows the ad. For all
     * three ad types, opening a pre-roll ad cancels the fallback timer and dialog. Closing an ad
     * resumes the video after a mid-roll, or starts it after a pre-roll if it has not started yet.
     */
    private void FirstadManage() {
        if (FirstInterstitialAd != null) {
            try {
                FirstInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        FirstInterstitialAd.show();
                        // For a mid-roll, pause the video and the ad-time ticker, then run the
                        // countdown. Setting the banner flag keeps onPlayerStateChanged from
                        // showing the banner while the video is paused for it.
                        if (betweenAdShow) {
                            betweenAdShowOrNotForBannerAdFlag = true;
                            if (player != null) {
                                player.setPlayWhenReady(false);
                            }
                            HandlerStop();
                            progressBar.setVisibility(View.VISIBLE);
                            showAdText.setVisibility(View.VISIBLE);
                            // Each 100 ms tick sets progress to the seconds that remain, so 4300
                            // ms left gives 4.3 on the 0 to 6 bar and the ring drains from full.
                            // The finish sets 1 before hiding it.
                            new CountDownTimer(6000, 100) {
                                public void onTick(long millisUntilFinished) {
                                    progressBar.setProgress(millisUntilFinished / 1000f);
                                }

                                public void onFinish() {
                                    progressBar.setProgress(1f);
                                    progressBar.setVisibility(View.GONE);
                                    showAdText.setVisibility(View.GONE);
                                    FirstInterstitialAd.show();
                                    betweenAdShowOrNotForBannerAdFlag = false;
                                }
                            }.start();
                        } else {
                            FirstInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        try {
                            if (interstitialAd != null) {
                                interstitialAd.loadAd();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        // Only a pre-roll ad cancels the fallback timer and dialog. By the time a
                        // mid-roll ad appears, both are already gone.
                        if (!betweenAdShow) {
                            try {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                if (progressDialog != null) {
                                    progressDialog.cancel();
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClosed() {
                        // After a mid-roll, playback and the ticker resume. After a pre-roll, the
                        // video starts unless the timer or another callback has already started
                        // it.
                        if (betweenAdShow) {
                            if (player != null) {
                                player.setPlayWhenReady(true);
                            }
                            HandlerStart();
                        } else if (!videoShowOrNot) {
                            playVideoIfAdNotShow();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (interstitialAd != null) {
            // Facebook's displayed and dismissed events match AdMob's opened and closed. onError
            // is handled like a dismissal, so the video still resumes or starts when no ad can be
            // shown.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    if (!betweenAdShow) {
                        try {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            if (progressDialog != null) {
                                progressDialog.cancel();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (betweenAdShow) {
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        HandlerStart();
                    } else if (!videoShowOrNot) {
                        playVideoIfAdNotShow();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (betweenAdShow) {
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        HandlerStart();
                    } else if (!videoShowOrNot) {
                        playVideoIfAdNotShow();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Mid-roll handling matches the rewarded ad: pause, countdown, then show. Both
                    // show calls are wrapped so that an IllegalStateException from show() is only
                    // logged.
                    if (betweenAdShow) {
                        betweenAdShowOrNotForBannerAdFlag = true;
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        HandlerStop();
                        progressBar.setVisibility(View.VISIBLE);
                        showAdText.setVisibility(View.VISIBLE);
                        new CountDownTimer(6000, 100) {
                            public void onTick(long millisUntilFinished) {
                                progressBar.setProgress(millisUntilFinished / 1000f);
                            }

                            public void onFinish() {
                                progressBar.setProgress(1f);
                                progressBar.setVisibility(View.GONE);
                                showAdText.setVisibility(View.GONE);
                                try {
                                    if (interstitialAd != null) {
                                        interstitialAd.show();
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                                betweenAdShowOrNotForBannerAdFlag = false;
                            }
                        }.start();
                    } else {
                        try {
                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }

        if (mAdView != null) {
            // Only closing the banner does anything here: it destroys and hides it.
            // onPlayerStateChanged loads it whenever playback pauses outside a mid-roll countdown.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    if (mAdView != null) {
                        mAdView.destroy();
                        mAdView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClicked() {
                }
            });
        }
    }

    /**
     * The single entry point for starting the video after the pre-roll phase, called from
     * ad-closed and ad-error callbacks and from the 15-second timer. Setting videoShowOrNot first
     * keeps later close callbacks from calling it again. Cancelling the timer stops it from making
     * a second start.
     */
    private void playVideoIfAdNotShow() {
        videoShowOrNot = true;
        try {
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        initializePlayer();
    }

    /**
     * Required by PlaybackPreparer and left empty; initializePlayer prepares the player directly.
     */
    @Override
    public void preparePlayback() {
    }

    /**
     * Builds the player on the first call and prepares the media at url. Later calls, made while
     * the player exists, only seek back to playbackPosition and resume. Clearing
     * firstTimeVideoPlayOrNot lets the lifecycle callbacks call this from then on.
     */
    private void initializePlayer() {

        firstTimeVideoPlayOrNot = false;
        if (player == null) {
            AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            player = ExoPlayerFactory.newSimpleInstance(
                    new DefaultRenderersFactory(this),
                    new DefaultTrackSelector(adaptiveTrackSelectionFactory), new DefaultLoadControl());
            Intent intent = getIntent();
            MediaSource mediaSource = getMediaSource(intent.getIntExtra(VIDEO_TYPE, SIMPLE_VIDEO));
            if (mediaSource != null) {
                // "0" means no resume point, so playback seeks to playbackPosition, which is 0 on
                // the first build. Otherwise the extra is parsed as milliseconds, so "125000"
                // starts at 2:05. A value that parses to zero or less leaves the new player
                // unprepared.
                if (currentTime.equalsIgnoreCase("0")) {
                    long duration = player.getDuration();
                    player.prepare(mediaSource, true, false);
                    // Each new player gets its own event listener, which schedules the mid-roll
                    // times on its first READY state.
                    player.addListener(new PlayerEventListener());
                    playerView.setPlayer(player);
                    playerView.setHorizontalFadingEdgeEnabled(true);
                    playerView.setHorizontalScrollBarEnabled(true);
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    player.seekTo(playbackPosition);
                    player.setPlayWhenReady(true);
                } else {
                    // Resume from the saved position
                    long savedPosition = Long.parseLong(currentTime);
                    if (savedPosition > 0) {
                        long duration = player.getDuration();
                        player.prepare(mediaSource, true, false);
                        player.addListener(new PlayerEventListener());
                        playerView.setPlayer(player);
                        playerView.setHorizontalFadingEdgeEnabled(true);
                        playerView.setHorizontalScrollBarEnabled(true);
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        player.seekTo(savedPosition);
                        player.setPlayWhenReady(true);
                    }
                }
            } else {
                Toast.makeText(VideoPlayer.this, "Something Wrong please try again Later", Toast.LENGTH_LONG).show();
            }
        } else {
            player.seekTo(playbackPosition);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Pauses instead of releasing, keeping the player so that initializePlayer's existing-player
     * branch resumes from the saved position. The full release happens in onDestroy.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * After 20 seconds this switches to mid-roll mode and loads the Facebook interstitial. That
     * ad's onAdLoaded then runs the six-second countdown before showing it.
     */
    private void timeStart() {
        new CountDownTimer(20000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                betweenAdShow = true;
                try {
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Splits the span (end - startTime) into numTimes equal slots and picks one random time in each slot.
     *
     * @param numTimes  - The number of times to generate
     * @param end       - end range time
     * @param startTime - time subtracted from the end of the range
     * @return Array with numTimes random times, each in its own slot of [0, end - startTime)
     */

    private long[] generateRandomTime(long numTimes, long end, long startTime) {
        long span;
        long[] arr = new long[(int) numTimes];
        span = end - startTime;
        // The shown flags are reset to all false here, so they always match the times that were
        // just generated.
        checkAdShowArray = new boolean[arr.length];
        for (int j = 0; j < checkAdShowArray.length; j++) {
            checkAdShowArray[j] = false;
        }
        // Uses float division. A span of 2,100,000 ms with numTimes 2 gives a step of 1,050,000:
        // the first time falls in [0, 1,050,000] and the second in [1,050,000, 2,100,000].
        double step = (float) span / (float) numTimes;
        Random r = new Random();
        for (int i = 0; i < arr.length; i++) {
            arr[i] = (int) Math.round((step * i) + (step * r.nextDouble()));
        }
        return arr;
    }

    /**
     * Picks the number of mid-rolls from the duration in milliseconds. Over 10 and up to 30
     * minutes gives one ad within the first (duration minus 2 minutes); up to 60 gives two within
     * (duration minus 10); up to 120 gives three within (duration minus 12); longer gives four
     * within (duration minus 20). For example, a 45-minute video (2,700,000 ms) spreads two ads
     * over 2,100,000 ms, one in each half.
     */
    private void addTimer(long time) {
        SharedPreferences sharedPreferences;
        // Ten minutes or less, or an unknown duration: no mid-video ad times.
        long[] adTimes = new long[0];
        if (time > 600000 && time <= 1800000) {
            adTimes = generateRandomTime(1, time, 120000);
        } else if (time > 1800000 && time <= 3600000) {
            adTimes = generateRandomTime(2, time, 600000);
        } else if (time > 3600000 && time <= 7200000) {
            adTimes = generateRandomTime(3, time, 720000);
        } else if (time > 7200000) {
            adTimes = generateRandomTime(4, time, 1200000);
        }
        // The times are saved in "randomTimeSave" as array_size plus randomTime_0 and onward. Each
        // call overwrites the count, so showAdFunction reads only the current schedule even when
        // keys from a longer one remain.
        try {
            sharedPreferences = getSharedPreferences("randomTimeSave", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("array_size", adTimes.length);
            for (int i = 0; i < adTimes.length; i++) {
                editor.putLong("randomTime_" + i, adTimes[i]);
            }
            editor.apply();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called every second with the position in milliseconds. Each stored time at or before that
     * position that has not fired yet is marked, switches to mid-roll mode and loads the rewarded
     * ad, whose loaded callback pauses and shows it. With times of 700,000 and 1,500,000, the
     * first fires at the first tick past 700,000. A seek past both times fires both in one tick.
     * With a size of 0 the loop never runs.
     */
    private void showAdFunction(long currentPosition) {
        SharedPreferences sharedPreferences;
        try {
            sharedPreferences = getSharedPreferences("randomTimeSave", Context.MODE_PRIVATE);
            int size = sharedPreferences.getInt("array_size", 0);
            long[] arr = new long[size];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = sharedPreferences.getLong("randomTime_" + i, -1);
                // A stored value of -1 is the getLong default for a missing key and never triggers
                // an ad.
                if (arr[i] != -1 && currentPosition >= arr[i] && !checkAdShowArray[i]) {
                    checkAdShowArray[i] = true;
                    betweenAdShow = true;
                    String admobvideoId;
                    try {
                        admobvideoId = getSharedPreferences("AllValues", Context.MODE_PRIVATE).getString("admobvideoId", "");
                        if (mRewardedVideoAd != null) {
                            mRewardedVideoAd.loadAd(admobvideoId, new AdRequest.Builder().build());
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * handlerFlag true means no ticking runnable. onPlayerStateChanged checks it before starting a
     * new one, so two tickers do not run at once.
     */
    private void HandlerStop() {
        // removeCallbacks drops the pending tick. The second call passes the runnable as a message
        // token.
        handlerFlag = true;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(runnable);
        }
    }

    /**
     * Creates a Handler on the calling thread and a runnable that reposts itself. It runs at once
     * and then every 1000 ms until HandlerStop removes it. The handler and runnable fields are
     * replaced on every call.
     */
    private void HandlerStart() {
        handlerFlag = false;
        handler = new Handler();
        // Checks every second whether a scheduled ad time has been reached
        runnable = new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    showAdFunction(player.getCurrentPosition());
                }
                handler.postDelayed(runnable, 1000);
            }
        };

        handler.postDelayed(runnable, 0);
    }

    /**
     * Most of its callbacks only log. onPlayerStateChanged drives the ticker, the banner and the
     * buffering spinner, and onPlayerError reports failures.
     */
    private class PlayerEventListener implements Player.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Log.i("PlayerEvents", "onTimelineChanged");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Log.i("PlayerEvents", "onTracksChanged");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Log.i("PlayerEvents", "onLoadingChanged :: " + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // While playing, the ticker is started again unless the first READY state has not
            // happened yet or a ticker is already running, and a visible banner is destroyed
            // unless a mid-roll countdown is running. When paused, the ticker stops, and outside a
            // countdown a hidden banner is shown and a new banner is requested.
            if (playWhenReady) {
                if (!firstTimeCount) {
                    if (handlerFlag) {
                        HandlerStart();
                    }
                }
                if (mAdView.isShown()) {
                    if (!betweenAdShowOrNotForBannerAdFlag) {
                        mAdView.destroy();
                        mAdView.setVisibility(View.GONE);
                    }
                }
            } else {
                HandlerStop();
                if (!mAdView.isShown()) {
                    if (!betweenAdShowOrNotForBannerAdFlag) {
                        mAdView.setVisibility(View.VISIBLE);
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
            switch (playbackState) {
                case Player.STATE_IDLE:
                    Log.i("PlayerEvents", "idel");
                    break;
                case Player.STATE_BUFFERING:
                    Log.i("PlayerEvents", "buffering");
                    bar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    Log.i("PlayerEvents", "ready");
                    bar.setVisibility(View.GONE);
                    // On the first READY state of this video the duration is known, so the
                    // mid-roll times are scheduled once and the ticker starts. An unknown duration
                    // is negative and falls into addTimer's no-ads case.
                    if (firstTimeCount) {
                        firstTimeCount = false;
                        if (player != null) {
                            long duration = player.getDuration();
                            addTimer(duration);
                        }
                        HandlerStart();
                    }
                    break;
                case Player.STATE_ENDED:
                    Log.i("PlayerEvents", "ended");
                    bar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Log.i("PlayerEvents", "onRepeatModeChanged");
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Log.i("PlayerEvents", "onShuffleModeEnabledChanged");
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            firstTimeCall = false;
            try {
                Toast.makeText(VideoPlayer.this, "Video Not Supported Please Download the Video", Toast.LENGTH_LONG).show();
                // The message reported depends on the error type: the source exception's message
                // for TYPE_SOURCE, the cause's message for renderer and unexpected errors, and
                // "UnKnown Type" otherwise. Each is posted through ErrorVideoSaveInOwnDatabase.
                switch (error.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        ErrorVideoSaveInOwnDatabase(error.getSourceException().getMessage());
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        ErrorVideoSaveInOwnDatabase(error.getCause().getMessage());
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        ErrorVideoSaveInOwnDatabase(error.getCause().getMessage());
                        break;
                    default:
                        ErrorVideoSaveInOwnDatabase("UnKnown Type");
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.i("PlayerEvents", "onPositionDiscontinuity");
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Log.i("PlayerEvents", "onPlaybackParametersChanged");
        }

        @Override
        public void onSeekProcessed() {
            Log.i("PlayerEvents", "onSeekProcessed");
        }
    }


    /**
     * Records a playback error under videoErrorLink in the cached Firebase root. A new record is
     * pushed only if no existing child has the same code as htmlFile, and on success the same
     * fields are mailed as text. Without a cached root, GetWebSeriesPath is started and nothing is
     * written on this call. The value listener is never removed, so every later change to
     * videoErrorLink runs the check again.
     */
    private void ErrorVideoSaveInDatabase(String errorDetails) {
        boolean dataInsert = false;
        String databaseUrl = "false";
        SharedPreferences preferences = VideoPlayer.this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        Map<String, String> storeVideoLink = new HashMap<>();
        storeVideoLink.put("errorType", errorDetails);
        storeVideoLink.put("code", htmlFile);
        storeVideoLink.put("link", url);
        storeVideoLink.put("Name", movieName);
        storeVideoLink.put("Date", Date());

        String msg = "ErrorType : " + errorDetails + "\n" +
                "Code : " + htmlFile + "\n" +
                "Link : " + url + "\n" +
                "Name : " + movieName + "\n" +
                "Date : " + Date() + "\n";
        try {

            databaseUrl = preferences.getString("recent", "false");
            if (databaseUrl.equalsIgnoreCase("false")) {
                GetWebSeriesPath();
            } else {
                dataInsert = true;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            dataInsert = true;
        }
        if (dataInsert) {
            if (!(databaseUrl.equalsIgnoreCase("false"))) {
                Firebase mRef = new Firebase(databaseUrl + "videoErrorLink");
                mRef.keepSynced(true);
                String rootUrl = databaseUrl;
                mRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        try {
                            // Save only links whose code is not stored yet
                            boolean firstTimeSaveOrNot = true;
                            // Codes are compared without regard to case. A child without "code"
                            // throws in toString, and the catch then skips saving.
                            for (DataSnapshot child : dataSnapshot.getChildren()) {

                                String code = child.child("code").getValue().toString();
                                if (htmlFile.equalsIgnoreCase(code)) {
                                    firstTimeSaveOrNot = false;
                                    break;
                                }
                            }
                            if (firstTimeSaveOrNot) {
                                StringBuilder sb = new StringBuilder(rootUrl);
                                // Drops the trailing character of the stored root, as
                                // recentListAdd does, to form the database URL.
                                sb.deleteCharAt(rootUrl.length() - 1);
                                DatabaseReference reference = FirebaseDatabase.getInstance(sb.toString()).getReference();
                                String pushKey = reference.push().getKey();
                                if (pushKey != null) {
                                    reference.child("videoErrorLink").child(pushKey).setValue(storeVideoLink).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            sendMail(msg);
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                        }
                                    });
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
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
     * Posts the error to a server script at the cached urlPath plus "PhpFile/ErrorVideoSave.php",
     * from a background AsyncTask. Without a cached urlPath, nothing is sent. The response is read
     * and returned, but onPostExecute does nothing with it.
     */
    private void ErrorVideoSaveInOwnDatabase(String errorDetails) {
        try {
            class loginUser extends AsyncTask<String, Void, String> {
                String add_data_url, urlPath;
                SharedPreferences sharedPref = Objects.requireNonNull(VideoPlayer.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected void onPostExecute(String json) {
                }

                @Override
                protected String doInBackground(String... params) {
                    urlPath = sharedPref.getString("urlPath", "false");
                    // params[0] is the "ErrorVideo" string passed to execute below.
                    if ((params[0].equals("ErrorVideo")) && !(urlPath.equalsIgnoreCase("false"))) {
                        add_data_url = urlPath + "PhpFile/ErrorVideoSave.php";
                        try {
                            String codeKey = "Code";
                            String errorTypeKey = "ErrorType";
                            String linkKey = "Link";
                            String nameKey = "Name";
                            String dateKey = "Date";
                            URL url = new URL(add_data_url);
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // Builds an application/x-www-form-urlencoded body by URL-encoding
                            // each key and value as UTF-8 and joining the pairs with '&'. A null
                            // field, such as movieName when no extras came in, makes encode throw
                            // a NullPointerException, which the catch below logs before returning
                            // null.
                            String postData = URLEncoder.encode(codeKey, "UTF-8") + "=" + URLEncoder.encode(htmlFile, "UTF-8") + "&" +
                                    URLEncoder.encode(errorTypeKey, "UTF-8") + "=" + URLEncoder.encode(errorDetails, "UTF-8") + "&" +
                                    URLEncoder.encode(linkKey, "UTF-8") + "=" + URLEncoder.encode(VideoPlayer.url, "UTF-8") + "&" +
                                    URLEncoder.encode(nameKey, "UTF-8") + "=" + URLEncoder.encode(movieName, "UTF-8") + "&" +
                                    URLEncoder.encode(dateKey, "UTF-8") + "=" + URLEncoder.encode(Date(), "UTF-8");
                            bufferedWriter.write(postData);
                            bufferedWriter.flush();
                            bufferedWriter.close();
                            outputStream.close();
                            // Asking for the input stream sends the request and waits for the
                            // response. The response lines are joined without separators.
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
                        return null;
                    }
                    return null;
                }
            }
            new loginUser().execute("ErrorVideo");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends msg as a plain-text email over SMTP with SSL on port 465, from a background AsyncTask.
     * Failed authentication is only logged, while any other MessagingException is rethrown as a
     * RuntimeException on the background thread.
     */
    private void sendMail(String msg) {
        class sendemail extends AsyncTask<String, Integer, Integer> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Integer doInBackground(String... strings) {
                Properties props = new Properties();
                props.put("mail.smtp.host", "smtp.gmail.com");
                props.put("mail.smtp.socketFactory.port", "465");
                props.put("mail.smtp.socketFactory.class",
                        "javax.net.ssl.SSLSocketFactory");
                props.put("mail.smtp.auth", "true");
                props.put("mail.smtp.port", "465");

                // Session.getDefaultInstance keeps one session per process, so later calls get the
                // session built by the first call with its properties and authenticator.
                Session session = Session.getDefaultInstance(props,
                        new Authenticator() {
                            protected PasswordAuthentication getPasswordAuthentication() {
                                return new PasswordAuthentication("reports@mail.example", "YOUR_MAIL_PASSWORD");
                            }
                        });
                try {

                    Message mimeMessage = new MimeMessage(session);
                    mimeMessage.setFrom(new InternetAddress("player@mail.example"));
                    mimeMessage.setRecipients(Message.RecipientType.TO, InternetAddress.parse("support@mail.example"));
                    mimeMessage.setSubject("Video Error Link");
                    mimeMessage.setText(msg);
                    try {
                        Transport.send(mimeMessage);
                    } catch (AuthenticationFailedException e) {
                        e.printStackTrace();
                    }
                } catch (MessagingException e) {
                    throw new RuntimeException(e);
                }
                return 1;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
            }
        }
        new sendemail().execute();
    }

    @SuppressLint("SimpleDateFormat")
    private String Date() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }


    /**
     * The videoType argument is ignored, so the source is always built from the static url.
     */
    public MediaSource getMediaSource(int videoType) {
        return buildMediaSource(Uri.parse(url));
    }

    /**
     * Builds a single-file progressive source. DefaultDataSourceFactory reads http(s), file and
     * content URIs with a user agent built from "Lops", and the default extractors choose the
     * container format from the stream itself.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this,
                "Lops"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ExtractorMediaSource
                (uri, dataSourceFactory, extractorsFactory, null, null);
    }

    //SUBTITILE
    private MediaSource buildMergingMediaSource(Uri uri, Uri uriSub) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this,
                "ExoPlayerDemo"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        Format textformat = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, Format.NO_VALUE, "en");
        SingleSampleMediaSource sampleMediaSource = new SingleSampleMediaSource(uriSub, dataSourceFactory, textformat, C.TIME_UNSET);
        return new MergingMediaSource(mediaSource, sampleMediaSource);
    }


    /**
     * Keeps a random play-count threshold in "rNumber". When the threshold is 0 (never set), it
     * only picks one; otherwise, once the count kept by onCreate reaches the threshold, it picks a
     * new one, resets the count and clears "shareApkBox".
     */
    private void ShareBoxShowRandomNumberFunction() {
        SharedPreferences chkSharedPreferences = VideoPlayer.this.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = chkSharedPreferences.edit();

        int playVideoCount, threshold;
        threshold = chkSharedPreferences.getInt("rNumber", 0);
        playVideoCount = chkSharedPreferences.getInt("howManyTimePlayVideoCount", 0);

        if (threshold == 0) {
            Random r = new Random();
            // nextInt(6) returns 0 to 5, so n is 5 to 10.
            int n = r.nextInt(6) + 5;
            editor.putInt("rNumber", n);
            editor.apply();

        } else {
            // For example, with a threshold of 7, onCreate raises the count to 7 on the seventh
            // play, so this branch runs and counting starts again from 0.
            if (playVideoCount >= threshold) {
//                    Generating a random number between  "5"-"10" .
                Random r = new Random();
                int n = r.nextInt(6) + 5;
//                updating Number
                editor.putInt("rNumber", n);
//                Again renew the count for counting .
                editor.putInt("howManyTimePlayVideoCount", 0);
                editor.putBoolean("shareApkBox", false);
                editor.apply();

            }
        }


    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A mid-roll load, which always comes from showAdFunction, pauses the video and ticker and
        // counts down six seconds before showing. A pre-roll load is shown at once.
        if (betweenAdShow) {
            betweenAdShowOrNotForBannerAdFlag = true;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            HandlerStop();
            progressBar.setVisibility(View.VISIBLE);
            showAdText.setVisibility(View.VISIBLE);
            new CountDownTimer(6000, 100) {
                public void onTick(long millisUntilFinished) {
                    progressBar.setProgress(millisUntilFinished / 1000f);
                }

                public void onFinish() {
                    progressBar.setProgress(1f);
                    progressBar.setVisibility(View.GONE);
                    showAdText.setVisibility(View.GONE);
                    mRewardedVideoAd.show();
                    betweenAdShowOrNotForBannerAdFlag = false;
                }
            }.start();
        } else {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Only the pre-roll ad cancels the fallback timer and the dialog.
        if (!betweenAdShow) {
            try {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // After a mid-roll, playback and the ticker resume. After a pre-roll, the video starts
        // unless something already started it.
        if (betweenAdShow) {
            player.setPlayWhenReady(true);
            HandlerStart();
        } else if (!videoShowOrNot) {
            playVideoIfAdNotShow();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed rewarded ad falls back to the AdMob interstitial, whose own load failure moves
        // on to the Facebook interstitial.
        FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
