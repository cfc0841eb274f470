/*
 * Supplies the pages of a ViewPager of banner ads, one page per list item. Each page inflates
 * own_ad_layout, loads the banner image with Glide, and opens the banner's link on tap. Play Store
 * links go to a plain ACTION_VIEW intent. Other links try the UC browser package first and fall
 * back to Chrome. The page view itself is both added to the container and returned as the pager's
 * key object.
 */
package belravo.infotech.ringas.movies.movie;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Objects;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;

public class AdlayoutPageAdapter extends PagerAdapter {
    private Activity context;
    private List<justAddedMessages> productList;

    public AdlayoutPageAdapter(Activity context, List<justAddedMessages> productList) {
        this.context = context;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the inflated page view as its key, so an identity comparison is
        // enough to match them.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RoundRectCornerImageView imageView;

        // attachToRoot is false because the view is added to the container by hand further down;
        // attaching it here as well would add it twice.
        View view = Objects.requireNonNull((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.own_ad_layout, container, false);
        try {
            imageView = view.findViewById(R.id.imageView);

         final justAddedMessages banner = productList.get(position);

        // This is a plain substring test, so ".gif" anywhere in the URL, for example in a query
        // string, selects the animated path.
        if (banner.getImageUrl().contains(".gif")){
            try {

                // asGif makes Glide decode an animated drawable, so the banner plays its frames
                // instead of showing a still image.
                Glide.with(context)
                        .asGif()
                        .load(banner.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.banner_hoirzontal_image))
                        .into(imageView);
            }catch (IllegalArgumentException | NullPointerException e){
                e.printStackTrace();
            }
        }else {
            try {

                Glide.with(context)
                        .load(banner.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.banner_hoirzontal_image))
                        .into(imageView);
            }catch (IllegalArgumentException | NullPointerException e){
                e.printStackTrace();
            }
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String advertisementLink=banner.getAdverstimentUrl();
                // A banner without a link opens nothing.
                if (advertisementLink == null){
                    return;
                }
                // Play links get no target package, so the system picks whichever installed app
                // handles the URL.
                if (advertisementLink.contains("play.google.com")){
                    try{
                        Uri uri = Uri.parse(advertisementLink);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }catch (ActivityNotFoundException anfe){
                        anfe.printStackTrace();
                    }

                }else {
                    final Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(advertisementLink));
                    // FLAG_ACTIVITY_NEW_TASK starts the browser in its own task instead of
                    // stacking it on this app's screen.
                    openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openUrlIntent.setPackage("com.UCMobile.intl");

                    try {
                        context.startActivity(openUrlIntent);
                    } catch (ActivityNotFoundException exception) {
                        // This is the fallback when the UC browser is absent. If Chrome is missing
                        // too, the tap only logs a stack trace.
                        openUrlIntent.setPackage("com.android.chrome");
                        try {
                            context.startActivity(openUrlIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        }catch (ArrayIndexOutOfBoundsException | NullPointerException e){
            e.printStackTrace();
        }



        container.addView(view);

        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of own_ad_layout to be a RelativeLayout; any other root type
        // would throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

}
