/*
 * Wraps recent_list_layout: a LinearLayout root containing an ImageView image, a LinearLayout
 * imageClick, a TextView movieName and a ProgressBar progressBar. The two inflate methods build
 * the tree, optionally attach it, and hand it to bind. bind performs the four lookups in order and
 * aborts at the first miss, so no partially filled binding can be constructed.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class RecentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageClick;

  @NonNull
  public final TextView movieName;

  /**
   * Found by ID like the other children; this binding only stores it and sets neither its
   * visibility nor its progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  private RecentListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout imageClick, @NonNull TextView movieName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.imageClick = imageClick;
    this.movieName = movieName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "imageClick";
      // Reached only after image resolved; each later check runs only once every earlier view was
      // found.
      LinearLayout imageClick = rootView.findViewById(R.id.imageClick);
      if (imageClick == null) {
        break missingId;
      }

      missingId = "movieName";
      TextView movieName = rootView.findViewById(R.id.movieName);
      if (movieName == null) {
        break missingId;
      }

      // If this is the only missing ID, the exception reads "Missing required view with ID:
      // progressBar".
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new RecentListLayoutBinding((LinearLayout) rootView, image, imageClick, movieName,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
