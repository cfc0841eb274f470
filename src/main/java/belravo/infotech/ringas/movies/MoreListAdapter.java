/*
 * Binds a list of justAddedMessages items into see_more_list rows for a RecyclerView, each with a
 * poster, a possibly shortened title, a category label and a rating label. onBindViewHolder picks
 * the poster source from the "driveImageShowOrNot" value in the "AllValues" preferences: either
 * the drive poster with a Picasso fallback, or the regular horizontal poster. When clicks are
 * enabled, each holder gives the row layout and the poster identical handlers. Each handler reads
 * the tapped item from the shared list at tap time and, for items with a key, starts
 * detailActivity or webDetailActivity with the item's fields as extras. The adapter and its
 * holders share one list reference and one Activity.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;

import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

public class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.RecyclerViewHolder>
{
   /**
    * Handed to each holder when the holder is created, and the holder keeps that reference.
    * Assigning a new list to this field does not reach holders that already exist; changes made
    * inside the same list do.
    */
   public List<justAddedMessages> productList;
   private Activity ctx;
   /**
    * Sent unchanged as the "backFlag" extra when detailActivity is opened; the web series path
    * sends a fixed "recentBackFlag" of 4 instead.
    */
   private int backFlag;
   /**
    * Defaults to true; only the four-argument constructor can turn it off, and then holders attach
    * no click listeners, so rows are display only.
    */
   private boolean clickFlag=true;

   /**
    * Leaves clickFlag at its default of true, so rows built by this adapter open a detail screen
    * when tapped.
    */
   public MoreListAdapter(Activity ctx, List<justAddedMessages> productList, int backFlag)
   {
      this.productList=productList;
      this.ctx=ctx;
      this.backFlag=backFlag;
   }
    public MoreListAdapter(Activity ctx, List<justAddedMessages> productList, int backFlag,boolean clickFlag) {
        this.productList = productList;
        this.ctx = ctx;
        this.backFlag = backFlag;
        this.clickFlag=clickFlag;
    }

    /**
     * Looks up its views once when inflated. The listeners it attaches capture the Activity, list
     * and backFlag passed in and read the position only when tapped, so a holder stays correct
     * after being rebound to another item.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder
   {
      RoundRectCornerImageView imageView;
      TextView movieName,rating,catergory;
      LinearLayout imageLayout;
      LinearLayout layout;
      Context ctx;

      public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> productList, final int backFlag,boolean clickFlag)
      {
         super(itemView);

         this.ctx=ctx;
         imageView=itemView.findViewById(R.id.image);
         imageView.setClickable(true);
         movieName=itemView.findViewById(R.id.movieName);
         catergory=itemView.findViewById(R.id.catergory);
         rating=itemView.findViewById(R.id.rating);
         layout=itemView.findViewById(R.id.imageClick);
         imageLayout=itemView.findViewById(R.id.cardView);
          if(clickFlag) {
              // Routes the tapped item: anything whose industry is not "webSeries" and whose
              // activity is not "FALSE" opens detailActivity; everything else opens
              // webDetailActivity, including a movie whose activity is "FALSE".
              layout.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      Intent intent;
                      // getAdapterPosition() is -1 (NO_POSITION) while the row is being removed or
                      // rebound, and the tap then opens nothing.
                      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                          return;
                      }
                      // The item is fetched at tap time, so it reflects what the list holds now,
                      // not what it held when the row was bound.
                      justAddedMessages product = productList.get(getAdapterPosition());
                      if (product != null) {
                          try {
                              // An item with a null key opens nothing.
                              if (product.getKey() != null) {
                                  // Example: industry "Hindi" with activity "TRUE" passes both
                                  // tests and goes to detailActivity; industry "webSeries", or
                                  // activity "false" in any letter case, goes to the else branch.
                                  // A null industry or activity throws NullPointerException here,
                                  // which the catch below logs, so the tap does nothing.
                                  if (!product.getIndustry().equalsIgnoreCase("webSeries") && !product.getActivity().equalsIgnoreCase("FALSE")) {
                                      intent = new Intent(ctx, detailActivity.class);

                                      intent.putExtra("url", product.getVideoUrl());
                                      intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                      intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                      intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                      intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                      intent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                      intent.putExtra("movieName", product.getMovieName());
                                      intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                      intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                      intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                      intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());

                                      // Short movies send their industry, not their category
                                      // field, as the "Catergory" extra.
                                      if (product.getIndustry().equalsIgnoreCase("short movie")) {
                                          intent.putExtra("Catergory", product.getIndustry());
                                      } else {
                                          intent.putExtra("Catergory", product.getCatergory());
                                      }

                                      intent.putExtra("activity", product.getActivity());
                                      intent.putExtra("shareUrl", product.getHtmlFile());
                                      intent.putExtra("rating", product.getRating());
                                      intent.putExtra("Industry", product.getIndustry());
                                      intent.putExtra("latest", product.getLatest());
                                      intent.putExtra("latestCatergory", product.getLatestCatergory());
                                      intent.putExtra("backFlag", backFlag);
                                      // setFlags replaces any flags on the intent. With
                                      // FLAG_ACTIVITY_CLEAR_TOP, if detailActivity is already in
                                      // the task, every activity above it is finished first.
                                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                      ctx.startActivity(intent);
                                  } else {
                                      // This branch uses a different key set from
                                      // detailActivity's: the horizontal poster goes out as "url"
                                      // and the video link as "videoUrl".
                                      intent = new Intent(ctx, webDetailActivity.class);
                                      intent.putExtra("url", product.getImageUrlHorizontal());
                                      intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                      intent.putExtra("key", product.getKey());

                                      // A latest value of "FALSE" opens episode "1"; any other
                                      // value, such as "5", is passed on as the episode number
                                      // string. A null latest throws and is caught below.
                                      if (product.getLatest().equalsIgnoreCase("FALSE")) {
                                          intent.putExtra("episodeNo", "1");
                                      } else {
                                          intent.putExtra("episodeNo", product.getLatest());
                                      }

                                      intent.putExtra("activity", product.getActivity());
                                      intent.putExtra("videoUrl", product.getVideoUrl());
                                      intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                      intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                      intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                      intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                      intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                      intent.putExtra("flag", "1");
                                      intent.putExtra("fullName", product.getMovieName());
                                      intent.putExtra("season", product.getPath());
                                      intent.putExtra("recentBackFlag", 4);
                                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                      ctx.startActivity(intent);
                                  }
                              }
                          } catch (NullPointerException e) {
                              e.printStackTrace();
                          } catch (ArrayIndexOutOfBoundsException e) {
                              e.printStackTrace();
                          }
                      }
                  }
              });

              // Same routing as the row listener above, repeated for taps on the poster. A change
              // to one must also be made to the other, or the two tap targets will open different
              // screens.
              imageView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      Intent intent;
                      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                          return;
                      }
                      justAddedMessages product = productList.get(getAdapterPosition());
                      if (product != null) {
                          try {
                              if (product.getKey() != null) {
                                  if (!product.getIndustry().equalsIgnoreCase("webSeries") && !product.getActivity().equalsIgnoreCase("FALSE")) {
                                      intent = new Intent(ctx, detailActivity.class);

                                      intent.putExtra("url", product.getVideoUrl());
                                      intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                      intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                      intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                      intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                      intent.putExtra("directLinkSecond", product.getDirectLinkSecond());

                                      intent.putExtra("movieName", product.getMovieName());
                                      intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                      intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                      intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                      intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());

                                      if (product.getIndustry().equalsIgnoreCase("short movie")) {
                                          intent.putExtra("Catergory", product.getIndustry());
                                      } else {
                                          intent.putExtra("Catergory", product.getCatergory());
                                      }

                                      intent.putExtra("activity", product.getActivity());
                                      intent.putExtra("shareUrl", product.getHtmlFile());
                                      intent.putExtra("rating", product.getRating());
                                      intent.putExtra("Industry", product.getIndustry());
                                      intent.putExtra("latest", product.getLatest());
                                      intent.putExtra("latestCatergory", product.getLatestCatergory());
                                      intent.putExtra("backFlag", backFlag);
                                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                      ctx.startActivity(intent);
                                  } else {
                                      intent = new Intent(ctx, webDetailActivity.class);
                                      intent.putExtra("url", product.getImageUrlHorizontal());
                                      intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                      intent.putExtra("key", product.getKey());

                                      if (product.getLatest().equalsIgnoreCase("FALSE")) {
                                          intent.putExtra("episodeNo", "1");
                                      } else {
                                          intent.putExtra("episodeNo", product.getLatest());
                                      }

                                      intent.putExtra("activity", product.getActivity());
                                      intent.putExtra("videoUrl", product.getVideoUrl());
                                      intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                      intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                      intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                      intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                                      intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                                      intent.putExtra("flag", "1");
                                      intent.putExtra("fullName", product.getMovieName());
                                      intent.putExtra("season", product.getPath());
                                      intent.putExtra("recentBackFlag", 4);
                                      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                      ctx.startActivity(intent);
                                  }
                              }
                          } catch (NullPointerException e) {
                              e.printStackTrace();
                          } catch (ArrayIndexOutOfBoundsException e) {
                              e.printStackTrace();
                          }
                      }
                  }
              });
          }
      }
       /**
        * Multiplies by the system-wide display density and truncates; at density 2.75, 10 dp gives
        * 27 px (27.5 cut down).
        */
       private int dpToPx(int dp)
       {
           DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
           int px = (int) (dp * (displayMetrics.density));
           return px;
       }

       /**
        * Divides by the system-wide display density and truncates, so a round trip can lose a
        * unit: at density 2.75, 27 px gives 9 dp (9.8 cut down).
        */
       private int pxToDp(int px)
       {
           DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
           int dp = (int) (px / (displayMetrics.density));
           return dp;
       }
   }

   /**
    * Inflates with attachToRoot false because RecyclerView adds the row itself. The holder gets
    * the adapter's Activity, list, backFlag and clickFlag, so its listeners work without a
    * reference back to the adapter.
    */
   @Override
   public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      RecyclerViewHolder holder;
      View rowView= LayoutInflater.from(parent.getContext()).inflate(R.layout.see_more_list,parent,false);
      holder=new MoreListAdapter.RecyclerViewHolder(rowView, ctx,productList,backFlag,clickFlag);

      return holder;
   }

   /**
    * Binds poster, title, category and rating. The title and category are set in both branches of
    * their checks because holders are reused, and a value left from the previous item would
    * otherwise stay on screen.
    */
   @Override
   public void onBindViewHolder(RecyclerViewHolder holder, int position)
   {
      justAddedMessages product=productList.get(position);

      // Without an Activity no poster is loaded, but the text labels below are still bound.
      if( ctx!=null )
      {
          try {
              // A fallback poster still loading for the row's previous item must not land here.
              Picasso.get().cancelRequest(holder.imageView);
              // Read on every bind, so a change to the preference affects rows bound afterwards. A
              // missing value or "true" in any letter case picks the drive poster; any other value
              // picks the regular horizontal poster.
              String driveShowOrNot=ctx.getSharedPreferences("AllValues",Context.MODE_PRIVATE).getString("driveImageShowOrNot",null);

              if(driveShowOrNot!=null)
              {
                  if(driveShowOrNot.equalsIgnoreCase("true")) {
                      driveImageLoad(product,holder);
                  }
                  else
                  {
                      myDataLoad(product,holder);
                  }
              }
              else
              {
                  driveImageLoad(product,holder);
              }

          }
          catch (IllegalArgumentException e)
          {
              e.printStackTrace();
          }
          catch (NullPointerException e)
          {
              e.printStackTrace();
          }
     }

      // A movie name of "FALSE" shows no title.
      if(!product.getMovieName().equalsIgnoreCase("FALSE"))
      {
         String tempString;

         // Short movie titles get the adult prefix but are never shortened.
         if(product.getIndustry().equalsIgnoreCase("short movie"))
         {
            tempString=product.getMovieName();
            if(product.getCatergory().equalsIgnoreCase("Adult"))
            {
               tempString="[+18] "+tempString;
            }
         }
         else
         {
            tempString=product.getMovieName();
            if(product.getCatergory().equalsIgnoreCase("Adult"))
            {
               tempString="[+18] "+tempString;
            }

            // The "[+18] " prefix counts toward the limit. A 48-character adult title becomes 54
            // characters, which is over 50, so it is cut to its first 45 characters (the prefix
            // plus 39 of the title) and "...." is added, 49 in all. A title of exactly 50 is left
            // as is.
            if(tempString.length()>50)
            {
               String subString="";
               for(int i=0;i<45;i++)
               {
                  subString=subString+tempString.charAt(i);
               }
               tempString=subString+"....";
            }
         }

         holder.movieName.setText(tempString);
      }
      else
      {
         holder.movieName.setText("");
      }

      // A category of "FALSE" hides the label; any other value makes it visible again, which
      // undoes a hide left from a reused holder.
      if(product.getCatergory().equalsIgnoreCase("FALSE"))
      {
          holder.catergory.setVisibility(View.GONE);
      }
      else
      {
          holder.catergory.setVisibility(View.VISIBLE);
          // The checks run in this order, so an item stored with category "Fantacy" shows
          // "Fantasy" even when its latest category is "webSeries".
          if(product.getCatergory().equalsIgnoreCase("Fantacy"))
          {
             holder.catergory.setText("Fantasy");
          }
          else if(product.getLatestCatergory().equalsIgnoreCase("webSeries"))
          {
             holder.catergory.setText("Web Series");
          }
          else
          {
              holder.catergory.setText(product.getCatergory());
          }
      }

      // When industry is null this block is skipped and the rating label keeps whatever the
      // previous item left. A null rating is caught and logged with the same result.
      if(product.getIndustry()!=null)
      {
          try {
              if (product.getRating().equalsIgnoreCase("FALSE")) {
                  holder.rating.setVisibility(View.GONE);
              } else {
                  holder.rating.setVisibility(View.VISIBLE);
                  // Adult items show their rating as is, whatever its value.
                  if (product.getIndustry().equalsIgnoreCase("Adult")) {
                      holder.rating.setText(product.getRating());
                  } else {
                      // The rating is hidden only for webSeries items whose rating is neither
                      // "Hindi" nor "English". Example: a webSeries item with rating "English"
                      // shows "English", but with rating "8.2" the label is hidden; a movie with
                      // rating "8.2" shows it.
                      if (product.getRating().equalsIgnoreCase("Hindi") || product.getRating().equalsIgnoreCase("English")) {
                          holder.rating.setText(product.getRating());
                      } else if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                          holder.rating.setVisibility(View.GONE);
                      } else {
                          holder.rating.setText(product.getRating());
                      }
                  }
              }
          }
          catch (NullPointerException e)
          {
              e.printStackTrace();
          }
      }
   }

    /**
     * Loads the drive poster URL with Glide, showing the banner drawable while loading. Only when
     * that load fails does the listener start a second load, of the regular horizontal poster,
     * through Picasso into the same view.
     */
    private void driveImageLoad(final justAddedMessages product,final RecyclerViewHolder holder)
    {
        try
        {
            Glide
                    .with(ctx)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>()
                    {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                        {
                            // Fall back to the regular poster URL when the drive image fails
                            try
                            {
                                // Resized to 200 by 200 pixels. The banner drawable is shown while
                                // loading and stays if this load fails too.
                                Picasso
                                        .get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(200,200)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            }
                            catch (IllegalArgumentException fallbackError)
                            {
                                fallbackError.printStackTrace();
                            }
                            catch (NullPointerException fallbackError)
                            {
                                fallbackError.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // run the target's failure callback over the image Picasso is loading.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            // Returning false lets Glide set the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(holder.imageView);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the regular horizontal poster through Glide with the same placeholder, and with no
     * fallback source if it fails.
     */
    private void myDataLoad(justAddedMessages product, RecyclerViewHolder holder)
    {
        try
        {
            Glide
                    .with(ctx)
                    .load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

   @Override
   public int getItemCount()
   {
      // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
      return productList == null ? 0:productList.size();
   }
}
