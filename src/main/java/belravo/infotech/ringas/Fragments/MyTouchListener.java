/*
 * Turns raw touches on a RecyclerView into tap and horizontal-swipe callbacks for the row under
 * the finger. onInterceptTouchEvent passes every event to a GestureDetectorCompat and returns
 * false, so the list keeps scrolling and its rows still get their touches. The detector's listener
 * finds the child view at the touch point and its adapter position, then reports it through
 * OnTouchActionListener. A confirmed single tap calls onClick. A fling that stays close to
 * horizontal and is long and fast enough calls onLeftSwipe or onRightSwipe.
 */
package belravo.infotech.ringas.Fragments;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MyTouchListener implements RecyclerView.OnItemTouchListener {

    private OnTouchActionListener mOnTouchActionListener;
    private GestureDetectorCompat mGestureDetector;
    /**
     * In pixels per second, the unit of the velocities that GestureDetector passes to onFling;
     * slower flings are not swipes.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * In pixels; a fling that drifts further vertically than this is treated as a scroll, not a
     * swipe.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_MIN_DISTANCE = 120;

    public MyTouchListener(Context context, final RecyclerView recyclerView, OnTouchActionListener onTouchActionListener) {
        this.mOnTouchActionListener = onTouchActionListener;

        mGestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap on empty space gives a null child, and onClick fires with that null view
                // and NO_POSITION, so no row is taken as tapped.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                int pos = RecyclerView.NO_POSITION;
                if (child != null)
                    pos = recyclerView.getChildPosition(child);
                mOnTouchActionListener.onClick(child,pos);
                return false;
            }

            @Override
            public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
                try {
                    // Example: a start y of 100 and an end y of 400 differ by 300, which is more
                    // than 250, so the fling is ignored.
                    if (Math.abs(startEvent.getY() - endEvent.getY()) > SWIPE_MAX_OFF_PATH)
                        return false;

                    View child = recyclerView.findChildViewUnder(startEvent.getX(), startEvent.getY());
                    // The swipe callbacks below also require a non-null child, so this 0 default
                    // never reaches them.
                    int pos = 0;
                    if (child != null)
                        pos = recyclerView.getChildPosition(child);

                    // The row is chosen where the fling started. Example: x goes from 500 to 300
                    // with velocityX -800. That is 200 px leftward, over 120, and |-800| is over
                    // 200, so onLeftSwipe fires.
                    if (startEvent.getX() - endEvent.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        if (mOnTouchActionListener!=null && child!=null ) {
                            mOnTouchActionListener.onLeftSwipe(child,pos);
                        }
                    }
                    else if (endEvent.getX() - startEvent.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        if (mOnTouchActionListener!=null && child!=null ) {
                            mOnTouchActionListener.onRightSwipe(child,pos);

                        }
                    }
                } catch (Exception e) {

                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The detector's result is discarded and false is returned, so the RecyclerView and its
        // children keep handling every event; this listener's onTouchEvent is then never called.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnTouchActionListener {
        void onLeftSwipe(View view,int position);
        void onRightSwipe(View view,int position);
        void onClick(View view,int position);
    }
}
