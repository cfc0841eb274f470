/*
 * Shows a screen whose texts and download button are driven by a remote realtime database. On each
 * start, GetWebSeriesPath reads a config node once and stores its paths in the "AllValues"
 * preferences. It then calls getLink, which reads the node "<mixData>ringasFinalAppClose" to fill
 * the labels and set flag. The button's action depends on flag: "1" opens a link, and "false"
 * starts a download after the storage permission is granted. When the download completes,
 * onComplete opens the installer for the saved file.
 */
package belravo.infotech.ringas.movies;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.Html;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.io.File;
import java.util.Objects;

import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.networkError;

@SuppressWarnings({"CanBeFinal", "deprecation"})
public class AppCloseActivity extends AppCompatActivity {
    // Created in the constructor and used across the lifecycle: checkInternet in onStart,
    // cancelDailogBox in onPause and ondestory in onStop.
    private networkError internetCheck ;
    private TextView titleText, subTitleText, appNameText, anyText, contactText, buttonText;
    private TextView downloadLinkText, downloadLocationText;

    private static final int PERMISSION_REQUEST_CODE = 1;
    // These fields stay null until getLink's callback fills them. appName also names the
    // downloaded file that onComplete hands to the installer.
    private String title, subTitle, appName, anyTextWritten, downloadLocation, downloadLink, contact;
    private ProgressDialog progressDialog;
	private String buttonTextWritten;
	// One value with two uses: goUpdateThroughPlayStore opens it as a URI, and the download
	// service receives it as the download source.
	private String downloadThroughtButton;
	
	public AppCloseActivity(){
		internetCheck = new networkError();
	}
    // Starts as "", so button clicks do nothing until the remote flag arrives. Any value other
    // than "1" or "false" (case-insensitive) also makes the button do nothing.
    private String flag="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_app_close);
            titleText = findViewById(R.id.title);
            subTitleText = findViewById(R.id.subTitle);
            appNameText = findViewById(R.id.appName);
            anyText = findViewById(R.id.anyText);
            downloadLinkText = findViewById(R.id.downloadLinkText);
            downloadLocationText = findViewById(R.id.downloadLocation);
            contactText = findViewById(R.id.contactText);
            buttonText = findViewById(R.id.buttonText);
            CardView downloadButton = findViewById(R.id.downloadButton);
            downloadButton.setOnClickListener(v -> {
                // Cases: flag "1" opens the link, flag "false" downloads, and any other flag is
                // ignored.
                if(!flag.equalsIgnoreCase("false")) {
                    if (flag.equalsIgnoreCase("1")) {
                        goUpdateThroughPlayStore();
                    }
                }
                else {
                    // Runtime permission checks apply only from API 23. On older devices the
                    // storage permission is granted at install, so the download starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkPermission()) {
                            Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                            startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager".concat("/"), appName));
                        } else {
                            requestPermission();
                        }
                    } else {
                        Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                        startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager".concat("/"), appName));
                    }
                }
            });

            Toolbar toolbar = findViewById(R.id.tool_bar);
            setSupportActionBar(toolbar);
            try {
                if (Build.VERSION.SDK_INT >= 19) {
	                Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Ringas</font>"));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The dialog stays up until getLink's read returns or onStop cancels it. Back
            // dismisses it, but a touch outside does not.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.show();
            try {
                // Installs an empty VM policy, so no StrictMode VM violations are detected or
                // penalised after this point.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Registered here and unregistered in onDestroy, so the receiver lives as long as
                // the activity instance.
                registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (IllegalStateException | AndroidRuntimeException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so both database reads repeat after
        // each return to the screen.
        internetCheck.checkInternet(AppCloseActivity.this);
        GetWebSeriesPath();
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        // super.onStop runs on both the normal path and the IllegalArgumentException path, so the
        // lifecycle call is never skipped.
        internetCheck.ondestory(AppCloseActivity.this);
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
            super.onStop();
        } catch (IllegalArgumentException ignored) {
            super.onStop();
        }
    }

    // On a download-complete broadcast it vibrates for 400 ms, shows a toast and launches the
    // package installer for the downloaded file.
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                  vibrator.vibrate(400);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(AppCloseActivity.this, "Downloading Complete", Toast.LENGTH_LONG).show();

            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The path must match where the download was saved: the external "Download" folder
            // plus appName. If getLink has not run yet, appName is null and the file name becomes
            // "null".
            File file = new File(Environment.getExternalStorageDirectory() + "/" + "Download" + "/" + appName);
            // The installer gets a content URI with read permission, not the raw file path.
            installIntent.setDataAndType(FileProvider.getUriForFile(AppCloseActivity.this, "belravo.infotech.ringas.fileprovider", file), "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installIntent);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (onComplete != null) {
                unregisterReceiver(onComplete);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(AppCloseActivity.this, "Permission Denied", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(AppCloseActivity.this, "Downloading start", Toast.LENGTH_LONG).show();
                        startService(DownloadSongService.getDownloadService(AppCloseActivity.this, downloadThroughtButton, "DownloadManager".concat("/"), appName));
                    }
                }
                break;
        }
    }

	private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(AppCloseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private void requestPermission() {
        // Both branches send the same request; when a rationale is due, the first one also shows
        // an explanatory toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale(AppCloseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(AppCloseActivity.this, "Write External Storage permission allows us to do store Apk. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(AppCloseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(AppCloseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }


    // Reads the config node once and stores seven of its children in "AllValues". keepSynced keeps
    // a local copy of the node in sync. When the read succeeds, it goes on to getLink.
    private void GetWebSeriesPath() {

    try {
        Firebase.setAndroidContext(AppCloseActivity.this);
    } catch (NullPointerException e) {
        e.printStackTrace();
    }
        final Firebase webFiles = new Firebase("https://config-db.example/path");
        webFiles.keepSynced(true);
        webFiles.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing the listener in its first callback turns this into a one-time read.
                // Without it, every later change to the node would run getLink again.
                webFiles.removeEventListener(this);
                try {
                    // All seven children are required. If any is missing, requireNonNull throws
                    // before apply, so none of the values are saved.
                    String webSeriesPath = Objects.requireNonNull(dataSnapshot.child("webSeries").getValue()).toString();
                    String moviePath = Objects.requireNonNull(dataSnapshot.child("movie").getValue()).toString();
                    String all = Objects.requireNonNull(dataSnapshot.child("all").getValue()).toString();
                    String recent = Objects.requireNonNull(dataSnapshot.child("recent").getValue()).toString();
                    String allData = Objects.requireNonNull(dataSnapshot.child("mixData").getValue()).toString();
                    String share = Objects.requireNonNull(dataSnapshot.child("shareLink").getValue()).toString();
                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("driveImageShowOrNot", Objects.requireNonNull(dataSnapshot.child("driveImageShowOrNot").getValue()).toString());
                    editor.putString("webSeriesPath", webSeriesPath);
                    editor.putString("all", all);
                    editor.putString("recent", recent);
                    editor.putString("movie", moviePath);
                    editor.putString("mixData", allData);
                    editor.putString("shareLink", share);

                    // apply updates the in-memory preferences at once, so the getLink call below
                    // already sees the new "mixData".
                    editor.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // Nothing was saved; with no "mixData" stored before either, getLink would
                    // only ask for the path again.
                    if (getSharedPreferences("AllValues", 0).getString("mixData", "false").equalsIgnoreCase("false")) {
                        return;
                    }
                }

                getLink();

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }

    // Builds the node path by appending "ringasFinalAppClose" directly to the stored "mixData", so
    // the stored value must end with a separator. For example, "<base>/" gives
    // "<base>/ringasFinalAppClose". If "mixData" is unset ("false"), it returns to
    // GetWebSeriesPath. That cannot loop, because GetWebSeriesPath stops early when it still has
    // nothing stored.
    private void getLink() {
        try {
            Firebase.setAndroidContext(AppCloseActivity.this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        String alldata = "false";
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", 0);
            alldata = sharedPreferences.getString("mixData","false");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if(!alldata.equalsIgnoreCase("false")) {
            final Firebase Firedatabase = new Firebase(alldata + "ringasFinalAppClose");
            Firedatabase.keepSynced(true);
            // As in GetWebSeriesPath, the listener removes itself, so the node is read once per
            // getLink call.
            Firedatabase.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Firedatabase.removeEventListener(this);
                    try {
                        // All ten children are required. A missing one throws at that point:
                        // fields assigned before it keep their new values, later ones keep their
                        // old values, and no label is updated.
                        title = Objects.requireNonNull(dataSnapshot.child("title").getValue()).toString();
                        subTitle = Objects.requireNonNull(dataSnapshot.child("subTitle").getValue()).toString();
                        appName = Objects.requireNonNull(dataSnapshot.child("appName").getValue()).toString();
                        anyTextWritten = Objects.requireNonNull(dataSnapshot.child("anyText").getValue()).toString();
                        downloadLocation = Objects.requireNonNull(dataSnapshot.child("downloadLocation").getValue()).toString();
                        downloadLink = Objects.requireNonNull(dataSnapshot.child("downloadLink").getValue()).toString();
                        downloadThroughtButton = Objects.requireNonNull(dataSnapshot.child("downloadThroughButtonLink").getValue()).toString();
                        contact = Objects.requireNonNull(dataSnapshot.child("contact").getValue()).toString();
                        buttonTextWritten = Objects.requireNonNull(dataSnapshot.child("buttonText").getValue()).toString();
                        flag = Objects.requireNonNull(dataSnapshot.child("flag").getValue()).toString();
                        // A value of "false" means the label keeps whatever text the layout gave
                        // it.
                        if (!title.equalsIgnoreCase("false")) {
                            titleText.setText(title);
                        }
                        if (!subTitle.equalsIgnoreCase("false")) {
                            subTitleText.setText(subTitle);
                        }
                        if (!appName.equalsIgnoreCase("false")) {
                            appNameText.setText(appName);
                        }
                        if (!anyTextWritten.equalsIgnoreCase("false")) {
                            anyText.setText(anyTextWritten);
                        }
                        if (!downloadLocation.equalsIgnoreCase("false")) {
                            downloadLocationText.setText(downloadLocation);
                        }
                        if (!contact.equalsIgnoreCase("false")) {
                            contactText.setText(contact);
                        }
                        if (!buttonTextWritten.equalsIgnoreCase("false")) {
                            buttonText.setText(buttonTextWritten);
                        }
                        // Visibility of the location label changes only when a download link is
                        // present. Flag "1" hides the label, and any other flag shows it.
                        if (!downloadLink.equalsIgnoreCase("false")) {
                            downloadLinkText.setText(downloadLink);
                            if (flag.equalsIgnoreCase("1")) {
                                downloadLocationText.setVisibility(View.GONE);
                            } else {
                                downloadLocationText.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    // The dialog is closed after the read whether parsing succeeded or not. If the
                    // read is cancelled, the dialog stays until onStop.
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
        else{
            GetWebSeriesPath();
        }
    }

    // Opens downloadThroughtButton with any app that handles ACTION_VIEW for that URI. If no app
    // handles it, the ActivityNotFoundException is logged and nothing opens.
    private void goUpdateThroughPlayStore(){
        try {
            Uri uri = Uri.parse(downloadThroughtButton);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
