/*
 * RecyclerView adapter whose flag picks its mode. Flags 1 and 2 show five placeholder rows from
 * the search or short-movie loading layouts, while 0 shows one text row per string. The flag has
 * no setter, so switching from loading to content takes a new adapter instance.
 */
package belravo.infotech.ringas.movies.movie;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import belravo.infotech.ringas.R;

public class ExpandableListAdapter extends RecyclerView.Adapter<ExpandableListAdapter.RecyclerViewHolder> {
    private ArrayList<String> arrayList;
    private int flag;

    public ExpandableListAdapter(ArrayList<String> arrayList, Activity activity, int flag){
        this.arrayList = arrayList;
        this.flag = flag;
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (flag == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchloadinglayout,parent,false);
        }else if (flag == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shortmovieloadinglayout,parent,false);
        }else {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_layout,parent,false);
        }
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Loading rows get no data bound; only mode 0 reads the list, indexed by position.
        if (flag == 0){
            holder.textView.setText(arrayList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Any nonzero flag reports five rows whatever the list holds; for example, flag 2 with an
        // empty list still shows five placeholders.
        if (flag != 0){
            return 5;
        }else {
           return arrayList.size();
        }

    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // The field is read only in mode 0, so the loading layouts need not contain this id.
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
