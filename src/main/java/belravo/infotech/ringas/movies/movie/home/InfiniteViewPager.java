package belravo.infotech.ringas.movies.movie.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The banner pager. It pages an InfinitePagerAdapter and can slow its page changes down with
 * ScrollerCustomDuration.
 */
public class InfiniteViewPager extends ViewPager {

    private ScrollerCustomDuration mScroller = null;

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts ScrollerCustomDuration in as the pager's scroller (ViewPager keeps it in the private
     * field mScroller) and sets its factor, so 3 makes each page change three times as long.
     */
    public void setScrollDurationFactor(double scrollFactor) {
        // The scroller is replaced only once. Later calls only change the factor on the same
        // instance.
        if (mScroller == null) {
            try {
                Field scroller = ViewPager.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                // ViewPager's own static interpolator is reused, so the easing curve stays the
                // same and only the duration changes.
                Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
                interpolator.setAccessible(true);
                mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
                scroller.set(this, mScroller);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // On failure mScroller stays null and the factor is not applied. The next call
                // tries the swap again.
                e.printStackTrace();
                return;
            }
        }
        mScroller.setScrollDurationFactor(scrollFactor);
    }
}
