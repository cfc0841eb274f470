package belravo.infotech.ringas.movies.Download;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import belravo.infotech.ringas.R;

/**
 * Screen for finished downloads; it only inflates its layout and holds no state of its own.
 */
public class CompleteDownloadActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_download);
    }
}
