/*
 * Binds short-movie rows to a card and opens detailActivity for the tapped row. onBindViewHolder
 * sets the name and reuses recentListAdapter.loadPoster, so the choice between drive and plain
 * image and the fallback to the plain image match the recent list. Each holder builds one click
 * listener when it is created and hooks it to both the detail button and the poster. That listener
 * reads its row from the shared list by position at click time.
 */
package belravo.infotech.ringas.movies.movie.shortMovies;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.movie.recentListAdapter;

/**
 * The short-movie cards (wide poster and name). A tap opens the title in detailActivity with
 * backFlag.
 */
public class shortMovieAdapter extends RecyclerView.Adapter<shortMovieAdapter.RecyclerViewHolder> {

    private Activity ctx;
    private List<justAddedMessages> productList;
    /**
     * Passed unchanged to detailActivity with every tap; this adapter itself doesn't read it.
     */
    private int backFlag;

    public shortMovieAdapter(Activity ctx, List<justAddedMessages> productList, int backFlag) {
        this.ctx = ctx;
        this.productList = productList;
        this.backFlag = backFlag;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.short_movie_layout, parent, false);
        // The list and backFlag go to the holder so that its listener, created once, can use them
        // later.
        return new RecyclerViewHolder(view, ctx, productList, backFlag);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        justAddedMessages product = productList.get(position);
        holder.name.setText(product.getMovieName());
        // Short movies only have the horizontal poster.
        recentListAdapter.loadPoster(ctx, product, holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (productList == null) ? 0 : productList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RoundRectCornerImageView imageView;
        TextView name;

        public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> productList, final int backFlag) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            // The poster is made clickable so it can take the same tap as the detail button.
            imageView.setClickable(true);
            name = itemView.findViewById(R.id.name);
            RelativeLayout detailButton = itemView.findViewById(R.id.detailButton);
            View.OnClickListener openTitle = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; -1 during removal and any index past the
                    // list end are ignored.
                    int position = getAdapterPosition();
                    if (position < 0 || position >= productList.size()) {
                        return;
                    }
                    justAddedMessages product = productList.get(position);
                    Intent intent = new Intent(ctx, detailActivity.class);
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
                    // The htmlFile value is sent under "shareUrl", not under "htmlFile".
                    intent.putExtra("shareUrl", product.getHtmlFile());
                    intent.putExtra("rating", product.getRating());
                    intent.putExtra("Industry", product.getIndustry());
                    intent.putExtra("latest", product.getLatest());
                    intent.putExtra("latestCatergory", product.getLatestCatergory());
                    intent.putExtra("backFlag", backFlag);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a detailActivity is already in the task,
                    // the activities above it are closed and it is started with this intent
                    // instead of another copy stacking up.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ctx.startActivity(intent);
                }
            };
            detailButton.setOnClickListener(openTitle);
            // The same listener serves both views, so a tap on the poster or on the button opens
            // the same title.
            imageView.setOnClickListener(openTitle);
        }
    }
}
