/*
 * Robolectric tests open the drawer's feedback, invite and privacy screens through AppHost.launch
 * with an int extra of 1, after setUp stores the userDetail and shareLink preferences those
 * screens read. Feedback is checked through LocalDatabase and toasts, invite through its share
 * chooser intents and the clipboard, and privacy through its text.
 */
package belravo.infotech.ringas.navigiationDrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.client.LocalDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import belravo.infotech.ringas.AppHost;
import belravo.infotech.ringas.R;

/** The drawer's feedback, invite and privacy screens, opened with the extras the drawer sends. */
@RunWith(RobolectricTestRunner.class)
public class navigiationDrawerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppHost.start();
        // apply updates the in-memory preferences at once, so a screen launched right after can
        // read both values.
        app.getSharedPreferences("AllValues", Context.MODE_PRIVATE).edit().putString("userDetail", "https://db.example/")
                .putString("shareLink", "https://sharelinks.example/").apply();
    }

    @After
    public void tearDown() {
        LocalDatabase.reset();
    }

    /**
     * The extra name differs by screen: feedback takes "activityFlag", and invite and privacy take
     * "flag".
     */
    private <T extends Activity> T open(Class<T> screen, String extra) {
        return AppHost.launch(new Intent(app, screen).putExtra(extra, 1));
    }

    @Test
    public void feedbackIsStoredUnderUserDetailAndEmptyIsRefused() {
        feedbackActivity feedback = open(feedbackActivity.class, "activityFlag");
        // An empty send must show the refusal toast and write nothing under feedback.
        feedback.findViewById(R.id.send).performClick();
        assertEquals("Please Write Your Feedback", ShadowToast.getTextOfLatestToast());
        assertNull(LocalDatabase.read("feedback"));

        ((EditText) feedback.findViewById(R.id.enterText)).setText("More south movies please");
        feedback.findViewById(R.id.send).performClick();
        AppHost.run(200);
        Map<?, ?> stored = (Map<?, ?>) LocalDatabase.read("feedback");
        // One filled send adds exactly one child under feedback, holding the message.
        assertEquals(1, stored.size());
        assertEquals("More south movies please", ((Map<?, ?>) stored.values().iterator().next()).get("message"));
        assertEquals("Thanks For Your Feedback", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks shareButton and unwraps the chooser's EXTRA_INTENT, so it only works on screens that
     * have a shareButton.
     */
    private Intent shared(Activity screen) {
        screen.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void inviteSharesLinkOrAppAndCopiesTheLink() {
        invite invite = open(invite.class, "flag");
        assertTrue(shared(invite).getStringExtra(Intent.EXTRA_TEXT).endsWith("Link : https://sharelinks.example/"));
        // After shareApk the shared intent carries the APK MIME type and a stream extra in place
        // of text.
        invite.findViewById(R.id.shareApk).performClick();
        Intent apk = shared(invite);
        assertEquals("application/vnd.android.package-archive", apk.getType());
        assertTrue(apk.hasExtra(Intent.EXTRA_STREAM));

        invite.findViewById(R.id.taptoCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // taptoCopy puts the stored shareLink on the clipboard as its first clip item.
        assertEquals("https://sharelinks.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void privacyShowsItsText() {
        TextView text = open(privacyActivity.class, "flag").findViewById(R.id.textView);
        assertTrue(text.getText().toString().startsWith("Ringas does not ask for your name"));
    }
}
