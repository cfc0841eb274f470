// Stand-in for the RoundedHorizontalProgress library's view
// (com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar).
// Not the real library (not served): a horizontal ProgressBar, inflatable from XML, whose rounded
// track and progress take the colours given to setProgressColors.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * setProgressColors stacks a rounded background under a rounded fill clipped from the start edge,
 * tagging the layers with the background and progress ids, so ProgressBar widens the fill with
 * progress.
 */
public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressColors(int backgroundColor, int progressColor) {
        float radius = 50 * getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(backgroundColor);
        GradientDrawable progress = new GradientDrawable();
        progress.setCornerRadius(radius);
        progress.setColor(progressColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                background, new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }
}
