/*
 * Binds the vertical_list_layout tree. Under a RelativeLayout root it holds a
 * RoundRectCornerImageView, three RelativeLayouts (imageClick, imageLayout, oneMoreLayout), two
 * LinearLayouts (innerLayout, rootLayout) and four TextViews. inflate builds the tree from
 * R.layout.vertical_list_layout and passes it to bind. bind checks the ten ids in field order and
 * builds the binding only when all ten resolve; otherwise it throws with the first absent name.
 * The binding keeps no other state, and each instance is tied to the one tree passed to bind.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class VerticalListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView image;

  /**
   * Here imageClick is a RelativeLayout, while ShortListLayoutBinding declares a field of the same
   * name as a LinearLayout. Code shared between the two bindings can therefore treat it only as a
   * View.
   */
  @NonNull
  public final RelativeLayout imageClick;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView movieCatergory;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final RelativeLayout oneMoreLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tenPlustMoreText;

  /**
   * Only bind calls this, once all ten views are found. The parameter order matches the lookup
   * order in bind, so adding or removing a view means changing both places.
   */
  private VerticalListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView image, @NonNull RelativeLayout imageClick,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView movieCatergory, @NonNull TextView movieName,
      @NonNull RelativeLayout oneMoreLayout, @NonNull TextView rating,
      @NonNull LinearLayout rootLayout, @NonNull TextView tenPlustMoreText) {
    this.rootView = rootView;
    this.image = image;
    this.imageClick = imageClick;
    this.imageLayout = imageLayout;
    this.innerLayout = innerLayout;
    this.movieCatergory = movieCatergory;
    this.movieName = movieName;
    this.oneMoreLayout = oneMoreLayout;
    this.rating = rating;
    this.rootLayout = rootLayout;
    this.tenPlustMoreText = tenPlustMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for the flag below. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vertical_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    // For example, with oneMoreLayout and tenPlustMoreText both absent, the first six lookups
    // succeed and the seventh returns null. The message then names oneMoreLayout, and
    // tenPlustMoreText is never searched.
    missingId: {
      id = R.id.image;
      missingId = "image";
      RoundRectCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageClick;
      missingId = "imageClick";
      RelativeLayout imageClick = rootView.findViewById(id);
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

      id = R.id.oneMoreLayout;
      missingId = "oneMoreLayout";
      RelativeLayout oneMoreLayout = rootView.findViewById(id);
      if (oneMoreLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      missingId = "rating";
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      // findViewById checks the root first, and the root here is a RelativeLayout. If the root
      // carried this id, the LinearLayout assignment would throw ClassCastException, so the id has
      // to sit on a LinearLayout descendant.
      id = R.id.rootLayout;
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tenPlustMoreText;
      missingId = "tenPlustMoreText";
      TextView tenPlustMoreText = rootView.findViewById(id);
      if (tenPlustMoreText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new VerticalListLayoutBinding((RelativeLayout) rootView, image, imageClick, imageLayout,
          innerLayout, movieCatergory, movieName, oneMoreLayout, rating, rootLayout,
          tenPlustMoreText);
    }
    // The exception carries the field name held in missingId rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
