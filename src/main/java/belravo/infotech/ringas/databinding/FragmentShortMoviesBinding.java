/*
 * Gives typed access to the four child views of the fragment_short_movies layout and to its
 * RelativeLayout root. inflate builds the layout and hands it to bind; bind can also be called on
 * an existing tree, and it finds each child by id and throws on the first one that is absent.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class FragmentShortMoviesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout latestFirstLayout;

  @NonNull
  public final SwipeRefreshLayout refreshPage;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final RecyclerView shortMovieRecyclerView;

  /**
   * Stores references only. Every argument has already been found non-null by bind.
   */
  private FragmentShortMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout latestFirstLayout, @NonNull SwipeRefreshLayout refreshPage,
      @NonNull RelativeLayout scrollUpImage, @NonNull RecyclerView shortMovieRecyclerView) {
    this.rootView = rootView;
    this.latestFirstLayout = latestFirstLayout;
    this.refreshPage = refreshPage;
    this.scrollUpImage = scrollUpImage;
    this.shortMovieRecyclerView = shortMovieRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root, and attaches it to
   * parent only when asked. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentShortMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortMoviesBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups run in the order latestFirstLayout, refreshPage, scrollUpImage,
    // shortMovieRecyclerView. If both refreshPage and shortMovieRecyclerView were missing, the
    // error names refreshPage.
    missingId: {
      missingId = "latestFirstLayout";
      // The same id is typed CoordinatorLayout in FragmentMoviesHomeBinding; here a RelativeLayout
      // is expected, so a view of another type under this id makes the assignment throw
      // ClassCastException.
      RelativeLayout latestFirstLayout = rootView.findViewById(R.id.latestFirstLayout);
      if (latestFirstLayout == null) {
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

      missingId = "shortMovieRecyclerView";
      RecyclerView shortMovieRecyclerView = rootView.findViewById(R.id.shortMovieRecyclerView);
      if (shortMovieRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all four children were
      // found.
      return new FragmentShortMoviesBinding((RelativeLayout) rootView, latestFirstLayout,
          refreshPage, scrollUpImage, shortMovieRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
