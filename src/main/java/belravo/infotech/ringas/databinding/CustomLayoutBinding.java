/*
 * Binds the custom_layout layout, keeping its RelativeLayout root and fourteen child views as
 * final fields, including two Buttons and a RoundRectCornerImageView. inflate builds the tree and
 * forwards it to bind. bind looks up each id in a fixed order and calls the private constructor
 * only when all are found. The first miss ends in a NullPointerException naming that field.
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
import belravo.infotech.ringas.movies.RoundRectCornerImageView;

public final class CustomLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. The rootLayout field below is a separate lookup
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout bannerContainerLayout;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final RoundRectCornerImageView imageView;

  @NonNull
  public final ImageView information;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout posterLayout;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final TextView printText;

  /**
   * Found by R.id.rootLayout. Because findViewById also checks rootView itself, this is the root
   * when the root carries that id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so instances come from bind after every child lookup has returned non-null.
   */
  private CustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout bannerContainerLayout,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull RoundRectCornerImageView imageView, @NonNull ImageView information,
      @NonNull RelativeLayout languageLayout, @NonNull TextView languageText,
      @NonNull TextView movieName, @NonNull RelativeLayout playLayout,
      @NonNull RelativeLayout posterLayout, @NonNull RelativeLayout printLayout,
      @NonNull TextView printText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerLayout = bannerContainerLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView = imageView;
    this.information = information;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.movieName = movieName;
    this.playLayout = playLayout;
    this.posterLayout = posterLayout;
    this.printLayout = printLayout;
    this.printText = printText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-built LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // A break from this labeled block skips the return and reaches the throw; the throw is
    // unreachable otherwise.
    missingId: {
      // Resource ids here use underscores (banner_container), while missingName uses the field
      // name, so a miss reports bannerContainer.
      id = R.id.banner_container;
      missingName = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_layout;
      missingName = "bannerContainerLayout";
      RelativeLayout bannerContainerLayout = rootView.findViewById(id);
      if (bannerContainerLayout == null) {
        break missingId;
      }

      id = R.id.button1;
      missingName = "button1";
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      missingName = "button2";
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      // Typed as RoundRectCornerImageView; a view of another class under this id throws
      // ClassCastException at this assignment.
      id = R.id.imageView;
      missingName = "imageView";
      RoundRectCornerImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.information;
      missingName = "information";
      ImageView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      missingName = "languageLayout";
      RelativeLayout languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageText;
      missingName = "languageText";
      TextView languageText = rootView.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.movieName;
      missingName = "movieName";
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.playLayout;
      missingName = "playLayout";
      RelativeLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      // The id poster_Layout maps to the field posterLayout, and that field name is what a failed
      // lookup reports.
      id = R.id.poster_Layout;
      missingName = "posterLayout";
      RelativeLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.printLayout;
      missingName = "printLayout";
      RelativeLayout printLayout = rootView.findViewById(id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.printText;
      missingName = "printText";
      TextView printText = rootView.findViewById(id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      missingName = "rootLayout";
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout once all fourteen children are found; another root type
      // throws ClassCastException.
      return new CustomLayoutBinding((RelativeLayout) rootView, bannerContainer,
          bannerContainerLayout, button1, button2, imageView, information, languageLayout,
          languageText, movieName, playLayout, posterLayout, printLayout, printText, rootLayout);
    }
    // For a layout missing printText, this produces "Missing required view with ID: printText",
    // provided every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
