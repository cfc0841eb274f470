/*
 * Binds recently watched rows to a poster, a name and a watched bar, and opens a player on a tap.
 * onBindViewHolder sets the name, turns currentTime and totalTime into a 0 to 100 figure with
 * watchedPercent, and hands the poster to loadPoster. loadPoster picks the drive or the plain
 * image from the "AllValues" preferences. It and its two loaders are static and take the Activity
 * as an argument, so other adapters can share them. Clicks are handled in the holder, which reads
 * its row at click time from the same list the adapter binds.
 */
package belravo.infotech.ringas.movies.movie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;

/**
 * The recently watched titles: poster, name and how much of it was watched. A tap opens the title
 * again in its player ("1" VideoPlayer, "2" Youtube, else DrivePlayer), with currentTime so
 * VideoPlayer resumes where the user stopped.
 */
public class recentListAdapter extends RecyclerView.Adapter<recentListAdapter.RecyclerViewHolder> {

    private Activity ctx;
    /**
     * Held by reference and shared with every holder, which reads it again when a row is tapped.
     */
    private List<justAddedMessages> productList;

    public recentListAdapter(Activity ctx, List<justAddedMessages> productList) {
        this.ctx = ctx;
        this.productList = productList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.recent_list_layout, parent, false);
        // The list goes to the holder so that its click listener, set once here, can look up its
        // row by position later.
        return new RecyclerViewHolder(view, ctx, productList);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        justAddedMessages product = productList.get(position);
        holder.movieName.setText(product.getMovieName());
        // Max 100 matches watchedPercent's scale; a result above 100, when currentTime exceeds
        // totalTime, is clamped by ProgressBar to the max.
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(watchedPercent(product.getCurrentTime(), product.getTotalTime()));
        loadPoster(ctx, product, holder.imageView);
    }

    /**
     * The horizontal poster: a missing "driveImageShowOrNot" or "true" loads the drive image first
     * (the plain image if that fails), anything else loads the plain image. Also the short movies' rows.
     */
    public static void loadPoster(Activity ctx, final justAddedMessages product, final ImageView imageView) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        String driveImageShowOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
        // A null means the preference was never written, and it is treated like "true".
        if (driveImageShowOrNot == null || driveImageShowOrNot.equalsIgnoreCase("true")) {
            driveImageLoad(ctx, product, imageView);
        } else {
            myDataLoad(ctx, product, imageView);
        }
    }

    /**
     * currentTime and totalTime are milliseconds as Strings. Unparsable values or a total of 0
     * give 0.
     */
    private int watchedPercent(String currentTime, String totalTime) {
        try {
            // Parsed as long because current * 100 would overflow int once current passes about
            // 21.4 million ms. Example: current 1800000 and total 3600000 give 180000000 / 3600000
            // = 50.
            long current = Long.parseLong(currentTime);
            long total = Long.parseLong(totalTime);
            // Guards the division against a zero or negative total.
            if (total <= 0) {
                return 0;
            }
            return (int) (current * 100 / total);
        } catch (NumberFormatException e) {
            // Long.parseLong also throws this for a null String, so a missing time gives 0 as
            // well.
            return 0;
        }
    }

    private static void driveImageLoad(Activity ctx, final justAddedMessages product, final ImageView imageView) {
        try {
            // Glide loads the drive URL with the banner placeholder; on failure the listener hands
            // the view to Picasso with the plain URL.
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(imageView);
                            } catch (IllegalArgumentException | NullPointerException fallbackError) {
                                fallbackError.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so it doesn't put
                            // its own error image on the view that Picasso is now loading into.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            return false;
                        }
                    }).into(imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            // An exception thrown while building the request is printed, and the view keeps what
            // it had.
            e.printStackTrace();
        }
    }

    private static void myDataLoad(Activity ctx, justAddedMessages product, ImageView imageView) {
        try {
            // Plain image only, with no second URL to fall back to.
            Glide.with(ctx).load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .into(imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (productList == null) ? 0 : productList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView movieName;
        ProgressBar progressBar;

        public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> productList) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            movieName = itemView.findViewById(R.id.movieName);
            progressBar = itemView.findViewById(R.id.progressBar);
            LinearLayout imageClick = itemView.findViewById(R.id.imageClick);
            imageClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled holder opens the row it
                    // currently shows. It is -1 while the holder is being removed, and the guard
                    // skips that as well as any index past the list end.
                    int position = getAdapterPosition();
                    if (position < 0 || position >= productList.size()) {
                        return;
                    }
                    justAddedMessages product = productList.get(position);
                    String activity = product.getActivity();
                    // A row without an activity code is not opened.
                    if (activity == null || activity.equalsIgnoreCase("")) {
                        return;
                    }
                    Intent videoIntent;
                    if (activity.equals("1")) {
                        videoIntent = new Intent(ctx, VideoPlayer.class);
                    } else if (activity.equals("2")) {
                        videoIntent = new Intent(ctx, Youtube.class);
                    } else {
                        videoIntent = new Intent(ctx, DrivePlayer.class);
                    }
                    videoIntent.putExtra("url", product.getVideoUrl());
                    videoIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                    videoIntent.putExtra("movieName", product.getMovieName());
                    videoIntent.putExtra("key", product.getKey());
                    videoIntent.putExtra("path", product.getPath());
                    // The player stored the episode in "latest" (VideoPlayer.recentListAdd).
                    videoIntent.putExtra("episode", product.getLatest());
                    videoIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                    videoIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                    videoIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                    videoIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                    videoIntent.putExtra("Catergory", product.getCatergory());
                    videoIntent.putExtra("activity", activity);
                    videoIntent.putExtra("rating", product.getRating());
                    videoIntent.putExtra("Industry", product.getIndustry());
                    videoIntent.putExtra("htmlFile", product.getHtmlFile());
                    // The same value as "episode", sent again under its own key.
                    videoIntent.putExtra("latest", product.getLatest());
                    videoIntent.putExtra("latestCatergory", product.getLatestCatergory());
                    // Passed on as the stored String, unparsed.
                    videoIntent.putExtra("currentTime", product.getCurrentTime());
                    videoIntent.putExtra("flag", 0);
                    ctx.startActivity(videoIntent);
                }
            });
        }
    }
}
