/*
 * Holds typed references to every view of the short_list_layout tree. Under a LinearLayout root
 * these are the movie views (image, name, category, rating), click and container layouts, banner
 * containers, and the com.facebook.ads native-ad views: media, icon, title, body, social context,
 * sponsored label, call-to-action button and AdChoices container. inflate builds the tree from
 * R.layout.short_list_layout and passes it to bind, which resolves all nineteen ids in a fixed
 * order before calling the private constructor. A binding therefore exists only when the layout
 * offers every one of these views, so code using it needs no null checks on any field.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class ShortListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This is the app's own RoundRectCornerImageView. The layout must declare that class at
   * R.id.image, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final LinearLayout imageClick;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView movieCatergory;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * AdIconView and MediaView come from com.facebook.ads. The layout must use those exact classes
   * at native_ad_icon and native_ad_media, or the typed assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AdIconView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only bind calls this, after every view has been found. The parameter order matches both the
   * field order and the lookup order in bind, so adding a view means changing all three together.
   */
  private ShortListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout bannerContainer,
      @NonNull RelativeLayout bannerContainerLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RoundRectCornerImageView image, @NonNull LinearLayout imageClick,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView movieCatergory, @NonNull TextView movieName, @NonNull TextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull AdIconView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull TextView rating, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.image = image;
    this.imageClick = imageClick;
    this.imageLayout = imageLayout;
    this.innerLayout = innerLayout;
    this.movieCatergory = movieCatergory;
    this.movieName = movieName;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.rating = rating;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next line.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.short_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The reported names are the field names, not the resource ids. For example, a missing
    // R.id.native_ad_call_to_action is reported as "nativeAdCallToAction", so search the layout
    // for the snake_case id when this exception appears.
    missingId: {
      id = R.id.ad_choices_container;
      missingId = "adChoicesContainer";
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_layout;
      missingId = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      missingId = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      RoundRectCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageClick;
      missingId = "imageClick";
      LinearLayout imageClick = rootView.findViewById(id);
      if (imageClick == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      missingId = "imageLayout";
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      missingId = "innerLayout";
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.movieCatergory;
      missingId = "movieCatergory";
      TextView movieCatergory = rootView.findViewById(id);
      if (movieCatergory == null) {
        break missingId;
      }

      id = R.id.movieName;
      missingId = "movieName";
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      // The native-ad views go through the same required lookup as the movie views. The binding
      // does not separate ad rows from content rows, so a layout bound with it needs every ad view
      // present even if it never shows an ad.
      id = R.id.native_ad_body;
      missingId = "nativeAdBody";
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      missingId = "nativeAdCallToAction";
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      missingId = "nativeAdIcon";
      AdIconView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      missingId = "nativeAdMedia";
      MediaView nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      missingId = "nativeAdSocialContext";
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      missingId = "nativeAdSponsoredLabel";
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      missingId = "nativeAdTitle";
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      missingId = "rating";
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after all nineteen lookups succeed.
      return new ShortListLayoutBinding((LinearLayout) rootView, adChoicesContainer,
          bannerContainer, bannerContainerLayout, bottomLayout, image, imageClick, imageLayout,
          innerLayout, movieCatergory, movieName, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle, rating,
          rootLayout);
    }
    // This line is reached only through a break. id still holds the resource id that failed, but
    // only the name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
