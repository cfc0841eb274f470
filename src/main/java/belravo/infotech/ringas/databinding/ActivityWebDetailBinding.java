/*
 * Gives typed, final references to the views of the activity_web_detail layout, so callers use
 * fields instead of doing their own lookups. inflate turns that layout into a view tree and passes
 * its root to bind. bind looks up each required id under that root in a fixed order and builds the
 * binding only when every one is found. The private constructor only stores what bind found, so
 * every instance holds a non-null value in each field. The root itself must be a
 * CoordinatorLayout, because bind casts it before construction.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;

/**
 * ViewBinding requires only getRoot; every other view is exposed as a public final field that is
 * fixed at construction.
 */
public final class ActivityWebDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind,
   * narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView BlurImageView;

  /**
   * Only located by bind; nothing in this class configures it or starts a request on it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Backed by the resource id banner_container; the missing-view message would show this field
   * name, not the resource name.
   */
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
  public final LinearLayout buttonLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Found by id only; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final TextView episodeNameText;

  @NonNull
  public final TextView episodeTxt;

  /**
   * Looked up by its own id beneath the root; because findViewById also tests the view it is
   * called on, this can be the very object returned by getRoot if the root carries that id.
   */
  @NonNull
  public final CoordinatorLayout firstRootLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView likeblue;

  @NonNull
  public final ImageView likegrey;

  /**
   * likelayou and the field after it, likelayout, come from two separate ids, and each is looked
   * up and required on its own.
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
  public final ProgressBar movieNameProgresBar;

  @NonNull
  public final TextView movieNameText;

  /**
   * Found like any other view; bind sets no scroll position or listener on it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout ownBannerLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playerServerLayout;

  @NonNull
  public final TextView recemenderListText;

  @NonNull
  public final RecyclerView recommenderList;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  /**
   * saveblue and savegrey, like likeblue and likegrey, are independent ImageViews; the binding
   * sets no visibility on any of them.
   */
  @NonNull
  public final ImageView saveblue;

  @NonNull
  public final ImageView savegrey;

  @NonNull
  public final RelativeLayout savelayou;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final TextView seasonNameText;

  @NonNull
  public final TextView seasonTxt;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Backed by the resource id title_layout and reported as titleLayout if absent.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as the project's InfiniteViewPager, so the element with id viewPager in the layout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final InfiniteViewPager viewPager;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; it
   * stores the arguments without checking them.
   */
  private ActivityWebDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView BlurImageView, @NonNull AdView adView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull LinearLayout bottomLayout, @NonNull Button button1, @NonNull Button button2,
      @NonNull LinearLayout buttonLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout crossButton, @NonNull ImageView crossImage,
      @NonNull ImageView downloadIcon, @NonNull RecyclerView episodeList,
      @NonNull TextView episodeNameText, @NonNull TextView episodeTxt,
      @NonNull CoordinatorLayout firstRootLayout, @NonNull TextView homeText,
      @NonNull ImageView likeblue, @NonNull ImageView likegrey,
      @NonNull RelativeLayout likelayou, @NonNull RelativeLayout likelayout,
      @NonNull ProgressBar loadingBar, @NonNull RelativeLayout loadingBarLayout,
      @NonNull ProgressBar movieNameProgresBar, @NonNull TextView movieNameText,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout ownBannerLayout,
      @NonNull RelativeLayout playLayout, @NonNull RelativeLayout playerServerLayout,
      @NonNull TextView recemenderListText, @NonNull RecyclerView recommenderList,
      @NonNull SwipeRefreshLayout refreshPage, @NonNull ImageView saveblue,
      @NonNull ImageView savegrey, @NonNull RelativeLayout savelayou,
      @NonNull RelativeLayout scrollUpImage, @NonNull RecyclerView seasonList,
      @NonNull TextView seasonNameText, @NonNull TextView seasonTxt, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull RelativeLayout titleLayout,
      @NonNull InfiniteViewPager viewPager) {
    this.rootView = rootView;
    this.BlurImageView = BlurImageView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.bottomLayout = bottomLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.crossButton = crossButton;
    this.crossImage = crossImage;
    this.downloadIcon = downloadIcon;
    this.episodeList = episodeList;
    this.episodeNameText = episodeNameText;
    this.episodeTxt = episodeTxt;
    this.firstRootLayout = firstRootLayout;
    this.homeText = homeText;
    this.likeblue = likeblue;
    this.likegrey = likegrey;
    this.likelayou = likelayou;
    this.likelayout = likelayout;
    this.loadingBar = loadingBar;
    this.loadingBarLayout = loadingBarLayout;
    this.movieNameProgresBar = movieNameProgresBar;
    this.movieNameText = movieNameText;
    this.nestedScrollView = nestedScrollView;
    this.ownBannerLayout = ownBannerLayout;
    this.playLayout = playLayout;
    this.playerServerLayout = playerServerLayout;
    this.recemenderListText = recemenderListText;
    this.recommenderList = recommenderList;
    this.refreshPage = refreshPage;
    this.saveblue = saveblue;
    this.savegrey = savegrey;
    this.savelayou = savelayou;
    this.scrollUpImage = scrollUpImage;
    this.seasonList = seasonList;
    this.seasonNameText = seasonNameText;
    this.seasonTxt = seasonTxt;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the root as a CoordinatorLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the layout root's own layout_ attributes are not
   * resolved against any container and the returned tree is detached.
   */
  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attach is false, addView is never reached, so the null parent causes no failure
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters that suit it.
    // attachToRoot is false because with true the inflater would return the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_web_detail, parent, false);
    // Attaching is done here by hand. A true flag with a null parent fails at addView with a
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run the same way whether or not the tree was attached.
    return bind(root);
  }

  /**
   * Can also be called directly on a view already inflated from this layout; it does no inflating
   * of its own.
   */
  @NonNull
  public static ActivityWebDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    // Set to a field name just before each lookup, so when a lookup fails it still names that
    // view. Every path to the throw assigns it first, which Java's definite-assignment rule
    // requires.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside the block, so the throw is reached only on failure.
    missingId: {
      id = R.id.BlurImageView;
      missingId = "BlurImageView";
      // findViewById searches the root and its descendants and returns the first match. The result
      // is cast to the declared type, so a view with the right id but a different class throws
      // ClassCastException instead of being reported as missing.
      ImageView BlurImageView = rootView.findViewById(id);
      if (BlurImageView == null) {
        break missingId;
      }

      id = R.id.adView;
      missingId = "adView";
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id uses underscores, but missingId is given the camelCase field name, so the
      // error would read bannerContainer, not banner_container.
      id = R.id.banner_container;
      missingId = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_layout;
      missingId = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      missingId = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button1;
      missingId = "button1";
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      missingId = "button2";
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      missingId = "buttonLayout";
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      missingId = "collapsingToolbarLayout";
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      missingId = "crossButton";
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.crossImage;
      missingId = "crossImage";
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      missingId = "downloadIcon";
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.episodeList;
      missingId = "episodeList";
      RecyclerView episodeList = rootView.findViewById(id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.episodeNameText;
      missingId = "episodeNameText";
      TextView episodeNameText = rootView.findViewById(id);
      if (episodeNameText == null) {
        break missingId;
      }

      id = R.id.episodeTxt;
      missingId = "episodeTxt";
      TextView episodeTxt = rootView.findViewById(id);
      if (episodeTxt == null) {
        break missingId;
      }

      id = R.id.firstRootLayout;
      missingId = "firstRootLayout";
      CoordinatorLayout firstRootLayout = rootView.findViewById(id);
      if (firstRootLayout == null) {
        break missingId;
      }

      id = R.id.homeText;
      missingId = "homeText";
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.likeblue;
      missingId = "likeblue";
      ImageView likeblue = rootView.findViewById(id);
      if (likeblue == null) {
        break missingId;
      }

      id = R.id.likegrey;
      missingId = "likegrey";
      ImageView likegrey = rootView.findViewById(id);
      if (likegrey == null) {
        break missingId;
      }

      id = R.id.likelayou;
      missingId = "likelayou";
      RelativeLayout likelayou = rootView.findViewById(id);
      if (likelayou == null) {
        break missingId;
      }

      id = R.id.likelayout;
      missingId = "likelayout";
      RelativeLayout likelayout = rootView.findViewById(id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      missingId = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingBarLayout;
      missingId = "loadingBarLayout";
      RelativeLayout loadingBarLayout = rootView.findViewById(id);
      if (loadingBarLayout == null) {
        break missingId;
      }

      // The checks run in a fixed sequence: if both movieNameProgresBar and seasonList were
      // absent, only movieNameProgresBar, which comes earlier, would be named in the exception.
      id = R.id.movieNameProgresBar;
      missingId = "movieNameProgresBar";
      ProgressBar movieNameProgresBar = rootView.findViewById(id);
      if (movieNameProgresBar == null) {
        break missingId;
      }

      id = R.id.movieNameText;
      missingId = "movieNameText";
      TextView movieNameText = rootView.findViewById(id);
      if (movieNameText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ownBannerLayout;
      missingId = "ownBannerLayout";
      RelativeLayout ownBannerLayout = rootView.findViewById(id);
      if (ownBannerLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      missingId = "playLayout";
      RelativeLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playerServerLayout;
      missingId = "playerServerLayout";
      RelativeLayout playerServerLayout = rootView.findViewById(id);
      if (playerServerLayout == null) {
        break missingId;
      }

      id = R.id.recemenderListText;
      missingId = "recemenderListText";
      TextView recemenderListText = rootView.findViewById(id);
      if (recemenderListText == null) {
        break missingId;
      }

      id = R.id.recommenderList;
      missingId = "recommenderList";
      RecyclerView recommenderList = rootView.findViewById(id);
      if (recommenderList == null) {
        break missingId;
      }

      id = R.id.refreshPage;
      missingId = "refreshPage";
      SwipeRefreshLayout refreshPage = rootView.findViewById(id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.saveblue;
      missingId = "saveblue";
      ImageView saveblue = rootView.findViewById(id);
      if (saveblue == null) {
        break missingId;
      }

      id = R.id.savegrey;
      missingId = "savegrey";
      ImageView savegrey = rootView.findViewById(id);
      if (savegrey == null) {
        break missingId;
      }

      id = R.id.savelayou;
      missingId = "savelayou";
      RelativeLayout savelayou = rootView.findViewById(id);
      if (savelayou == null) {
        break missingId;
      }

      id = R.id.scrollUpImage;
      missingId = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(id);
      if (scrollUpImage == null) {
        break missingId;
      }

      id = R.id.seasonList;
      missingId = "seasonList";
      RecyclerView seasonList = rootView.findViewById(id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.seasonNameText;
      missingId = "seasonNameText";
      TextView seasonNameText = rootView.findViewById(id);
      if (seasonNameText == null) {
        break missingId;
      }

      id = R.id.seasonTxt;
      missingId = "seasonTxt";
      TextView seasonTxt = rootView.findViewById(id);
      if (seasonTxt == null) {
        break missingId;
      }

      id = R.id.shareButton;
      missingId = "shareButton";
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      missingId = "shareLayout";
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the final lookup, and construction can only happen after it succeeds, so a layout
      // missing only viewPager still fails after every earlier view was found.
      id = R.id.viewPager;
      missingId = "viewPager";
      InfiniteViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that has all the ids but
      // is not a CoordinatorLayout throws ClassCastException rather than the missing-view error.
      return new ActivityWebDetailBinding((CoordinatorLayout) rootView, BlurImageView, adView,
          appBarLayout, bannerContainer, bannerContainerLayout, bottomLayout, button1, button2,
          buttonLayout, collapsingToolbarLayout, crossButton, crossImage, downloadIcon, episodeList,
          episodeNameText, episodeTxt, firstRootLayout, homeText, likeblue, likegrey, likelayou,
          likelayout, loadingBar, loadingBarLayout, movieNameProgresBar, movieNameText,
          nestedScrollView, ownBannerLayout, playLayout, playerServerLayout, recemenderListText,
          recommenderList, refreshPage, saveblue, savegrey, savelayou, scrollUpImage, seasonList,
          seasonNameText, seasonTxt, shareButton, shareLayout, titleLayout, viewPager);
    }
    // Reports the field name, not the numeric id: a layout lacking likegrey but holding every
    // earlier view yields "Missing required view with ID: likegrey".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
