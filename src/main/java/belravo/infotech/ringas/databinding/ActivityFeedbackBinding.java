/*
 * Keeps references to the twelve child views of the activity_feedback layout, whose root is a
 * ScrollView; among them are an AdView, a text entry field, a send button, and a progress bar with
 * its text. inflate(inflater) calls the three-argument inflate, which inflates the layout and
 * passes its root to bind. bind finds the twelve views by id one after another. It then either
 * builds the binding through the private constructor or throws, naming the first missing view.
 * Every field is final and set once, so a binding keeps pointing at the view tree it was bound to.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import belravo.infotech.ringas.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; a layout with another root type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An AdView from Google Mobile Ads, found like any other child; the binding only stores the
   * reference, and bind fails if the layout lacks it.
   */
  @NonNull
  public final AdView ad1;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final EditText enterText;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ProgressBar pleaseWaitBar;

  @NonNull
  public final TextView pleaseWaitText;

  @NonNull
  public final LinearLayout rottLayout;

  @NonNull
  public final Button send;

  /**
   * The androidx Toolbar, found under the resource id tool_bar.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityFeedbackBinding(@NonNull ScrollView rootView, @NonNull AdView ad1,
      @NonNull ImageView addImage, @NonNull RelativeLayout adverstimentLayout,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout buttonLayout,
      @NonNull EditText enterText, @NonNull LinearLayout innerLayout,
      @NonNull ProgressBar pleaseWaitBar, @NonNull TextView pleaseWaitText,
      @NonNull LinearLayout rottLayout, @NonNull Button send, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.ad1 = ad1;
    this.addImage = addImage;
    this.adverstimentLayout = adverstimentLayout;
    this.bannerContainer = bannerContainer;
    this.buttonLayout = buttonLayout;
    this.enterText = enterText;
    this.innerLayout = innerLayout;
    this.pleaseWaitBar = pleaseWaitBar;
    this.pleaseWaitText = pleaseWaitText;
    this.rottLayout = rottLayout;
    this.send = send;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are built for the root while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root and not the parent;
    // the parent only guides the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required child view; throws with the name of the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ad1;
      missingId = "ad1";
      AdView ad1 = rootView.findViewById(id);
      if (ad1 == null) {
        break missingId;
      }

      id = R.id.addImage;
      missingId = "addImage";
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.adverstimentLayout;
      missingId = "adverstimentLayout";
      RelativeLayout adverstimentLayout = rootView.findViewById(id);
      if (adverstimentLayout == null) {
        break missingId;
      }

      // The resource id is banner_container, but missingId holds bannerContainer, so an error
      // message shows the field name rather than the XML id.
      id = R.id.banner_container;
      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      missingId = "buttonLayout";
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.enterText;
      missingId = "enterText";
      EditText enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      missingId = "innerLayout";
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.pleaseWaitBar;
      missingId = "pleaseWaitBar";
      ProgressBar pleaseWaitBar = rootView.findViewById(id);
      if (pleaseWaitBar == null) {
        break missingId;
      }

      id = R.id.pleaseWaitText;
      missingId = "pleaseWaitText";
      TextView pleaseWaitText = rootView.findViewById(id);
      if (pleaseWaitText == null) {
        break missingId;
      }

      id = R.id.rottLayout;
      missingId = "rottLayout";
      LinearLayout rottLayout = rootView.findViewById(id);
      if (rottLayout == null) {
        break missingId;
      }

      id = R.id.send;
      missingId = "send";
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // As with the banner container, the XML id tool_bar is reported as toolBar if it is missing.
      id = R.id.tool_bar;
      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views; the root must be a
      // ScrollView for the cast to succeed.
      return new ActivityFeedbackBinding((ScrollView) rootView, ad1, addImage, adverstimentLayout,
          bannerContainer, buttonLayout, enterText, innerLayout, pleaseWaitBar, pleaseWaitText,
          rottLayout, send, toolBar);
    }
    // Reached only by a break, with missingId naming the first view in lookup order that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
