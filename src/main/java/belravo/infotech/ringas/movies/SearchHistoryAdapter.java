/*
 * Shows stored search terms as tappable rows and lets the user rerun or delete them. Tapping a
 * term first reads the saved history from the "searchHistory" JSON in the "AllValues" preferences.
 * If any history is stored, the tap hides the layout, shows the result RecyclerView and writes the
 * term in title case into the search box. It then sets a MoreListAdapter holding at most the first
 * item of searchActivity.productList whose name matches. Tapping the cross removes the entry at
 * that position from the stored history, the saved preference and both in-memory lists, then puts
 * a fresh adapter on its own list.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.RecyclerViewHolder>
{
   private List<justAddedMessages> items;
   private List<justAddedMessages> orginialTextList;
   private Activity activity;
   /**
    * The list that shows search results, not the one holding these rows; tapping a term puts a
    * MoreListAdapter on it.
    */
   private RecyclerView recyclerView;
   /**
    * Hidden when a term is tapped and the results shown. After a deletion it is visible only while
    * stored entries remain.
    */
   private LinearLayout layout;
   /**
    * The search box a tapped term is written into.
    */
   private AutoCompleteTextView textView;

   public SearchHistoryAdapter(Activity activity, List<justAddedMessages> orginialTextList, List<justAddedMessages> items, RecyclerView recyclerView, LinearLayout layout, AutoCompleteTextView textView)
   {
      this.items=items;
      this.activity=activity;
      this.orginialTextList=orginialTextList;
      this.recyclerView=recyclerView;
      this.layout=layout;
      this.textView=textView;
   }

   public static class RecyclerViewHolder extends RecyclerView.ViewHolder
   {
      private TextView searchName;

      public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> orginialTextList, final List<justAddedMessages> items, final RecyclerView recyclerView, final LinearLayout layout, final AutoCompleteTextView textView)
      {
         super(itemView);

         searchName=itemView.findViewById(R.id.searchText);
         ImageView imageView=itemView.findViewById(R.id.crossButton);

         // Uses the stored history only as a gate: if it is missing, unreadable or empty, the tap
         // does nothing. The term itself comes from orginialTextList.
         searchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               List<justAddedMessages> history = null;
               try
               {
                  SharedPreferences userpreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                  Gson gson = new Gson();
                  String json = userpreferences.getString("searchHistory", null);
                  Type type = new TypeToken<List<justAddedMessages>>() {}.getType();

                  // JSON that Gson cannot parse is logged, and the tap then acts as if there were
                  // no history.
                  if (json != null)
                  {
                     try
                     {
                        history = gson.fromJson(json, type);
                     }
                     catch (NullPointerException e)
                     {
                        e.printStackTrace();
                     }
                     catch (IllegalArgumentException e)
                     {
                        e.printStackTrace();
                     }
                     catch (JsonSyntaxException e)
                     {
                        e.printStackTrace();
                     }
                  }
               }
               catch (NullPointerException e)
               {
                  e.printStackTrace();
               }
               catch (NoSuchMethodError e)
               {
                  e.printStackTrace();
               }

               if (history == null)
               {
                  history = new ArrayList<>();
               }

               if (history.size() > 0)
               {
                  try
                  {
                     layout.setVisibility(View.GONE);
                     recyclerView.setVisibility(View.VISIBLE);

                     // A position of -1 here makes get throw IndexOutOfBoundsException; the outer
                     // catch logs it, and the tap does nothing more.
                     String search = orginialTextList.get(getAdapterPosition()).getSearchText();
                     textView.setText(toCamelCase(search));

                     List<justAddedMessages> productList = new ArrayList<>();

                     // Scans the static product list of searchActivity for a case-insensitive name
                     // match. The break stops at the first match, so at most one item is shown,
                     // and none when nothing matches.
                     for (int i = 0; i < searchActivity.productList.size(); i++)
                     {
                        justAddedMessages product = searchActivity.productList.get(i);
                        if (search.equalsIgnoreCase(product.getMovieName()))
                        {
                           try
                           {
                              // Builds a new justAddedMessages from the matched item's fields, so
                              // the result list holds its own object rather than the one in
                              // searchActivity.productList.
                              productList.add(new justAddedMessages(product.getCatergory(),
                                      product.getActivity(),
                                      product.getImageUrlHorizontal(),
                                      product.getImageUrlVertical(),
                                      product.getMovieName(),
                                      product.getRating(),
                                      product.getVideoUrl(),
                                      product.getVideoUrlSecond(),
                                      product.getDownloadUrlFirst(),
                                      product.getDownloadUrlSecond(),
                                      product.getDirectLinkFirst(),
                                      product.getDirectLinkSecond(),
                                      product.getHtmlFile(),
                                      product.getIndustry(),
                                      product.getLatest(),
                                      product.getLatestCatergory(),
                                      product.getKey(),
                                      product.getPath(),
                                      product.getDriveImageUrlHorizontal(),
                                      product.getDriveImageUrlVertical()));



                              break;
                           }
                           catch (IndexOutOfBoundsException e)
                           {
                              e.printStackTrace();
                           }
                        }
                     }

                     try
                     {
                        // backFlag 22 reaches detailActivity as its "backFlag" extra, and the
                        // three-argument constructor keeps clicks enabled.
                        MoreListAdapter adapter = new MoreListAdapter(ctx,productList,22);
                        recyclerView.setAdapter(adapter);
                     }
                     catch (NullPointerException e)
                     {
                        e.printStackTrace();
                     }
                  }
                  catch (NullPointerException | IndexOutOfBoundsException e)
                  {
                     e.printStackTrace();
                  }
               }
            }
         });

         imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A second tap on a chip that is already gone (its adapter was replaced) has no
               // position, and removes nothing.
               if (getAdapterPosition() == RecyclerView.NO_POSITION)
               {
                  return;
               }
               List<justAddedMessages> history = null;
               try
               {
                  SharedPreferences userpreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                  Gson gson = new Gson();
                  String json = userpreferences.getString("searchHistory", null);
                  Type type = new TypeToken<List<justAddedMessages>>() {}.getType();

                  if (json != null)
                  {
                     try
                     {
                        history = gson.fromJson(json, type);
                     }
                     catch (NullPointerException e)
                     {
                        e.printStackTrace();
                     }
                     catch (IllegalArgumentException e)
                     {
                        e.printStackTrace();
                     }
                     catch (JsonSyntaxException e)
                     {
                        e.printStackTrace();
                     }
                  }
               }
               catch (NullPointerException e)
               {
                  e.printStackTrace();
               }
               catch (NoSuchMethodError e)
               {
                  e.printStackTrace();
               }

               if (history == null)
               {
                  history = new ArrayList<>();
               }

               if (history.size() > 0)
               {
                  layout.setVisibility(View.VISIBLE);

                  // Removes by adapter position from the stored list, so the stored order must
                  // match the displayed one.
                  history.remove(getAdapterPosition());

                  // The shortened list is written back as JSON under the same key; apply() saves
                  // in the background.
                  SharedPreferences sharedPreferences = ctx.getSharedPreferences("AllValues", ctx.MODE_PRIVATE);
                  SharedPreferences.Editor editor = sharedPreferences.edit();
                  Gson gson = new Gson();
                  try
                  {
                     editor.putString("searchHistory", gson.toJson(history));
                     editor.apply();
                  }
                  catch (ClassCastException e)
                  {
                     e.printStackTrace();
                  }

                  // Removing the last entry hides the layout; otherwise it stays visible.
                  if (history.size() > 0)
                  {
                     layout.setVisibility(View.VISIBLE);
                  }
                  else
                  {
                     layout.setVisibility(View.GONE);
                  }

                  // The entry also leaves the shown lists (orginialTextList is the screen's own
                  // history), and a new adapter is set on the chip list rather than calling notify,
                  // so the list is redrawn in full.
                  orginialTextList.remove(getAdapterPosition());
                  // getAdapterPosition() still returns the removed row's old index here, because
                  // the adapter was never notified, so all three removals use the same index.
                  items.remove(getAdapterPosition());
                  SearchHistoryAdapter adapter = new SearchHistoryAdapter(ctx,orginialTextList,items, recyclerView, layout, textView);
                  ((RecyclerView) itemView.getParent()).setAdapter(adapter);
               }
               else
               {
                  layout.setVisibility(View.GONE);
               }
            }
         });
      }

      /**
       * Capitalizes the first letter of each space-separated word and lowercases the rest. A space
       * is appended after each word until the built string reaches the input's length, which keeps
       * runs of spaces and trailing spaces. Example: "the DARK knight" (15 chars) builds "The ",
       * then "The Dark ", then "The Dark Knight", which is 15 long, so no space follows. A null
       * input returns null.
       */
      private String toCamelCase(String s)
      {
         if(s == null)
         {
            return null;
         }

         StringBuilder sb = new StringBuilder(s.length());
         String[] array=s.split(" ");

         for(int i=0;i<array.length;i++)
         {
            if(!array[i].isEmpty())
            {
               sb.append(Character.toUpperCase(array[i].charAt(0)));
               sb.append(array[i].substring(1).toLowerCase());
            }

            if(sb.length()!=s.length())
            {
               sb.append(" ");
            }
         }
         return sb.toString();
      }
   }

   /**
    * Inflates each row from the Activity and hands the holder every shared list and view, since
    * its listeners work without a reference to the adapter.
    */
   @Override
   public SearchHistoryAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      SearchHistoryAdapter.RecyclerViewHolder holder;
      View rowView= LayoutInflater.from(activity).inflate(R.layout.search_history_layout,parent,false);
      holder=new SearchHistoryAdapter.RecyclerViewHolder(rowView,activity,orginialTextList,items,recyclerView,layout,textView);

      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position)
   {
      // Row text comes from items, while the click reads orginialTextList; the two must line up by
      // position.
      justAddedMessages msg=items.get(position);
      holder.searchName.setText(msg.getSearchText());
   }

   @Override
   public int getItemCount()
   {
      // A null list counts as empty.
      return items == null ? 0:items.size();
   }
}
