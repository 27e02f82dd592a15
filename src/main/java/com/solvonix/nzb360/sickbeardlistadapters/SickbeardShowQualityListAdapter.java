/*
 * Lists quality options by name and marks each selected one by painting its row in the dark
 * Sickbeard colour, leaving other rows transparent.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.sickbeard.SickbeardQualityItem;

import java.util.ArrayList;

public class SickbeardShowQualityListAdapter extends ArrayAdapter<SickbeardQualityItem> {
	
	private Context context;
	private ArrayList<SickbeardQualityItem> items;
	
	public SickbeardShowQualityListAdapter(Context context, int textViewResourceId, ArrayList<SickbeardQualityItem> items)
	{
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;		
		

		// A row is inflated only when no recycled view is passed in.
		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.sickbeard_showquality_listitem, null);

		}
		
		SickbeardQualityItem q = items.get(position);
		if(q != null)
		{			
			TextView tt = (TextView)v.findViewById(R.id.sickbeard_showquality_listitem_title);
			if(tt != null)
			{
				// Only the title is looked up with a null check.
				tt.setText(q.ListQualityName);
			}	
			
			LinearLayout ll = (LinearLayout)v.findViewById(R.id.sickbeard_showquality_listitem_layout);
			// Both branches set the background, so a recycled row never keeps the previous item's
			// selection colour.
			if(q.IsChecked)
				ll.setBackgroundColor(context.getResources().getColor(R.color.sickbeard_color_dark));
			else
				ll.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
			
		}	

		return v;		
	}
}
