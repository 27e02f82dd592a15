/*
 * Tooltip marker for an MPAndroidChart stacked bar chart. When a bar is highlighted,
 * refreshContent builds HTML with the bar's x label in bold, followed by one line per stack
 * segment ("label: value"). It then shows the result in the layout's tvContent text view.
 * getOffset centers the marker horizontally above the point.
 */
package com.solvonix.nzb360.tautulli;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.solvonix.nzb360.R;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import unnamed.StringUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class CustomBarChartMarkerView extends MarkerView {
    public static final int $stable = 8;
    private final BarChart chart;
    private TextView tvContent;

    public CustomBarChartMarkerView(Context context, int layoutResource, BarChart chart) {
        super(context, layoutResource);
        this.chart = chart;
        // The layout resource must contain a view with id tvContent, because the cast and the
        // later setText depend on it.
        View it = findViewById(R.id.tvContent);
        this.tvContent = (TextView) it;
    }

    @Override
    public MPPointF getOffset() {
        // Half the width centers the marker on the bar, and the large negative y offset lifts it
        // far above the highlight point.
        return new MPPointF(-(getWidth() / 2.0f), -1000.0f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null && (e instanceof BarEntry)) {
            // Without a highlight, the first data set is used.
            IBarDataSet dataSetByIndex = ((BarData) this.chart.getData()).getDataSetByIndex(highlight != null ? highlight.getDataSetIndex() : 0);
            // When the data set is not a BarDataSet, only the bold x label is shown.
            BarDataSet dataSet = dataSetByIndex instanceof BarDataSet ? (BarDataSet) dataSetByIndex : null;
            ValueFormatter formatter = this.chart.getXAxis().getValueFormatter();
            BarEntry barEntry = (BarEntry) e;
            // The label comes from the x axis's own formatter, so the tooltip header matches the
            // axis text.
            final String formattedValue = formatter.getFormattedValue(barEntry.getX(), this.chart.getXAxis());
            StringBuilder pla = new StringBuilder("<b>");
            pla.append(formattedValue);
            pla.append("</b><br><br>");
            if (dataSet != null) {
                float[] fArr = barEntry.getYVals();
                int i = 0;
                for (float value : fArr) {
                    int plaIndex = i + 1;
                    String[] strArr = dataSet.getStackLabels();
                    // Values beyond the stack labels are labeled "Unknown", and each value is cut
                    // to an int. For example, yVals [3.7, 2] with labels ["TV"] give "TV:
                    // 3<br>Unknown: 2<br>".
                    String category = i < strArr.length ? strArr[i] : "Unknown";
                    pla.append(category + ": " + ((int) value) + "<br>");
                    i = plaIndex;
                }
            }
            // drop the trailing line break
            if (pla.toString().endsWith("<br>")) {
                pla.delete(pla.length() - 4, pla.length());
            }
            this.tvContent.setText(Html.fromHtml(pla.toString(), 0));
        }
        // The base refresh runs even for a null or non-bar entry, in which case the previous text
        // stays.
        super.refreshContent(e, highlight);
    }
}
