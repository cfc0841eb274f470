/*
 * Binds the activity_youtube layout, whose root is a RelativeLayout, to two typed fields: a
 * RelativeLayout with id parent and a YouTubePlayerView. inflate builds the tree and calls bind,
 * which looks both ids up in that order before constructing the binding.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import belravo.infotech.ringas.R;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view inside the layout with id parent; it is unrelated to the container parameter of inflate
   * that shares its name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final YouTubePlayerView youtubeVideo1;

  private ActivityYoutubeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull YouTubePlayerView youtubeVideo1) {
    this.rootView = rootView;
    this.parent = parent;
    this.youtubeVideo1 = youtubeVideo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container only supplies layout parameters; attaching is done by addView below, so bind
    // receives the layout root and not the container.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.parent;
      missingId = "parent";
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.youtubeVideo1;
      missingId = "youtubeVideo1";
      YouTubePlayerView youtubeVideo1 = rootView.findViewById(id);
      if (youtubeVideo1 == null) {
        break missingId;
      }

      // If youtubeVideo1 were absent, the throw below would read "Missing required view with ID:
      // youtubeVideo1"; the root cast happens only after both lookups succeed.
      return new ActivityYoutubeBinding((RelativeLayout) rootView, parent, youtubeVideo1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
