/*
 * Shows one row per episode, each with a round thumbnail and the label "Episode n", where n is the
 * list position plus one. Binding compares n as text with episodeNo to colour the current episode
 * with the accent colour and the rest white. It then reads the driveImageShowOrNot preference to
 * pick the image path: the drive image with a Picasso fallback to the plain image, or the plain
 * image alone.
 */
package belravo.infotech.ringas.movies.webseries;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The episodes of one season in webDetailActivity, numbered from 1 in list order. The episode
 * being shown (episodeNo) is marked. Taps are handled by webDetailActivity's MyTouchListener, so
 * the rows have no click listener.
 */
public class episodeAdapter extends RecyclerView.Adapter<episodeAdapter.RecyclerViewHolder> {

    private Activity ctx;
    private List<justAddedMessages> productList;
    /**
     * Compared as text with the 1-based row number, so it must be written as Integer.toString
     * writes it: "3" matches the third row, while "03" matches none.
     */
    private String episodeNo;

    public episodeAdapter(Activity ctx, List<justAddedMessages> productList, String episodeNo) {
        this.ctx = ctx;
        this.productList = productList;
        this.episodeNo = episodeNo;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.episodelist, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        justAddedMessages product = productList.get(position);
        // Position 0 becomes "1", and position 2 becomes "3".
        String number = Integer.toString(position + 1);
        holder.text.setText("Episode " + number);
        if (number.equalsIgnoreCase(episodeNo)) {
            // Both branches set a colour, so a recycled row never keeps the accent from the
            // episode it showed before.
            holder.text.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccent));
        } else {
            holder.text.setTextColor(ContextCompat.getColor(ctx, R.color.White));
        }
        // Same rule as the other lists: a missing "driveImageShowOrNot" or "true" loads the drive
        // image first, anything else loads the plain image.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
        String driveImageShowOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
        if (driveImageShowOrNot == null || driveImageShowOrNot.equalsIgnoreCase("true")) {
            driveImageLoad(product, holder);
        } else {
            myDataLoad(product, holder);
        }
    }

    private void driveImageLoad(final justAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                // The fallback loads the plain horizontal image with Picasso,
                                // scaled to 200 by 200, with the banner image shown while loading
                                // and on error.
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.poster);
                            } catch (IllegalArgumentException | NullPointerException e2) {
                                e2.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // put its own error state over the Picasso image.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drive image into the
                            // view as usual.
                            return false;
                        }
                    }).into(holder.poster);
        } catch (IllegalArgumentException | NullPointerException e) {
            // Exceptions thrown while the request is built are only logged, and the row keeps
            // whatever image it already had.
            e.printStackTrace();
        }
    }

    private void myDataLoad(justAddedMessages product, RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.poster);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (productList == null) ? 0 : productList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        CircleImageView poster;
        TextView text;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster);
            text = itemView.findViewById(R.id.text);
        }
    }
}
