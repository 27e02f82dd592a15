/*
 * Rows show only a show's banner image, with the title revealed only when no banner can be shown,
 * using the same letter index as the titled banner adapter. The constructor builds the letter maps
 * once from the initial list, and the SectionIndexer methods read them back with 0 as the default.
 * getView reuses rows through ViewHolder, requests a banner URI from the SickBeard API and passes
 * it to Glide with the stock banner as both placeholder and error image.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.sickbeard.Show;
import org.sickbeard.SickBeard;

import unnamed.DiskCachePolicy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SickbeardShowBannerNoTitleListAdapter extends ArrayAdapter<Show> implements SectionIndexer
{
	private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
	private HashMap<Integer,Integer> sectionPositions = new HashMap<Integer, Integer>();
	private HashMap<Integer,Integer> positionsForSection = new HashMap<Integer, Integer>();
	int width, height;
	/**
	 * Row height is the screen height divided by this count, using integer division.
	 */
	int numOfBanners = 9;
	SickBeard sickbeardApi;
	
	private Context context;
	private ArrayList<Show> items;
	
	public SickbeardShowBannerNoTitleListAdapter(Context context, int textViewResourceId, ArrayList<Show> items, SickBeard sickbeardApi)
	{
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		this.sickbeardApi = sickbeardApi;
		
		if(items != null && items.size() > 0)
		{
			for (int i=0; i< items.size(); i++)
			{						
				String showName = items.get(i).showName;
				// A leading "The " is ignored for grouping, so "The Wire" is counted under W.
				if(showName.startsWith("The "))
					showName = showName.substring(4);
				
				String firstLetter = showName.substring(0,1).toUpperCase();
			 
					// A first-seen letter opens a new section whose index is the map size minus
					// one; a later position with a repeated letter joins the latest section, not
					// the one that letter opened.
					if (firstLetter != null && !sectionList.containsValue(firstLetter)) {
						sectionList.put(i, firstLetter);
						positionsForSection.put(sectionList.size()-1, i);
					}  				
				sectionPositions.put(i, sectionList.size()-1);
			}
		}			
			Point screenSize = Helpers.GetScreenSize(context);
			height = screenSize.y;
			width = screenSize.x;			
		}
	
	@Override
	  public int getPositionForSection(int section) {
		// A missing key gives 0, the first section.
		if(positionsForSection.get(section) != null)
		{
	    return positionsForSection.get(section);
		}
		else
		{
			return 0;
		}
	  }

	@Override
	  public int getSectionForPosition(int position) {
		if(sectionPositions.get(position) != null)
		{		
	    return sectionPositions.get(position);				   
		}	
		else
		{
			return 0;
		}
	  }

	@Override
	  public Object[] getSections() {
	    return sectionList.values().toArray();
	  }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;		
		ViewHolder holder;		
		// Inflation happens only for new rows, and the holder is stored as the tag so recycled
		// rows reuse it.
		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.sickbeard_showbanner_notitle_listitem, null);
			 holder = new ViewHolder();										 	             			   			
			 holder.iv = (ImageView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner);			 
			 holder.title = (TextView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner_title);			
			 holder.layout = (RelativeLayout)v.findViewById(R.id.sickbeard_showbanner_listitem_layout);
			 v.setTag(holder);	
			 // Height is fixed once at inflation from the screen height cached in the constructor.
			 if(holder.layout != null && holder.layout.getLayoutParams() != null)
			 holder.layout.getLayoutParams().height = (height / numOfBanners);			 
		}
		else
		{
			holder = (ViewHolder)v.getTag();
		}
		
		Show s = items.get(position);
		if(s != null)
		{
			// Put Show information here			
			if(s.cache.banner)
			{				
				// The title is hidden at the start of every banner row because a recycled row may
				// still show it from an earlier fallback.
				holder.title.setVisibility(View.GONE);				
				URI url = null;	
				
					try
					{
						url = sickbeardApi.showGetBanner(s.id);
					}
					catch(Exception e)
					{					
						e.printStackTrace();
						holder.iv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.banner));
						holder.title.setVisibility(View.VISIBLE);				
						holder.title.setText(s.showName);
					}								
					
				// With no URI, the row keeps the stock banner and visible title set in the catch
				// above, and Glide is not called.
				if (url != null)
				{
				  holder.iv.getLayoutParams().height = (height / numOfBanners);
				  try
				  {
					  Glide.with(context)		
					  .load(url.toString())
					  .centerCrop()		
					  .transition(DrawableTransitionOptions.withCrossFade())
					  .placeholder(R.drawable.banner)
					  .diskCacheStrategy(DiskCachePolicy.STANDARD)
					  .error(R.drawable.banner)
					  .into(holder.iv);					
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						holder.iv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.banner));
						holder.title.setVisibility(View.VISIBLE);				
						holder.title.setText(s.showName);						
					}		
				}
			}
			else
			{
				// Clearing cancels any load still attached to a recycled view before the stock
				// banner is set.
				Glide.with(context).clear(holder.iv);
				holder.iv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.banner));
				holder.title.setVisibility(View.VISIBLE);			
				holder.title.setText(s.showName);
			}			    		
		}							
		
		return v;		
	}
	static class ViewHolder
	{
		ImageView iv;		
		TextView title;	
		RelativeLayout layout;
	}
}
