/*
 * Inflates or wraps the activity_app_close layout and looks up each required view once, so callers
 * read typed fields instead of calling findViewById. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only if asked, and then hand it to bind. bind checks
 * ten ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that field. Otherwise it casts the root to ScrollView and builds
 * the binding.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

/**
 * Holds references to the views of the activity_app_close layout.
 */

public final class ActivityAppCloseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ScrollView, so a layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView anyText;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final CardView downloadButton;

  @NonNull
  public final TextView downloadLinkText;

  @NonNull
  public final TextView downloadLocation;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Found under the id tool_bar, not under an id matching this field's name.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so it is only reached from bind after all ten lookups have returned non-null views.
   */
  private ActivityAppCloseBinding(@NonNull ScrollView rootView, @NonNull TextView anyText,
      @NonNull TextView appName, @NonNull TextView buttonText, @NonNull TextView contactText,
      @NonNull CardView downloadButton, @NonNull TextView downloadLinkText,
      @NonNull TextView downloadLocation, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.anyText = anyText;
    this.appName = appName;
    this.buttonText = buttonText;
    this.contactText = contactText;
    this.downloadButton = downloadButton;
    this.downloadLinkText = downloadLinkText;
    this.downloadLocation = downloadLocation;
    this.subTitle = subTitle;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root, for example for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false, and attaching is done below with addView. This way
    // root is the layout's own view, which bind needs, rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_app_close, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppCloseBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId set. The constructor call
    // at the end is reached only when every view was found.
    missingId: {
      missingId = "anyText";
      TextView anyText = rootView.findViewById(R.id.anyText);
      if (anyText == null) {
        break missingId;
      }

      missingId = "appName";
      TextView appName = rootView.findViewById(R.id.appName);
      if (appName == null) {
        break missingId;
      }

      missingId = "buttonText";
      TextView buttonText = rootView.findViewById(R.id.buttonText);
      if (buttonText == null) {
        break missingId;
      }

      missingId = "contactText";
      TextView contactText = rootView.findViewById(R.id.contactText);
      if (contactText == null) {
        break missingId;
      }

      missingId = "downloadButton";
      CardView downloadButton = rootView.findViewById(R.id.downloadButton);
      if (downloadButton == null) {
        break missingId;
      }

      missingId = "downloadLinkText";
      TextView downloadLinkText = rootView.findViewById(R.id.downloadLinkText);
      if (downloadLinkText == null) {
        break missingId;
      }

      missingId = "downloadLocation";
      TextView downloadLocation = rootView.findViewById(R.id.downloadLocation);
      if (downloadLocation == null) {
        break missingId;
      }

      missingId = "subTitle";
      TextView subTitle = rootView.findViewById(R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolBar";
      Toolbar toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAppCloseBinding((ScrollView) rootView, anyText, appName, buttonText,
          contactText, downloadButton, downloadLinkText, downloadLocation, subTitle, title,
          toolBar);
    }
    // Example: if subTitle is absent, the message ends in "subTitle", and title and toolBar are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
