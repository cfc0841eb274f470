/*
 * Binds the downloaditemlayout layout to its LinearLayout root and ten child views, among them a
 * RoundedHorizontalProgressBar and two tick images. inflate builds the tree and calls bind. bind
 * resolves each id in a fixed order, then constructs the binding. A missing view makes bind throw
 * NullPointerException with the first absent field name instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import belravo.infotech.ringas.R;

public final class DownloaditemlayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final TextView messageBox;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView moviePerCent;

  @NonNull
  public final TextView movieSize;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar;

  /**
   * Looked up by id separately from rootView. findViewById also matches rootView itself, so both
   * fields refer to one view when the root has this id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView selectedTick;

  @NonNull
  public final ImageView unselectedTick;

  /**
   * Private; bind supplies all eleven arguments after confirming each lookup was non-null.
   */
  private DownloaditemlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotImage,
      @NonNull TextView messageBox, @NonNull TextView movieName, @NonNull TextView moviePerCent,
      @NonNull TextView movieSize, @NonNull RoundedHorizontalProgressBar progressBar,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout selectLayout,
      @NonNull ImageView selectedTick, @NonNull ImageView unselectedTick) {
    this.rootView = rootView;
    this.dotImage = dotImage;
    this.messageBox = messageBox;
    this.movieName = movieName;
    this.moviePerCent = moviePerCent;
    this.movieSize = movieSize;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.selectLayout = selectLayout;
    this.selectedTick = selectedTick;
    this.unselectedTick = unselectedTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloaditemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root's layout_ attributes are not turned into LayoutParams,
    // and the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloaditemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets attaching happen through addView below. A true attachToParent with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.downloaditemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloaditemlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Success returns inside this labeled block, so reaching the throw below means some break ran.
    missingId: {
      // missingName is overwritten before every lookup, so at a break it holds the field whose
      // view was not found.
      id = R.id.dotImage;
      missingName = "dotImage";
      ImageView dotImage = rootView.findViewById(id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.messageBox;
      missingName = "messageBox";
      TextView messageBox = rootView.findViewById(id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.movieName;
      missingName = "movieName";
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePerCent;
      missingName = "moviePerCent";
      TextView moviePerCent = rootView.findViewById(id);
      if (moviePerCent == null) {
        break missingId;
      }

      id = R.id.movieSize;
      missingName = "movieSize";
      TextView movieSize = rootView.findViewById(id);
      if (movieSize == null) {
        break missingId;
      }

      // The third-party progress bar type is enforced by the generic cast. A plain view under this
      // id throws ClassCastException, not the missing-view error.
      id = R.id.progressBar;
      missingName = "progressBar";
      RoundedHorizontalProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      missingName = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      missingName = "selectLayout";
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectedTick;
      missingName = "selectedTick";
      ImageView selectedTick = rootView.findViewById(id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.unselectedTick;
      missingName = "unselectedTick";
      ImageView unselectedTick = rootView.findViewById(id);
      if (unselectedTick == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type is only detected after
      // all ten children were found.
      return new DownloaditemlayoutBinding((LinearLayout) rootView, dotImage, messageBox, movieName,
          moviePerCent, movieSize, progressBar, rootLayout, selectLayout, selectedTick,
          unselectedTick);
    }
    // If selectedTick and unselectedTick were both missing, the message names selectedTick, which
    // is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
