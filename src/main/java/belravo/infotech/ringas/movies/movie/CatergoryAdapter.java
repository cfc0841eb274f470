/*
 * Builds a vertical list of rows, each a title over a horizontal strip of items, from a JSON list
 * cached in the "AllValues" shared preferences. onBindViewHolder sets each row's title and uses
 * the webSeriesOrNot flag to pick a loader: dataAdd reads "latestListShow" and serves fixed rows 0
 * to 3 plus category rows from position 4, while webSeriesLoad reads "webSeriesList" and serves
 * rows 0 to 3. Each loader parses the list with Gson, filters it by the row's position or
 * category, shows at most ten entries through a fullListAdapter, and writes the filtered list back
 * under a row key. The row's click listener then opens MoreActivity with that same key as the
 * "name" extra, so the key that is saved and the key that is sent must match. Static fields keep
 * the last randomized list of each row and are shared by every instance.
 */
package belravo.infotech.ringas.movies.movie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.MoreActivity;
import belravo.infotech.ringas.movies.fullListAdapter;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

import static android.content.Context.MODE_PRIVATE;

/**
 * Adapter for the outer, vertical list. Each item is a titled row whose inner horizontal
 * RecyclerView is given a new fullListAdapter on every bind that finds data.
 */
public class CatergoryAdapter extends RecyclerView.Adapter<CatergoryAdapter.RecyclerViewHolder> {

    /**
     * Row labels, one per row. Each label is shown as the row title and, when webSeriesOrNot is
     * true, chooses the category. A null array gives zero rows.
     */
    private String[] productList;
    /**
     * Inflates rows, opens the "AllValues" preferences, builds the inner adapters and starts
     * MoreActivity.
     */
    private Activity activity;
    /**
     * Passed unchanged to each holder's constructor.
     */
    private int backFlag;
    /**
     * When true, every row goes to dataAdd and the "latestListShow" list. When false, every row
     * goes to webSeriesLoad and the "webSeriesList" list.
     */
    private boolean webSeriesOrNot;
    /**
     * These are static, so all adapter instances share them. Each holds the list its row was last
     * given after randomList. dataAdd and webSeriesLoad write them, and both write
     * popularListView.
     */
    private static List<justAddedMessages>  popularListView = null,hollywoodHindiListView = null,actionListView = null,hollywoodEnglishListView = null,comedyListView = null,motivationalListView = null,horrorListView = null,
            dramaListView = null,romanceListView = null,thrillerListView = null,allHDPrintListView = null,southListView = null,punjabiListView = null,adultListView = null,animationListView = null,fantasyListView = null,bollywoodListView = null,hotListView = null;

    /**
     * Only stores its arguments; no preferences are read until rows are bound.
     */
    public CatergoryAdapter(Activity activity, String[] productList, int backFlag, boolean webSeriesOrNot) {

        this.productList = productList;
        this.activity = activity;
        this.backFlag = backFlag;
        this.webSeriesOrNot = webSeriesOrNot;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.catergory_list_layout, parent, false);
        // Each holder sets up its inner horizontal list once here, so later binds only replace the
        // inner adapter.
        return new CatergoryAdapter.RecyclerViewHolder(view, activity, productList, backFlag);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        // The raw label is shown first; dataAdd may then replace it with the category key or a
        // longer Hollywood title.
        holder.text.setText(productList[position]);
        if (webSeriesOrNot){
            // With a null label no loader runs, so a recycled row keeps the inner adapter and
            // click listener from its earlier use.
            if (productList[position] != null) {
                String catergory;
                // Maps each label to the key that dataAdd filters and saves by. Most labels map to
                // themselves, but the two Hollywood labels get shorter keys: "Hollywood in Hindi"
                // becomes "Hollywood" and "Hollywood in English" becomes "HollywoodEnglish". Any
                // other label maps to an empty string.
                switch (productList[position]) {
                    case "Bollywood":
                        catergory = "Bollywood";
                        break;
                    case "Action":
                        catergory = "Action";
                        break;
                    case "Comedy":
                        catergory = "Comedy";
                        break;
                    case "Drama":
                        catergory = "Drama";
                        break;
                    case "Horror":
                        catergory = "Horror";
                        break;
                    case "Motivational":
                        catergory = "Motivational";
                        break;
                    case "Romance":
                        catergory = "Romance";
                        break;
                    case "Thriller":
                        catergory = "Thriller";
                        break;
                    case "Animated":
                        catergory = "Animated";
                        break;
                    case "Fantasy":
                        catergory = "Fantasy";
                        break;
                    case "Hollywood in Hindi":
                        catergory = "Hollywood";
                        break;
                    case "Adult":
                        catergory = "Adult";
                        break;
                    case "Hollywood in English":
                        catergory = "HollywoodEnglish";
                        break;
                    case "Punjabi":
                        catergory = "Punjabi";
                        break;
                    case "South":
                        catergory = "South";
                        break;
                    default:
                        catergory = "";
                        break;
                }
                // dataAdd chooses positions 0 to 3 by position alone and ignores catergory for
                // them. From position 4 the key filters the list, and its first character is used
                // in the saved key, so those rows need a label that the switch above matches.
                dataAdd(holder.recyclerView,position,catergory,holder.text,holder.more,holder.moreListLayout);
            }
        }else {
            String catergory;

            if (productList[position] != null) {
                // Only three labels are recognised. webSeriesLoad chooses its filter and title by
                // position, so catergory only reaches its click listener.
                switch (productList[position]){
                    case "Latest":
                        catergory = "Latest";
                        break;

                    case "Popular":
                        catergory = "Popular";
                        break;

                    case "Hot":
                        catergory = "Hot";
                        break;

                    default:
                        catergory = "";
                        break;
                }
            }else {
                catergory = "";
            }
            // The field activity is passed in as the parameter, so inside webSeriesLoad the
            // parameter and this.activity are the same object.
            webSeriesLoad(activity,holder.recyclerView,position,catergory,holder.text,holder.more,holder.moreListLayout);
        }
    }

    @Override
    public int getItemCount() {
        // A null label array yields zero rows.
        return productList == null ? 0 : productList.length;
    }

    /**
     * Holds one row's title, its more text, the clickable moreListLayout and the inner
     * RecyclerView. The productList and backFlag arguments are read by the constructor but not
     * kept.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TextView text,more;
        private RelativeLayout moreListLayout;
        public RecyclerViewHolder(@NonNull View view, Activity activity, String[] productList, int backFlag) {
            super(view);
            text = view.findViewById(R.id.text);
            more = view.findViewById(R.id.more);
            RelativeLayout loadingBar = view.findViewById(R.id.loadingBar);
            // The loading bar starts hidden on every newly created row.
            loadingBar.setVisibility(View.GONE);
            ProgressBar bar = view.findViewById(R.id.bar);
            // Tints the spinner with movieTextColor. MULTIPLY multiplies the colour with the
            // drawable's own pixels.
            bar.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.movieTextColor), PorterDuff.Mode.MULTIPLY);

            moreListLayout = view.findViewById(R.id.moreListLayout);
            recyclerView = view.findViewById(R.id.recyclerView);
            // The list is horizontal and not reversed, so entries run left to right in list order.
            // requireNonNull fails at once if the row is built without an activity.
            recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(activity),RecyclerView.HORIZONTAL,false));
            // False, because each bind swaps in a new adapter whose item count differs from row to
            // row.
            recyclerView.setHasFixedSize(false);
            // Keeps the inner strip out of nested scrolling, so vertical drags are handled by the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Loads the "latestListShow" list and fills one row. Positions 0 to 3 are fixed rows chosen by
     * position; any later position is a category row filtered by catergory. The click listener at
     * the end is set whether or not anything loaded.
     */
    private void dataAdd(RecyclerView recyclerView, final int postion, final String catergory, TextView textV, TextView more, RelativeLayout moreListLayout){
        // Stays null if the key is missing or parsing fails; it is replaced by an empty list
        // further down.
        List<justAddedMessages> list = null;
        boolean tenOrMore;
        try {
            // A null activity makes requireNonNull throw here. The outer catch takes that
            // NullPointerException, and list stays null.
            SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("latestListShow",null);
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // justAddedMessages objects and not plain maps.
            Type type = new TypeToken<List<justAddedMessages>>() {}.getType();
            if (json != null){
                try {
                    // Malformed JSON raises JsonSyntaxException, which is caught just below,
                    // leaving list null.
                    list = gson.fromJson(json, type);
                }catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
                catch(IllegalArgumentException ex){
                    ex.printStackTrace();
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }catch (NoSuchMethodError ex){
            ex.printStackTrace();
        }

        if (list == null){
            list = new ArrayList<>();
        }

        // With no entries nothing is bound, so a recycled row keeps its earlier inner adapter and
        // more visibility; only the click listener is renewed.
        if (list.size() > 0){
            // Row 0 shows the cached list unfiltered, taking its first entries in stored order.
            if (postion == 0){
                int sizeL;
                // Caps the strip at ten: 25 entries give a sizeL of 10, and 6 entries give 6.
                if (list.size() > 10){
                    sizeL = 10;
                }else {
                    sizeL = list.size();
                }

                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < sizeL; i++){
                    data.add(list.get(i));
                }
                // Exactly ten entries counts as enough, so more is shown and the list is saved.
                if (list.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        // Saves the whole list, not just the ten shown, under the key the
                        // position-0 click sends. apply changes the in-memory preferences at once
                        // and writes them to disk in the background.
                        editor.putString("latestList", gson.toJson(list));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }
                // The shown entries, tenOrMore and a tag string all go to fullListAdapter.
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(activity),data,0, true,tenOrMore,"Latest");
                recyclerView.setAdapter(adapter);
            }else if (postion == 1){
                // Row 1 keeps entries whose getLatestCatergory is "yes", ignoring case.
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    if (list.get(i).getLatestCatergory().equalsIgnoreCase("yes")){
                        data.add(list.get(i));
                    }
                }

                // The size test uses the full filtered list, before randomList cuts it down to
                // ten.
                if (data.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        editor.putString("popularList", gson.toJson(data));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }
                // randomList returns at most ten entries, in the order of its random indices. The
                // saved copy above stays whole and in stored order.
                data = randomList(data);
                popularListView = data;
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(activity),data,0, true,tenOrMore, "popular");
                recyclerView.setAdapter(adapter);
            }else if (postion == 2){
                // Row 2 keeps entries whose getLatest is "yes", ignoring case, and shows the first
                // ten in stored order without randomizing.
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    if (list.get(i).getLatest().equalsIgnoreCase("yes")){
                        data.add(list.get(i));
                    }
                }

                int sizeL;
                if (data.size() > 10){
                    sizeL = 10;
                }else {
                    sizeL = data.size();
                }

                List<justAddedMessages> firstTen = new ArrayList<>();
                for (int i = 0; i < sizeL; i++){
                    firstTen.add(data.get(i));
                }

                if (data.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        // Every match is saved: with 18 matches, 10 are shown and 18 are saved.
                        editor.putString("latestHDPrintList", gson.toJson(data));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(activity),firstTen,0, true,tenOrMore, "latestHDPrint");
                recyclerView.setAdapter(adapter);
            }else if (postion == 3){
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    // Row 3 keeps entries rated "HD 1080p" or "HD 720p", ignoring case. Any other
                    // rating string is left out.
                    if (list.get(i).getRating().equalsIgnoreCase("HD 1080p") || list.get(i).getRating().equalsIgnoreCase("HD 720p")){
                        data.add(list.get(i));
                    }
                }

                if (data.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        editor.putString("allHDPrintList", gson.toJson(data));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }

                data = randomList(data);
                allHDPrintListView = data;
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(activity),data,0, true,tenOrMore, "allHDPrint");
                recyclerView.setAdapter(adapter);
            }else {
                // The category key is shown first; the two Hollywood keys get their longer titles
                // a few steps below.
                textV.setText(catergory);
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    justAddedMessages entry = list.get(i);
                    // An entry matches when either its category or its industry equals the key,
                    // ignoring case, so one entry can appear in both a genre row and an industry
                    // row.
                    if (entry.getCatergory().equalsIgnoreCase(catergory) || entry.getIndustry().equalsIgnoreCase(catergory)){
                        data.add(list.get(i));
                    }
                }

                // The category list is saved on every bind, whatever its size, under the name that
                // the row's "more" sends (the category with a lower-case first letter). This
                // differs from the fixed rows, which save only when there are 10 or more items.
                SharedPreferences prefs = Objects.requireNonNull(activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                Gson gson = new Gson();
                String json = gson.toJson(data);
                // For example, "HollywoodEnglish" is saved as "hollywoodEnglish" and "Animated" as
                // "animated". charAt(0) needs a non-empty catergory.
                editor.putString(Character.toLowerCase(catergory.charAt(0)) + catergory.substring(1), json);
                editor.apply();

                if (catergory.equalsIgnoreCase("Hollywood")){
                    textV.setText("Hollywood in Hindi");
                }else if (catergory.equalsIgnoreCase("HollywoodEnglish")){
                    textV.setText("Hollywood in English");
                }
                // Every non-empty key that onBindViewHolder can produce has a case here. Each case
                // randomizes data down to at most ten entries and keeps it in that category's
                // static field; a key with no case would leave data whole.
                switch (catergory){
                    case "Action":{
                        data = randomList(data);
                        actionListView = data;
                        break;
                    }

                    case "Comedy":{
                        data = randomList(data);
                        comedyListView = data;
                        break;
                    }

                    case "Drama":{
                        data = randomList(data);
                        dramaListView = data;
                        break;
                    }

                    case "Horror":{
                        data = randomList(data);
                        horrorListView = data;
                        break;
                    }

                    case "Motivational":{
                        data = randomList(data);
                        motivationalListView = data;
                        break;
                    }

                    case "Romance":{
                        data = randomList(data);
                        romanceListView = data;
                        break;
                    }

                    case "Thriller":{
                        data = randomList(data);
                        thrillerListView = data;
                        break;
                    }

                    case "Animated":{
                        data = randomList(data);
                        animationListView = data;
                        break;
                    }

                    case "Fantasy":{
                        data = randomList(data);
                        fantasyListView = data;
                        break;
                    }

                    case "Bollywood":{
                        data = randomList(data);
                        bollywoodListView = data;
                        break;
                    }

                    case "Hollywood":{
                        data = randomList(data);
                        hollywoodHindiListView = data;
                        break;
                    }

                    case "Adult":{
                        data = randomList(data);
                        adultListView = data;
                        break;
                    }

                    case "HollywoodEnglish":{
                        data = randomList(data);
                        hollywoodEnglishListView = data;
                        break;
                    }

                    case "South":{
                        data = randomList(data);
                        southListView = data;
                        break;
                    }

                    case "Punjabi":{
                        data = randomList(data);
                        punjabiListView = data;
                        break;
                    }

                }
                // data is never null at this point. The size test runs after randomList, so 14
                // matches are cut to 10 and still show more, while 9 matches stay 9 and hide it.
                if (data != null){
                    if (data.size() < 10){
                        more.setVisibility(View.GONE);
                        tenOrMore = false;
                    }else {
                        more.setVisibility(View.VISIBLE);
                        tenOrMore = true;
                    }
                    fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(activity),data,0, true,tenOrMore, catergory);
                    recyclerView.setAdapter(adapter);
                }
            }
        }

        // The listener is set on every bind and replaces the one from the row's earlier use. The
        // final postion and catergory values of this bind are captured.
        moreListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fixed rows send the key their list was saved under above.
                switch (postion){
                    case 0 : {
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","latestList");
                        activity.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","popularList");
                        activity.startActivity(intent);
                        break;
                    }

                    case 2: {
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","latestHDPrintList");
                        activity.startActivity(intent);
                        break;
                    }

                    case 3: {
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","allHDPrintList");
                        activity.startActivity(intent);
                        break;
                    }
                }

                // Category rows are matched again by key. An empty key, or one with no case,
                // starts nothing from this switch.
                switch (catergory){
                    case "Action":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        // The extra names are the keys dataAdd saved the category lists under.
                        intent.putExtra("name","action");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Comedy":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","comedy");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Drama":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","drama");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Horror":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","horror");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Motivational":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","motivational");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Romance":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","romance");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Thriller":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","thriller");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Animated":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","animated");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Fantasy":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","fantasy");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Bollywood":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","bollywood");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Hollywood":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","hollywood");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Adult":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","adult");
                        activity.startActivity(intent);
                        break;
                    }

                    case "HollywoodEnglish":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","hollywoodEnglish");
                        activity.startActivity(intent);
                        break;
                    }

                    case "South":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","south");
                        activity.startActivity(intent);
                        break;
                    }

                    case "Punjabi":{
                        Intent intent = new Intent(activity, MoreActivity.class);
                        intent.putExtra("name","punjabi");
                        activity.startActivity(intent);
                        break;
                    }

                }
            }
        });
    }


    /**
     * Loads the "webSeriesList" list and fills rows 0 to 3, each filtered and titled by its
     * position. Later positions get only the click listener. The activity parameter is used for
     * the layout manager and the listener, and this.activity for preferences and adapters.
     */
    private void webSeriesLoad(Activity activity, RecyclerView recyclerView, final int postion, final String catergory, TextView textV, TextView more, RelativeLayout moreListLayout){
        List<justAddedMessages> list = null;
        boolean tenOrMore;
        try {
            SharedPreferences prefs = Objects.requireNonNull(this.activity).getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            // Parsed as in dataAdd. A missing key or bad JSON leaves an empty list, so no strip is
            // bound.
            String json = prefs.getString("webSeriesList",null);
            Type type = new TypeToken<List<justAddedMessages>>() {}.getType();
            if (json != null){
                try {
                    list = gson.fromJson(json, type);
                }catch (NullPointerException ex) {
                    ex.printStackTrace();
                }
                catch(IllegalArgumentException ex){
                    ex.printStackTrace();
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }catch (NoSuchMethodError ex){
            ex.printStackTrace();
        }

        if (list == null){
            list = new ArrayList<>();
        }

        if (list.size() > 0){
            // Replaces the layout manager the holder set with a new horizontal one, on each bind
            // that has data.
            recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(activity), RecyclerView.HORIZONTAL,false));
            if (postion == 0){
                textV.setText("Latest");
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    // Row 0 keeps entries whose getActivity is "FALSE", ignoring case.
                    if (list.get(i).getActivity().equalsIgnoreCase("FALSE")){
                        data.add(list.get(i));
                    }
                }

                List<justAddedMessages> newestFirst = new ArrayList<>();
                if (data.size() > 0){
                    int count = 0;
                    // Walks backwards from the end and stops after 30, so newestFirst holds the
                    // last 30 matches in reverse stored order. With 45 matches it holds indices 44
                    // down to 15.
                    for (int i = (data.size() - 1); i >= 0; i--){
                        newestFirst.add(data.get(i));
                        count = count + 1;

                        if (count == 30){
                            break;
                        }
                    }
                }

                int sizeL;
                if (newestFirst.size() > 10){
                    sizeL = 10;
                }else {
                    sizeL = newestFirst.size();
                }

                // The strip shows the first ten of newestFirst, which are the ten last-stored
                // matches.
                List<justAddedMessages> firstTen = new ArrayList<>();
                for (int i = 0; i < sizeL; i++){
                    firstTen.add(newestFirst.get(i));
                }
                if (newestFirst.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(this.activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        // Saves newestFirst, which holds at most 30 entries, not the whole
                        // filtered list.
                        editor.putString("WebSeriesLatest", gson.toJson(newestFirst));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }



                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(this.activity),firstTen,0, true, tenOrMore,"WebSeriesLatest");
                recyclerView.setAdapter(adapter);

            }else if (postion == 1){
                textV.setText("Popular");
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    justAddedMessages entry = list.get(i);
                    // Row 1 keeps entries whose getLatestCatergory is "P" or "PA", ignoring case.
                    if (entry.getLatestCatergory().equalsIgnoreCase("P") || entry.getLatestCatergory().equalsIgnoreCase("PA")){
                        data.add(list.get(i));
                    }
                }

                if (data.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(this.activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        editor.putString("webSeriespopular", gson.toJson(data));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }
                data = randomList(data);
                popularListView = data;
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(this.activity),data,0, true,tenOrMore, "webSeriespopular");
                recyclerView.setAdapter(adapter);
            }else if (postion == 2){
                textV.setText("Hot");
                List<justAddedMessages> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++){
                    justAddedMessages entry = list.get(i);
                    // Row 2 keeps entries whose getLatest is "A" or whose getLatestCatergory is
                    // "PA", so a "PA" entry shows in both rows 1 and 2.
                    if (entry.getLatest().equalsIgnoreCase("A") || entry.getLatestCatergory().equalsIgnoreCase("PA")){
                        data.add(list.get(i));
                    }
                }

                int sizeL;
                if (data.size() > 10){
                    sizeL = 10;
                }else {
                    sizeL = data.size();
                }

                List<justAddedMessages> firstTen = new ArrayList<>();
                for (int i = 0; i < sizeL; i++){
                    firstTen.add(data.get(i));
                }

                if (data.size() < 10){
                    more.setVisibility(View.GONE);
                    tenOrMore = false;
                }else {
                    more.setVisibility(View.VISIBLE);
                    SharedPreferences prefs = Objects.requireNonNull(this.activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    Gson gson = new Gson();
                    try {
                        // Saves every match, while the strip below uses only the first ten.
                        editor.putString("webSeriesHot", gson.toJson(data));
                        editor.apply();
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    tenOrMore = true;
                }
                // Only firstTen is randomized, so the shown items are always drawn from the first
                // ten matches in stored order. With 25 matches, entries 10 to 24 never show in
                // this strip.
                data = randomList(firstTen);
                hotListView = data;
                fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(this.activity),data,0, true,tenOrMore, "webSeriesHot");
                recyclerView.setAdapter(adapter);
            }else if (postion == 3){
                textV.setText("Mix");
                List<justAddedMessages> data = new ArrayList<>();
                if (list.size() > 0){
                    List<justAddedMessages> leadingSeries = new ArrayList<>();
                    // Row 3 takes only the leading run of entries whose getActivity is "FALSE" and
                    // stops at the first that isn't. With FALSE, FALSE, TRUE, FALSE it takes two.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getActivity().equalsIgnoreCase("FALSE")) {
                            leadingSeries.add(list.get(i));
                        }else {
                            break;
                        }
                    }

                    // keep drawing until leadingSeries.size() distinct random indices have been taken
                    ArrayList<Integer> listInteger = new ArrayList<>();
                    int picked = 0;
                    // With an empty leadingSeries the loop never runs, so getRandomInt is never
                    // called with zero. The row then gets an empty strip with more hidden.
                    while (picked < leadingSeries.size()){
                        int position = getRandomInt(leadingSeries.size());
                        // Repeated draws are thrown away, so each leading entry is added once and
                        // data ends up as a random ordering of leadingSeries.
                        if (!listInteger.contains(position)){
                            data.add(leadingSeries.get(position));
                            listInteger.add(position);
                            picked++;
                        }
                    }

                    int sizeL;
                    if (data.size() > 10){
                        sizeL = 10;
                    }else {
                        sizeL = data.size();
                    }

                    List<justAddedMessages> firstTen = new ArrayList<>();
                    for (int i = 0; i < sizeL; i++){
                        firstTen.add(data.get(i));
                    }
                    if (data.size() < 10){
                        more.setVisibility(View.GONE);
                        tenOrMore = false;
                    }else {
                        more.setVisibility(View.VISIBLE);
                        SharedPreferences prefs = Objects.requireNonNull(this.activity).getSharedPreferences("AllValues", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        Gson gson = new Gson();
                        try {
                            // Saves the whole random ordering under the key the position-3 click
                            // sends.
                            editor.putString("webSeriesMix", gson.toJson(data));
                            editor.apply();
                        } catch (ClassCastException ex) {
                            ex.printStackTrace();
                        }
                        tenOrMore = true;
                    }

                    fullListAdapter adapter = new fullListAdapter(Objects.requireNonNull(this.activity),firstTen,0, true,tenOrMore, "webSeriesMix");
                    recyclerView.setAdapter(adapter);
                }
            }
        }

        // Set on every bind that reaches this point, even when no data was loaded.
        moreListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (webSeriesOrNot){
                    switch (postion){
                        case 0 : {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","latestList");
                            activity.startActivity(intent);
                            break;
                        }
                        case 1: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","popularList");
                            activity.startActivity(intent);
                            break;
                        }

                        case 2: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","latestHDPrintList");
                            activity.startActivity(intent);
                            break;
                        }

                        case 3: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","allHDPrintList");
                            activity.startActivity(intent);
                            break;
                        }
                    }

                    switch (catergory){
                        case "Action":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","action");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Comedy":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","comedy");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Drama":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","drama");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Horror":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","horror");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Motivational":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","motivational");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Romance":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","romance");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Thriller":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","thriller");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Animated":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","animation");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Fantasy":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","fantasy");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Bollywood":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","latestList");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Hollywood":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","hollywood");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Adult":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","adult");
                            activity.startActivity(intent);
                            break;
                        }

                        case "HollywoodEnglish":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","hollywoodEnglish");
                            activity.startActivity(intent);
                            break;
                        }

                        case "South":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","south");
                            activity.startActivity(intent);
                            break;
                        }

                        case "Punjabi":{
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","punjabi");
                            activity.startActivity(intent);
                            break;
                        }
                    }
                }else {
                    // Sends the key this method saved for the row's position. That key is written
                    // only on a bind with ten or more matches.
                    switch (postion){
                        case 0 : {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","WebSeriesLatest");
                            activity.startActivity(intent);
                            break;
                        }
                        case 1: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","webSeriespopular");
                            activity.startActivity(intent);
                            break;
                        }

                        case 2: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","webSeriesHot");
                            activity.startActivity(intent);
                            break;
                        }

                        case 3: {
                            Intent intent = new Intent(activity, MoreActivity.class);
                            intent.putExtra("name","webSeriesMix");
                            activity.startActivity(intent);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns an index from 0 to max - 1. For example, max 5 gives a value from 0 to 4.
     */
    private static int getRandomInt(int max) {
        //Generate random int value from 0 to max - 1
        return new Random().nextInt(max);
    }

    /**
     * Asks movieFragment.getRandomNonRepeatingIntegers for list.size() indices in the range 0 to
     * size - 1. It collects the entries at those indices in the returned order, then keeps at most
     * the first ten. For a list of 15 entries it returns 10.
     */
    private List<justAddedMessages> randomList(List<justAddedMessages> list){
        List<justAddedMessages> firstList = new ArrayList<>();
        ArrayList<Integer> random = movieFragment.getRandomNonRepeatingIntegers(list.size(), 0, list.size() - 1);
        for (int i = 0; i < random.size(); i++) {
            int num = random.get(i);
            // Any index at or past the end is replaced by size - 2 before it is used.
            if (num >= list.size()){
                num = (list.size() - 2);
            }
            firstList.add(list.get(num));
        }

        int sizeR;
        // Caps the result at ten, the same strip size the loaders use.
        if (firstList.size() > 10){
            sizeR = 10;
        }else {
            sizeR = firstList.size();
        }

        List<justAddedMessages> firstTen = new ArrayList<>();
        for (int i = 0; i < sizeR; i++){
            firstTen.add(firstList.get(i));
        }

        return firstTen;
    }


}
