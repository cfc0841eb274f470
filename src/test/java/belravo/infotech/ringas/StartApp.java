package belravo.infotech.ringas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import belravo.infotech.ringas.movies.playerActivity;

/**
 * The start command (README): runs the app from its launcher activity on the sample data, follows each
 * screen it opens until the main screen, prints every screen, and draws the main screen to
 * target/screenshots/main_screen.png at a phone's density (xxhdpi). Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.start();
        // Built directly because the launcher activity is opened without an intent.
        Activity screen = Robolectric.buildActivity(splashActivity.class).setup().get();
        AppHost.print(screen);
        Intent next;
        // Stops on the main screen, or when a screen starts nothing within 35 s of app time.
        while (!(screen instanceof playerActivity) && (next = AppHost.nextStarted(screen, 35000)) != null) {
            screen = AppHost.launch(next);
            // Six seconds lets lists and images load before the screen is printed.
            AppHost.run(6000);
            AppHost.print(screen);
        }
        View decor = screen.getWindow().getDecorView();
        // The size comes from layout at xxhdpi; NATIVE graphics mode is what makes draw() produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main_screen.png");
        // Creates target/screenshots when it does not exist yet.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== drawn: " + out.getAbsolutePath());
    }
}
