/*
 * Binds the privacy screen layout, R.layout.activity_privacy, to typed fields for its four
 * required children under a LinearLayout root. The inflate overloads build the view and pass it to
 * bind. bind finds each child by ID and constructs the binding only when all of them exist,
 * otherwise it throws a NullPointerException naming the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adverstimentLayout;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView textView;

  /**
   * An androidx Toolbar bound from the tool_bar ID, so a missing view is reported under the name
   * toolBar.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adverstimentLayout, @NonNull LinearLayout bannerContainer,
      @NonNull TextView textView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adverstimentLayout = adverstimentLayout;
    this.bannerContainer = bannerContainer;
    this.textView = textView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, returning a root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. When requested,
    // the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message.
    String missingId;
    // A break from this labeled block skips the constructor and goes to the throw, with missingId
    // naming the lookup that returned null. For example, a layout without textView fails on
    // textView once adverstimentLayout and bannerContainer have been found.
    missingId: {
      missingId = "adverstimentLayout";
      RelativeLayout adverstimentLayout = rootView.findViewById(R.id.adverstimentLayout);
      if (adverstimentLayout == null) {
        break missingId;
      }

      missingId = "bannerContainer";
      LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, adverstimentLayout, bannerContainer,
          textView, toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
