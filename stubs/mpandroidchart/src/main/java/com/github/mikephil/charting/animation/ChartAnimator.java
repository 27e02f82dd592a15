// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.animation;

/** How far the chart's entrance animation has run; charts here draw fully at once. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
