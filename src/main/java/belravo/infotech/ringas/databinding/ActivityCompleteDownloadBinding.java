/*
 * Wraps the activity_complete_download layout, whose binding holds only its ConstraintLayout root.
 * The inflate overloads inflate the layout detached and attach it to the parent only when asked.
 * bind then checks that the root is not null and casts it.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

/**
 * Holds references to the views of the activity_complete_download layout.
 */

public final class ActivityCompleteDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCompleteDownloadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so root is the layout itself; the parent, if given, only supplies
    // layout params until addView.
    View root = inflater.inflate(R.layout.activity_complete_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteDownloadBinding bind(@NonNull View rootView) {
    // No view lookups happen here, so this explicit check is the only thing keeping a null root
    // out of the binding; casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new ActivityCompleteDownloadBinding((ConstraintLayout) rootView);
  }
}
