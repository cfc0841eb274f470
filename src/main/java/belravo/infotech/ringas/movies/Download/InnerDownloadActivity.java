/*
 * Reads one title's fields from the launching intent's extras in onCreate, then offers three
 * actions that only read those fields. The two server buttons each test their own link against the
 * "FALSE" marker, and a real link goes to addToDownloadList. addToDownloadList appends a full
 * justAddedMessages record to the Gson list stored under "DownloadList" in the "AllValues"
 * preferences, then starts the download screen. The third button hands a direct link to whatever
 * installed app can view it.
 */
package belravo.infotech.ringas.movies.Download;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

/**
 * Download page of one title: each server button adds the title with that server's download link
 * to the "DownloadList" preference and opens DownloadManager, which downloads every entry's
 * videoUrl into Download/<movieName><extension>.
 */
public class InnerDownloadActivity extends AppCompatActivity {

    /**
     * Copies of the intent extras, kept so the click handlers can rebuild the whole title record.
     * The keys read in onCreate must match the extras' keys exactly, spelling included.
     */
    private String movieName, key, path, horizontalImage, verticalImage, driveHorizontalImage, driveVerticalImage;
    private String catergory, rating, Industry, latestCatergory, latest, htmlFile, videoUrlSecond, activity;
    private String downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_download);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            movieName = bundle.getString("movieName", "");
            // Unlike the image and text fields, these four default to the text "false", so a
            // missing extra is stored in the record the same way as an explicit false string.
            key = bundle.getString("key", "false");
            path = bundle.getString("path", "false");
            horizontalImage = bundle.getString("imageHorizontalPoster", "");
            verticalImage = bundle.getString("imageVericalPoster", "");
            driveHorizontalImage = bundle.getString("driveImageHorizontalPoster", "");
            driveVerticalImage = bundle.getString("driveImageVerticalPoster", "");
            catergory = bundle.getString("Catergory", "");
            rating = bundle.getString("rating", "");
            Industry = bundle.getString("Industry", "");
            latestCatergory = bundle.getString("latestCatergory", "false");
            latest = bundle.getString("latest", "false");
            htmlFile = bundle.getString("htmlFile", "");
            videoUrlSecond = bundle.getString("videoUrlSecond", "");
            // A missing link counts as "FALSE", the marker of a server without a link.
            downloadUrlFirst = bundle.getString("downloadUrlFirst", "FALSE");
            downloadUrlSecond = bundle.getString("downloadUrlSecond", "FALSE");
            directLinkFirst = bundle.getString("directLinkFirst", "FALSE");
            directLinkSecond = bundle.getString("directLinkSecond", "FALSE");
            activity = bundle.getString("activity", "");
        }

        TextView movieNameText = findViewById(R.id.movieName);
        movieNameText.setText(movieName);

        RelativeLayout backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RelativeLayout button1 = findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equalsIgnoreCase, so "false" or "False" also mean server 1 has no link, and the
                // toast points the user to the other server.
                if (downloadUrlFirst.equalsIgnoreCase("FALSE")) {
                    Toast.makeText(InnerDownloadActivity.this, "Try On Server 2 to Download Video", Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen server's link becomes the stored record's videoUrl. Both server
                    // links are still saved in their own fields of the record.
                    addToDownloadList(downloadUrlFirst);
                }
            }
        });
        RelativeLayout button2 = findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadUrlSecond.equalsIgnoreCase("FALSE")) {
                    Toast.makeText(InnerDownloadActivity.this, "Try On Server 1 to Download Video", Toast.LENGTH_SHORT).show();
                } else {
                    addToDownloadList(downloadUrlSecond);
                }
            }
        });

        Button ucBrowserButton = findViewById(R.id.ucBrowserButton);
        ucBrowserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first server's direct link is opened, else the second's.
                String link = directLinkFirst.equalsIgnoreCase("FALSE") ? directLinkSecond : directLinkFirst;
                // For example, directLinkFirst "FALSE" with a real directLinkSecond opens the
                // second link. If both are "FALSE", only the toast appears.
                if (link.equalsIgnoreCase("FALSE")) {
                    Toast.makeText(InnerDownloadActivity.this, "Link Not Available", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // ACTION_VIEW lets any installed app that handles the link's scheme open
                        // it. When none does, the exception is caught and logged, so the tap has
                        // no visible effect.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Appends this title to the stored "DownloadList", with downloadLink as its videoUrl, the
     * field DownloadManager downloads from, and opens DownloadManager.
     */
    private void addToDownloadList(String downloadLink) {
        SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
        Gson gson = new Gson();
        List<justAddedMessages> list = null;
        String json = sharedPreferences.getString("DownloadList", null);
        Type type = new TypeToken<List<justAddedMessages>>() {
        }.getType();
        // A missing key, or stored text Gson cannot parse, leaves list null, and a new empty list
        // is used. In the parse-failure case, the old stored text is replaced on save by a
        // one-entry list.
        if (json != null) {
            try {
                list = gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // The argument order is the constructor's: downloadLink sits in the slot FilterActivity
        // fills from "videoUrl". There is no duplicate check, so tapping a server twice stores two
        // entries.
        list.add(new justAddedMessages(catergory, activity, horizontalImage, verticalImage, movieName, rating
                , downloadLink, videoUrlSecond, downloadUrlFirst, downloadUrlSecond, directLinkFirst, directLinkSecond
                , htmlFile, Industry, latest, latestCatergory, key, path, driveHorizontalImage, driveVerticalImage));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("DownloadList", gson.toJson(list));
        // apply updates the in-memory preferences at once and writes to disk later, so the screen
        // started next already reads the new list.
        editor.apply();

        Toast.makeText(this, "Added To Download", Toast.LENGTH_SHORT).show();
        // This DownloadManager is not imported, so it resolves to the class of that name in this
        // package, not android.app.DownloadManager.
        Intent intent = new Intent(InnerDownloadActivity.this, DownloadManager.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
