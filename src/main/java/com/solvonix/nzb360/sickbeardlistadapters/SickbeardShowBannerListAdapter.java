/*
 * Adapts a list of Show objects to banner rows and builds a letter index for fast scrolling. The
 * constructor walks the shows once and fills three maps, which getSections, getPositionForSection
 * and getSectionForPosition read back, so the index reflects the list as it was at construction.
 * getView inflates or reuses a row through ViewHolder and sizes it to a ninth of the screen
 * height. It then asks the SickBeard API for a banner URI and hands it to Glide; a thrown
 * exception falls back to the bundled banner drawable with the title shown. The paused flag picks
 * a cross or checkmark icon, and the network name fills the second text line.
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

public class SickbeardShowBannerListAdapter extends ArrayAdapter<Show> implements SectionIndexer
{
	/**
	 * Keyed by the first position that shows each letter; insertion order is the section order
	 * that getSections returns.
	 */
	private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
	/**
	 * Maps every list position to the section index that was current when that position was
	 * visited.
	 */
	private HashMap<Integer,Integer> sectionPositions = new HashMap<Integer, Integer>();
	/**
	 * Maps each section index to the first position of its letter.
	 */
	private HashMap<Integer,Integer> positionsForSection = new HashMap<Integer, Integer>();
	int width, height;
	/**
	 * Rows are sized to the screen height divided by this, e.g. 1920 / 9 = 213 px with integer
	 * division.
	 */
	int numOfBanners = 9;
	SickBeard sickbeardApi;
	
	private Context context;
	private ArrayList<Show> items;
	
	public SickbeardShowBannerListAdapter(Context context, int textViewResourceId, ArrayList<Show> items, SickBeard sickbeardApi)
	{
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		this.sickbeardApi = sickbeardApi;
		
		if(items != null && items.size() > 0)
		{
			for (int i=0; i< items.size(); i++)
			{						
				// A leading "The " is dropped, so "The Office" is grouped under O, not T.
				String showName = items.get(i).showName;
				if(showName.startsWith("The "))
					showName = showName.substring(4);
				
				String firstLetter = showName.substring(0,1).toUpperCase();
			 
					// Only a letter not seen before opens a section, and its index is the new map
					// size minus one.
					if (firstLetter != null && !sectionList.containsValue(firstLetter)) {
						sectionList.put(i, firstLetter);
						positionsForSection.put(sectionList.size()-1, i);
					}  				
				// Example: "The Office", "Arrow", "Once" give O as section 0 and A as section 1,
				// while position 2 maps to section 1, the latest one, so letters group correctly
				// only when the list is sorted by the stripped name.
				sectionPositions.put(i, sectionList.size()-1);
			}
		}			
			// Screen size is read once here, and every row inflated later uses this height rather
			// than a measured one.
			Point screenSize = Helpers.GetScreenSize(context);
			height = screenSize.y;
			width = screenSize.x;			
		}
	
	@Override
	  public int getPositionForSection(int section) {
		// An unknown section or position resolves to 0, the first row or section.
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
		// Views are looked up once per inflated row and cached in the tag, so recycled rows skip
		// findViewById.
		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.sickbeard_showbanner_listitem, null);
			 holder = new ViewHolder();										 	             			   			
			 holder.iv = (ImageView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner);
			 holder.activeIV = (ImageView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner_monitoredflag);
			 holder.title = (TextView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner_title);
			 holder.season = (TextView)v.findViewById(R.id.sickbeard_showbanner_listitem_banner_season);
			 holder.bg = (View)v.findViewById(R.id.sickbeard_showbanner_listitem_blackbg);
			 holder.bggradient = (View)v.findViewById(R.id.sickbeard_showbanner_listitem_blackbggradient);
			 holder.layout = (RelativeLayout)v.findViewById(R.id.sickbeard_showbanner_listitem_layout);
			 v.setTag(holder);	
			 // Only newly inflated rows get their height set; recycled rows keep the size they
			 // were given then.
			 if(holder.layout != null && holder.layout.getLayoutParams() != null)
			 holder.layout.getLayoutParams().height = (height / numOfBanners);
			 holder.bg.getLayoutParams().height = (height / numOfBanners);
			 holder.bggradient.getLayoutParams().height = (height / numOfBanners);
		}
		else
		{
			holder = (ViewHolder)v.getTag();
		}
		
		Show s = items.get(position);
		if(s != null)
		{
			// Put Show information here
			holder.title.setText(s.showName);
			
			// A banner is requested only when the show's cache reports one; otherwise the else
			// branch clears any pending Glide load, so a recycled row cannot keep another show's
			// banner.
			if(holder.iv != null && s.cache.banner)
			{				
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
					
				// The image is set to the row height so that centerCrop fills exactly one banner
				// slot.
				holder.iv.getLayoutParams().height = (height / numOfBanners);
				try
				{
					// Glide loads asynchronously and shows the error drawable if the load fails,
					// while the catch handles exceptions thrown while building the request by
					// showing the stock banner and title.
					Glide.with(context)		
					.load(url.toString())
					.centerCrop()		
					.transition(DrawableTransitionOptions.withCrossFade())							
					.diskCacheStrategy(DiskCachePolicy.STANDARD)
					.error(R.drawable.cp_bg_scaler)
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
			else
			{
				Glide.with(context).clear(holder.iv);
				holder.iv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.banner));
				holder.title.setVisibility(View.VISIBLE);			
				holder.title.setText(s.showName);
			}
			
			// Paused shows get a cross and all others a checkmark.
			if(s.paused)
			{				
				holder.activeIV.setImageDrawable(this.context.getResources().getDrawable(R.drawable.x));
			}
			else
			{				
				holder.activeIV.setImageDrawable(this.context.getResources().getDrawable(R.drawable.checkmark));
			}
			
			// The view named season shows the network name.
			if(holder.season != null && s.network != null)
    		{
    			holder.season.setText(s.network);
    		}
		}							
		
		return v;		
	}
	static class ViewHolder
	{
		ImageView iv;
		ImageView activeIV;
		TextView title;
		TextView season;
		View bg;
		View bggradient;
		RelativeLayout layout;
	}
}
