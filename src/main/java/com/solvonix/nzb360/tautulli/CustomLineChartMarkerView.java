/*
 * Tooltip marker for a multi-series line chart. refreshContent saves the highlighted entry and
 * builds HTML from the x label and, for each data set, its value nearest that x. getOffset turns
 * the saved entry into pixel coordinates and moves the marker left when it would pass the right
 * edge of the display. refreshContent must run before getOffset, because getOffset reads the entry
 * that refreshContent saved.
 */
package com.solvonix.nzb360.tautulli;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import java.util.Iterator;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import unnamed.ComposerHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public final class CustomLineChartMarkerView extends MarkerView {
    public static final int $stable = 8;
    private Entry entry;
    private final LineChart chart;
    private final boolean extraPaddingForMaker;
    private TextView tvContent;

    public CustomLineChartMarkerView(Context context, int i, LineChart lineChart, boolean z, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Default-argument constructor: bit 8 of the mask means the fourth argument was omitted,
        // so extra padding defaults to false.
        this(context, i, lineChart, (i2 & 8) != 0 ? false : z);
    }

    public CustomLineChartMarkerView(Context context, int layoutResource, LineChart chart, boolean extraPaddingForMaker) {
        super(context, layoutResource);
        this.chart = chart;
        this.extraPaddingForMaker = extraPaddingForMaker;
        View it = findViewById(R.id.tvContent);
        this.tvContent = (TextView) it;
    }

    @Override
    public MPPointF getOffset() {
        // The edge test compares against the full display width in pixels, not the chart's width.
        int displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        float xOffset = -(getWidth() / 2.0f);
        BarLineChartBase chart = this.chart;
        Entry entry = this.entry;
        // Writes the entry's x and y into the chart's mGetPositionBuffer, then converts them in
        // place to pixels with the left-axis transformer.
        float[] mDrawingPosition = chart.mGetPositionBuffer;
        MPPointF p;
        if (entry == null) {
            p = null;
        } else {
            mDrawingPosition[0] = entry.getX();
            mDrawingPosition[1] = entry.getY();
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(mDrawingPosition);
            p = MPPointF.getInstance(mDrawingPosition[0], mDrawingPosition[1]);
        }
        float xPosOutOfBounds = p.x + xOffset;
        float xTotalOffsetFmWidth = xPosOutOfBounds + getWidth();
        // shift the marker left when it would run past the right edge of the screen
        if (xTotalOffsetFmWidth > displayWidth - KotlineHelpersKt.getDp(40)) {
            // A fixed left shift replaces centering, larger when extraPaddingForMaker is set.
            xOffset = this.extraPaddingForMaker ? -230.0f : -150.0f;
        }
        return new MPPointF(xOffset, -1000.0f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            float xValue = e.getX();
            String timeLabel = this.chart.getXAxis().getValueFormatter().getFormattedValue(xValue, this.chart.getXAxis());
            StringBuilder pla = new StringBuilder("<b>" + timeLabel + "</b><br><br>");
            // Saved for getOffset, which positions the marker from it.
            this.entry = e;
            boolean firstSeries = true;
            Iterable dataSet = ((LineData) this.chart.getData()).getDataSets();
            Iterator it2 = dataSet.iterator();
            while (it2.hasNext()) {
                DataSet dataSet2 = (LineDataSet) it2.next();
                // A NaN y makes the lookup use x only, and CLOSEST picks the nearest entry, so a
                // series with no point at this x shows its neighbouring value.
                Entry candidateEntry = dataSet2.getEntryForXValue(xValue, Float.NaN, DataSet.Rounding.CLOSEST);
                if (candidateEntry != null) {
                    // A break goes before every matched series except the first, so the text never
                    // ends in a break.
                    if (firstSeries) {
                        firstSeries = false;
                    } else {
                        pla.append("<br>");
                    }
                    pla.append(dataSet2.getLabel() + ": " + ((int) candidateEntry.getY()));
                }
            }
            // Flag 63 is Html.FROM_HTML_MODE_COMPACT.
            Spanned spanned = Html.fromHtml(pla.toString(), 63);
            this.tvContent.setText(spanned);
        }
        super.refreshContent(e, highlight);
    }
}
