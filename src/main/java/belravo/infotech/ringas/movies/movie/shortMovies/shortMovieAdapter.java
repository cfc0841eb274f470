package belravo.infotech.ringas.movies.movie.shortMovies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import belravo.infotech.ringas.movies.RoundRectCornerImageView;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/**
 * The short-movie cards (wide poster and name). A tap opens the title like the other lists do:
 * webDetailActivity for a web series, else detailActivity with backFlag.
 */
public class shortMovieAdapter extends RecyclerView.Adapter<shortMovieAdapter.RecyclerViewHolder> {

    private Activity ctx;
    private List<justAddedMessages> productList;
    private int backFlag;

    public shortMovieAdapter(Activity ctx, List<justAddedMessages> productList, int backFlag) {
        this.ctx = ctx;
        this.productList = productList;
        this.backFlag = backFlag;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.short_movie_layout, parent, false);
        return new RecyclerViewHolder(view, ctx, productList, backFlag);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        justAddedMessages product = productList.get(position);
        holder.name.setText(product.getMovieName());
        // A missing "driveImageShowOrNot" or "true" loads the drive image first, anything else
        // loads the plain image. Short movies only have the horizontal poster.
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
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            } catch (IllegalArgumentException | NullPointerException e2) {
                                e2.printStackTrace();
                            }
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void myDataLoad(justAddedMessages product, RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return (productList == null) ? 0 : productList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RoundRectCornerImageView imageView;
        TextView name;

        public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> productList, final int backFlag) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView.setClickable(true);
            name = itemView.findViewById(R.id.name);
            RelativeLayout detailButton = itemView.findViewById(R.id.detailButton);
            View.OnClickListener openTitle = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position < 0 || position >= productList.size()) {
                        return;
                    }
                    justAddedMessages product = productList.get(position);
                    Intent intent;
                    // Short-movie rows carry no industry, so only a row marked "webSeries" opens
                    // the series screen.
                    if ("webSeries".equalsIgnoreCase(product.getIndustry())) {
                        intent = new Intent(ctx, webDetailActivity.class);
                        intent.putExtra("url", product.getImageUrlHorizontal());
                        intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                        intent.putExtra("key", product.getKey());
                        if (product.getLatest() == null || product.getLatest().equalsIgnoreCase("FALSE")) {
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
                        intent.putExtra("recentBackFlag", 2);
                    } else {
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
                        intent.putExtra("Catergory", product.getCatergory());
                        intent.putExtra("activity", product.getActivity());
                        intent.putExtra("shareUrl", product.getHtmlFile());
                        intent.putExtra("rating", product.getRating());
                        intent.putExtra("Industry", product.getIndustry());
                        intent.putExtra("latest", product.getLatest());
                        intent.putExtra("latestCatergory", product.getLatestCatergory());
                        intent.putExtra("backFlag", backFlag);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ctx.startActivity(intent);
                }
            };
            detailButton.setOnClickListener(openTitle);
            imageView.setOnClickListener(openTitle);
        }
    }
}
