package belravo.infotech.ringas.movies.Download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.LocalDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.detailActivity;

/** Download a title, pause/resume, cancel, multi-delete, completed list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * Granted in setUp for every test; the permission test denies it again before opening the
     * screen.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Only the length matters: every check of a finished /slow file compares against these 10000
     * bytes.
     */
    private static final byte[] BODY = new byte[10000];
    /**
     * Created by the first url call and then reused by later tests in the same run, so its port
     * stays fixed.
     */
    private static HttpServer server;
    /**
     * Counts /slow requests without a Range header, that is fresh starts. A count that stays at 3
     * shows no row started its download over.
     */
    private static final AtomicInteger starts = new AtomicInteger();
    /**
     * Counts /empty requests, so only the very first one gets the 404.
     */
    private static final AtomicInteger emptyHits = new AtomicInteger();
    /**
     * Volatile because handler threads read it while setUp replaces it. The initial count of 0
     * makes await return at once if a request arrives before setUp has run.
     */
    private static volatile CountDownLatch hold = new CountDownLatch(0);
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    /**
     * A file server of the test's own: /slow sends half, then a bit, then waits for the test (a resume gets it
     * all); /empty answers 404 the first time, then a file of 0 bytes.
     */
    private static String url(String path) throws Exception {
        // The server is built lazily on the first call, with both contexts registered before
        // start.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // A cached pool lets several /slow handlers wait on hold at once without blocking
            // other requests.
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/slow", exchange -> {
                // A Range header marks a resumed download; only fresh starts are counted and
                // stalled.
                boolean resume = exchange.getRequestHeaders().containsKey("Range");
                if (!resume) starts.incrementAndGet();
                // A resume also gets status 200 and the full length, so the client receives all
                // 10000 bytes again instead of a partial range.
                exchange.sendResponseHeaders(200, BODY.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (!resume) {
                        // Half the body first, so a row shows 50% before the stall.
                        out.write(BODY, 0, 5000);
                        out.flush();
                        pause(150);
                        // One more byte goes out after 150 ms, which makes 5001 of 10000 bytes.
                        // That is 50.01%, still displayed as "50%".
                        out.write(BODY, 5000, 1);
                        out.flush();
                        try {
                            // Stalls here until a test or tearDown counts hold down, for at most
                            // 30 seconds.
                            hold.await(30, TimeUnit.SECONDS);
                        } catch (InterruptedException ignored) {
                        }
                        // The remaining 4999 bytes complete the body once hold is released.
                        out.write(BODY, 5001, BODY.length - 5001);
                    } else {
                        out.write(BODY);
                    }
                } catch (java.io.IOException ignored) {
                }
            });
            server.createContext("/empty", exchange -> {
                // A length of -1 means no body. The first hit answers 404 and every later hit
                // answers 200 with zero bytes.
                exchange.sendResponseHeaders(emptyHits.getAndIncrement() == 0 ? 404 : 200, -1);
                exchange.close();
            });
            server.start();
        }
        // The "/slow" context matches by prefix, so paths such as "/slow/A" are served by the same
        // handler.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Sleeps on a handler thread; an interrupt just ends the sleep early.
     */
    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    @Before
    public void setUp() {
        AppHost.start();
        LocalDatabase.reset();
        DownloadManager.pauseFlag = false; // as after the user's first tap; the auto-pause is not tested here
        // A fresh latch with count 1 makes each fresh /slow response stall after 5001 bytes until
        // the test releases it.
        hold = new CountDownLatch(1);
        starts.set(0);
        emptyHits.set(0);
        // The screens read these "AllValues" keys. They are cleared first so nothing from an
        // earlier test survives.
        prefs = app.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        prefs.edit().clear().putString("mixData", "https://db.example/").putString("all", "https://db.example/")
                .putString("movie", "https://db.example/").putString("urlPath", "http://127.0.0.1:8765/")
                .putString("databaseUseOrNot", "false").apply();
        shadowOf(app).grantPermissions(WRITE);
    }

    @After
    public void tearDown() {
        // Releases any handler still stalled, so its thread does not wait the full 30 seconds into
        // the next test.
        hold.countDown();
        LocalDatabase.reset();
    }

    /**
     * Builds the JSON array the screen loads from name/URL pairs. For example, seed("A","u")
     * stores [{"movieName":"A","videoUrl":"u"}]. An odd number of arguments throws on
     * namesAndUrls[i + 1].
     */
    private void seed(String... namesAndUrls) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < namesAndUrls.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{\"movieName\":\"").append(namesAndUrls[i])
                    .append("\",\"videoUrl\":\"").append(namesAndUrls[i + 1]).append("\"}");
        }
        prefs.edit().putString("DownloadList", json.append("]").toString()).apply();
    }

    /**
     * setup() takes the activity through create, start and resume. AppHost.run(200) then lets the
     * rows bind and the downloads start.
     */
    private static DownloadManager open() {
        DownloadManager screen = Robolectric.buildActivity(DownloadManager.class).setup().get();
        AppHost.run(200);
        return screen;
    }

    /**
     * The row must already be laid out; otherwise the view holder is null and the call throws.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Finished files are expected under the external storage root in "Download/", named as the row
     * shows them.
     */
    private static File downloaded(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Download/" + name);
    }

    /** A detail screen's download icon, then server 1 on InnerDownloadActivity: the downloads screen it opens. */
    private Activity queueFromDetailScreen(String title, String downloadUrl) {
        Intent detail = new Intent(app, detailActivity.class)
                .putExtra("url", "http://127.0.0.1:8765/media/sample.mp4").putExtra("movieName", title)
                .putExtra("downloadUrlFirst", downloadUrl)
                .putExtra("downloadUrlSecond", "http://127.0.0.1:8765/media/sample2.mkv").putExtra("activity", "1")
                .putExtra("shareUrl", "https://ringas.example/movie/" + title.toLowerCase().replace(' ', '-') + ".html");
        Activity detailScreen = Robolectric.buildActivity(detailActivity.class, detail).setup().get();
        AppHost.run(500);
        detailScreen.findViewById(R.id.downloadIcon).performClick();
        Intent inner = AppHost.nextStarted(detailScreen, 500);
        assertEquals(InnerDownloadActivity.class.getName(), inner.getComponent().getClassName());
        Activity innerScreen = AppHost.launch(inner);
        innerScreen.findViewById(R.id.button1).performClick();
        assertEquals("Added To Download", ShadowToast.getTextOfLatestToast());
        Intent next = AppHost.nextStarted(innerScreen, 200);
        assertEquals(DownloadManager.class.getName(), next.getComponent().getClassName());
        return AppHost.launch(next);
    }

    @Test
    public void titleDownloadsFromDetailScreenToCompletedList() {
        Activity screen = queueFromDetailScreen("Toofan Express", "http://127.0.0.1:8765/media/sample.mp4");
        View item = row(screen, 0);
        // The row shows the title with ".mp4" added.
        assertEquals("Toofan Express.mp4", text(item, R.id.movieName));
        AppHost.run(4000);
        assertEquals("100%", text(item, R.id.moviePerCent));
        // 4140 bytes is below 0.005 MB, so both sizes round to 0.00M.
        assertEquals("0.00M/0.00M", text(item, R.id.movieSize));
        assertEquals(4140, downloaded("Toofan Express.mp4").length());
        // A finished row leaves the list. The saved queue becomes "[]" and the title moves to
        // "DownloadCompleted".
        assertEquals(0, rows(screen));
        assertEquals("[]", prefs.getString("DownloadList", ""));
        assertTrue(prefs.getString("DownloadCompleted", "").contains("Toofan Express"));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Downloading Complete", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.downloadCompleteButton).getVisibility());
        assertEquals("(1) COMPLETED DOWNLOADS", text(screen.getWindow().getDecorView(), R.id.completeText));

        // The completed-downloads button opens a screen that lists the finished title.
        screen.findViewById(R.id.downloadCompleteButton).performClick();
        Activity completed = AppHost.launch(AppHost.nextStarted(screen, 200));
        assertTrue(AppHost.texts(completed.getWindow().getDecorView()).contains("Toofan Express"));
    }

    @Test
    public void tapPausesAndResumes() throws Exception {
        seed("Slow", url("/slow"));
        DownloadManager screen = open();
        // The first response stalls at 5001 bytes because hold is never released in this test.
        AppHost.run(6000);
        View item = row(screen, 0);
        assertEquals("50%", text(item, R.id.moviePerCent));
        // The first tap pauses the row.
        item.findViewById(R.id.rootLayout).performClick();
        AppHost.run(500);
        assertEquals("Paused", text(item, R.id.messageBox));
        // The second tap resumes with a Range request, which the server answers in full without
        // waiting on hold. The file then reaches BODY.length.
        item.findViewById(R.id.rootLayout).performClick();
        AppHost.run(4000);
        assertEquals(BODY.length, downloaded("Slow").length());
        assertEquals(0, rows(screen));
        assertTrue(prefs.getString("DownloadCompleted", "").contains("Slow"));
    }

    @Test
    public void menuCancelEditSelectAndDeleteKeepRowsAndIdsInLine() throws Exception {
        // Three rows, each stalled at 5001 bytes.
        seed("A", url("/slow"), "B", url("/slow"), "C", url("/slow"));
        DownloadManager screen = open();
        AppHost.run(2000);
        TextView selectAll = screen.findViewById(R.id.selectAllButton);
        TextView delete = screen.findViewById(R.id.deleteButton);

        // Edit mode. Select All then toggles between ticking all three rows and none, and the
        // delete button counts the ticked rows.
        screen.findViewById(R.id.editButton).performClick();
        AppHost.run(200);
        selectAll.performClick();
        AppHost.run(200);
        assertEquals("Delete(3)", delete.getText().toString());
        assertEquals(View.VISIBLE, row(screen, 2).findViewById(R.id.selectedTick).getVisibility());
        selectAll.performClick();
        AppHost.run(200);
        assertEquals("Select All", selectAll.getText().toString());
        assertEquals("Delete(0)", delete.getText().toString());
        // Ticking only row 2 ("C") leaves one row selected.
        row(screen, 2).findViewById(R.id.selectLayout).performClick();
        assertEquals("Delete(1)", delete.getText().toString());

        // Item 0 of a row's menu cancels that row. A leaves the screen, the saved list and the
        // disk, and "C" becomes row 1.
        row(screen, 0).findViewById(R.id.dotImage).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        AppHost.run(500);
        assertEquals(2, rows(screen));
        assertFalse(prefs.getString("DownloadList", "").contains("\"A\""));
        assertFalse(downloaded("A").exists());

        // The dialog must count the one ticked row, so the tick has followed "C" to its new
        // position.
        delete.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete these tasks (1 in total)?", text(dialog.getWindow().getDecorView(), R.id.message));
        dialog.findViewById(R.id.deleteButton).performClick();
        AppHost.run(2000);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(1, rows(screen));
        assertEquals("B", text(row(screen, 0), R.id.movieName));
        String saved = prefs.getString("DownloadList", "");
        assertTrue(saved.contains("\"B\"") && !saved.contains("\"C\""));
        assertFalse(downloaded("C").exists());
        // Still 3: neither removal restarted the remaining download.
        assertEquals(3, starts.get());

        // Releasing hold lets B's stalled response finish, and B completes normally.
        hold.countDown();
        AppHost.run(4000);
        assertEquals(0, rows(screen));
        assertEquals(BODY.length, downloaded("B").length());
        assertTrue(prefs.getString("DownloadCompleted", "").contains("\"B\""));
    }

    @Test
    public void editAgainAfterSelectAllAndDoneStartsWithNothingSelected() throws Exception {
        seed("A", url("/slow"), "B", url("/slow"));
        DownloadManager screen = open();
        TextView edit = screen.findViewById(R.id.editButton);
        TextView selectAll = screen.findViewById(R.id.selectAllButton);
        TextView delete = screen.findViewById(R.id.deleteButton);
        // Edit, Select All, Done, then Edit again: the new edit session must start with no ticks.
        edit.performClick();
        selectAll.performClick();
        edit.performClick();
        edit.performClick();
        AppHost.run(200);
        assertEquals("Select All", selectAll.getText().toString());
        assertEquals("Delete(0)", delete.getText().toString());
        delete.performClick();
        assertEquals("Delete these tasks (0 in total)?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
    }

    @Test
    public void rowMenuOfADownloadThatFinishedMeanwhileLeavesTheList() throws Exception {
        seed("A", url("/slow"));
        DownloadManager screen = open();
        AppHost.run(2000);
        // The menu opens while A is still stalled, and A finishes before the cancel item is
        // picked.
        row(screen, 0).findViewById(R.id.dotImage).performClick();
        hold.countDown();
        AppHost.run(3000);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Cancelling a row that has already completed only clears the list; A stays in
        // "DownloadCompleted".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(0, rows(screen));
        assertTrue(prefs.getString("DownloadCompleted", "").contains("\"A\""));
    }

    @Test
    public void titleQueuedAgainJoinsItsDownloadSoCancelAndDeleteEndItForGood() throws Exception {
        Activity screen = null;
        for (String title : new String[]{"A", "B", "C"}) {
            // Going back from the previous downloads screen returns to the flow, so each title is
            // queued again from a detail screen.
            if (screen != null) screen.onBackPressed();
            // Each title gets its own path under /slow, so each one is a separate fresh start.
            screen = queueFromDetailScreen(title, url("/slow/" + title));
            AppHost.run(1500);
        }
        // Three starts for three titles: reopening the screen joined the running downloads instead
        // of starting them again.
        assertEquals(3, starts.get());
        row(screen, 0).findViewById(R.id.dotImage).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Row 0 is cancelled through its menu, then the rest are removed through edit, Select All
        // and the delete dialog.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        screen.findViewById(R.id.editButton).performClick();
        screen.findViewById(R.id.selectAllButton).performClick();
        screen.findViewById(R.id.deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        AppHost.run(500);
        assertEquals("[]", prefs.getString("DownloadList", ""));

        hold.countDown();
        AppHost.run(3000);
        // After release, still 3 starts, no completed entries and no files: the cancelled and
        // deleted downloads stay ended.
        assertEquals(3, starts.get());
        // The default is "[]", so the check passes whether the key is missing or holds an empty
        // list.
        assertEquals("[]", prefs.getString("DownloadCompleted", "[]"));
        assertFalse(downloaded("A").exists() || downloaded("B").exists() || downloaded("C").exists());
    }

    @Test
    public void failedDownloadWithoutPermissionRetriesAfterGrantAndZeroBytesComplete() throws Exception {
        shadowOf(app).denyPermissions(WRITE);
        seed("Empty", url("/empty"));
        DownloadManager screen = open();
        // Opening the screen without the permission must request WRITE.
        assertEquals(WRITE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        AppHost.run(3000);
        // The first /empty attempt gets the 404, and its status text shows on the row.
        assertEquals("404 Not Found", text(row(screen, 0), R.id.messageBox));
        // A denied result only toasts; the row stays queued.
        screen.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
        // A granted result retries the row. The second /empty hit returns 200 with no body, and a
        // zero-byte file counts as complete.
        screen.onRequestPermissionsResult(1, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.run(3000);
        assertTrue(downloaded("Empty").exists());
        assertEquals(0, rows(screen));
        assertEquals("(1) COMPLETED DOWNLOADS", ((TextView) screen.findViewById(R.id.completeText)).getText().toString());
    }
}
