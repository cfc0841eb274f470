/*
 * Binds the player screen layout, R.layout.activity_player, to typed fields for eighteen required
 * children under a DrawerLayout root. Both inflate overloads build the tree and pass the root to
 * bind. bind resolves each child by ID in declaration order and creates the binding only if none
 * is missing. The first absent ID ends the search with a NullPointerException carrying that
 * field's name. The declared field types must match the views in the layout, because
 * findViewById's result is assigned straight to them.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import belravo.infotech.ringas.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The layout root as a DrawerLayout. bind casts the view it receives to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  /**
   * Typed here as an ImageView, while the same backButton ID is bound as a RelativeLayout in the
   * more screen binding. Each layout's own view type decides which one works.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout downloadListButton;

  /**
   * A DrawerLayout looked up by the drawable_layout ID. findViewById also tests the view it is
   * called on, so if the root itself carries this ID, this field and rootView are the same object.
   */
  @NonNull
  public final DrawerLayout drawableLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from overview_coordinator_layout. As with banner_container, drawable_layout,
   * poster_Layout and tab_layout, the error message uses the field name rather than the ID.
   */
  @NonNull
  public final CoordinatorLayout overviewCoordinatorLayout;

  @NonNull
  public final RelativeLayout ownBannerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refreshData;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final RelativeLayout silderLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tollbarMovie;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so every instance is built by bind from views it has already checked.
   */
  private ActivityPlayerBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull ImageView backButton,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout downloadListButton,
      @NonNull DrawerLayout drawableLayout, @NonNull ImageView imageView,
      @NonNull CoordinatorLayout overviewCoordinatorLayout,
      @NonNull RelativeLayout ownBannerLayout, @NonNull ViewPager pager, @NonNull ImageView poster,
      @NonNull LinearLayout posterLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout refreshData, @NonNull RelativeLayout searchButton,
      @NonNull RelativeLayout silderLinear, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tollbarMovie, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.downloadListButton = downloadListButton;
    this.drawableLayout = drawableLayout;
    this.imageView = imageView;
    this.overviewCoordinatorLayout = overviewCoordinatorLayout;
    this.ownBannerLayout = ownBannerLayout;
    this.pager = pager;
    this.poster = poster;
    this.posterLayout = posterLayout;
    this.recyclerView = recyclerView;
    this.refreshData = refreshData;
    this.searchButton = searchButton;
    this.silderLinear = silderLinear;
    this.tabLayout = tabLayout;
    this.tollbarMovie = tollbarMovie;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // root, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that it returns the layout root, not the parent, which
    // bind requires. Attaching is then done by hand. A true attachToParent with a null parent
    // fails in parent.addView.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Every lookup follows the same pattern: record the field name, call findViewById, and break
    // on null. For example, if pager cannot be found, the eight lookups before it have succeeded,
    // missingId is pager, and control jumps straight to the throw.
    missingId: {
      missingId = "adverstimentLayout";
      RelativeLayout adverstimentLayout = rootView.findViewById(R.id.adverstimentLayout);
      if (adverstimentLayout == null) {
        break missingId;
      }

      missingId = "backButton";
      // The found view is assigned to an ImageView variable. If the layout puts a different view
      // type under backButton, the assignment throws ClassCastException instead of returning null.
      ImageView backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "downloadListButton";
      RelativeLayout downloadListButton = rootView.findViewById(R.id.downloadListButton);
      if (downloadListButton == null) {
        break missingId;
      }

      missingId = "drawableLayout";
      DrawerLayout drawableLayout = rootView.findViewById(R.id.drawable_layout);
      if (drawableLayout == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "overviewCoordinatorLayout";
      CoordinatorLayout overviewCoordinatorLayout =
          rootView.findViewById(R.id.overview_coordinator_layout);
      if (overviewCoordinatorLayout == null) {
        break missingId;
      }

      missingId = "ownBannerLayout";
      RelativeLayout ownBannerLayout = rootView.findViewById(R.id.ownBannerLayout);
      if (ownBannerLayout == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "poster";
      ImageView poster = rootView.findViewById(R.id.poster);
      if (poster == null) {
        break missingId;
      }

      missingId = "posterLayout";
      // The ID uses a capital L in poster_Layout. A layout using poster_layout instead would not
      // match, and this lookup would report posterLayout as missing.
      LinearLayout posterLayout = rootView.findViewById(R.id.poster_Layout);
      if (posterLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshData";
      RelativeLayout refreshData = rootView.findViewById(R.id.refreshData);
      if (refreshData == null) {
        break missingId;
      }

      missingId = "searchButton";
      RelativeLayout searchButton = rootView.findViewById(R.id.searchButton);
      if (searchButton == null) {
        break missingId;
      }

      missingId = "silderLinear";
      RelativeLayout silderLinear = rootView.findViewById(R.id.silderLinear);
      if (silderLinear == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tollbarMovie";
      RelativeLayout tollbarMovie = rootView.findViewById(R.id.tollbarMovie);
      if (tollbarMovie == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if bind was given a view that is not a DrawerLayout.
      return new ActivityPlayerBinding((DrawerLayout) rootView, adverstimentLayout, backButton,
          bannerContainer, downloadListButton, drawableLayout, imageView, overviewCoordinatorLayout,
          ownBannerLayout, pager, poster, posterLayout, recyclerView, refreshData, searchButton,
          silderLinear, tabLayout, tollbarMovie, toolbar);
    }
    // Only a break can reach this throw. It reports the first missing field, and later views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
