/*
 * Binds the short_movie_layout tree: a RelativeLayout root holding two RelativeLayouts (cardView
 * and detailButton), a RoundRectCornerImageView and a TextView. The inflate overloads inflate
 * R.layout.short_movie_layout and pass it to bind. bind finds the four views by id in that order
 * and builds the binding only when all four are present; otherwise it throws, naming the first
 * absent one.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class ShortMovieLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout detailButton;

  @NonNull
  public final RoundRectCornerImageView image;

  @NonNull
  public final TextView name;

  private ShortMovieLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RelativeLayout detailButton,
      @NonNull RoundRectCornerImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailButton = detailButton;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortMovieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortMovieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. The
    // view is added only if attachToParent is true, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.short_movie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortMovieLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.cardView;
      missingId = "cardView";
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailButton;
      missingId = "detailButton";
      RelativeLayout detailButton = rootView.findViewById(id);
      if (detailButton == null) {
        break missingId;
      }

      // The image view must be the app's RoundRectCornerImageView; a plain ImageView at this id
      // fails the typed assignment with ClassCastException.
      id = R.id.image;
      missingId = "image";
      RoundRectCornerImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // For example, a tree lacking both image and name has already failed at image with "Missing
      // required view with ID: image", so name is never searched.
      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root throws ClassCastException
      // here.
      return new ShortMovieLayoutBinding((RelativeLayout) rootView, cardView, detailButton, image,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
