/*
 * Fills list rows with history Record objects, reusing the sickbeard history row layout. Each row
 * shows the source title, a readable action, the quality name on a grey rounded badge, and a
 * relative age. The age colour flags entries less than a week old.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.nzbdroneapi.Record;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class NZBDroneHistoryListAdapter extends ArrayAdapter<Record> {

	
	private Context context;
	private ArrayList<Record> items;

	public NZBDroneHistoryListAdapter(Context context, int textViewResourceId,
			ArrayList<Record> items) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		if (v == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.sickbeard_history_listitem, null);
		}
		Record series = items.get(position);
		if (series != null)
		{
			TextView title = (TextView) v.findViewById(R.id.sickbeard_history_listitem_title);
			if (title != null)
			{
				title.setText(series.getSourceTitle());
			}
			TextView seasonDisp = (TextView) v.findViewById(R.id.sickbeard_history_listitem_seasondisp);
			// The layout's season field is hidden for every record.
			seasonDisp.setVisibility(View.GONE);

            TextView action = (TextView) v.findViewById(R.id.sickbeard_history_listitem_action);
            if(action != null){
                // Two event types get fixed wording. Any other event type is shown raw, followed
                // by the indexer from the record's data, e.g. "grabbed - MyIndexer".
                if(series.getEventType().equals("downloadFolderImported")){
                    action.setText("Imported from download folder");
                }
                else if(series.getEventType().equals("episodeFileDeleted")){
                    action.setText("Episode file deleted");
                }
                else {
                    action.setText(series.getEventType() + " - " + series.getData().getIndexer());
                }
            }
			TextView quality = (TextView) v.findViewById(R.id.sickbeard_history_listitem_quality);
			if (quality != null) {
				quality.setText(series.getQuality().getQuality().getName());
				quality.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_gray));
			}
			TextView age = (TextView) v.findViewById(R.id.sickbeard_history_listitem_age);
			if (age != null) {
				String timestr = "";
				try {
					DateTime pastDate = new DateTime(series.getDate());
					DateTime today = new DateTime();
					// The duration runs from the record's date to now, so an entry from three days
					// ago is under 7 days and shows in ics_blue, while one from ten days ago uses
					// the old-date colour.
					Duration duration = new Duration(pastDate,today);

					if (duration.getStandardDays() < 7)
						age.setTextColor(context.getResources().getColor(R.color.ics_blue));
					else
						age.setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));

					// DateTimeHelper builds the display text from the duration and both end
					// points.
					timestr = DateTimeHelper.getInstance(context.getApplicationContext()).getNzbDroneHistoryTime(duration,pastDate,today);
				}
				catch (Exception e) {
					// If parsing or formatting throws, the exception message is shown in the age
					// field instead of a time.
					timestr = e.getMessage();
				}
				age.setText(timestr);
			}
		}
		return v;
	}
}
