/*
 * Wraps the loading_layout resource, exposing its LinearLayout root and the inner LinearLayout
 * with ID loadingLayout. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind. bind finds the child and builds the binding through the private constructor.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found once in bind. The ID is loadingLayout with a capital L, a separate R.id field from the
   * loadinglayout ID used by the other loading binding.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "loadingLayout";
      LinearLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the resource's root element to be that type, or a
      // ClassCastException is thrown.
      return new LoadingLayoutBinding((LinearLayout) rootView, loadingLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
