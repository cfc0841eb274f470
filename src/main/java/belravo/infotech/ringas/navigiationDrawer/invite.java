/*
 * Lets the user share the app either as a text message holding the stored shareLink or as the
 * installed APK file, as chosen by the shareApk radio button at the moment of the tap, and copy
 * the link to the clipboard. The link is read once in onCreate from the AllValues preferences and
 * is then used by the label, the text share and the copy button.
 */
package belravo.infotech.ringas.navigiationDrawer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.util.Objects;

import belravo.infotech.ringas.R;

/**
 * Shares the app's link or the app's own APK, as the radio buttons choose, and copies the link.
 */
public class invite extends AppCompatActivity {

    private String shareLink;
    private RadioButton shareApk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Invite");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prefs = getSharedPreferences("AllValues", MODE_PRIVATE);
        // With no stored link the default is "", so the label, the shared text and the copied clip
        // all carry an empty link.
        shareLink = prefs.getString("shareLink", "");

        ProgressBar linkProgressBar = findViewById(R.id.linkProgressBar);
        // Nothing is loaded here, since the link is already stored, so the progress bar stays
        // hidden.
        linkProgressBar.setVisibility(View.GONE);
        TextView sharelinkText = findViewById(R.id.sharelinkText);
        sharelinkText.setText(shareLink);
        shareApk = findViewById(R.id.shareApk);

        RelativeLayout shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio state is read at tap time, so switching the choice needs no listener.
                if (shareApk.isChecked()) {
                    shareApkFile();
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Watch Amazing Movies & WebSeries from Ringas App");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Watch Amazing Movies & WebSeries from Ringas App \n\n" + "Link : " + shareLink);
                    // The chooser asks for the target app on every share instead of using a
                    // remembered default.
                    startActivity(Intent.createChooser(shareIntent, "Share With"));
                }
            }
        });

        Button taptoCopy = findViewById(R.id.taptoCopy);
        taptoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null; then nothing is copied and no toast is shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("shareLink", shareLink));
                    Toast.makeText(invite.this, "Link Copied", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shares the installed APK as a file:// stream; the empty VmPolicy lets the file uri leave
     * the app, as AppCloseActivity does for its APK.
     */
    private void shareApkFile() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // sourceDir is the path of the installed base APK, which is shared where it lies, without
        // a copy.
        File apk = new File(getApplicationInfo().sourceDir);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The package-archive MIME type limits the chooser to apps that accept APK files.
        shareIntent.setType("application/vnd.android.package-archive");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(apk));
        startActivity(Intent.createChooser(shareIntent, "Share With"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
