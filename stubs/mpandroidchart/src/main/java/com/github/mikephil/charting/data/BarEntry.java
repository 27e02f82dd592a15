// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.data;

/** A bar; with several values it is a stacked bar whose height is their sum. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }

    /** The stacked values, or null for a single bar. */
    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** The sum of the positive stack values (the bar's top). */
    public float getPositiveSum() {
        if (yVals == null) return Math.max(0f, getY());
        float total = 0f;
        for (float v : yVals) if (v > 0) total += v;
        return total;
    }

    /** The sum of the negative stack values, as a positive number (the bar's depth below 0). */
    public float getNegativeSum() {
        if (yVals == null) return Math.max(0f, -getY());
        float total = 0f;
        for (float v : yVals) if (v < 0) total -= v;
        return total;
    }
}
