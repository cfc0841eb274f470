/*
 * Gives typed access to the views of the fragment_movie layout: a CoordinatorLayout root and 47
 * child views, each held in a public final field. Either inflate overload creates the tree and
 * passes it to bind, which can also be called on a tree inflated elsewhere. bind resolves every id
 * with findViewById before it calls the private constructor. An instance therefore exists only
 * when every child was found, and the first absent id stops binding with a NullPointerException
 * that names it. The fields point at the views in that tree, so calls on them act on those views
 * directly.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.InfiniteViewPager;

/**
 * Holds nothing but the view references set in the constructor; every field is final, so a binding
 * stays tied to the one tree passed to bind.
 */
public final class FragmentMovieBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as CoordinatorLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the same code-point order of
   * names, which puts ScrollInstruction, with its capital S, ahead of adult.
   */
  @NonNull
  public final RelativeLayout ScrollInstruction;

  @NonNull
  public final RelativeLayout adult;

  @NonNull
  public final RelativeLayout apkDownloadLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout betweenLayout;

  @NonNull
  public final RelativeLayout bollywood;

  @NonNull
  public final RelativeLayout bollywoodButton;

  @NonNull
  public final RelativeLayout bollywoodButton1;

  @NonNull
  public final RelativeLayout bollywoodButton2;

  @NonNull
  public final RelativeLayout bollywoodButton3;

  @NonNull
  public final RelativeLayout bollywoodButton4;

  @NonNull
  public final RelativeLayout bollywoodButton5;

  /**
   * The six bollywoodImage fields are CircleImageView, an image view class from a third-party
   * library, rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView bollywoodImage;

  @NonNull
  public final CircleImageView bollywoodImage1;

  @NonNull
  public final CircleImageView bollywoodImage2;

  @NonNull
  public final CircleImageView bollywoodImage3;

  @NonNull
  public final CircleImageView bollywoodImage4;

  @NonNull
  public final CircleImageView bollywoodImage5;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView downArrowButton;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final RelativeLayout hollywoodEnglish;

  @NonNull
  public final RelativeLayout hollywoodHindi;

  /**
   * A second CoordinatorLayout, separate from rootView, found by its own id.
   */
  @NonNull
  public final CoordinatorLayout latestFirstLayout;

  /**
   * AVLoadingIndicatorView comes from a third-party library; like every field here, it is non-null
   * once a binding exists.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingBar;

  /**
   * messagesLayout (a LinearLayout) and messegesLayout (a RelativeLayout) are separate ids with
   * separate types, so each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout messagesLayout;

  @NonNull
  public final RelativeLayout messegesLayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout moreListLayout;

  @NonNull
  public final RelativeLayout punjabi;

  /**
   * Two RecyclerView fields, recentList and recyclerViewList, are bound; this class sets no
   * adapter or layout manager on either, so the caller must.
   */
  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final TextView recentWatchText;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Only located here; the binding attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final LinearLayout rootLayoutPanel;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RelativeLayout south;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topPosterLayout;

  @NonNull
  public final TextView topTextTopic;

  @NonNull
  public final ImageView upperArrowButton;

  /**
   * InfiniteViewPager is the app's own class from the movies package; a view of any other class at
   * this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final InfiniteViewPager viewPager;

  /**
   * Private so that only bind can create a binding, and only after it has checked every argument
   * for null; parameters come in the same order as the fields.
   */
  private FragmentMovieBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout ScrollInstruction, @NonNull RelativeLayout adult,
      @NonNull RelativeLayout apkDownloadLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout betweenLayout, @NonNull RelativeLayout bollywood,
      @NonNull RelativeLayout bollywoodButton, @NonNull RelativeLayout bollywoodButton1,
      @NonNull RelativeLayout bollywoodButton2, @NonNull RelativeLayout bollywoodButton3,
      @NonNull RelativeLayout bollywoodButton4, @NonNull RelativeLayout bollywoodButton5,
      @NonNull CircleImageView bollywoodImage, @NonNull CircleImageView bollywoodImage1,
      @NonNull CircleImageView bollywoodImage2, @NonNull CircleImageView bollywoodImage3,
      @NonNull CircleImageView bollywoodImage4, @NonNull CircleImageView bollywoodImage5,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView downArrow,
      @NonNull ImageView downArrowButton, @NonNull RelativeLayout downLayout,
      @NonNull RelativeLayout downloadButton, @NonNull FrameLayout frameLayout,
      @NonNull ImageView handImage, @NonNull RelativeLayout hollywoodEnglish,
      @NonNull RelativeLayout hollywoodHindi, @NonNull CoordinatorLayout latestFirstLayout,
      @NonNull AVLoadingIndicatorView loadingBar, @NonNull LinearLayout messagesLayout,
      @NonNull RelativeLayout messegesLayout, @NonNull TextView more,
      @NonNull RelativeLayout moreListLayout, @NonNull RelativeLayout punjabi,
      @NonNull RecyclerView recentList, @NonNull TextView recentWatchText,
      @NonNull RecyclerView recyclerViewList, @NonNull SwipeRefreshLayout refreshPage,
      @NonNull LinearLayout rootLayoutPanel, @NonNull RelativeLayout scrollUpImage,
      @NonNull RelativeLayout south, @NonNull TextView text, @NonNull TextView textView,
      @NonNull LinearLayout topPosterLayout, @NonNull TextView topTextTopic,
      @NonNull ImageView upperArrowButton, @NonNull InfiniteViewPager viewPager) {
    // Stores references only; the views stay part of the inflated tree rooted at rootView.
    this.rootView = rootView;
    this.ScrollInstruction = ScrollInstruction;
    this.adult = adult;
    this.apkDownloadLayout = apkDownloadLayout;
    this.appBarLayout = appBarLayout;
    this.betweenLayout = betweenLayout;
    this.bollywood = bollywood;
    this.bollywoodButton = bollywoodButton;
    this.bollywoodButton1 = bollywoodButton1;
    this.bollywoodButton2 = bollywoodButton2;
    this.bollywoodButton3 = bollywoodButton3;
    this.bollywoodButton4 = bollywoodButton4;
    this.bollywoodButton5 = bollywoodButton5;
    this.bollywoodImage = bollywoodImage;
    this.bollywoodImage1 = bollywoodImage1;
    this.bollywoodImage2 = bollywoodImage2;
    this.bollywoodImage3 = bollywoodImage3;
    this.bollywoodImage4 = bollywoodImage4;
    this.bollywoodImage5 = bollywoodImage5;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.downArrow = downArrow;
    this.downArrowButton = downArrowButton;
    this.downLayout = downLayout;
    this.downloadButton = downloadButton;
    this.frameLayout = frameLayout;
    this.handImage = handImage;
    this.hollywoodEnglish = hollywoodEnglish;
    this.hollywoodHindi = hollywoodHindi;
    this.latestFirstLayout = latestFirstLayout;
    this.loadingBar = loadingBar;
    this.messagesLayout = messagesLayout;
    this.messegesLayout = messegesLayout;
    this.more = more;
    this.moreListLayout = moreListLayout;
    this.punjabi = punjabi;
    this.recentList = recentList;
    this.recentWatchText = recentWatchText;
    this.recyclerViewList = recyclerViewList;
    this.refreshPage = refreshPage;
    this.rootLayoutPanel = rootLayoutPanel;
    this.scrollUpImage = scrollUpImage;
    this.south = south;
    this.text = text;
    this.textView = textView;
    this.topPosterLayout = topPosterLayout;
    this.topTextTopic = topTextTopic;
    this.upperArrowButton = upperArrowButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the view to add to a container; the child fields were all found by searching from
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; with true it would
    // return parent, and bind would then cast the parent instead. A given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    // Attaching after inflation keeps the root object in hand for bind; a true attachToParent
    // needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an attached root is already inside parent even if a required id
    // is missing and bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String id;
    missingId: {
      // The order of these lookups decides which id a failure reports when several are absent.
      RelativeLayout ScrollInstruction = rootView.findViewById(R.id.ScrollInstruction);
      if (ScrollInstruction == null) {
        id = "ScrollInstruction";
        break missingId;
      }

      // If adult and viewPager were both absent, the check here breaks out first and the message
      // reads "Missing required view with ID: adult"; viewPager is never looked up.
      RelativeLayout adult = rootView.findViewById(R.id.adult);
      if (adult == null) {
        id = "adult";
        break missingId;
      }

      RelativeLayout apkDownloadLayout = rootView.findViewById(R.id.apkDownloadLayout);
      if (apkDownloadLayout == null) {
        id = "apkDownloadLayout";
        break missingId;
      }

      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        id = "appBarLayout";
        break missingId;
      }

      RelativeLayout betweenLayout = rootView.findViewById(R.id.betweenLayout);
      if (betweenLayout == null) {
        id = "betweenLayout";
        break missingId;
      }

      RelativeLayout bollywood = rootView.findViewById(R.id.bollywood);
      if (bollywood == null) {
        id = "bollywood";
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views shared the bollywoodButton id, this field would get whichever the search reaches
      // first.
      RelativeLayout bollywoodButton = rootView.findViewById(R.id.bollywoodButton);
      if (bollywoodButton == null) {
        id = "bollywoodButton";
        break missingId;
      }

      RelativeLayout bollywoodButton1 = rootView.findViewById(R.id.bollywoodButton1);
      if (bollywoodButton1 == null) {
        id = "bollywoodButton1";
        break missingId;
      }

      RelativeLayout bollywoodButton2 = rootView.findViewById(R.id.bollywoodButton2);
      if (bollywoodButton2 == null) {
        id = "bollywoodButton2";
        break missingId;
      }

      RelativeLayout bollywoodButton3 = rootView.findViewById(R.id.bollywoodButton3);
      if (bollywoodButton3 == null) {
        id = "bollywoodButton3";
        break missingId;
      }

      RelativeLayout bollywoodButton4 = rootView.findViewById(R.id.bollywoodButton4);
      if (bollywoodButton4 == null) {
        id = "bollywoodButton4";
        break missingId;
      }

      RelativeLayout bollywoodButton5 = rootView.findViewById(R.id.bollywoodButton5);
      if (bollywoodButton5 == null) {
        id = "bollywoodButton5";
        break missingId;
      }

      // Each typed local takes findViewById's generic return, so a view of the wrong class at this
      // id throws ClassCastException here instead of yielding null.
      CircleImageView bollywoodImage = rootView.findViewById(R.id.bollywoodImage);
      if (bollywoodImage == null) {
        id = "bollywoodImage";
        break missingId;
      }

      CircleImageView bollywoodImage1 = rootView.findViewById(R.id.bollywoodImage1);
      if (bollywoodImage1 == null) {
        id = "bollywoodImage1";
        break missingId;
      }

      CircleImageView bollywoodImage2 = rootView.findViewById(R.id.bollywoodImage2);
      if (bollywoodImage2 == null) {
        id = "bollywoodImage2";
        break missingId;
      }

      CircleImageView bollywoodImage3 = rootView.findViewById(R.id.bollywoodImage3);
      if (bollywoodImage3 == null) {
        id = "bollywoodImage3";
        break missingId;
      }

      CircleImageView bollywoodImage4 = rootView.findViewById(R.id.bollywoodImage4);
      if (bollywoodImage4 == null) {
        id = "bollywoodImage4";
        break missingId;
      }

      CircleImageView bollywoodImage5 = rootView.findViewById(R.id.bollywoodImage5);
      if (bollywoodImage5 == null) {
        id = "bollywoodImage5";
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        id = "collapsingToolbarLayout";
        break missingId;
      }

      ImageView downArrow = rootView.findViewById(R.id.downArrow);
      if (downArrow == null) {
        id = "downArrow";
        break missingId;
      }

      ImageView downArrowButton = rootView.findViewById(R.id.downArrowButton);
      if (downArrowButton == null) {
        id = "downArrowButton";
        break missingId;
      }

      RelativeLayout downLayout = rootView.findViewById(R.id.downLayout);
      if (downLayout == null) {
        id = "downLayout";
        break missingId;
      }

      RelativeLayout downloadButton = rootView.findViewById(R.id.downloadButton);
      if (downloadButton == null) {
        id = "downloadButton";
        break missingId;
      }

      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        id = "frameLayout";
        break missingId;
      }

      ImageView handImage = rootView.findViewById(R.id.handImage);
      if (handImage == null) {
        id = "handImage";
        break missingId;
      }

      RelativeLayout hollywoodEnglish = rootView.findViewById(R.id.hollywoodEnglish);
      if (hollywoodEnglish == null) {
        id = "hollywoodEnglish";
        break missingId;
      }

      RelativeLayout hollywoodHindi = rootView.findViewById(R.id.hollywoodHindi);
      if (hollywoodHindi == null) {
        id = "hollywoodHindi";
        break missingId;
      }

      // Because findViewById also checks rootView itself, a root carrying this id would be
      // returned here, and both fields would then hold the same view.
      CoordinatorLayout latestFirstLayout = rootView.findViewById(R.id.latestFirstLayout);
      if (latestFirstLayout == null) {
        id = "latestFirstLayout";
        break missingId;
      }

      AVLoadingIndicatorView loadingBar = rootView.findViewById(R.id.loadingBar);
      if (loadingBar == null) {
        id = "loadingBar";
        break missingId;
      }

      LinearLayout messagesLayout = rootView.findViewById(R.id.messagesLayout);
      if (messagesLayout == null) {
        id = "messagesLayout";
        break missingId;
      }

      // Checked separately from messagesLayout above; both ids must exist for bind to succeed.
      RelativeLayout messegesLayout = rootView.findViewById(R.id.messegesLayout);
      if (messegesLayout == null) {
        id = "messegesLayout";
        break missingId;
      }

      TextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        id = "more";
        break missingId;
      }

      RelativeLayout moreListLayout = rootView.findViewById(R.id.moreListLayout);
      if (moreListLayout == null) {
        id = "moreListLayout";
        break missingId;
      }

      RelativeLayout punjabi = rootView.findViewById(R.id.punjabi);
      if (punjabi == null) {
        id = "punjabi";
        break missingId;
      }

      RecyclerView recentList = rootView.findViewById(R.id.recentList);
      if (recentList == null) {
        id = "recentList";
        break missingId;
      }

      TextView recentWatchText = rootView.findViewById(R.id.recentWatchText);
      if (recentWatchText == null) {
        id = "recentWatchText";
        break missingId;
      }

      RecyclerView recyclerViewList = rootView.findViewById(R.id.recyclerViewList);
      if (recyclerViewList == null) {
        id = "recyclerViewList";
        break missingId;
      }

      SwipeRefreshLayout refreshPage = rootView.findViewById(R.id.refreshPage);
      if (refreshPage == null) {
        id = "refreshPage";
        break missingId;
      }

      LinearLayout rootLayoutPanel = rootView.findViewById(R.id.rootLayoutPanel);
      if (rootLayoutPanel == null) {
        id = "rootLayoutPanel";
        break missingId;
      }

      RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
      if (scrollUpImage == null) {
        id = "scrollUpImage";
        break missingId;
      }

      RelativeLayout south = rootView.findViewById(R.id.south);
      if (south == null) {
        id = "south";
        break missingId;
      }

      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = "text";
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        id = "textView";
        break missingId;
      }

      LinearLayout topPosterLayout = rootView.findViewById(R.id.topPosterLayout);
      if (topPosterLayout == null) {
        id = "topPosterLayout";
        break missingId;
      }

      TextView topTextTopic = rootView.findViewById(R.id.topTextTopic);
      if (topTextTopic == null) {
        id = "topTextTopic";
        break missingId;
      }

      ImageView upperArrowButton = rootView.findViewById(R.id.upperArrowButton);
      if (upperArrowButton == null) {
        id = "upperArrowButton";
        break missingId;
      }

      // This is the last lookup; reaching the return below means no break fired, so every local is
      // non-null.
      InfiniteViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = "viewPager";
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child id is present.
      return new FragmentMovieBinding((CoordinatorLayout) rootView, ScrollInstruction, adult,
          apkDownloadLayout, appBarLayout, betweenLayout, bollywood, bollywoodButton,
          bollywoodButton1, bollywoodButton2, bollywoodButton3, bollywoodButton4, bollywoodButton5,
          bollywoodImage, bollywoodImage1, bollywoodImage2, bollywoodImage3, bollywoodImage4,
          bollywoodImage5, collapsingToolbarLayout, downArrow, downArrowButton, downLayout,
          downloadButton, frameLayout, handImage, hollywoodEnglish, hollywoodHindi, latestFirstLayout,
          loadingBar, messagesLayout, messegesLayout, more, moreListLayout, punjabi, recentList,
          recentWatchText, recyclerViewList, refreshPage, rootLayoutPanel, scrollUpImage, south,
          text, textView, topPosterLayout, topTextTopic, upperArrowButton, viewPager);
    }
    // Reached only through a break, and each break assigns id first, so the message always names
    // one missing view; a successful bind never gets here because the block returns.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
