/*
 * Binds see_more_list, a LinearLayout root with seven children: the LinearLayouts cardView,
 * imageClick and one, the TextViews catergory, movieName and rating, and a
 * RoundRectCornerImageView image. Either inflate method builds the tree and defers to bind. bind
 * resolves the seven IDs one after another in field order and throws at the first that is missing.
 * The fields are final, so each binding keeps the same seven views for its lifetime.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class SeeMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Spelled catergory in both this field and R.id.catergory; code that refers to it must use that
   * exact spelling.
   */
  @NonNull
  public final TextView catergory;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final LinearLayout imageClick;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView rating;

  private SeeMoreListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView catergory, @NonNull RoundRectCornerImageView image,
      @NonNull LinearLayout imageClick, @NonNull TextView movieName, @NonNull LinearLayout one,
      @NonNull TextView rating) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.catergory = catergory;
    this.image = image;
    this.imageClick = imageClick;
    this.movieName = movieName;
    this.one = one;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the new root itself. The addView below attaches it
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.see_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreListBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "cardView";
      LinearLayout cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "catergory";
      TextView catergory = rootView.findViewById(R.id.catergory);
      if (catergory == null) {
        break missingId;
      }

      missingId = "image";
      // The lookup result is assigned to RoundRectCornerImageView, so a view of any other class
      // under this ID throws ClassCastException here.
      RoundRectCornerImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageClick";
      LinearLayout imageClick = rootView.findViewById(R.id.imageClick);
      if (imageClick == null) {
        break missingId;
      }

      missingId = "movieName";
      TextView movieName = rootView.findViewById(R.id.movieName);
      if (movieName == null) {
        break missingId;
      }

      // Example: if the first five IDs resolve and one is missing, missingId is "one" and rating
      // is never looked up.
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

      // All seven views are passed in declaration order to match the private constructor's
      // parameters, and the root cast needs a LinearLayout.
      return new SeeMoreListBinding((LinearLayout) rootView, cardView, catergory, image, imageClick,
          movieName, one, rating);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
