/*
 * Holds the eighteen child views of the activity_filter layout, rooted at a CoordinatorLayout.
 * They include two RecyclerViews, a SwipeRefreshLayout, a loading bar, an empty-list layout with
 * its text, a clear-filter button and several RelativeLayouts. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or from bind directly with an
 * existing view. bind looks up the eighteen ids in field order and, if all are present, passes
 * them to the private constructor. The first absent id ends the search with a NullPointerException
 * that names it.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout there; this is separate from the rootLayout
   * field, which comes from an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button clearAllFilter;

  @NonNull
  public final RelativeLayout filterImage;

  /**
   * The filterSelectRecyclerView and recyclerView fields are told apart only by their ids; both
   * are required.
   */
  @NonNull
  public final RecyclerView filterSelectRecyclerView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout gridViewImage;

  @NonNull
  public final LinearLayout listEmptyLayout;

  @NonNull
  public final RelativeLayout listViewImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView noFilterText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id, and findViewById also checks the view it is called on. So this is the same object
   * as rootView when the root itself carries the rootLayout id, and a nested CoordinatorLayout
   * otherwise.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through bind, which guarantees that all eighteen references
   * are non-null.
   */
  private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull Button clearAllFilter,
      @NonNull RelativeLayout filterImage, @NonNull RecyclerView filterSelectRecyclerView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout gridViewImage,
      @NonNull LinearLayout listEmptyLayout, @NonNull RelativeLayout listViewImage,
      @NonNull ProgressBar loadingBar, @NonNull TextView noFilterText,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout scrollUpImage, @NonNull RelativeLayout searchButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.clearAllFilter = clearAllFilter;
    this.filterImage = filterImage;
    this.filterSelectRecyclerView = filterSelectRecyclerView;
    this.firstLayout = firstLayout;
    this.gridViewImage = gridViewImage;
    this.listEmptyLayout = listEmptyLayout;
    this.listViewImage = listViewImage;
    this.loadingBar = loadingBar;
    this.noFilterText = noFilterText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollUpImage = scrollUpImage;
    this.searchButton = searchButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Returns the stored root; it is the view that was inflated or handed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no LayoutParams from
   * a parent.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the name of the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.adverstimentLayout;
      missingId = "adverstimentLayout";
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      missingId = "backButton";
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up under the XML id banner_container but reported as bannerContainer if missing.
      id = R.id.banner_container;
      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clearAllFilter;
      missingId = "clearAllFilter";
      Button clearAllFilter = rootView.findViewById(id);
      if (clearAllFilter == null) {
        break missingId;
      }

      id = R.id.filterImage;
      missingId = "filterImage";
      RelativeLayout filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterSelectRecyclerView;
      missingId = "filterSelectRecyclerView";
      RecyclerView filterSelectRecyclerView = rootView.findViewById(id);
      if (filterSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      missingId = "firstLayout";
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.gridViewImage;
      missingId = "gridViewImage";
      RelativeLayout gridViewImage = rootView.findViewById(id);
      if (gridViewImage == null) {
        break missingId;
      }

      id = R.id.listEmptyLayout;
      missingId = "listEmptyLayout";
      LinearLayout listEmptyLayout = rootView.findViewById(id);
      if (listEmptyLayout == null) {
        break missingId;
      }

      id = R.id.listViewImage;
      missingId = "listViewImage";
      RelativeLayout listViewImage = rootView.findViewById(id);
      if (listViewImage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      missingId = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.noFilterText;
      missingId = "noFilterText";
      TextView noFilterText = rootView.findViewById(id);
      if (noFilterText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root view itself has this id, findViewById returns the root, and the lookup
      // succeeds even without a nested view.
      id = R.id.rootLayout;
      missingId = "rootLayout";
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      missingId = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.searchButton;
      missingId = "searchButton";
      RelativeLayout searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root must be a CoordinatorLayout or
      // the cast throws ClassCastException.
      return new ActivityFilterBinding((CoordinatorLayout) rootView, adverstimentLayout, backButton,
          bannerContainer, clearAllFilter, filterImage, filterSelectRecyclerView, firstLayout,
          gridViewImage, listEmptyLayout, listViewImage, loadingBar, noFilterText, recyclerView,
          rootLayout, scrollUpImage, searchButton, swipeRefreshLayout, title);
    }
    // Only a break reaches this line, so missingId always names the view whose lookup failed, and
    // no later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
