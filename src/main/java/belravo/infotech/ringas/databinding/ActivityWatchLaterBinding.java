/*
 * Holds typed references to the root and six child views of the activity_watch_later layout.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds each required child in a fixed order and either builds the binding or throws, naming the
 * first view it could not find. Fields are final and set once in the private constructor.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivityWatchLaterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshList;

    @NonNull
    public final RelativeLayout scrollUpImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView tollbar;

    /**
     * Only bind calls this, and only after all six lookups have returned non-null views.
     */
    private ActivityWatchLaterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backButton, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshList, @NonNull RelativeLayout scrollUpImage,
            @NonNull TextView title, @NonNull CardView tollbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshList = refreshList;
        this.scrollUpImage = scrollUpImage;
        this.title = title;
        this.tollbar = tollbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; attachToParent alone decides whether addView is called
     * afterwards. When it is true, parent must not be null.
     */
    @NonNull
    public static ActivityWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_watch_later, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six children in the order below and stops at the first missing one. The field
     * names here match the resource ids, so an error message names the id directly.
     */
    @NonNull
    public static ActivityWatchLaterBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name so a missing view can be reported
        String missingId;
        // A failed lookup breaks out to the throw below, with missingId naming the view just
        // looked for.
        missing: {
            missingId = "backButton";
            RelativeLayout backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                break missing;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "refreshList";
            SwipeRefreshLayout refreshList = rootView.findViewById(R.id.refreshList);
            if (refreshList == null) {
                break missing;
            }

            missingId = "scrollUpImage";
            RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
            if (scrollUpImage == null) {
                break missing;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missing;
            }

            missingId = "tollbar";
            CardView tollbar = rootView.findViewById(R.id.tollbar);
            if (tollbar == null) {
                break missing;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityWatchLaterBinding((RelativeLayout) rootView, backButton, recyclerView,
                    refreshList, scrollUpImage, title, tollbar);
        }
        // Only the first missing view in lookup order is reported. A layout lacking both title and
        // tollbar fails with "Missing required view with ID: title".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
