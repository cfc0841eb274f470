/*
 * Wraps an inflated filter_layout tree, holding its root LinearLayout plus the checkBoxLayout and
 * checkbox views found inside it. Both inflate overloads build the tree and hand it to bind, which
 * can also be called on a tree inflated elsewhere. A binding exists only once both child views
 * have been found.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final CheckBox checkbox;

  private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkBoxLayout,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // gets that root; a given parent still supplies layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String id;
    missingId: {
      LinearLayout checkBoxLayout = rootView.findViewById(R.id.checkBoxLayout);
      if (checkBoxLayout == null) {
        id = "checkBoxLayout";
        break missingId;
      }

      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = "checkbox";
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FilterLayoutBinding((LinearLayout) rootView, checkBoxLayout, checkbox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
