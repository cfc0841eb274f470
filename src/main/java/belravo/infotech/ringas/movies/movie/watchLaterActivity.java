/*
 * Shows the user's recently watched titles in a two-column grid, newest first. onStart first reads
 * a JSON list cached in the "AllValues" preferences; if that yields entries, they are deduplicated
 * by htmlFile, reversed and shown. Otherwise getRecentList reads the user's "ringasRecentWatch"
 * node from Firebase. If the base "recent" path is not stored yet, GetWebSeriesPath first reads a
 * config node, saves its paths and then calls getRecentList again. Pull-to-refresh repeats the
 * server read after a two-second delay, and Back always leads to recentActivity.
 */
package belravo.infotech.ringas.movies.movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.networkError;

public class watchLaterActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Called at three points in the lifecycle: checkInternet in onStart, cancelDailogBox in
     * onPause and ondestory in onStop.
     */
    private networkError internetCheck = new networkError();
    /**
     * A new adapter is built and set on every load rather than updating the existing one.
     */
    private RecyclerView.Adapter adapter;
    private RelativeLayout scrollUpImage;
    private SwipeRefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_later);
        RelativeLayout clickBack = findViewById(R.id.backButton);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //declare recyclerView
        recyclerView = findViewById(R.id.recyclerView);
        //create layoutManager for recyclerview
        GridLayoutManager gridLayoutmanager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutmanager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(20);
        scrollUpImage = findViewById(R.id.scrollUpImage);
        scrollUpImage.setVisibility(View.GONE);
        scrollUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollUpImage.setVisibility(View.GONE);
                // scrollToPosition stops the smooth scroll just started and jumps straight to the
                // first item, so the list ends at the top even from far down.
                recyclerView.smoothScrollToPosition(0);
                recyclerView.scrollToPosition(0);
            }
        });
        refreshLayout = findViewById(R.id.refreshList);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off only in getRecentList's callback, and only after a
                // non-empty list has been shown.
                refreshLayout.setRefreshing(true);
                // Created on the UI thread inside the refresh callback, so the delayed reload also
                // runs on the UI thread after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getRecentList();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(watchLaterActivity.this);
        // Because this runs in onStart, the list is rebuilt from the cache each time the activity
        // becomes visible again.
        getRecentListData();
    }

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

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen on the stack; it opens recentActivity and
        // finishes this activity.
        Intent intent = new Intent(watchLaterActivity.this, recentActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(watchLaterActivity.this);
        try {
            // If super.onStop throws IllegalArgumentException it is called once more, and a second
            // throw is not caught.
            super.onStop();
        } catch (IllegalArgumentException e) {
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }


    //get recent data from local memory
    private void getRecentListData(){
        // Stays an empty list when nothing is cached or parsing fails, which sends the method to
        // the server fetch below.
        List<justAddedMessages> list = new ArrayList<>();
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("recentAllList", null);
            Type type = new TypeToken<List<justAddedMessages>>(){}.getType();
            try {
                if(json != null) {
                    list = gson.fromJson(json, type);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Covers a parse that produces null instead of a list.
        if(list == null){
            list = new ArrayList<>();
        }
        if(list.size() > 0) {
            // Keeps the last (newest) entry for each htmlFile, comparing case-insensitively. After a
            // removal, i is stepped back so the item that shifted into that slot is also checked.
            // For example, htmlFile values [a, B, A, b] become [A, b].
            for(int i = 0; i < list.size(); i++) {
                justAddedMessages entry = list.get(i);
                for(int j = i+1; j < list.size(); j++) {
                    justAddedMessages laterEntry = list.get(j);
                    // A null htmlFile on entry throws a NullPointerException here, and this method
                    // does not catch it.
                    if(entry.getHtmlFile().equalsIgnoreCase(laterEntry.getHtmlFile())) {
                        list.remove(i);
                        i = i - 1;
                        break;
                    }
                }
            }
            // The stored order is treated as oldest first, so after deduplication [A, b] is shown
            // as [b, A].
            List<justAddedMessages> newestFirst = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            //create adapter
            adapter = new recentListAdapter(this, newestFirst);
            //set adapter on recyclerview
            recyclerView.setAdapter(adapter);
        } else {
            // With no cached entries, the list comes from the server, which may first require
            // fetching the path config.
            getRecentList();
        }
    }


    //get path from server
    private void GetWebSeriesPath(){
        try {
            // Firebase needs the Android context set before a reference is created; a
            // NullPointerException here is only logged.
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Firebase mref = new Firebase("https://YOUR_PROJECT_ID.firebaseio.com/path");
        // Keeps a local copy of this node synced, so later reads can be served from it.
        mref.keepSynced(true);
        // One read: the listener removes itself when the config node arrives.
        mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mref.removeEventListener(this);
                try {
                    // If any child is missing, getValue() is null and the NullPointerException
                    // skips all the writes, and the list is not loaded.
                    String webSeries = dataSnapshot.child("webSeries").getValue().toString();
                    String movie = dataSnapshot.child("movie").getValue().toString();
                    String allPath = dataSnapshot.child("all").getValue().toString();
                    String recentPath = dataSnapshot.child("recent").getValue().toString();
                    String mixData = dataSnapshot.child("mixData").getValue().toString();
                    String userDetail = dataSnapshot.child("userDetail").getValue().toString();
                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // driveImageShowOrNot is required as well; if it is missing, no key from this
                    // snapshot is saved.
                    String driveImageShowOrNot = dataSnapshot.child("driveImageShowOrNot").getValue().toString();
                    editor.putString("driveImageShowOrNot", driveImageShowOrNot);
                    editor.putString("webSeriesPath", webSeries);
                    editor.putString("all", allPath);
                    editor.putString("recent", recentPath);
                    editor.putString("movie", movie);
                    editor.putString("mixData", mixData);
                    editor.putString("userDetail", userDetail);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the getRecentList call below already sees the new "recent"
                    // value.
                    editor.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // "recent" is still unset, so getRecentList would only ask for the path again.
                    return;
                }
                // Runs only after the paths are saved, so getRecentList now finds a real path and
                // goes on to read the list.
                getRecentList();
            }

            // A cancelled read is ignored: nothing is stored, no list is loaded, and a running
            // refresh spinner is not stopped.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }


    //call to database to get recent list
    private void getRecentList() {
        SharedPreferences sp = getSharedPreferences("AllValues", MODE_PRIVATE);
        // When no id is stored, a fixed fallback id is used as the user's node key.
        String myRefer = sp.getString("myRefer", "PRI98036");
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // A missing "recent" key yields the default "false", which is the marker for a path that
        // is not known yet. In that case the config fetch runs and calls this method again once
        // the paths are saved.
        boolean pathKnown = true;
        String recentPath = "false";
        try {
            recentPath = sp.getString("recent", "false");
            if(recentPath.equalsIgnoreCase("false")) {
                // path not known yet, fetch it first
                pathKnown = false;
                GetWebSeriesPath();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            pathKnown = true;
        }
        if(!pathKnown) {
            return;
        }
        // This check only matters when the catch above forced pathKnown back to true.
        if(recentPath.equalsIgnoreCase("false")) {
            return;
        }
        Firebase mref = new Firebase(recentPath + "ringasRecentWatch/"+myRefer);
        //keep this location synced locally
        mref.keepSynced(true);
        //datachanges listener. calls whenever the data at this location changes.
        mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener on the first callback makes this a single read of the
                // node, not a live subscription.
                mref.removeEventListener(this);
                List<justAddedMessages> list = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        // Each child is converted in its own try, so a child missing a field is
                        // skipped without dropping the rest.
                        list.add(recentWatchRow(snapshot));
                    } catch(NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                try{
                    if (list.size() > 0) {
                        // The cache is written only when the server returns more than 10 entries,
                        // and it holds the raw list before deduplication; getRecentListData
                        // deduplicates it on read. With 11 rows the list is cached. With 10 or
                        // fewer nothing is stored, so the next start with an empty cache reads the
                        // server again.
                        if(list.size() > 10) {
                            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(list);
                            editor.putString("recentAllList", json);
                            editor.apply();
                        }
                        //for removing duplicates from list
                        for(int i = 0; i < list.size(); i++) {
                            justAddedMessages entry = list.get(i);
                            for(int j = i+1; j < list.size(); j++) {
                                justAddedMessages laterEntry = list.get(j);
                                if(entry.getHtmlFile().equalsIgnoreCase(laterEntry.getHtmlFile())) {
                                    list.remove(i);
                                    i = i - 1;
                                    break;
                                }
                            }
                        }
                        //reversing the array list
                        List<justAddedMessages> newestFirst = new ArrayList<>();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            newestFirst.add(list.get(i));
                        }
                        try {
                            //create adapter
                            adapter = new recentListAdapter(watchLaterActivity.this, newestFirst);
                            //set adapter on recyclerview
                            recyclerView.setAdapter(adapter);
                            // An empty server list never reaches this line, so in that case the
                            // refresh spinner keeps running.
                            refreshLayout.setRefreshing(false);
                        } catch(NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }  catch(NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // A cancelled read is ignored; the list and the spinner stay as they were.
            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    /**
     * One "ringasRecentWatch" child as a list entry, with its play position; throws
     * NullPointerException when the child lacks one of the fields.
     */
    static justAddedMessages recentWatchRow(DataSnapshot snapshot) {
        // Keys are matched exactly as written, including case and spelling. Every value is turned
        // into a string with toString, so a non-string value arrives in its string form.
        return new justAddedMessages(snapshot.child("catergory").getValue().toString(),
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
                snapshot.child("path").getValue().toString(),
                snapshot.child("driveImageUrlHorizontal").getValue().toString(),
                snapshot.child("driveImageUrlVertical").getValue().toString(),
                snapshot.child("currentTime").getValue().toString(),
                snapshot.child("totalTime").getValue().toString());
    }
}
