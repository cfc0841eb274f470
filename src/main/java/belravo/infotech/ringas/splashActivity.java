/*
 * Runs the app's start-up screen. It sets up messaging, ads and crash reporting, then takes one of
 * two paths. On a plain start it reads a remote config node, stores its values in the "AllValues"
 * preferences and then reads an ad/config node. From that it opens either the app-close screen or
 * the player screen, and a 30 s timer opens the player screen if those reads do not finish first.
 * When started with a "key" extra holding a link, it re-reads the config and searches Firebase
 * nodes or HTTP endpoints for that link, first among movies and then among web series. A match
 * opens a detail screen; no match shows a toast and opens the player screen. The steps share their
 * data only through "AllValues" and the static fields, so a step can run only after the one that
 * stores its base path.
 */
package belravo.infotech.ringas;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AndroidRuntimeException;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.fabric.sdk.android.Fabric;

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

import belravo.infotech.ringas.movies.AppCloseActivity;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.playerActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/**
 * The activity keeps nothing in a saved-instance bundle. Everything it learns goes either into the
 * "AllValues" preferences or into the static fields below, and the static fields keep their values
 * in the process after finish().
 */
public class splashActivity extends AppCompatActivity {

    /**
     * Both are assigned only in the getAdmobId callback, from the "bannerid" and "adLayout" nodes.
     * They stay empty strings until that read succeeds. Being static, they keep the last value
     * across later instances of this activity.
     */
    public static String ADMOB_BANNER_ID = "", adLayoutShowOrNot = "";
    /**
     * Called in three places: checkInternet on every onStart, cancelDailogBox on onPause and
     * ondestory on onStop.
     */
    private networkError internetCheck = new networkError();
    /**
     * Created only on the plain-start path in onStart and stays null when the activity is launched
     * with a "key" extra. That is why onStop and the getAdmobId callback check it for null before
     * cancelling.
     */
    private CountDownTimer loadCountDown;
    /**
     * Set true by the GetWebSeriesPath callback just before it calls getAdmobId, and cleared by
     * launchActivity. The getAdmobId callback opens a screen only while it is true. Being static,
     * it is shared by every instance of this activity.
     */
    private static boolean loadActivityControlFlag;
    /**
     * Filled from the "suggestionList" node in the getAdmobId callback. Empty until then.
     */
    public static String suggestionListShowOrNot = "";
    /**
     * Exists only on the link path, so every place that dismisses it first checks that it is
     * non-null and showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Indeterminate spinner. onStart hides it on the link path, where the wait dialog takes its
     * place.
     */
    private ProgressBar bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate but before setContentView, so the splash layout is inflated
        // with the splashTime style.
        setTheme(R.style.splashTime);
        try {
            // A Firebase context has to be set before any Firebase reference is built.
            // GetWebSeriesPath, getAdmobId, whichDatabaseUse and getDataFromFirebaseBase set it
            // again before building their own references.
            Firebase.setAndroidContext(this);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            // Subscribes this install to the "ringasAll" messaging topic on every creation of the
            // screen.
            FirebaseMessaging.getInstance().subscribeToTopic("ringasAll");

            MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

            Fabric.with(this, new Crashlytics());
            Fabric.isInitialized();
            AudienceNetworkAds.initialize(this);
            AudienceNetworkAds.isInAdsProcess(this);
            Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).debuggable(true).build());

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            try {
                // requestWindowFeature has to run before setContentView. Called after content
                // exists, it throws AndroidRuntimeException, which the catch below absorbs so
                // sizing and full-screen set-up still run.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setContentView(R.layout.activity_splash);
            } catch (IllegalStateException | AndroidRuntimeException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }


            // Display width and height are read in pixels and then turned into dp, so the scaled
            // margins below come out in proportion to the screen size rather than its pixel
            // density.
            Display display = getWindowManager().getDefaultDisplay();
            int heightPx = display.getHeight();
            // pxToDp truncates to an int, so dpSize is always a whole number of dp.
            float dpSize = pxToDp(heightPx);
            float baseDp = 640;
            float baseHeight = 30;
            // The bottom margin scales 30 dp against a 640 dp tall reference screen. Example: 1920
            // px at density 3 gives 640 dp, then (640 / 640) * 30 = 30 dp. At 2000 px and density
            // 2.75 it gives 727 dp, then 34.07, truncated to 34 dp.
            int height = (int) ((dpSize / baseDp) * baseHeight);

            int widthPx = display.getWidth();
            float dpSizeW = pxToDp(widthPx);
            float baseDpW = 360;
            float baseW = 60;
            // The left margin scales 60 dp against a 360 dp wide reference screen. Example: 1080
            // px at density 3 gives 360 dp and so 60 dp; 720 px at density 2 gives the same 60 dp.
            int width = (int) ((dpSizeW / baseDpW) * baseW);
            bar = findViewById(R.id.progress_bar);
            bar.setVisibility(View.VISIBLE);
            // Tints the spinner's indeterminate drawable with colorPrimaryDark using MULTIPLY.
            bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
            RelativeLayout layout = findViewById(R.id.bottomLayout);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The scaled dp values are turned back into pixels for the margins. Example: 60 dp at
            // density 3 becomes a 180 px left margin, and 30 dp becomes a 90 px bottom margin.
            params.setMargins(dpToPx(width), 0, 0, dpToPx(height));
            // Pins the bottom layout to the parent's bottom edge, so the bottom margin lifts it by
            // the scaled height.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.setLayoutParams(params);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        try {
            // Runs after the content view is set, so the window's decor view already exists when
            // its system-UI flags are changed.
            FullScreencall();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiplies by the system display density and truncates. Example: 34 dp at density 2.75 gives
     * 93.5, returned as 93.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Divides by the system display density and truncates. Example: 1000 px at density 2.75 gives
     * 363.6, returned as 363.
     */
    private int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return to this screen. It is paired with ondestory in
        // onStop.
        internetCheck.checkInternet(this);
        // A "key" extra means the screen was opened for a link. Its value is the link to look up,
        // or "false" to go straight to the player screen.
        if(getIntent().hasExtra("key")){
            bar.setVisibility(View.GONE);
            // hasExtra is true even for an extra that is not a String. In that case getStringExtra
            // returns null and requireNonNull throws here.
            if(!Objects.requireNonNull(getIntent().getStringExtra("key")).equalsIgnoreCase("false")){
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please Wait video fetching...");
                progressDialog.setCanceledOnTouchOutside(false);
                // The back key can dismiss the dialog, but a touch outside it cannot. Dismissing
                // it does not stop the lookup.
                progressDialog.setCancelable(true);
                progressDialog.show();
                // Starts the link lookup. No timer is armed on this path, so only a lookup result
                // or a null HTTP reply moves the user on.
                whichDatabaseUse(getIntent().getStringExtra("key"));
            }else{
                // A "key" of "false" in any letter case skips every remote read and opens the
                // player screen.
                startActivity(new Intent(splashActivity.this, playerActivity.class));
                finish();
            }
        }else{
            // Fallback timer of 30 000 ms. The 1 s ticks do nothing. onFinish opens the player
            // screen with the slow-internet toast unless the getAdmobId callback or onStop cancels
            // the timer first.
            loadCountDown = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    openMainScreenWithoutBackend();
                }
            }.start();
            // Starts the plain-start chain: root config, then getAdmobId, then launchActivity.
            GetWebSeriesPath();
        }
    }

    @Override
    protected void onStop() {
        // ondestory runs before super.onStop, matching the checkInternet call made in onStart.
        internetCheck.ondestory(this);
        try {
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
        // finish() leads to onStop, so cancelling here stops a still-pending timer from opening
        // the player screen a second time after another screen has been launched.
        if (loadCountDown != null) {
            loadCountDown.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any dialog shown by internetCheck is closed whenever the screen loses the foreground.
        internetCheck.cancelDailogBox();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void launchActivity(String appCloseButton) {
        // Clearing the static flag means a later getAdmobId callback opens nothing until
        // GetWebSeriesPath has set the flag again.
        loadActivityControlFlag = false;
        try {
            // The flag is compared without regard to case. "true" opens AppCloseActivity, and any
            // other value opens the player screen. In both cases the splash is finished so Back
            // does not return to it.
            if (appCloseButton.equalsIgnoreCase("true")) {
                Intent intent = new Intent(splashActivity.this, AppCloseActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(splashActivity.this, playerActivity.class);
                startActivity(intent);
                finish();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the link up in two lists cached as Gson JSON in "AllValues" under "AllListData" and
     * "webSeriesList" before asking the backend. Both lists are decoded into justAddedMessages
     * objects, and the link is compared against each entry's video URL and HTML file.
     */
    private void launchNotificationActivity(String link) {
        boolean found = false;
        List<justAddedMessages> allListData = new ArrayList<>();
        List<justAddedMessages> webSeriesList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing key yields null, so the empty list created above is kept.
            String json = sharedPreferences.getString("AllListData", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                // fromJson can return null, for example for the stored text null, so the null
                // checks below rebuild empty lists.
                allListData = gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("webSeriesList", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                webSeriesList = gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        if (webSeriesList == null) {
            webSeriesList = new ArrayList<>();
        }
        if (allListData == null) {
            allListData = new ArrayList<>();
        }

        // Both cached lists must be non-empty for any cached search. If either is empty, the link
        // goes straight to whichDatabaseUse, even when the other list has entries.
        if (allListData.size() > 0 && webSeriesList.size() > 0) {
            for (int i = 0; i < allListData.size(); i++) {
                justAddedMessages messages = allListData.get(i);
                // Either the video URL or the HTML file may match, ignoring case, so the same link
                // works whichever of the two the caller passed.
                if (link.equalsIgnoreCase(messages.getVideoUrl()) || link.equalsIgnoreCase(messages.getHtmlFile())) {
                    found = true;
                    String activity = messages.getActivity();
                    String urlFirst = messages.getVideoUrl();
                    String suggestionUrlSecond = messages.getVideoUrlSecond();
                    String downloadUrlFirst = messages.getDownloadUrlFirst();
                    String downloadUrlSecond = messages.getDownloadUrlSecond();
                    String directLinkFirst = messages.getDirectLinkFirst();
                    String directLinkSecond = messages.getDirectLinkSecond();
                    String movieName = messages.getMovieName();
                    String key = messages.getKey();
                    String path = messages.getPath();
                    String episode = messages.getLatest();
                    String catergory = messages.getCatergory();
                    String horizontalImageUrl = messages.getImageUrlHorizontal();
                    String ImageUrlVertical = messages.getImageUrlVertical();
                    String rating = messages.getRating();
                    String htmlFile = messages.getHtmlFile();
                    String Industry = messages.getIndustry();
                    String driveImageUrlHorizontal = messages.getDriveImageUrlHorizontal();
                    String driveImageUrlVertical = messages.getDriveImageUrlVertical();
                    // The placeholder text "FALSE" in any case is turned into an empty title
                    // before it is passed on.
                    if (movieName.equalsIgnoreCase("FALSE")) {
                        movieName = "";
                    }
                    movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, Industry, driveImageUrlHorizontal, driveImageUrlVertical);
                    // The first matching entry wins, and later duplicates in the list are never
                    // looked at.
                    break;

                }
            }

            // Web series are searched only when no movie entry matched.
            if (!found) {
                for (int i = 0; i < webSeriesList.size(); i++) {
                    justAddedMessages messages = webSeriesList.get(i);
                    if (link.equalsIgnoreCase(messages.getVideoUrl()) || link.equalsIgnoreCase(messages.getHtmlFile())) {
                        found = true;
                        String activity = messages.getActivity();
                        String urlFirst = messages.getVideoUrl();
                        String suggestionUrlSecond = messages.getVideoUrlSecond();
                        String downloadUrlFirst = messages.getDownloadUrlFirst();
                        String downloadUrlSecond = messages.getDownloadUrlSecond();
                        String directLinkFirst = messages.getDirectLinkFirst();
                        String directLinkSecond = messages.getDirectLinkSecond();
                        String movieName = messages.getMovieName();
                        String key = messages.getKey();
                        String path = messages.getPath();
                        String episode = messages.getLatest();
                        String catergory = messages.getCatergory();
                        String horizontalImageUrl = messages.getImageUrlHorizontal();
                        String ImageUrlVertical = messages.getImageUrlVertical();
                        String rating = messages.getRating();
                        String htmlFile = messages.getHtmlFile();
                        String Industry = messages.getIndustry();
                        String driveImageUrlHorizontal = messages.getDriveImageUrlHorizontal();
                        String driveImageUrlVertical = messages.getDriveImageUrlVertical();
                        if (movieName.equalsIgnoreCase("FALSE")) {
                            movieName = "";
                        }
                        movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, Industry, driveImageUrlHorizontal, driveImageUrlVertical);
                        break;
                    }
                }
            }

            // No match in either cached list hands the link to the backend lookup chain.
            if (!found) {
                whichDatabaseUse(link);
            }
        } else {
            whichDatabaseUse(link);
        }
    }

    /**
     * Reads the root config once and copies its path and flag values into "AllValues", then runs
     * getAdmobId.
     */
    private void GetWebSeriesPath() {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Firebase firebase = new Firebase("https://sample-db.example/path");
        // keepSynced keeps the client's local copy of this node up to date, so a later read can be
        // served from that copy.
        firebase.keepSynced(true);
        firebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener at the start of the callback turns it into a one-time
                // read. Without this, every later change to the node would store the values again
                // and call getAdmobId again.
                firebase.removeEventListener(this);
                try {
                    // Any one of the eight children being absent makes getValue() return null and
                    // toString() throw. The catch then skips all eight writes, because apply() is
                    // never reached. The flag and getAdmobId still run afterwards, using whatever
                    // "mixData" an earlier launch stored.
                    String webSeriesPath = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recent = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String shareLink = dataSnapshot.child("shareLink").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    String driveImageShowOrNot = dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                    @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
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
                // The flag must be set before getAdmobId, because that method's callback opens a
                // screen only when it is true.
                loadActivityControlFlag = true;
                getAdmobId();
            }

            // A cancelled read does nothing, which leaves the 30 s timer as the way off this
            // screen.
            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * Reads the stored "mixData" base and reads its "ringasadmob" node once. If the base is
     * "false", for example never stored, no listener is added and only the 30 s timer leads out of
     * this screen.
     */
    private void getAdmobId() {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // "false" is the default when the key is missing. The check below reads that as "no base
        // stored".
        String mixDataLink = "false";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            mixDataLink = sharedPreferences.getString("mixData", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (!mixDataLink.equalsIgnoreCase("false")) {
            // The node path is the stored base with "ringasadmob" appended and no separator added,
            // so the base itself has to end where a child name can follow.
            Firebase firebase = new Firebase(mixDataLink + "ringasadmob");
            firebase.keepSynced(true);
            firebase.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    firebase.removeEventListener(this);
                    try {
                        // The node names are read exactly as written. A missing one throws before
                        // anything is stored, before the timer is cancelled and before any launch,
                        // so the timer still leads out after 30 s.
                        String admobinterstitialId = dataSnapshot.child("interstitialld").getValue().toString();
                        String admobvideoId = dataSnapshot.child("videold").getValue().toString();
                        String appOdealId = dataSnapshot.child("appodealld").getValue().toString();
                        String admobBannerId = dataSnapshot.child("bannerid").getValue().toString();
                        String admobNative = dataSnapshot.child("nativeid").getValue().toString();
                        String appCloseButton = dataSnapshot.child("appClose").getValue().toString();
                        String urlPath = dataSnapshot.child("urlPath").getValue().toString();
                        String databaseUseOrNot = dataSnapshot.child("databaseUse").getValue().toString();
                        suggestionListShowOrNot = dataSnapshot.child("suggestionList").getValue().toString();
                        adLayoutShowOrNot = dataSnapshot.child("adLayout").getValue().toString();
                        // Reached only after every node above has been read, so the statics were
                        // set but the preferences are written only when all ten children exist.
                        SharedPreferences sharedPreferences = Objects.requireNonNull(splashActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);
                        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("admobinterstitialId", admobinterstitialId);
                        editor.putString("admobvideoId", admobvideoId);
                        // This value is stored under the same name as its node, whereas the
                        // interstitial, video, banner and native values are stored under renamed
                        // keys.
                        editor.putString("appodealld", appOdealId);
                        editor.putString("bannerId", admobBannerId);
                        editor.putString("nativeId", admobNative);
                        editor.putString("urlPath", urlPath);
                        // "databaseUseOrNot" is written only here. whichDatabaseUse and the later
                        // lookups read it to choose between Firebase nodes and the HTTP endpoints.
                        editor.putString("databaseUseOrNot", databaseUseOrNot);
                        editor.apply();

                        ADMOB_BANNER_ID = admobBannerId;
                        // The timer is cancelled before launching, so its onFinish cannot also
                        // open the player screen.
                        if (loadCountDown != null) {
                            loadCountDown.cancel();
                        }
                        // The flag is true on this path because GetWebSeriesPath sets it just
                        // before calling this method. launchActivity clears it again.
                        if (loadActivityControlFlag) {
                            // "appClose" is used only to pick the next screen and is not written
                            // to the preferences.
                            if (appCloseButton.equalsIgnoreCase("true")) {
                                launchActivity("true");
                            } else {
                                launchActivity("false");
                            }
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

    /**
     * Needs API 19 (KitKat) or higher for the immersive flags. Older versions keep their system
     * bars.
     */
    private void FullScreencall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // Hides the navigation bar. With IMMERSIVE_STICKY, a swipe from the edge shows it only
            // for a while before it hides again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The link path does not run GetWebSeriesPath, so this method re-reads the same root node and
     * stores the same eight values before choosing a source. "databaseUseOrNot" is not written
     * here, so the choice uses the value left by an earlier plain start. The default "false"
     * selects the Firebase nodes.
     */
    private void whichDatabaseUse(String diffLink) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Firebase firebase = new Firebase("https://sample-db.example/path");
        firebase.keepSynced(true);
        firebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A one-time read, for the same reason as in GetWebSeriesPath.
                firebase.removeEventListener(this);
                try {
                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    String webSeriesPath = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String all = dataSnapshot.child("all").getValue().toString();
                    String recent = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String shareLink = dataSnapshot.child("shareLink").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    String driveImageShowOrNot = dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeriesPath);
                    editor.putString("all", all);
                    editor.putString("recent", recent);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("shareLink", shareLink);
                    editor.putString("userDetail", userDetail);
                    editor.apply();
                    String databaseUseOrNotValue = sharedPreferences.getString("databaseUseOrNot", "false");
                    if(databaseUseOrNotValue.equalsIgnoreCase("false")){
                        // apply() updates the in-memory preferences at once, so the "all" value
                        // stored just above is the one getDataFromFirebaseBase reads.
                        getDataFromFirebaseBase(diffLink);
                    }else{
                        getAllDataFromDatabase(diffLink);
                    }
                } catch (NullPointerException e) {
                    // A missing root child skips the writes and both branches, so no lookup starts
                    // and the wait dialog stays up.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }

    /**
     * First step of the Firebase lookup. It searches the "allMovie" node under the stored "all"
     * base for the link, and falls back to the web-series source when nothing matches.
     */
    private void getDataFromFirebaseBase(final String diffLink) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        boolean searchAllowed = false;
        String allLink = "false";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            allLink = sharedPreferences.getString("all", "false");
            // With no "all" base stored, whichDatabaseUse runs again. It re-reads and stores the
            // root values and then calls back into this method.
            if(allLink.equalsIgnoreCase("false")){
                whichDatabaseUse(diffLink);
            }else{
                searchAllowed = true;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            searchAllowed = true;
        }
        if(searchAllowed) {
            if(!allLink.equalsIgnoreCase("false")){
                // The node path is the "all" base with "allMovie" appended and no separator added.
                Firebase firebase = new Firebase(allLink+"allMovie");
                firebase.keepSynced(true);
                firebase.addValueEventListener(new ValueEventListener() {
                    @SuppressLint("ApplySharedPref")
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A one-time read, like the other Firebase listeners here.
                        firebase.removeEventListener(this);
                        try {
                            boolean found = false;
                            // The try block wraps the whole loop. A child lacking any of the read
                            // fields throws a NullPointerException, which ends the search and also
                            // skips the web-series fallback below.
                            for (DataSnapshot child : dataSnapshot.getChildren()) {
                                // The link is compared, ignoring case, with both the "videoUrl"
                                // and "htmlFile" children, as in the cached search.
                                if(diffLink.equalsIgnoreCase(child.child("videoUrl").getValue().toString())||diffLink.equalsIgnoreCase(child.child("htmlFile").getValue().toString())){
                                    found = true;
                                    String activity = child.child("activity").getValue().toString();
                                    String urlFirst = child.child("videoUrl").getValue().toString();
                                    String suggestionUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                    String downloadUrlFirst = child.child("downloadUrlOne").getValue().toString();
                                    String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                    String directLinkFirst = child.child("directOne").getValue().toString();
                                    String directLinkSecond = child.child("directSecond").getValue().toString();
                                    String movieName = child.child("movieName").getValue().toString();
                                    String key = child.child("keyName").getValue().toString();
                                    String path = child.child("pathName").getValue().toString();
                                    String episode = child.child("latest").getValue().toString();
                                    String catergory = child.child("catergory").getValue().toString();
                                    String horizontalImageUrl = child.child("ImageUrlHorizontal").getValue().toString();
                                    String ImageUrlVertical = child.child("ImageUrlVertical").getValue().toString();
                                    String rating = child.child("rating").getValue().toString();
                                    String htmlFile = child.child("htmlFile").getValue().toString();
                                    String Industry = child.child("Industry").getValue().toString();
                                    String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                    String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }
                                    movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, Industry, driveImageUrlHorizontal, driveImageUrlVertical);
                                    // Stops at the first match.
                                    // movieAndWebSeriesNotificationFunction has already started
                                    // the next screen and finished this one.
                                    break;
                                }
                            }

                            // No movie matched, so web series are searched next. The same
                            // "databaseUseOrNot" flag picks between the Firebase node and the HTTP
                            // endpoint.
                            if (!found) {
                                SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                                String databaseUseOrNotValue = sharedPreferences.getString("databaseUseOrNot", "false");
                                if(databaseUseOrNotValue.equalsIgnoreCase("false")){
                                    WebSeriesListFromFirebaseDatabase(diffLink);
                                }else{
                                    WebSeriesListFromOwnDatabase(diffLink);
                                }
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

    @SuppressLint("StaticFieldLeak")
    private void getAllDataFromDatabase(final String diffLink) {
        try {
            // A local AsyncTask subclass. A new instance is created and executed once per call, so
            // it is never executed twice.
            class loginUser extends AsyncTask<String, Void, String> {
                private String path;
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                /**
                 * The preferences are looked up when the task is constructed on the main thread.
                 * Only onPreExecute reads from them.
                 */
                private SharedPreferences sharedPref = Objects.requireNonNull(splashActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);

                @SuppressLint("ApplySharedPref")
                @Override
                protected void onPreExecute() {
                    // onPreExecute runs on the main thread before doInBackground, so path is set
                    // before the network call reads it.
                    path = sharedPref.getString("urlPath", "false");
                }

                @Override
                protected String doInBackground(String... params) {
                    // Both conditions must hold: the task was started with "getAllMovieData" and a
                    // "urlPath" base is stored. Otherwise null is returned and onPostExecute opens
                    // the main screen.
                    if (params[0].equals("getAllMovieData")&&!path.equalsIgnoreCase("false")) {
                        // The endpoint is the stored base with the PHP path appended directly, so
                        // the base must end with its separator.
                        String link = path+"PhpFile/notificationMovie.php";
                        String data = "";
                        BufferedReader reader = null;
                        BufferedWriter writer = null;
                        URL url;
                        HttpURLConnection httpURLConnection;
                        try {
                            url = new URL(link);
                            httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // The body is form-encoded with UTF-8. Example: the link "a b&c" is
                            // sent as htmlFile=a+b%26c.
                            data = URLEncoder.encode("htmlFile", "UTF-8") + "=" + URLEncoder.encode(diffLink, "UTF-8");
                            writer.write(data);
                            writer.flush();
                            writer.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // The reply is decoded as ISO-8859-1 and its lines are joined with no
                            // line breaks. That does not change a JSON reply, but it would merge
                            // separate text lines.
                            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            String line = "";
                            String output = "";
                            while ((line = reader.readLine()) != null)
                            {
                                output = output + line;
                            }
                            reader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            data = output;
                            // Any network or URL failure returns null, and onPostExecute then
                            // opens the main screen.
                            return data;
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                    return null;

                }

                @Override
                protected void onPostExecute(String value) {
                    if (value != null) {
                        try {
                            boolean found = false;
                            jsonObject = new JSONObject(value);
                            // A reply without a "movieList" array throws JSONException. That is
                            // only printed, so no screen opens and the wait dialog stays up.
                            jsonArray = jsonObject.getJSONArray("movieList");
                            try{
                                // Any non-empty array counts as a match, and its first element is
                                // used without comparing its links to diffLink.
                                if (jsonArray.length()>0) {
                                    found = true;
                                    JSONObject dataObj = jsonArray.getJSONObject(0);
                                    String activity = dataObj.getString("activity");
                                    String urlFirst = dataObj.getString("videoUrl");
                                    String suggestionUrlSecond = dataObj.getString("videoUrlSecond");
                                    String downloadUrlFirst = dataObj.getString("downloadUrlOne");
                                    String downloadUrlSecond = dataObj.getString("downloadUrlSecond");
                                    String directLinkFirst = dataObj.getString("directOne");
                                    String directLinkSecond = dataObj.getString("directSecond");
                                    String movieName = dataObj.getString("movieName");
                                    String key = dataObj.getString("keyName");
                                    String path = dataObj.getString("pathName");
                                    String episode = dataObj.getString("latest");
                                    String catergory = dataObj.getString("catergory");
                                    String horizontalImageUrl = dataObj.getString("ImageUrlHorizontal");
                                    String ImageUrlVertical = dataObj.getString("ImageUrlVertical");
                                    String rating = dataObj.getString("rating");
                                    String htmlFile = dataObj.getString("htmlFile");
                                    String Industry = dataObj.getString("Industry");
                                    String driveImageUrlHorizontal = dataObj.getString("driveImageUrlHorizontal");
                                    String driveImageUrlVertical = dataObj.getString("driveImageUrlVertical");

                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }
                                    movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, Industry, driveImageUrlHorizontal, driveImageUrlVertical);

                                }
                                // An empty "movieList" hands the search to the web-series source,
                                // as the Firebase path does.
                                if (!found) {
                                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                                    String databaseUseOrNotValue = sharedPreferences.getString("databaseUseOrNot", "false");
                                    if(databaseUseOrNotValue.equalsIgnoreCase("false")){
                                        WebSeriesListFromFirebaseDatabase(diffLink);
                                    }else{
                                        WebSeriesListFromOwnDatabase(diffLink);
                                    }
                                }
                            }catch (JSONException | NullPointerException e){
                                e.printStackTrace();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // null here means a request failure or a missing "urlPath", and the main
                        // screen opens with the slow-internet toast.
                        openMainScreenWithoutBackend();
                    }
                }
            }
            // The argument has to equal the text doInBackground checks, or the task returns null.
            new loginUser().execute("getAllMovieData");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * The config is slow to come or the backend could not be reached: any wait dialog is dismissed,
     * the slow-internet toast shows and the main screen opens.
     */
    private void openMainScreenWithoutBackend() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        Toast.makeText(splashActivity.this, "Your Internet is Very Slow Please Check and Try Again", Toast.LENGTH_LONG).show();
        startActivity(new Intent(splashActivity.this, playerActivity.class));
        finish();
    }

    /**
     * Searches the "webSeries" child of the stored "movie" base. If "movie" is "false" or missing,
     * no read is started and the wait dialog stays up.
     */
    private void WebSeriesListFromFirebaseDatabase(final String diffLink) {
        String moviePath = "false";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            moviePath = sharedPreferences.getString("movie", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (!moviePath.equalsIgnoreCase("false")) {
            // The node path is the "movie" base with "webSeries" appended and no separator added.
            Firebase firebase = new Firebase(moviePath + "webSeries");
            firebase.keepSynced(true);
            firebase.addValueEventListener(new ValueEventListener() {
                @SuppressLint("ApplySharedPref")
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    firebase.removeEventListener(this);
                    try {
                        boolean found = false;
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            // Here the try block sits inside the loop, so a child with a missing
                            // field is skipped and the search goes on to the next child.
                            try {
                                if (diffLink.equalsIgnoreCase(child.child("videoUrl").getValue().toString()) || diffLink.equalsIgnoreCase(child.child("htmlFile").getValue().toString())) {
                                    found = true;
                                    String activity = child.child("activity").getValue().toString();
                                    String urlFirst = child.child("videoUrl").getValue().toString();
                                    String suggestionUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                    String downloadUrlFirst = child.child("downloadUrlOne").getValue().toString();
                                    String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                    String directLinkFirst = child.child("directOne").getValue().toString();
                                    String directLinkSecond = child.child("directSecond").getValue().toString();
                                    String movieName = child.child("movieName").getValue().toString();
                                    String key = child.child("keyName").getValue().toString();
                                    String path = child.child("pathName").getValue().toString();
                                    String episode = child.child("latest").getValue().toString();
                                    String catergory = child.child("catergory").getValue().toString();
                                    String horizontalImageUrl = child.child("ImageUrlHorizontal").getValue().toString();
                                    String ImageUrlVertical = child.child("ImageUrlVertical").getValue().toString();
                                    String rating = child.child("rating").getValue().toString();
                                    String htmlFile = child.child("htmlFile").getValue().toString();
                                    String Industry = child.child("Industry").getValue().toString();
                                    String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                    String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }
                                    movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, Industry, driveImageUrlHorizontal, driveImageUrlVertical);

                                    // Only the first matching child is used.
                                    break;
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                        // No match: the wait dialog is dismissed, an expired-link toast shows and
                        // the player screen opens in place of the splash.
                        if (!found) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            Toast.makeText(splashActivity.this, "This link is expire please watch other videos", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(splashActivity.this, playerActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } catch (NullPointerException e) {
                        // This outer catch is reached only if getChildren or the not-found
                        // handling throws, since each child has its own catch.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {
                }
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void WebSeriesListFromOwnDatabase(final String diffUrl) {

        try {
            class loginUser extends AsyncTask<String, Void, String> {
                private String path;
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                private SharedPreferences sharedPref = Objects.requireNonNull(splashActivity.this).getSharedPreferences("AllValues", MODE_PRIVATE);

                @SuppressLint("ApplySharedPref")
                @Override
                protected void onPreExecute() {
                    // The same "urlPath" base is used as in getAllDataFromDatabase. If it is
                    // "false", doInBackground returns null and the main screen opens.
                    path = sharedPref.getString("urlPath", "false");
                }

                @Override
                protected String doInBackground(String... params) {
                    if (params[0].equals("getAllMovieData")&&!path.equalsIgnoreCase("false")) {
                        // The endpoint is the stored base with the PHP path appended directly.
                        String link = path+"PhpFile/webSeriesNew.php";
                        String data = "";
                        BufferedReader reader = null;
                        BufferedWriter writer = null;
                        URL url;
                        HttpURLConnection httpURLConnection;
                        try {
                            url = new URL(link);
                            httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setDoInput(true);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                            // The body is the fixed text referNo=false. The link is not sent,
                            // because matching happens in onPostExecute.
                            data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                            writer.write(data);
                            writer.flush();
                            writer.close();
                            outputStream.close();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            // Decoded as ISO-8859-1, with lines joined and no line breaks, as in
                            // the movie request.
                            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                            String line = "";
                            String output = "";
                            while ((line = reader.readLine()) != null)
                            {
                                output = output + line;
                            }
                            reader.close();
                            inputStream.close();
                            httpURLConnection.disconnect();
                            data = output;
                            return data;
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                    return null;

                }

                @Override
                protected void onPostExecute(String value) {
                    if (value != null) {
                        try {
                            boolean found = false;
                            jsonObject = new JSONObject(value);
                            // A reply without a "webSeriesList" array throws JSONException. That
                            // is only printed, so no screen opens.
                            jsonArray = jsonObject.getJSONArray("webSeriesList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject dataObj = jsonArray.getJSONObject(i);
                                // getString throws JSONException for an entry lacking "videoUrl"
                                // or "htmlFile". The catch at the end then ends the whole loop and
                                // skips the not-found handling.
                                if (diffUrl.equalsIgnoreCase(dataObj.getString("videoUrl")) || diffUrl.equalsIgnoreCase(dataObj.getString("htmlFile"))) {
                                    try {
                                        found = true;
                                        String activity = dataObj.getString("activity");
                                        String urlFirst = dataObj.getString("videoUrl");
                                        String suggestionUrlSecond = dataObj.getString("videoUrlSecond");
                                        String downloadUrlFirst = dataObj.getString("downloadUrlOne");
                                        String downloadUrlSecond = dataObj.getString("downloadUrlSecond");
                                        String directLinkFirst = dataObj.getString("directOne");
                                        String directLinkSecond = dataObj.getString("directSecond");
                                        String movieName = dataObj.getString("movieName");
                                        String key = dataObj.getString("keyName");
                                        String path = dataObj.getString("pathName");
                                        String episode = dataObj.getString("latest");
                                        String catergory = dataObj.getString("catergory");
                                        String horizontalImageUrl = dataObj.getString("ImageUrlHorizontal");
                                        String ImageUrlVertical = dataObj.getString("ImageUrlVertical");
                                        String rating = dataObj.getString("rating");
                                        String htmlFile = dataObj.getString("htmlFile");
                                        String industry = dataObj.getString("Industry");
                                        String driveImageUrlHorizontal = dataObj.getString("driveImageUrlHorizontal");
                                        String driveImageUrlVertical = dataObj.getString("driveImageUrlVertical");
                                        if (movieName.equalsIgnoreCase("FALSE")) {
                                            movieName = "";
                                        }
                                        movieAndWebSeriesNotificationFunction(activity, movieName, urlFirst, suggestionUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond, key, path, episode, catergory, horizontalImageUrl, ImageUrlVertical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical);
                                        // The first matching entry wins. The remaining entries are
                                        // not read.
                                        break;
                                    }catch (NullPointerException e){
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Same not-found handling as the Firebase web-series search: dismiss
                            // the dialog, show the toast and open the player screen.
                            if (!found) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                                Toast.makeText(splashActivity.this, "This link is expire please watch other videos", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(splashActivity.this, playerActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } catch (JSONException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A null reply means the request failed or no base is stored, so the main
                        // screen opens with the slow-internet toast.
                        openMainScreenWithoutBackend();
                    }
                }
            }
            // The task is executed with the text its doInBackground checks for.
            new loginUser().execute("getAllMovieData");
        }catch (NullPointerException | IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    /**
     * Final step of every successful lookup, whether from the cached lists, Firebase or HTTP. It
     * dismisses the wait dialog and opens a detail screen built from the matched entry's nineteen
     * fields, then finishes the splash.
     */
    private void movieAndWebSeriesNotificationFunction(String activity, String movieName, String urlFirst, String suggestionUrlSecond, String downloadUrlFirst, String downloadUrlSecond, String directLinkFirst, String directLinkSecond, String key, String path, String episode, String catergory, String horizontalImageUrl, String ImageUrlVertical, String rating, String htmlFile, String Industry, String driveImageUrlHorizontal, String driveImageUrlVertical) {
        try{
            // progressDialog is null on paths where no dialog was made, so it is checked first. It
            // is dismissed before any screen starts.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        // With a null activity value nothing is started, the dialog is already gone and the splash
        // stays open.
        if(activity!=null) {
            try {
                // "webSeries" in any letter case picks the web-series detail screen. A null
                // Industry throws here and is caught below, so nothing opens.
                if (Industry.equalsIgnoreCase("webSeries")) {
                    Intent intent = new Intent(this, webDetailActivity.class);
                    // For this screen "url" carries the horizontal image, whereas the movie branch
                    // puts the video URL under "url".
                    intent.putExtra("url", horizontalImageUrl);
                    intent.putExtra("DriveUrl", driveImageUrlHorizontal);
                    intent.putExtra("key", key);
                    // The placeholder "FALSE" in any case is sent as episode "1". Any other value
                    // is passed through as is.
                    if(episode.equalsIgnoreCase("FALSE")){
                        intent.putExtra("episodeNo", "1");
                    }else{
                        intent.putExtra("episodeNo", episode);
                    }
                    intent.putExtra("activity", activity);
                    intent.putExtra("videoUrl", urlFirst);
                    intent.putExtra("urlSecond", suggestionUrlSecond);
                    intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                    intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                    intent.putExtra("directLinkFirst", directLinkFirst);
                    intent.putExtra("directLinkSecond", directLinkSecond);
                    // "flag" is sent as the String "1", while "recentBackFlag" is the int 5. The
                    // two extras have different types.
                    intent.putExtra("flag", "1");
                    intent.putExtra("fullName", movieName);
                    // The entry's path value is sent under the name "season".
                    intent.putExtra("season", path);
                    intent.putExtra("recentBackFlag", 5);
                    startActivity(intent);
                    finish();
                } else {
                    // Every Industry other than "webSeries", including an empty one, opens the
                    // movie detail screen.
                    Intent intent = new Intent(this, detailActivity.class);
                    intent.putExtra("url", urlFirst);
                    intent.putExtra("urlSecond", suggestionUrlSecond);
                    intent.putExtra("downloadUrlFirst", downloadUrlFirst);
                    intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                    intent.putExtra("directLinkFirst", directLinkFirst);
                    intent.putExtra("directLinkSecond", directLinkSecond);
                    intent.putExtra("movieName", movieName);
                    // "backFlag" is the int 5, the same value the web-series branch sends as
                    // "recentBackFlag".
                    intent.putExtra("backFlag", 5);
                    intent.putExtra("key", key);
                    intent.putExtra("path", path);
                    intent.putExtra("episode", episode);
                    intent.putExtra("imageHorizontalPoster", horizontalImageUrl);
                    intent.putExtra("imageVericalPoster", ImageUrlVertical);
                    intent.putExtra("driveImageHorizontalPoster", driveImageUrlHorizontal);
                    intent.putExtra("driveImageVerticalPoster", driveImageUrlVertical);
                    intent.putExtra("Catergory", catergory);
                    intent.putExtra("activity", activity);
                    intent.putExtra("rating", rating);
                    intent.putExtra("Industry", Industry);
                    // "latestCatergory" is always the text "false" here. The episode value is sent
                    // twice, under "episode" and "latest".
                    intent.putExtra("latestCatergory", "false");
                    intent.putExtra("latest", episode);
                    // The HTML file, which the lookups also accept as a match, is passed as the
                    // share URL.
                    intent.putExtra("shareUrl", htmlFile);
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the detail
                    // screen does not return here.
                    finish();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

}
