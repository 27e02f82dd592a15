package com.solvonix.nzb360.helpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from startHeight to targetHeight (pixels), as list rows expand and
 * collapse: new ResizeAnimation(view, targetHeight, startHeight), then setDuration and
 * view.startAnimation.
 */
public class ResizeAnimation extends Animation {
    private final View view;
    private final int targetHeight;
    private final int startHeight;

    public ResizeAnimation(View view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
