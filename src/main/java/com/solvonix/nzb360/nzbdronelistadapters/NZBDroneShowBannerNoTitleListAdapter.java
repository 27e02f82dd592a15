/*
 * Shows a list of series as banner-only rows, one row per show, whose height is a fixed share of
 * the screen height, with fast-scroll sections built from title initials. The constructor walks
 * the series once and fills three maps linking sections, letters and list positions. The
 * SectionIndexer methods answer from those maps. getView inflates a no-title layout for each new
 * view and caches its children in a holder. It then loads the banner through Glide or shows a
 * fallback drawable, and tints the title gray.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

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
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransforms;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

public class NZBDroneShowBannerNoTitleListAdapter extends ArrayAdapter<Series> implements SectionIndexer 
{
    private Context context;
    private List<Series> items;
    /**
     * Screen size captured once at construction; only height feeds row sizing.
     */
    int width, height;
    
    /**
     * Keyed by the position of the first series whose initial opens the section; insertion order
     * defines section numbering.
     */
    private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
    /**
     * For each position, the index of the latest section opened up to and including it.
     */
    private HashMap<Integer, Integer> sectionPositions = new HashMap<Integer, Integer>();
    /**
     * Section index to the position of the first series in it.
     */
    private HashMap<Integer, Integer> positionsForSection = new HashMap<Integer, Integer>();


    public NZBDroneShowBannerNoTitleListAdapter(Context c, int textViewResourceId,
            List<Series> items) 
    {
        super(c, textViewResourceId, items);
        this.context=c;
        this.items=items;

        // A null or empty list leaves all maps empty; lookups then return 0.
        if (items!=null && items.size() > 0)
        {
            for (int i=0; i<items.size(); i++) 
            {
		        String showTitle = items.get(i).getTitle();
		        // Only the exact, case-sensitive prefix "The " is dropped, so "The Office" sorts
		        // under O.
		        if(showTitle.startsWith("The "))
		        	showTitle = (String) showTitle.subSequence(4, showTitle.length());
                String s=null;
                // For a blank title s stays null: the position joins the previous section, or gets
                // -1 if none has been opened.
                if (showTitle.length()>0)
                    s = showTitle.substring(0, 1).toUpperCase();
                // Example: "Atlanta", "The Bear", "Bones" puts A at 0 and B at 1; position 2
                // repeats B and maps to section 1.
                if (s!=null && !sectionList.containsValue(s)) 
	            {
	                sectionList.put(i,s);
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
	public int getPositionForSection(int sectionIndex) 
	{
		// A section with no recorded position scrolls to 0.
		if (positionsForSection.get(sectionIndex)!=null)	return positionsForSection.get(sectionIndex);
		else	return 0;
	}

	@Override
	public int getSectionForPosition(int position) 
	{
		// A position with no recorded section reports section 0.
		if (sectionPositions.get(position)!=null)	return sectionPositions.get(position);
		else	return 0;
	}

	@Override
	public Object[] getSections() 
	{
		// Letters in first-seen order, matching the section indexes stored in the other maps.
		return sectionList.values().toArray();
	}
	
	static class ViewHolder 
	{
		ImageView iv;
		TextView title;
		TextView season;
		RelativeLayout layout;
		View bg,bggradient;
	}
	
	/**
	 * Rows are sized so nine of them span the screen height.
	 */
	int numOfBanners = 9;
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        ViewHolder holder;
        
        // Child lookups happen only when a view is first inflated; recycled views return their
        // cached holder from the tag.
        if (convertView == null) 
    	{
        	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.sickbeard_showbanner_notitle_listitem, null);            

            holder = new ViewHolder();
            
            holder.iv = (ImageView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner);
            holder.title = (TextView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner_title);
            holder.season = (TextView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner_season);
            holder.layout=(RelativeLayout) convertView.findViewById(R.id.sickbeard_showbanner_listitem_layout);

            convertView.setTag(holder);

            // Example: a 2400-pixel-tall screen gives 2400 / 9 = 266 pixels per row, after integer
            // division.
            if (holder.layout != null && holder.layout.getLayoutParams() != null)
    			holder.layout.getLayoutParams().height = height / numOfBanners;
        } else 
        {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // Rows read from the list passed to the constructor, indexed by position.
        Series item = items.get(position);
        if(item != null)
        {
            ImageView iv=holder.iv;
            // Reapplied on every bind, so a recycled row always has the gray title color.
            holder.title.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
            
            if(iv != null) {
	            // The lookup runs twice: once to test for an empty banner path, then again to
	            // build the request.
	            if(!NzbDroneAPI.GetImageTypeFromSeries(item,NzbDroneAPI.ImageType.banner).isEmpty()) {
                    String url = NzbDroneAPI.GetImageTypeFromSeries(item, NzbDroneAPI.ImageType.banner);
                    // The Glide request is built from the configured server address. It bypasses
                    // the disk cache and falls back to the stock banner drawable on error.
                    GlideUrl getCall = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, url);
				((RequestBuilder) ((RequestBuilder) ImageTransforms.applyTransform(20,
                            (RequestBuilder) ((RequestBuilder) Glide.with(context).
                                    load(getCall).
                                    centerCrop()).
                                    transition(DrawableTransitionOptions.withCrossFade()).
                                    diskCacheStrategy(DiskCacheStrategy.NONE), true)).
                            error(R.drawable.sonarr_banner_bg)).
                            into(iv);
                } else {
                    // Cancelling the view's pending Glide load first stops a banner meant for the
                    // row's previous series from arriving after the fallback is set.
                    Glide.with(context).clear(iv);
                    iv.setImageResource(R.drawable.sonarr_banner_bg);
                }
            }
        }
        return convertView;
    }
}
