/*
 * Holds direct references to the views of the activity_download_manager layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds thirteen child views by id in a fixed order and stops at the first one that is
 * absent. Otherwise it hands them, with the root, to the private constructor, which only stores
 * them. getRoot returns that root, typed as RelativeLayout.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityDownloadManagerBinding implements ViewBinding {
  /**
   * The view the binding was built on; bind casts it to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final RelativeLayout downloadCompleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView tollbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityDownloadManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView completeText, @NonNull TextView deleteButton,
      @NonNull RelativeLayout downloadCompleteButton, @NonNull TextView editButton,
      @NonNull RelativeLayout firstLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAllButton, @NonNull TextView title, @NonNull CardView tollbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.completeText = completeText;
    this.deleteButton = deleteButton;
    this.downloadCompleteButton = downloadCompleteButton;
    this.editButton = editButton;
    this.firstLayout = firstLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.title = title;
    this.tollbar = tollbar;
  }

  /**
   * Returns the same object that was inflated or passed to bind, so it is the view to hand to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams for the root and its layout_
   * attributes in the XML are not applied at this point.
   */
  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it; attaching is
    // done separately below, because inflating with attach set to true would return the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the name of the first one that is missing.
    int id;
    // Set to the field name just before each lookup, so after a break it names the view that was
    // not found; for example, if backButton exists but bottomLayout does not, the message ends in
    // bottomLayout and no later ids are checked.
    String missingId;
    missingId: {
      id = R.id.backButton;
      missingId = "backButton";
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      missingId = "bottomLayout";
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.completeText;
      missingId = "completeText";
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      missingId = "deleteButton";
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.downloadCompleteButton;
      missingId = "downloadCompleteButton";
      RelativeLayout downloadCompleteButton = rootView.findViewById(id);
      if (downloadCompleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      missingId = "editButton";
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      missingId = "firstLayout";
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      missingId = "selectAllButton";
      TextView selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tollbar;
      missingId = "tollbar";
      CardView tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityDownloadManagerBinding((RelativeLayout) rootView, backButton, bottomLayout,
          completeText, deleteButton, downloadCompleteButton, editButton, firstLayout, imageView,
          progressBar, recyclerView, selectAllButton, title, tollbar);
    }
    // Reached only through a break; the message carries the field-style name, not the numeric
    // value held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
