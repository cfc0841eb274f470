/*
 * A Scroller that multiplies the duration of each startScroll call that passes an explicit
 * duration by an adjustable factor before handing it to the base class, so scroll animations run
 * slower or faster than requested.
 */
package belravo.infotech.ringas.movies.movie.home;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {

    /**
     * Starts at 5, so scrolls last five times as long until setScrollDurationFactor changes it.
     */
    private double mScrollFactor = 5;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The scaled duration is truncated to int; for example, 250 ms at factor 5 becomes 1250
        // ms, and 250 ms at factor 0.5 becomes 125 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }
}
