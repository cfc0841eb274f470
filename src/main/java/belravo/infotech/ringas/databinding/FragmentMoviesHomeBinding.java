/*
 * Holds typed references to the views of the fragment_movies_home layout, so callers reach each
 * view as a field instead of repeating findViewById. An instance comes from inflate, which builds
 * the layout and passes it to bind, or from calling bind directly on an existing view tree. bind
 * resolves all seventeen child views, and the private constructor stores them together with the
 * CoordinatorLayout root. Every field is final, so a binding always refers to the one tree it was
 * built from.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import belravo.infotech.ringas.R;

public final class FragmentMoviesHomeBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; it is kept private and reached only through getRoot, which
   * returns it already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name starts with a capital letter and matches the id R.id.ScrollInstruction exactly,
   * and bind uses the same spelling in its error message.
   */
  @NonNull
  public final RelativeLayout ScrollInstruction;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final TextView justaddedText;

  /**
   * This field is typed as CoordinatorLayout, so bind's assignment throws ClassCastException if
   * the view under R.id.latestFirstLayout is of any other type.
   */
  @NonNull
  public final CoordinatorLayout latestFirstLayout;

  @NonNull
  public final RecyclerView mixList;

  @NonNull
  public final RecyclerView newPrintList;

  @NonNull
  public final RelativeLayout newPrintMore;

  @NonNull
  public final TextView newPrintText;

  @NonNull
  public final SwipeRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout topTextLayout;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already found every argument non-null. The constructor itself checks nothing.
   */
  private FragmentMoviesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout ScrollInstruction, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView downArrow,
      @NonNull LinearLayout downLayout, @NonNull LinearLayout frameLayout,
      @NonNull ImageView handImage, @NonNull TextView justaddedText,
      @NonNull CoordinatorLayout latestFirstLayout, @NonNull RecyclerView mixList,
      @NonNull RecyclerView newPrintList, @NonNull RelativeLayout newPrintMore,
      @NonNull TextView newPrintText, @NonNull SwipeRefreshLayout refreshList,
      @NonNull RelativeLayout scrollUpImage, @NonNull TextView text,
      @NonNull RelativeLayout topTextLayout) {
    this.rootView = rootView;
    this.ScrollInstruction = ScrollInstruction;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.downArrow = downArrow;
    this.downLayout = downLayout;
    this.frameLayout = frameLayout;
    this.handImage = handImage;
    this.justaddedText = justaddedText;
    this.latestFirstLayout = latestFirstLayout;
    this.mixList = mixList;
    this.newPrintList = newPrintList;
    this.newPrintMore = newPrintMore;
    this.newPrintText = newPrintText;
    this.refreshList = refreshList;
    this.scrollUpImage = scrollUpImage;
    this.text = text;
    this.topTextLayout = topTextLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into layout params, and the root is left unattached.
   */
  @NonNull
  public static FragmentMoviesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params suit that parent, but always with
   * attachToRoot false, so the returned view is the layout root rather than parent. Attaching is a
   * separate addView step. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMoviesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movies_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking any required id fails here rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * The argument may be any view whose subtree holds the ids, but it must itself be a
   * CoordinatorLayout for the final cast to pass.
   */
  @NonNull
  public static FragmentMoviesHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves behind the name of the view
    // that failed. Example: if both mixList and text were absent, the search stops at mixList
    // because it is checked first, and only that name is reported.
    missingId: {
      missingId = "ScrollInstruction";
      RelativeLayout ScrollInstruction = rootView.findViewById(R.id.ScrollInstruction);
      if (ScrollInstruction == null) {
        break missingId;
      }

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

      missingId = "downArrow";
      ImageView downArrow = rootView.findViewById(R.id.downArrow);
      if (downArrow == null) {
        break missingId;
      }

      missingId = "downLayout";
      LinearLayout downLayout = rootView.findViewById(R.id.downLayout);
      if (downLayout == null) {
        break missingId;
      }

      missingId = "frameLayout";
      LinearLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "handImage";
      ImageView handImage = rootView.findViewById(R.id.handImage);
      if (handImage == null) {
        break missingId;
      }

      missingId = "justaddedText";
      TextView justaddedText = rootView.findViewById(R.id.justaddedText);
      if (justaddedText == null) {
        break missingId;
      }

      missingId = "latestFirstLayout";
      CoordinatorLayout latestFirstLayout = rootView.findViewById(R.id.latestFirstLayout);
      if (latestFirstLayout == null) {
        break missingId;
      }

      missingId = "mixList";
      RecyclerView mixList = rootView.findViewById(R.id.mixList);
      if (mixList == null) {
        break missingId;
      }

      missingId = "newPrintList";
      RecyclerView newPrintList = rootView.findViewById(R.id.newPrintList);
      if (newPrintList == null) {
        break missingId;
      }

      missingId = "newPrintMore";
      RelativeLayout newPrintMore = rootView.findViewById(R.id.newPrintMore);
      if (newPrintMore == null) {
        break missingId;
      }

      missingId = "newPrintText";
      TextView newPrintText = rootView.findViewById(R.id.newPrintText);
      if (newPrintText == null) {
        break missingId;
      }

      missingId = "refreshList";
      SwipeRefreshLayout refreshList = rootView.findViewById(R.id.refreshList);
      if (refreshList == null) {
        break missingId;
      }

      missingId = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
      if (scrollUpImage == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "topTextLayout";
      RelativeLayout topTextLayout = rootView.findViewById(R.id.topTextLayout);
      if (topTextLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new FragmentMoviesHomeBinding((CoordinatorLayout) rootView, ScrollInstruction,
          appBarLayout, collapsingToolbarLayout, downArrow, downLayout, frameLayout, handImage,
          justaddedText, latestFirstLayout, mixList, newPrintList, newPrintMore, newPrintText,
          refreshList, scrollUpImage, text, topTextLayout);
    }
    // Reached only through a break. The message carries the field name, as in "Missing required
    // view with ID: downArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
