/*
 * Binds the ten child views of the activity_inner_download layout, rooted at a RelativeLayout.
 * These include a YouTubePlayerView, a nested ScrollView, two RelativeLayouts named button1 and
 * button2, and a Button. inflate inflates the layout without attaching it, passes the root to
 * bind, and adds it to the parent only when asked. bind looks up the ten views by id in a fixed
 * order. It constructs the binding only when all are found, and otherwise throws with the name of
 * the first missing one.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import belravo.infotech.ringas.R;

public final class ActivityInnerDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  /**
   * A RelativeLayout here, unlike the LinearLayout of the same name in the feedback and filter
   * bindings; found under the id banner_container.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ScrollView scrollLayout;

  /**
   * A plain RelativeLayout here, not a Toolbar widget, and found under the id tool_bar.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final Button ucBrowserButton;

  /**
   * Comes from the YouTube Android Player API; the binding only stores the reference that bind
   * found.
   */
  @NonNull
  public final YouTubePlayerView youtubeVideo1;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityInnerDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout bannerContainerLayout, @NonNull RelativeLayout button1,
      @NonNull RelativeLayout button2, @NonNull TextView movieName,
      @NonNull ScrollView scrollLayout, @NonNull RelativeLayout toolBar, @NonNull Button ucBrowserButton,
      @NonNull YouTubePlayerView youtubeVideo1) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.movieName = movieName;
    this.scrollLayout = scrollLayout;
    this.toolBar = toolBar;
    this.ucBrowserButton = ucBrowserButton;
    this.youtubeVideo1 = youtubeVideo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; the parent, if given, only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_inner_download, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerDownloadBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the name of the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.backButton;
      missingId = "backButton";
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      missingId = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The XML id banner_container_layout is reported as bannerContainerLayout if this lookup
      // fails.
      id = R.id.banner_container_layout;
      missingId = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.button1;
      missingId = "button1";
      RelativeLayout button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      missingId = "button2";
      RelativeLayout button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.movieName;
      missingId = "movieName";
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      missingId = "scrollLayout";
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      missingId = "toolBar";
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ucBrowserButton;
      missingId = "ucBrowserButton";
      Button ucBrowserButton = rootView.findViewById(id);
      if (ucBrowserButton == null) {
        break missingId;
      }

      id = R.id.youtubeVideo1;
      missingId = "youtubeVideo1";
      YouTubePlayerView youtubeVideo1 = rootView.findViewById(id);
      if (youtubeVideo1 == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast needs the root to be a RelativeLayout.
      return new ActivityInnerDownloadBinding((RelativeLayout) rootView, backButton, bannerContainer,
          bannerContainerLayout, button1, button2, movieName, scrollLayout, toolBar,
          ucBrowserButton, youtubeVideo1);
    }
    // Only reached through a break, with missingId naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
