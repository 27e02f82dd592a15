// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries, sorted by x, drawn in its colours. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    /** Which entry to pick when no entry has exactly the x asked for. */
    public enum Rounding { UP, DOWN, CLOSEST }

    public List<T> mEntries;
    public List<Integer> mColors = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private final String label;
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getX());
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getX());
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) min = Math.min(min, e.getY());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) max = Math.max(max, e.getY());
        return max;
    }

    /** The entry at xValue, or the one nearest to it in the given direction; null when empty. */
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        // This stub ignores closestToY and does a linear scan. If no entry lies on the requested
        // side, it returns null. MPAndroidChart instead falls back to the nearest entry and uses
        // closestToY to choose among entries with the same x.
        T best = null;
        for (T e : mEntries) {
            float d = e.getX() - xValue;
            if (rounding == Rounding.UP && d < 0) continue;
            if (rounding == Rounding.DOWN && d > 0) continue;
            if (best == null || Math.abs(d) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
