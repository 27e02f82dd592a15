/*
 * Shows a list of series as banner rows, one per show, each row a fixed fraction of the screen
 * height, and supports fast scrolling by first letter. The constructor walks the series once,
 * building three maps that tie each title's first letter (a leading "The " is ignored) to the
 * position where that letter first appears. The SectionIndexer methods only read those maps.
 * getView binds each row: it inflates the layout once per recycled view, fetches the banner
 * through Glide or shows a fallback drawable, and sets the monitored flag and network text.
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

public class NZBDroneShowBannerListAdapter extends ArrayAdapter<Series> implements SectionIndexer  {
	private Context context;
	private List<Series> items;
	/**
	 * Screen size in pixels, read once in the constructor; height sets every row's height.
	 */
	int width, height;

	/**
	 * Maps the position of the first item for each letter to that letter, and LinkedHashMap keeps
	 * insertion order, so section indexes follow the list order.
	 */
	private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
	/**
	 * Maps every position to the index of the section most recently opened at or before it.
	 */
	private HashMap<Integer, Integer> sectionPositions = new HashMap<Integer, Integer>();
	/**
	 * Maps a section index to the position of the first item that opened it; this is the reverse
	 * of the sectionList keys.
	 */
	private HashMap<Integer, Integer> positionsForSection = new HashMap<Integer, Integer>();


	public NZBDroneShowBannerListAdapter(Context c, int textViewResourceId,
			List<Series> items) {
		super(c, textViewResourceId, items);
		this.context=c;
		this.items=items;

		// With a null or empty list the maps stay empty, so both lookups return 0 and getSections
		// returns an empty array.
		if (items!=null && items.size() > 0) {
			for (int i=0; i<items.size(); i++) {
				String showTitle = items.get(i).getTitle();
				// The prefix check is case-sensitive and needs the space, so "The Wire" files
				// under W but "Theory" stays under T.
				if(showTitle.startsWith("The "))
					showTitle = (String) showTitle.subSequence(4, showTitle.length());
				String s=null;
				// An empty title gets no letter, so its position joins the previous section, or
				// maps to -1 if no section exists yet.
				if (showTitle.length()>0)
					s = showTitle.substring(0, 1).toUpperCase();
				// Example: "The Americans", "Archer", "Barry" gives A at 0 and B at 2; positions 0
				// and 1 map to section 0, position 2 to section 1.
				if (s!=null && !sectionList.containsValue(s)) {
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
	public int getPositionForSection(int sectionIndex) {
		// An unknown section index falls back to position 0, the top of the list.
		if (positionsForSection.get(sectionIndex)!=null)	return positionsForSection.get(sectionIndex);
		else	return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		// An unknown position falls back to section 0.
		if (sectionPositions.get(position)!=null) return sectionPositions.get(position);
		else return 0;
	}

	@Override
	public Object[] getSections() {
		// Returns the letters in the order they first appeared, so index i here matches section i
		// in both maps.
		return sectionList.values().toArray();
	}

	static class ViewHolder {
		View bg;
		View bggradient;
		ImageView iv;
		ImageView monitoredFlag;
		TextView title;
		TextView season;
		RelativeLayout layout;
	}

	/**
	 * Divisor for row height: nine banner rows fill one screen height.
	 */
	int numOfBanners = 9;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new view is inflated and its child views are looked up once, then cached in the tag. A
		// recycled view reuses the holder, so binding code must overwrite every field it shows.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.sickbeard_showbanner_listitem, null);

			holder = new ViewHolder();			
			holder.iv = (ImageView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner);
			holder.monitoredFlag = (ImageView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner_monitoredflag);
			holder.title = (TextView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner_title);
			holder.season = (TextView) convertView.findViewById(R.id.sickbeard_showbanner_listitem_banner_season);
			holder.bg = (View) convertView.findViewById(R.id.sickbeard_showbanner_listitem_blackbg);
			holder.bggradient = (View) convertView.findViewById(R.id.sickbeard_showbanner_listitem_blackbggradient);
			holder.layout=(RelativeLayout) convertView.findViewById(R.id.sickbeard_showbanner_listitem_layout);

			convertView.setTag(holder);

			// Integer division, e.g. 1920 / 9 gives 213 pixels per row.
			if (holder.layout != null && holder.layout.getLayoutParams() != null)
				holder.layout.getLayoutParams().height = height / numOfBanners;
			holder.bg.getLayoutParams().height = height / numOfBanners;
			holder.bggradient.getLayoutParams().height = height / numOfBanners;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The position indexes the list passed to the constructor.
		Series item = items.get(position);
		if(item != null) {
			ImageView iv=holder.iv;
			ImageView monitoredFlag= holder.monitoredFlag;
			TextView season = holder.season;

			if(iv != null) {
				// The banner is only loaded when the series has a banner URL; otherwise the
				// fallback banner is shown.
				if(!NzbDroneAPI.GetImageTypeFromSeries(item,NzbDroneAPI.ImageType.banner).isEmpty()) {
					String url = NzbDroneAPI.GetImageTypeFromSeries(item, NzbDroneAPI.ImageType.banner);
					// The server address from GlobalSettings and the banner path are combined into
					// a Glide URL by ImageHelper. The request skips Glide's disk cache and shows
					// the fallback banner if the load fails.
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
					// Clearing cancels any load still bound to this recycled ImageView, so a late
					// result from an earlier row cannot replace the fallback.
					Glide.with(context).clear(iv);
					iv.setImageResource(R.drawable.sonarr_banner_bg);
				}

				// The flag is set on every bind, because a recycled row still shows the previous
				// show's flag.
				if(item.getMonitored())
					monitoredFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.monitored_flag));
				else
					monitoredFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.unmonitored_flag));
				// A null network gives empty text, so a recycled row does not keep the previous
				// show's network.
				if(season != null)
					season.setText(item.getNetwork() != null ? item.getNetwork() : "");
			}
		}
		return convertView;
	}
}
