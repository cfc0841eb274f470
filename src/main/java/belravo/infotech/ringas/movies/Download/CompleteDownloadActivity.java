/*
 * Reads the JSON array stored under "DownloadCompleted" in the private "AllValues" preferences,
 * decodes it with Gson into justAddedMessages items, and shows each item's movie name as one plain
 * text row in the ListView.
 */
package belravo.infotech.ringas.movies.Download;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

/**
 * Screen for finished downloads: lists by name the titles that DownloadManager moved to the
 * "DownloadCompleted" preference.
 */
public class CompleteDownloadActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_download);
        List<String> names = new ArrayList<>();
        String json = getSharedPreferences("AllValues", MODE_PRIVATE).getString("DownloadCompleted", null);
        // When the key has never been written, the list stays empty and the screen shows no rows
        // instead of failing.
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // justAddedMessages objects rather than plain maps.
            List<justAddedMessages> completed = new Gson().fromJson(json, new TypeToken<List<justAddedMessages>>() {
            }.getType());
            for (justAddedMessages item : completed) {
                names.add(item.getMovieName());
            }
        }
        ListView listView = findViewById(R.id.completeDownloadList);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
