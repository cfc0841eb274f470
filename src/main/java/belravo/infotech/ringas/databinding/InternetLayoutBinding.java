/*
 * Gives typed access to the views of the internet_layout resource: a LinearLayout root and a
 * RelativeLayout with ID retryButton. Both inflate methods funnel into bind, which looks the child
 * up once and keeps it in a final field, so later code reads the field instead of searching the
 * tree again.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class InternetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout retryButton;

  private InternetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and the next
    // step does the attaching. With attachToParent set true and a null parent, that step fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "retryButton";
      RelativeLayout retryButton = rootView.findViewById(R.id.retryButton);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InternetLayoutBinding((LinearLayout) rootView, retryButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
