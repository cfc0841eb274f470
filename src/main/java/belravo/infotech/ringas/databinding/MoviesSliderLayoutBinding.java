/*
 * Binds movies_slider_layout, whose RelativeLayout root holds an ImageView image, a RelativeLayout
 * panel and a TextView text. Every inflate call ends in bind, which fetches the three children in
 * a fixed order and stops at the first missing one. A binding therefore exists only when all three
 * are present.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class MoviesSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView text;

  private MoviesSliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout panel, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.panel = panel;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.movies_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesSliderLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // Breaking out of this labeled block skips the constructor and falls to the throw, with
    // missingId still naming the lookup that failed.
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Example: if image is found but panel is not, missingId is "panel" and text is never
      // searched for. The exception then reads "Missing required view with ID: panel".
      missingId = "panel";
      RelativeLayout panel = rootView.findViewById(R.id.panel);
      if (panel == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new MoviesSliderLayoutBinding((RelativeLayout) rootView, image, panel, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
