/*
 * Fills each row of a Lidarr history list in a layout shared with another history screen, reusing
 * recycled row views. A row shows the source title, a readable event label, a grey quality badge
 * and the record's age. The layout's season line is always hidden here. The age is measured from
 * the record's date to the current time: it is colored by whether it is under a week old and
 * worded by DateTimeHelper.
 */
package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.lidarrapi.HistoryRecord;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class LidarrHistoryListAdapter extends ArrayAdapter<HistoryRecord> {
    private Context context;
    private ArrayList<HistoryRecord> items;

    public LidarrHistoryListAdapter(Context context, int viewId,
                                          ArrayList<HistoryRecord> items) {
        super(context, viewId, items);
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the returned row is attached by the list, not here.
            rowView = inflater.inflate(R.layout.sickbeard_history_listitem,
                    null);
        }
        else {
            rowView = convertView;
        }

        HistoryRecord comingEpision = items.get(position);
        if (comingEpision != null) {
            TextView infoText = (TextView) rowView
                    .findViewById(R.id.sickbeard_history_listitem_title);
            if (infoText != null) {
                infoText.setText(comingEpision.getSourceTitle());
            }

            TextView seasonText = (TextView) rowView
                    .findViewById(R.id.sickbeard_history_listitem_seasondisp);
            // Hidden on every bind, so a recycled row never shows a season line.
            seasonText.setVisibility(View.GONE);

            TextView infoText6 = (TextView) rowView
                    .findViewById(R.id.sickbeard_history_listitem_action);
            if (infoText6 != null) {
                // Only these two event types get written-out labels. Any other type is shown
                // exactly as the record gives it.
                if(comingEpision.getEventType().equals("downloadFolderImported")) {
                    infoText6.setText("Imported from download folder");
                }
                else if(comingEpision.getEventType().equals("episodeFileDeleted")) {
                    infoText6.setText("Episode file deleted");
                }
                else {
                    infoText6.setText(comingEpision.getEventType());
                }
            }

            TextView infoText5 = (TextView) rowView
                    .findViewById(R.id.sickbeard_history_listitem_quality);
            if (infoText5 != null) {
                infoText5.setText(comingEpision.getQuality().getName());
                // Every quality badge gets the same grey rounded background, whatever the quality
                // name is.
                infoText5
                        .setBackgroundDrawable(context.getResources().getDrawable(
                                R.drawable.rounded_corner_gray));
            }

            TextView infoText4 = (TextView) rowView
                    .findViewById(R.id.sickbeard_history_listitem_age);
            if (infoText4 != null) {
                String timeAgo = "";
                try {
                    DateTime dt1 = new DateTime(comingEpision.getDate());
                    DateTime dt2 = new DateTime();
                    Duration duration = new Duration(dt1, dt2);
                    // getStandardDays drops any partial day. For example, an age of 6 days 23
                    // hours counts as 6 and gets the accent color, while 7 days exactly gets the
                    // old-date color.
                    if (duration.getStandardDays() < 7) {
                        infoText4.setTextColor(context.getResources()
                                .getColor(R.color.lidarr_color_accent));
                    }
                    else {
                        infoText4.setTextColor(context.getResources().getColor(
                                R.color.sickbeard_old_date_color));
                    }

                    // The age wording comes from the helper, which is given the duration and both
                    // end times.
                    timeAgo = DateTimeHelper.getInstance(context.getApplicationContext()).getNzbDroneHistoryTime(duration, dt1, dt2);
                } catch (Exception ex) {
                    // Any failure while reading the date or building the text puts the exception
                    // message in the age field. The text color stays as it was before this bind.
                    timeAgo = ex.getMessage();
                }
                infoText4.setText(timeAgo);
            }
        }
        return rowView;
    }
}
