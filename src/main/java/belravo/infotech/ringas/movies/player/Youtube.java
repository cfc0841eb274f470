/*
 * Plays one YouTube video in a player view and decides where Back goes. onCreate reads the "url"
 * and "flag" extras into fields before the player starts, because the asynchronous success
 * callback reads url later and onBackPressed reads flag.
 */
package belravo.infotech.ringas.movies.player;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.playerActivity;

/**
 * Plays the YouTube video whose id comes in the "url" extra.
 */
public class Youtube extends AppCompatActivity {

    /**
     * 1 sends Back to playerActivity; 0, the default when the extra or the whole bundle is absent,
     * uses normal Back.
     */
    private int flag;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras bundle at all, url stays null rather than "".
            url = bundle.getString("url", "");
            flag = bundle.getInt("flag", 0);
        }

        YouTubePlayerView youtubeVideo = findViewById(R.id.youtubeVideo1);
        youtubeVideo.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // When the player state was restored, the video is already set up, so loading it
                // again would restart it.
                if (!wasRestored) {
                    youTubePlayer.loadVideo(url);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // flag 1 sends Back to playerActivity and clears the activities above it, as the other
        // players do.
        if (flag == 1) {
            Intent intent = new Intent(this, playerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
