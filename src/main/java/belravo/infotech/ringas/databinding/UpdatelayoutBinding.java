/*
 * Binds the updatelayout tree: a RelativeLayout root holding an ImageView, a TextView, a
 * RelativeLayout with id tool_bar and a Button with id update. inflate builds the tree from
 * R.layout.updatelayout and passes it to bind. bind checks the four ids in that order and returns
 * a binding only when each one is found, so every field is non-null.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class UpdatelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final Button update;

  private UpdatelayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView text, @NonNull RelativeLayout toolBar, @NonNull Button update) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
    this.toolBar = toolBar;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit the root's layout params
    // to that parent, while the addView call is left to the next line. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.updatelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatelayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The resource id is tool_bar, but the field and the reported name are toolBar. A failure
      // here therefore reads "Missing required view with ID: toolBar".
      id = R.id.tool_bar;
      missingId = "toolBar";
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.update;
      missingId = "update";
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // This needs a RelativeLayout root; any other root type throws ClassCastException.
      return new UpdatelayoutBinding((RelativeLayout) rootView, imageView, text, toolBar, update);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
