/*
 * Inflates or wraps the bottom_sheet layout and keeps its RelativeLayout root plus fifteen child
 * views as final fields, so callers avoid repeated lookups. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order, then calls the
 * private constructor with the results. If any lookup returns null, bind throws a
 * NullPointerException naming that field rather than returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows ViewBinding's View return type to RelativeLayout; the
   * cast in bind guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView catergoryButton;

  @NonNull
  public final LinearLayout catergoryButtonLayout;

  @NonNull
  public final LinearLayout catergoryLayout;

  @NonNull
  public final RelativeLayout crossButton;

  @NonNull
  public final View firstLine;

  @NonNull
  public final TextView industryButton;

  @NonNull
  public final LinearLayout industryButtonLayout;

  @NonNull
  public final TextView languageButton;

  @NonNull
  public final LinearLayout languageButtonLayout;

  @NonNull
  public final RecyclerView listLayout;

  @NonNull
  public final RelativeLayout resetButton;

  @NonNull
  public final RelativeLayout tollbar;

  /**
   * Private, so instances come from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout applyButton,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView catergoryButton, @NonNull LinearLayout catergoryButtonLayout,
      @NonNull LinearLayout catergoryLayout, @NonNull RelativeLayout crossButton,
      @NonNull View firstLine, @NonNull TextView industryButton,
      @NonNull LinearLayout industryButtonLayout, @NonNull TextView languageButton,
      @NonNull LinearLayout languageButtonLayout, @NonNull RecyclerView listLayout,
      @NonNull RelativeLayout resetButton, @NonNull RelativeLayout tollbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.catergoryButton = catergoryButton;
    this.catergoryButtonLayout = catergoryButtonLayout;
    this.catergoryLayout = catergoryLayout;
    this.crossButton = crossButton;
    this.firstLine = firstLine;
    this.industryButton = industryButton;
    this.industryButtonLayout = industryButtonLayout;
    this.languageButton = languageButton;
    this.languageButtonLayout = languageButtonLayout;
    this.listLayout = listLayout;
    this.resetButton = resetButton;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes get no parent-built
    // LayoutParams and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a given parent still supplies the root's
    // LayoutParams. With attachToParent true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the same new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingName;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside, so the throw runs only on a miss.
    missingId: {
      // id and missingName are set before each lookup, so after a break they describe the absent
      // view. findViewById also matches rootView itself. A view of another class under this id
      // makes the assignment throw ClassCastException instead of yielding null.
      id = R.id.applyButton;
      missingName = "applyButton";
      RelativeLayout applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      missingName = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The resource id is bottom_sheet, but the reported name is the field name, so a miss gives
      // "Missing required view with ID: bottomSheet".
      id = R.id.bottom_sheet;
      missingName = "bottomSheet";
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.catergoryButton;
      missingName = "catergoryButton";
      TextView catergoryButton = rootView.findViewById(id);
      if (catergoryButton == null) {
        break missingId;
      }

      id = R.id.catergoryButtonLayout;
      missingName = "catergoryButtonLayout";
      LinearLayout catergoryButtonLayout = rootView.findViewById(id);
      if (catergoryButtonLayout == null) {
        break missingId;
      }

      id = R.id.catergoryLayout;
      missingName = "catergoryLayout";
      LinearLayout catergoryLayout = rootView.findViewById(id);
      if (catergoryLayout == null) {
        break missingId;
      }

      id = R.id.crossButton;
      missingName = "crossButton";
      RelativeLayout crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.firstLine;
      missingName = "firstLine";
      View firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.industryButton;
      missingName = "industryButton";
      TextView industryButton = rootView.findViewById(id);
      if (industryButton == null) {
        break missingId;
      }

      id = R.id.industryButtonLayout;
      missingName = "industryButtonLayout";
      LinearLayout industryButtonLayout = rootView.findViewById(id);
      if (industryButtonLayout == null) {
        break missingId;
      }

      id = R.id.languageButton;
      missingName = "languageButton";
      TextView languageButton = rootView.findViewById(id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.languageButtonLayout;
      missingName = "languageButtonLayout";
      LinearLayout languageButtonLayout = rootView.findViewById(id);
      if (languageButtonLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      missingName = "listLayout";
      RecyclerView listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.resetButton;
      missingName = "resetButton";
      RelativeLayout resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      // Last check. When several views are missing, only the earliest in this order is reported,
      // starting with applyButton.
      id = R.id.tollbar;
      missingName = "tollbar";
      RelativeLayout tollbar = rootView.findViewById(id);
      if (tollbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when all
      // children were found.
      return new BottomSheetBinding((RelativeLayout) rootView, applyButton, bottomLayout,
          bottomSheet, catergoryButton, catergoryButtonLayout, catergoryLayout, crossButton,
          firstLine, industryButton, industryButtonLayout, languageButton, languageButtonLayout,
          listLayout, resetButton, tollbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
