/*
 * Builds a filterable title list. readTitles parses the catalogue cached under "webSeriesList" or
 * "AllListData". If that cache is missing or empty, whichDatabaseUse loads the catalogue from
 * Firebase or from a PHP endpoint, and saveAndShow caches any non-empty result. setTitles keeps
 * this screen's rows in titles, and applyFilter rebuilds the shown list from titles and the three
 * ticked sets. The bottom sheet ticks copies of the sets and swaps them in only on Apply, while
 * the chips above the list edit the live sets and refilter at once.
 */
package belravo.infotech.ringas.movies.movie;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.MoreListAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.searchActivity;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;
import belravo.infotech.ringas.networkError;

/**
 * The titles of one industry ("name": bollywood, hollywood, hollywoodEnglish, south, punjabi, or
 * adult for the Adult category) or the web series ("name" webSeries, "flagName" 1), narrowed by
 * the industry, language and category ticked in the bottom sheet. The ticked filters show above
 * the results, where unticking one drops it.
 */
public class FilterActivity extends AppCompatActivity {

    private String name;
    /**
     * Chooses the cache key, the Firebase node, the PHP file and the JSON array name, and switches
     * setTitles to series rows.
     */
    private boolean webSeries;
    private RecyclerView recyclerView, filterSelectRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar loadingBar;
    private LinearLayout listEmptyLayout;
    private TextView noFilterText;
    private Button clearAllFilter;
    private networkError internetCheck = new networkError();
    private List<justAddedMessages> titles = new ArrayList<>();
    /**
     * LinkedHashSet keeps tick order, so chips appear in the order the values were ticked. An
     * empty set means no filter on that field.
     */
    private Set<String> industries = new LinkedHashSet<>();
    private Set<String> languages = new LinkedHashSet<>();
    private Set<String> catergories = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        name = getIntent().getStringExtra("name");
        if (name == null) {
            name = "";
        }
        // Either the name "webSeries" (any case) or flagName 1 turns on series mode. For example,
        // name "south" with flagName 1 still loads the series catalogue.
        webSeries = name.equalsIgnoreCase("webSeries") || getIntent().getIntExtra("flagName", 0) == 1;
        TextView title = findViewById(R.id.title);
        title.setText(titleName());
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FilterActivity.this, searchActivity.class));
            }
        });
        findViewById(R.id.filterImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterSheet();
            }
        });
        loadingBar = findViewById(R.id.loadingBar);
        listEmptyLayout = findViewById(R.id.listEmptyLayout);
        listEmptyLayout.setVisibility(View.GONE);
        noFilterText = findViewById(R.id.noFilterText);
        clearAllFilter = findViewById(R.id.clearAllFilter);
        clearAllFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sets are cleared in place, and the refilter then shows every title in titles
                // and hides the chips and this button.
                industries.clear();
                languages.clear();
                catergories.clear();
                applyFilter();
            }
        });
        filterSelectRecyclerView = findViewById(R.id.filterSelectRecyclerView);
        filterSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        // Shares MoreActivity's grid/list and scroll-up wiring, so this layout must contain the
        // gridViewImage, listViewImage and scrollUpImage views.
        MoreActivity.setUpListControls(this, recyclerView);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorScheme(R.color.holo_light_primary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from the network source, skipping the cache that
                // readTitles tries first. setTitles stops the indicator when the load ends.
                refreshLayout.setRefreshing(true);
                whichDatabaseUse();
            }
        });
        readTitles();
    }

    @Override
    protected void onStart() {
        super.onStart();
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        internetCheck.ondestory(this);
        super.onStop();
    }

    private String titleName() {
        switch (name) {
            case "hollywood":
                return "Hollywood in Hindi";
            case "hollywoodEnglish":
                return "Hollywood in English";
            case "webSeries":
                return "Web Series";
            default:
                if (name.length() > 0) {
                    return name.substring(0, 1).toUpperCase() + name.substring(1);
                }
                return name;
        }
    }

    //the cached catalogue ("webSeriesList" or "AllListData"), else it is loaded
    private void readTitles() {
        loadingBar.setVisibility(View.VISIBLE);
        List<justAddedMessages> list = null;
        try {
            SharedPreferences pref = getSharedPreferences("AllValues", MODE_PRIVATE);
            String json = pref.getString(webSeries ? "webSeriesList" : "AllListData", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                list = new Gson().fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // An empty cached list counts as missing, so it also triggers a load.
        if (list != null && list.size() > 0) {
            setTitles(list);
        } else {
            whichDatabaseUse();
        }
    }

    //keeps the titles of the industry (or the web series) the "name" extra names
    private void setTitles(List<justAddedMessages> list) {
        titles = new ArrayList<>();
        for (justAddedMessages item : list) {
            try {
                boolean match;
                if (webSeries) {
                    // one row per series season; the episode rows have a video
                    match = item.getIndustry().equalsIgnoreCase("webSeries") && item.getActivity().equalsIgnoreCase("FALSE");
                } else if (name.equalsIgnoreCase("adult")) {
                    match = item.getCatergory().equalsIgnoreCase("Adult");
                } else {
                    // The whole industry string is compared, ignoring case. For example, name
                    // "hollywood" keeps "Hollywood" rows but not "HollywoodEnglish" rows.
                    match = item.getIndustry().equalsIgnoreCase(name);
                }
                if (match) {
                    titles.add(item);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // Every load path ends here, so the spinner and the pull indicator stop even when no row
        // matches.
        loadingBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        applyFilter();
    }

    //the language shown for a title, as detailActivity derives it from the industry
    private static String language(justAddedMessages item) {
        String industry = item.getIndustry();
        // For example, "Bollywood" or "South" gives "Hindi" and "hollywoodenglish" gives
        // "English". Any industry not listed gives "N/A", which can itself be ticked as a
        // language.
        if (industry.equalsIgnoreCase("Bollywood") || industry.equalsIgnoreCase("South")) {
            return "Hindi";
        } else if (industry.equalsIgnoreCase("Hollywood")) {
            return "Dubbed";
        } else if (industry.equalsIgnoreCase("HollywoodEnglish")) {
            return "English";
        } else if (industry.equalsIgnoreCase("Punjabi")) {
            return "Punjabi";
        } else if (industry.equalsIgnoreCase("webSeries")) {
            // a web series keeps its language in rating ("Hindi" or "English")
            return item.getRating();
        }
        return "N/A";
    }

    private void applyFilter() {
        List<justAddedMessages> shown = new ArrayList<>();
        for (justAddedMessages item : titles) {
            // The three tests are joined by AND, but within one field any ticked value matches.
            // With industries {Bollywood, South} and languages {Hindi}, a South title shows and a
            // Punjabi one does not. Values are compared exactly; they match because the sheet's
            // options come from the same getters.
            if ((industries.isEmpty() || industries.contains(item.getIndustry()))
                    && (languages.isEmpty() || languages.contains(language(item)))
                    && (catergories.isEmpty() || catergories.contains(item.getCatergory()))) {
                shown.add(item);
            }
        }
        recyclerView.setAdapter(new MoreListAdapter(this, shown, 22));
        listEmptyLayout.setVisibility(shown.size() == 0 ? View.VISIBLE : View.GONE);

        // the ticked filters, each with the choice it belongs to
        List<String> labels = new ArrayList<>();
        List<Set<String>> sets = new ArrayList<>();
        for (Set<String> set : Arrays.asList(industries, languages, catergories)) {
            for (String label : set) {
                labels.add(label);
                sets.add(set);
            }
        }
        // After an untick the runnable refilters, and applyFilter builds a fresh chip adapter, so
        // the unticked chip disappears.
        filterSelectRecyclerView.setAdapter(new CheckAdapter(labels, sets, new Runnable() {
            @Override
            public void run() {
                applyFilter();
            }
        }));
        boolean noFilter = labels.isEmpty();
        noFilterText.setVisibility(noFilter ? View.VISIBLE : View.GONE);
        filterSelectRecyclerView.setVisibility(noFilter ? View.GONE : View.VISIBLE);
        clearAllFilter.setVisibility(noFilter ? View.GONE : View.VISIBLE);
    }

    //the bottom sheet: industry, language and category choices, ticked on copies until Apply
    private void showFilterSheet() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottom_sheet);
        // Copies, so closing with the cross leaves the active filters unchanged.
        final Set<String> pendingIndustries = new LinkedHashSet<>(industries);
        final Set<String> pendingLanguages = new LinkedHashSet<>(languages);
        final Set<String> pendingCatergories = new LinkedHashSet<>(catergories);
        final List<String> industryOptions = new ArrayList<>();
        final List<String> languageOptions = new ArrayList<>();
        final List<String> catergoryOptions = new ArrayList<>();
        // Options are the distinct values found in titles, in first-seen order. A value no loaded
        // title has is never offered.
        for (justAddedMessages item : titles) {
            if (!industryOptions.contains(item.getIndustry())) {
                industryOptions.add(item.getIndustry());
            }
            if (!languageOptions.contains(language(item))) {
                languageOptions.add(language(item));
            }
            if (!catergoryOptions.contains(item.getCatergory())) {
                catergoryOptions.add(item.getCatergory());
            }
        }
        final RecyclerView listLayout = dialog.findViewById(R.id.listLayout);
        listLayout.setLayoutManager(new LinearLayoutManager(this));
        final View[] choiceButtons = {dialog.findViewById(R.id.industryButtonLayout),
                dialog.findViewById(R.id.languageButtonLayout), dialog.findViewById(R.id.catergoryButtonLayout)};
        final View[] choiceTexts = {dialog.findViewById(R.id.industryButton),
                dialog.findViewById(R.id.languageButton), dialog.findViewById(R.id.catergoryButton)};
        final List<List<String>> options = Arrays.asList(industryOptions, languageOptions, catergoryOptions);
        final List<Set<String>> pending = Arrays.asList(pendingIndustries, pendingLanguages, pendingCatergories);
        View.OnClickListener choiceClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // industry, language or category: its choices are listed with their ticks
                for (int i = 0; i < 3; i++) {
                    // The frame and the text of a choice select the same choice. Only the clicked
                    // choice is marked selected and has its options listed.
                    boolean selected = v == choiceButtons[i] || v == choiceTexts[i];
                    choiceButtons[i].setSelected(selected);
                    if (selected) {
                        // The two-argument adapter has no onChange, so ticks here only change the
                        // pending set, and nothing refilters until Apply.
                        listLayout.setAdapter(new CheckAdapter(options.get(i), pending.get(i)));
                    }
                }
            }
        };
        for (int i = 0; i < 3; i++) {
            choiceButtons[i].setOnClickListener(choiceClick);
            choiceTexts[i].setOnClickListener(choiceClick);
        }
        // the sheet opens on the category choices, the first in its layout
        choiceClick.onClick(choiceButtons[2]);
        dialog.findViewById(R.id.resetButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingIndustries.clear();
                pendingLanguages.clear();
                pendingCatergories.clear();
                // The pending sets are cleared in place. The adapter on screen holds the same set,
                // so rebinding shows every row unticked.
                listLayout.getAdapter().notifyDataSetChanged();
            }
        });
        dialog.findViewById(R.id.crossButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.applyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields take the pending sets themselves, not copies. The next sheet copies
                // them again, so later sheet edits cannot leak in before Apply.
                industries = pendingIndustries;
                languages = pendingLanguages;
                catergories = pendingCatergories;
                dialog.dismiss();
                applyFilter();
            }
        });
        dialog.show();
    }

    /**
     * filter_layout check box rows; a row is ticked while its set holds its label, and ticking adds
     * or removes it there.
     */
    private static class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.ViewHolder> {
        private List<String> labels;
        private List<Set<String>> sets;
        private Runnable onChange;

        /**
         * Every row points at the same set, the one pending set of the chosen field.
         */
        CheckAdapter(List<String> labels, Set<String> set) {
            this.labels = labels;
            this.sets = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                sets.add(set);
            }
        }

        /**
         * One set per row, so chips from different fields can share one adapter. sets must be as
         * long as labels.
         */
        CheckAdapter(List<String> labels, List<Set<String>> sets, Runnable onChange) {
            this.labels = labels;
            this.sets = sets;
            this.onChange = onChange;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            ViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.checkbox);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String label = labels.get(position);
            final Set<String> set = sets.get(position);
            // The listener is removed before setChecked, so binding a recycled row does not fire
            // the old listener and change the previous label's set.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setText(label);
            holder.checkBox.setChecked(set.contains(label));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Set add and remove ignore repeats, so a repeated callback leaves the set as
                    // it is.
                    if (isChecked) {
                        set.add(label);
                    } else {
                        set.remove(label);
                    }
                    if (onChange != null) {
                        onChange.run();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }

    //loads the catalogue like searchActivity and detailActivity do: Firebase or the own server
    private void whichDatabaseUse() {
        SharedPreferences pref = getSharedPreferences("AllValues", MODE_PRIVATE);
        // A missing key or the stored text "false" (any case) selects Firebase; any other value
        // selects the own server.
        if (pref.getString("databaseUseOrNot", "false").equalsIgnoreCase("false")) {
            getDataFromFirebaseBase();
        } else {
            getDataFromOwnDatabase();
        }
    }

    /**
     * Lets title() read a field by name from either a Firebase snapshot or an org.json object.
     */
    private interface Field {
        String get(String name) throws JSONException;
    }

    //one catalogue row, read by the field names of the database
    private static justAddedMessages title(Field f) throws JSONException {
        // A missing field throws: a null value gives NullPointerException in the Firebase reader,
        // and a missing key gives JSONException from getString. Each caller decides how much of
        // the list to keep.
        return new justAddedMessages(f.get("catergory"), f.get("activity"), f.get("ImageUrlHorizontal"),
                f.get("ImageUrlVertical"), f.get("movieName"), f.get("rating"), f.get("videoUrl"),
                f.get("videoUrlSecond"), f.get("downloadUrlOne"), f.get("downloadUrlSecond"),
                f.get("directOne"), f.get("directSecond"), f.get("htmlFile"), f.get("Industry"),
                f.get("latest"), f.get("latestCatergory"), f.get("keyName"), f.get("pathName"),
                f.get("driveImageUrlHorizontal"), f.get("driveImageUrlVertical"));
    }

    //stores the loaded list where the other screens cache it, then shows it
    private void saveAndShow(List<justAddedMessages> list) {
        SharedPreferences.Editor editor = getSharedPreferences("AllValues", MODE_PRIVATE).edit();
        // Written under the same keys readTitles reads, so the next screen opening can use this
        // cache.
        editor.putString(webSeries ? "webSeriesList" : "AllListData", new Gson().toJson(list));
        editor.apply();
        if (webSeries) {
            webDetailActivity.webSeriesDataOnlineLoadFirsTime = false;
        } else {
            webDetailActivity.MovieDataOnlineLoadFirstTime = false;
        }
        setTitles(list);
    }

    private void getDataFromFirebaseBase() {
        try {
            Firebase.setAndroidContext(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        SharedPreferences pref = getSharedPreferences("AllValues", MODE_PRIVATE);
        // Web series use the base stored under "movie", films the base under "all". If that key is
        // missing, an empty list is shown without any request.
        String base = pref.getString(webSeries ? "movie" : "all", "false");
        if (base.equalsIgnoreCase("false")) {
            setTitles(new ArrayList<justAddedMessages>());
            return;
        }
        // The node name is appended directly to the stored base, for example base + "allMovie".
        final Firebase ref = new Firebase(base + (webSeries ? "webSeries" : "allMovie"));
        ref.keepSynced(true);
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The listener is removed at its first callback, which makes this a one-time read;
                // later database changes do not refresh the list.
                ref.removeEventListener(this);
                List<justAddedMessages> list = new ArrayList<>();
                for (final DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        list.add(title(new Field() {
                            @Override
                            public String get(String name) {
                                return snapshot.child(name).getValue().toString();
                            }
                        }));
                    } catch (NullPointerException | JSONException e) {
                        e.printStackTrace();
                    }
                }
                // An empty result is not cached, so any older cached list is kept.
                if (list.size() > 0) {
                    saveAndShow(list);
                } else {
                    setTitles(list);
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
    }

    private void getDataFromOwnDatabase() {
        class loginUser extends AsyncTask<String, Void, String> {
            /**
             * Read when the task is constructed, on the main thread, before doInBackground runs.
             */
            private String path = getSharedPreferences("AllValues", MODE_PRIVATE).getString("urlPath", "false");

            @Override
            protected String doInBackground(String... params) {
                if (path.equalsIgnoreCase("false")) {
                    return null;
                }
                try {
                    // For example, params "allData.php" requests path + "PhpFile/allData.php".
                    URL url = new URL(path + "PhpFile/" + params[0]);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    OutputStream os = con.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                    // The request body is the single form field referNo=false.
                    writer.write(URLEncoder.encode("referNo", "UTF-8") + "=" + URLEncoder.encode("false", "UTF-8"));
                    writer.flush();
                    writer.close();
                    os.close();
                    InputStream is = con.getInputStream();
                    // The response lines are joined without separators, so a JSON body split over
                    // lines still parses.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
                    String values = "";
                    String line;
                    while ((line = reader.readLine()) != null) {
                        values += line;
                    }
                    reader.close();
                    is.close();
                    con.disconnect();
                    return values;
                } catch (IOException | NullPointerException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                List<justAddedMessages> list = new ArrayList<>();
                if (result != null) {
                    try {
                        // The array name follows the mode: "webSeriesList" for series, "movieList"
                        // for films.
                        JSONArray jsonArray = new JSONObject(result).getJSONArray(webSeries ? "webSeriesList" : "movieList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The method reference implements Field with JSONObject.getString. A
                            // JSONException at row i stops the loop, and rows 0 to i-1 are kept
                            // and cached if there are any.
                            list.add(title(jsonArray.getJSONObject(i)::getString));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (list.size() > 0) {
                    saveAndShow(list);
                } else {
                    setTitles(list);
                }
            }
        }
        // The request runs on a background thread, and onPostExecute handles the result on the
        // main thread, where updating the views is allowed.
        new loginUser().execute(webSeries ? "webSeriesNew.php" : "allData.php");
    }
}
