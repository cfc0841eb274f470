/*
 * Binds search_customer_row, pairing its LinearLayout root with a LinearLayout rootLayout and a
 * TextView tvCustomer. inflate creates the view tree and calls bind. bind looks up rootLayout
 * first and tvCustomer second, and builds the binding only when both are found.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class SearchCustomerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through findViewById, which also checks the root view itself. This field may
   * therefore hold the same object as rootView if the root carries this ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCustomer;

  private SearchCustomerRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCustomer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCustomerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCustomerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView handles attaching, so the inflater returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.search_customer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCustomerRowBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvCustomer";
      TextView tvCustomer = rootView.findViewById(R.id.tvCustomer);
      // A miss here after rootLayout succeeded makes the message end in tvCustomer.
      if (tvCustomer == null) {
        break missingId;
      }

      return new SearchCustomerRowBinding((LinearLayout) rootView, rootLayout, tvCustomer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
