/*
 * Fills history rows from Record entries: the source title, a description of the event, the
 * quality name, and an age text whose color reflects how recent the event is. getView reuses rows
 * but looks up each child view again on every call, and the season text is always hidden.
 * Computing the age is wrapped in a try block, so a failure shows the exception message in place
 * of the age.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.radarrapi.Record;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class RadarrHistoryListAdapter extends ArrayAdapter<Record> {
  private Context context;
  private ArrayList<Record> items;

  public RadarrHistoryListAdapter(final Context context, final int textViewResourceId,
      final ArrayList<Record> items) {
    super(context, textViewResourceId, items);
    this.context = context;
    this.items = items;
  }

  public boolean isEnabled(final int position) {
    return true;
  }

  public View getView(final int position, View row, final ViewGroup parent) {
    if (row == null) {
      final LayoutInflater vi = (LayoutInflater) this.context.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);

      row = vi.inflate(R.layout.sickbeard_history_listitem, null);
    }

    final Record o = items.get(position);
    // A null record returns the row unchanged, with whatever it last displayed.
    if (o == null) return row;

    final TextView showTitle =
        row.findViewById(R.id.sickbeard_history_listitem_title);
    if (showTitle != null) showTitle.setText(o.getSourceTitle());

    final TextView seasonNum =
        row.findViewById(R.id.sickbeard_history_listitem_seasondisp);
    // This view is used without a null check, so the layout must contain it.
    seasonNum.setVisibility(View.GONE);

    final TextView action =
        row.findViewById(R.id.sickbeard_history_listitem_action);
    if (action != null) {
      if (o.getEventType().equals("downloadFolderImported"))
        action.setText("Imported from download folder");
      else if (o.getEventType().equals("episodeFileDeleted"))
        action.setText("Episode file deleted");
      else
        action.setText(o.getEventType() + " - " + o.getData().getIndexer());
    }


    final TextView quality =
        row.findViewById(R.id.sickbeard_history_listitem_quality);
    if (quality != null) {
      quality.setText(o.getQuality().getQuality().getName());
      // The quality text is always white.
      quality.setTextColor(context.getResources().getColor(R.color.white));
    }

    final TextView age =
        row.findViewById(R.id.sickbeard_history_listitem_age);
    if (age != null) {
      String dateText;

      try {
        DateTime start = new DateTime(o.getDate());
        DateTime end = new DateTime();
        Duration duration = new Duration(start, end);
        // getStandardDays truncates whole days: 6 days 23 hours counts as 6 and gets the recent
        // color, while exactly 7 days gets the old-date color; a date in the future gives a
        // negative count and also gets the recent color.
        long daysVerify = duration.getStandardDays();

        if (daysVerify < 7)
          age.setTextColor(context.getResources().getColor(R.color.sabnzbd_color));
        else
          age.setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));

        dateText = DateTimeHelper.getInstance(context.getApplicationContext()).getNzbDroneHistoryTime(
            duration, start, end);
      } catch (Exception e) {
        // On any exception the age view shows its message, and keeps whatever text color it
        // already had.
        dateText = e.getMessage();
      }
      age.setText(dateText);
    }

    return row;
  }
}
