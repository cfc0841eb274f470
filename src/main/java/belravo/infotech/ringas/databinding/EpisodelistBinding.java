/*
 * Binds the episodelist layout to its LinearLayout root and three child views. inflate creates the
 * tree and passes it to bind. bind finds buttonLayout, poster and text by id in that order and
 * throws NullPointerException naming the first one absent.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import belravo.infotech.ringas.R;

public final class EpisodelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final CircleImageView poster;

  @NonNull
  public final TextView text;

  /**
   * Private; reached only from bind once all three lookups are non-null.
   */
  private EpisodelistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull CircleImageView poster,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.poster = poster;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching uses addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.episodelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A break jumps past the return to the throw; a full set of views returns from inside the
    // block.
    missingId: {
      id = R.id.buttonLayout;
      missingName = "buttonLayout";
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // poster must be a CircleImageView; another view class under this id throws
      // ClassCastException at this assignment.
      id = R.id.poster;
      missingName = "poster";
      CircleImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new EpisodelistBinding((LinearLayout) rootView, buttonLayout, poster, text);
    }
    // A layout lacking text but having the other two views yields "Missing required view with ID:
    // text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
