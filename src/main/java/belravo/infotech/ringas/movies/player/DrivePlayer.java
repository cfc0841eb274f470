/*
 * Opens a video URL in the Drive app or another viewer after trying a chain of ads, and records
 * the title in a remote recent-watch list when the user presses back. onCreate reads the title's
 * extras, shows a wait dialog, counts plays in the AllValues preferences and starts a 12 second
 * timer. The rewarded ad, the Google interstitial and the Facebook interstitial are tried in that
 * order, and each one that fails to load hands over to the next. Whichever comes first (the timer
 * ending, an ad closing, or the Facebook ad failing) calls playVideoIfAdNotShow, which sets
 * videoShowOrNot so that later ad callbacks and restarts do not open the video again. Ad ids and
 * database URLs come from AllValues; when they are missing, Firebase reads store them and then
 * resume the step that needed them.
 */
package belravo.infotech.ringas.movies.player;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.networkError;
import belravo.infotech.ringas.splashActivity;

/**
 * Implements the rewarded-ad listener itself, so the rewarded ad's load, open, close and failure
 * callbacks at the end of the class drive the first step of the ad chain.
 */
public class DrivePlayer extends AppCompatActivity implements RewardedVideoAdListener {

    //we are using here Interstitial Ad

    private static String url;
    /**
     * Static, like url and secondUrl, so the most recent instance that read a bundle sets it for
     * every instance; onBackPressed routes to playerActivity only when it is 1, and it is 0 when
     * the extra is absent.
     */
    private static int flag;
    /**
     * Only copied into the recent-watch record as videoUrlSecond; playback uses url alone.
     */
    private static String secondUrl;
    private String movieName;
    private String key;
    private ProgressDialog progressDialog;
    private String path;
    private String episode;
    private String horizontalImage;
    private String verticalImage;
    private String driveHorizontalImage;
    private String driveVerticalImage;
    private String catergory;
    private String activity;
    private String rating;
    private String Industry;
    private String htmlFile;
    private String latest;
    private String latestCatergory;
    private CountDownTimer countDownTimer;
    private TextView commentText;
    private networkError internetCheck;
    /**
     * Counts onStart calls. The first start leaves commentText hidden, and every later start, such
     * as a return from the video app or an ad, shows it.
     */
    private int showCommentText;

    //Facebook

    private com.facebook.ads.InterstitialAd interstitialAd;
    boolean firstTimeCall = true;
    private com.google.android.gms.ads.InterstitialAd FirstInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Becomes true only in playVideoIfAdNotShow and is never reset. It keeps ad-close callbacks
     * and onRestart from reopening the video, and it lets onStop destroy the ads.
     */
    private boolean videoShowOrNot;

    /**
     * Runs before onCreate, so internetCheck already exists when onStart and onPause use it.
     */
    public DrivePlayer() {

        internetCheck = new networkError();
        showCommentText = 0;

        videoShowOrNot = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.activity_drive_player);
        } catch (IllegalStateException e) {

            e.printStackTrace();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);


        try {

            // Without extras, the instance fields stay null, and the static url, secondUrl and
            // flag keep whatever an earlier instance stored.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {


                url = bundle.getString("url", "");
                secondUrl = bundle.getString("urlSecond", "");
                flag = bundle.getInt("flag", 0);
                movieName = bundle.getString("movieName", "");
                // key, path, latest and latestCatergory default to the string "false" rather than
                // empty; recentListAdd treats "false" in latest as "no value" and replaces it with
                // the episode.
                key = bundle.getString("key", "false");
                path = bundle.getString("path", "false");
                episode = bundle.getString("episode", "");
                horizontalImage = bundle.getString("imageHorizontalPoster", "");
                verticalImage = bundle.getString("imageVericalPoster", "");
                driveHorizontalImage = bundle.getString("driveImageHorizontalPoster", "");
                driveVerticalImage = bundle.getString("driveImageVerticalPoster", "");
                catergory = bundle.getString("Catergory", "");
                activity = bundle.getString("activity", "");
                rating = bundle.getString("rating", "");
                Industry = bundle.getString("Industry", "");
                htmlFile = bundle.getString("htmlFile", "");
                latest = bundle.getString("latest", "false");

                latestCatergory = bundle.getString("latestCatergory", "false");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        progressDialog = new ProgressDialog(DrivePlayer.this);
        // Touches outside the dialog cannot close it; the first ad to open, or
        // playVideoIfAdNotShow, cancels it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please Wait Video Fetching...");
        progressDialog.show();

        SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The play count is incremented and applied before ShareBoxShowRandomNumberFunction runs,
        // so that method compares the threshold against the count that includes this visit.
        int playVideoCount = preferences.getInt("howManyTimePlayVideoCount", 0);
        playVideoCount++;

        editor.putBoolean("playVideoFirstTime", true);
        editor.putInt("howManyTimePlayVideoCount", playVideoCount);
        editor.apply();

        // facebook ads


        interstitialAd = new com.facebook.ads.InterstitialAd(DrivePlayer.this, "YOUR_FACEBOOK_PLACEMENT_ID");


        // A null interstitial id means the ids were never cached. In that case getAdmobId fetches
        // them and builds the Google ads in its callback, while FirstadManage below only attaches
        // the Facebook listener.
        String admobInterstitialId = preferences.getString("admobinterstitialId", null);
        String admobVideoId = preferences.getString("admobvideoId", "");


        if (admobInterstitialId != null) {

            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(DrivePlayer.this);

            mRewardedVideoAd.setRewardedVideoAdListener(DrivePlayer.this);

            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading the rewarded ad starts the ad chain. Its load callback shows it, and its
            // failure callback loads FirstInterstitialAd.
            mRewardedVideoAd.loadAd(admobVideoId, adRequest);

            FirstInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

            FirstInterstitialAd.setAdUnitId(admobInterstitialId);

        } else {

            getAdmobId();
        }


        // Attach ad listeners


        FirstadManage();

        //add time delay to video play
        countDownTimer = new CountDownTimer(12000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            // Fires 12 seconds after start unless an ad opening or playVideoIfAdNotShow cancelled
            // it first. It opens the video even when no ad was ever shown.
            public void onFinish() {

                playVideoIfAdNotShow();
            }
        }.start();


        commentText = findViewById(R.id.commentText);
        // onStart sets this visibility again from showCommentText, so this only covers the time
        // before the first start.
        commentText.setVisibility(View.GONE);

        ShareBoxShowRandomNumberFunction();

        FullScreencall();


    }

    /**
     * Keeps a random threshold rNumber from 5 to 10 in AllValues: nextInt(6) gives 0 to 5, and
     * adding 5 gives 5 to 10. A stored 0 means no threshold yet, so one is only drawn. Otherwise,
     * once the play count reaches the threshold, a new threshold is drawn, the count restarts at 0
     * and shareApkBox becomes false. Example: the threshold is 7 and this visit raised the count
     * to 7, so the count resets and a new value such as 9 is stored.
     */
    private void ShareBoxShowRandomNumberFunction() {

        SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        int randomValue = preferences.getInt("rNumber", 0);
        int playVideoCount = preferences.getInt("howManyTimePlayVideoCount", 0);


        if (randomValue == 0) {

            Random random = new Random();

            int rNumber = random.nextInt(6) + 5;

            editor.putInt("rNumber", rNumber);
            editor.apply();

        } else {

            if (playVideoCount >= randomValue) {

                Random random = new Random();

                int rNumber = random.nextInt(6) + 5;

                editor.putInt("rNumber", rNumber);
                editor.putInt("howManyTimePlayVideoCount", 0);
                editor.putBoolean("shareApkBox", false);
                editor.apply();
            }


        }


    }

    /**
     * Fetches the ad ids from the Firebase location made of the stored mixData prefix plus
     * ringasadmob, caches them in AllValues, and builds and wires the Google ads as onCreate does
     * when the ids are cached. While mixData is still "false", nothing is fetched and no ad is
     * loaded, so only the 12 second timer opens the video on this visit.
     */
    private void getAdmobId() {
        String mixData = "false";

        try {

            Firebase.setAndroidContext(this);

        } catch (NullPointerException e) {

            e.printStackTrace();
        }

        try {

            mixData = Objects.requireNonNull(this).getSharedPreferences("AllValues", Context.MODE_PRIVATE).getString("mixData", "false");
        } catch (NullPointerException e) {

            e.printStackTrace();
        }


        if (!mixData.equalsIgnoreCase("false")) {

            Firebase allDataref = new Firebase(mixData + "ringasadmob");
            allDataref.keepSynced(true);
            // Read once: the listener removes itself on the first delivery.
            allDataref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    allDataref.removeEventListener(this);

                    try {

                        // getValue() is null for a missing child, so toString throws
                        // NullPointerException; the catch then skips storing every id and creating
                        // the ads.
                        String interstitialId = snapshot.child("interstitialld").getValue().toString();
                        String videoId = snapshot.child("videold").getValue().toString();
                        String appodealId = snapshot.child("appodealld").getValue().toString();

                        String bannerid = snapshot.child("bannerid").getValue().toString();
                        String nativeid = snapshot.child("nativeid").getValue().toString();

                        SharedPreferences preferences = Objects.requireNonNull(DrivePlayer.this).getSharedPreferences("AllValues", Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = preferences.edit();

                        editor.putString("admobinterstitialId", interstitialId);
                        editor.putString("admobvideoId", videoId);
                        editor.putString("appodealld", appodealId);
                        editor.putString("bannerId", bannerid);
                        editor.putString("nativeId", nativeid);

                        editor.apply();

                        // The banner id also goes into splashActivity's static field, in addition
                        // to the bannerId preference.
                        splashActivity.ADMOB_BANNER_ID = bannerid;

                        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(DrivePlayer.this);

                        mRewardedVideoAd.setRewardedVideoAdListener(DrivePlayer.this);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        mRewardedVideoAd.loadAd(videoId, adRequest);

                        FirstInterstitialAd = new com.google.android.gms.ads.InterstitialAd(DrivePlayer.this);
                        FirstInterstitialAd.setAdUnitId(interstitialId);
                        FirstadManage();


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

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with cancelDailogBox in onPause and ondestory in onStop, so the connectivity
        // check runs again on each return to this screen.
        internetCheck.checkInternet(DrivePlayer.this);

        if (showCommentText > 0) {


            commentText.setVisibility(View.VISIBLE);

        } else {
            commentText.setVisibility(View.GONE);
        }
        showCommentText++;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onStop cancelled the 12 s fallback; start it again while the video is not opened yet.
        if (!videoShowOrNot) {

            countDownTimer.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();

    }


    /**
     * On Android 6.0 and later, when the app may not write system settings, returns false and
     * opens the settings page where the user can grant that access; below 6.0 it always returns
     * true.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            if (!Settings.System.canWrite(DrivePlayer.this)) {
                retVal = false;
                openAndroidPermissionsMenu();
            }
        return retVal;
    }

    private void openAndroidPermissionsMenu() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Sets auto-rotate on with 1 or off with 0. The system accepts this write only with the
     * write-settings access that checkSystemWritePermission asks for.
     */
    private void setAutoOrientationEnabled(Context context, boolean enabled) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    private void FullScreencall() {
        View decorView = getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so this drops the FULLSCREEN flag
        // applied earlier in onCreate. It leaves immersive sticky mode with the navigation bar
        // hidden, where a swipe shows the bars only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }


    /**
     * Attaches listeners for the second and third ad steps. A loaded Google interstitial is shown
     * at once, and a failed one loads the Facebook interstitial. The Facebook ad is shown when it
     * loads, and its error opens the video. Any ad opening closes the wait dialog and cancels the
     * timer; any ad closing opens the video unless it is already open. Calling the method again
     * replaces the listeners.
     */
    private void FirstadManage() {

        // FirstInterstitialAd is only non-null here when the ad unit id was already cached; when
        // it comes from getAdmobId() later, that callback calls this method again to attach the
        // listener, and only the rewarded-ad failure path loads it.
        if (FirstInterstitialAd != null) {

            try {

                FirstInterstitialAd.setAdListener(new AdListener() {


                    @Override
                    public void onAdLoaded() {


                        FirstInterstitialAd.show();
                        super.onAdLoaded();

                    }


                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);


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
                        super.onAdOpened();
                        try {
                            if (progressDialog != null) {

                                progressDialog.cancel();
                            }

                            if (countDownTimer != null) {

                                countDownTimer.cancel();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        if (!videoShowOrNot) {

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


        //Facebook Ads...


        if (interstitialAd != null) {

            interstitialAd.setAdListener(new InterstitialAdListener() {


                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    try {
                        if (progressDialog != null) {

                            progressDialog.cancel();
                        }

                        if (countDownTimer != null) {

                            countDownTimer.cancel();
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    if (!videoShowOrNot) {

                        playVideoIfAdNotShow();
                    }


                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // The Facebook ad is the last step of the chain, so its failure opens the
                    // video instead of trying another ad.
                    if (!videoShowOrNot) {

                        playVideoIfAdNotShow();
                    }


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
     * Sets videoShowOrNot before anything else, so even if opening fails, the ad callbacks and
     * onRestart will not try again. It then cancels the dialog and timer and opens url. An
     * ActivityNotFoundException from openApp's browser branch, meaning no app can view the URL, is
     * caught here and the screen stays open.
     */
    private void playVideoIfAdNotShow() {

        videoShowOrNot = true;

        try {
            if (progressDialog != null) {

                progressDialog.cancel();
            }

            if (countDownTimer != null) {

                countDownTimer.cancel();
            }

            // An empty url, which is the default when the extra is missing, leaves the screen open
            // with nothing played.
            if (!url.equalsIgnoreCase("")) {

                openApp();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {

            e.printStackTrace();
        }
    }


    /**
     * Sends url to the Drive app by package name when appInstalledOrNot reports it installed;
     * otherwise it sends url to any app that handles a view of it, such as a browser.
     */
    private void openApp() {

        if (appInstalledOrNot("com.google.android.apps.docs")) {
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setPackage("com.google.android.apps.docs");
                startActivity(intent);


            } catch (WindowManager.BadTokenException e) {

                e.printStackTrace();
            } catch (NullPointerException e) {

                e.printStackTrace();
            }

        } else {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);

        }
    }


    /**
     * Returns true when getPackageInfo finds the package and false when it throws. When no
     * PackageManager was obtained (below KitKat, or when getPackageManager threw), it returns
     * true, so openApp then targets the Drive package anyway.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {

                pm = getPackageManager();
            } catch (NullPointerException e) {

                e.printStackTrace();
            }
        }
        if (pm != null) {
            try {

                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;

            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();


            } catch (RuntimeException e) {

                e.printStackTrace();

            }
            return false;
        }
        return true;
    }


    /**
     * Records the title on every back press before leaving. With flag 1, it brings playerActivity
     * forward with CLEAR_TOP, which removes the activities above an existing instance of it, and
     * finishes this screen; otherwise the default back handling applies.
     */
    @Override
    public void onBackPressed() {
        recentListAdd();

        if (flag == 1) {
            Intent intent = new Intent(this, playerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The timer is cancelled on stop and started again by onRestart. Once the video has been
     * opened the ads are destroyed on stop too, so leaving for the video app also ends any pending
     * ad callbacks; before that a full screen ad stops this screen and must still report its
     * close, so they are destroyed in onDestroy.
     */
    @Override
    protected void onStop() {
        // Pairs with checkInternet in onStart, and runs on every stop, including while an ad or
        // the video app covers this screen.
        internetCheck.ondestory(DrivePlayer.this);

        try {
            super.onStop();

            if (videoShowOrNot) {

                destroyAds();
            }

            if (countDownTimer != null) {

                countDownTimer.cancel();
            }


        } catch (IllegalArgumentException e) {
            super.onStop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        destroyAds();
    }

    /**
     * Runs from onStop once the video has opened and again from onDestroy, so it can run twice for
     * one activity; each step checks only that its field is not null.
     */
    private void destroyAds() {
        if (mRewardedVideoAd != null) {

            mRewardedVideoAd.destroy(this);
        }

        if (interstitialAd != null) {

            interstitialAd.destroy();
        }
    }

    /**
     * Builds the recent-watch record for this title and writes it under ringasRecentWatch, then
     * referNo, then a new push key, in the database whose URL is cached as recent in AllValues.
     * Without that URL, it calls getIdPath instead, and that method's callback stores the URL and
     * calls this method again, so the write happens then.
     */
    private void recentListAdd() {


        // && binds tighter than ||, so the test holds whenever catergory equals FALSE ignoring
        // case, and such a title is recorded as webSeries. Otherwise an Industry of short movie
        // sets short movie, and any other catergory is kept.
        if (catergory.equalsIgnoreCase("FALSE") && catergory.equalsIgnoreCase("FALSE") || catergory.equalsIgnoreCase("FALSE") && Industry.equalsIgnoreCase("webSeries")) {
            catergory = "webSeries";
        } else if (Industry.equalsIgnoreCase("short movie")) {
            catergory = "short movie";
        }


        // latest still holding its "false" default is replaced by the episode extra; for example,
        // latest "false" and episode "3" store "3".
        if (latest.equalsIgnoreCase("FALSE")) {

            latest = episode;
        }

        String referNo;
        SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        // Without a stored myRefer, a fixed default refer number becomes the node key for the
        // record.
        referNo = preferences.getString("myRefer", "PRI98036");


        Map<String, String> recentNotifyMap = new HashMap<String, String>();

        recentNotifyMap.put("referNo", referNo);
        recentNotifyMap.put("ImageUrlHorizontal", horizontalImage);
        recentNotifyMap.put("ImageUrlVertical", verticalImage);
        recentNotifyMap.put("driveImageUrlHorizontal", driveHorizontalImage);
        recentNotifyMap.put("driveImageUrlVertical", driveVerticalImage);
        recentNotifyMap.put("Industry", Industry);
        recentNotifyMap.put("activity", activity);
        recentNotifyMap.put("catergory", catergory);
        recentNotifyMap.put("htmlFile", htmlFile);
        recentNotifyMap.put("keyName", key);
        recentNotifyMap.put("latest", latest);
        recentNotifyMap.put("latestCatergory", latestCatergory);
        recentNotifyMap.put("movieName", movieName);
        recentNotifyMap.put("path", path);
        recentNotifyMap.put("rating", rating);
        recentNotifyMap.put("videoUrl", url);
        recentNotifyMap.put("videoUrlSecond", secondUrl);
        // Download links, direct flags and playback times are always written as FALSE and 0 from
        // this screen.
        recentNotifyMap.put("downloadUrlOne", "FALSE");
        recentNotifyMap.put("downloadUrlSecond", "FALSE");
        recentNotifyMap.put("directOne", "FALSE");
        recentNotifyMap.put("directSecond", "FALSE");
        recentNotifyMap.put("currentTime", "0");
        recentNotifyMap.put("totalTime", "0");


        // checkingIdPath stays true only when getIdPath was started, which leaves the write to its
        // callback. A NullPointerException while reading the preference skips the write entirely.
        boolean checkingIdPath = true;
        String dataBaseUrl = "false";


        try {

            dataBaseUrl = getSharedPreferences("AllValues", Context.MODE_PRIVATE).getString("recent", "false");

            if (dataBaseUrl.equalsIgnoreCase("false")) {

                getIdPath();

            } else {

                checkingIdPath = false;
            }

        } catch (NullPointerException e) {

            e.printStackTrace();

            checkingIdPath = false;
        }

        if (!checkingIdPath && !dataBaseUrl.equalsIgnoreCase("false")) {

            // the stored database url ends with a trailing character that is stripped here
            StringBuilder trimmedUrl = new StringBuilder(dataBaseUrl);
            trimmedUrl.deleteCharAt(dataBaseUrl.length() - 1);

            // getInstance with a URL selects the database at that URL rather than the app's
            // default one. push() creates its key on the device, so the key exists before any
            // network contact.
            FirebaseDatabase databaseFirebase = FirebaseDatabase.getInstance(trimmedUrl.toString());
            DatabaseReference reference = databaseFirebase.getReference();

            String pushKey = reference.push().getKey();

            if (pushKey != null) {

                // The success and failure listeners are empty, so a failed write is neither
                // reported to the user nor retried.
                reference
                        .child("ringasRecentWatch").child(referNo)
                        .child(pushKey)
                        .setValue(recentNotifyMap)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {


                            }
                        });
            }

        }


    }

    /**
     * Reads the app's path configuration from a fixed Firebase URL and caches each value in
     * AllValues. These values include recent, the database URL recentListAdd writes to, and
     * mixData, the prefix getAdmobId reads ad ids from. Unlike getAdmobId, this listener is never
     * removed, so with keepSynced each later change stores the values again and calls
     * recentListAdd again.
     */
    private void getIdPath() {

        try {

            Firebase.setAndroidContext(this);

        } catch (NullPointerException e) {


            e.printStackTrace();
        }


        Firebase idPath = new Firebase("https://video-app-data.example/path");
        idPath.keepSynced(true);
        idPath.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {

                    SharedPreferences preferences = getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    String webSeries = snapshot.child("webSeries").getValue().toString();
                    String movie = snapshot.child("movie").getValue().toString();
                    String all = snapshot.child("all").getValue().toString();
                    String recent = snapshot.child("recent").getValue().toString();
                    String mixData = snapshot.child("mixData").getValue().toString();
                    String shareLink = snapshot.child("shareLink").getValue().toString();
                    String driveImageShowOrNot = snapshot.child("driveImageShowOrNot").getValue().toString();
                    String userDetail = snapshot.child("userDetail").getValue().toString();

                    // The value is discarded, but a missing databaseOrNot child still throws
                    // NullPointerException like the reads above, and the catch then skips apply,
                    // so none of the values are stored.
                    snapshot.child("databaseOrNot").getValue().toString();

                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeries);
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

                // Resumes the write that recentListAdd deferred, which can now read recent from
                // AllValues.
                recentListAdd();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }


    @Override
    public void onRewardedVideoAdLoaded() {

        // The first step of the ad chain: the rewarded ad is shown as soon as it loads.
        mRewardedVideoAd.show();
    }

    /**
     * Opening the rewarded ad stops the 12 second fallback, so the video waits until the ad
     * closes.
     */
    @Override
    public void onRewardedVideoAdOpened() {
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

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Closing opens the video whether or not the ad was watched to the end, since onRewarded
     * grants nothing.
     */
    @Override
    public void onRewardedVideoAdClosed() {

        if (!videoShowOrNot) {

            playVideoIfAdNotShow();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Falls back to the Google interstitial; the listener set in FirstadManage shows it on load,
     * or loads the Facebook interstitial if it fails.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        FirstInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoCompleted() {



    }
}
