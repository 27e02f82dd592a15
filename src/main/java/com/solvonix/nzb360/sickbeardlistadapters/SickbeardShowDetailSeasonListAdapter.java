/*
 * Shows the season list on a show detail screen, where each row gets a season label, a menu
 * button, and a done/total counter with a proportional progress bar. The hosting
 * SickbeardShowDetailView receives the button clicks and uses the row position in the tag to
 * identify the season.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.sickbeard.SickbeardShowDetailView;

import java.util.ArrayList;

import org.sickbeard.Season;

public class SickbeardShowDetailSeasonListAdapter extends ArrayAdapter<Season> {
	
	private SickbeardShowDetailView context;
	private ArrayList<Season> items;
	
	public SickbeardShowDetailSeasonListAdapter(SickbeardShowDetailView context, int textViewResourceId, ArrayList<Season> items)
	{
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
	}
	
	
	/**
	 * Width of the bar background, measured on first use and reused for every row; it stays 0, and
	 * is measured again, while the measured width is still 0.
	 */
	int progressBarWidth = 0;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;		
		

		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.sickbeard_show_detail_season_list_item, null);

		}
		
		Season s = items.get(position);
		if(s != null)
		{			
			TextView tt = (TextView)v.findViewById(R.id.nzbdrone_show_detail_season_list_item_seasontitle);
			if(tt != null)
			{
				// 10000 marks the combined entry, and 0 or below is labelled Specials.
				if(s.season == 10000)
					tt.setText("All Seasons");
				else if (s.season > 0)
					tt.setText("Season " + String.valueOf(s.season));
				else
					tt.setText("Specials");
			}			
		}
		
		ImageView imageButton = (ImageView)v.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_menubutton);
		imageButton.setTag(position);
		imageButton.setOnClickListener(context);
		
		TextView tt = (TextView)v.findViewById(R.id.nzbdrone_show_detail_season_list_item_itemcount);
		if(tt != null)
		{
			View pb = (View)v.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_progressbar);
			View pbBg = (View)v.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_progressbar_bg);
			// Only the first entry of seasonStatuses is read, and its two values are shown as
			// count over total.
			if(s.seasonStatuses != null && s.seasonStatuses.get(0) != null)
			{
				Integer[] epsis = s.seasonStatuses.get(0);
				if(epsis != null)
				{
					tt.setText(epsis[0]+"/"+epsis[1]);
					// Example: 7 of 10 with a 400 px background gives 0.7 * 400 = 280 px of bar.
					double ratio = (epsis[0]*1.0) / (epsis[1]*1.0);
					if(progressBarWidth == 0)
					{
						progressBarWidth = pbBg.getMeasuredWidth();
					}
					int width = (int)Math.round( ratio * progressBarWidth);				
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pb.getLayoutParams();
					params.width = width;
					pb.setLayoutParams(params);
				}
			}
			else
			{
				// Without statuses, the counter shows dashes and the bar collapses to zero width.
				tt.setText("--/--");
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pb.getLayoutParams();
				params.width = 0;
				pb.setLayoutParams(params);
				
			}
			
		}
		
		return v;		
	}
}
