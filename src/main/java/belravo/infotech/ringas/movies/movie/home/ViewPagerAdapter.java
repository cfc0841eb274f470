/*
 * Builds the pages of a horizontal pager from a list of justAddedMessages items. Each page is
 * either a native ad slot or a poster card with a quality badge, a language label and two play
 * buttons. instantiateItem inflates custom_layout, fills it from the item at that position, wires
 * its click listeners and adds it to the container, and destroyItem removes it again. Button taps
 * go through playVideo, which starts a player screen when flag is 0, and otherwise closes an
 * expanded bottom sheet or opens a detail screen. Poster images load through driveImageLoad or
 * myDataLoad, chosen by a stored preference.
 */
package belravo.infotech.ringas.movies.movie.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;
import belravo.infotech.ringas.movies.detailActivity;
import belravo.infotech.ringas.movies.movie.movieFragment;
import belravo.infotech.ringas.movies.player.DrivePlayer;
import belravo.infotech.ringas.movies.player.VideoPlayer;
import belravo.infotech.ringas.movies.player.Youtube;
import belravo.infotech.ringas.movies.webseries.webDetailActivity;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Used for inflating pages, reading resources and preferences, starting screens and as the
     * Glide and ad context.
     */
    private Activity context;
    /**
     * Stored as given, so getCount reports the size of the caller's list at the time the pager
     * asks.
     */
    private List<justAddedMessages> productList;
    /**
     * 0 makes the play buttons start a player screen directly; any other value sends them through
     * the bottom sheet check and then to a detail screen in playVideo.
     */
    private int flag;
    /**
     * Null when built with the three-argument constructor; playVideo checks for null before
     * reading its state.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public ViewPagerAdapter(Activity context, List<justAddedMessages> list, int flag, BottomSheetBehavior behavior) {
        this.context = context;
        this.productList = list;
        this.flag = flag;
        this.bottomSheetBehavior = behavior;
    }

    /**
     * Without a bottom sheet, a non-zero flag makes playVideo skip the sheet step and go straight
     * to the detail screens.
     */
    public ViewPagerAdapter(Activity context, List<justAddedMessages> list, int flag) {
        this.context = context;
        this.productList = list;
        this.flag = flag;
        this.bottomSheetBehavior = null;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is identified by its own root view, because instantiateItem returns the
        // inflated view itself as the page key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false so the view is attached once, explicitly, near the end of this
        // method. This line sits outside the try, so a missing inflater service throws to the
        // pager.
        final View itemView = ((LayoutInflater) Objects.requireNonNull(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.custom_layout, container, false);

        try {
            RelativeLayout posterLayout = itemView.findViewById(R.id.poster_Layout);
            RelativeLayout bannerContainer = itemView.findViewById(R.id.banner_container);
            RelativeLayout bannerContainerLayout = itemView.findViewById(R.id.banner_container_layout);
            TextView printText = itemView.findViewById(R.id.printText);
            TextView languageText = itemView.findViewById(R.id.languageText);
            RelativeLayout printLayout = itemView.findViewById(R.id.printLayout);
            RelativeLayout languageLayout = itemView.findViewById(R.id.languageLayout);
            final RelativeLayout playButtonLayout = itemView.findViewById(R.id.playLayout);
            final Button firstPlayButton = itemView.findViewById(R.id.button1);
            final Button secondPlayButton = itemView.findViewById(R.id.button2);
            // Starting state for every page: play row hidden, badge and language visible. The ad
            // branch below hides the badge and language again.
            playButtonLayout.setVisibility(View.GONE);
            printLayout.setVisibility(View.VISIBLE);
            languageLayout.setVisibility(View.VISIBLE);

            final justAddedMessages product = productList.get(position);

            // Ads show only for flagged items that are not at position 0, so a flagged first item
            // still gets a poster card. For example, a flagged item at index 3 becomes an ad page,
            // but a flagged item at index 0 does not.
            if (product.isShowFacbookAd() && position != 0) {
                posterLayout.setVisibility(View.GONE);
                bannerContainerLayout.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.VISIBLE);
                printLayout.setVisibility(View.GONE);
                languageLayout.setVisibility(View.GONE);

                // A new ad object is created each time the page is built. Its view only appears
                // once onAdLoaded runs, after this method has already returned the page.
                final NativeAd nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    // On failure the banner container stays visible but empty, because nothing is
                    // added to it.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                                .setBackgroundColor(Color.BLACK)
                                .setTitleTextColor(Color.WHITE)
                                .setDescriptionTextColor(Color.LTGRAY)
                                .setButtonColor(Color.WHITE)
                                .setButtonTextColor(Color.BLACK);

                        // The rendered ad fills the banner container. This is the only place the
                        // ad page gets content.
                        View adView = NativeAdView.render(context, nativeAd, nativeAdViewAttributes);
                        bannerContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                // An argument error from loadAd is only printed, and the page is still added to
                // the pager below.
                try {
                    nativeAd.loadAd();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else {
                String rating;
                // Badge rules. A null or empty rating shows "N/A". "FALSE", "English" or "Hindi"
                // (any case) shows "HD" on the green background. Any other rating needs a non-null
                // industry. A webSeries item always gets green "HD". "pDVDRip" gets "pDVD" on the
                // shadow background. "HD 720p" or "HD 1080p" gets green "HD". Any other rating,
                // for example "CAM", or a null industry, leaves the layout's default badge.
                if (product.getRating() == null || product.getRating().equalsIgnoreCase("")) {
                    printText.setText("N/A");
                } else {
                    rating = product.getRating();
                    // The language checks in this condition matter because web series store a
                    // language in the rating field, as the label logic below shows.
                    if (!rating.equalsIgnoreCase("FALSE") && !product.getRating().equalsIgnoreCase("English") && !product.getRating().equalsIgnoreCase("Hindi")) {
                        if (product.getIndustry() != null) {
                            if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                                printText.setText("HD");
                            } else if (product.getRating().equalsIgnoreCase("pDVDRip")) {
                                printText.setText("pDVD");
                                printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_layout_shadow));
                            } else if (product.getRating().equalsIgnoreCase("HD 720p") || product.getRating().equalsIgnoreCase("HD 1080p")) {
                                printText.setText("HD");
                                printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                            }
                        }

                    } else {
                        printText.setText("HD");
                        printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                    }
                }

                // Language label rules. The label is set only when htmlFile is non-null, and an
                // empty htmlFile gives "N/A". Otherwise the industry decides: "Bollywood" or
                // "South" gives "Hindi", "Hollywood" gives "Dubbed", "HollywoodEnglish" gives
                // "English", "Punjabi" gives "Punjabi", and "webSeries" copies the rating, for
                // example "English". Any other industry gives "N/A". A null htmlFile or a null
                // industry keeps the layout's text.
                String htmlFile = product.getHtmlFile();
                if (htmlFile != null) {
                    if (!product.getHtmlFile().equalsIgnoreCase("")) {

                        if (product.getIndustry() != null) {
                            if (product.getIndustry().equalsIgnoreCase("Bollywood") || product.getIndustry().equalsIgnoreCase("South")) {
                                languageText.setText("Hindi");
                            } else if (product.getIndustry().equalsIgnoreCase("Hollywood")) {
                                languageText.setText("Dubbed");
                            } else if (product.getIndustry().equalsIgnoreCase("HollywoodEnglish")) {
                                languageText.setText("English");
                            } else if (product.getIndustry().equalsIgnoreCase("Punjabi")) {
                                languageText.setText("Punjabi");
                            } else if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                                languageText.setText(product.getRating());
                            } else {
                                languageText.setText("N/A");
                            }
                        }
                    } else {
                        languageText.setText("N/A");
                    }
                }
                // The poster card is shown and the banner is hidden explicitly, so the card looks
                // the same whatever custom_layout sets for these views.
                posterLayout.setVisibility(View.VISIBLE);
                bannerContainerLayout.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);

                ImageView infoIcon = itemView.findViewById(R.id.information);
                TextView movieName = itemView.findViewById(R.id.movieName);
                movieName.setText(product.getMovieName());

                final RoundRectCornerImageView imageView = itemView.findViewById(R.id.imageView);

                // Both branches hide the info icon, whatever the value of flag.
                if (flag == 0) {
                    infoIcon.setVisibility(View.GONE);
                } else {
                    infoIcon.setVisibility(View.GONE);
                }

                // Server 1 button. A first URL equal to "FALSE" in any case means it cannot be
                // played, so a toast points the user to server 2. A null URL is still passed to
                // playVideo, which forwards it as the "url" extra.
                firstPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (product.getVideoUrl() != null) {
                            if (product.getVideoUrl().equalsIgnoreCase("FALSE")) {
                                Toast.makeText(context, "Try On Server 2 to Play Video", Toast.LENGTH_SHORT).show();
                            } else {
                                playVideo(product.getVideoUrl(), product);
                            }
                        } else {
                            playVideo(product.getVideoUrl(), product);
                        }
                    }
                });

                // Server 2 button, mirroring the first one with the second URL. "FALSE" there
                // points the user to server 1.
                secondPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (product.getVideoUrlSecond() != null) {
                            if (product.getVideoUrlSecond().equalsIgnoreCase("FALSE")) {
                                Toast.makeText(context, "Try On Server 1 to Play Video", Toast.LENGTH_SHORT).show();
                            } else {
                                playVideo(product.getVideoUrlSecond(), product);
                            }
                        } else {
                            playVideo(product.getVideoUrlSecond(), product);
                        }
                    }
                });

                // Tapping the poster opens the web series screen for webSeries items. For every
                // other item it shows or hides the two-button play row.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A fresh fragment instance is created on each tap, and its only use is
                        // the AutoStopScroll call when the play row is revealed.
                        movieFragment movieFragment = new movieFragment();
                        // A null industry is not a web series, so such a poster toggles the play
                        // button row below.
                        if ("webSeries".equalsIgnoreCase(product.getIndustry())) {
                            // A null pointer while building or starting the intent is only
                            // printed, so the tap then does nothing.
                            try {
                                Intent intent = new Intent(context, webDetailActivity.class);
                                intent.putExtra("url", product.getImageUrlHorizontal());
                                intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                                intent.putExtra("key", product.getKey());
                                // episodeNo and flag go out as String extras here, while playVideo
                                // sends flag as an int. The receiving screens must read each one
                                // with the matching type.
                                intent.putExtra("episodeNo", "1");
                                intent.putExtra("flag", "1");
                                intent.putExtra("fullName", product.getMovieName());
                                // The item's path is sent under the "season" key for the web
                                // series screen.
                                intent.putExtra("season", product.getPath());
                                intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                                intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                                intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                                intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                                intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                                intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                                intent.putExtra("Catergory", product.getCatergory());
                                intent.putExtra("activity", product.getActivity());
                                intent.putExtra("rating", product.getRating());
                                intent.putExtra("Industry", product.getIndustry());
                                intent.putExtra("latestCatergory", product.getLatestCatergory());
                                intent.putExtra("latest", product.getLatest());
                                intent.putExtra("htmlFile", product.getHtmlFile());
                                context.startActivity(intent);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else {
                            if (playButtonLayout.getVisibility() == View.GONE) {
                                playButtonLayout.setVisibility(View.VISIBLE);
                                // Auto scrolling is told to stop only when the play row opens, not
                                // when it closes.
                                movieFragment.AutoStopScroll();
                            } else {
                                playButtonLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });

                // Opens the detail screen with both server URLs. Here htmlFile is sent under
                // "shareUrl" rather than "htmlFile".
                infoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, detailActivity.class);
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
                        context.startActivity(intent);
                    }
                });
                // Picks the image source from the private "AllValues" preferences. A missing value
                // or "true" in any case uses driveImageLoad, which tries the drive image first.
                // Any other value, such as "false", uses myDataLoad. Argument and null pointer
                // errors are printed and leave the placeholder image.
                if (context != null) {
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                        String showOrNot = sharedPreferences.getString("driveImageShowOrNot", null);
                        if (showOrNot != null) {
                            if (showOrNot.equalsIgnoreCase("true")) {
                                driveImageLoad(product, imageView);
                            } else {
                                myDataLoad(product, imageView);
                            }
                        } else {
                            driveImageLoad(product, imageView);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        // The page is always added and returned, even after a caught error. This keeps
        // isViewFromObject and destroyItem working on the same view the pager holds.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Sends a play tap to a screen. When flag is 0, the item's activity code picks the player: "1"
     * opens VideoPlayer, "2" opens Youtube, and any other code opens DrivePlayer. A null activity
     * code makes the switch throw a null pointer, which is caught, so nothing opens. For a
     * non-zero flag, see the branches below.
     */
    private void playVideo(String url, justAddedMessages product) {
        if (flag == 0) {
            try {
                switch (product.getActivity()) {
                    case "1":
                        Intent intent = new Intent(context, VideoPlayer.class);
                        intent.putExtra("url", url);
                        intent.putExtra("movieName", product.getMovieName());
                        // The player screens get flag as the int 0 and episode as the String "1".
                        intent.putExtra("flag", 0);
                        intent.putExtra("key", product.getKey());
                        intent.putExtra("path", product.getPath());
                        intent.putExtra("episode", "1");
                        intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        intent.putExtra("Catergory", product.getCatergory());
                        intent.putExtra("activity", product.getActivity());
                        intent.putExtra("rating", product.getRating());
                        intent.putExtra("Industry", product.getIndustry());
                        intent.putExtra("latestCatergory", product.getLatestCatergory());
                        intent.putExtra("latest", product.getLatest());
                        intent.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(intent);
                        break;
                    case "2":
                        Intent youtubeIntent = new Intent(context, Youtube.class);
                        youtubeIntent.putExtra("url", url);
                        youtubeIntent.putExtra("movieName", product.getMovieName());
                        youtubeIntent.putExtra("flag", 0);
                        youtubeIntent.putExtra("key", product.getKey());
                        youtubeIntent.putExtra("path", product.getPath());
                        youtubeIntent.putExtra("episode", "1");
                        youtubeIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        youtubeIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        youtubeIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        youtubeIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        youtubeIntent.putExtra("Catergory", product.getCatergory());
                        youtubeIntent.putExtra("activity", product.getActivity());
                        youtubeIntent.putExtra("rating", product.getRating());
                        youtubeIntent.putExtra("Industry", product.getIndustry());
                        youtubeIntent.putExtra("latestCatergory", product.getLatestCatergory());
                        youtubeIntent.putExtra("latest", product.getLatest());
                        youtubeIntent.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(youtubeIntent);
                        break;
                    default:
                        Intent driveIntent = new Intent(context, DrivePlayer.class);
                        driveIntent.putExtra("url", url);
                        driveIntent.putExtra("flag", 0);
                        driveIntent.putExtra("movieName", product.getMovieName());
                        driveIntent.putExtra("key", product.getKey());
                        driveIntent.putExtra("path", product.getPath());
                        driveIntent.putExtra("episode", "1");
                        driveIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        driveIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        driveIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        driveIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        driveIntent.putExtra("Catergory", product.getCatergory());
                        driveIntent.putExtra("activity", product.getActivity());
                        driveIntent.putExtra("rating", product.getRating());
                        driveIntent.putExtra("Industry", product.getIndustry());
                        driveIntent.putExtra("latestCatergory", product.getLatestCatergory());
                        driveIntent.putExtra("latest", product.getLatest());
                        driveIntent.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(driveIntent);
                        break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            try {
                // Items without a key open no screen at all when flag is non-zero.
                if (product.getKey() != null) {
                    if (!"webSeries".equalsIgnoreCase(product.getIndustry())) {
                        Intent detailIntent = new Intent(context, detailActivity.class);
                        // url is the URL of whichever server button was tapped, while urlSecond is
                        // always the second URL. A server 2 tap therefore sends the second URL
                        // under both keys.
                        detailIntent.putExtra("url", url);
                        detailIntent.putExtra("urlSecond", product.getVideoUrlSecond());
                        detailIntent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                        detailIntent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                        detailIntent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                        detailIntent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                        detailIntent.putExtra("movieName", product.getMovieName());
                        detailIntent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        detailIntent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        detailIntent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        detailIntent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        // For "short movie" items, the Catergory extra carries the industry value
                        // instead of the item's category.
                        if ("short movie".equalsIgnoreCase(product.getIndustry())) {
                            detailIntent.putExtra("Catergory", product.getIndustry());
                        } else {
                            detailIntent.putExtra("Catergory", product.getCatergory());
                        }
                        detailIntent.putExtra("activity", product.getActivity());
                        detailIntent.putExtra("shareUrl", product.getHtmlFile());
                        detailIntent.putExtra("rating", product.getRating());
                        detailIntent.putExtra("Industry", product.getIndustry());
                        detailIntent.putExtra("latest", product.getLatest());
                        detailIntent.putExtra("latestCatergory", product.getLatestCatergory());
                        context.startActivity(detailIntent);
                    } else {
                        // Web series go to the same screen, with the same extras, as a poster tap
                        // on a web series item in instantiateItem.
                        Intent intent = new Intent(context, webDetailActivity.class);
                        intent.putExtra("url", product.getImageUrlHorizontal());
                        intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                        intent.putExtra("key", product.getKey());
                        intent.putExtra("episodeNo", "1");
                        intent.putExtra("flag", "1");
                        intent.putExtra("fullName", product.getMovieName());
                        intent.putExtra("season", product.getPath());
                        intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                        intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                        intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        intent.putExtra("Catergory", product.getCatergory());
                        intent.putExtra("activity", product.getActivity());
                        intent.putExtra("rating", product.getRating());
                        intent.putExtra("Industry", product.getIndustry());
                        intent.putExtra("latestCatergory", product.getLatestCatergory());
                        intent.putExtra("latest", product.getLatest());
                        intent.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(intent);
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the drive horizontal poster with Glide. If that fails, it falls back to the item's
     * other horizontal URL through Picasso, with a fixed banner drawable as placeholder and error
     * image. This path sets no placeholder of its own on the Glide request.
     */
    private void driveImageLoad(final justAddedMessages product, final ImageView imageView) {

        try {
            Glide.with(context)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            try {
                                // The fallback image is resized to 400 by 400 pixels and uses the
                                // banner drawable both while loading and on error.
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(400, 400)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(imageView);
                            } catch (IllegalArgumentException picassoError) {
                                picassoError.printStackTrace();
                            } catch (NullPointerException picassoError) {
                                picassoError.printStackTrace();
                            }
                            // Returning true marks the failure as handled, so Glide does not
                            // update the view on failure and leaves it to the Picasso request.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads only the item's direct horizontal URL with Glide, using the banner drawable as
     * placeholder and error image. There is no second source if this load fails.
     */
    private void myDataLoad(final justAddedMessages product, ImageView imageView) {

        try {
            Glide.with(context)
                    .load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_hoirzontal_image)
                            .error(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true marks the failure as handled, so Glide skips setting
                            // the error drawable and the placeholder shown when the load started
                            // stays in the view.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added. The cast requires custom_layout's root to
        // be a RelativeLayout, otherwise it throws a ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
