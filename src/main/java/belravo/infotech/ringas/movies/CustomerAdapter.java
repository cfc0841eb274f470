/*
 * Backs a searchable suggestion list of searchList items. A custom Filter matches names against
 * the typed text by case-insensitive substring. It then refills the adapter and toggles a
 * no-results label. The full item list is copied once in the constructor and is the search source
 * for every pass. Rows show the item name, and touching a row hides the soft keyboard.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

import belravo.infotech.ringas.R;

@SuppressWarnings({"unchecked", "NullableProblems"})
public class CustomerAdapter extends ArrayAdapter<searchList> {

    // Label made visible when a filter pass finds no match and hidden when at least one is found.
    private TextView textView;
	@SuppressWarnings("CanBeFinal")
	private ArrayList<searchList> tempCustomer;
	@SuppressWarnings("CanBeFinal")
	private ArrayList<searchList> suggestions;
	@SuppressWarnings("FieldCanBeLocal")
	private Activity context;
    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
	@SuppressWarnings("CanBeFinal")
	private Filter myFilter = new Filter() {
        @SuppressWarnings("RedundantCast")
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returns the item's name as its text form.
            return ((searchList) resultValue).getName();

        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results whose values are null. publishResults then
            // leaves the shown list and the label as they were.
            if (constraint != null) {
                // Each pass fills its own list, so a pass never changes the list being published.
                suggestions = new ArrayList<>();
                int count =0;
                for (searchList customer : tempCustomer) {
                    if (customer.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                        count++;
                    }
                    // The check runs after an item is added, so a pass keeps at most 51 matches.
                    // For example, the 51st match raises count to 51 and the loop stops.
                    if(count >50){
                        break;
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread with the list built by performFiltering.
            ArrayList<searchList> filterList = (ArrayList<searchList>) results.values;
            if (filterList != null) {

                try {
                    int size = filterList.size();
                    if (size > 0) {
                        textView.setVisibility(View.GONE);
                    }else{
                        textView.setVisibility(View.VISIBLE);
                    }

                    // No match empties the suggestions as well, so only the no-results label shows.
                    clear();
                    if (results.count > 0) {
                        try {
                            for (int i = 0; i < filterList.size(); i++) {
                                searchList customerObj = filterList.get(i);
                                add(customerObj);
                                notifyDataSetChanged();
                            }
                        } catch (ConcurrentModificationException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    // The constructor copies the list into the search source, so clear and add on the adapter
    // never change what later passes search.
    public CustomerAdapter(Activity context, ArrayList<searchList> customerList, TextView textView) {
        super(context, android.R.layout.simple_list_item_1, customerList);
        this.context = context;
        this.tempCustomer = new ArrayList<>(customerList);
        this.suggestions = new ArrayList<>(customerList);
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final searchList customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_customer_row, parent, false);
        }
        TextView customerNameLabel = convertView.findViewById(R.id.tvCustomer);
        LinearLayout rootLayout = convertView.findViewById(R.id.rootLayout);
        // Returning false lets the touch go on to the row's normal handling after the keyboard is
        // hidden.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(context);
                return false;
            }
        });
        if (customerNameLabel != null && customer!=null) {
            customerNameLabel.setText(customer.getName());
        }

        try {
            // Context.getColor(int) exists only from API 23. On older devices the
            // NoSuchMethodError is caught and the row keeps its current background.
            convertView.setBackgroundColor(getContext().getColor(R.color.holo_light_primary));
        } catch (NoSuchMethodError| NullPointerException e) {
            e.printStackTrace();
        }

        return convertView;
    }


	// Needs a view with focus to get a window token. With none, the NullPointerException is caught
	// and nothing happens. Below API 19 it does nothing.
	private void hideSoftKeyboard(Activity activity) {
        try{
	        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	        if(inputMethodManager !=null) {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			        inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
	        }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
