/*
 * Binds the R.layout.activity_more layout, whose root must be a RelativeLayout, to typed fields
 * for its eleven required children. The inflate overloads create the view tree and delegate to
 * bind. bind resolves each child with findViewById in a fixed order and constructs the binding
 * only after every child is found. Callers attach getRoot to their screen and then work through
 * the public fields. A layout that lacks any listed ID fails at bind time with a
 * NullPointerException naming the first missing field, rather than later when the field is used.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a RelativeLayout. bind casts the incoming view to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final RelativeLayout backButton;

  /**
   * Bound from the banner_container ID, whose spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout gridViewImage;

  @NonNull
  public final RelativeLayout listViewImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scrollUpImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * A CardView bound from the tollbar ID. The field name matches the ID exactly.
   */
  @NonNull
  public final CardView tollbar;

  /**
   * Private, so instances come only from bind, after it has rejected every null lookup.
   */
  private ActivityMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull RelativeLayout backButton,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout gridViewImage,
      @NonNull RelativeLayout listViewImage, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scrollUpImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.gridViewImage = gridViewImage;
    this.listViewImage = listViewImage;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.scrollUpImage = scrollUpImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is added to parent explicitly, and that call throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // The labeled block gives every lookup one shared exit to the throw. Because missingId is
    // updated just before each lookup, a break reports the view that was not found. For example,
    // if loadingBar is missing, the five views before it were found and the message ends in
    // loadingBar.
    missingId: {
      missingId = "adverstimentLayout";
      RelativeLayout adverstimentLayout = rootView.findViewById(R.id.adverstimentLayout);
      if (adverstimentLayout == null) {
        break missingId;
      }

      missingId = "backButton";
      RelativeLayout backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "bannerContainer";
      // A missing view here is reported as bannerContainer even though the layout ID is
      // banner_container. Search the layout for the underscore form when this error appears.
      LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "gridViewImage";
      RelativeLayout gridViewImage = rootView.findViewById(R.id.gridViewImage);
      if (gridViewImage == null) {
        break missingId;
      }

      missingId = "listViewImage";
      RelativeLayout listViewImage = rootView.findViewById(R.id.listViewImage);
      if (listViewImage == null) {
        break missingId;
      }

      missingId = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollUpImage";
      RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
      if (scrollUpImage == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tollbar";
      CardView tollbar = rootView.findViewById(R.id.tollbar);
      if (tollbar == null) {
        break missingId;
      }

      // Runs only after all eleven views were found. The cast fails with ClassCastException if the
      // view handed to bind is not a RelativeLayout.
      return new ActivityMoreBinding((RelativeLayout) rootView, adverstimentLayout, backButton,
          bannerContainer, gridViewImage, listViewImage, loadingBar, recyclerView, scrollUpImage,
          swipeRefreshLayout, title, tollbar);
    }
    // Only a break from the block above reaches this line, so missingId always holds the name of
    // an unresolved view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
