/*
 * Hosts the main screen and the flows that start from it. onCreate builds the drawer list,
 * installs the tab pager and links each toolbar button to the activity it opens, and the refresh
 * button swaps in a new pager adapter. The lifecycle methods pair the network check: it is started
 * in onStart, its dialog is cancelled in onPause and it is torn down in onStop. Update handling
 * runs as callbacks: a granted storage permission reads the version node and starts the APK
 * download service, and a non-OK Play update result checks for an update again.
 */
package belravo.infotech.ringas.movies;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Arrays;

import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.home;
import belravo.infotech.ringas.movies.movie.movieFragment;
import belravo.infotech.ringas.movies.movie.recentActivity;
import belravo.infotech.ringas.movies.movie.shortMovies.shortMoviesActivity;
import belravo.infotech.ringas.movies.webseries.webseriesActivity;
import belravo.infotech.ringas.networkError;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;

/**
 * The main screen: the four tabs (home, movies, web series, short movies) in a pager, the drawer
 * menu (sliderRecylerAdapter), and the toolbar buttons for search, downloads, recent and reload.
 * It also receives the results of the drawer's update check (storage permission, code 1, and the
 * Play update flow, code 100).
 */
public class playerActivity extends AppCompatActivity {

    /**
     * Name of the update APK, written by sliderRecylerAdapter's update dialog.
     */
    public static String apkFileName;
    /**
     * Must equal the code the drawer's update dialog passes when it asks for storage permission,
     * or onRequestPermissionsResult ignores the answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Used both to start the Play update flow here and to recognise its result in
     * onActivityResult.
     */
    private static final int MY_REQUEST_CODE = 100;
    /**
     * Sets the tab count and titles; the order must match the switch in TabAdapter.getItem, which
     * maps positions 0 to 3.
     */
    private static final String[] TAB_TITLES = {"Home", "Movies", "Web Series", "Short Movies"};

    private ViewPager pager;
    private DrawerLayout drawerLayout;
    /**
     * Created with the activity and shared by onStart, onPause and onStop.
     */
    private networkError internetCheck = new networkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer's update check reads Firebase, which needs the context set first.
        try {
            // A NullPointerException here is only logged, so the layout is still set up after it.
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_player);

        drawerLayout = findViewById(R.id.drawable_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The order is the one sliderRecylerAdapter acts on: feedback, invite, privacy, update.
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("Feedback", "Invite Friends", "Privacy Policy", "Check for Update"));
        // Parallel to labels: the icon at index i is drawn beside the label at index i, so both
        // arrays must change together.
        int[] icons = {R.drawable.ic_send, R.drawable.ic_app_share, R.drawable.ic_info, R.drawable.ic_download};
        recyclerView.setAdapter(new sliderRecylerAdapter(labels, icons, this));

        // The tabs come after the drawer list is found: the fragments hold views with its id.
        pager = findViewById(R.id.pager);
        // A fresh adapter is built with the support fragment manager; the refresh button repeats
        // this step.
        pager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(pager);

        RelativeLayout menuButton = findViewById(R.id.silderLinear);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false opens the drawer at once, without the slide animation;
                // onBackPressed closes it the same way.
                drawerLayout.openDrawer(GravityCompat.START, false);
            }
        });
        RelativeLayout searchButton = findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(playerActivity.this, searchActivity.class));
            }
        });
        RelativeLayout downloadListButton = findViewById(R.id.downloadListButton);
        downloadListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(playerActivity.this, belravo.infotech.ringas.movies.Download.DownloadManager.class));
            }
        });
        ImageView recentButton = findViewById(R.id.imageView);
        recentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(playerActivity.this, recentActivity.class));
            }
        });
        RelativeLayout refreshData = findViewById(R.id.refreshData);
        refreshData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter creates the four fragments again, which load their data again.
                int current = pager.getCurrentItem();
                pager.setAdapter(new TabAdapter(getSupportFragmentManager()));
                // Setting a new adapter sends the pager back to the first page, so the tab saved
                // above is selected again.
                pager.setCurrentItem(current);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        // The network check is torn down before super.onStop, while the activity is still started.
        internetCheck.ondestory(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second Back leaves the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Result of the Play update flow that sliderRecylerAdapter starts; a cancelled or failed
     * update is offered again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                // Any result other than RESULT_OK, such as the user cancelling, asks for update
                // info again and starts the flow again if an update is still available, so the
                // prompt repeats until it is accepted or no update remains.
                updateAppThroughtPlayStoreApi();
            } else {
                Toast.makeText(this, "Update is Complete Please Restart the App", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Result of the storage permission that sliderRecylerAdapter asks before it downloads the
     * update APK; once granted the APK is downloaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Each entry is handled on its own: a denied entry shows a toast and a granted one
            // calls downloadApk, so an empty array from a cancelled request does nothing.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                } else {
                    downloadApk();
                }
            }
        }
    }

    //the adapter keeps the link in its view holder, so it is read again from the version node
    private void downloadApk() {
        // mixData holds the database prefix; its default "false" means it has not been stored yet,
        // and the method then returns without any download.
        SharedPreferences preferences = getSharedPreferences("AllValues", MODE_PRIVATE);
        String mixFolder = preferences.getString("mixData", "false");
        if (mixFolder.equalsIgnoreCase("false")) {
            return;
        }
        // The prefix is joined to the child name with no separator added.
        final Firebase firebase = new Firebase(mixFolder + "ringasappVersion");
        firebase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener on its first delivery makes this a single read, so later
                // changes to the version node do not start more downloads.
                firebase.removeEventListener(this);
                // Every child of the version node starts its own download of that child's "url"
                // value.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        // A child without "url" makes getValue return null, the toString call
                        // throws, and the catch skips that child.
                        String link = snapshot.child("url").getValue().toString();
                        // The same name the adapter passes: apkFileName up to its first '.'.
                        String appName = apkFileName;
                        if (appName.indexOf('.') >= 0) {
                            // For example apkFileName "app.apk" gives "app"; a name without '.' is
                            // used whole, and a null apkFileName throws and is caught like a
                            // missing url.
                            appName = appName.substring(0, appName.indexOf('.'));
                        }
                        Toast.makeText(playerActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                        // The folder argument is the simple name of android.app.DownloadManager
                        // plus a slash, "DownloadManager/".
                        startService(DownloadSongService.getDownloadService(playerActivity.this, link, DownloadManager.class.getSimpleName() + "/", appName));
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

    private void updateAppThroughtPlayStoreApi() {
        // Queries Play asynchronously; only a success listener is attached, so a failed query does
        // nothing.
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // The flow starts only for an update that is available and allowed as flexible;
            // otherwise nothing happens and no message is shown.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                try {
                    // The outcome arrives in onActivityResult with MY_REQUEST_CODE.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, FLEXIBLE, playerActivity.this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The four tabs; each position makes a new fragment, so a new adapter reloads them all.
     */
    private static class TabAdapter extends FragmentStatePagerAdapter {

        TabAdapter(FragmentManager fm) {
            // Only the visible tab's fragment is resumed; the others the pager holds stay started,
            // so work done on resume runs for the current tab alone.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 are named; every other position, 3 included, gives the short movies
            // tab.
            switch (position) {
                case 0:
                    return new home();
                case 1:
                    return new movieFragment();
                case 2:
                    return new webseriesActivity();
                default:
                    return new shortMoviesActivity();
            }
        }

        @Override
        public int getCount() {
            // Four, from TAB_TITLES; adding a title without a matching case would make the new tab
            // another short movies fragment.
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the array directly, so the position must lie between 0 and getCount() - 1.
            return TAB_TITLES[position];
        }
    }
}
