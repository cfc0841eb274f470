/*
 * Holds the RelativeLayout root of the chatlayout layout and eight of its child views. Creation
 * goes through bind, directly or via inflate. bind resolves each id in a fixed order and passes
 * the results to the private constructor. A missing view stops it with a NullPointerException that
 * names the field.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import belravo.infotech.ringas.R;

public final class ChatlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView InnercardView;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout messagePanel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView seenTick;

  @NonNull
  public final ImageView sendTick;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private; bind is its only caller, after every lookup has succeeded.
   */
  private ChatlayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView InnercardView,
      @NonNull RelativeLayout messageLayout, @NonNull RelativeLayout messagePanel,
      @NonNull TextView messageText, @NonNull ImageView seenTick, @NonNull ImageView sendTick,
      @NonNull TextView timeText, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.InnercardView = InnercardView;
    this.messageLayout = messageLayout;
    this.messagePanel = messagePanel;
    this.messageText = messageText;
    this.seenTick = seenTick;
    this.sendTick = sendTick;
    this.timeText = timeText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller is responsible for placing getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. With attachToParent true, the
    // parent argument must not be null.
    View root = inflater.inflate(R.layout.chatlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Success returns from inside this labeled block; any break skips to the throw after it.
    missingId: {
      // id and missingName track the current lookup, so after a break they name the view that was
      // absent.
      id = R.id.InnercardView;
      missingName = "InnercardView";
      CardView InnercardView = rootView.findViewById(id);
      if (InnercardView == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      missingName = "messageLayout";
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messagePanel;
      missingName = "messagePanel";
      RelativeLayout messagePanel = rootView.findViewById(id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.messageText;
      missingName = "messageText";
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.seenTick;
      missingName = "seenTick";
      ImageView seenTick = rootView.findViewById(id);
      if (seenTick == null) {
        break missingId;
      }

      id = R.id.sendTick;
      missingName = "sendTick";
      ImageView sendTick = rootView.findViewById(id);
      if (sendTick == null) {
        break missingId;
      }

      id = R.id.timeText;
      missingName = "timeText";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The generic findViewById casts to CircleImageView. If the view with this id has another
      // class, this throws ClassCastException rather than returning null.
      id = R.id.userImage;
      missingName = "userImage";
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ChatlayoutBinding((RelativeLayout) rootView, InnercardView, messageLayout,
          messagePanel, messageText, seenTick, sendTick, timeText, userImage);
    }
    // If both seenTick and sendTick were absent, the message names only seenTick, the first one
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
