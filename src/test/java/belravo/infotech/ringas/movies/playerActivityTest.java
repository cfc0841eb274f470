/*
 * Launches the main screen against the fake backend and checks its four tabs, the side drawer's
 * rows, the toolbar buttons' targets and each branch of the drawer's update check. setUp stores
 * the database paths in AllValues with databaseUseOrNot false, launches the screen and runs 2 s so
 * the first tab has loaded; tests then click views and read the intents the shadow activity
 * recorded. The update tests write ringasappVersion fields into LocalDatabase before clicking the
 * fourth drawer row, and each field picks a branch: value 2 alone shows a dialog with a store
 * link, url replaces that link, flag false downloads the file, and playstoreUpdateShow hands the
 * check to Play Core.
 */
package belravo.infotech.ringas.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.LocalDatabase;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;

/** The main screen: tabs, drawer, toolbar controls, and the drawer's update check. */
@RunWith(RobolectricTestRunner.class)
public class playerActivityTest {
    /**
     * Launched afresh in each setUp; every helper clicks and reads on this instance.
     */
    private playerActivity main;

    @Before
    public void setUp() {
        AppHost.start();
        String base = "https://db.example/";
        // apply puts the values in memory at once, so the launch on the next line already sees
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("AllValues", 0).edit()
                .putString("movie", base).putString("all", base).putString("recent", base)
                .putString("mixData", base).putString("webSeriesPath", base).putString("userDetail", base)
                .putString("shareLink", "https://sharelinks.example/").putString("urlPath", "http://127.0.0.1:8765/")
                .putString("databaseUseOrNot", "false").apply();
        main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), playerActivity.class));
        // Two seconds of simulated time let the first tab's rows arrive before any test reads
        // them.
        AppHost.run(2000);
    }

    @After
    public void tearDown() {
        // Clears values the update tests wrote so the next test sees the sample version data.
        LocalDatabase.reset();
    }

    private String clickOpens(int id) {
        main.findViewById(id).performClick();
        // Consumes the next started intent and gives its class name without the application
        // package, e.g. .movies.searchActivity; it throws if the click started nothing.
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** The drawer's list (the tabs hold other views with the same id). */
    private RecyclerView drawerList() {
        DrawerLayout drawer = main.findViewById(R.id.drawable_layout);
        // Child 1 of the DrawerLayout is the drawer panel and child 0 the content, so the search
        // stays inside the panel.
        return drawer.getChildAt(1).findViewById(R.id.recyclerView);
    }

    private Intent clickDrawerRow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // drawer must already be open with the row on screen.
        drawerList().findViewHolderForAdapterPosition(position).itemView.performClick();
        // 100 ms lets work posted by the click run before the started intent is read.
        AppHost.run(100);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tabsDrawerAndControls() {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Short Movies", tabs.getTabAt(3).getText().toString());
        String home = AppHost.texts(main.findViewById(R.id.pager)).toString();
        // Long titles are cut short in the tab rows, as Toofan Exp... on the movies tab shows.
        assertTrue(home, home.contains("Just Added") && home.contains("| Jatt Da Tractor,"));
        tabs.getTabAt(1).select();
        // The movies tab's rows are read only after 3 s of simulated time following its selection.
        AppHost.run(3000);
        String movies = AppHost.texts(main.findViewById(R.id.pager)).toString();
        assertTrue(movies, movies.contains("Bollywood") && movies.contains("| Toofan Exp...,"));
        assertTrue(movies, movies.contains("Mirror Zone"));

        DrawerLayout drawer = main.findViewById(R.id.drawable_layout);
        main.findViewById(R.id.silderLinear).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer's list holds four rows in this order, which the row indexes used below depend
        // on.
        assertEquals("[[list recyclerView: 4 rows],   | Feedback,   | Invite Friends,   | Privacy Policy,   | Check for Update]",
                AppHost.texts(drawerList()).toString());
        // 0 is the fallback when the extra is missing, so 1 proves the Feedback row set
        // activityFlag.
        assertEquals(1, clickDrawerRow(0).getIntExtra("activityFlag", 0));
        assertEquals("belravo.infotech.ringas.navigiationDrawer.invite", clickDrawerRow(1).getComponent().getClassName());
        assertEquals("belravo.infotech.ringas.navigiationDrawer.privacyActivity", clickDrawerRow(2).getComponent().getClassName());

        assertEquals(".movies.searchActivity", clickOpens(R.id.searchButton));
        assertEquals(".movies.Download.DownloadManager", clickOpens(R.id.downloadListButton));
        assertEquals(".movies.movie.recentActivity", clickOpens(R.id.imageView));
    }

    /**
     * Clicks row 3, Check for Update, and waits 2.5 s for the version read; the latest dialog may
     * be an alert or the custom update dialog, depending on the branch.
     */
    private Dialog checkForUpdate() {
        clickDrawerRow(3);
        AppHost.run(2500);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sameVersionIsTheLatest() {
        // With nothing written, the sample version data matches the installed app, so only the
        // latest-version alert appears.
        checkForUpdate();
        assertEquals("You are using the latest version of Ringas.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void updateDialogOpensTheLink() {
        // Value 2 makes the stored version newer than the installed one, which brings up the
        // update dialog.
        LocalDatabase.write("ringasappVersion/0/value", "2");
        Dialog dialog = checkForUpdate();
        assertEquals("A new version of Ringas is available.", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.findViewById(R.id.update).performClick();
        // The dialog is dismissed when the update button opens the link.
        assertFalse(dialog.isShowing());
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // With no url written, the dialog falls back to this store link built from the package
        // name.
        assertEquals("https://store.example/apps/details?id=belravo.infotech.ringas", view.getDataString());
    }

    @Test
    public void updateDialogForALinkWithoutAFileName() {
        LocalDatabase.write("ringasappVersion/0/value", "2");
        // A url with no file name in its path is opened as a link, unchanged.
        LocalDatabase.write("ringasappVersion/0/url", "https://store.example");
        checkForUpdate().findViewById(R.id.update).performClick();
        assertEquals("https://store.example", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateDialogDownloadsTheApkAfterThePermission() {
        LocalDatabase.write("ringasappVersion/0/value", "2");
        // flag false switches the button from opening the url to downloading it, which first needs
        // the storage permission.
        LocalDatabase.write("ringasappVersion/0/flag", "false");
        LocalDatabase.write("ringasappVersion/0/url", "http://127.0.0.1:8765/media/ringas-new.apk");
        checkForUpdate().findViewById(R.id.update).performClick();
        // The test answers request code 1 directly, as the system permission dialog would after a
        // grant.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.run(200);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadSongService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/media/ringas-new.apk", service.getStringExtra("url"));
        // The file name is the last path segment without its extension: ringas-new.apk gives
        // ringas-new.
        assertEquals("ringas-new", service.getStringExtra("fileName"));
    }

    /** Play core under Robolectric answers every request with ERROR_PLAY_STORE_NOT_FOUND (-9). */
    private static long playCoreAnswers() {
        // Each Play Core request logs one such error, so the count equals the number of requests
        // made.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.endsWith("AppUpdateService : onError(-9)")).count();
    }

    @Test
    public void playStoreUpdateAsksPlayCore() {
        LocalDatabase.write("ringasappVersion/0/value", "2");
        LocalDatabase.write("ringasappVersion/0/playstoreUpdateShow", "true");
        // With playstoreUpdateShow true no dialog stays up; the check goes to Play Core instead.
        assertFalse(checkForUpdate().isShowing());
        assertEquals(1, playCoreAnswers());
        // A cancelled result for request 100 makes the screen ask Play Core again, raising the
        // count to 2; an OK result shows only the restart toast.
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        AppHost.run(500);
        assertEquals(2, playCoreAnswers());
        main.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("Update is Complete Please Restart the App", ShadowToast.getTextOfLatestToast());
    }
}
