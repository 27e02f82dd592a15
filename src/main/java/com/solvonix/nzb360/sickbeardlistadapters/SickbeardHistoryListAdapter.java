/*
 * Shows the SickBeard history as non-selectable rows, each with show name, season and episode,
 * status and provider, quality, and the entry's age. getView fills each field only if the layout
 * has it and applies fonts through FontHelper. It colors the age text by whether the entry is less
 * than a week old.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.sickbeard.HistoryItem;

import unnamed.TextSuffixHelper;

public class SickbeardHistoryListAdapter extends ArrayAdapter<HistoryItem> {
    private Context context;
    private ArrayList<HistoryItem> items;

    public SickbeardHistoryListAdapter(Context context, int textViewResourceId, ArrayList<HistoryItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
    }

    /**
     * Returning false for every position makes no row selectable or clickable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sickbeard_history_listitem, null);
        }

        HistoryItem historyItem = items.get(position);

        if (historyItem != null) {
            TextView t = (TextView) v.findViewById(R.id.sickbeard_history_listitem_title);
            if ( t != null) {
                t.setText(historyItem.show);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.BoldCondensed);
            }

            t = (TextView) v.findViewById(R.id.sickbeard_history_listitem_seasondisp);
            if ( t != null) {
                String seasonAndEpisodeText = String.valueOf(historyItem.season).concat("x");
                // episode is a string here and is parsed only to decide padding. Season 2 episode
                // 5 gives the prefix 2x0, with 5 passed separately. A non-numeric episode throws
                // NumberFormatException from this point, outside the try below.
                if ( Integer.parseInt(historyItem.episode) < 10 )
                    seasonAndEpisodeText = (seasonAndEpisodeText).concat("0");
                TextSuffixHelper.setText(new StringBuilder(seasonAndEpisodeText), historyItem.episode
                        , t);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.BoldCondensed);
            }

            t = (TextView) v.findViewById(R.id.sickbeard_history_listitem_action);
            if ( t != null) {
                TextSuffixHelper.setText(new StringBuilder().append(historyItem.status).append(" - "), historyItem.provider,
                        t);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.Condensed);
            }

            t = (TextView) v.findViewById(R.id.sickbeard_history_listitem_quality);
            if ( t != null) {
                t.setText(historyItem.quality);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.Condensed);
                t.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray));
            }

            t = (TextView) v.findViewById(R.id.sickbeard_history_listitem_age);
            if ( t != null) {

                String dateString;
                try
                {
                    // The full date string must match yyyy-MM-dd HH:mm in the US locale. A parse
                    // failure jumps to the catch.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    Date resultDate = (sdf.parse(historyItem.date));

                    DateTime now = new DateTime();
                    // The first ten characters are the yyyy-MM-dd part. Joda reads it as midnight
                    // of that day in the default zone, so age is measured from the start of the
                    // day, not from the logged time.
                    String today = historyItem.date.substring(0, 10);
                    DateTime dt = new DateTime(today);

                    Duration dur = new Duration(dt, now);
                    long days = dur.getStandardDays();
                    // Only whole days count: an entry 6 days and 23 hours old counts as 6 and
                    // stays bright, and at 7 it takes the old-date color.
                    if ( days < 7 )
                        t.setTextColor(context.getResources().getColor(R.color.sickbeard_color_bright));
                    else
                        t.setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));
                    dateString = DateTimeHelper.getInstance(context.getApplicationContext()).getSABnzbdLoggingTime(dur, dt, resultDate);

                } catch (Exception e) {
                    // Any exception in the block shows its message as the age text in place of a
                    // time.
                    dateString = e.getMessage();
                }

                t.setText(dateString);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.Condensed);
            }
        }
        return v;
    }
}
