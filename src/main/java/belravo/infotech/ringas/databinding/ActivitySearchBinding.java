/*
 * Holds typed references to the root and twenty child views of the activity_search layout. The
 * root is a CoordinatorLayout, unlike the RelativeLayout roots of the neighbouring bindings. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind finds each required child in a fixed order and either returns a complete binding or throws,
 * naming the first view it could not find. Fields are final and set once in the private
 * constructor.
 */
package belravo.infotech.ringas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import belravo.infotech.ringas.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private root reference, returned by getRoot. It is typed as CoordinatorLayout because bind
     * casts the given root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adverstimentLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RelativeLayout betweenLayout;

    @NonNull
    public final RelativeLayout clearText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final RelativeLayout crossButton;

    /**
     * Typed as the AppCompat auto-complete text view. The matching lookup in bind therefore needs
     * the view with id enterTxt to be of that class or a subclass.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView enterTxt;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RelativeLayout mac;

    @NonNull
    public final TextView recontNotFoundText;

    @NonNull
    public final SwipeRefreshLayout refreshList;

    @NonNull
    public final RelativeLayout scrollUpImage;

    @NonNull
    public final RelativeLayout searchHistoryLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final LinearLayout searchLayout1;

    @NonNull
    public final RecyclerView searchRecylerList;

    @NonNull
    public final RecyclerView searchRecylerView;

    @NonNull
    public final RelativeLayout upperLayout;

    /**
     * Reachable only from bind, which has checked that every child argument is non-null before
     * calling it.
     */
    private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout adverstimentLayout, @NonNull AppBarLayout appBarLayout,
            @NonNull RelativeLayout backButton, @NonNull LinearLayout bannerContainer,
            @NonNull RelativeLayout betweenLayout, @NonNull RelativeLayout clearText,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull RelativeLayout crossButton, @NonNull AppCompatAutoCompleteTextView enterTxt,
            @NonNull ProgressBar loadingBar, @NonNull RelativeLayout mac,
            @NonNull TextView recontNotFoundText, @NonNull SwipeRefreshLayout refreshList,
            @NonNull RelativeLayout scrollUpImage, @NonNull RelativeLayout searchHistoryLayout,
            @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchLayout1,
            @NonNull RecyclerView searchRecylerList,
            @NonNull RecyclerView searchRecylerView,
            @NonNull RelativeLayout upperLayout) {
        this.rootView = rootView;
        this.adverstimentLayout = adverstimentLayout;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.betweenLayout = betweenLayout;
        this.clearText = clearText;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.crossButton = crossButton;
        this.enterTxt = enterTxt;
        this.loadingBar = loadingBar;
        this.mac = mac;
        this.recontNotFoundText = recontNotFoundText;
        this.refreshList = refreshList;
        this.scrollUpImage = scrollUpImage;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchLayout = searchLayout;
        this.searchLayout1 = searchLayout1;
        this.searchRecylerList = searchRecylerList;
        this.searchRecylerView = searchRecylerView;
        this.upperLayout = upperLayout;
    }

    /**
     * Returns the CoordinatorLayout that bind received. After inflate, that is the top of the
     * inflated activity_search tree.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-derived layout
     * params.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; attachToParent only controls the explicit addView call
     * that follows. A non-null parent still lets the inflater create fitting layout params for the
     * root. With attachToParent true, parent must not be null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so the returned object wraps the same root either
        // way.
        return bind(root);
    }

    /**
     * Checks all twenty children in the order below and stops at the first one that is absent.
     * Only when every lookup succeeds does it cast the root and construct the binding.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name so a missing view can be reported
        String missingId;
        // Any failed lookup breaks out of this block to the throw at the end. missingId keeps the
        // name assigned just before that lookup.
        missing: {
            missingId = "adverstimentLayout";
            RelativeLayout adverstimentLayout = rootView.findViewById(R.id.adverstimentLayout);
            if (adverstimentLayout == null) {
                break missing;
            }

            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                break missing;
            }

            missingId = "backButton";
            RelativeLayout backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                break missing;
            }

            missingId = "bannerContainer";
            // The resource id banner_container differs from the field name. If the view is
            // missing, the message reads "Missing required view with ID: bannerContainer", not the
            // resource id.
            LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
            if (bannerContainer == null) {
                break missing;
            }

            missingId = "betweenLayout";
            RelativeLayout betweenLayout = rootView.findViewById(R.id.betweenLayout);
            if (betweenLayout == null) {
                break missing;
            }

            missingId = "clearText";
            // The same pattern as above: a missing clear_text is reported as "clearText".
            RelativeLayout clearText = rootView.findViewById(R.id.clear_text);
            if (clearText == null) {
                break missing;
            }

            missingId = "collapsingToolbarLayout";
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout == null) {
                break missing;
            }

            missingId = "crossButton";
            RelativeLayout crossButton = rootView.findViewById(R.id.crossButton);
            if (crossButton == null) {
                break missing;
            }

            missingId = "enterTxt";
            // findViewById is generic, so the returned view is cast to the declared type on
            // assignment. If the view with this id is of another class, this line throws
            // ClassCastException instead of reporting a missing view.
            AppCompatAutoCompleteTextView enterTxt = rootView.findViewById(R.id.enterTxt);
            if (enterTxt == null) {
                break missing;
            }

            missingId = "loadingBar";
            ProgressBar loadingBar = rootView.findViewById(R.id.loadingBar);
            if (loadingBar == null) {
                break missing;
            }

            missingId = "mac";
            RelativeLayout mac = rootView.findViewById(R.id.mac);
            if (mac == null) {
                break missing;
            }

            missingId = "recontNotFoundText";
            TextView recontNotFoundText = rootView.findViewById(R.id.recontNotFoundText);
            if (recontNotFoundText == null) {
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

            missingId = "searchHistoryLayout";
            RelativeLayout searchHistoryLayout = rootView.findViewById(R.id.searchHistoryLayout);
            if (searchHistoryLayout == null) {
                break missing;
            }

            missingId = "searchLayout";
            RelativeLayout searchLayout = rootView.findViewById(R.id.searchLayout);
            if (searchLayout == null) {
                break missing;
            }

            missingId = "searchLayout1";
            // searchLayout1 and searchLayout, above, are separate ids with separate lookups. Each
            // is required, and neither one stands in for the other.
            LinearLayout searchLayout1 = rootView.findViewById(R.id.searchLayout1);
            if (searchLayout1 == null) {
                break missing;
            }

            missingId = "searchRecylerList";
            RecyclerView searchRecylerList = rootView.findViewById(R.id.searchRecylerList);
            if (searchRecylerList == null) {
                break missing;
            }

            missingId = "searchRecylerView";
            RecyclerView searchRecylerView = rootView.findViewById(R.id.searchRecylerView);
            if (searchRecylerView == null) {
                break missing;
            }

            missingId = "upperLayout";
            RelativeLayout upperLayout = rootView.findViewById(R.id.upperLayout);
            if (upperLayout == null) {
                break missing;
            }

            // The root passed to bind must itself be a CoordinatorLayout. Any other root type
            // makes this cast throw ClassCastException after all the lookups have passed.
            return new ActivitySearchBinding((CoordinatorLayout) rootView, adverstimentLayout,
                    appBarLayout, backButton, bannerContainer, betweenLayout, clearText,
                    collapsingToolbarLayout, crossButton, enterTxt, loadingBar, mac,
                    recontNotFoundText, refreshList, scrollUpImage, searchHistoryLayout,
                    searchLayout, searchLayout1, searchRecylerList, searchRecylerView, upperLayout);
        }
        // Only a break reaches this line. If several views are absent, only the first in lookup
        // order is named: a layout missing both loadingBar and mac reports loadingBar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
