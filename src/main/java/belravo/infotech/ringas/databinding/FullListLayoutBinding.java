/*
 * Maps the eleven child views of full_list_layout onto final fields, next to its RelativeLayout
 * root. One of them is a RoundRectCornerImageView from the app's own package. inflate builds the
 * tree and delegates to bind; bind checks each id in field order and throws on the first absent
 * one, otherwise calling the private constructor.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class FullListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id here is banner_container while the field is bannerContainer. bind reports the field
   * name, not the id, when this view is missing.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView catergory;

  /**
   * Typed as the app's RoundRectCornerImageView, so a plain ImageView under R.id.image makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final RelativeLayout imageClick;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView star;

  /**
   * Private; only bind constructs, after confirming each view is non-null.
   */
  private FullListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView catergory,
      @NonNull RoundRectCornerImageView image, @NonNull RelativeLayout imageClick,
      @NonNull LinearLayout innerLayout, @NonNull TextView movieName, @NonNull LinearLayout one,
      @NonNull TextView rating, @NonNull ImageView star) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.catergory = catergory;
    this.image = image;
    this.imageClick = imageClick;
    this.innerLayout = innerLayout;
    this.movieName = movieName;
    this.one = one;
    this.rating = rating;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left unattached and gets no
   * parent-based layout params.
   */
  @NonNull
  public static FullListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params, because attachToRoot is false. Attaching is done
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FullListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // missingId is set before every lookup, so the thrown message names the first failure.
    // Example: if banner_container_layout alone is absent, the message ends in
    // bannerContainerLayout, not banner_container_layout.
    missingId: {
      missingId = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(R.id.banner_container_layout);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      missingId = "bottomLayout";
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "catergory";
      TextView catergory = rootView.findViewById(R.id.catergory);
      if (catergory == null) {
        break missingId;
      }

      missingId = "image";
      RoundRectCornerImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageClick";
      RelativeLayout imageClick = rootView.findViewById(R.id.imageClick);
      if (imageClick == null) {
        break missingId;
      }

      missingId = "innerLayout";
      LinearLayout innerLayout = rootView.findViewById(R.id.innerLayout);
      if (innerLayout == null) {
        break missingId;
      }

      missingId = "movieName";
      TextView movieName = rootView.findViewById(R.id.movieName);
      if (movieName == null) {
        break missingId;
      }

      missingId = "one";
      LinearLayout one = rootView.findViewById(R.id.one);
      if (one == null) {
        break missingId;
      }

      missingId = "rating";
      TextView rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        break missingId;
      }

      missingId = "star";
      ImageView star = rootView.findViewById(R.id.star);
      if (star == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed. The root must also be a RelativeLayout for this
      // cast to pass.
      return new FullListLayoutBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerLayout, bottomLayout, catergory, image, imageClick, innerLayout, movieName,
          one, rating, star);
    }
    // Reached only through a break, with missingId holding the field name of the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
