/*
 * Binds the shortmovieloadinglayout tree, whose LinearLayout root must contain a LinearLayout with
 * id loadinglayout. Because there is only one view to find, bind skips the labelled block the
 * other bindings use and throws directly when the view is absent.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ShortmovieloadinglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadinglayout;

  private ShortmovieloadinglayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadinglayout) {
    this.rootView = rootView;
    this.loadinglayout = loadinglayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortmovieloadinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortmovieloadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here, not in the inflater. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.shortmovieloadinglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortmovieloadinglayoutBinding bind(@NonNull View rootView) {
    LinearLayout loadinglayout = rootView.findViewById(R.id.loadinglayout);
    if (loadinglayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loadinglayout"));
    }

    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    return new ShortmovieloadinglayoutBinding((LinearLayout) rootView, loadinglayout);
  }
}
