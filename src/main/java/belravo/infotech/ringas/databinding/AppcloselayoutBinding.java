/*
 * Binds the appcloselayout layout to four typed views under a RelativeLayout root: a Button, an
 * ImageView, a TextView and a RelativeLayout. inflate builds the tree and hands its root to bind,
 * which checks exit, imageView, text and tollbar in that order. The constructor therefore only
 * ever receives views that were found.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class AppcloselayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout tollbar;

  /**
   * Private; bind is its only caller, and it passes views it has already checked for null.
   */
  private AppcloselayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button exit,
      @NonNull ImageView imageView, @NonNull TextView text, @NonNull RelativeLayout tollbar) {
    this.rootView = rootView;
    this.exit = exit;
    this.imageView = imageView;
    this.text = text;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppcloselayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppcloselayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appcloselayout, parent, false);
    // Needs a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppcloselayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.exit;
      missingId = "exit";
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      // A view with id text that is not a TextView throws ClassCastException here instead of
      // producing the missing-view error.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tollbar;
      missingId = "tollbar";
      RelativeLayout tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout, or this
      // cast throws.
      return new AppcloselayoutBinding((RelativeLayout) rootView, exit, imageView, text, tollbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
