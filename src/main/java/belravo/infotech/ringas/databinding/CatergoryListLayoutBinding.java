/*
 * Binds the catergory_list_layout layout to its LinearLayout root and six child views found by id.
 * inflate creates the tree and hands it to bind. bind checks each id in order and builds the
 * binding only when all six are present; otherwise it throws NullPointerException with the first
 * missing field name.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class CatergoryListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout loadingBar;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout moreListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  private CatergoryListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bar,
      @NonNull RelativeLayout loadingBar, @NonNull TextView more,
      @NonNull RelativeLayout moreListLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bar = bar;
    this.loadingBar = loadingBar;
    this.more = more;
    this.moreListLayout = moreListLayout;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatergoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatergoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.catergory_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatergoryListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A break leaves this block and lands on the throw; a complete set of views returns from
    // inside it instead.
    missingId: {
      // missingName is set before each lookup. For example, a layout lacking loadingBar ends with
      // "Missing required view with ID: loadingBar", even though bar was found first.
      id = R.id.bar;
      missingName = "bar";
      ProgressBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      missingName = "loadingBar";
      RelativeLayout loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.more;
      missingName = "more";
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreListLayout;
      missingName = "moreListLayout";
      RelativeLayout moreListLayout = rootView.findViewById(id);
      if (moreListLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a wrong root
      // type surfaces as ClassCastException, not NullPointerException.
      return new CatergoryListLayoutBinding((LinearLayout) rootView, bar, loadingBar, more,
          moreListLayout, recyclerView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
