/*
 * Turns each bar entry of a data set into rectangles through drawBar: the entry's x fixes the
 * bar's thickness, from x minus to x plus half of barWidth, and its y values fix the bar's extent
 * along the other axis. Null entries are skipped, stacked entries produce one rectangle per stack
 * value, and others produce one from zero to y. bufferIndex is reset to 0 once every entry is
 * handled.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public final class HorizontalBarRectBuffer extends BarRectBuffer {
    @Override
    public final void drawData(DrawableHolder drawableHolder) {
        float barWidth;
        float barWidthHalf;
        int i;
        float[] values;
        float posValue;
        float negValue;
        float bottomPos;
        float topPos;
        float minValue;
        int k;
        float maxValue;
        float bufferSize = ((EntryDataSet) drawableHolder).entries.size() * 1.0f;
        barWidth = super.barWidth;
        barWidthHalf = barWidth / 2.0f;
        for(i = 0; i < bufferSize; i++) {
            BarEntry entry = (BarEntry) ((EntryDataSet) drawableHolder).entryAt(i);
            if(entry == null) {
                continue;
            }

            float xPos = entry.x;
            float posValue1 = entry.y;
            values = entry.mYVals;

            // Stacks grow apart from zero: positive values pile up from 0 and negative ones from
            // -mNegativeSum upward by their magnitude, so with values 3, -2, 4 and a negative sum
            // of 2 the segments span 0 to 3, -2 to 0 and 3 to 7.
            if(super.stacked && values != null) {
                negValue = -entry.mNegativeSum;
                k = 0;
                posValue = 0.0f;
                while(k < values.length) {
                    float value = values[k];
                    float startValue;
                    if(value >= 0.0f) {
                        startValue = posValue;
                        maxValue = value + posValue;
                        posValue = maxValue;
                    }
                    else {
                        startValue = negValue;
                        maxValue = Math.abs(value) + negValue;
                        negValue = maxValue;
                    }

                    topPos = xPos - barWidthHalf;
                    bottomPos = xPos + barWidthHalf;
                    // drawBar gets the smaller end, x plus half width, the larger end, then x
                    // minus half width, whatever the value's sign.
                    minValue = startValue >= maxValue ? startValue : maxValue;
                    float topPosa = startValue <= maxValue ? startValue : maxValue;

                    this.drawBar(topPosa * 1.0f, bottomPos, minValue * 1.0f, topPos);

                    k++;
                }

                continue;
            }

            topPos = xPos - barWidthHalf;
            bottomPos = xPos + barWidthHalf;
            minValue = posValue1 >= 0.0f ? posValue1 : 0.0f;
            float topPosa = posValue1 <= 0.0f ? posValue1 : 0.0f;

            if(minValue > 0.0f) {
                minValue *= 1.0f;
            }
            else {
                topPosa *= 1.0f;
            }

            this.drawBar(topPosa, bottomPos, minValue, topPos);
        }

        this.bufferIndex = 0;
    }

    public HorizontalBarRectBuffer(int bufferSize, boolean consider_stacked) {
        super(bufferSize, consider_stacked);
    }
}
