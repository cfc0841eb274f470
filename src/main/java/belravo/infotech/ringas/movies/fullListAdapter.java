/*
 * Shows a list of justAddedMessages items as RecyclerView tiles in one of two modes, chosen by
 * flag: 0 gives three-across poster tiles from vertical_list_layout, and any other value gives
 * two-across rows from full_list_layout, where a flagged row can hold a native ad instead.
 * onCreateViewHolder hands the adapter's list, flag, pixelFlag and section label to
 * RecyclerViewHolder, which finds the views, sizes the tap area from the screen width and sets tap
 * listeners that open a detail screen or MoreActivity. onBindViewHolder fills the text and picks a
 * poster loader from the "driveImageShowOrNot" value in the "AllValues" preferences; Glide tries
 * the drive URL first and Picasso loads the other URL if that fails. Adapter and holders hold the
 * same list object, so a tap reads whatever the list holds when it happens.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.squareup.picasso.Picasso;

import java.util.List;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

/**
 * flag is set only in the constructors and viewType is not used, so every holder one instance
 * creates has the same layout and the same set of non-null view fields.
 */
public class fullListAdapter extends RecyclerView.Adapter<fullListAdapter.RecyclerViewHolder> {

    /**
     * The Activity passed in is used for Glide, SharedPreferences and ad creation, and every
     * holder gets it for window metrics and startActivity; binding skips the poster load when it
     * is null.
     */
    private Activity ctx;
    /**
     * This same list object goes to every holder, and the holders read it again on each tap;
     * getItemCount treats null as empty, and binding and taps skip null entries.
     */
    private List<justAddedMessages> productList;
    /**
     * 0 selects the vertical poster layout and its binding branch; every other value selects
     * full_list_layout and the row branch, which can show an ad.
     */
    private int flag;
    /**
     * Used only when flag is 0: when true each poster tile gets an extra 5dp right margin; it is
     * false unless the five- or six-argument constructor sets it.
     */
    private boolean pixelFlag = false;
    /**
     * Used only when flag is 0: when true the tile at the last position shows OneMoreLayout in
     * place of its item.
     */
    private boolean tenOrMoreFlag = false;
    /**
     * Section label that the "more" tile maps to a MoreActivity list name; it stays null with the
     * first two constructors, and then tapping the tile opens nothing.
     */
    private String catergoryText;

    /**
     * Leaves pixelFlag and tenOrMoreFlag false and the section label null, so this form suits row
     * mode or poster tiles with no "more" tile.
     */
    public fullListAdapter(Activity ctx, List<justAddedMessages> productList, int flag) {
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
    }
    /**
     * The label stays null, so even when tenOrMoreFlag shows the "more" tile, tapping it starts
     * nothing.
     */
    public fullListAdapter(Activity ctx, List<justAddedMessages> productList, int flag, boolean pixelFlag, boolean tenOrMoreFlag) {
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
        this.pixelFlag = pixelFlag;
        this.tenOrMoreFlag = tenOrMoreFlag;
    }
    /**
     * The only constructor that sets every field, and the one a poster section needs for a working
     * "more" tile.
     */
    public fullListAdapter(Activity ctx, List<justAddedMessages> productList, int flag, boolean pixelFlag, boolean tenOrMoreFlag, String catergoryText) {
        this.productList = productList;
        this.ctx = ctx;
        this.flag = flag;
        this.pixelFlag = pixelFlag;
        this.tenOrMoreFlag = tenOrMoreFlag;
        this.catergoryText = catergoryText;
    }

    /**
     * Ignores viewType and inflates by flag alone; the view ids that the holder constructor looks
     * up must exist in the layout chosen here.
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (flag == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vertical_list_layout, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.full_list_layout, parent, false);
        }
        // The holder keeps the adapter's list reference, mode, margin flag and label for its whole
        // life, because its listeners are set once here and not at bind time.
        return new RecyclerViewHolder(view, ctx, productList, flag, pixelFlag, catergoryText);
    }

    /**
     * Fills a recycled holder for one position; a null item leaves the holder showing the previous
     * item's content, because nothing is reset before the null check.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null and large
        // enough here.
        final justAddedMessages product = productList.get(position);
        if (product != null) {
            if (flag == 0) {

                // With no Activity the poster request is skipped and the image keeps whatever the
                // holder last showed, but the text fields below are still filled.
                if (ctx != null) {
                    try {
                        // A fallback poster still loading for the tile's previous item must not
                        // land on this one.
                        Picasso.get().cancelRequest(holder.imageView);
                        // The preference is read on every bind, so changing it affects the next
                        // tiles bound without rebuilding the adapter.
                        SharedPreferences sharedPreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        String driveShowOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
                        // A missing key and "true" in any letter case both take the drive-first
                        // loader; any other stored value uses the single Glide request with the
                        // regular vertical URL.
                        if (driveShowOrNot != null) {
                            if (driveShowOrNot.equalsIgnoreCase("true")) {
                                driveImageLoad(product, holder);
                            } else {
                                myDataLoad(product, holder);
                            }
                        } else {
                            driveImageLoad(product, holder);
                        }
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }

                // the last item becomes the "more" tile when the list is long
                if (tenOrMoreFlag){
                    // Example: with 12 items and the flag set, position 11 shows only the "more"
                    // tile and positions 0 to 10 show their items; the hidden last item still gets
                    // its poster and text set below.
                    if (position == productList.size() -1){
                        holder.innerLayout.setVisibility(View.GONE);
                        holder.OneMoreLayout.setVisibility(View.VISIBLE);
                    }else {
                        holder.OneMoreLayout.setVisibility(View.GONE);
                        holder.innerLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Here innerLayout visibility is not touched, so it keeps whatever the layout
                    // or an earlier bind left.
                    holder.OneMoreLayout.setVisibility(View.GONE);
                }

                // set movie Names
                if (!product.getMovieName().equals("FALSE")) {
                    // Only the exact string "FALSE" skips the name here (the row branch ignores
                    // case); when skipped, the TextView keeps the previous item's text.
                    String movie = product.getMovieName();
                    // The "[+18] " prefix is added before the length check, so it counts toward
                    // the 10 shown characters.
                    if (product.getCatergory().equalsIgnoreCase("Adult")) {
                        movie = "[+18] " + movie;
                    }
                    // Names of 10 characters or fewer are shown whole; longer ones keep their
                    // first 10 characters plus "...". Example: "[+18] Night Shift" (17 characters)
                    // becomes "[+18] Nigh...".
                    if (movie.length() > 10) {
                        String shortName = "";
                        for (int i = 0; i < 10; i++) {
                            shortName = shortName + movie.charAt(i);
                        }
                        movie = shortName + "...";
                    }
                    holder.movieName.setText(movie);
                }
                // The stored value "Fantacy" (any case) is shown as "Fantasy"; every other
                // category except web series is shown as stored.
                if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                    holder.catergory.setText("Fantasy");
                } else if (product.getCatergory().equalsIgnoreCase("webSeries")) {
                    // For web series the label comes from the path. Example: "S2" becomes "Season-
                    // 2", and "s12" becomes "Season- 1" because only the second character is
                    // taken; a path not starting with s or S is shown as it is.
                    String WebSeriesCatergory = "";
                    if (product.getPath() != null) {
                        try {
                            // A null path, or "false" in any case, sets no label, and the TextView
                            // keeps the text of the holder's previous item.
                            if (!product.getPath().equalsIgnoreCase("false")) {
                                if (product.getPath().charAt(0) == 's' || product.getPath().charAt(0) == 'S') {
                                    try {
                                        // A path that is just "S" has no second character; the
                                        // catch below puts a space in its place, which gives
                                        // "Season-  ".
                                        WebSeriesCatergory = "" + product.getPath().charAt(1);
                                    } catch (IndexOutOfBoundsException e) {
                                        WebSeriesCatergory = " ";
                                        e.printStackTrace();
                                    }
                                    WebSeriesCatergory = "Season- " + WebSeriesCatergory;

                                } else {
                                    WebSeriesCatergory = product.getPath();
                                }

                                holder.catergory.setText(WebSeriesCatergory);
                            }
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }

                    }
                } else {
                    // Categories other than the two special ones are shown exactly as stored,
                    // letter case included.
                    holder.catergory.setText(product.getCatergory());
                }


                // set Rating
                if (product.getRating().equalsIgnoreCase("FALSE")) {
                    // Any case of "FALSE" hides the rating view; otherwise it is made visible
                    // again, which matters when a recycled tile had hidden it.
                    holder.rating.setVisibility(View.GONE);
                } else {
                    holder.rating.setVisibility(View.VISIBLE);
                    holder.rating.setText(product.getRating());
                }

            } else {
                // In row mode an item flagged for an ad becomes an ad slot, but position 0 always
                // shows its item even when flagged.
                if (product.isShowFacbookAd() && position != 0) {
                    // The item parts are hidden and both ad containers shown; the item branch
                    // below undoes all four settings, so a holder can switch between ad and item
                    // on each rebind.
                    holder.innerLayout.setVisibility(View.GONE);
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.facebook_banner_layout.setVisibility(View.VISIBLE);
                    holder.facebooklayout.setVisibility(View.VISIBLE);
                    // A new ad object is created and requested on every bind of a flagged row. The
                    // container is made visible at once but stays empty until onAdLoaded adds the
                    // rendered view. An ad from the holder's earlier binds is taken out, and only
                    // the ad last asked for on this holder is shown.
                    final NativeAd nativeAd = new NativeAd(ctx, "YOUR_PLACEMENT_ID");
                    holder.facebook_banner_layout.removeAllViews();
                    // The tag holds the ad this bind asked for, and onAdLoaded compares against it
                    // by identity, not by value.
                    holder.facebook_banner_layout.setTag(nativeAd);

                    // Only onAdLoaded acts; on error nothing is added, and the slot stays visible
                    // but empty.
                    nativeAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {


                            // Colours for the rendered ad template: black background, white title
                            // and button, light grey description, black button text.
                            NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                                    .setBackgroundColor(Color.BLACK)
                                    .setTitleTextColor(Color.WHITE)
                                    .setDescriptionTextColor(Color.LTGRAY)
                                    .setButtonColor(Color.WHITE)
                                    .setButtonTextColor(Color.BLACK);

                            // An ad asked for on an earlier bind of this holder is dropped.
                            if (holder.facebook_banner_layout.getTag() != nativeAd) {
                                return;
                            }
                            // The ad is rendered from the same nativeAd the callback was
                            // registered on and fills the whole container.
                            View adView = NativeAdView.render(ctx, nativeAd, nativeAdViewAttributes);
                            holder.facebook_banner_layout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    try {
                        // An IllegalArgumentException from starting the load is logged; the slot
                        // then stays visible and empty because no callback will add a view.
                        nativeAd.loadAd();
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                    }
                } else {
                    // A holder that was last used as an ad slot must get its item parts back and
                    // its ad containers hidden, or the item would not be seen.
                    holder.innerLayout.setVisibility(View.VISIBLE);
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    holder.facebook_banner_layout.setVisibility(View.GONE);
                    holder.facebooklayout.setVisibility(View.GONE);
                    // Clearing the tag makes an ad still loading for this holder fail the identity
                    // check in onAdLoaded, so a late ad never covers the item now shown here.
                    holder.facebook_banner_layout.setTag(null);
                    // Here any letter case of "FALSE" skips the name, and a skipped name keeps the
                    // previous text.
                    if (!product.getMovieName().equalsIgnoreCase("FALSE")) {
                        String movie = product.getMovieName();
                        if (product.getCatergory().equalsIgnoreCase("Adult")) {
                            movie = "[+18] " + movie;
                        }
                        // Names of up to 45 characters, prefix included, are shown whole; longer
                        // ones are cut to 40 characters plus "....". Example: a 50-character name
                        // shows as 44 characters, while a 45-character one stays unchanged.
                        if (movie.length() > 45) {
                            String shortName = "";
                            for (int i = 0; i < 40; i++) {
                                shortName = shortName + movie.charAt(i);
                            }
                            movie = shortName + "....";
                        }
                        holder.movieName.setText(movie);
                    }

                    // The same preference check as the poster tiles, but with the horizontal URLs
                    // and the horizontal placeholder image.
                    if (ctx != null) {
                        try {
                            Picasso.get().cancelRequest(holder.imageView);
                            SharedPreferences sharedPreferences = ctx.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                            String driveShowOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
                            if (driveShowOrNot != null) {
                                if (driveShowOrNot.equalsIgnoreCase("true")) {
                                    horizontalDriveImageLoad(product, holder);
                                } else {
                                    horizontalMyDataLoad(product, holder);
                                }
                            } else {
                                horizontalDriveImageLoad(product, holder);
                            }
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                    // Unlike the poster tiles, web series show the fixed label "Web Series" here,
                    // not a season taken from the path.
                    if (product.getCatergory().equalsIgnoreCase("Fantacy")) {
                        holder.catergory.setText("Fantasy");
                    } else if (product.getCatergory().equalsIgnoreCase("webSeries")) {
                        holder.catergory.setText("Web Series");
                    } else {
                        holder.catergory.setText(product.getCatergory());
                    }


                    // set Rating
                    if (product.getRating().equalsIgnoreCase("FALSE")) {
                        // The star icon is hidden and shown together with the rating; only this
                        // layout has a star, and its field stays null in poster mode.
                        holder.rating.setVisibility(View.GONE);
                        holder.star.setVisibility(View.GONE);
                    } else {
                        holder.rating.setVisibility(View.VISIBLE);
                        holder.star.setVisibility(View.VISIBLE);
                        holder.rating.setText(product.getRating());
                    }

                }
            }


        }
    }

    /**
     * Glide first loads the drive vertical URL with the banner placeholder; if that fails, Picasso
     * loads the regular vertical URL into the same view, so at most two requests are made for one
     * bind.
     */
    private void driveImageLoad(final justAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getDriveImageUrlVertical())
                    .apply(new RequestOptions().placeholder(R.drawable.bannerimage))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                // The fallback request is resized to 200 by 200 pixels and shows
                                // the banner image both while loading and on error.
                                Picasso.get()
                                        .load(product.getImageUrlVertical())
                                        .error(R.drawable.bannerimage)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.bannerimage)
                                        .into(holder.imageView);
                            }catch (IllegalArgumentException fallbackError){
                                fallbackError.printStackTrace();
                            }catch (NullPointerException fallbackError){
                                fallbackError.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // set its own error image on the view over the Picasso request.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drive image into the view
                            // as usual.
                            return false;
                        }
                    }).into(holder.imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * A single Glide request for the regular vertical URL with no fallback; the banner image is
     * both placeholder and error image.
     */
    private void myDataLoad(justAddedMessages product, RecyclerViewHolder holder) {
        try {
            Glide.with(ctx)
                    .load(product.getImageUrlVertical())
                    .apply(new RequestOptions().error(R.drawable.bannerimage)
                            .placeholder(R.drawable.bannerimage)).into(holder.imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The horizontal version of driveImageLoad for rows: drive horizontal URL first, then the
     * regular horizontal URL through Picasso, with the horizontal placeholder image.
     */
    private void horizontalDriveImageLoad(final justAddedMessages product, final RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                // The fallback is resized to 200 by 200 pixels like the vertical
                                // one and shows the horizontal placeholder while loading and on
                                // error.
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(200, 200)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(holder.imageView);
                            }catch (IllegalArgumentException fallbackError){
                                fallbackError.printStackTrace();
                            }catch (NullPointerException fallbackError){
                                fallbackError.printStackTrace();
                            }
                            // As in the vertical loader, true keeps Glide from applying its own
                            // failure image, so the Picasso result stands.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A single Glide request for the regular horizontal URL; unlike myDataLoad it sets only a
     * placeholder and no error image.
     */
    private void horizontalMyDataLoad(justAddedMessages product, RecyclerViewHolder holder) {
        try {
            Glide.with(ctx).load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions().placeholder(R.drawable.banner_hoirzontal_image))
                    .into(holder.imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null list counts as empty, so nothing is bound; the size is read on each call, so a list
     * changed in place shows once the adapter is notified.
     */
    @Override
    public int getItemCount() {
        if (productList == null) {
            return 0;
        } else {
            return productList.size();
        }
    }

    /**
     * Which fields are set depends on the mode: in poster mode star, bottomLayout and both ad
     * containers stay null, and in row mode OneMoreLayout stays null; each bind branch touches
     * only the fields of its own mode.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        RoundRectCornerImageView imageView;
        TextView movieName;
        TextView catergory;
        TextView rating;
        /**
         * The tap area whose size and margins the constructor sets from the screen width,
         * replacing the layout's own params.
         */
        RelativeLayout layout;
        /**
         * The Activity used for window metrics when sizing the tap area and for starting screens
         * from taps.
         */
        Context ctx;
        /**
         * Outer container of the ad slot, shown and hidden together with the inner one.
         */
        RelativeLayout facebooklayout;
        /**
         * Inner container that receives the rendered ad view; its tag holds the ad that the last
         * bind of this holder requested.
         */
        RelativeLayout facebook_banner_layout;
        ImageView star;
        RelativeLayout bottomLayout;
        /**
         * In poster mode the item part hidden under the "more" tile; in row mode the item part
         * that an ad replaces and that also takes taps.
         */
        LinearLayout innerLayout;
        /**
         * The "more" tile shown at the last position in poster mode when the list is long.
         */
        RelativeLayout OneMoreLayout;

        /**
         * Runs once per holder: it finds the views for the mode, sizes the tap area and sets
         * listeners that look up their item at tap time, so rebinding never needs new listeners.
         */
        public RecyclerViewHolder(final View itemView, final Activity ctx, final List<justAddedMessages> productList, int flag, final boolean pixelFlag, final String catergoryText) {
            super(itemView);
            this.ctx = ctx;


            if (flag == 0) {
                imageView = itemView.findViewById(R.id.image);
                imageView.setClickable(true);
                movieName = itemView.findViewById(R.id.movieName);
                catergory = itemView.findViewById(R.id.movieCatergory);
                rating = itemView.findViewById(R.id.rating);
                layout = itemView.findViewById(R.id.imageClick);
                innerLayout = itemView.findViewById(R.id.rootLayout);
                OneMoreLayout = itemView.findViewById(R.id.oneMoreLayout);
                // Three tiles share the screen width. Example: a 1080px screen at density 2.75 is
                // 392dp, so each tile is 392/3 - 20 = 110dp wide (302px) and 200dp (550px) tall,
                // with 10dp left and 15dp top margins, plus 5dp right when this flag is set.
                if (pixelFlag){
                    WindowManager wm = ctx.getWindowManager();
                    Display display = wm.getDefaultDisplay();
                    // The display width in pixels is turned into dp with truncation before the
                    // division, so rounding down happens twice.
                    int screenWidhPx = display.getWidth();
                    int screenWidthDp = pxToDp(screenWidhPx);
                    int val = screenWidthDp/3 - 20;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(val), dpToPx(200));
                    layoutParams.setMargins(dpToPx(10), dpToPx(15), dpToPx(5), 0);
                    layout.setLayoutParams(layoutParams);
                }else {
                    // Same sizing as above but with no right margin, so three 110dp tiles plus
                    // 10dp left margins take 360dp of a 392dp screen.
                    WindowManager wm = ctx.getWindowManager();
                    Display display = wm.getDefaultDisplay();
                    int screenWidhPx = display.getWidth();
                    int screenWidthDp = pxToDp(screenWidhPx);
                    int val = screenWidthDp/3 - 20;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(val), dpToPx(200));
                    layoutParams.setMargins(dpToPx(10), dpToPx(15), 0, 0);
                    layout.setLayoutParams(layoutParams);
                }
                // Maps the section label to the "name" extra that MoreActivity receives. The
                // switch is case-sensitive. A null label, or one not listed here, makes the tap do
                // nothing.
                OneMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // This check is needed because a switch on a null String throws
                            // NullPointerException.
                            if (catergoryText!=null) {
                                // Most labels map to a lowercase or "...List" name, web series
                                // labels pass through unchanged, and "justAddedNewList" maps to
                                // "NewPrintList"; a new section needs its label added here to make
                                // its "more" tile work.
                                switch (catergoryText) {
                                    case "Latest": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "latestList");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "popular": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "popularList");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "latestHDPrint": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "latestHDPrintList");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "allHDPrint": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "allHDPrintList");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Bollywood": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "bollywood");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Action": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "action");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Comedy": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "comedy");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Drama": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "drama");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Horror": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "horror");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Motivational": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "motivational");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Romance": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "romance");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Thriller": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "thriller");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Animated": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "animated");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Fantasy": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "fantasy");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Hollywood": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "hollywood");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Adult": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "adult");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "HollywoodEnglish": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "hollywoodEnglish");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "Punjabi": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "punjabi");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "South": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "south");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "WebSeriesLatest": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "WebSeriesLatest");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "webSeriespopular": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "webSeriespopular");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "webSeriesHot": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "webSeriesHot");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "webSeriesMix": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "webSeriesMix");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                    case "justAddedNewList": {
                                        Intent intent = new Intent(ctx, MoreActivity.class);
                                        intent.putExtra("name", "NewPrintList");
                                        ctx.startActivity(intent);
                                        break;
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Tapping the tile area and tapping the image (the listener below) run the same
                // code, so any change to the extras must be made in both.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not captured at bind time, so
                        // the tap follows the item if the list shifts after binding. While the item
                        // is being removed or the list is changing there is none (-1), and the tap
                        // opens nothing.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The item is read from the shared list at tap time, so it reflects any
                        // change made to the list after binding.
                        justAddedMessages product = productList.get(getAdapterPosition());
                        if (product != null) {
                            try {
                                // An item without a key opens nothing, whatever else it holds.
                                if (product.getKey() != null) {
                                    // Web series, by industry in any case, open webDetailActivity,
                                    // where "url" carries the horizontal poster; everything else
                                    // opens detailActivity, where "url" carries the first video
                                    // URL.
                                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                        Intent intent = new Intent(ctx, webDetailActivity.class);
                                        intent.putExtra("url", product.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                        intent.putExtra("key", product.getKey());
                                        // A latest value of "FALSE" (any case) starts at episode
                                        // "1"; any other value is passed unchanged as the episode
                                        // number.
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
                                        // "flag" is sent as a String and "recentBackFlag" as an
                                        // int, so the receiving screen must read each with the
                                        // matching getter or it gets a default value.
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", product.getMovieName());
                                        intent.putExtra("season", product.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        // If the target activity is already in the task, the
                                        // activities above it are cleared rather than another copy
                                        // being stacked on top.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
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

                                        // For short movies the "Catergory" extra carries the
                                        // industry value instead of the category, and "Industry"
                                        // still carries it too.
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
                                        // The detail screen gets the int "backFlag" 4, while the
                                        // web series screen gets "recentBackFlag" 2 instead.
                                        intent.putExtra("backFlag", 4);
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
                // Same lookup and routing as the tap-area listener above, so both views open the
                // same screen for the same item.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        justAddedMessages product = productList.get(getAdapterPosition());
                        if (product != null) {
                            try {
                                if (product.getKey() != null) {
                                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                        Intent intent = new Intent(ctx, webDetailActivity.class);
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
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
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
                                        intent.putExtra("backFlag", 4);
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

            } else {
                // Row layout ids differ from the poster layout: the category view is
                // R.id.catergory and the item part is R.id.innerLayout.
                imageView = itemView.findViewById(R.id.image);
                imageView.setClickable(true);
                movieName = itemView.findViewById(R.id.movieName);
                catergory = itemView.findViewById(R.id.catergory);
                rating = itemView.findViewById(R.id.rating);
                star = itemView.findViewById(R.id.star);
                layout = itemView.findViewById(R.id.imageClick);
                innerLayout = itemView.findViewById(R.id.innerLayout);
                bottomLayout = itemView.findViewById(R.id.bottomLayout);
                facebooklayout = itemView.findViewById(R.id.banner_container_layout);
                facebook_banner_layout = itemView.findViewById(R.id.banner_container);
                WindowManager wm = ctx.getWindowManager();
                Display display = wm.getDefaultDisplay();
                int screenWidhPx = display.getWidth();
                int screenWidthDp = pxToDp(screenWidhPx);
                // Two rows share the width. Example: a 392dp screen gives 392/2 - 20 = 176dp
                // (484px at density 2.75) by 180dp; no margins are set, and the new params replace
                // any the layout defined.
                int val = screenWidthDp / 2 - 20;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx(val), dpToPx(180));
                layout.setLayoutParams(layoutParams);
                // In row mode the tap target is innerLayout, not the sized tap area, which gets no
                // listener here; an ad row hides innerLayout, so ad rows cannot open a detail
                // screen through it.
                innerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // As in poster mode, the item is read from the shared list at tap time,
                        // and a null item or missing key opens nothing.
                        justAddedMessages product = productList.get(getAdapterPosition());
                        if (product != null) {
                            try {
                                if (product.getKey() != null) {
                                    // The routing and extras match the poster-mode listeners
                                    // exactly: web series go to webDetailActivity, and everything
                                    // else goes to detailActivity.
                                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                        Intent intent = new Intent(ctx, webDetailActivity.class);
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
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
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
                                        intent.putExtra("backFlag", 4);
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
                // Repeats the innerLayout listener for the image view, so a change to the extras
                // must be made in all four listeners of this class.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        justAddedMessages product = productList.get(getAdapterPosition());
                        if (product != null) {
                            try {
                                if (product.getKey() != null) {
                                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                        Intent intent = new Intent(ctx, webDetailActivity.class);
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
                                        intent.putExtra("recentBackFlag", 2);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);
                                    } else {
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
                                        intent.putExtra("backFlag", 4);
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
         * Multiplies by the system display density and truncates. Example: at density 2.75, 15dp
         * becomes 41px and 110dp becomes 302px.
         */
        private int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        /**
         * Divides by the system display density and truncates. Example: 1080px at density 2.75
         * becomes 392dp, which the tile sizes above start from.
         */
        private int pxToDp(int px) {
            return (int) (px / Resources.getSystem().getDisplayMetrics().density);
        }

    }
}
