/*
 * Shows a grid-style list of movie and web-series items, where each row is a poster, a shortened
 * title, a category or season label and a rating, and some rows can be given over to a native ad.
 * onCreateViewHolder sizes every row to about a third of the screen width, and onBindViewHolder
 * fills it. The poster source depends on the "driveImageShowOrNot" value in the "AllValues" shared
 * preferences. Tapping the poster or its surrounding layout looks the item up again by adapter
 * position and starts webDetailActivity or detailActivity with the item's fields as extras. The
 * adapter and every holder read the same list reference, and the holders also receive backFlag and
 * webSeasonFlag from the adapter.
 */
package belravo.infotech.ringas.movies;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

public class shortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, shared by reference with every holder so that clicks read the same items that
     * binding does.
     */
    private List<justAddedMessages> productList;
    private Activity activity;
    /**
     * Passed through unchanged as the "backFlag" extra when a non-web-series item opens
     * detailActivity.
     */
    private int backFlag;

    /**
     * When true, rows show a season label taken from the path, and the width margin grows from 15
     * to 20 dp. The three-argument constructor leaves it false.
     */
    private boolean webSeasonFlag=false;

    /**
     * Stores the references only. The list is neither copied nor checked for null here.
     */
    public shortListAdapter(Activity context, List<justAddedMessages> productList,int backFlag){
        this.productList = productList;
        this.activity = context;
        this.backFlag=backFlag;
    }
    /**
     * Same as the three-argument constructor, but also switches the adapter into season display.
     */
    public shortListAdapter(Activity context, List<justAddedMessages> productList,int backFlag,boolean webSeasonFlag){
        this.productList = productList;
        this.activity = context;
        this.backFlag=backFlag;
        this.webSeasonFlag=webSeasonFlag;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Every view type gets this same layout and a RecyclerViewHolder, so the holder's
        // constructor runs the width sizing and attaches the click listeners once per created
        // view.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.short_list_layout,viewGroup,false);
        return new RecyclerViewHolder(v,activity,productList,backFlag,webSeasonFlag);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only RecyclerViewHolder rows are filled from the list. LoadingViewHolder rows only make
        // their text visible.
        if(viewHolder instanceof RecyclerViewHolder){
            final justAddedMessages product=productList.get(position);
        final RecyclerViewHolder userViewHolder=(RecyclerViewHolder)viewHolder;
            // An item flagged for an ad at position 0 still renders as normal content, so the
            // first cell always shows a poster.
            if(product.isShowFacbookAd()&&position!=0)
            {
                // Holders are recycled, so both branches set all four visibilities. If they
                // didn't, an ad row reused for content would keep its content hidden, and the
                // reverse.
                userViewHolder.bottomLayout.setVisibility(View.GONE);
                userViewHolder.innerLayout.setVisibility(View.GONE);
                userViewHolder.facebookAdLayout.setVisibility(View.VISIBLE);
                userViewHolder.facebook_banner_container.setVisibility(View.VISIBLE);
                // A new NativeAd is built on every bind of an ad row. Its listener callbacks are
                // all empty, so a load result changes nothing in the row here.
                NativeAd nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");
                nativeAd.setAdListener(new com.facebook.ads.NativeAdListener()
                {
                    @Override
                    public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                    }
                });
                // A failure to start the load is only logged, and the row keeps its ad containers
                // visible with no content.
                try
                {
                    nativeAd.loadAd();
                }catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }

            }
            else{
                // Content branch: restores the poster and text areas and hides both ad containers.
                userViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                userViewHolder.innerLayout.setVisibility(View.VISIBLE);
                userViewHolder.facebookAdLayout.setVisibility(View.GONE);
                userViewHolder.facebook_banner_container.setVisibility(View.GONE);

            if(activity!=null)
            {
                try{
                    // A stored value of "true" in any letter case, or no value at all, loads the
                    // drive poster with a fallback. Any other stored value loads the regular
                    // vertical poster directly.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                    String driveShowOrNot = sharedPreferences.getString("driveImageShowOrNot",null);

                    if(driveShowOrNot!=null)
                    {
                        if (driveShowOrNot.equalsIgnoreCase("true")) {

                            driveImageLoad(product,userViewHolder);

                        }  else {

                            myDataLoad(product,userViewHolder);

                        }

                    }
                    else{
                        // A missing preference behaves like "true".
                        driveImageLoad(product,userViewHolder);
                    }
                }catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }catch(NullPointerException e)
                {
                    e.printStackTrace();
                }

            } try{
                // "FALSE" marks an item without a title. In that case, and when the name is null,
                // no title is shown.
                if(product.getMovieName()!=null && !product.getMovieName().equals("FALSE"))
                {
                    String name=product.getMovieName();
                    // Adult items get a prefix before shortening, so the prefix counts toward the
                    // 13 characters. For example, "[+18] Inception" is 15 characters and becomes
                    // "[+18] Incepti...".
                    if(product.getCatergory().equalsIgnoreCase("Adult"))
                    {
                        name="[+18] "+name;
                    }
                    // Shorten long titles to their first 13 characters
                    if(name.length()>13)
                    {
                        // Copies characters 0 to 12 one at a time. For example, "The Dark Knight
                        // Rises" (21 characters) becomes "The Dark Knig...". A name of exactly 13
                        // characters is kept whole.
                        String shortName="";
                        for(int i=0;i<13;i++)
                        {
                            char ch=name.charAt(i);
                            shortName=shortName+ch;
                        }
                        shortName=shortName+"...";
                        name=shortName;

                    }

                    userViewHolder.movieName.setText(name);
                }
                else
                {
                    userViewHolder.movieName.setText("");
                }

                // Season mode shows both labels and always uses the path for the season, whatever
                // the category is.
                if(webSeasonFlag)
                {
                    userViewHolder.rating.setVisibility(View.VISIBLE);
                    userViewHolder.catergory.setVisibility(View.VISIBLE);
                    // A null path here throws NullPointerException at charAt. The outer catch
                    // handles it, so neither the rating nor the season text gets set for this
                    // bind.
                    String path=Objects.requireNonNull(product).getPath();
                    // The season number is the second character of the path
                    char s=' ';
                    // A path of length 0 or 1 throws IndexOutOfBoundsException, which is caught
                    // here. s stays a space and the label reads "Season- ". A path such as "S3"
                    // gives "Season- 3".
                    try
                    {
                        s=path.charAt(1);

                    }catch (IndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                    }


                    // Rating text is shown as stored, with no conversion.
                    userViewHolder.rating.setText(product.getRating());
                    userViewHolder.catergory.setText("Season- "+s);
                }
                else
                {

                    userViewHolder.rating.setVisibility(View.VISIBLE);
                    // The stored category "Fantacy" in any letter case is displayed as "Fantasy".
                    // A null category throws here, and the outer catch handles it.
                    if (Objects.requireNonNull(product).getCatergory().equalsIgnoreCase("Fantacy")) {
                        userViewHolder.catergory.setText("Fantasy");
                    }else if(product.getCatergory().equalsIgnoreCase("webSeries"))
                    {if(product.getPath().equalsIgnoreCase("Complete"))
                        {
                            userViewHolder.catergory.setText(product.getPath());
                        }
                        else
                        {
                          char s=' ';
                            try
                            {
                                // Same rule as season mode: the second character of the path, or a
                                // space when the path is too short.
                                s=product.getPath().charAt(1);

                            }catch (IndexOutOfBoundsException e)
                            {
                                e.printStackTrace();
                            }
                              userViewHolder.catergory.setText("Season- "+s);
                        }
                    }else {
                        // Every other category is shown unchanged.
                        userViewHolder.catergory.setText(product.getCatergory());
                    }

                    // Outside season mode, the rating text is set only for items that have a
                    // non-null industry.
                    if(product.getIndustry()!=null)
                    {


                        try{
                            // Both branches show the rating as-is, including the literal "FALSE".
                            // A null rating throws here, is caught, and the rating view then keeps
                            // whatever text it had before.
                            if (product.getRating().equalsIgnoreCase("FALSE")) {
                                userViewHolder.rating.setVisibility(View.VISIBLE);
                                userViewHolder.rating.setText(product.getRating());
                            } else {
                                userViewHolder.rating.setVisibility(View.VISIBLE);
                                userViewHolder.rating.setText(product.getRating());}
                        }catch (NullPointerException e)
                        {
                            e.printStackTrace();
                        }


                    }
                }

            }catch (NullPointerException e)
            {
                // Any NullPointerException in the title, category or rating steps stops the
                // remaining text updates for this row without failing the bind.
                e.printStackTrace();
            }

        }}else if (viewHolder instanceof LoadingViewHolder) {
            // show load more text
            LoadingViewHolder loadingViewHolder= (LoadingViewHolder) viewHolder;
            // The loading row keeps no data and only makes its text visible.
            loadingViewHolder.TextView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fills a native ad view from nativeAd's fields and registers it for clicks. The view is
     * inflated into the holder's nativeAdLayout, and the AdOptionsView goes into
     * adChoicesContainer.
     */
    private void inflateAd(NativeAd nativeAd, RecyclerViewHolder userViewHolder) {

        // Detaches any views registered earlier for this ad before a new view is built and
        // registered.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        userViewHolder.adView = (LinearLayout) inflater.inflate(R.layout.short_list_layout,userViewHolder.nativeAdLayout, false);
        // Appends to the container without removing old children, so each call adds another
        // inflated view.
        userViewHolder.nativeAdLayout.addView(userViewHolder.adView);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, userViewHolder.nativeAdLayout);
        // Clears the container first so that only one options view is present after each call.
        userViewHolder.adChoicesContainer.removeAllViews();
        userViewHolder.adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the res that were defined.
        AdIconView nativeAdIcon = userViewHolder.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = userViewHolder.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = userViewHolder.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = userViewHolder.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = userViewHolder.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = userViewHolder.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = userViewHolder.adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                userViewHolder.adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    /**
     * Loads the drive vertical poster with Glide and a banner placeholder. If Glide fails, the
     * listener falls back to the item's regular vertical URL loaded through Picasso.
     */
    private void driveImageLoad(final justAddedMessages product, RecyclerViewHolder userViewHolder){

        try
        {
            Glide.with(activity).load(product.getDriveImageUrlVertical()).apply(new RequestOptions().placeholder(R.drawable.bannerimage)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Fallback load: the image is resized to 200 by 200 px and the banner is used
                    // as both placeholder and error image. Returning true tells Glide the failure
                    // is handled, so Glide does not apply its own failure drawable over the
                    // Picasso request.
                    Picasso.get()
                            .load(product.getImageUrlVertical())
                            .error(R.drawable.bannerimage)
                            .resize(200,200)
                            .placeholder(R.drawable.bannerimage)
                            .into(userViewHolder.imageView);return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into the image view
                    // itself.
                    return false;
                }
            }).into(userViewHolder.imageView);

        }catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Loads the regular vertical poster with Glide only, using the banner as both placeholder and
     * error image. There is no second source.
     */
    private   void myDataLoad(justAddedMessages product,RecyclerViewHolder userViewHolder)
    {

        try
        {
            Glide.with(activity).load(product.getImageUrlVertical()).
                    apply(new RequestOptions().error(R.drawable.bannerimage).
                    placeholder(R.drawable.bannerimage)).into(userViewHolder.imageView);
        }catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }catch (NullPointerException e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView shows nothing instead of throwing.
        return (productList == null) ? 0 : productList.size();
    }

    /**
     * Holds the row views and, in its constructor, sizes the row and attaches the two click
     * listeners. The listeners read the item at click time through getAdapterPosition instead of
     * capturing it at bind time.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private RoundRectCornerImageView imageView;
        private TextView movieName;
        private TextView catergory,rating;
        private LinearLayout bottomLayout,innerLayout;
        private RelativeLayout facebookAdLayout;
        private LinearLayout facebook_banner_container;
        public RecyclerViewHolder(View itemView, final Activity ctx, final List<justAddedMessages> productList,final int backFlag, boolean webSeasonFlag){
            super(itemView);

            // The image view gets its own click listener below, and also receives the tap instead
            // of letting it fall through to the enclosing layout.
            imageView = itemView.findViewById(R.id.image);
            imageView.setClickable(true);
            movieName=itemView.findViewById(R.id.movieName);
            catergory=itemView.findViewById(R.id.movieCatergory);
            rating=itemView.findViewById(R.id.rating);
            LinearLayout imageClickLayout=itemView.findViewById(R.id.imageClick);
            LinearLayout rootLayout=itemView.findViewById(R.id.rootLayout);
            bottomLayout=itemView.findViewById(R.id.bottomLayout);
            innerLayout=itemView.findViewById(R.id.innerLayout);
            facebookAdLayout=itemView.findViewById(R.id.banner_container_layout);
            facebook_banner_container=itemView.findViewById(R.id.banner_container);
            adChoicesContainer=itemView.findViewById(R.id.ad_choices_container);
            // Item width is a third of the screen width, minus a margin
            int width=pxToDp(activity.getWindowManager().getDefaultDisplay().getWidth());
            // Example: a 1080 px wide display at density 3.0 gives 360 dp. 360 / 3 = 120, so the
            // width is 105 dp normally or 100 dp in season mode, and dpToPx(105) = 315 px. The
            // display width comes from the outer adapter's activity field, not from ctx.
            int columns=3;
            float result=(float)width/(float)columns;
            int val=(int) result;
            if(webSeasonFlag)
            {
                val=val-20;
            }
            else
            {
                val=val-15;
            }
            // Fixes the root to the computed width and to 200 dp tall, which is 600 px at density
            // 3.0. Both values are truncated to whole pixels.
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(val),dpToPx(200)));

            // Tap handler for the layout around the poster. It is identical to the image view's
            // handler except for the bounds check before the lookup.
            imageClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position=getAdapterPosition();
                    justAddedMessages product = null;
                    // Clamping to the size still fails the range check below, so the clamp only
                    // changes the value, not the outcome.
                    if(position>productList.size())
                    {
                        position=productList.size();
                    }
                    // A position clamped to the list size, or -1, fails this check.
                    if(position>=0&&position<productList.size())
                    {
                        try{


                            product = productList.get(position);
                            if(product!=null) {
                                try {
                                    // The item's industry, not the category shown in the row,
                                    // picks the target screen. A null industry throws, is caught
                                    // below, and nothing starts.
                                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                        Intent intent = new Intent(ctx, webDetailActivity.class);
                                        intent.putExtra("url", product.getImageUrlHorizontal());
                                        intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                        intent.putExtra("key", product.getKey());
                                        // "FALSE" in the latest field (any letter case) opens
                                        // episode "1". Any other value is passed on unchanged, so
                                        // "5" opens episode "5".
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
                                        // The web-series screen always gets "flag" "1" and
                                        // "recentBackFlag" 2, while detailActivity gets the
                                        // adapter's backFlag instead.
                                        intent.putExtra("flag", "1");
                                        intent.putExtra("fullName", product.getMovieName());
                                        intent.putExtra("season", product.getPath());
                                        intent.putExtra("recentBackFlag", 2);
                                        // setFlags replaces any flags already on the intent. With
                                        // CLEAR_TOP, if the target activity is already in the
                                        // task, the activities above it are closed.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ctx.startActivity(intent);

                                    }else{

                                        Intent intent=new Intent(ctx,detailActivity.class);
                                        intent.putExtra("url", product.getVideoUrl());
                                        intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                        intent.putExtra("downloadUrlFirst",product.getDownloadUrlFirst());
                                        intent.putExtra("downloadUrlSecond",product.getDownloadUrlSecond());
                                        intent.putExtra("directLinkFirst",product.getDirectLinkFirst());
                                        intent.putExtra("directLinkSecond",product.getDirectLinkSecond());
                                        intent.putExtra("movieName", product.getMovieName());
                                        intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                        intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                        intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                        intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                        intent.putExtra("Catergory",product.getCatergory());
                                        intent.putExtra("activity",product.getActivity());
                                        intent.putExtra("shareUrl",product.getHtmlFile());
                                        intent.putExtra("rating",product.getRating());
                                        intent.putExtra("Industry",product.getIndustry());
                                        intent.putExtra("latest",product.getLatest());
                                        intent.putExtra("latestCatergory",product.getLatestCatergory());
                                        // Only this detailActivity path forwards the constructor's
                                        // backFlag.
                                        intent.putExtra("backFlag",backFlag);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        ctx.startActivity(intent);
                                    }



                                }catch (NullPointerException e)
                                {
                                    e.printStackTrace();

                                }catch (ArrayIndexOutOfBoundsException e)
                                {
                                    e.printStackTrace();
                                }

                            }

                        }
                        catch (ArrayIndexOutOfBoundsException e)
                        {

                            e.printStackTrace();
                        }

                    }


                }

            });
            // Tap handler on the poster itself. Unlike the layout handler, it has no range check
            // and relies on catching IndexOutOfBoundsException from the lookup.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 while the list is changing, or a position clamped to the size, finds no
                    // item and the tap opens nothing.
                    int position =getAdapterPosition();
                    justAddedMessages product = null;
                    if(position>productList.size())
                    {
                        position=productList.size();
                    }
                    try
                    {
                        // A position equal to the size, or -1, throws here and is caught, leaving
                        // product null.
                        product = productList.get(position);
                    }catch (IndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                    }
                    // The intents built below carry the same extras, in the same way, as the
                    // layout handler's intents.
                    if(product!=null) {
                        try {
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
                            }else{

                                Intent intent=new Intent(ctx,detailActivity.class);
                                intent.putExtra("url", product.getVideoUrl());
                                intent.putExtra("urlSecond", product.getVideoUrlSecond());
                                intent.putExtra("downloadUrlFirst",product.getDownloadUrlFirst());
                                intent.putExtra("downloadUrlSecond",product.getDownloadUrlSecond());
                                intent.putExtra("directLinkFirst",product.getDirectLinkFirst());
                                intent.putExtra("directLinkSecond",product.getDirectLinkSecond());
                                intent.putExtra("movieName", product.getMovieName());
                                intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intent.putExtra("Catergory",product.getCatergory());
                                intent.putExtra("activity",product.getActivity());
                                intent.putExtra("shareUrl",product.getHtmlFile());
                                intent.putExtra("rating",product.getRating());
                                intent.putExtra("latest",product.getLatest());
                                intent.putExtra("latestCatergory",product.getLatestCatergory());
                                intent.putExtra("Industry",product.getIndustry());
                                intent.putExtra("backFlag",backFlag);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                            }

                        }catch (NullPointerException e)
                        {
                            e.printStackTrace();

                        }catch (ArrayIndexOutOfBoundsException e)
                        {
                            e.printStackTrace();
                        }
                    }

                }

            });

        }
        /**
         * Converts with the system density and truncates. For example, 105 dp at density 2.75
         * gives 288 px, not 288.75.
         */
        private int dpToPx(int dp) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            return (int) (dp * density);
        }
        /**
         * Inverse of dpToPx, also truncating. For example, 1080 px at density 2.75 gives 392 dp.
         */
        private int pxToDp(int px) {
            return (int) (px / Resources.getSystem().getDisplayMetrics().density);

        }
        /**
         * Ad view references used by inflateAd. The constructor sets only adChoicesContainer, and
         * inflateAd sets adView.
         */
        private NativeAdLayout nativeAdLayout;
        private LinearLayout adView;
        private LinearLayout adChoicesContainer;
        private NativeAd nativeAd;

    }
    /**
     * Row holder with a single text view. onBindViewHolder only changes that text's visibility.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public TextView TextView;

        public LoadingViewHolder(View view) {
            super(view);


            // Looks up the view with id "text" in the row passed to the constructor.
            TextView = view.findViewById(R.id.text);
        }

    }

}
