/*
 * Holds typed references to the root and seven child views of the activity_splash layout. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * each required child in a fixed order, throws naming the first one absent, and otherwise builds
 * the binding through the private constructor. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;

import belravo.infotech.ringas.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout skipButton;

    @NonNull
    public final TextView skipText;

    /**
     * Private, so only bind creates instances, after it has found every child.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout bottomLayout,
            @NonNull ImageView logo, @NonNull TextView logoText, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout skipButton, @NonNull TextView skipText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bottomLayout = bottomLayout;
        this.logo = logo;
        this.logoText = logoText;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, then adds the root by hand when attachToParent
     * is set. A non-null parent still supplies layout params for the root. attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seven lookups in order, each leaving the block below on the first null result.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name so a missing view can be reported
        String missingId;
        missing: {
            missingId = "bannerContainer";
            // The resource id banner_container differs from the field name, and the error reports
            // "bannerContainer".
            LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
            if (bannerContainer == null) {
                break missing;
            }

            missingId = "bottomLayout";
            RelativeLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
            if (bottomLayout == null) {
                break missing;
            }

            missingId = "logo";
            ImageView logo = rootView.findViewById(R.id.logo);
            if (logo == null) {
                break missing;
            }

            missingId = "logoText";
            TextView logoText = rootView.findViewById(R.id.logoText);
            if (logoText == null) {
                break missing;
            }

            missingId = "progressBar";
            // The resource id is progress_bar, but a missing view is reported as "progressBar".
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missing;
            }

            missingId = "skipButton";
            RelativeLayout skipButton = rootView.findViewById(R.id.skipButton);
            if (skipButton == null) {
                break missing;
            }

            missingId = "skipText";
            TextView skipText = rootView.findViewById(R.id.skipText);
            if (skipText == null) {
                break missing;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even after
            // every child was found.
            return new ActivitySplashBinding((RelativeLayout) rootView, bannerContainer,
                    bottomLayout, logo, logoText, progressBar, skipButton, skipText);
        }
        // Reached only when a lookup found nothing. If both skipButton and skipText are missing,
        // the message names skipButton, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
