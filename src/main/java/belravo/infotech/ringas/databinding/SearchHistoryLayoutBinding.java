/*
 * Holds the views of search_history_layout: an ImageView crossButton, a LinearLayout searchLayout
 * and a TextView searchText under a LinearLayout root. Both inflate paths end in bind, where each
 * lookup is guarded by a null check that breaks to a single throw. A failure reports which ID was
 * absent, and a success yields a binding with every field set.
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

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; this binding attaches no listeners to it or to any other field.
   */
  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchText;

  private SearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossButton, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // missingId is definitely assigned before any break, so the throw after the block always has a
    // name to report.
    missingId: {
      missingId = "crossButton";
      ImageView crossButton = rootView.findViewById(R.id.crossButton);
      if (crossButton == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "searchText";
      TextView searchText = rootView.findViewById(R.id.searchText);
      if (searchText == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new SearchHistoryLayoutBinding((LinearLayout) rootView, crossButton, searchLayout,
          searchText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
