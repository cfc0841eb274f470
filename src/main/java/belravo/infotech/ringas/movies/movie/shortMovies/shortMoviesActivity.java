/*
 * Shows a shuffled, paged list of short movies in a fragment. The list comes from a catalogue
 * cached in shared preferences or, when that cache is empty, from a Firebase node or a PHP
 * endpoint chosen by the "databaseUseOrNot" preference. Every source fills the same static
 * parallel arrays with entries whose industry is "short movie", draws up to 30 distinct random
 * indexes for the first page and records them in oldNumberSave. Scrolling near the end appends the
 * next unused indexes in ascending order, 30 at a time, and dublicated tracks which indexes are
 * already shown. Because the arrays, the saved picks and startFlag are static, a re-created view
 * rebuilds the same first page instead of loading again.
 */
package belravo.infotech.ringas.movies.movie.shortMovies;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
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
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

import static android.content.Context.MODE_PRIVATE;

public class shortMoviesActivity extends Fragment {

    private RelativeLayout rootLayout;
    private RelativeLayout scrollUpImage;
    private RecyclerView list;
    private RecyclerView.Adapter adapter;
    /**
     * The rows handed to the adapter. Every full load replaces it with a new list, and the adapter
     * created right after that load is given the new list.
     */
    private static List<justAddedMessages> messagesList;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshPage;

    /**
     * Number of filled slots in the More arrays. The Firebase and PHP paths size those arrays by
     * all records, so slots from offset upward stay null, and no index at or above offset is ever
     * picked.
     */
    private static int offset;
    /**
     * Count of used slots in dublicated. It is reset to zero together with dublicated before each
     * first-page draw.
     */
    private int randomOffset = 0;
    /**
     * Indexes already placed in messagesList, in the order they were added, with room for 500
     * entries.
     */
    private int[] dublicated = new int[500];
    /**
     * The first page's picks in row order. The array is static so that a re-created view can show
     * the same rows in the same order.
     */
    private static int[] oldNumberSave = new int[30];
    /**
     * Set by the scroll listener just before it calls moreData, which clears it again on entry.
     */
    private static boolean loadmore;
    /**
     * Scroll threshold for paging. It starts at 30, grows by 30 with each load-more, and goes back
     * to 30 on refresh and on a rebuild.
     */
    private int lastVisiableItemCount = 30;
    /**
     * Parallel arrays: slot i of each array holds one field of the same short movie, for every i
     * below offset.
     */
    private static String [] MoreCatergory;
    private static String [] Moreactivity;
    private static String [] MoreImageUrlHorizontal;
    private static String [] MoreDriveImageUrlHorizontal;
    private static String [] MoreMovieName;
    private static String [] MoreVideoUrl;
    private static String [] MoreShareUrl;

    /**
     * True until a first page has been built from any source. After that, onCreateView restores
     * the saved page instead of loading.
     */
    private static boolean startFlag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_movies, container, false);

        list = view.findViewById(R.id.shortMovieRecyclerView);
        list.setNestedScrollingEnabled(false);
        try {
            // requireNonNull turns a detached fragment into a NullPointerException, which is
            // caught here and leaves layoutManager unset.
            layoutManager = new LinearLayoutManager(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL, false);
            list.setLayoutManager(layoutManager);
            list.setHasFixedSize(true);
            list.setNestedScrollingEnabled(true);
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }
        layoutManager.setAutoMeasureEnabled(false);
        refreshPage = view.findViewById(R.id.refreshPage);
        // The spinner stays on until a load sets the adapter. Only the success branch of each
        // source turns it off.
        refreshPage.setRefreshing(true);
        refreshPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the paging threshold and reloads from the cache. It reaches the
                // network only when the cache holds no entries.
                lastVisiableItemCount = 30;
                offlineDataShow();
            }
        });
        rootLayout = view.findViewById(R.id.latestFirstLayout);

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                int visiableItemCount = layoutManager.findLastVisibleItemPosition();

                if(!loadmore) {
                    // Example: with 30 rows loaded and row 25 the last visible one, 30 <= 25 + 5
                    // holds, so the next batch is requested.
                    if (total <= visiableItemCount + 5) {
                        loadmore = true;
                        moreData( lastVisiableItemCount,lastVisiableItemCount + 50, 0);
                    }
                }
                // Scrolling up (negative dy) hides the back-to-top button and scrolling down shows
                // it. A dy of zero leaves the button as it is.
                if(dy<0){
                    scrollUpImage.setVisibility(View.GONE);
                }else if(dy>0){
                    scrollUpImage.setVisibility(View.VISIBLE);
                }
            }

        });

        // The button is looked up after the listener is attached, but before any scroll event can
        // reach that listener.
        scrollUpImage = view.findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.smoothScrollToPosition(0);
                list.scrollToPosition(0);
            }
        });

        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }


        // When an earlier view already built a first page, pattern 1 rebuilds it from
        // oldNumberSave without reading any source.
        if (startFlag){
            offlineDataShow();
        }else {
            messagesList = new ArrayList<>();
            moreData( 0, 30, 1);
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the first page from the cached catalogue when it holds entries. Otherwise it waits
     * two seconds and then loads from Firebase or the PHP endpoint.
     */
    private void offlineDataShow() {
        List<justAddedMessages> listModel;
        messagesList = new ArrayList<>();
        List<justAddedMessages> cachedList = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            // "AllListData" is the whole cached catalogue as a Gson list. A missing key or
            // unparsable JSON leaves cachedList empty, which falls through to the network branch.
            String json = sharedPreferences.getString("AllListData", null);
            Type type = new TypeToken<List<justAddedMessages>>() {}.getType();
            if (json != null) {
                try {
                    cachedList = gson.fromJson(json, type);
                }catch (NullPointerException | IllegalArgumentException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }
        listModel = cachedList;
        // Gson returns null for a JSON literal null, so this check keeps the size test below from
        // failing.
        if (listModel == null) {
            listModel = new ArrayList<>();
        }
        if(listModel.size()>0){
            List<justAddedMessages> shortMovies = new ArrayList<>();
            for (int a = 0; a < listModel.size(); a++) {
                justAddedMessages movie = listModel.get(a);
                // Industry is matched without regard to case. An entry whose industry is null
                // throws here and is skipped.
                try {
                    if (movie.getIndustry().equalsIgnoreCase("short movie")) {
                        shortMovies.add(new justAddedMessages(movie.getIndustry(), movie.getActivity(), movie.getImageUrlHorizontal(), "false", movie.getMovieName(), "false", movie.getVideoUrl(), movie.getVideoUrlSecond(), movie.getDownloadUrlFirst(), movie.getDownloadUrlSecond(), movie.getDirectLinkFirst(), movie.getDirectLinkSecond(), movie.getHtmlFile(), movie.getIndustry(), "false", "false", "false", "false", movie.getDriveImageUrlHorizontal(), "false"));
                    }
                }catch (NullPointerException ignored){
                    ignored.printStackTrace();
                }
            }


            // On this path the arrays are sized exactly to the matches, so offset ends equal to
            // their length.
            MoreCatergory = new String[shortMovies.size()];
            Moreactivity = new String[shortMovies.size()];
            MoreImageUrlHorizontal = new String[shortMovies.size()];
            MoreDriveImageUrlHorizontal = new String[shortMovies.size()];
            MoreMovieName = new String[shortMovies.size()];
            MoreVideoUrl = new String[shortMovies.size()];
            MoreShareUrl = new String[shortMovies.size()];
            offset = 0;
            for (int a = 0; a < shortMovies.size(); a++) {
                justAddedMessages movie = shortMovies.get(a);
                MoreCatergory[offset] = movie.getIndustry();
                Moreactivity[offset] = movie.getActivity();
                MoreImageUrlHorizontal[offset] = movie.getImageUrlHorizontal();
                MoreDriveImageUrlHorizontal[offset] = movie.getDriveImageUrlHorizontal();
                MoreMovieName[offset] = movie.getMovieName();
                MoreVideoUrl[offset] = movie.getVideoUrl();
                MoreShareUrl[offset] = movie.getHtmlFile();
                offset++;
            }


            try{
                // At most 30 rows go on the first page. For example, 12 matches give 12 rows and
                // 80 matches give 30.
                int r = Math.min(offset, 30);
                dublicated = new int[500];
                randomOffset = 0;
                for (int a = 0; a < r; a++) {
                    // A result of -1 marks a repeat, and a-- retries the same row. An unused index
                    // always exists, because r never exceeds the number of distinct indexes.
                    int final_number = getRandomNumber();
                    if(final_number!=-1) {
                        try {
                            // oldNumberSave holds 30 entries and a stays below r, which is at most
                            // 30.
                            oldNumberSave[a] = final_number;
                        }catch (ArrayIndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                        messagesList.add(new justAddedMessages(MoreCatergory[final_number], Moreactivity[final_number], MoreImageUrlHorizontal[final_number], "false", MoreMovieName[final_number], "false", MoreVideoUrl[final_number], MoreShareUrl[final_number], MoreDriveImageUrlHorizontal[final_number], "false"));
                    }else {
                        a--;
                    }
                }
            }catch (NullPointerException | ArrayIndexOutOfBoundsException ignored){
                ignored.printStackTrace();
            }

            try{
                adapter = new shortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                list.setAdapter(adapter);
                rootLayout.setVisibility(View.VISIBLE);
                refreshPage.setRefreshing(false);
                // startFlag is cleared only after the adapter is in place, so a failed attempt
                // leaves the next view to load again.
                startFlag = false;
            }catch (NullPointerException ignored){
                ignored.printStackTrace();
            }

        }else {
            try {
                // An empty cache waits 2000 ms before choosing a source. The preference defaults
                // to "false", which selects Firebase.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
                                getShortListFromFirebaseBase();
                            } else {
                                getShortListFromDatabase();
                            }
                        }catch (NullPointerException ignored){
                            ignored.printStackTrace();
                        }
                    }
                }, 2000);
            }catch (NullPointerException ignored){
                ignored.printStackTrace();
            }

        }
    }


    /**
     * Reads the short-movie node under the stored Firebase base path once and builds the first
     * page from it.
     */
    private void getShortListFromFirebaseBase() {
        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }

        String url = "false";
        boolean goFirebase = true;
        try {
            // The base path is stored under the key "movie". When it is missing, GetWebSeriesPath
            // fetches and stores it, then calls back into this method. goFirebase stays true in
            // that case, so this call reads nothing.
            url = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE).getString("movie", "false");
            if(url.equalsIgnoreCase("false")){
                GetWebSeriesPath();
            }else {
                goFirebase = false;
            }
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }
        if(!goFirebase && !url.equalsIgnoreCase("false")) {
            // The node is the stored base path with "shortMovie" appended. keepSynced keeps a
            // local copy of that node current.
            Firebase firebase = new Firebase(url + "shortMovie");
            firebase.keepSynced(true);
            // The listener removes itself on its first delivery, so each load or pull to refresh
            // reads the node once and rebuilds the arrays, the page and the adapter once.
            firebase.addValueEventListener(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    firebase.removeEventListener(this);
                    // The arrays are sized by every child, including children that are not short
                    // movies. Only the first offset slots get filled.
                    MoreCatergory = new String[(int)dataSnapshot.getChildrenCount()];
                    Moreactivity = new String[(int)dataSnapshot.getChildrenCount()];
                    MoreImageUrlHorizontal = new String[(int)dataSnapshot.getChildrenCount()];
                    MoreDriveImageUrlHorizontal = new String[(int)dataSnapshot.getChildrenCount()];
                    MoreMovieName = new String[(int)dataSnapshot.getChildrenCount()];
                    MoreVideoUrl = new String[(int)dataSnapshot.getChildrenCount()];
                    MoreShareUrl = new String[(int)dataSnapshot.getChildrenCount()];

                    offset = 0;
                    messagesList = new ArrayList<>();
                    for (DataSnapshot movieSnapshot : dataSnapshot.getChildren()) {
                        try {
                            // A child missing any of these fields throws a NullPointerException
                            // and is skipped. Fields already written to its slot are overwritten
                            // by the next match, because offset has not moved.
                            if (movieSnapshot.child("Industry").getValue().toString().equalsIgnoreCase("short movie")) {
                                MoreCatergory[offset] = movieSnapshot.child("Industry").getValue().toString();
                                Moreactivity[offset] = movieSnapshot.child("activity").getValue().toString();
                                MoreImageUrlHorizontal[offset] = movieSnapshot.child("ImageUrlHorizontal").getValue().toString();
                                MoreDriveImageUrlHorizontal[offset] = movieSnapshot.child("driveImageUrlHorizontal").getValue().toString();
                                MoreMovieName[offset] = movieSnapshot.child("movieName").getValue().toString();
                                MoreVideoUrl[offset] = movieSnapshot.child("videoUrl").getValue().toString();
                                MoreShareUrl[offset] = movieSnapshot.child("htmlFile").getValue().toString();
                                offset++;
                            }
                        }catch (NullPointerException ignored){
                            ignored.printStackTrace();
                        }
                    }

                    try{
                        // Limits the first page to 30 rows, the same as the cache path.
                        int runLoop = offset;
                        if(offset>30){
                            runLoop = 30;
                        }
                        dublicated = new int[500];
                        randomOffset = 0;
                        for (int a = 0; a < runLoop; a++) {
                            // Repeats are retried exactly as in offlineDataShow.
                            int final_number = getRandomNumber();
                            if(final_number!=-1) {
                                try {
                                    oldNumberSave[a] = final_number;
                                }catch (ArrayIndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                                messagesList.add(new justAddedMessages(MoreCatergory[final_number], Moreactivity[final_number], MoreImageUrlHorizontal[final_number], "false", MoreMovieName[final_number], "false", MoreVideoUrl[final_number], MoreShareUrl[final_number], MoreDriveImageUrlHorizontal[final_number], "false"));
                            }else {
                                a--;
                            }
                        }

                        try{
                            adapter = new shortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                            list.setAdapter(adapter);
                            rootLayout.setVisibility(View.VISIBLE);
                            refreshPage.setRefreshing(false);
                            startFlag = false;
                        }catch (NullPointerException | ClassCastException ignored){
                            ignored.printStackTrace();
                        }

                    }catch (NullPointerException | ArrayIndexOutOfBoundsException ignored){
                        ignored.printStackTrace();
                    }

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {


                }
            });
        }
    }


    /**
     * Posts to the PHP endpoint under the stored "urlPath" on a background task, then builds the
     * first page from the JSON reply on the main thread.
     */
    private void getShortListFromDatabase() {
        try{
            class loginUser extends AsyncTask<String, Void, String> {
                /**
                 * These initializers run on the calling thread when the task is created, before
                 * execute. When path is "false", no request is made.
                 */
                private SharedPreferences sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues",MODE_PRIVATE);
                private String path = sharedPref.getString("urlPath", "false");

                @Override
                protected void onPreExecute() {
                }

                @Override
                protected String doInBackground(String... params) {
                    // Only the "getAllMovieData" command sends a request. Any other command
                    // returns null.
                    if (params[0].equals("getAllMovieData")) {
                        if(!path.equalsIgnoreCase("false")) {
                            String link = path + "PhpFile/shortMovie.php";
                            try {
                                URL url = new URL(link);
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                OutputStream outputStream = conn.getOutputStream();
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // The request body is a single form field, referNo, sent with the
                                // value "false".
                                String data = URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8");
                                bufferedWriter.write(data);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();
                                InputStream inputStream = conn.getInputStream();
                                // The reply is decoded as ISO-8859-1, and its lines are joined
                                // without separators into one JSON string.
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                                StringBuilder result = new StringBuilder();
                                String line;
                                while ((line = bufferedReader.readLine()) != null) {
                                    result.append(line);
                                }
                                bufferedReader.close();
                                inputStream.close();
                                conn.disconnect();
                                // The body is returned only on success. Every caught failure falls
                                // through to the final null.
                                return result.toString();
                            }
                            catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                            catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            catch (IllegalArgumentException e){
                                e.printStackTrace();
                            }
                        }

                    }

                    return null;
                }
                JSONArray jsonArray;
                JSONObject jsonObject;
                @Override
                protected void onPostExecute(String response) {
                    // A null response leaves the page as it is and the spinner running.
                    if(response != null) {
                        try {
                            jsonObject = new JSONObject(response);
                            jsonArray = jsonObject.getJSONArray("shortMovieList");
                            // As on the Firebase path, the arrays are sized by all records, and
                            // offset counts only the short movies among them.
                            MoreCatergory = new String[jsonArray.length()];
                            Moreactivity = new String[jsonArray.length()];
                            MoreImageUrlHorizontal = new String[jsonArray.length()];
                            MoreDriveImageUrlHorizontal = new String[jsonArray.length()];
                            MoreMovieName = new String[jsonArray.length()];
                            MoreVideoUrl = new String[jsonArray.length()];
                            MoreShareUrl = new String[jsonArray.length()];
                            offset = 0;
                            messagesList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject c = jsonArray.getJSONObject(i);
                                try {
                                    // getString throws JSONException for a missing key, and the
                                    // inner handler does not catch it. The outer handler does, so
                                    // one incomplete record stops the whole page from being built.
                                    if (c.getString("Industry").equalsIgnoreCase("short movie")) {
                                        MoreCatergory[offset] = c.getString("Industry");
                                        Moreactivity[offset] = c.getString("activity");
                                        MoreImageUrlHorizontal[offset] = c.getString("ImageUrlHorizontal");
                                        MoreDriveImageUrlHorizontal[offset] = c.getString("driveImageUrlHorizontal");
                                        MoreMovieName[offset] = c.getString("movieName");
                                        MoreVideoUrl[offset] = c.getString("videoUrl");
                                        MoreShareUrl[offset] = c.getString("htmlFile");
                                        offset++;
                                    }
                                }catch (NullPointerException ignored){
                                    ignored.printStackTrace();
                                }
                            }
                            try{
                                // Limits the first page to 30 rows, as on the other paths.
                                int runLoop = offset;
                                if(offset>30){
                                    runLoop = 30;
                                }
                                dublicated = new int[500];
                                randomOffset = 0;
                                for (int a = 0; a < runLoop; a++) {
                                    int final_number = getRandomNumber();
                                    if(final_number!=-1) {
                                        try {
                                            oldNumberSave[a] = final_number;
                                        }catch (ArrayIndexOutOfBoundsException e){
                                            e.printStackTrace();
                                        }
                                        messagesList.add(new justAddedMessages(MoreCatergory[final_number], Moreactivity[final_number], MoreImageUrlHorizontal[final_number], "false", MoreMovieName[final_number], "false", MoreVideoUrl[final_number], MoreShareUrl[final_number], MoreDriveImageUrlHorizontal[final_number], "false"));
                                    }else {
                                        a--;
                                    }
                                }

                                try{
                                    adapter = new shortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                                    list.setAdapter(adapter);
                                    rootLayout.setVisibility(View.VISIBLE);
                                    refreshPage.setRefreshing(false);
                                    startFlag = false;
                                }catch (NullPointerException | ClassCastException ignored){
                                    ignored.printStackTrace();
                                }

                            }catch (NullPointerException | ArrayIndexOutOfBoundsException ignored){
                                ignored.printStackTrace();
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }catch (NullPointerException ignored){
                            ignored.printStackTrace();
                        }
                    }
                }
            }
            loginUser c = new loginUser();
            c.execute("getAllMovieData");

        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }

    }



    /**
     * Fetches the table of base paths from a fixed Firebase node, stores six of them in
     * preferences, and then resumes loading from the configured source.
     */
    private void GetWebSeriesPath() {
        try {
            Firebase.setAndroidContext(Objects.requireNonNull(getActivity()));
        }catch (NullPointerException ignored){
            ignored.printStackTrace();
        }
        Firebase firebase = new Firebase("https://sample-app.firebaseio.example/path");
        firebase.keepSynced(true);
        firebase.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener is removed on its first delivery, so the table is read once per
                // call.
                firebase.removeEventListener(this);
                try {
                    // If any of these six children is missing, a NullPointerException skips both
                    // the storing and the load that follows.
                    String webSeriesPath = dataSnapshot.child("webSeries").getValue().toString();
                    String moviePath = dataSnapshot.child("movie").getValue().toString();
                    String allPath = dataSnapshot.child("all").getValue().toString();
                    String recentPath = dataSnapshot.child("recent").getValue().toString();
                    String mixPath = dataSnapshot.child("mixData").getValue().toString();
                    String userDetailPath = dataSnapshot.child("userDetail").getValue().toString();
                    SharedPreferences sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("webSeriesPath", webSeriesPath);
                    editor.putString("all", allPath);
                    editor.putString("recent", recentPath);
                    editor.putString("movie", moviePath);
                    editor.putString("userDetail", userDetailPath);
                    editor.putString("mixData", mixPath);
                    // apply updates the in-memory preferences at once, so the reads that follow,
                    // including the one in getShortListFromFirebaseBase, see the new values.
                    editor.apply();

                    String databaseStatus = sharedPreferences.getString("databaseUseOrNot", "false");
                    if(databaseStatus.equalsIgnoreCase("false")){
                        // With "movie" now stored, getShortListFromFirebaseBase goes straight to
                        // reading the short-movie node.
                        getShortListFromFirebaseBase();
                    }else {
                        getShortListFromDatabase();
                    }

                }catch (NullPointerException ignored){
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {


            }
        });
    }

    /**
     * Adds rows to messagesList. Pattern 1 replays the saved first-page picks and sets a new
     * adapter. Pattern 0 appends up to 30 unused indexes in ascending order and notifies the
     * existing adapter.
     */
    private void moreData(int state, int visiableItem, int pattern) {
        // The flag is cleared first. This call runs to completion before the next scroll event can
        // set the flag again.
        loadmore = false;
        int r;
        try {
            // Pattern 1 rebuilds the first page from oldNumberSave after the view is re-created.
            // The static arrays and saved picks outlive the fragment instance, so the same items
            // (at most 30) come back in the same order, and they are recorded as used again.
            if (pattern == 1) {
                r = Math.min(offset, 30);
                dublicated = new int[500];
                randomOffset = 0;
                for (int a = 0; a < r; a++) {
                    messagesList.add(new justAddedMessages(MoreCatergory[oldNumberSave[a]], Moreactivity[oldNumberSave[a]], MoreImageUrlHorizontal[oldNumberSave[a]], "false", MoreMovieName[oldNumberSave[a]], "false", MoreVideoUrl[oldNumberSave[a]], MoreShareUrl[oldNumberSave[a]], MoreDriveImageUrlHorizontal[oldNumberSave[a]], "false"));
                    dublicated[randomOffset++] = oldNumberSave[a];
                }
            } else {
                // Slots holding -1 are skipped, so a batch may add fewer than 30 rows or none at
                // all.
                int[] getnumber = getSerialWiseNumber();
                r = 30;
                for (int a = 0; a < r; a++) {
                    if (getnumber[a] != -1) {
                        messagesList.add(new justAddedMessages(MoreCatergory[getnumber[a]], Moreactivity[getnumber[a]], MoreImageUrlHorizontal[getnumber[a]], "false", MoreMovieName[getnumber[a]], "false", MoreVideoUrl[getnumber[a]], MoreShareUrl[getnumber[a]], MoreDriveImageUrlHorizontal[getnumber[a]], "false"));
                    }
                }
            }
            // Example: 45 matches, 30 shown and a threshold of 30. This call adds the other 15 and
            // notifies, because 30 < 45. The threshold then becomes 60, so later calls add nothing
            // and skip the notify.
            if(lastVisiableItemCount<offset && pattern == 0) {
                try {
                    adapter.notifyDataSetChanged();
                }catch (NullPointerException ignored){
                    ignored.printStackTrace();
                }
            }


            if (pattern == 0) {
                lastVisiableItemCount = lastVisiableItemCount + 30;
            } else {
                // onCreateView passes 30 here, which puts the threshold back at its starting value
                // after a rebuild.
                lastVisiableItemCount = visiableItem;
                try{
                    adapter = new shortMovieAdapter(Objects.requireNonNull(getActivity()), messagesList, 21);
                    list.setAdapter(adapter);
                }catch (NullPointerException ignored){
                    ignored.printStackTrace();
                }

                rootLayout.setVisibility(View.VISIBLE);
                refreshPage.setRefreshing(false);
            }
        }catch (ArrayIndexOutOfBoundsException ignored){
            ignored.printStackTrace();
            messagesList = new ArrayList<>();
        }
    }

    // Picks a random index and records it in dublicated; returns -1 if it was already taken.
    private int getRandomNumber() {
        // offset must be at least 1, because nextInt rejects a bound of zero. Every caller's loop
        // runs only when its bound is above zero.
        int high = offset;
        int low = 1;
        // The bound passed to nextInt is offset and low - 1 cancels the + low, so results fall
        // in 0 to offset - 1, every filled index.
        int result = new Random().nextInt((high - 1) + 1) + low - 1;
        // The candidate is stored before the check, so the scan below stops one slot short and
        // does not match the candidate against itself.
        dublicated[randomOffset++] = result;
        if(randomOffset>0){
            boolean check = false;
            for (int d = 0; d <randomOffset-1; d++) {
                if (dublicated[d] == result) {
                    check = true;
                    break;
                }
            }
            if (check) {
                // On a duplicate, the candidate's entry is dropped; the caller gets -1 and retries.
                randomOffset--;
                return -1;
            } else {
                return result;
            }
        }
        return result;
    }

    // Collects up to 30 indexes, in order, that are not in dublicated yet, and marks them as used.
    private int[] getSerialWiseNumber() {
        // Unfilled slots stay -1, which moreData treats as an empty slot. Only the first 30 slots
        // are read.
        int []getnumber = new int[100];
        Arrays.fill(getnumber, -1);
        int number_of = 30;
        int offset_a = 0;
        // Scans indexes from 0 upward and skips any already in dublicated. Example: with offset 40
        // and 30 random picks, the call yields the 10 others, and a later call finds none and
        // returns only -1.
        for(int a = 0; a<offset; a++){
            boolean get_chek = false;
            for (int b = 0; b < randomOffset; b++) {
                if (dublicated[b] == a) {
                    get_chek = true;
                    break;
                }
            }
            if(!get_chek){
                getnumber[offset_a] = a;
                offset_a++;
            }
            if(offset_a>=number_of){
                break;
            }
        }

        // The returned indexes are marked as used, so the next batch skips them.
        for(int a = 0; a < offset_a; a++){
            dublicated[randomOffset++] = getnumber[a];
        }

        return getnumber;
    }


}
