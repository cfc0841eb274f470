/*
 * Binds the sharelistlayout tree: a LinearLayout root plus a TextView, an ImageView and a further
 * LinearLayout, each looked up by id. The inflate overloads inflate R.layout.sharelistlayout and
 * pass the result to bind. bind either returns a binding with every field filled or throws, so no
 * field is ever null.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class SharelistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rootLayout;

  private SharelistlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView icon, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharelistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharelistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this flag decides whether it is added here. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sharelistlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharelistlayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.appName;
      missingId = "appName";
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so rootLayout is the root object itself
      // whenever the root carries this id.
      id = R.id.rootLayout;
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SharelistlayoutBinding((LinearLayout) rootView, appName, icon, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
