/*
 * Holds typed references to the views of the activity_detail layout so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a hierarchy that is
 * already inflated. bind looks up each required view by id in a fixed order and passes the results
 * to the private constructor, which stores them in final fields. If any id is absent, no instance
 * is built and a NullPointerException naming that view is thrown. After construction the instance
 * holds no other state, and getRoot returns the root layout.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.RoundRectCornerImageView;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;

/**
 * Meets the ViewBinding contract by returning from getRoot the CoordinatorLayout that was given to
 * bind; every public field refers to a view inside that root.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is private, so callers reach it only through getRoot, which
   * fixes its type as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView BlurImageView;

  @NonNull
  public final TextView IndustryText;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView cImage;

  @NonNull
  public final TextView catergoryText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final TextView dataLoadText;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final CoordinatorLayout firstRootLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final FrameLayout imageViewLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView likeblue;

  @NonNull
  public final ImageView likegrey;

  /**
   * Separate from likelayout below: each field is bound to its own id, so a change to one id in
   * the layout leaves the other field unaffected.
   */
  @NonNull
  public final RelativeLayout likelayou;

  @NonNull
  public final RelativeLayout likelayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout loadingBarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameTextLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final RelativeLayout ownBannerLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playerServerLayout;

  @NonNull
  public final TextView printText;

  @NonNull
  public final TextView recemenderListText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final TableRow row2;

  @NonNull
  public final TableRow row3;

  @NonNull
  public final TableRow row4;

  @NonNull
  public final TableRow row5;

  @NonNull
  public final ImageView saveblue;

  @NonNull
  public final ImageView savegrey;

  @NonNull
  public final RelativeLayout savelayou;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final LinearLayout secondLat;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Bound from the layout id title_layout; the field carries the camel-case form, so a search for
   * the layout id will not find this field name.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout verticalLayout;

  @NonNull
  public final RoundRectCornerImageView verticalPoster;

  @NonNull
  public final LinearLayout videoPlayLayout;

  @NonNull
  public final ProgressBar videoUrlProgressBar;

  /**
   * Typed only as View, so callers must cast it before using any method of a subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final InfiniteViewPager viewPager;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null; parameters follow the same order as the field declarations.
   */
  private ActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView BlurImageView, @NonNull TextView IndustryText, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout bannerContainerLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button button1, @NonNull Button button2, @NonNull ImageView cImage,
      @NonNull TextView catergoryText, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout crossButton, @NonNull TextView dataLoadText,
      @NonNull ImageView downloadIcon, @NonNull CoordinatorLayout firstRootLayout,
      @NonNull TextView homeText, @NonNull FrameLayout imageViewLayout,
      @NonNull TextView languageText, @NonNull ImageView likeblue, @NonNull ImageView likegrey,
      @NonNull RelativeLayout likelayou, @NonNull RelativeLayout likelayout,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout loadingBarLayout,
      @NonNull TextView nameText, @NonNull RelativeLayout nameTextLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView newImage,
      @NonNull RelativeLayout ownBannerLayout, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout playerServerLayout, @NonNull TextView printText,
      @NonNull TextView recemenderListText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshPage, @NonNull TableRow row2, @NonNull TableRow row3,
      @NonNull TableRow row4, @NonNull TableRow row5, @NonNull ImageView saveblue,
      @NonNull ImageView savegrey, @NonNull RelativeLayout savelayou,
      @NonNull RelativeLayout scrollUpImage, @NonNull LinearLayout secondLat,
      @NonNull ImageView shareButton, @NonNull LinearLayout shareLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout verticalLayout,
      @NonNull RoundRectCornerImageView verticalPoster, @NonNull LinearLayout videoPlayLayout,
      @NonNull ProgressBar videoUrlProgressBar, @NonNull View view,
      @NonNull InfiniteViewPager viewPager) {
    // Plain assignments with no copying or checking; the views stay owned by the hierarchy under
    // rootView.
    this.rootView = rootView;
    this.BlurImageView = BlurImageView;
    this.IndustryText = IndustryText;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.cImage = cImage;
    this.catergoryText = catergoryText;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.crossButton = crossButton;
    this.dataLoadText = dataLoadText;
    this.downloadIcon = downloadIcon;
    this.firstRootLayout = firstRootLayout;
    this.homeText = homeText;
    this.imageViewLayout = imageViewLayout;
    this.languageText = languageText;
    this.likeblue = likeblue;
    this.likegrey = likegrey;
    this.likelayou = likelayou;
    this.likelayout = likelayout;
    this.loadingBar = loadingBar;
    this.loadingBarLayout = loadingBarLayout;
    this.nameText = nameText;
    this.nameTextLayout = nameTextLayout;
    this.nestedScrollView = nestedScrollView;
    this.newImage = newImage;
    this.ownBannerLayout = ownBannerLayout;
    this.playLayout = playLayout;
    this.playerServerLayout = playerServerLayout;
    this.printText = printText;
    this.recemenderListText = recemenderListText;
    this.recyclerView = recyclerView;
    this.refreshPage = refreshPage;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.saveblue = saveblue;
    this.savegrey = savegrey;
    this.savelayou = savelayou;
    this.scrollUpImage = scrollUpImage;
    this.secondLat = secondLat;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.verticalLayout = verticalLayout;
    this.verticalPoster = verticalPoster;
    this.videoPlayLayout = videoPlayLayout;
    this.videoUrlProgressBar = videoUrlProgressBar;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root on each call; the covariant return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element gets no layout params generated from a
   * container and is attached nowhere; the caller is responsible for placing getRoot() into a
   * window or container.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch in the other overload is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true: a non-null parent still lets
    // the root's layout params be generated from it, while false makes inflate return the layout
    // root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so the id lookups search only this layout and not
    // the rest of the parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains all the required ids and whose root is a
   * CoordinatorLayout; a missing id ends in NullPointerException, and a root of another type ends
   * in ClassCastException at the cast before the return.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found
    String name;
    // The labeled block serves as a single exit for failures: each break jumps past the return
    // straight to the throw, so code after the block runs only when some lookup failed.
    missingId: {
      // name is set before each lookup, so at a break it still holds the view that was just tried;
      // e.g. if both button1 and row3 are absent, the checks stop at button1 and the message names
      // it, never reaching row3.
      name = "BlurImageView";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view of another class under this id would fail at this assignment with
      // ClassCastException instead of producing the missing-view message.
      ImageView BlurImageView = rootView.findViewById(R.id.BlurImageView);
      if (BlurImageView == null) {
        break missingId;
      }

      name = "IndustryText";
      TextView IndustryText = rootView.findViewById(R.id.IndustryText);
      if (IndustryText == null) {
        break missingId;
      }

      // Every check, including this one, requires the view to exist in the inflated layout, so a
      // layout variant that leaves out this element makes bind throw instead of leaving the field
      // null.
      name = "adView";
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      name = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      name = "bannerContainer";
      // Ids are looked up as written in the layout, here in snake case, while the local and field
      // use the camel-case name; the same split holds for banner_container_layout and
      // title_layout.
      RelativeLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      name = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(R.id.banner_container_layout);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      name = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      name = "button1";
      Button button1 = rootView.findViewById(R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      name = "button2";
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      name = "cImage";
      ImageView cImage = rootView.findViewById(R.id.cImage);
      if (cImage == null) {
        break missingId;
      }

      name = "catergoryText";
      TextView catergoryText = rootView.findViewById(R.id.catergoryText);
      if (catergoryText == null) {
        break missingId;
      }

      name = "collapsingToolbarLayout";
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      name = "crossButton";
      RelativeLayout crossButton = rootView.findViewById(R.id.crossButton);
      if (crossButton == null) {
        break missingId;
      }

      name = "dataLoadText";
      TextView dataLoadText = rootView.findViewById(R.id.dataLoadText);
      if (dataLoadText == null) {
        break missingId;
      }

      name = "downloadIcon";
      ImageView downloadIcon = rootView.findViewById(R.id.downloadIcon);
      if (downloadIcon == null) {
        break missingId;
      }

      name = "firstRootLayout";
      // Looked up like the others; because View.findViewById also matches the view it is called
      // on, this can be the same object as rootView when the root itself carries this id.
      CoordinatorLayout firstRootLayout = rootView.findViewById(R.id.firstRootLayout);
      if (firstRootLayout == null) {
        break missingId;
      }

      name = "homeText";
      TextView homeText = rootView.findViewById(R.id.homeText);
      if (homeText == null) {
        break missingId;
      }

      name = "imageViewLayout";
      FrameLayout imageViewLayout = rootView.findViewById(R.id.imageViewLayout);
      if (imageViewLayout == null) {
        break missingId;
      }

      name = "languageText";
      TextView languageText = rootView.findViewById(R.id.languageText);
      if (languageText == null) {
        break missingId;
      }

      name = "likeblue";
      ImageView likeblue = rootView.findViewById(R.id.likeblue);
      if (likeblue == null) {
        break missingId;
      }

      name = "likegrey";
      ImageView likegrey = rootView.findViewById(R.id.likegrey);
      if (likegrey == null) {
        break missingId;
      }

      name = "likelayou";
      RelativeLayout likelayou = rootView.findViewById(R.id.likelayou);
      if (likelayou == null) {
        break missingId;
      }

      name = "likelayout";
      RelativeLayout likelayout = rootView.findViewById(R.id.likelayout);
      if (likelayout == null) {
        break missingId;
      }

      name = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      name = "loadingBarLayout";
      RelativeLayout loadingBarLayout = rootView.findViewById(R.id.loadingBarLayout);
      if (loadingBarLayout == null) {
        break missingId;
      }

      name = "nameText";
      TextView nameText = rootView.findViewById(R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      name = "nameTextLayout";
      RelativeLayout nameTextLayout = rootView.findViewById(R.id.nameTextLayout);
      if (nameTextLayout == null) {
        break missingId;
      }

      name = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      name = "newImage";
      ImageView newImage = rootView.findViewById(R.id.newImage);
      if (newImage == null) {
        break missingId;
      }

      name = "ownBannerLayout";
      RelativeLayout ownBannerLayout = rootView.findViewById(R.id.ownBannerLayout);
      if (ownBannerLayout == null) {
        break missingId;
      }

      name = "playLayout";
      RelativeLayout playLayout = rootView.findViewById(R.id.playLayout);
      if (playLayout == null) {
        break missingId;
      }

      name = "playerServerLayout";
      RelativeLayout playerServerLayout = rootView.findViewById(R.id.playerServerLayout);
      if (playerServerLayout == null) {
        break missingId;
      }

      name = "printText";
      TextView printText = rootView.findViewById(R.id.printText);
      if (printText == null) {
        break missingId;
      }

      name = "recemenderListText";
      TextView recemenderListText = rootView.findViewById(R.id.recemenderListText);
      if (recemenderListText == null) {
        break missingId;
      }

      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      name = "refreshPage";
      SwipeRefreshLayout refreshPage = rootView.findViewById(R.id.refreshPage);
      if (refreshPage == null) {
        break missingId;
      }

      name = "row2";
      TableRow row2 = rootView.findViewById(R.id.row2);
      if (row2 == null) {
        break missingId;
      }

      name = "row3";
      TableRow row3 = rootView.findViewById(R.id.row3);
      if (row3 == null) {
        break missingId;
      }

      name = "row4";
      TableRow row4 = rootView.findViewById(R.id.row4);
      if (row4 == null) {
        break missingId;
      }

      name = "row5";
      TableRow row5 = rootView.findViewById(R.id.row5);
      if (row5 == null) {
        break missingId;
      }

      name = "saveblue";
      ImageView saveblue = rootView.findViewById(R.id.saveblue);
      if (saveblue == null) {
        break missingId;
      }

      name = "savegrey";
      ImageView savegrey = rootView.findViewById(R.id.savegrey);
      if (savegrey == null) {
        break missingId;
      }

      name = "savelayou";
      RelativeLayout savelayou = rootView.findViewById(R.id.savelayou);
      if (savelayou == null) {
        break missingId;
      }

      name = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
      if (scrollUpImage == null) {
        break missingId;
      }

      name = "secondLat";
      LinearLayout secondLat = rootView.findViewById(R.id.secondLat);
      if (secondLat == null) {
        break missingId;
      }

      name = "shareButton";
      ImageView shareButton = rootView.findViewById(R.id.shareButton);
      if (shareButton == null) {
        break missingId;
      }

      name = "shareLayout";
      LinearLayout shareLayout = rootView.findViewById(R.id.shareLayout);
      if (shareLayout == null) {
        break missingId;
      }

      name = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      name = "verticalLayout";
      RelativeLayout verticalLayout = rootView.findViewById(R.id.verticalLayout);
      if (verticalLayout == null) {
        break missingId;
      }

      name = "verticalPoster";
      // The view under this id must be the project's RoundRectCornerImageView class, not a plain
      // ImageView, for this assignment to succeed.
      RoundRectCornerImageView verticalPoster = rootView.findViewById(R.id.verticalPoster);
      if (verticalPoster == null) {
        break missingId;
      }

      name = "videoPlayLayout";
      LinearLayout videoPlayLayout = rootView.findViewById(R.id.videoPlayLayout);
      if (videoPlayLayout == null) {
        break missingId;
      }

      name = "videoUrlProgressBar";
      ProgressBar videoUrlProgressBar = rootView.findViewById(R.id.videoUrlProgressBar);
      if (videoUrlProgressBar == null) {
        break missingId;
      }

      name = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      name = "viewPager";
      // Last check in the sequence; reaching the return below means every lookup above produced a
      // non-null view.
      InfiniteViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is unconditional, since rootView itself is never type-checked earlier, so a root
      // of another type fails here only after all lookups have passed.
      return new ActivityDetailBinding((CoordinatorLayout) rootView, BlurImageView, IndustryText,
          adView, appBarLayout, bannerContainer, bannerContainerLayout, bottomLayout, button1,
          button2, cImage, catergoryText, collapsingToolbarLayout, crossButton, dataLoadText,
          downloadIcon, firstRootLayout, homeText, imageViewLayout, languageText, likeblue,
          likegrey, likelayou, likelayout, loadingBar, loadingBarLayout, nameText, nameTextLayout,
          nestedScrollView, newImage, ownBannerLayout, playLayout, playerServerLayout, printText,
          recemenderListText, recyclerView, refreshPage, row2, row3, row4, row5, saveblue, savegrey,
          savelayou, scrollUpImage, secondLat, shareButton, shareLayout, titleLayout,
          verticalLayout, verticalPoster, videoPlayLayout, videoUrlProgressBar, view, viewPager);
    }
    // Reached only through a break; concat appends the Java field name, e.g. a missing viewPager
    // yields "Missing required view with ID: viewPager", which differs from the layout id for
    // views such as titleLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
