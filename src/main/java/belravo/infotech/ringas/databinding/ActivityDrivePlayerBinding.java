/*
 * Wraps the activity_drive_player layout, whose root is a RelativeLayout, and exposes its single
 * child view commentText. Both inflate methods end in bind, which looks up commentText by id,
 * throws if it is absent, and otherwise builds the binding around the root.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityDrivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  private ActivityDrivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentText) {
    this.rootView = rootView;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; if attachToParent is true,
    // parent must be non-null, and the root is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_drive_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivePlayerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the name of the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.commentText;
      missingId = "commentText";
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityDrivePlayerBinding((RelativeLayout) rootView, commentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
