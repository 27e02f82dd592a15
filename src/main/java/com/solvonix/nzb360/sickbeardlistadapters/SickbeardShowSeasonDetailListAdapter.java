/*
 * Renders a season's episodes, with some entries drawn as section headers and the rest as episode
 * rows. Each row layout contains both a header part and a main part, and getView toggles their
 * visibility for each item. Episode rows show a checkbox, number, name, coloured status, air date
 * and a search button. Checkbox and button clicks go to the SickbeardShowSeasonDetailView, which
 * reads the row position from the view tag. The isChecked and isSearching fields on each Episode
 * drive the checkbox and spinner, so changes to them appear when the row is next bound.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.sickbeard.SickbeardShowSeasonDetailView;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.sickbeard.Episode;

public class SickbeardShowSeasonDetailListAdapter extends ArrayAdapter<Episode> {
	
	private Context context;
	private ArrayList<Episode> items;
	SickbeardShowSeasonDetailView sbView;
	/**
	 * Loaded once here and reused for every header row, rather than read from assets on each call.
	 */
	Typeface robotoLightFontType;
	
	public SickbeardShowSeasonDetailListAdapter(Context context, int textViewResourceId, ArrayList<Episode> items, SickbeardShowSeasonDetailView sbView)
	{
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		this.sbView = sbView;
		robotoLightFontType = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
	}
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		
		if(v == null)
		{
			
			LayoutInflater vi;
			vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.sickbeard_show_season_detail_view_listitem, null);

		}
		
		final Episode episode = items.get(position);		
		// An item whose episode field equals this marker text is drawn as a header showing its
		// name, and the method returns before any episode binding.
		if(episode == null || episode.episode.equals("Season Number Header"))
		{
			RelativeLayout headerRL = (RelativeLayout)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_header);
			RelativeLayout mainRL = (RelativeLayout)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_main);
			if(headerRL != null && mainRL != null)
			{
				headerRL.setVisibility(View.VISIBLE);
				mainRL.setVisibility(View.GONE);

				TextView tt = (TextView)headerRL.findViewById(R.id.sickbeard_show_season_detail_view_listitem_headertext);
				tt.setTypeface(robotoLightFontType);
				tt.setText(episode.name);
			}
			
			return v;
		}
		
		if(episode != null)
		{
			RelativeLayout headerRL = (RelativeLayout)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_header);
			RelativeLayout mainRL = (RelativeLayout)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_main);
			if(headerRL != null && mainRL != null)
			{
				// The header part is hidden again because a recycled row may previously have been
				// a header.
				headerRL.setVisibility(View.GONE);
				mainRL.setVisibility(View.VISIBLE);
			}
				
			CheckBox cb = (CheckBox)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_checkbox);
			if(cb != null)
			{
				// An unaired episode gets a disabled, invisible checkbox that still keeps its
				// space in the layout.
				if(episode.status != Episode.StatusEnum.UNAIRED)
				{
					cb.setOnClickListener(sbView);
					cb.setChecked(episode.isChecked);
					// The position tag lets the shared listener find which episode was toggled.
					cb.setTag(position);
					cb.setEnabled(true);
					cb.setVisibility(View.VISIBLE);
				}
				else
				{
					cb.setEnabled(false);
					cb.setVisibility(View.INVISIBLE);
				}
				
			}
			
			TextView tt = (TextView)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodename);
			if(tt != null)
			{
				tt.setText(episode.name);
			}	
			
			tt = (TextView)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodenumber);
			if(tt != null)
			{
				// The episode number text is parsed and zero-padded, so "3" becomes "E03 • ".
				String f = String.format("%02d", Integer.parseInt(episode.episode));
				tt.setText("E" + f + " " + "\u2022" + " ");
			}
			
			tt = (TextView)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_status);
			if(tt != null)
			{
				// Each listed status gets its own colour and proper-cased label, and SNATCHED and
				// DOWNLOADED also append the quality in parentheses.
				if(episode.status.name().equals("WANTED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_wanted_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()));
				}
				else if(episode.status.name().equals("SKIPPED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_skipped_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()));
				}
				else if(episode.status.name().equals("SNATCHED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_snatched_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()) + " (" + episode.quality + ")");
				}
				else if(episode.status.name().equals("UNAIRED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_unaired_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()));
				}
				else if(episode.status.name().equals("IGNORED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_skipped_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()));
				}
				else if(episode.status.name().equals("ARCHIVED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_snatched_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()));
				}
				else if(episode.status.name().equals("DOWNLOADED"))
				{
					tt.setTextColor(context.getResources().getColor(R.color.sickbeard_downloaded_color));
					tt.setText(Helpers.toProperCase(episode.status.toString()) + " (" + episode.quality + ")");
				}
			}
			
			ImageButton imageButton = (ImageButton)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_searchbutton);
			// The search button carries the position tag for the same shared click handler.
			imageButton.setTag(position);
			imageButton.setOnClickListener(sbView);			
			
			ProgressBar progressCircle = (ProgressBar)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_progresscircle);
			// While a search runs, the spinner takes the button's place: alpha 0 hides the button
			// and disabling it blocks clicks, and alpha 255 restores full opacity.
			if(episode.isSearching)
			{
				progressCircle.setVisibility(View.VISIBLE);
				imageButton.setAlpha(0);
				imageButton.setEnabled(false);	
			}
			else
			{
				progressCircle.setVisibility(View.GONE);
				imageButton.setAlpha(255);
				imageButton.setEnabled(true);	
			}
			
			tt = (TextView)v.findViewById(R.id.sickbeard_show_season_detail_view_listitem_airdate);
			if(tt != null)
			{
				try
				{
					// The airdate string is parsed by Joda and shown as abbreviated month,
					// two-digit day and year; if this throws, the raw string is shown, or empty
					// text when it is absent.
					tt.setText(new DateTime(episode.airdate).toString(DateTimeFormat.forPattern("MMM dd, YYYY")));
				}
				catch(Exception e)
				{
					if (episode.airdate!= null)
					{
						tt.setText(episode.airdate);
					}
					else
					{
						tt.setText("");
					}
				}
			}
			
		}
		
		
		return v;		
	}

}
