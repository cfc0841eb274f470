/*
 * Inflates or wraps the activity_chatwith_admin layout and keeps typed references to its eleven
 * required views, so callers skip repeated findViewById calls. Both inflate overloads inflate the
 * layout detached, attach it to the parent only when asked, and finish in bind. bind looks up each
 * id in turn, stops at the first missing one, and throws a NullPointerException naming that field.
 * When all are present, it casts the root to RelativeLayout and calls the private constructor.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

/**
 * Holds references to the views of the activity_chatwith_admin layout.
 */

public final class ActivityChatwithAdminBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a different root type in the layout makes bind
   * throw a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatCommentText1;

  @NonNull
  public final RecyclerView chatRecylerView;

  /**
   * Declared as a RelativeLayout; bind's lookup result is assigned to that type.
   */
  @NonNull
  public final RelativeLayout chatlinearlayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout midPanel;

  @NonNull
  public final ImageView scrollButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final LinearLayout sendLayout;

  /**
   * Found under the id tool_bar, while errors report it as toolBar.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind is the only caller, and it passes only non-null views that it has checked.
   */
  private ActivityChatwithAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatCommentText1, @NonNull RecyclerView chatRecylerView,
      @NonNull RelativeLayout chatlinearlayout, @NonNull TextView dateText,
      @NonNull ImageView emptyImage, @NonNull EditText message, @NonNull LinearLayout midPanel,
      @NonNull ImageView scrollButton, @NonNull ImageView sendButton,
      @NonNull LinearLayout sendLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.chatCommentText1 = chatCommentText1;
    this.chatRecylerView = chatRecylerView;
    this.chatlinearlayout = chatlinearlayout;
    this.dateText = dateText;
    this.emptyImage = emptyImage;
    this.message = message;
    this.midPanel = midPanel;
    this.scrollButton = scrollButton;
    this.sendButton = sendButton;
    this.sendLayout = sendLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatwithAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatwithAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so root is this layout itself rather than the parent, which bind
    // needs. The parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.activity_chatwith_admin, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatwithAdminBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each failed lookup breaks out of this labeled block, leaving missingId with the name of the
    // first view that is absent.
    missingId: {
      missingId = "chatCommentText1";
      TextView chatCommentText1 = rootView.findViewById(R.id.chatCommentText1);
      if (chatCommentText1 == null) {
        break missingId;
      }

      missingId = "chatRecylerView";
      RecyclerView chatRecylerView = rootView.findViewById(R.id.chatRecylerView);
      if (chatRecylerView == null) {
        break missingId;
      }

      missingId = "chatlinearlayout";
      RelativeLayout chatlinearlayout = rootView.findViewById(R.id.chatlinearlayout);
      if (chatlinearlayout == null) {
        break missingId;
      }

      missingId = "dateText";
      TextView dateText = rootView.findViewById(R.id.dateText);
      if (dateText == null) {
        break missingId;
      }

      missingId = "emptyImage";
      ImageView emptyImage = rootView.findViewById(R.id.emptyImage);
      if (emptyImage == null) {
        break missingId;
      }

      missingId = "message";
      EditText message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "midPanel";
      LinearLayout midPanel = rootView.findViewById(R.id.midPanel);
      if (midPanel == null) {
        break missingId;
      }

      missingId = "scrollButton";
      ImageView scrollButton = rootView.findViewById(R.id.scrollButton);
      if (scrollButton == null) {
        break missingId;
      }

      missingId = "sendButton";
      ImageView sendButton = rootView.findViewById(R.id.sendButton);
      if (sendButton == null) {
        break missingId;
      }

      missingId = "sendLayout";
      LinearLayout sendLayout = rootView.findViewById(R.id.sendLayout);
      if (sendLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new ActivityChatwithAdminBinding((RelativeLayout) rootView, chatCommentText1,
          chatRecylerView, chatlinearlayout, dateText, emptyImage, message, midPanel, scrollButton,
          sendButton, sendLayout, toolBar);
    }
    // Example: if sendButton is absent, the message ends in "sendButton"; sendLayout and toolBar
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
