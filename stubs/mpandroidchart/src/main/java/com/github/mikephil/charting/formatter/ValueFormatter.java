// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label; subclasses override getFormattedValue(float). */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
    }

    /** The label of an axis value; by default getFormattedValue(value). */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
