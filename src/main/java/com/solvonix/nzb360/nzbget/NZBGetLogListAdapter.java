/*
 * Renders NZBGet log entries as read-only rows of message text and age, reusing the row view the
 * list supplies when there is one. Each entry is a map whose Text and Time fields feed the title
 * and age labels. Missing text shows "--", and a failed time conversion shows the exception
 * message in place of an age.
 */
package com.solvonix.nzb360.nzbget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NZBGetLogListAdapter extends ArrayAdapter<HashMap<String, Object>> {

    private ArrayList<HashMap<String, Object>> items;
    private Context context;

    public NZBGetLogListAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, Object>> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as disabled, so entries cannot be selected or clicked.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.nzbview_warning_listitem, null);
        }

        HashMap<String, Object> o = items.get(position);
        if (o != null) {
            TextView tt = (TextView) v.findViewById(R.id.nzbview_warning_listitem_title);

            if (tt != null) {
                if(o.get("Text") != null)
                    tt.setText((String) o.get("Text").toString());
                else
                    tt.setText("--");

                FontHelper.SetFont(context, tt, FontHelper.FontStyle.BoldCondensed);
            }

            TextView bt = (TextView) v.findViewById(R.id.nzbview_warning_listitem_age);

            if (bt != null) {
                String time = "";
                try {
                    // Time is in seconds, so it is scaled to milliseconds. A value not stored as a
                    // Long fails the cast and is handled by the catch below.
                    Date dt = new Date( (Long)o.get("Time") * 1000);
                    org.joda.time.DateTime today = new org.joda.time.DateTime();
                    org.joda.time.DateTime yesterday = new org.joda.time.DateTime(dt);
                    org.joda.time.Duration duration = new org.joda.time.Duration(yesterday, today);

                    // Entries under two whole days old, e.g. 47 hours (1 day), get the highlight
                    // color; older entries get the old-date color.
                    if(duration.getStandardDays() < 2)
                    {
                        bt.setTextColor(context.getResources().getColor(R.color.ics_blue));
                    }
                    else
                    {
                        bt.setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));
                    }
                    time = DateTimeHelper.getInstance(context.getApplicationContext()).getSABnzbdLoggingTime(duration, yesterday, dt);
                }
                catch(Exception exc)
                {
                   // The exception's message becomes the age text, so a failed conversion shows in
                   // the row.
                   time = exc.getMessage();
                }
                bt.setText(time);
                FontHelper.SetFont(context, bt, FontHelper.FontStyle.Condensed);
            }
        }

        return v;
    }
}
