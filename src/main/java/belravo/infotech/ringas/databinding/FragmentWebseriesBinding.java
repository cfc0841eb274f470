/*
 * Binds the ten named child views of the fragment_webseries layout to final fields, next to the
 * CoordinatorLayout root. The child views include the app's own InfiniteViewPager and an
 * AVLoadingIndicatorView from an outside library. Instances come only from inflate or bind:
 * inflate creates the tree and calls bind, and bind resolves every id before calling the private
 * constructor. As a result, a built binding never holds a null field.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;

public final class FragmentWebseriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout filterImage;

  @NonNull
  public final CoordinatorLayout latestFirstLayout;

  /**
   * The lookup is typed, so the view under R.id.loadingBar must be an AVLoadingIndicatorView or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final RelativeLayout scrollUpImage;

  /**
   * Declared with the app's InfiniteViewPager type, so the layout must place that class or a
   * subclass under R.id.sliderView for bind to succeed.
   */
  @NonNull
  public final InfiniteViewPager sliderView;

  @NonNull
  public final LinearLayout topBannerLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has already found non-null.
   */
  private FragmentWebseriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout filterImage, @NonNull CoordinatorLayout latestFirstLayout,
      @NonNull AVLoadingIndicatorView loadingBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshPage, @NonNull RelativeLayout scrollUpImage,
      @NonNull InfiniteViewPager sliderView, @NonNull LinearLayout topBannerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterImage = filterImage;
    this.latestFirstLayout = latestFirstLayout;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.refreshPage = refreshPage;
    this.scrollUpImage = scrollUpImage;
    this.sliderView = sliderView;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied as layout params, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static FragmentWebseriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so inflate returns the layout root, and attaching happens
   * afterwards only if attachToParent is true. In that case parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentWebseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webseries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below in its subtree and must itself be a CoordinatorLayout.
   */
  @NonNull
  public static FragmentWebseriesBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups follow field order, from appBarLayout to topBannerLayout, and stop at the first
    // null. Example: with filterImage and sliderView both absent, the exception names filterImage
    // and sliderView is never looked up.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "collapsingToolbarLayout";
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      missingId = "filterImage";
      RelativeLayout filterImage = rootView.findViewById(R.id.filterImage);
      if (filterImage == null) {
        break missingId;
      }

      missingId = "latestFirstLayout";
      CoordinatorLayout latestFirstLayout = rootView.findViewById(R.id.latestFirstLayout);
      if (latestFirstLayout == null) {
        break missingId;
      }

      missingId = "loadingBar";
      AVLoadingIndicatorView loadingBar = rootView.findViewById(R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshPage";
      SwipeRefreshLayout refreshPage = rootView.findViewById(R.id.refreshPage);
      if (refreshPage == null) {
        break missingId;
      }

      missingId = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
      if (scrollUpImage == null) {
        break missingId;
      }

      missingId = "sliderView";
      InfiniteViewPager sliderView = rootView.findViewById(R.id.sliderView);
      if (sliderView == null) {
        break missingId;
      }

      missingId = "topBannerLayout";
      LinearLayout topBannerLayout = rootView.findViewById(R.id.topBannerLayout);
      if (topBannerLayout == null) {
        break missingId;
      }

      // All ten children were found; the cast still throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new FragmentWebseriesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, filterImage, latestFirstLayout, loadingBar, recyclerView,
          refreshPage, scrollUpImage, sliderView, topBannerLayout);
    }
    // Reached only through a break. missingId holds the field name of the first absent view, as in
    // "Missing required view with ID: loadingBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
