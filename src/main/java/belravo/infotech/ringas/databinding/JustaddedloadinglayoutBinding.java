/*
 * Binds the justaddedloadinglayout resource to a LinearLayout root and one nested LinearLayout
 * with ID loadinglayout. Callers either inflate the resource here or hand an existing view to
 * bind. Both paths end with a lookup that throws if the child is absent, so a returned binding
 * always holds non-null views.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class JustaddedloadinglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadinglayout;

  private JustaddedloadinglayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadinglayout) {
    this.rootView = rootView;
    this.loadinglayout = loadinglayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JustaddedloadinglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustaddedloadinglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, so the
    // same root is returned either way.
    View root = inflater.inflate(R.layout.justaddedloadinglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustaddedloadinglayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "loadinglayout";
      // findViewById searches the root and its descendants, so the ID may sit at any depth.
      LinearLayout loadinglayout = rootView.findViewById(R.id.loadinglayout);
      if (loadinglayout == null) {
        break missingId;
      }

      return new JustaddedloadinglayoutBinding((LinearLayout) rootView, loadinglayout);
    }
    // Reached only through the break above, and the message here reads "Missing required view with
    // ID: loadinglayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
