/*
 * Loads two per-user lists from the database whose base URL is kept in the "AllValues"
 * preferences, and shows them once both have arrived. onCreate sets up a horizontal list for
 * recent titles and a vertical one for the playlist, then calls loadLists. A swipe-to-refresh
 * calls loadLists again. loadLists clears two loaded flags and starts one single read per list;
 * each read fills its own list, sets its own flag and calls showLists, which does nothing until
 * both flags are true. The reads may answer in either order, so the flags are the only join
 * between them.
 */
package belravo.infotech.ringas.movies.movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreListAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.networkError;

/**
 * Recently watched titles ("ringasRecentWatch", the latest few, newest first) and the watch later
 * playlist ("ringasPlaylist", newest first) of this user. "See more" opens the full recent list in
 * watchLaterActivity, whose Back comes back here.
 */
public class recentActivity extends AppCompatActivity {

    private RecyclerView recentList, watchLaterList;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private LinearLayout emptyLayout;
    /**
     * internetCheck is called in onStart, onPause and onStop, so its use follows the screen's
     * start-to-stop lifetime.
     */
    private networkError internetCheck = new networkError();
    private List<justAddedMessages> recentMessages = new ArrayList<>();
    private List<justAddedMessages> watchLaterMessages = new ArrayList<>();
    /**
     * Reset to false by each loadLists call, so after a refresh nothing is redrawn until both
     * fresh reads have answered.
     */
    private boolean recentLoaded, watchLaterLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        RelativeLayout clickBack = findViewById(R.id.backButton);
        clickBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recentList = findViewById(R.id.recentlist);
        recentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recentList.setNestedScrollingEnabled(false);
        watchLaterList = findViewById(R.id.watchlaterlist);
        watchLaterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        watchLaterList.setNestedScrollingEnabled(false);
        progressBar = findViewById(R.id.progress_bar);
        emptyLayout = findViewById(R.id.emptyLayout);
        RelativeLayout seeMoreText = findViewById(R.id.seeMoreText);
        seeMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // watchLaterActivity's Back starts this screen again, so this one is finished.
                Intent intent = new Intent(recentActivity.this, watchLaterActivity.class);
                startActivity(intent);
                finish();
            }
        });
        refreshLayout = findViewById(R.id.refreshList);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until showLists clears it, after both reads answer.
                refreshLayout.setRefreshing(true);
                loadLists();
            }
        });
        loadLists();
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(recentActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen also plays the
        // slide-up.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed finishes the screen, so the slide-down replaces the
        // default exit animation.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(recentActivity.this);
        super.onStop();
    }

    //load both lists of this user from the "recent" database
    private void loadLists() {
        progressBar.setVisibility(View.VISIBLE);
        recentLoaded = false;
        watchLaterLoaded = false;
        SharedPreferences sp = getSharedPreferences("AllValues", MODE_PRIVATE);
        String myRefer = sp.getString("myRefer", "PRI98036");
        String recent = sp.getString("recent", "false");
        // With no "recent" value stored (default "false") there is no database to read. Both flags
        // are set and showLists runs at once with the lists already held, which are empty on the
        // first load, and it hides the spinner.
        if (recent.equalsIgnoreCase("false")) {
            recentLoaded = true;
            watchLaterLoaded = true;
            showLists();
            return;
        }
        try {
            // The Firebase client needs an Android context before any reference is built; a
            // NullPointerException here is only printed and the reads still go ahead.
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        final Firebase recentRef = new Firebase(recent + "ringasRecentWatch/" + myRefer);
        // keepSynced keeps this node in the client's local cache, so the read can be answered from
        // it.
        recentRef.keepSynced(true);
        recentRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener in its first callback turns it into a one-off read; later
                // changes to the node don't rerun it, only a refresh does.
                recentRef.removeEventListener(this);
                List<justAddedMessages> list = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        // A row whose builder throws NullPointerException is skipped, so the list
                        // can hold fewer entries than the node has children.
                        list.add(watchLaterActivity.recentWatchRow(snapshot));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                //newest first, one entry per htmlFile, the latest few only
                recentMessages = new ArrayList<>();
                // Walks from the last child back, keeps the first row met for each htmlFile
                // (compared ignoring case) and stops at 10 rows. Example: htmlFiles a, b, a, c
                // give c, a, b: c at index 3, a at 2, b at 1, and the a at index 0 is dropped as
                // already seen.
                for (int i = list.size() - 1; i >= 0 && recentMessages.size() < 10; i--) {
                    boolean seen = false;
                    for (justAddedMessages msg : recentMessages) {
                        if (msg.getHtmlFile().equalsIgnoreCase(list.get(i).getHtmlFile())) {
                            seen = true;
                            break;
                        }
                    }
                    if (!seen) {
                        recentMessages.add(list.get(i));
                    }
                }
                recentLoaded = true;
                showLists();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        final Firebase playlistRef = new Firebase(recent + "ringasPlaylist/" + myRefer);
        playlistRef.keepSynced(true);
        playlistRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Same one-off read as the recent list.
                playlistRef.removeEventListener(this);
                List<justAddedMessages> list = new ArrayList<>();
                // The fields detailActivity.saveVideotoDatabase writes; a row missing one is
                // skipped.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        // Inserting at index 0 reverses the child order, so the last child comes
                        // first; unlike the recent list, rows are not deduplicated or capped.
                        list.add(0, new justAddedMessages(snapshot.child("catergory").getValue().toString(),
                                snapshot.child("activity").getValue().toString(),
                                snapshot.child("ImageUrlHorizontal").getValue().toString(),
                                snapshot.child("ImageUrlVertical").getValue().toString(),
                                snapshot.child("movieName").getValue().toString(),
                                snapshot.child("rating").getValue().toString(),
                                snapshot.child("videoUrl").getValue().toString(),
                                snapshot.child("htmlFile").getValue().toString(),
                                snapshot.child("Industry").getValue().toString(),
                                snapshot.child("latest").getValue().toString(),
                                snapshot.child("latestCatergory").getValue().toString(),
                                snapshot.child("key").getValue().toString(),
                                snapshot.child("path").getValue().toString(),
                                snapshot.child("driveImageUrlHorizontal").getValue().toString(),
                                snapshot.child("driveImageUrlVertical").getValue().toString()));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                // A new list replaces the old one, so the adapter built in showLists never sees a
                // half-filled list.
                watchLaterMessages = list;
                watchLaterLoaded = true;
                showLists();
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    //show the lists once both have answered, and the empty text when nothing was watched
    private void showLists() {
        // Whichever read answers second passes this check and fills both lists.
        if (!recentLoaded || !watchLaterLoaded) {
            return;
        }
        // New adapters are made on each pass, so a refresh replaces the contents of both lists.
        recentList.setAdapter(new recentListAdapter(this, recentMessages));
        watchLaterList.setAdapter(new MoreListAdapter(this, watchLaterMessages, 22));
        // the empty text stands under the recent list
        if (recentMessages.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // Both indicators are cleared only here, so they stay on until both reads answer.
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }
}
