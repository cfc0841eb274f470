/*
 * Binds the hplib_activity_video_player layout to final fields next to its FrameLayout root view.
 * The fields include an ExoPlayer SimpleExoPlayerView, a Google Mobile Ads AdView, two progress
 * indicators and a FrameLayout field named root. inflate creates the tree and passes it to bind.
 * bind looks up twelve ids in order, throws on the first missing one, and otherwise builds the
 * binding through the private constructor.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdView;

import belravo.infotech.ringas.R;

public final class HplibActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Separate from the root field below. rootView is whatever view bind received, while root is the
   * result of looking up R.id.root within it. Because findViewById also tests the view it is
   * called on, the two are the same object if the layout root itself carries that id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final TextView movieName;

  /**
   * Looked up under R.id.player_view; a failed lookup is reported under the field name playerView.
   */
  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The CircularProgressBar under R.id.progress_bar, distinct from progressBar, which is the
   * platform ProgressBar under R.id.progressBar. A missing progress_bar is reported as
   * progressBar1.
   */
  @NonNull
  public final CircularProgressBar progressBar1;

  @NonNull
  public final RelativeLayout resizeLayout;

  @NonNull
  public final ImageView resizeScreenButton;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView showAdText;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Private; bind is the only caller and has already found each argument non-null.
   */
  private HplibActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout backButton, @NonNull ImageView fullScreenButton,
      @NonNull TextView movieName, @NonNull SimpleExoPlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull CircularProgressBar progressBar1,
      @NonNull RelativeLayout resizeLayout, @NonNull ImageView resizeScreenButton,
      @NonNull FrameLayout root, @NonNull TextView showAdText,
      @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.fullScreenButton = fullScreenButton;
    this.movieName = movieName;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.resizeLayout = resizeLayout;
    this.resizeScreenButton = resizeScreenButton;
    this.root = root;
    this.showAdText = showAdText;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HplibActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the returned view is the layout root. When attachToParent
   * is true, parent must be non-null for addView.
   */
  @NonNull
  public static HplibActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hplib_activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HplibActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups run from adView to toolBarLayout in field order. Example: if showAdText and
    // toolBarLayout are both absent, only showAdText is reported, since the break happens at its
    // check.
    missingId: {
      missingId = "adView";
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      missingId = "backButton";
      RelativeLayout backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingId = "fullScreenButton";
      ImageView fullScreenButton = rootView.findViewById(R.id.fullScreenButton);
      if (fullScreenButton == null) {
        break missingId;
      }

      missingId = "movieName";
      TextView movieName = rootView.findViewById(R.id.movieName);
      if (movieName == null) {
        break missingId;
      }

      missingId = "playerView";
      SimpleExoPlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBar1";
      CircularProgressBar progressBar1 = rootView.findViewById(R.id.progress_bar);
      if (progressBar1 == null) {
        break missingId;
      }

      missingId = "resizeLayout";
      RelativeLayout resizeLayout = rootView.findViewById(R.id.resizeLayout);
      if (resizeLayout == null) {
        break missingId;
      }

      missingId = "resizeScreenButton";
      ImageView resizeScreenButton = rootView.findViewById(R.id.resizeScreenButton);
      if (resizeScreenButton == null) {
        break missingId;
      }

      missingId = "root";
      FrameLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "showAdText";
      TextView showAdText = rootView.findViewById(R.id.showAdText);
      if (showAdText == null) {
        break missingId;
      }

      missingId = "toolBarLayout";
      RelativeLayout toolBarLayout = rootView.findViewById(R.id.toolBarLayout);
      if (toolBarLayout == null) {
        break missingId;
      }

      // All twelve children were found; the cast throws ClassCastException if rootView is not a
      // FrameLayout.
      return new HplibActivityVideoPlayerBinding((FrameLayout) rootView, adView, backButton,
          fullScreenButton, movieName, playerView, progressBar, progressBar1, resizeLayout,
          resizeScreenButton, root, showAdText, toolBarLayout);
    }
    // Reached only through a break. The message carries the field name, such as progressBar1,
    // rather than the resource id progress_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
