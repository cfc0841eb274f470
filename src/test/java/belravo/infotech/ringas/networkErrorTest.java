/*
 * A Robolectric test starts splashActivity while the shadow ConnectivityManager reports a
 * disconnected Wi-Fi network, and checks the no-internet dialog that appears. Retry must leave the
 * dialog open while the network is still down, and close it once connection(true) reports the
 * network as connected.
 */
package belravo.infotech.ringas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The no-internet dialog on a screen that calls networkError (the launcher). */
@RunWith(RobolectricTestRunner.class)
public class networkErrorTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /**
     * Replaces the active network with a Wi-Fi NetworkInfo whose detailed state and plain state
     * both say connected, or both say disconnected.
     */
    private static void connection(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void dialogShowsWhileDownAndRetryClosesItOnceBack() {
        connection(false);
        Robolectric.buildActivity(splashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("No Internet Connection"));
        dialog.findViewById(R.id.retryButton).performClick();
        assertTrue(dialog.isShowing());
        connection(true);
        dialog.findViewById(R.id.retryButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
