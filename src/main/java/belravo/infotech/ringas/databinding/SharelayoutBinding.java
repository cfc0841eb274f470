/*
 * Wraps the sharelayout view tree in an object whose fields hold its RelativeLayout root, two
 * RadioButtons, a RadioGroup, an ImageView and a RecyclerView. Both inflate overloads build the
 * tree from R.layout.sharelayout and pass it to bind. bind looks each view up by id and calls the
 * private constructor only when every lookup succeeds. Callers may also call bind on a tree they
 * inflated themselves. All fields are final and set once, so a binding stays tied to the one tree
 * it was built from.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class SharelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final RadioGroup radioGround;

  @NonNull
  public final RecyclerView shareIconList;

  private SharelayoutBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton button1,
      @NonNull RadioButton button2, @NonNull ImageView crossButton,
      @NonNull RadioGroup radioGround, @NonNull RecyclerView shareIconList) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.crossButton = crossButton;
    this.radioGround = radioGround;
    this.shareIconList = shareIconList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit it, but
    // attaching is left to the next step. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.sharelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharelayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null. For example, if both crossButton and
    // shareIconList are absent, the message reads "Missing required view with ID: crossButton" and
    // shareIconList is never searched.
    missingId: {
      id = R.id.button_1;
      missingId = "button1";
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      missingId = "button2";
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.crossButton;
      missingId = "crossButton";
      ImageView crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.radioGround;
      missingId = "radioGround";
      RadioGroup radioGround = rootView.findViewById(id);
      if (radioGround == null) {
        break missingId;
      }

      id = R.id.shareIconList;
      missingId = "shareIconList";
      RecyclerView shareIconList = rootView.findViewById(id);
      if (shareIconList == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new SharelayoutBinding((RelativeLayout) rootView, button1, button2, crossButton,
          radioGround, shareIconList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
