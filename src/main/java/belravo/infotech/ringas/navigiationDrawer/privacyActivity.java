/*
 * Shows a fixed privacy notice under a toolbar whose up arrow acts as Back.
 */
package belravo.infotech.ringas.navigiationDrawer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import belravo.infotech.ringas.R;

/**
 * Shows the app's privacy policy.
 */
public class privacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Privacy Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.textView);
        // The policy text lives in the code, so changing the notice means changing this string.
        textView.setText("Ringas does not ask for your name, email or any other personal detail. "
                + "Your downloads and search history are kept on your device; your watch history "
                + "and the feedback you send are stored in the app's database. "
                + "Ads in the app are served by third-party ad networks under their own privacy policies.");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
