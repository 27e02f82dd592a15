// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The rectangles (left, top, right, bottom in values) of a bar data set, one per bar or stack part. */
public class BarBuffer {
    public final float[] buffer;
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;
    private int index;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** On an inverted axis a bar's top and bottom change places. */
    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (mInverted) {
            float t = top;
            top = bottom;
            bottom = t;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int stackSize = data.isStacked() ? data.getStackSize() : 1;
        for (int i = 0; i < data.getEntryCount() && index < buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float[] vals = e.getYVals();
            if (!data.isStacked() || vals == null) {
                float y = e.getY();
                addBar(x - half, Math.max(y, 0f), x + half, Math.min(y, 0f));
                for (int k = 1; k < stackSize; k++) addBar(x - half, 0f, x + half, 0f);
            } else {
                float posY = 0f, negY = 0f;
                for (int k = 0; k < stackSize; k++) {
                    float v = k < vals.length ? vals[k] : 0f;
                    float top, bottom;
                    if (v >= 0f) {
                        bottom = posY;
                        top = posY + v;
                        posY = top;
                    } else {
                        top = negY;
                        bottom = negY + v;
                        negY = bottom;
                    }
                    addBar(x - half, top, x + half, bottom);
                }
            }
        }
    }
}
