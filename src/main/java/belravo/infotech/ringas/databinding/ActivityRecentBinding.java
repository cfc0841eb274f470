/*
 * Holds typed references to the root and twenty-one child views of the activity_recent layout, so
 * callers don't have to look each one up. Callers get an instance from inflate, which inflates the
 * layout and can attach it to a parent, or from bind, when the view tree already exists. Both
 * routes end in bind. It finds each required child by id and passes them all to the private
 * constructor. Every field is final and set once, so an instance either holds every view or is
 * never built.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import belravo.infotech.ringas.R;

public final class ActivityRecentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
     * casts the root it is given to that type before calling the constructor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ScrollInstruction;

    @NonNull
    public final AdView ad1;

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView handImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView recentTextWriten;

    @NonNull
    public final RelativeLayout recentWrittenLayout;

    @NonNull
    public final RecyclerView recentlist;

    @NonNull
    public final SwipeRefreshLayout refreshList;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout scrollUpImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout seeMoreText;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textWritten;

    @NonNull
    public final TextView title;

    @NonNull
    public final CardView tollbar;

    @NonNull
    public final TextView watchWritten;

    @NonNull
    public final RecyclerView watchlaterlist;

    /**
     * Private, so instances come only from bind, which has already made sure no argument is null.
     * The constructor stores the references without checking them again.
     */
    private ActivityRecentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ScrollInstruction, @NonNull AdView ad1,
            @NonNull RelativeLayout backButton, @NonNull LinearLayout emptyLayout,
            @NonNull ImageView handImage, @NonNull ImageView imageView,
            @NonNull ProgressBar progressBar, @NonNull TextView recentTextWriten,
            @NonNull RelativeLayout recentWrittenLayout, @NonNull RecyclerView recentlist,
            @NonNull SwipeRefreshLayout refreshList, @NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout scrollUpImage, @NonNull NestedScrollView scrollView,
            @NonNull RelativeLayout seeMoreText, @NonNull TextView text,
            @NonNull TextView textWritten, @NonNull TextView title, @NonNull CardView tollbar,
            @NonNull TextView watchWritten, @NonNull RecyclerView watchlaterlist) {
        // Only assignments happen here. The constructor adds no listeners and keeps no state
        // beyond these references.
        this.rootView = rootView;
        this.ScrollInstruction = ScrollInstruction;
        this.ad1 = ad1;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.handImage = handImage;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recentTextWriten = recentTextWriten;
        this.recentWrittenLayout = recentWrittenLayout;
        this.recentlist = recentlist;
        this.refreshList = refreshList;
        this.rootLayout = rootLayout;
        this.scrollUpImage = scrollUpImage;
        this.scrollView = scrollView;
        this.seeMoreText = seeMoreText;
        this.text = text;
        this.textWritten = textWritten;
        this.title = title;
        this.tollbar = tollbar;
        this.watchWritten = watchWritten;
        this.watchlaterlist = watchlaterlist;
    }

    /**
     * Returns exactly the view passed to bind. After inflate, that is the top of the inflated
     * activity_recent tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. The root therefore gets no layout
     * params from a parent container.
     */
    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with attachToRoot fixed to false and then adds the root by hand when
     * attachToParent is set. Passing parent to the inflater still lets it build layout params for
     * the root from that parent. If attachToParent is true, parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned object wraps the same root whether or not
        // it now sits in parent.
        return bind(root);
    }

    /**
     * Looks up each child under rootView in a fixed order and stops at the first one not found.
     * Only when all twenty-one are present does it cast rootView and build the binding.
     */
    @NonNull
    public static ActivityRecentBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name so a missing view can be reported
        String missingId;
        // The labeled block lets any failed lookup jump past the return to the throw below. At
        // that point missingId still names the view that was not found.
        missing: {
            missingId = "ScrollInstruction";
            // findViewById searches rootView and all its descendants, so a child nested at any
            // depth is found. A view with the same id outside this tree is not found.
            RelativeLayout ScrollInstruction = rootView.findViewById(R.id.ScrollInstruction);
            if (ScrollInstruction == null) {
                break missing;
            }

            missingId = "ad1";
            AdView ad1 = rootView.findViewById(R.id.ad1);
            if (ad1 == null) {
                break missing;
            }

            missingId = "backButton";
            RelativeLayout backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                break missing;
            }

            missingId = "emptyLayout";
            LinearLayout emptyLayout = rootView.findViewById(R.id.emptyLayout);
            if (emptyLayout == null) {
                break missing;
            }

            missingId = "handImage";
            ImageView handImage = rootView.findViewById(R.id.handImage);
            if (handImage == null) {
                break missing;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missing;
            }

            missingId = "progressBar";
            // The field name and the resource id differ here, and the error text uses the field
            // name. A layout lacking progress_bar fails with "Missing required view with ID:
            // progressBar".
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missing;
            }

            missingId = "recentTextWriten";
            TextView recentTextWriten = rootView.findViewById(R.id.recentTextWriten);
            if (recentTextWriten == null) {
                break missing;
            }

            missingId = "recentWrittenLayout";
            RelativeLayout recentWrittenLayout = rootView.findViewById(R.id.recentWrittenLayout);
            if (recentWrittenLayout == null) {
                break missing;
            }

            missingId = "recentlist";
            RecyclerView recentlist = rootView.findViewById(R.id.recentlist);
            if (recentlist == null) {
                break missing;
            }

            missingId = "refreshList";
            SwipeRefreshLayout refreshList = rootView.findViewById(R.id.refreshList);
            if (refreshList == null) {
                break missing;
            }

            missingId = "rootLayout";
            LinearLayout rootLayout = rootView.findViewById(R.id.rootLayout);
            if (rootLayout == null) {
                break missing;
            }

            missingId = "scrollUpImage";
            RelativeLayout scrollUpImage = rootView.findViewById(R.id.scrollUpImage);
            if (scrollUpImage == null) {
                break missing;
            }

            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missing;
            }

            missingId = "seeMoreText";
            RelativeLayout seeMoreText = rootView.findViewById(R.id.seeMoreText);
            if (seeMoreText == null) {
                break missing;
            }

            missingId = "text";
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missing;
            }

            missingId = "textWritten";
            TextView textWritten = rootView.findViewById(R.id.textWritten);
            if (textWritten == null) {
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

            missingId = "watchWritten";
            TextView watchWritten = rootView.findViewById(R.id.watchWritten);
            if (watchWritten == null) {
                break missing;
            }

            missingId = "watchlaterlist";
            RecyclerView watchlaterlist = rootView.findViewById(R.id.watchlaterlist);
            if (watchlaterlist == null) {
                break missing;
            }

            // rootView must itself be a RelativeLayout. Any other root type makes this cast throw
            // ClassCastException even when every child was found.
            return new ActivityRecentBinding((RelativeLayout) rootView, ScrollInstruction, ad1,
                    backButton, emptyLayout, handImage, imageView, progressBar, recentTextWriten,
                    recentWrittenLayout, recentlist, refreshList, rootLayout, scrollUpImage,
                    scrollView, seeMoreText, text, textWritten, title, tollbar, watchWritten,
                    watchlaterlist);
        }
        // Reached only through a break, so missingId holds the name set just before the failing
        // lookup. If several views are absent, only the first in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
