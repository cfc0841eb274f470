/*
 * Binds own_ad_layout, a RelativeLayout root holding a RoundRectCornerImageView imageView, a
 * RelativeLayout printLayout, a TextView printText and a RelativeLayout rootLayout. Callers
 * inflate the resource or pass an existing view to bind. bind resolves the four IDs in turn. It
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * missing ID.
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

public final class OwnAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectCornerImageView imageView;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final TextView printText;

  /**
   * Found by the rootLayout ID through findViewById. getRoot returns rootView instead, which is
   * the view bind received.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private OwnAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectCornerImageView imageView, @NonNull RelativeLayout printLayout,
      @NonNull TextView printText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.printLayout = printLayout;
    this.printText = printText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.own_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnAdLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "imageView";
      // The result is assigned to RoundRectCornerImageView, so a view of another class under this
      // ID throws ClassCastException rather than reaching the null check.
      RoundRectCornerImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "printLayout";
      RelativeLayout printLayout = rootView.findViewById(R.id.printLayout);
      if (printLayout == null) {
        break missingId;
      }

      missingId = "printText";
      TextView printText = rootView.findViewById(R.id.printText);
      if (printText == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // Example: with imageView, printLayout and printText present but this ID absent, missingId
      // is rootLayout when the block is left.
      RelativeLayout rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      return new OwnAdLayoutBinding((RelativeLayout) rootView, imageView, printLayout, printText,
          rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
