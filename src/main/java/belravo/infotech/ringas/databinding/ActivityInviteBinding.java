/*
 * Binds the invite screen layout to typed view fields. Either inflate overload loads
 * R.layout.activity_invite and passes the new root to bind. bind looks up each required child by
 * ID and builds the binding only when every lookup succeeds. The root must be a ScrollView,
 * because bind casts it to that type and getRoot returns it as one. Lookups run in a fixed order,
 * and the first missing view stops the search with a NullPointerException that names it, so a
 * binding never holds a null field.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The layout root. It is kept private and reached only through getRoot, which returns it with
   * its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar linkProgressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton shareApk;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final TextView shareButtonText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RadioButton shareLink;

  @NonNull
  public final TextView sharelinkText;

  @NonNull
  public final Button taptoCopy;

  /**
   * Bound from the tool_bar resource ID, so the field name and the ID in the layout are spelled
   * differently.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityInviteBinding(@NonNull ScrollView rootView, @NonNull ProgressBar linkProgressBar,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton shareApk,
      @NonNull RelativeLayout shareButton, @NonNull TextView shareButtonText,
      @NonNull ImageView shareImage, @NonNull RadioButton shareLink,
      @NonNull TextView sharelinkText, @NonNull Button taptoCopy, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.linkProgressBar = linkProgressBar;
    this.radioGroup = radioGroup;
    this.shareApk = shareApk;
    this.shareButton = shareButton;
    this.shareButtonText = shareButtonText;
    this.shareImage = shareImage;
    this.shareLink = shareLink;
    this.sharelinkText = sharelinkText;
    this.taptoCopy = taptoCopy;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. Here parent only supplies layout params,
    // and the root is added by hand below, so bind receives the layout root rather than the
    // parent. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw. missingId is assigned before each lookup, so after a break it holds
    // that view's name: if shareApk is absent, the message ends in shareApk.
    missingId: {
      missingId = "linkProgressBar";
      ProgressBar linkProgressBar = rootView.findViewById(R.id.linkProgressBar);
      if (linkProgressBar == null) {
        break missingId;
      }

      missingId = "radioGroup";
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "shareApk";
      RadioButton shareApk = rootView.findViewById(R.id.shareApk);
      if (shareApk == null) {
        break missingId;
      }

      missingId = "shareButton";
      RelativeLayout shareButton = rootView.findViewById(R.id.shareButton);
      if (shareButton == null) {
        break missingId;
      }

      missingId = "shareButtonText";
      TextView shareButtonText = rootView.findViewById(R.id.shareButtonText);
      if (shareButtonText == null) {
        break missingId;
      }

      missingId = "shareImage";
      ImageView shareImage = rootView.findViewById(R.id.shareImage);
      if (shareImage == null) {
        break missingId;
      }

      missingId = "shareLink";
      RadioButton shareLink = rootView.findViewById(R.id.shareLink);
      if (shareLink == null) {
        break missingId;
      }

      missingId = "sharelinkText";
      TextView sharelinkText = rootView.findViewById(R.id.sharelinkText);
      if (sharelinkText == null) {
        break missingId;
      }

      missingId = "taptoCopy";
      Button taptoCopy = rootView.findViewById(R.id.taptoCopy);
      if (taptoCopy == null) {
        break missingId;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the view passed to bind is not a ScrollView.
      return new ActivityInviteBinding((ScrollView) rootView, linkProgressBar, radioGroup,
          shareApk, shareButton, shareButtonText, shareImage, shareLink, sharelinkText, taptoCopy,
          toolBar);
    }
    // Reached only through a break. The message uses the field name, so a missing tool_bar view is
    // reported as toolBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
