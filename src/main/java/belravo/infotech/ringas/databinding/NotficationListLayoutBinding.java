/*
 * Gives typed handles to the five child views of notfication_list_layout beneath its
 * RelativeLayout root: the commentText TextView, the firstLayout and secondLayout LinearLayouts, a
 * plain View named line, and the profileImage ImageView. inflate produces the tree and bind fills
 * the fields. bind checks each ID in field order, so the exception names the first absent one. All
 * fields are final and set once, so a binding never changes which views it points to.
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

import belravo.infotech.ringas.R;

public final class NotficationListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Declared as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout secondLayout;

  private NotficationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentText, @NonNull LinearLayout firstLayout, @NonNull View line,
      @NonNull ImageView profileImage, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.firstLayout = firstLayout;
    this.line = line;
    this.profileImage = profileImage;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotficationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotficationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.notfication_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotficationListLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "commentText";
      TextView commentText = rootView.findViewById(R.id.commentText);
      if (commentText == null) {
        break missingId;
      }

      missingId = "firstLayout";
      LinearLayout firstLayout = rootView.findViewById(R.id.firstLayout);
      if (firstLayout == null) {
        break missingId;
      }

      missingId = "line";
      // No type check applies here since the target type is View itself; only a missing ID stops
      // the binding.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "profileImage";
      ImageView profileImage = rootView.findViewById(R.id.profileImage);
      if (profileImage == null) {
        break missingId;
      }

      // Last of the five checks. If commentText through profileImage all resolve but this lookup
      // fails, the message ends in secondLayout.
      missingId = "secondLayout";
      LinearLayout secondLayout = rootView.findViewById(R.id.secondLayout);
      if (secondLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which fails with ClassCastException for any other root
      // type.
      return new NotficationListLayoutBinding((RelativeLayout) rootView, commentText, firstLayout,
          line, profileImage, secondLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
