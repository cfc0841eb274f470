/*
 * Builds the movie home screen: a self-advancing poster carousel, six genre tiles, an optional
 * download banner, an optional expandable notice panel, and a lower list that is either a paged
 * three-column grid of recent titles or a list of category names. A Firebase flag picks which
 * lower list appears, and the "databaseUseOrNot" preference picks whether carousel and list data
 * come from Firebase or from a PHP endpoint. Fetched lists are cached as Gson JSON in the
 * "AllValues" preferences, so cached copies can be shown first and replaced once a fixed Firebase
 * config node has supplied the "movie" and "mixData" path prefixes that later requests build on.
 * Static fields carry the full list, the visible slice, the carousel page and several loading
 * flags across callbacks and fragment instances. Two CountDownTimers put an upper limit on how
 * long the spinner and the refresh indicator stay up.
 */
package belravo.infotech.ringas.movies.movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Display;
import android.view.InflateException;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AudienceNetworkAds;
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
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.movie.home.InfinitePagerAdapter;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;
import belravo.infotech.ringas.movies.movie.home.ViewPagerAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.shortListAdapter;

import static android.content.Context.MODE_PRIVATE;

/**
 * Fragment whose onCreateView wires every section; the Firebase listeners and AsyncTasks it starts
 * report back later and write into the fields below, so most fields hold useful values only after
 * the matching setup method has run.
 */
public class movieFragment extends Fragment {
    /**
     * Carousel pager; it gets an empty adapter in onCreateView and a filled one from
     * showImageAdapter each time banner data is read from cache or network.
     */
    private InfiniteViewPager viewPager;
    private Firebase ref;
    /**
     * Category names last handed to CatergoryAdapter, either the four fixed names from
     * AddRecylcerView or the 19 built by moreData(); static so the flag listener can rebuild the
     * adapter from it.
     */
    private static String staticCatergoryList[];
    /**
     * Carousel page, written by onPageSelected and by the auto-scroll runnable; because it is
     * static it outlives the fragment, so a recreated view resumes near the last page.
     */
    private static int imagePosition=0;
    private PagerAdapter pageAdapter;
    private Handler handler;
    private Runnable runnable;
    /**
     * Cleared by AddRecylcerView, by both moreData overloads and by the list loaders once
     * something is shown; the flag listener sets it true again at the start of each callback.
     */
    private static boolean startFlag=true;
    private RelativeLayout betweenLayout,moreListLayout,downLayout,scrollUpImage,scrollInstructionLayout;
    private RecyclerView recentList;
    private LinearLayoutManager layoutManager;

    private SwipeRefreshLayout refreshPage;
    /**
     * Guards the grid's scroll paging so the listener does not request the same page twice; set by
     * the scroll listener just before moreData(int,int,int), which clears it first thing.
     */
    private static boolean loadmorelatest =false;
    /**
     * Exclusive upper index of items already copied into tempMessagesList; pages are 51 items, so
     * it starts at the end of the first page.
     */
    private int lastVisiableItemCount=51;
    private RecyclerView.Adapter adapter;
    private AVLoadingIndicatorView movieProgressBar;
    private CountDownTimer countDownTimer;
    /**
     * Full list of recent titles from the cache or the network; the grid binds only to the slice
     * that moreData(int,int,int) copies into tempMessagesList.
     */
    private static List<justAddedMessages> movieMessageList;
    private CountDownTimer loadDataTimer;
    /**
     * Set true by moreData() and by the grid setup, false by the category setup; while false, the
     * first full collapse of the app bar in category mode expands the names through moreData().
     */
    private static boolean loadmore=false;
    /**
     * Visible slice of movieMessageList that shortListAdapter binds to; moreData(int,int,int)
     * appends to it, and each fresh load replaces it with an empty list first.
     */
    private static List<justAddedMessages> tempMessagesList;
    /**
     * Set false when the scroll-up button is tapped so the next fully collapsed callback leaves
     * the button hidden; that callback then sets it back to true.
     */
    private boolean scrollImageView =true;


    /**
     * Builds the view and starts every data source. If inflating throws InflateException it is
     * caught and null is returned, so no view is produced in that case.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=null;

        try {
            view = inflater.inflate(R.layout.fragment_movie, container, false);

            try {
                // requireNonNull throws NullPointerException when the fragment has no activity;
                // catching it keeps this check from stopping the rest of the view from being
                // built.
                AudienceNetworkAds.isInAdsProcess(Objects.requireNonNull(getActivity()));
            }catch (NullPointerException |IllegalArgumentException e)
            {
                e.printStackTrace();
            }

            betweenLayout =  view.findViewById(R.id.betweenLayout);
            betweenLayout.setVisibility(View.GONE);

            moreListLayout =  view.findViewById(R.id.moreListLayout);
            recentList =  view.findViewById(R.id.recentList);

            viewPager =  view
                    .findViewById(R.id.viewPager);

            movieProgressBar =  view.findViewById(R.id.loadingBar);

            downLayout =  view.findViewById(R.id.downLayout);
            scrollUpImage =  view.findViewById(R.id.scrollUpImage);

            ImageView downMessage=  view.findViewById(R.id.handImage);
            // Moves the hand image from its place down by 200 absolute pixels over one second at
            // constant speed, jumping back to the start and repeating without end.
            Animation handAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 200);
            handAnimation.setDuration(1000);
            handAnimation.setRepeatCount(Animation.INFINITE);
            handAnimation.setRepeatMode(Animation.RESTART);
            handAnimation.setInterpolator(new LinearInterpolator());
            downMessage.startAnimation(handAnimation);

            LinearLayout phoneTopLayout =  view.findViewById(R.id.topPosterLayout);
            // getWidth and getHeight give the screen size in pixels; the width is used as is for
            // the poster strip, only the height is scaled.
            Display display= Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
            int phoneWidth=display.getWidth();
            int phoneHeight=display.getHeight();

            // Scales the poster strip so it is 200dp tall on a 640dp-tall screen and
            // proportionally taller or shorter otherwise. Example: 1920px at density 3 gives
            // 640dp, 640/640*200 = 200dp, and dpToPx turns that back into 600px; each int cast
            // truncates.
            float convertPhoneHeight=pxToDp(phoneHeight);
            float height=(convertPhoneHeight/640)*200;
            int realPixel=(int)height;
            int finalPixel=dpToPx(realPixel);

            phoneTopLayout.setLayoutParams(new LinearLayout.LayoutParams(phoneWidth,finalPixel));

            // With 40px side padding and clipToPadding off, neighbouring posters are drawn in the
            // padding, 20px apart; the factor of 3 is passed to the pager's own
            // setScrollDurationFactor.
            viewPager.setClipToPadding(false);
            viewPager.setPageMargin(20);
            viewPager.setPadding(40,0,40,0);
            double mDurationFactor = 3;
            viewPager.setScrollDurationFactor(mDurationFactor);

            movieProgressBar.setVisibility(View.GONE);
            scrollUpImage.setVisibility(View.GONE);

            // Twenty-second timeout for the first list load. The flag listener starts it and
            // whichever path first shows data cancels it, as does onStop; if it runs out, a
            // slow-connection toast appears and the spinner is hidden. onTick does nothing.
            countDownTimer=new CountDownTimer(20000,1000) {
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
                    // The spinner is hidden even when the toast could not be shown because the
                    // fragment was detached.
                    movieProgressBar.setVisibility(View.GONE);
                }
            };

            // Registered after countDownTimer exists because its callback starts that timer.
            whichListLoadOnlyLatestOrOther(view);

            CheckNewAppAvailableorNot(view);

            messagesListDataShowOnTop(view);

            catergoryLayoutButtonChange(view);

            // An empty adapter goes in first so the pager has one before any banner arrives;
            // showImageAdapter later swaps in a filled one.
            List<justAddedMessages> imageModelArrayList = new ArrayList<>();
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getActivity(), imageModelArrayList,0);
            viewPager.setAdapter(new InfinitePagerAdapter(viewPagerAdapter));

            // A missing "databaseUseOrNot" value counts as "false", which selects Firebase; any
            // other value selects the PHP endpoint.
            SharedPreferences sharedPrefUse=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues",MODE_PRIVATE);
            String databaseUse =sharedPrefUse.getString("databaseUseOrNot","false");
            assert databaseUse != null;
            if(databaseUse.equalsIgnoreCase("false"))
            {
                getBannerUrl();
            }
            else
            {
                getBannerUrlFromOwnDatabase();
            }

        }catch (InflateException e)
        {
            e.printStackTrace();
        }
        return view;
    }




    /**
     * Runs on every start, so cached posters fill the pager without waiting for the network; a
     * later network result replaces them.
     */
    @Override
    public void onStart() {
        super.onStart();

        //Use this offline data show top poster
        loadOfflineDataTopPoster();
    }

    /**
     * Stops the carousel loop and the first-load timeout while the fragment is stopped;
     * AutoStopScroll also steps imagePosition back by one. The carousel starts again only when
     * showImageAdapter runs, for example from onStart with a non-empty cache.
     */
    @Override
    public void onStop() {
        super.onStop();
        try
        {
            AutoStopScroll();
            if(countDownTimer!=null)
                countDownTimer.cancel();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Converts with the system display density and truncates; at density 2.75, 200dp becomes
     * 550px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Inverse of dpToPx, also truncating: 1000px at density 2.75 gives 363dp, with 363.6 cut down.
     */
    private int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Gives each of the six genre tiles a click that opens FilterActivity with a "name" extra. The
     * extra values are exact strings and do not all match the view ids; for example the
     * hollywoodHindi tile sends "hollywood".
     */
    private void catergoryLayoutButtonChange(final View view)
    {
        RelativeLayout bollywoodLayout=view.findViewById(R.id.bollywood);
        RelativeLayout hollywoodHindiLayout=view.findViewById(R.id.hollywoodHindi);
        RelativeLayout hollywoodEnglishLayout=view.findViewById(R.id.hollywoodEnglish);
        RelativeLayout southLayout=view.findViewById(R.id.south);
        RelativeLayout punjabiLayout=view.findViewById(R.id.punjabi);
        RelativeLayout adultLayout=view.findViewById(R.id.adult);

        bollywoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","bollywood");
                startActivity(webIntent);

            }
        });
        hollywoodHindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","hollywood");
                startActivity(webIntent);
            }
        });

        hollywoodEnglishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","hollywoodEnglish");
                startActivity(webIntent);
            }
        });
        southLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","south");
                startActivity(webIntent);

            }
        });
        punjabiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","punjabi");
                startActivity(webIntent);

            }
        });
        adultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent webIntent=new Intent(getActivity(), FilterActivity.class);
                webIntent.putExtra("name","adult");
                startActivity(webIntent);

            }
        });
    }


    /**
     * Listens to "ringasonlyLatestList" under the "mixData" prefix to choose the lower list:
     * "true" in its "value" child selects the three-column grid of recent titles, anything else
     * the category list. Nothing is registered until a config fetch has saved the prefix. Because
     * addValueEventListener stays attached, the choice runs again whenever the node changes.
     */
    private void whichListLoadOnlyLatestOrOther(final View view)
    {
        try{
            // Firebase needs a context before references are created; the methods here each repeat
            // this call because any of them may be the first to create a reference.
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String mixData="false";
        try {
            // A missing key and a detached fragment both leave mixData as "false", which skips the
            // listener below.
            mixData = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("mixData", "false");
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        if(!mixData.equalsIgnoreCase("false")) {
            Firebase ref = new Firebase(mixData+"ringasonlyLatestList");
            ref.keepSynced(true);

            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    String message;
                    startFlag=true;
                    try
                    {
                        // A missing "value" child makes getValue() return null and toString()
                        // throw; the catch below then drops this update and neither list is set
                        // up.
                        message=dataSnapshot.child("value").getValue().toString();
                        assert message != null;
                        if(message.equalsIgnoreCase("true")) {
                            if (startFlag) {
                                // The 20-second timeout starts before the grid setup, which
                                // cancels it when cached items exist and otherwise leaves it
                                // running until the network result arrives.
                                countDownTimer.start();
                                onlyLatestCatergoryOfflineShow(view);
                            } else {
                                // Rebuilds the grid from an empty slice and refills it with the
                                // first 51 items already held in movieMessageList.
                                tempMessagesList = new ArrayList<>();
                                try
                                {
                                    adapter = new shortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList,1);
                                    recentList.setAdapter(adapter);
                                }catch (NullPointerException e)
                                {
                                    e.printStackTrace();
                                }
                                moreData(0, 51, 1);
                            }
                        }
                        else
                        {
                            if (startFlag) {
                                countDownTimer.start();
                                // Category path; AddRecylcerView, reached from the cache or the
                                // network, cancels the timeout.
                                alllistOfflineDataShow(view);
                            } else {
                                // Rebinds the category adapter from the names saved in
                                // staticCatergoryList.
                                CatergoryAdapter adapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()),staticCatergoryList,0,true);
                                recentList.setAdapter(adapter);
                            }
                        }
                    }catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }

                }


                @Override
                public void onCancelled(FirebaseError databaseError) {


                }
            });
        }


    }



    //Use this offline data show top poster
    private void loadOfflineDataTopPoster() {
        // Reads the banner list cached under "MovieHomePoster". A missing key, malformed JSON or a
        // null result from Gson all end with an empty list, and the carousel is rebuilt only when
        // at least one entry was read.
        List<justAddedMessages> bannerPosters = new ArrayList<>();
        try {
            SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = shp.getString("MovieHomePoster", null);
            // The anonymous TypeToken subclass keeps ArrayList<justAddedMessages> as the target
            // type at runtime, so Gson builds entries of that class.
            Type type = new TypeToken<ArrayList<justAddedMessages>>() {
            }.getType();
            if(json != null)
            {
                try
                {
                    bannerPosters = gson.fromJson(json, type);
                }catch (NullPointerException|IllegalArgumentException|JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
                catch (NoSuchMethodError e)
                {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException|IncompatibleClassChangeError e)
        {
            e.printStackTrace();
        }
        if(bannerPosters==null) {
            bannerPosters = new ArrayList<>();
        }
        if(bannerPosters.size()>0) {
            showImageAdapter(bannerPosters.size(),bannerPosters);
        }
    }



    /**
     * Loads carousel entries from Firebase at the "movie" prefix plus "movieBanner". When the
     * prefix is not saved yet it calls GetWebSeriesPath(0), which fetches the config and then
     * calls this method or the PHP variant. The listener stays attached, so each change to the
     * node rewrites the cache and resets the carousel.
     */
    private void getBannerUrl()
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        String  moviePath="false";
        boolean loadData=false;
        try {
            moviePath = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if (moviePath.equalsIgnoreCase("false")) {
                GetWebSeriesPath(0);
            } else {
                loadData = true;
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
            // A detached fragment ends up here with moviePath still "false", so the inner check
            // below skips the request.
            loadData = true;
        }

        if(loadData)
        {
            if(!moviePath.equalsIgnoreCase("false")) {
                // ref is a shared field; LatestList and LatestList(boolean) overwrite it with
                // their own node.
                ref = new Firebase(moviePath + "movieBanner");
                ref.keepSynced(true);

                ref.addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        List<justAddedMessages> bannerPosters = new ArrayList<>();

                        // i counts entries actually added, starting at 1, so before each add it
                        // equals the entry's 1-based position; at positions 5, 10, 15 and so on, a
                        // marker built with the boolean constructor goes in first. Example: eight
                        // complete snapshots give 1, 2, 3, 4, marker, 5, 6, 7, 8. A failed
                        // snapshot does not advance i, so if i is 5 the next snapshot also gets a
                        // marker.
                        int i=1;
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            if(i%5==0)
                            {
                                bannerPosters.add(new justAddedMessages(true));
                            }
                            try
                            {
                                // Each of these twenty children must exist; one missing value
                                // throws NullPointerException and only that snapshot is skipped.
                                bannerPosters.add(new justAddedMessages(
                                        snapshot.child("catergory").getValue().toString(),
                                        snapshot.child("activity").getValue().toString(),
                                        snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("ImageUrlVertical").getValue().toString(),
                                        snapshot.child("movieName").getValue().toString(),
                                        snapshot.child("rating").getValue().toString(),
                                        snapshot.child("videoUrl").getValue().toString(),
                                        snapshot.child("videoUrlSecond").getValue().toString(),
                                        snapshot.child("downloadUrlOne").getValue().toString(),
                                        snapshot.child("downloadUrlSecond").getValue().toString(),
                                        snapshot.child("directOne").getValue().toString(),
                                        snapshot.child("directSecond").getValue().toString(),
                                        snapshot.child("htmlFile").getValue().toString(),
                                        snapshot.child("Industry").getValue().toString(),
                                        snapshot.child("latest").getValue().toString(),
                                        snapshot.child("latestCatergory").getValue().toString(),
                                        snapshot.child("keyName").getValue().toString(),
                                        snapshot.child("pathName").getValue().toString(),
                                        snapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("driveImageUrlVertical").getValue().toString()
                                       ));
                                i++;
                            }catch (NullPointerException e)
                            {
                                e.printStackTrace();
                            }

                        }

                        try
                        {
                            // The fresh list is cached before it is shown, so the next onStart
                            // shows it even without a network connection.
                            SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                            SharedPreferences.Editor editor = shp.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(bannerPosters);
                            editor.putString("MovieHomePoster", json);
                            editor.apply();
                            showImageAdapter(bannerPosters.size(),bannerPosters);

                        }catch (OutOfMemoryError e)
                        {
                            e.printStackTrace();
                        }
                        catch (JsonSyntaxException|ClassCastException|NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                        catch (NoSuchMethodError e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError databaseError) {

                    }
                });
            }
        }

    }




    /**
     * PHP-endpoint variant of getBannerUrl. A one-off AsyncTask posts to
     * "PhpFile/movieTopBanner.php" under the saved "urlPath", then on the main thread turns the
     * "movieTopBannerList" array into the same carousel list, caches it and shows it. It reads
     * once per call and does not follow later changes.
     */
    private void getBannerUrlFromOwnDatabase()
    {
        try
        {
            // The field initialisers run when the task is constructed on the calling thread, so
            // the preference is read there, and a detached fragment throws into the outer catch
            // before anything executes.
            class loginUser extends AsyncTask<String, Void, String> {
                private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String  path=sharedPref.getString("urlPath","false");

                JSONArray jsonArray = null;
                JSONObject jsonObject = null;

                @Override
                protected String doInBackground(String... strings) {

                    try
                    {
                        // Only the "getAllMovieData" argument with a saved "urlPath" sends the
                        // request; otherwise, or after any caught exception, null is returned and
                        // onPostExecute does nothing.
                        if (strings[0].equals("getAllMovieData")) {
                            if(!path.equalsIgnoreCase("false")) {

                                String link = path+"PhpFile/movieTopBanner.php";
                                URL url = new URL(link);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);

                                //Create data to send
                                OutputStream outputStream = conn.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // The body is a form-encoded "referNo=false"; the response is
                                // decoded as ISO-8859-1 whatever charset the server declares.
                                String postData = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(postData);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                //Get Response from Server
                                InputStream inputStream = conn.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                String result = "";
                                String line;
                                // readLine strips line breaks, so the returned string is the body
                                // with its lines joined together.
                                while ((line = bufferedReader.readLine()) != null) {
                                    result += line;
                                }
                                bufferedReader.close();
                                inputStream.close();

                                //Disconnect
                                conn.disconnect();

                                //return result
                                return result;
                            }
                        }
                    }catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IllegalArgumentException e)
                    {
                        e.printStackTrace();
                    }



                    return null;
                }

                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String result) {
                    if(result!=null) {
                        try
                        {
                            // The response must be a JSON object holding the array; anything else
                            // throws JSONException, which is logged, and nothing changes.
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("movieTopBannerList");

                            try
                            {
                                List<justAddedMessages> bannerPosters = new ArrayList<>();

                                int i=1;
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject json = jsonArray.getJSONObject(j);
                                    // Same marker rule as the Firebase variant: a
                                    // boolean-constructor entry goes in before the 5th, 10th and
                                    // later entries.
                                    if(i%5==0)
                                    {
                                        bannerPosters.add(new justAddedMessages(true));
                                    }
                                    try {
                                        // getString throws JSONException when a key is missing,
                                        // and the inner catch takes only NullPointerException. One
                                        // incomplete element therefore leaves the loop for the
                                        // outer catch, and nothing from this response is cached or
                                        // shown.
                                        bannerPosters.add(new justAddedMessages(
                                                json.getString("catergory"),
                                                json.getString("activity"),
                                                json.getString("ImageUrlHorizontal"),
                                                json.getString("ImageUrlVertical"),
                                                json.getString("movieName"),
                                                json.getString("rating"),
                                                json.getString("videoUrl"),
                                                json.getString("videoUrlSecond"),
                                                json.getString("downloadUrlOne"),
                                                json.getString("downloadUrlSecond"),
                                                json.getString("directOne"),
                                                json.getString("directSecond"),
                                                json.getString("htmlFile"),
                                                json.getString("Industry"),
                                                json.getString("latest"),
                                                json.getString("latestCatergory"),
                                                json.getString("keyName"),
                                                json.getString("pathName"),
                                                json.getString("driveImageUrlHorizontal"),
                                                json.getString("driveImageUrlVertical")));
                                        i++;
                                    }catch (NullPointerException e)
                                    {
                                        e.printStackTrace();
                                    }

                                }

                                try
                                {
                                    SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = shp.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(bannerPosters);
                                    editor.putString("MovieHomePoster", json);
                                    editor.apply();
                                    showImageAdapter(bannerPosters.size(),bannerPosters);
                                }catch (OutOfMemoryError e)
                                {
                                    e.printStackTrace();
                                }
                                catch (JsonSyntaxException|ClassCastException|NullPointerException e)
                                {
                                    e.printStackTrace();
                                }
                                catch (NoSuchMethodError e)
                                {
                                    e.printStackTrace();
                                }

                            }catch (JSONException|NullPointerException e)
                            {
                                e.printStackTrace();
                            }
                        }catch (JSONException|NullPointerException e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
            }

            loginUser LoginUser = new loginUser();
            LoginUser.execute("getAllMovieData");
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }




    /**
     * Installs a new infinite adapter over the given posters, moves the pager back to the saved
     * imagePosition, replaces any earlier page listener and starts the five-second loop.
     */
    private void showImageAdapter(int imageSize,List<justAddedMessages> bannerPosters) {
        try
        {
            pageAdapter = new InfinitePagerAdapter(new ViewPagerAdapter(getActivity(), bannerPosters,0));
            viewPager.setAdapter(pageAdapter);
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        try
        {
            viewPager.setCurrentItem(imagePosition);
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }

        // Clearing first stops listeners from piling up, since this runs for each cache load and
        // each network update.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved so the timer and later adapter swaps continue from the page the user
                // reached.
                imagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // A drag pauses auto-scroll; once the pager settles, the loop restarts with a full
                // five-second delay, and AutoStartScroll stops any running loop first.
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
     * Restarts the carousel loop. It first stops any previous loop so at most one runnable is
     * queued, then every 5000 ms moves to the next page. Example with getCount() of 4:
     * imagePosition goes 1, 2, 3, 4, then wraps to 0 because 4 equals the count.
     */
    private void AutoStartScroll() {
        AutoStopScroll();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try
                {
                    // pageAdapter is null until showImageAdapter has built one; the
                    // NullPointerException is caught and the loop still posts itself again.
                    if (pageAdapter.getCount() == imagePosition) {
                        imagePosition = 0;
                    } else {
                        imagePosition = imagePosition + 1;
                    }


                    viewPager.setCurrentItem(imagePosition);
                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }
                catch (ArrayIndexOutOfBoundsException e)
                {
                    e.printStackTrace();
                }
                // Posting again from inside run() keeps the loop going until AutoStopScroll
                // removes the callbacks.
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Stops the loop and steps imagePosition back one page, with 0 as the floor. Because
     * AutoStartScroll calls this first, the next tick returns to the same index: with
     * imagePosition at 3, a restart sets it to 2 and the first tick sets it back to 3. Public, and
     * also called from onStop.
     */
    public void AutoStopScroll() {
        imagePosition = imagePosition - 1;

        if (imagePosition < 0) {
            imagePosition = 0;
        }
        try
        {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
                // removeCallbacksAndMessages(null) clears everything queued on this handler, so it
                // also covers the specific removals above.
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }


    }



    /**
     * Sets up the lower list as a three-column grid of recent titles, with paging on scroll,
     * pull-to-refresh and a scroll-to-top button. It then shows the "latestList" cache if there is
     * one, and finally refreshes from the network through whichDatabaseUse().
     */
    private void onlyLatestCatergoryOfflineShow(final View view)
    {
        // loadmore is set true so the collapse check from category mode does not call moreData()
        // while the grid is in use.
        loadmore=true;
        final AppBarLayout layout=view.findViewById(R.id.appBarLayout);
        scrollInstructionLayout =  view.findViewById(R.id.ScrollInstruction);
        scrollInstructionLayout.setVisibility(View.GONE);
        refreshPage=view.findViewById(R.id.refreshPage);
        refreshPage.setColorScheme(R.color.holo_light_primary);



        try
        {
            // Three columns; a new RecycledViewPool means views kept from the previous layout are
            // not reused.
            layoutManager = new GridLayoutManager(Objects.requireNonNull(getActivity()), 3);
            recentList.setLayoutManager(layoutManager);
            recentList.setHasFixedSize(true);
            recentList.setNestedScrollingEnabled(true);
            recentList.setItemViewCacheSize(20);
            layoutManager.setSmoothScrollbarEnabled(true);
            recentList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }


        // The "more" row opens MoreActivity with name "latestList"; moreData(int,int,int) makes it
        // visible once the first page is shown.
        moreListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent moreIntent=new Intent(getActivity(), MoreActivity.class);
                moreIntent.putExtra("name","latestList");
                startActivity(moreIntent);
            }
        });

        // The spinner stays until moreData(int,int,int) hides it or the timeout fires.
        betweenLayout.setVisibility(View.VISIBLE);
        movieProgressBar.setVisibility(View.VISIBLE);

        recentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            // Requests the next 51 items once the last visible position is within 5 of the item
            // count. Example: with 51 items and position 46 visible, 51 <= 51, so moreData(51,
            // 102, 0) runs; loadmorelatest is set before the call and cleared by it.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastitem=0;
                // Reads the shared layoutManager field, which this setup has just set to the grid
                // manager.
                int totalItemCount=layoutManager.getItemCount();
                assert layoutManager != null;

                lastitem=layoutManager.findLastVisibleItemPosition();
                if(!loadmorelatest){
                    if(totalItemCount <= (lastitem+5)){
                        loadmorelatest =true;

                        moreData(lastVisiableItemCount, lastVisiableItemCount +51,0);
                    }

                }

            }
        });

        refreshPage.setRefreshing(true);
        // A pull hides the scroll instruction for good by storing "scrollDownInstruction" false,
        // caps the indicator at 10 seconds, and after 2 seconds fetches the config and data again
        // through whichDatabaseUse().
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage.setRefreshing(true);
                SharedPreferences shp=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                SharedPreferences.Editor spe=shp.edit();
                boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                if(showScrollInstruction)
                {
                    downLayout.setAlpha(1);
                    scrollInstructionLayout.setVisibility(View.GONE);
                    spe.putBoolean("scrollDownInstruction",false);
                    spe.apply();
                }


                loadDataTimer=new CountDownTimer(10000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        refreshPage.setRefreshing(false);
                    }
                };
                loadDataTimer.start();


                // The Handler is created on the main thread inside the refresh callback, so the
                // delayed run also happens there.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        whichDatabaseUse();

                    }
                },2000);



            }
        });


        layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // percentage is the absolute value of |offset| minus the total scroll range,
                    // so it is zero only when the app bar is fully collapsed. Example: range 300
                    // and offset −300 give 0 and show the button; offset −120 gives 180 and hides
                    // it.
                    float percentage = (float) Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                    percentage=Math.abs(percentage);
                    if (percentage==0) {
                        if(scrollImageView) {
                            scrollUpImage.setVisibility(View.VISIBLE);
                        }
                        scrollImageView =true;
                    } else {
                        scrollUpImage.setVisibility(View.GONE);
                    }
                }
            });


        // Tapping hides the button, jumps the list to the top and expands the app bar;
        // scrollImageView false keeps the collapse check from showing the button again right away.
        scrollUpImage.setOnClickListener((View v) -> {
                scrollImageView =false;
                scrollUpImage.setVisibility(View.GONE);
                recentList.smoothScrollToPosition(0);
                recentList.scrollToPosition(0);
                layout.setExpanded(true,true);
        });

            // Both lists start empty; the adapter is bound to this empty movieMessageList first,
            // and moreData(int,int,int) replaces it once items are ready.
            tempMessagesList = new ArrayList<>();
            movieMessageList = new ArrayList<>();


        try
        {
            adapter = new shortListAdapter(Objects.requireNonNull(getActivity()), movieMessageList,1);
            recentList.setAdapter(adapter);
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }

            try
            {
                SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                Gson gson = new Gson();
                // This is the list that LatestList stores under "latestList".
                String json = shp.getString("latestList", null);
                Type type = new TypeToken<ArrayList<justAddedMessages>>() {
                }.getType();
                if(json != null)
                {
                    try
                    {
                        movieMessageList = gson.fromJson(json, type);
                    }catch (NullPointerException|IllegalArgumentException|JsonSyntaxException e)
                    {
                        e.printStackTrace();
                    }
                }
            }catch (NullPointerException|NoSuchMethodError e)
            {
                e.printStackTrace();
            }

            if(movieMessageList==null) {
                movieMessageList = new ArrayList<>();
            }
            // When cached items exist the grid appears at once: the cache is copied to
            // "randomAllList", the timeout is cancelled and the first page is min(size, 51) items.
            // Example: 120 cached items show 51; 30 show all 30.
            if(movieMessageList.size()>0) {
                try
                {
                    SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shp.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(movieMessageList);
                    editor.putString("randomAllList", json);
                    editor.apply();
                }catch (OutOfMemoryError e)
                {
                    e.printStackTrace();
                }
                catch (NullPointerException|NoSuchMethodError e)
                {
                    e.printStackTrace();
                }
                startFlag=false;
                if(countDownTimer!=null)
                    countDownTimer.cancel();
                int showTotalSize;
                if(movieMessageList.size()<=51)
                {
                    showTotalSize=movieMessageList.size();
                }
                else
                {
                    showTotalSize=51;
                }
                moreData(0,showTotalSize,1);
            }

        // Runs whether or not a cache existed, so the network list later replaces what was shown.
        whichDatabaseUse();
    }



    /**
     * Reads the fixed config node once, stores the path prefixes it holds, then loads both the
     * carousel and the recent list from Firebase or the PHP endpoint, according to
     * "databaseUseOrNot". The grid mode uses this method; the boolean overload serves the category
     * mode.
     */
    private void whichDatabaseUse()
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // A fixed root location that does not depend on any saved prefix, so it works before the
        // first config has been stored.
        Firebase refe = new Firebase("https://movies-db.example/path");
        refe.keepSynced(true);

        refe.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Removing the listener in its first callback turns this into a single read of the
                // current value.
                refe.removeEventListener(this);
                try
                {
                    // All five children must be present; a missing one throws before apply(), so
                    // no prefix is written and no loading starts.
                    String webSeries=dataSnapshot.child("webSeries").getValue().toString();
                    String movieString=dataSnapshot.child("movie").getValue().toString();
                    String allString=dataSnapshot.child("all").getValue().toString();
                    String recentString=dataSnapshot.child("recent").getValue().toString();
                    String mixString=dataSnapshot.child("mixData").getValue().toString();

                    SharedPreferences shp=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor=shp.edit();
                    editor.putString("webSeriesPath",webSeries);
                    editor.putString("all",allString);
                    editor.putString("recent",recentString);
                    editor.putString("movie",movieString);
                    editor.putString("mixData",mixString);
                    editor.apply();
                    // The source choice is read after the prefixes are saved, so the banner and
                    // the list both use the same source and the new prefixes.
                    String value=shp.getString("databaseUseOrNot","false");
                    assert value != null;
                    if (value.equalsIgnoreCase("false"))
                    {
                        getBannerUrl();
                        LatestList();
                    }
                    else
                    {
                        getBannerUrlFromOwnDatabase();
                        LatestListFromOwnDatabse();
                    }

                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }


    /**
     * Firebase source for the grid. It listens on "latestTab" under the "movie" prefix and keeps
     * entries that have all twenty children; if any were kept, they become the full list, are
     * cached under "latestList" and "randomAllList", and the first page is shown. Without a saved
     * prefix it calls GetWebSeriesPath(1), which only saves the config, so the list loads on a
     * later call.
     */
    private void LatestList()
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        String  moviePath="false";
        boolean loadData=false;

        try {
            moviePath = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if (moviePath.equalsIgnoreCase("false")) {
                GetWebSeriesPath(1);
            } else {
                loadData = true;
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
            loadData = true;
        }

        if(loadData)
        {
            if(!moviePath.equalsIgnoreCase("false")) {

                // Overwrites the shared ref field that the banner loader also writes.
                ref = new Firebase(moviePath + "latestTab");
                ref.keepSynced(true);

                ref.addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        final List<justAddedMessages> tempList=new ArrayList<>();
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            try
                            {
                                tempList.add(new justAddedMessages(
                                        snapshot.child("catergory").getValue().toString(),
                                        snapshot.child("activity").getValue().toString(),
                                        snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("ImageUrlVertical").getValue().toString(),
                                        snapshot.child("movieName").getValue().toString(),
                                        snapshot.child("rating").getValue().toString(),
                                        snapshot.child("videoUrl").getValue().toString(),
                                        snapshot.child("videoUrlSecond").getValue().toString(),
                                        snapshot.child("downloadUrlOne").getValue().toString(),
                                        snapshot.child("downloadUrlSecond").getValue().toString(),
                                        snapshot.child("directOne").getValue().toString(),
                                        snapshot.child("directSecond").getValue().toString(),
                                        snapshot.child("htmlFile").getValue().toString(),
                                        snapshot.child("Industry").getValue().toString(),
                                        snapshot.child("latest").getValue().toString(),
                                        snapshot.child("latestCatergory").getValue().toString(),
                                        snapshot.child("keyName").getValue().toString(),
                                        snapshot.child("pathName").getValue().toString(),
                                        snapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("driveImageUrlVertical").getValue().toString()
                                ));
                            }catch (NullPointerException e)
                            {
                                e.printStackTrace();
                            }

                        }

                        // The slice is emptied before the new page is appended, even when this
                        // fetch produced no entries.
                        tempMessagesList = new ArrayList<>();

                        try {
                            if(movieMessageList==null) {
                                movieMessageList = new ArrayList<>();
                            }
                            if(tempList.size()>0) {
                                movieMessageList = tempList;
                                SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                                SharedPreferences.Editor editor = shp.edit();
                                Gson gson = new Gson();
                                try {
                                    String json = gson.toJson(tempList);
                                    editor.putString("randomAllList", json);
                                    editor.putString("latestList", json);
                                    editor.putBoolean("firstTimeLoadDataComplete", false);
                                    editor.apply();
                                }catch (ClassCastException e)
                                {
                                    e.printStackTrace();
                                }

                                // While "scrollDownInstruction" is still true (it turns false on
                                // the first pull-to-refresh), the instruction overlay is shown and
                                // the layout behind it dimmed to 30% opacity.
                                boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                                if(showScrollInstruction)
                                {
                                    downLayout.setAlpha((float) 0.3);

                                    scrollInstructionLayout.setVisibility(View.VISIBLE);
                                }
                                startFlag=false;
                                int showTotalSize;
                                // The first page is min(size, 51); moreData with val 1 binds a new
                                // adapter to the new slice.
                                if(movieMessageList.size()<=51)
                                {
                                    showTotalSize=movieMessageList.size();
                                }
                                else
                                {
                                    showTotalSize=51;
                                }
                                moreData(0,showTotalSize,1);
                            }
                        }catch (OutOfMemoryError e)
                        {
                            e.printStackTrace();
                        }
                        catch (NullPointerException|NoSuchMethodError|JsonSyntaxException|ClassCastException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCancelled(FirebaseError databaseError) {

                    }
                });
            }
        }

    }



    /**
     * PHP-endpoint counterpart of LatestList. It posts "referNo=false" to "PhpFile/latest.php"
     * under "urlPath", parses the "latestList" array into the same entry type, and applies the
     * same caching and first-page display. A JSONException from any missing key drops the whole
     * response.
     */
    private void LatestListFromOwnDatabse()
    {
        try
        {
            class loginUser extends AsyncTask<String, Void, String> {
                private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String  path=sharedPref.getString("urlPath","false");

                JSONArray jsonArray = null;
                JSONObject jsonObject = null;

                @Override
                protected String doInBackground(String... strings) {

                    try
                    {
                        // The request is made only for the "getAllMovieData" argument with a saved
                        // "urlPath"; otherwise null is returned and onPostExecute does nothing.
                        if (strings[0].equals("getAllMovieData")) {
                            if(!path.equalsIgnoreCase("false")) {

                                String link = path+"PhpFile/latest.php";
                                URL url = new URL(link);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);

                                //Create data to send
                                OutputStream outputStream = conn.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String postData = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(postData);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                //Get Response from Server
                                InputStream inputStream = conn.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                String result = "";
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    result += line;
                                }
                                bufferedReader.close();
                                inputStream.close();

                                //Disconnect
                                conn.disconnect();

                                //return result
                                return result;
                            }
                        }
                    }catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IllegalArgumentException e)
                    {
                        e.printStackTrace();
                    }



                    return null;
                }

                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String result) {
                    if(result!=null) {
                        try
                        {
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("latestList");
                            final List<justAddedMessages> tempList=new ArrayList<>();
                            try
                            {
                                for (int j=0;j<jsonArray.length();j++) {
                                    JSONObject json=jsonArray.getJSONObject(j);
                                    try
                                    {
                                        tempList.add(new justAddedMessages(
                                                json.getString("catergory"),
                                                json.getString("activity"),
                                                json.getString("ImageUrlHorizontal"),
                                                json.getString("ImageUrlVertical"),
                                                json.getString("movieName"),
                                                json.getString("rating"),
                                                json.getString("videoUrl"),
                                                json.getString("videoUrlSecond"),
                                                json.getString("downloadUrlOne"),
                                                json.getString("downloadUrlSecond"),
                                                json.getString("directOne"),
                                                json.getString("directSecond"),
                                                json.getString("htmlFile"),
                                                json.getString("Industry"),
                                                json.getString("latest"),
                                                json.getString("latestCatergory"),
                                                json.getString("keyName"),
                                                json.getString("pathName"),
                                                json.getString("driveImageUrlHorizontal"),
                                                json.getString("driveImageUrlVertical")
                                        ));
                                    }catch (NullPointerException e)
                                    {
                                        e.printStackTrace();
                                    }

                                }

                                // As in LatestList, the slice is reset before the result is
                                // checked for entries.
                                tempMessagesList = new ArrayList<>();
                                try {

                                    if(movieMessageList==null) {
                                        movieMessageList = new ArrayList<>();
                                    }
                                    if(tempList.size()>0) {
                                        movieMessageList = tempList;
                                        SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = shp.edit();
                                        Gson gson = new Gson();
                                        try {
                                            String json = gson.toJson(tempList);
                                            editor.putString("randomAllList", json);
                                            editor.putString("latestList", json);
                                            editor.putBoolean("firstTimeLoadDataComplete", false);
                                            editor.apply();
                                        }catch (ClassCastException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                                        if(showScrollInstruction)
                                        {
                                            downLayout.setAlpha((float) 0.3);

                                            scrollInstructionLayout.setVisibility(View.VISIBLE);
                                        }
                                        startFlag=false;
                                        int showTotalSize;
                                        if(movieMessageList.size()<=51)
                                        {
                                            showTotalSize=movieMessageList.size();
                                        }
                                        else
                                        {
                                            showTotalSize=51;
                                        }
                                        moreData(0,showTotalSize,1);
                                    }
                                }catch (OutOfMemoryError e)
                                {
                                    e.printStackTrace();
                                }
                                catch (NullPointerException|NoSuchMethodError|JsonSyntaxException|ClassCastException e)
                                {
                                    e.printStackTrace();
                                }

                            }catch (JSONException|NullPointerException e)
                            {
                                e.printStackTrace();
                            }
                        }catch (JSONException|NullPointerException e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
            }

            loginUser LoginUser = new loginUser();
            LoginUser.execute("getAllMovieData");
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the fixed config node once and saves its prefixes along with "driveImageShowOrNot"
     * and "userDetail". With val 0 it then loads the carousel from the selected source; any other
     * val only saves. Every one of these seven children must exist, or the NullPointerException
     * skips apply() and nothing is saved.
     */
    private void GetWebSeriesPath(int val)
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Firebase refe = new Firebase("https://movies-db.example/path");
        refe.keepSynced(true);

        refe.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                refe.removeEventListener(this);

                try
                {
                    String webSeries=dataSnapshot.child("webSeries").getValue().toString();
                    String movieString=dataSnapshot.child("movie").getValue().toString();
                    String allString=dataSnapshot.child("all").getValue().toString();
                    String recentString=dataSnapshot.child("recent").getValue().toString();
                    String mixString=dataSnapshot.child("mixData").getValue().toString();
                    String userDetail=dataSnapshot.child("userDetail").getValue().toString();

                    SharedPreferences shp=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor=shp.edit();
                    editor.putString("driveImageShowOrNot",dataSnapshot.child("driveImageShowOrNot").getValue().toString());
                    editor.putString("webSeriesPath",webSeries);
                    editor.putString("all",allString);
                    editor.putString("recent",recentString);
                    editor.putString("movie",movieString);
                    editor.putString("mixData",mixString);
                    editor.putString("userDetail",userDetail);
                    editor.apply();
                    // Within this class, 0 comes from the banner loaders and from
                    // LatestList(boolean), and 1 from LatestList().
                    if(val==0) {
                        String value=shp.getString("databaseUseOrNot","false");
                        assert value != null;
                        if (value.equalsIgnoreCase("false"))
                        {
                            getBannerUrl();
                        }
                        else
                        {
                            getBannerUrlFromOwnDatabase();
                        }
                    }

                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }


    /**
     * Sets up the lower list as a vertical list driven by category names. The first full collapse
     * of the app bar expands the names through moreData(), pull-to-refresh fetches again, and a
     * non-empty "latestListShow" cache shows the four fixed categories at once, before
     * whichDatabaseUse(false) fetches fresh data.
     */
    private void alllistOfflineDataShow(final View view)
    {
        // With loadmore false, the first full collapse may call moreData() once.
        loadmore=false;
        final AppBarLayout layout=view.findViewById(R.id.appBarLayout);
        scrollInstructionLayout =  view.findViewById(R.id.ScrollInstruction);
        scrollInstructionLayout.setVisibility(View.GONE);
        refreshPage=view.findViewById(R.id.refreshPage);
        refreshPage.setColorScheme(R.color.holo_light_primary);


        try
        {
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            recentList.setLayoutManager(layoutManager);
            recentList.setHasFixedSize(true);
            recentList.setNestedScrollingEnabled(true);
            recentList.setItemViewCacheSize(20);
            layoutManager.setSmoothScrollbarEnabled(true);
            recentList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }



        layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float percentage = (float) Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                percentage=Math.abs(percentage);
                // Same collapse test as the grid mode. On the first full collapse with loadmore
                // false, moreData() swaps in the 19-name list and sets loadmore, so later
                // collapses only toggle the button.
                if (percentage==0) {
                    if(scrollImageView) {
                        scrollUpImage.setVisibility(View.VISIBLE);
                        if(!loadmore)
                        {
                            moreData();
                        }
                    }
                    scrollImageView=true;
                } else {

                    scrollUpImage.setVisibility(View.GONE);

                }
            }
        });

        scrollUpImage.setOnClickListener((View v) -> {
            scrollImageView =false;
            scrollUpImage.setVisibility(View.GONE);
            recentList.smoothScrollToPosition(0);
            recentList.scrollToPosition(0);
            layout.setExpanded(true,true);
        });



        // A pull hides the scroll instruction, caps the indicator at 15 seconds, and after 2
        // seconds fetches again with refreshOnly false, which rebuilds the four-name list and so
        // replaces any 19-name expansion.
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage.setRefreshing(true);
                SharedPreferences shp=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                SharedPreferences.Editor spe=shp.edit();
                boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                if(showScrollInstruction)
                {
                    downLayout.setAlpha(1);
                    scrollInstructionLayout.setVisibility(View.GONE);
                    spe.putBoolean("scrollDownInstruction",false);
                    spe.apply();
                }

                loadDataTimer=new CountDownTimer(15000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        refreshPage.setRefreshing(false);
                    }
                };
                loadDataTimer.start();


                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        whichDatabaseUse(false);

                    }
                },2000);



            }
        });

        // Category mode hides betweenLayout and shows the spinner until AddRecylcerView or a timer
        // hides it.
        betweenLayout.setVisibility(View.GONE);
        movieProgressBar.setVisibility(View.VISIBLE);
        movieMessageList = new ArrayList<>();

        try
        {
            SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            // This mode reads and writes "latestListShow", a different key from the grid mode's
            // "latestList".
            String json = shp.getString("latestListShow", null);
            Type type = new TypeToken<ArrayList<justAddedMessages>>() {
            }.getType();
            if(json != null)
            {
                try
                {
                    movieMessageList = gson.fromJson(json, type);
                }catch (NullPointerException|IllegalArgumentException|JsonSyntaxException e)
                {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException|NoSuchMethodError e)
        {
            e.printStackTrace();
        }

        if(movieMessageList==null) {
            movieMessageList = new ArrayList<>();
        }
        // Only whether cached entries exist matters here; AddRecylcerView shows the fixed names,
        // not these entries.
        if(movieMessageList.size()>0) {
            AddRecylcerView();
        }



        whichDatabaseUse(false);
    }

    /**
     * Category-mode version: the same one-time config read, also saving "userDetail", followed
     * only by the recent-list fetch. refreshOnly is passed on and decides between rebuilding the
     * list and only stopping the refresh indicator.
     */
    private void whichDatabaseUse(final boolean refreshOnly)
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        Firebase refe = new Firebase("https://movies-db.example/path");
        refe.keepSynced(true);

        refe.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                refe.removeEventListener(this);

                try
                {
                    String webSeries=dataSnapshot.child("webSeries").getValue().toString();
                    String movieString=dataSnapshot.child("movie").getValue().toString();
                    String allString=dataSnapshot.child("all").getValue().toString();
                    String recentString=dataSnapshot.child("recent").getValue().toString();
                    String mixString=dataSnapshot.child("mixData").getValue().toString();
                    String userDetail=dataSnapshot.child("userDetail").getValue().toString();

                    SharedPreferences shp=Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor=shp.edit();
                    editor.putString("webSeriesPath",webSeries);
                    editor.putString("all",allString);
                    editor.putString("recent",recentString);
                    editor.putString("movie",movieString);
                    editor.putString("mixData",mixString);
                    editor.putString("userDetail",userDetail);
                    editor.apply();
                    String value=shp.getString("databaseUseOrNot","false");

                    assert value != null;
                    if (value.equalsIgnoreCase("false"))
                    {
                        LatestList(refreshOnly);
                    }
                    else
                    {
                        LatestListFromOwnDatabse(refreshOnly);
                    }

                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }



    /**
     * Firebase source for the category mode. It reads "latestTab" under the "movie" prefix, caches
     * entries that have all twenty children under "latestListShow", then either rebuilds the
     * category list or only ends the refresh. Without a saved prefix it calls GetWebSeriesPath(0),
     * which saves the config and loads the carousel but not this list.
     */
    private void LatestList(final boolean refreshOnly)
    {
        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        String  moviePath="false";
        boolean loadData=false;

        try {
            moviePath = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if (moviePath.equalsIgnoreCase("false")) {
                GetWebSeriesPath(0);
            } else {
                loadData = true;
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
            loadData = true;
        }

        if(loadData)
        {

            if(!moviePath.equalsIgnoreCase("false")) {

                ref = new Firebase(moviePath + "latestTab");
                ref.keepSynced(true);

                ref.addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        final List<justAddedMessages> tempList=new ArrayList<>();
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            try
                            {
                                tempList.add(new justAddedMessages(
                                        snapshot.child("catergory").getValue().toString(),
                                        snapshot.child("activity").getValue().toString(),
                                        snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("ImageUrlVertical").getValue().toString(),
                                        snapshot.child("movieName").getValue().toString(),
                                        snapshot.child("rating").getValue().toString(),
                                        snapshot.child("videoUrl").getValue().toString(),
                                        snapshot.child("videoUrlSecond").getValue().toString(),
                                        snapshot.child("downloadUrlOne").getValue().toString(),
                                        snapshot.child("downloadUrlSecond").getValue().toString(),
                                        snapshot.child("directOne").getValue().toString(),
                                        snapshot.child("directSecond").getValue().toString(),
                                        snapshot.child("htmlFile").getValue().toString(),
                                        snapshot.child("Industry").getValue().toString(),
                                        snapshot.child("latest").getValue().toString(),
                                        snapshot.child("latestCatergory").getValue().toString(),
                                        snapshot.child("keyName").getValue().toString(),
                                        snapshot.child("pathName").getValue().toString(),
                                        snapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                        snapshot.child("driveImageUrlVertical").getValue().toString()
                                ));
                            }catch (NullPointerException e)
                            {
                                e.printStackTrace();
                            }

                        }

                        try {

                            // When no entry was complete nothing changes on screen, and the
                            // spinner is left for a timer to hide.
                            if(tempList.size()>0) {
                                SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                                SharedPreferences.Editor editor = shp.edit();
                                Gson gson = new Gson();
                                try {
                                    String json = gson.toJson(tempList);
                                    editor.putString("latestListShow", json);
                                    editor.putBoolean("firstTimeLoadDataComplete", false);
                                    editor.apply();
                                }catch (ClassCastException e)
                                {
                                    e.printStackTrace();
                                }
                                boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                                if(showScrollInstruction)
                                {
                                    downLayout.setAlpha((float) 0.3);

                                    scrollInstructionLayout.setVisibility(View.VISIBLE);
                                }
                                // refreshOnly true keeps the current adapter and only ends the
                                // refresh; false replaces the adapter with the four fixed names.
                                if(!refreshOnly) {
                                    AddRecylcerView();
                                }
                                else
                                {
                                    if(loadDataTimer!=null)
                                    {
                                        loadDataTimer.cancel();
                                    }
                                    refreshPage.setRefreshing(false);
                                }

                            }
                        }catch (OutOfMemoryError e)
                        {
                            e.printStackTrace();
                        }
                        catch (NullPointerException|NoSuchMethodError|JsonSyntaxException|ClassCastException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCancelled(FirebaseError databaseError) {

                    }
                });
            }
        }

    }




    /**
     * PHP counterpart of LatestList(boolean): the same request as the grid variant, but the result
     * is cached under "latestListShow" and finishes in the same two ways as its Firebase twin.
     */
    private void LatestListFromOwnDatabse(final boolean refreshOnly)
    {
        try
        {
            class loginUser extends AsyncTask<String, Void, String> {
                private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                private String  path=sharedPref.getString("urlPath","false");

                JSONArray jsonArray = null;
                JSONObject jsonObject = null;

                @Override
                protected String doInBackground(String... strings) {

                    try
                    {
                        if (strings[0].equals("getAllMovieData")) {
                            if(!path.equalsIgnoreCase("false")) {

                                String link = path+"PhpFile/latest.php";
                                URL url = new URL(link);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);

                                //Create data to send
                                OutputStream outputStream = conn.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String postData = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(postData);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                //Get Response from Server
                                InputStream inputStream = conn.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                String result = "";
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    result += line;
                                }
                                bufferedReader.close();
                                inputStream.close();

                                //Disconnect
                                conn.disconnect();

                                //return result
                                return result;
                            }
                        }
                    }catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IllegalArgumentException e)
                    {
                        e.printStackTrace();
                    }



                    return null;
                }

                protected void onPreExecute() {

                }

                @Override
                protected void onPostExecute(String result) {
                    if(result!=null) {
                        try
                        {
                            jsonObject = new JSONObject(result);
                            jsonArray = jsonObject.getJSONArray("latestList");
                            final List<justAddedMessages> tempList=new ArrayList<>();
                            try
                            {
                                for (int j=0;j<jsonArray.length();j++) {
                                    JSONObject json=jsonArray.getJSONObject(j);
                                    try
                                    {
                                        tempList.add(new justAddedMessages(
                                                json.getString("catergory"),
                                                json.getString("activity"),
                                                json.getString("ImageUrlHorizontal"),
                                                json.getString("ImageUrlVertical"),
                                                json.getString("movieName"),
                                                json.getString("rating"),
                                                json.getString("videoUrl"),
                                                json.getString("videoUrlSecond"),
                                                json.getString("downloadUrlOne"),
                                                json.getString("downloadUrlSecond"),
                                                json.getString("directOne"),
                                                json.getString("directSecond"),
                                                json.getString("htmlFile"),
                                                json.getString("Industry"),
                                                json.getString("latest"),
                                                json.getString("latestCatergory"),
                                                json.getString("keyName"),
                                                json.getString("pathName"),
                                                json.getString("driveImageUrlHorizontal"),
                                                json.getString("driveImageUrlVertical")
                                        ));
                                    }catch (NullPointerException e)
                                    {
                                        e.printStackTrace();
                                    }

                                }

                                try {

                                    if (tempList.size() > 0) {
                                        SharedPreferences shp = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = shp.edit();
                                        Gson gson = new Gson();
                                        try {
                                            String json = gson.toJson(tempList);
                                            editor.putString("latestListShow", json);
                                            editor.putBoolean("firstTimeLoadDataComplete", false);
                                            editor.apply();
                                        }catch (ClassCastException e)
                                        {
                                            e.printStackTrace();
                                        }

                                        boolean showScrollInstruction=shp.getBoolean("scrollDownInstruction",true);
                                        if(showScrollInstruction)
                                        {
                                            downLayout.setAlpha((float) 0.3);

                                            scrollInstructionLayout.setVisibility(View.VISIBLE);
                                        }
                                        if(!refreshOnly) {
                                            AddRecylcerView();
                                        }
                                        else
                                        {
                                            if(loadDataTimer!=null)
                                            {
                                                loadDataTimer.cancel();
                                            }
                                            refreshPage.setRefreshing(false);
                                        }
                                    }
                                }catch (OutOfMemoryError e)
                                {
                                    e.printStackTrace();
                                }
                                catch (NullPointerException|NoSuchMethodError|JsonSyntaxException|ClassCastException e)
                                {
                                    e.printStackTrace();
                                }

                            }catch (JSONException|NullPointerException e)
                            {
                                e.printStackTrace();
                            }
                        }catch (JSONException|NullPointerException e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
            }

            loginUser LoginUser = new loginUser();
            LoginUser.execute("getAllMovieData");
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }





    /**
     * Shows the four fixed category names. It replaces movieMessageList with one entry built from
     * the name array, saves the names in staticCatergoryList, hides the spinner and refresh
     * indicator, cancels both timers and binds a CatergoryAdapter over the names. Only the names
     * reach the adapter.
     */
    private void AddRecylcerView()
    {
        movieMessageList = new ArrayList<>();
        String[] catergoryList = {"Latest","Popular","Latest HD Print","All HD Print"};
        staticCatergoryList=catergoryList;
        movieMessageList.add(new justAddedMessages(catergoryList));
        movieProgressBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        startFlag=false;
        if(loadDataTimer!=null)
        {
            loadDataTimer.cancel();
        }
        if(countDownTimer!=null)
            countDownTimer.cancel();
        CatergoryAdapter adapter = new CatergoryAdapter(Objects.requireNonNull(getActivity()),catergoryList,0,true);
        recentList.setAdapter(adapter);
    }


    /**
     * Expands the category list to 19 names: the four fixed ones first, then the fifteen other
     * genre names in a random order that differs per call. Example: if the random order starts 4,
     * 0, the list reads Latest, Popular, Latest HD Print, All HD Print, Horror, Bollywood, and so
     * on.
     */
    private void moreData()
    {
        loadmore=true;
        String[] catergoryList = {"Latest","Popular","Latest HD Print","All HD Print"};
        String[] catergoryListOld = {"Bollywood","Action","Comedy","Drama","Horror","Motivational","Romance","Thriller","Animated","Fantasy","Hollywood in Hindi","Adult","Hollywood in English","Punjabi","South"};
        String[] newString=new String[15];
        String[] finalArray=new String[19];
        // Fifteen distinct values from 0 to 14 form a shuffle of the indexes of catergoryListOld.
        ArrayList<Integer> list= getRandomNonRepeatingIntegers(15,0,14);
        for(int i=0;i<list.size();i++) {
            int val=list.get(i);
            if(val>=15)
            {
                val=15;
            }
            try
            {
                newString[i] = catergoryListOld[val];
            }catch (ArrayIndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }

        }
        // Slots 0 to 3 take the fixed names; slots 4 to 18 take the shuffled ones in order.
        System.arraycopy(catergoryList, 0, finalArray, 0, 4);
        int j=0;
        for(int i=4;i<19;i++)
        {
            try
            {
                finalArray[i] = newString[j];
            }catch (ArrayIndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }
            j++;
        }

        staticCatergoryList=finalArray;
        // Appends one entry holding the 19 names to movieMessageList, then resets spinner, refresh
        // indicator and timers the same way AddRecylcerView does.
        movieMessageList.add(new justAddedMessages(finalArray));
        movieProgressBar.setVisibility(View.GONE);
        refreshPage.setRefreshing(false);
        startFlag=false;
        if(loadDataTimer!=null)
        {
            loadDataTimer.cancel();
        }
        if(countDownTimer!=null)
            countDownTimer.cancel();
        adapter =new CatergoryAdapter(Objects.requireNonNull(getActivity()),finalArray,0,true);
        recentList.setAdapter(adapter);
    }



    /**
     * Copies items from start up to min(last, size) − 1 of movieMessageList into the visible
     * slice. val 0 is the scroll-paging call: the existing adapter is notified and
     * lastVisiableItemCount grows by 51. val 1 is a first-page call: a new shortListAdapter is
     * bound to the slice, the spinner, refresh and timers are stopped and the "more" row is shown.
     */
    private void moreData(int start , int last,int val)
    {
        loadmorelatest =false;
        movieProgressBar.setVisibility(View.GONE);
        int end = last;
        // Clamping the end keeps get(i) in range. Example with 120 items: (0,51,1) copies 0–50,
        // (51,102,0) copies 51–101, (102,153,0) copies only 102–119, and a further (153,204,0)
        // copies nothing.
        if(end > movieMessageList.size())
        {
            end = movieMessageList.size();
        }
        for(int i=start;i<end;i++)
        {
            tempMessagesList.add(movieMessageList.get(i));

        }

        // The test uses the count from before this call: at (102,153,0) with 120 items, 102 < 120
        // so the adapter is notified; at (153,204,0) it is not.
        if(lastVisiableItemCount <movieMessageList.size()){
            if(adapter!=null) {
                try
                {
                    adapter.notifyDataSetChanged();
                }
                catch (NullPointerException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }
        }
        if(val==0) {
            // The count grows by a full page even when fewer items were copied, so it can go past
            // the list size.
            lastVisiableItemCount = lastVisiableItemCount + 51;
        }
        else
        {
            try
            {
                // The count is set to last, not to the clamped end, so the scroll listener's next
                // request starts at last.
                lastVisiableItemCount=last;
                try
                {
                    adapter = new shortListAdapter(Objects.requireNonNull(getActivity()), tempMessagesList,1);
                    recentList.setAdapter(adapter);
                }catch (NullPointerException e)
                {
                    e.printStackTrace();
                }

                refreshPage.setRefreshing(false);
                moreListLayout.setVisibility(View.VISIBLE);
                startFlag = false;
                if(loadDataTimer!=null)
                    loadDataTimer.cancel();
                if(countDownTimer!=null)
                    countDownTimer.cancel();
            }catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }

    }


    /**
     * Shows an optional download banner from "ringasdownloadOtherApkFile" under the "mixData"
     * prefix. When "value" is "true", the banner shows "text" and its button starts
     * DownloadSongService with "apkUrl", the sub-path "DownloadManager/" and "appName"; otherwise
     * the banner is hidden. The listener stays attached, so changes to the node show or hide the
     * banner while the screen is open.
     */
    private void CheckNewAppAvailableorNot(View view)
    {
        final RelativeLayout downloadLayout=view.findViewById(R.id.apkDownloadLayout);
        final RelativeLayout downloadButton=view.findViewById(R.id.downloadButton);
        final TextView textView=view.findViewById(R.id.textView);
        downloadLayout.setVisibility(View.GONE);

        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String mixData="false";
        try {
            mixData = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("mixData", "false");
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        if(!mixData.equalsIgnoreCase("false")) {
            Firebase ref = new Firebase(mixData+"ringasdownloadOtherApkFile");
            ref.keepSynced(true);

            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try
                    {
                        // All four children must exist; if one is missing the read throws and the
                        // banner keeps its previous state.
                        String messages=dataSnapshot.child("value").getValue().toString();
                        final String apkPath=dataSnapshot.child("apkUrl").getValue().toString();
                        String textTxt=dataSnapshot.child("text").getValue().toString();
                        final String fileName=dataSnapshot.child("appName").getValue().toString();

                        assert messages != null;
                        if(messages.equalsIgnoreCase("true")) {
                            downloadLayout.setVisibility(View.VISIBLE);
                            textView.setText(textTxt);
                            downloadButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try
                                    {
                                        Toast.makeText(Objects.requireNonNull(getActivity()), "Downloading start", Toast.LENGTH_LONG).show();
                                        String subPath = "DownloadManager"+"/";
                                        // getActivity() is checked again at click time because the
                                        // fragment may have been detached since the listener ran.
                                        Objects.requireNonNull(getActivity()).startService(DownloadSongService.getDownloadService(Objects.requireNonNull(getActivity()), apkPath, subPath,fileName));

                                    }catch (NullPointerException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        else {
                            downloadLayout.setVisibility(View.GONE);
                        }
                    }catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }


                }


                @Override
                public void onCancelled(FirebaseError databaseError) {


                }
            });
        }

    }



    /**
     * Shows an optional notice panel from "ringasTopMessages" under the "mixData" prefix. With
     * "value" "true", the header shows "text", the "message" child is split into lines for the
     * inner list, and the header and arrows toggle the list; otherwise the panel is hidden. Its
     * LinearLayoutManager goes into the shared layoutManager field, which the lower-list setups
     * overwrite later from their Firebase callbacks.
     */
    private void messagesListDataShowOnTop(View view)
    {
        TextView textView;
        ImageView downArrowButton;
        ImageView upButton;
        RecyclerView recyclerView;
        final LinearLayout messagesListView=view.findViewById(R.id.messagesLayout);
        textView=view.findViewById(R.id.topTextTopic);
        final RelativeLayout messageLayout=view.findViewById(R.id.messegesLayout);
        downArrowButton=view.findViewById(R.id.downArrowButton);
        upButton=view.findViewById(R.id.upperArrowButton);
        recyclerView=view.findViewById(R.id.recyclerViewList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Until the node enables the panel, only the header text and the down arrow are set
        // visible, and both containers stay hidden.
        messagesListView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        upButton.setVisibility(View.GONE);
        downArrowButton.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);


        try{
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String mixData="false";
        try {
            mixData = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("mixData", "false");
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        if(!mixData.equalsIgnoreCase("false")) {
            Firebase ref = new Firebase(mixData+"ringasTopMessages");
            ref.keepSynced(true);

            ref.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try
                    {
                        String messages=dataSnapshot.child("value").getValue().toString();
                        final String textTxt=dataSnapshot.child("text").getValue().toString();
                        final String message=dataSnapshot.child("message").getValue().toString();

                        assert messages != null;
                        // Enabling the panel opens the list straight away, with the up arrow
                        // showing.
                        if(messages.equalsIgnoreCase("true")) {
                            messageLayout.setVisibility(View.VISIBLE);
                            upButton.setVisibility(View.VISIBLE);
                            downArrowButton.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(textTxt);
                            messagesListView.setVisibility(View.VISIBLE);
                            String temp = "";
                            ArrayList<String> simpleStringList=new ArrayList<>();

                            try
                            {

                                // Splits on '\n', keeping empty pieces between consecutive breaks
                                // but dropping a trailing empty piece. Example: "a\nb\n\nc" gives
                                // [a, b, "", c], and "a\n" gives [a].
                                if (!message.equalsIgnoreCase("") && message.length()>0) {

                                    for (int i = 0; i < message.length(); i++) {
                                        char ch = message.charAt(i);
                                        if (ch == '\n') {
                                            simpleStringList.add(temp);
                                            temp = "";

                                        } else {
                                            temp += ch;
                                        }
                                    }
                                    if (temp.length() > 0) {
                                        simpleStringList.add(temp);
                                    }

                                }
                            }catch (NullPointerException e)
                            {
                                e.printStackTrace();
                            }

                            try
                            {
                                // The adapter is set only when there is at least one line, so an
                                // empty message leaves any earlier adapter in place.
                                if(simpleStringList.size()>0) {
                                    ExpandableListAdapter adapter = new ExpandableListAdapter(simpleStringList, Objects.requireNonNull(getActivity()),0);
                                    recyclerView.setAdapter(adapter);
                                }
                            }catch (NullPointerException e)
                            {
                                e.printStackTrace();
                            }

                            // Tapping the header toggles the list and swaps the arrows to match;
                            // each arrow only opens or only closes.
                            messageLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int visibleOrNot=messagesListView.getVisibility();
                                    if(visibleOrNot==View.VISIBLE)
                                    {
                                        messagesListView.setVisibility(View.GONE);
                                        upButton.setVisibility(View.GONE);
                                        downArrowButton.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        upButton.setVisibility(View.VISIBLE);
                                        downArrowButton.setVisibility(View.GONE);
                                        messagesListView.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                           downArrowButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    upButton.setVisibility(View.VISIBLE);
                                    downArrowButton.setVisibility(View.GONE);
                                    messagesListView.setVisibility(View.VISIBLE);
                                }
                            });


                            upButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    upButton.setVisibility(View.GONE);
                                    downArrowButton.setVisibility(View.VISIBLE);
                                    messagesListView.setVisibility(View.GONE);
                                }
                            });

                        }
                        else {
                            messageLayout.setVisibility(View.GONE);
                        }
                    }catch (NullPointerException e)
                    {
                        e.printStackTrace();
                    }


                }


                @Override
                public void onCancelled(FirebaseError databaseError) {


                }
            });
        }

    }

    /**
     * Returns a value in [min, max] with both ends included; for (0, 14), nextInt(15) yields 0 to
     * 14. A new Random is created on each call.
     */
    private static int getRandomInt(int min, int max) {
        Random random = new Random();

        return random.nextInt((max - min) + 1) + min;
    }


    /**
     * Draws until size distinct values are collected, discarding repeats, and returns them in draw
     * order. size must not exceed max − min + 1, or the loop cannot finish; when size equals that
     * range, as in moreData(), the result is a full shuffle of the range.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<>();

        while (numbers.size() < size) {
            int random = getRandomInt(min, max);

            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }

        return numbers;
    }


}
