/*
 * Resolves a shared video link into the matching catalog entry and opens the right screen for it.
 * The link comes from the launching intent's "activity" extra or, when that is empty, from a
 * Firebase Dynamic Link. whichDatabaseUse then reads the Firebase root node, caches the catalog
 * paths in the "AllValues" preferences and picks either a Firebase lookup or an HTTP lookup from
 * the "databaseUseOrNot" preference. Each lookup searches the movie list first and falls back to
 * the web series list, handing the first case-insensitive match to the twenty-argument
 * startActivity. The url field is shared state that sets the mode: when empty, entries are matched
 * by "htmlFile" and a player opens directly; otherwise they are matched by "videoUrl" and a detail
 * screen opens.
 */
package belravo.infotech.ringas.movies;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.networkError;

/**
 * Every lookup is a chain of asynchronous callbacks that end back on the main thread, and nothing
 * blocks. The progress dialog shown in onCreate stays up until a screen opens, a no-match toast
 * appears, or the user cancels it.
 */
public class shareActivity extends AppCompatActivity {
    /**
     * Link passed in the "activity" extra, or "". Besides being the first lookup key, it selects
     * the mode for the whole activity. The scans compare it with "" to choose between matching on
     * "htmlFile" and on "videoUrl", and startActivity uses the same test to pick a player or a
     * detail screen. Inner code that writes url unqualified reads this field unless a local or
     * parameter of that name shadows it.
     */
    private String url = "";
    /**
     * Its checkInternet, cancelDailogBox and ondestory methods are called from onStart, onPause
     * and onStop, so this one instance lives as long as the activity.
     */
    private networkError internetCheck=new networkError();
    /**
     * Created and shown in onCreate. Every path that opens a screen or reports no match cancels it
     * after a null and isShowing check, so a repeated cancel does nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash layout serves only as a backdrop. Its progress bar is hidden below, and the
        // dialog carries the waiting state instead.
        setContentView(R.layout.activity_splash);

        // The legacy Firebase client needs an Android context before any Firebase reference is
        // built. whichDatabaseUse and getDataFromFirebaseBase repeat this call, so each of them is
        // covered on its own.
        try{
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            // Only a NullPointerException is caught; its stack trace is printed and startup
            // continues.
            e.printStackTrace();
        }

        // getExtras returns null when the intent carries no extras at all. In that case url stays
        // "" and the dynamic link path is taken.
        Bundle extra=getIntent().getExtras();
        if (extra!=null){
            try {
                // The "" default keeps url non-null when the key is absent. This matters because
                // later code calls equalsIgnoreCase on the field without a null check.
                url=extra.getString("activity","");
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }

        try {
            // If the layout has no view with this id, findViewById returns null. The
            // NullPointerException from setVisibility is then caught below, since it is a
            // RuntimeException.
            ProgressBar progressBar=findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.GONE);
            // The tint is applied even though the bar has just been hidden, so it takes effect
            // only if the bar is made visible again.
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.MULTIPLY);
        }catch (RuntimeException e){
            e.printStackTrace();
        }

        // The dialog must exist before getShareLink or whichDatabaseUse runs, because their
        // callbacks are what cancel it.
        progressDialog=new ProgressDialog(shareActivity.this);
        progressDialog.setMessage("Please Wait video fetching...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Back can cancel the dialog, but touches outside it cannot. Cancelling only hides it and
        // does not stop the pending lookup, which may still open a screen afterwards.
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Example: opened from a tapped dynamic link with no extras, url is "" and getShareLink
        // must resolve the link first. Opened with an "activity" extra holding a video URL, the
        // lookup starts at once with that value.
        if (url.equalsIgnoreCase("")){
            getShareLink();
        }else {
            whichDatabaseUse(url);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return to this activity, so checkInternet is
        // called each time the activity becomes visible.
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onStart: cancelDailogBox runs whenever the activity loses the
        // foreground.
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        // ondestory is called before super.onStop, so the helper is told first.
        internetCheck.ondestory(this);
        // An IllegalArgumentException from the first super.onStop is caught and super.onStop is
        // called a second time. An exception from that second call propagates.
        try {
            super.onStop();
        }catch (IllegalArgumentException e){
            super.onStop();
        }
    }

    private void getShareLink()
    {
        // getDynamicLink reads the link carried by this activity's launch intent. Both listeners
        // are registered with this activity as scope, so they are removed if it stops before the
        // task completes.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(this.getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData)
                    {
                        // A null result means the intent carried no dynamic link. Nothing else
                        // happens then, and the dialog stays up until the user cancels it.
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            // The full deep link string becomes shareUrl. Because url is still ""
                            // on this path, every lookup compares it with each entry's "htmlFile"
                            // value.
                            whichDatabaseUse(Objects.requireNonNull(deepLink).toString());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e){
                        // Only a failed task reports an error. A successful call that finds no
                        // link shows no message.
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.cancel();
                        }
                        Toast.makeText(shareActivity.this,"Something Wrong Please try Again",Toast.LENGTH_LONG).show();
                    }
                });
    }


    /**
     * Loads the database paths from the root node, caches them in the "AllValues" preferences, and
     * then picks the Firebase or HTTP lookup for the given url. The listener removes itself when
     * the root node arrives, so the lookup runs once.
     */
    private void whichDatabaseUse(final String url){
        try{
            Firebase.setAndroidContext(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // The root reference. Its children hold the path strings that the lookups below use as
        // prefixes.
        final Firebase firebaseRefrence=new Firebase("https://YOUR_FIREBASE_PROJECT.example/path");
        // keepSynced keeps a local copy of this node, so a later read can be answered from the
        // cache.
        firebaseRefrence.keepSynced(true);
        // A value listener fires again on every change of the node. Removing it as the first step
        // of onDataChange turns it into a one-shot read.
        firebaseRefrence.addValueEventListener(new com.firebase.client.ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The listener is removed before any child is read, so an exception below cannot
                // leave it registered.
                firebaseRefrence.removeEventListener(this);
                try {
                    SharedPreferences sharedPref=getSharedPreferences("AllValues",MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPref.edit();

                    // Every child read here must exist. A missing one gives a null getValue, and
                    // toString throws. The catch below swallows that exception, so no preference
                    // is written (apply comes after all reads) and no lookup starts.
                    String webSeries=snapshot.child("webSeries").getValue().toString();
                    String movie=snapshot.child("movie").getValue().toString();
                    String allData=snapshot.child("all").getValue().toString();
                    String recent=snapshot.child("recent").getValue().toString();
                    String mixData=snapshot.child("mixData").getValue().toString();
                    String shareLink=snapshot.child("shareLink").getValue().toString();
                    String userDetail=snapshot.child("userDetail").getValue().toString();
                    String driveShow=snapshot.child("driveImageShowOrNot").getValue().toString();

                    // "all" feeds the movie lookup and "movie" feeds the web series lookup. The
                    // value of the "webSeries" child is stored under "webSeriesPath". That key and
                    // "recent", "mixData", "shareLink", "userDetail" and "driveImageShowOrNot" are
                    // not read anywhere in this class.
                    editor.putString("driveImageShowOrNot",driveShow);
                    editor.putString("webSeriesPath",webSeries);
                    editor.putString("all",allData);
                    editor.putString("recent",recent);
                    editor.putString("movie",movie);
                    editor.putString("mixData",mixData);
                    editor.putString("shareLink",shareLink);
                    editor.putString("userDetail",userDetail);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. getDataFromFirebaseBase, called next, therefore already sees the
                    // new "all" value.
                    editor.apply();
                    // This key is read but never written in this class. When it is absent it
                    // defaults to "false", which selects the Firebase lookup. Any other value
                    // selects the HTTP lookup, which reads the separate "urlPath" key.
                    String databaseUseOrNot=sharedPref.getString("databaseUseOrNot","false");

                    if(databaseUseOrNot.equalsIgnoreCase("false")){
                        getDataFromFirebaseBase(url);
                    }else{
                        getAllDataFromDatabase(url);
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
     * Searches the Firebase movie list under the cached "all" path for the shared link. The first
     * match goes to startActivity; with no match, the web series lookup runs. When the path is not
     * cached yet, this method re-enters whichDatabaseUse, which caches it and calls back here.
     */
    private void getDataFromFirebaseBase(final String shareUrl) {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Both locals start in the state that skips the Firebase read, so only a successfully read
        // real path enables it.
        String all = "false";
        boolean lookupMovies = false;

        try {
            SharedPreferences sharedPref = getSharedPreferences("AllValues", MODE_PRIVATE);
            all = sharedPref.getString("all", "false");

            // A stored "false", which is also the default when the key is absent, means the paths
            // have not been cached yet, so the root lookup is run again with the same link.
            if (all.equalsIgnoreCase("false")) {
                // Example of the round trip: with an empty cache, "all" reads "false" and
                // whichDatabaseUse fetches the root. It stores "all" and calls this method again,
                // and on that second call the stored path is read and lookupMovies is set.
                whichDatabaseUse(shareUrl);
            } else {
                lookupMovies = true;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            lookupMovies = true;
        }

        // lookupMovies is set when "all" holds a real path, and also when the preference read threw.
        if (lookupMovies) {
            // This guards the case noted above where the preference read threw. "all" is then
            // still "false", so nothing is queried and the method returns with the dialog shown.
            if (!all.equalsIgnoreCase("false")) {
                // The stored path is a plain string prefix. "allMovie" is appended with no
                // separator, so the cached value must already end where a child name can follow.
                final Firebase firebaseRefrence = new Firebase(all + "allMovie");
                firebaseRefrence.keepSynced(true);
                firebaseRefrence.addValueEventListener(new com.firebase.client.ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Removed before scanning, so a change to the movie list while the
                        // activity waits does not start a second scan.
                        firebaseRefrence.removeEventListener(this);
                        try {
                            boolean flag = false;
                            // Children are scanned in the order Firebase returns them, and the
                            // first case-insensitive match wins. break ends the scan, so
                            // startActivity runs at most once per lookup.
                            for (DataSnapshot child : snapshot.getChildren()) {
                                // url here is the activity field, not a parameter. When it is
                                // empty, shareUrl came from a dynamic link and is compared with
                                // "htmlFile"; otherwise shareUrl is the extra and is compared with
                                // "videoUrl".
                                if (url.equalsIgnoreCase("")) {
                                    // A child without "htmlFile" throws on toString before any
                                    // later child is checked. The outer catch then ends the whole
                                    // scan, so neither a launch nor the web series fallback
                                    // happens.
                                    if (shareUrl.equalsIgnoreCase(child.child("htmlFile").getValue().toString())) {
                                        flag = true;

                                        // get all values from the child
                                        String activity = child.child("activity").getValue().toString();
                                        String videoUrl = child.child("videoUrl").getValue().toString();
                                        String videoUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                        String downloadUrlOne = child.child("downloadUrlOne").getValue().toString();
                                        String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                        String directOne = child.child("directOne").getValue().toString();
                                        String directSecond = child.child("directSecond").getValue().toString();
                                        String movieName = child.child("movieName").getValue().toString();
                                        String keyName = child.child("keyName").getValue().toString();
                                        String pathName = child.child("pathName").getValue().toString();
                                        String latest = child.child("latest").getValue().toString();
                                        String catergory = child.child("catergory").getValue().toString();
                                        String imageUrlHorizontal = child.child("ImageUrlHorizontal").getValue().toString();
                                        String imageUrlVertical = child.child("ImageUrlVertical").getValue().toString();
                                        String rating = child.child("rating").getValue().toString();
                                        String htmlFile = child.child("htmlFile").getValue().toString();
                                        String industry = child.child("Industry").getValue().toString();
                                        String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                        String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                        String latestCatergory = child.child("latestCatergory").getValue().toString();

                                        // The catalog stores the text "FALSE", in any letter case,
                                        // for a blank name. It becomes "" before being passed on.
                                        if (movieName.equalsIgnoreCase("FALSE")) movieName = "";

                                        // start activity with all values
                                        startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond,
                                                directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVertical,
                                                rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCatergory);
                                        break;
                                    }
                                } else {
                                    // Same extraction as the branch above; only the compared field
                                    // differs.
                                    if (shareUrl.equalsIgnoreCase(child.child("videoUrl").getValue().toString())) {
                                        flag = true;

                                        // get all values from the child
                                        String activity = child.child("activity").getValue().toString();
                                        String videoUrl = child.child("videoUrl").getValue().toString();
                                        String videoUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                        String downloadUrlOne = child.child("downloadUrlOne").getValue().toString();
                                        String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                        String directOne = child.child("directOne").getValue().toString();
                                        String directSecond = child.child("directSecond").getValue().toString();
                                        String movieName = child.child("movieName").getValue().toString();
                                        String keyName = child.child("keyName").getValue().toString();
                                        String pathName = child.child("pathName").getValue().toString();
                                        String latest = child.child("latest").getValue().toString();
                                        String catergory = child.child("catergory").getValue().toString();
                                        String imageUrlHorizontal = child.child("ImageUrlHorizontal").getValue().toString();
                                        String imageUrlVertical = child.child("ImageUrlVertical").getValue().toString();
                                        String rating = child.child("rating").getValue().toString();
                                        String htmlFile = child.child("htmlFile").getValue().toString();
                                        String industry = child.child("Industry").getValue().toString();
                                        String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                        String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                        String latestCatergory = child.child("latestCatergory").getValue().toString();

                                        if (movieName.equalsIgnoreCase("FALSE")) movieName = "";

                                        // start activity with all values
                                        startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond,
                                                directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVertical,
                                                rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCatergory);
                                        break;
                                    }
                                }
                            }

                            // flag is set on the first match, so reaching here with it false means
                            // the whole movie list was scanned without a hit.
                            if (!flag) {
                                // No movie matched, search the web series list
                                SharedPreferences sharedPref = getSharedPreferences("AllValues", MODE_PRIVATE);
                                // The same preference switch as in whichDatabaseUse, read again
                                // here, decides whether web series come from Firebase or from the
                                // HTTP backend.
                                String databaseUseOrNot = sharedPref.getString("databaseUseOrNot", "false");
                                if (databaseUseOrNot.equalsIgnoreCase("false")) {
                                    WebSeriesListFromFirebaseDatabase(shareUrl);
                                } else {
                                    WebSeriesListFromOwnDatabase(shareUrl);
                                }
                            }
                        } catch (NullPointerException e) {
                            // A missing field ends the lookup here with neither a launch nor a
                            // fallback, and the dialog stays shown.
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
     * Fetches the movie list from the HTTP backend whose base comes from the "urlPath" preference.
     * It matches entries the same way as the Firebase lookup and falls back to the web series
     * lookup on a miss. The work runs in an AsyncTask: the request on a background thread, and
     * parsing and launching on the main thread.
     */
    private void getAllDataFromDatabase(final String shareUrl){

        try{
            // Local AsyncTask: doInBackground returns the raw response body or null, and
            // onPostExecute parses and matches it on the main thread.
            class loginUser extends AsyncTask<String,Void,String> {
                private String path;
                /**
                 * Field initializers run inside the constructor, on the thread that creates the
                 * task, so the preferences are opened before any background work.
                 */
                private SharedPreferences sharedPref= Objects.requireNonNull(shareActivity.this).getSharedPreferences("AllValues",MODE_PRIVATE);
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                loginUser()
                {
                    // Read once, at construction. A "false" value means no backend is configured:
                    // doInBackground then returns null, onPostExecute does nothing and the dialog
                    // stays shown.
                    path=sharedPref.getString("urlPath","false");
                }
                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    // The task acts only on the exact command "getAllMovieData" passed to execute
                    // below; any other first parameter yields null. Calling execute with no
                    // parameters would throw ArrayIndexOutOfBoundsException on params[0].
                    if(params[0].equals("getAllMovieData")){

                        if(!path.equalsIgnoreCase("false")){
                            // Like the Firebase paths, the base is a prefix with the script path
                            // appended directly.
                            String link=path+"PhpFile/allData.php";
                            try {
                                // This local url shadows the activity field only inside this try
                                // block.
                                URL url=new URL(link);
                                HttpURLConnection httpURLConnection=(HttpURLConnection)url.openConnection();
                                // setDoOutput has to be set before getOutputStream, which opens
                                // the connection for the form body.
                                httpURLConnection.setRequestMethod("POST");
                                httpURLConnection.setDoOutput(true);
                                httpURLConnection.setDoInput(true);
                                OutputStream outputStream=httpURLConnection.getOutputStream();
                                BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                // A form-encoded body with one pair. Both words encode unchanged,
                                // so the body sent is "referNo=false".
                                String post_data= URLEncoder.encode("referNo","UTF-8")+"="+ URLEncoder.encode("false","UTF-8");
                                bufferedWriter.write(post_data);
                                bufferedWriter.flush();
                                // Closing the writer completes the request body. getInputStream
                                // below waits for the reply and throws IOException on an HTTP
                                // error status.
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream=httpURLConnection.getInputStream();
                                // The reply is decoded as ISO-8859-1, so each byte becomes one
                                // character. Multi-byte UTF-8 text in a name arrives as several
                                // characters.
                                BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.ISO_8859_1));
                                String result="";
                                String line="";
                                // readLine drops line breaks, so the lines are joined with nothing
                                // between them. The JSON parser does not need the breaks.
                                while ((line=bufferedReader.readLine())!=null){
                                    result=result+line;
                                }

                                bufferedReader.close();
                                inputStream.close();
                                httpURLConnection.disconnect();
                                return result;
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                return null;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }catch (NullPointerException e){
                                e.printStackTrace();
                                return null;
                            }catch (IllegalArgumentException e){
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String json) {
                    // A null body means no request was made or it failed. The method then ends
                    // with no message, and the dialog stays shown.
                    if(json!=null){
                        try {
                            boolean flag=false;
                            jsonObject=new JSONObject(json);
                            // The body must be a JSON object with a "movieList" array. If the key
                            // is missing, JSONException is thrown and caught below, ending the
                            // lookup without the web series fallback.
                            jsonArray=jsonObject.getJSONArray("movieList");
                            for(int index=0;index<jsonArray.length();index++){
                                // getString throws JSONException for any absent key. One entry
                                // missing one of the twenty fields therefore aborts the whole
                                // scan, including the entries after it.
                                JSONObject object=jsonArray.getJSONObject(index);
                                // url is the activity field here. The same mode split as in the
                                // Firebase lookup chooses between "htmlFile" and "videoUrl".
                                if(url.equalsIgnoreCase("")){
                                    if(shareUrl.equalsIgnoreCase(object.getString("htmlFile"))){
                                        flag=true;
                                        String activity=object.getString("activity");
                                        String videoUrl=object.getString("videoUrl");
                                        String videoUrlSecond=object.getString("videoUrlSecond");
                                        String downloadUrlOne=object.getString("downloadUrlOne");
                                        String downloadUrlSecond=object.getString("downloadUrlSecond");
                                        String directOne=object.getString("directOne");
                                        String directSecond=object.getString("directSecond");
                                        String movieName=object.getString("movieName");
                                        String keyName=object.getString("keyName");
                                        String pathName=object.getString("pathName");
                                        String latest=object.getString("latest");
                                        String catergory=object.getString("catergory");
                                        String imageUrlHorizontal=object.getString("ImageUrlHorizontal");
                                        String imageUrlVirtical=object.getString("ImageUrlVertical");
                                        String rating=object.getString("rating");
                                        String htmlFile=object.getString("htmlFile");
                                        String industry=object.getString("Industry");
                                        String driveImageUrlHorizontal=object.getString("driveImageUrlHorizontal");
                                        String driveImageUrlVertical=object.getString("driveImageUrlVertical");
                                        String latestCategory=object.getString("latestCatergory");

                                        if(movieName.equalsIgnoreCase("FALSE")){
                                            movieName="";
                                        }

                                        // If startActivity throws a NullPointerException, break is
                                        // skipped and the scan goes on with flag already true, so
                                        // the web series fallback is not tried.
                                        try {
                                            startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                            break;
                                        }catch (NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    }
                                }else{
                                    if(shareUrl.equalsIgnoreCase(object.getString("videoUrl"))){
                                        flag=true;
                                        String activity=object.getString("activity");
                                        String videoUrl=object.getString("videoUrl");
                                        String videoUrlSecond=object.getString("videoUrlSecond");
                                        String downloadUrlOne=object.getString("downloadUrlOne");
                                        String downloadUrlSecond=object.getString("downloadUrlSecond");
                                        String directOne=object.getString("directOne");
                                        String directSecond=object.getString("directSecond");
                                        String movieName=object.getString("movieName");
                                        String keyName=object.getString("keyName");
                                        String pathName=object.getString("pathName");
                                        String latest=object.getString("latest");
                                        String catergory=object.getString("catergory");
                                        String imageUrlHorizontal=object.getString("ImageUrlHorizontal");
                                        String imageUrlVirtical=object.getString("ImageUrlVertical");
                                        String rating=object.getString("rating");
                                        String htmlFile=object.getString("htmlFile");
                                        String industry=object.getString("Industry");
                                        String driveImageUrlHorizontal=object.getString("driveImageUrlHorizontal");
                                        String driveImageUrlVertical=object.getString("driveImageUrlVertical");
                                        String latestCategory=object.getString("latestCatergory");

                                        if(movieName.equalsIgnoreCase("FALSE")){
                                            movieName="";
                                        }

                                        try {
                                            startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                            break;
                                        }catch (NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                            // Reached after a full scan without a match. The web series source is
                            // chosen by the same preference switch as in whichDatabaseUse.
                            if(!flag){
                                SharedPreferences sharedPref=getSharedPreferences("AllValues",MODE_PRIVATE);
                                String databaseUseOrNot=sharedPref.getString("databaseUseOrNot","false");
                                if(databaseUseOrNot.equalsIgnoreCase("false")){
                                    WebSeriesListFromFirebaseDatabase(shareUrl);
                                }else{
                                    WebSeriesListFromOwnDatabase(shareUrl);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            // AsyncTask.execute has to be called on the main thread. Its single argument is the
            // command checked in doInBackground.
            loginUser getdata=new loginUser();
            getdata.execute("getAllMovieData");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Searches the Firebase web series list for the shared link. This is the last step of the
     * Firebase chain, so a miss ends with a toast instead of another fallback.
     */
    private void WebSeriesListFromFirebaseDatabase(final String shareUrl){
        String path = "false";
        try {
            SharedPreferences sharedPref = getSharedPreferences("AllValues", MODE_PRIVATE);
            // The web series list is read under the cached "movie" path, not the stored
            // "webSeriesPath" value.
            path = sharedPref.getString("movie", "false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // With no cached path, nothing is queried and nothing is reported, and the dialog stays
        // shown.
        if (!path.equalsIgnoreCase("false")) {
            // "webSeries" is appended directly to the prefix, giving the node whose children are
            // scanned.
            final Firebase firebaseRefrence = new Firebase(path + "webSeries");
            firebaseRefrence.keepSynced(true);
            firebaseRefrence.addValueEventListener(new com.firebase.client.ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Removed first, as in the other listeners, so the scan runs only once.
                    firebaseRefrence.removeEventListener(this);
                    try {
                        boolean flag = false;
                        // The same first-match scan and mode split as the movie lookup. A child
                        // missing any field aborts the scan through the catch below.
                        for (DataSnapshot child : snapshot.getChildren()) {
                            if (url.equalsIgnoreCase("")) {
                                if (shareUrl.equalsIgnoreCase(child.child("htmlFile").getValue().toString())) {
                                    flag = true;
                                    String activity = child.child("activity").getValue().toString();
                                    String videoUrl = child.child("videoUrl").getValue().toString();
                                    String videoUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                    String downloadUrlOne = child.child("downloadUrlOne").getValue().toString();
                                    String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                    String directOne = child.child("directOne").getValue().toString();
                                    String directSecond = child.child("directSecond").getValue().toString();
                                    String movieName = child.child("movieName").getValue().toString();
                                    String keyName = child.child("keyName").getValue().toString();
                                    String pathName = child.child("pathName").getValue().toString();
                                    String latest = child.child("latest").getValue().toString();
                                    String catergory = child.child("catergory").getValue().toString();
                                    String imageUrlHorizontal = child.child("ImageUrlHorizontal").getValue().toString();
                                    String imageUrlVirtical = child.child("ImageUrlVertical").getValue().toString();
                                    String rating = child.child("rating").getValue().toString();
                                    String htmlFile = child.child("htmlFile").getValue().toString();
                                    String industry = child.child("Industry").getValue().toString();
                                    String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                    String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                    String latestCategory = child.child("latestCatergory").getValue().toString();
                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }
                                    startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                    break;
                                }
                            } else {
                                if (shareUrl.equalsIgnoreCase(child.child("videoUrl").getValue().toString())) {
                                    flag = true;
                                    String activity = child.child("activity").getValue().toString();
                                    String videoUrl = child.child("videoUrl").getValue().toString();
                                    String videoUrlSecond = child.child("videoUrlSecond").getValue().toString();
                                    String downloadUrlOne = child.child("downloadUrlOne").getValue().toString();
                                    String downloadUrlSecond = child.child("downloadUrlSecond").getValue().toString();
                                    String directOne = child.child("directOne").getValue().toString();
                                    String directSecond = child.child("directSecond").getValue().toString();
                                    String movieName = child.child("movieName").getValue().toString();
                                    String keyName = child.child("keyName").getValue().toString();
                                    String pathName = child.child("pathName").getValue().toString();
                                    String latest = child.child("latest").getValue().toString();
                                    String catergory = child.child("catergory").getValue().toString();
                                    String imageUrlHorizontal = child.child("ImageUrlHorizontal").getValue().toString();
                                    String imageUrlVirtical = child.child("ImageUrlVertical").getValue().toString();
                                    String rating = child.child("rating").getValue().toString();
                                    String htmlFile = child.child("htmlFile").getValue().toString();
                                    String industry = child.child("Industry").getValue().toString();
                                    String driveImageUrlHorizontal = child.child("driveImageUrlHorizontal").getValue().toString();
                                    String driveImageUrlVertical = child.child("driveImageUrlVertical").getValue().toString();
                                    String latestCategory = child.child("latestCatergory").getValue().toString();
                                    if (movieName.equalsIgnoreCase("FALSE")) {
                                        movieName = "";
                                    }
                                    startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                    break;
                                }
                            }
                        }
                        // No web series matched either. The dialog is cancelled and the
                        // expired-link toast is shown, which ends the lookup.
                        if (!flag) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            Toast.makeText(shareActivity.this, "This link is expire please watch other videos", Toast.LENGTH_LONG).show();
                        }
                    } catch (NullPointerException e) {
                        // A missing field stops the scan here with no toast, and the dialog stays
                        // shown.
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
     * HTTP counterpart of the web series lookup: it POSTs to webSeriesNew.php under "urlPath" and
     * scans the "webSeriesList" array. As the final fallback, a miss cancels the dialog and shows
     * the expired-link toast.
     */
    private void WebSeriesListFromOwnDatabase(final String shareUrl){
        try{
            class loginUser extends AsyncTask<String,Void,String> {
                private String path;
                /**
                 * Opened during construction, on the thread that calls the constructor.
                 */
                private SharedPreferences sharedPref= Objects.requireNonNull(shareActivity.this).getSharedPreferences("AllValues",MODE_PRIVATE);
                private JSONArray jsonArray;
                private JSONObject jsonObject;
                loginUser()
                {
                    // The same "urlPath" base and "false" default as the movie request, so both
                    // requests go to one configured server.
                    path=sharedPref.getString("urlPath","false");
                }
                @Override
                protected void onPreExecute() {

                }

                @Override
                protected String doInBackground(String... params) {
                    // The command name is the same one the movie task uses; it must equal the
                    // string passed to execute below.
                    if(params[0].equals("getAllMovieData")){

                        if(!path.equalsIgnoreCase("false")){
                            // Only the script path differs from the movie request. The body, the
                            // ISO-8859-1 decoding and the line joining are the same.
                            String link=path+"PhpFile/webSeriesNew.php";
                            try {
                                URL url=new URL(link);
                                HttpURLConnection httpURLConnection=(HttpURLConnection)url.openConnection();
                                httpURLConnection.setRequestMethod("POST");
                                httpURLConnection.setDoOutput(true);
                                httpURLConnection.setDoInput(true);
                                OutputStream outputStream=httpURLConnection.getOutputStream();
                                BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                                String post_data= URLEncoder.encode("referNo","UTF-8")+"="+ URLEncoder.encode("false","UTF-8");
                                bufferedWriter.write(post_data);
                                bufferedWriter.flush();
                                bufferedWriter.close();
                                outputStream.close();

                                InputStream inputStream=httpURLConnection.getInputStream();
                                BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(inputStream,StandardCharsets.ISO_8859_1));
                                String result="";
                                String line="";
                                while ((line=bufferedReader.readLine())!=null){
                                    result=result+line;
                                }

                                bufferedReader.close();
                                inputStream.close();
                                httpURLConnection.disconnect();
                                return result;
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                                return null;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }catch (NullPointerException e){
                                e.printStackTrace();
                                return null;
                            }catch (IllegalArgumentException e){
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String json) {
                    // Null means no request was made or it failed; no toast is shown then.
                    if(json!=null){
                        try {
                            boolean flag=false;
                            jsonObject=new JSONObject(json);
                            // This expects a "webSeriesList" array rather than "movieList". Each
                            // element needs the same twenty keys as a movie entry, or getString
                            // throws and the scan ends.
                            jsonArray=jsonObject.getJSONArray("webSeriesList");
                            for(int index=0;index<jsonArray.length();index++){
                                JSONObject object=jsonArray.getJSONObject(index);
                                // url is the activity field: when empty, "htmlFile" is compared;
                                // otherwise "videoUrl" is.
                                if(url.equalsIgnoreCase("")){
                                    if(shareUrl.equalsIgnoreCase(object.getString("htmlFile"))){
                                        flag=true;
                                        String activity=object.getString("activity");
                                        String videoUrl=object.getString("videoUrl");
                                        String videoUrlSecond=object.getString("videoUrlSecond");
                                        String downloadUrlOne=object.getString("downloadUrlOne");
                                        String downloadUrlSecond=object.getString("downloadUrlSecond");
                                        String directOne=object.getString("directOne");
                                        String directSecond=object.getString("directSecond");
                                        String movieName=object.getString("movieName");
                                        String keyName=object.getString("keyName");
                                        String pathName=object.getString("pathName");
                                        String latest=object.getString("latest");
                                        String catergory=object.getString("catergory");
                                        String imageUrlHorizontal=object.getString("ImageUrlHorizontal");
                                        String imageUrlVirtical=object.getString("ImageUrlVertical");
                                        String rating=object.getString("rating");
                                        String htmlFile=object.getString("htmlFile");
                                        String industry=object.getString("Industry");
                                        String driveImageUrlHorizontal=object.getString("driveImageUrlHorizontal");
                                        String driveImageUrlVertical=object.getString("driveImageUrlVertical");
                                        String latestCategory=object.getString("latestCatergory");

                                        if(movieName.equalsIgnoreCase("FALSE")){
                                            movieName="";
                                        }

                                        try {
                                            startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                            break;
                                        }catch (NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    }
                                }else{
                                    if(shareUrl.equalsIgnoreCase(object.getString("videoUrl"))){
                                        flag=true;
                                        String activity=object.getString("activity");
                                        String videoUrl=object.getString("videoUrl");
                                        String videoUrlSecond=object.getString("videoUrlSecond");
                                        String downloadUrlOne=object.getString("downloadUrlOne");
                                        String downloadUrlSecond=object.getString("downloadUrlSecond");
                                        String directOne=object.getString("directOne");
                                        String directSecond=object.getString("directSecond");
                                        String movieName=object.getString("movieName");
                                        String keyName=object.getString("keyName");
                                        String pathName=object.getString("pathName");
                                        String latest=object.getString("latest");
                                        String catergory=object.getString("catergory");
                                        String imageUrlHorizontal=object.getString("ImageUrlHorizontal");
                                        String imageUrlVirtical=object.getString("ImageUrlVertical");
                                        String rating=object.getString("rating");
                                        String htmlFile=object.getString("htmlFile");
                                        String industry=object.getString("Industry");
                                        String driveImageUrlHorizontal=object.getString("driveImageUrlHorizontal");
                                        String driveImageUrlVertical=object.getString("driveImageUrlVertical");
                                        String latestCategory=object.getString("latestCatergory");

                                        if(movieName.equalsIgnoreCase("FALSE")){
                                            movieName="";
                                        }

                                        try {
                                            startActivity(activity, movieName, videoUrl, videoUrlSecond, downloadUrlOne, downloadUrlSecond, directOne, directSecond, keyName, pathName, latest, catergory, imageUrlHorizontal, imageUrlVirtical, rating, htmlFile, industry, driveImageUrlHorizontal, driveImageUrlVertical, latestCategory);
                                            break;
                                        }catch (NullPointerException e){
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                            // Reached only when the scan finished without a match. A JSON error
                            // jumps to the catch instead, so no toast appears and the dialog stays
                            // up.
                            if(!flag){
                                if (progressDialog!=null&&progressDialog.isShowing()){
                                    progressDialog.cancel();
                                }
                                Toast.makeText(shareActivity.this, "This link is expire please watch other videos", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            loginUser getdata=new loginUser();
            // The argument must equal the command tested in doInBackground, or the task returns
            // null and does nothing.
            getdata.execute("getAllMovieData");
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen for a matched entry and is the common end point of all four lookups. It
     * cancels the dialog, then uses the url field to choose: a player opens directly for a shared
     * dynamic link, or a detail screen opens for a link passed as an extra. The twenty parameters
     * are strings taken straight from the entry. This method overloads the framework's
     * startActivity(Intent) by parameter list.
     */
    private void startActivity(String activity,String movieName,String videoUrl,String videoUrlSecond,String downloadUrlOne,String downloadUrlSecond,
                               String directOne,String directSecond,String keyName,String pathName,String latest,String catergory,String imageUrlHorizontal,
                               String imageUrlVertical,String rating,String htmlFile,String industry,String driveImageUrlHorizontal,
                               String driveImageUrlVertical,String latestCategory)
    {

        // The dialog is cancelled before any branch, so it is gone even when no screen is
        // launched, for example with a null activity or a caught exception.
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.cancel();
        }
        // Empty url means the link was a dynamic link: a player opens right away and this activity
        // finishes.
        if(url.equalsIgnoreCase("")){
            // A null activity launches nothing and leaves this activity open, with the dialog
            // already cancelled.
            if(activity!=null){
                try {
                    // Routes by the entry's "activity" code: "1" opens VideoPlayer, "2" opens
                    // Youtube, and any other value, including "", opens DrivePlayer. The string
                    // switch compares exactly, so letter case and spaces matter.
                    switch (activity) {
                        case "1": {
                            // VideoPlayer gets a single URL. Unlike the other two players, it
                            // receives neither the second URL nor the four download and direct
                            // links.
                            Intent intent = new Intent(shareActivity.this, VideoPlayer.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("movieName", movieName);
                            // flag is an int here, while the web series detail branch passes the
                            // string "1". A receiver has to read each one with the matching type,
                            // or it gets the default value.
                            intent.putExtra("flag", 1);
                            intent.putExtra("key", keyName);
                            intent.putExtra("path", pathName);
                            // latest is sent twice, under "episode" and under "latest".
                            intent.putExtra("episode", latest);
                            intent.putExtra("imageHorizontalPoster", imageUrlHorizontal);
                            // Extras are looked up by exact key, so spellings such as
                            // "imageVericalPoster" and "Catergory" have to match what the
                            // receiving screen reads.
                            intent.putExtra("imageVericalPoster", imageUrlVertical);
                            intent.putExtra("driveImageHorizontalPoster", driveImageUrlHorizontal);
                            intent.putExtra("driveImageVerticalPoster", driveImageUrlVertical);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCategory);
                            intent.putExtra("latest", latest);
                            intent.putExtra("htmlFile", htmlFile);
                            // If the player already exists in the task, CLEAR_TOP closes the
                            // activities above it. finish then removes this loading screen, so
                            // back from the player does not return to it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        }

                        case "2": {
                            Intent intent = new Intent(shareActivity.this, Youtube.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("urlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlOne);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directOne);
                            intent.putExtra("directLinkSecond", directSecond);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("flag", 1);
                            intent.putExtra("key", keyName);
                            intent.putExtra("path", pathName);
                            intent.putExtra("episode", latest);
                            intent.putExtra("imageHorizontalPoster", imageUrlHorizontal);
                            intent.putExtra("imageVericalPoster", imageUrlVertical);
                            intent.putExtra("driveImageHorizontalPoster", driveImageUrlHorizontal);
                            intent.putExtra("driveImageVerticalPoster", driveImageUrlVertical);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCategory);
                            intent.putExtra("latest", latest);
                            intent.putExtra("htmlFile", htmlFile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        }
                        default: {
                            // The fallback player receives the same extras as Youtube, in an order
                            // that has no effect.
                            Intent intent = new Intent(shareActivity.this, DrivePlayer.class);
                            intent.putExtra("url", videoUrl);
                            intent.putExtra("urlSecond", videoUrlSecond);
                            intent.putExtra("downloadUrlFirst", downloadUrlOne);
                            intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                            intent.putExtra("directLinkFirst", directOne);
                            intent.putExtra("directLinkSecond", directSecond);
                            intent.putExtra("flag", 1);
                            intent.putExtra("movieName", movieName);
                            intent.putExtra("key", keyName);
                            intent.putExtra("path", pathName);
                            intent.putExtra("episode", latest);
                            intent.putExtra("imageHorizontalPoster", imageUrlHorizontal);
                            intent.putExtra("imageVericalPoster", imageUrlVertical);
                            intent.putExtra("driveImageHorizontalPoster", driveImageUrlHorizontal);
                            intent.putExtra("driveImageVerticalPoster", driveImageUrlVertical);
                            intent.putExtra("Catergory", catergory);
                            intent.putExtra("activity", activity);
                            intent.putExtra("rating", rating);
                            intent.putExtra("Industry", industry);
                            intent.putExtra("latestCatergory", latestCategory);
                            intent.putExtra("latest", latest);
                            intent.putExtra("htmlFile", htmlFile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            break;
                        }
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }

        }else{

            try {
                // With a url extra, the entry's "Industry" value decides which detail screen
                // opens. The comparison ignores case, so "webseries" also matches.
                if(industry.equalsIgnoreCase("webSeries")){
                    Intent intent = new Intent(shareActivity.this, webDetailActivity.class);
                    // In this screen's extras, "url" carries the horizontal image and the video
                    // goes under "videoUrl". pathName is sent as "season" and latest as
                    // "episodeNo".
                    intent.putExtra("url", imageUrlHorizontal);
                    intent.putExtra("DriveUrl", driveImageUrlHorizontal);
                    intent.putExtra("key", keyName);
                    intent.putExtra("episodeNo", latest);
                    intent.putExtra("flag", "1");
                    intent.putExtra("season", pathName);
                    intent.putExtra("videoUrl", videoUrl);
                    intent.putExtra("urlSecond", videoUrlSecond);
                    intent.putExtra("downloadUrlFirst", downloadUrlOne);
                    intent.putExtra("downloadUrlSecond", downloadUrlSecond);
                    intent.putExtra("directLinkFirst", directOne);
                    intent.putExtra("directLinkSecond", directSecond);
                    intent.putExtra("activity", activity);
                    intent.putExtra("fullName", movieName);
                    // recentBackFlag 3 and the string flag "1" are constants sent for every shared
                    // web series entry.
                    intent.putExtra("recentBackFlag", 3);
                    startActivity(intent);
                    // This activity finishes after opening the web series screen, so back from it
                    // does not return here.
                    finish();
                }else{
                    // The movie detail screen gets the "htmlFile" value as "shareUrl" and no key
                    // or path. finish is not called after it, so this activity stays in the back
                    // stack beneath it.
                    Intent intent = new Intent(shareActivity.this, detailActivity .class);
                    intent.putExtra("url",videoUrl);
                    intent.putExtra("urlSecond",videoUrlSecond);
                    intent.putExtra("downloadUrlFirst",downloadUrlOne);
                    intent.putExtra("downloadUrlSecond",downloadUrlSecond);
                    intent.putExtra("directLinkFirst",directOne);
                    intent.putExtra("directLinkSecond",directSecond);
                    intent.putExtra("movieName",movieName);
                    intent.putExtra("imageHorizontalPoster",imageUrlHorizontal);
                    intent.putExtra("imageVericalPoster",imageUrlVertical);
                    intent.putExtra("driveImageHorizontalPoster",driveImageUrlHorizontal);
                    intent.putExtra("driveImageVerticalPoster",driveImageUrlVertical);
                    intent.putExtra("Catergory",catergory);
                    intent.putExtra("activity",activity);
                    intent.putExtra("shareUrl",htmlFile);
                    intent.putExtra("rating",rating);
                    intent.putExtra("Industry",industry);
                    intent.putExtra("latest",latest);
                    intent.putExtra("latestCatergory",latestCategory);
                    startActivity(intent);
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
    }

}
