package belravo.infotech.ringas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.firebase.client.LocalDatabase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import belravo.infotech.ringas.backend.BackendServer;
import belravo.infotech.ringas.movies.movie.home.home;
import belravo.infotech.ringas.movies.movie.movieFragment;
import belravo.infotech.ringas.movies.movie.shortMovies.shortMoviesActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.movies.webseries.webseriesActivity;

/**
 * The host's part of running the app under Robolectric (what Android itself does on a phone): the backend
 * stand-in on loopback, the manifest's content providers, the main looper and real background threads,
 * following the activities that the app starts, and the database-listener count and watchdog that the tests
 * share. No app logic lives here.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts the backend stand-in and creates the content providers Android creates at process start; the
     * app's first-load flags (statics) start as in a new process.
     */
    public static void start() {
        BackendServer.start();
        // These statics outlive a test in the same JVM; setting startFlag back to true gives every
        // test the first-load path of each tab.
        for (Class<?> tab : new Class<?>[] {home.class, movieFragment.class, webseriesActivity.class, shortMoviesActivity.class}) {
            ReflectionHelpers.setStaticField(tab, "startFlag", true);
        }
        // Clears the web-series list kept in a static, so no earlier test's rows are reused.
        ReflectionHelpers.setStaticField(webseriesActivity.class, "webListMessages", null);
        webDetailActivity.webSeriesDataOnlineLoadFirsTime = true;
        webDetailActivity.firstTimeLoadData = true;
        webDetailActivity.MovieDataOnlineLoadFirstTime = true;
        // The Firebase provider runs only when no app exists yet, so start() can be called in
        // every test of one run.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Lets the main looper and the background threads run for about {@code millis} of app time. */
    public static void run(long millis) {
        // Each step sleeps 15 ms of real time for background threads, then moves the paused main
        // looper 100 ms on; run(2000) is 20 steps, about 300 ms real.
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // idleFor advances the looper clock and runs every task that falls due in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** How many database listeners are registered. */
    public static int listeners() {
        // Tests compare this count before and after an action to catch listeners that are added
        // and never removed.
        return ((List<?>) ReflectionHelpers.getStaticField(LocalDatabase.class, "registrations")).size();
    }

    /** Stops the main thread after 30 s, so a fault that spins forever fails the test rather than hanging the run. */
    @SuppressWarnings("deprecation")
    public static Timer watchdog() {
        final Thread main = Thread.currentThread();
        // A daemon timer, so a forgotten watchdog does not keep the JVM alive.
        Timer watchdog = new Timer(true);
        watchdog.schedule(new TimerTask() {
            @Override
            public void run() {
                // stop() raises ThreadDeath wherever the main thread is, so the test fails instead
                // of hanging; callers cancel the timer before asserting.
                main.stop();
            }
        }, 30000);
        return watchdog;
    }

    /** Runs until {@code from} starts another activity (at most {@code millis}); returns its intent, or null. */
    public static Intent nextStarted(Activity from, long millis) {
        // Polls every 100 ms of app time.
        for (long t = 0; t < millis; t += 100) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            run(100);
        }
        // Catches an activity started during the last run step.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that {@code intent} names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, resume and makes the window visible; the 200 ms
            // afterwards lets work posted during setup run.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            run(200);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible text views under {@code root}, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, "");
        return out;
    }

    /** Prints a screen: its class, then its visible texts and list rows. */
    public static void print(Activity activity) {
        System.out.println("=== screen: " + activity.getClass().getName());
        for (String line : texts(activity.getWindow().getDecorView())) System.out.println("  " + line);
    }

    private static void collect(View view, List<String> out, String indent) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and kept texts are trimmed.
            if (text != null && text.toString().trim().length() > 0) out.add(indent + text.toString().trim());
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The row count comes from the adapter, so rows that are not laid out are counted too.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            out.add(indent + "[list " + name + ": " + count + " rows]");
            // Views inside a list get an extra "  | " prefix; a list nested in a list gets two.
            indent = indent + "  | ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, indent);
        }
    }
}
