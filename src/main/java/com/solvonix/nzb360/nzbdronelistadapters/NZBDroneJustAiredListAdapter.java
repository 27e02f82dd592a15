/*
 * Fills list rows with recently aired Episode objects. Each row shows a poster, an optional fanart
 * backdrop, the show and episode titles, and an "SxEE • aired … ago" line. A ViewHolder stored in
 * each inflated row's tag caches its child views, so a recycled row skips the lookups. The search
 * and menu buttons carry the Episode as their tag and report to the NZBDroneView passed in, which
 * handles clicks and long clicks on search.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.ViewHelper;
import unnamed.ai5;
import unnamed.to1;
import unnamed.tu1;
import unnamed.xj2;

public class NZBDroneJustAiredListAdapter extends ArrayAdapter<Episode> {

	private Context context;
	private ArrayList<Episode> items;
	NZBDroneView sbView;
	/**
	 * Fanart is loaded only when this flag was true at construction; otherwise the backdrop gets
	 * an empty source.
	 */
	boolean mFanartEnabled;

	public NZBDroneJustAiredListAdapter(Context context, int textViewResourceId,
			ArrayList<Episode> items, NZBDroneView view, boolean fanartEnabled) {
		super(context, textViewResourceId, items);
		this.context = context;
		this.items = items;
		this.sbView = view;
		mFanartEnabled = fanartEnabled;
	}

    /**
     * This field is overwritten on every getView call with the current row's holder, so it only
     * refers to the row being bound.
     */
    ViewHolder holder;
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		// A new row is inflated and its views are looked up once into a holder kept as the row's
		// tag. A recycled row reads that holder back from its tag.
		if (v == null) {
            holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.sickbeard_justaired_listitem_new, null);
            holder.icon = (ImageView) v.findViewById(R.id.sickbeard_justaired_listitem_icon);
            holder.icon_fanart = (ImageView) v.findViewById(R.id.sickbeard_justaired_listitem_fanart);
            holder.episodeTitle = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_episodename);
            holder.showTitle = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_title);
            holder.airDate = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_airdate);
            holder.epCount = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_epcount);
            holder.searchButton = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_searchbutton);
            holder.menuButton = (ImageView) v.findViewById(R.id.sickbeard_justaired_listitem_menubutton);
            holder.vertPipe = (View) v.findViewById(R.id.sickbeard_justaired_listitem_vertpipe);
            v.setTag(holder);
		}
        else
            holder = (ViewHolder)v.getTag();
		Episode ep = items.get(position);
        if (ep != null)
        {
            // Poster and fanart URLs both come from the episode's series and are combined with the
            // configured server address into the object given to Glide.
            String url = NzbDroneAPI.GetImageTypeFromSeries(ep.getSeries(), NzbDroneAPI.ImageType.poster);
            xj2 nzbUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, url);

            // An empty or missing poster URL makes Glide use the blank_show_dark drawable instead
            // of the server URL.
            if(url != null && url.length() > 0)
                ((ai5) ViewHelper.applyOption(20, Glide.with(context).n(nzbUrl).j().K(tu1.b()).f(to1.b), true)).h(R.drawable.cp_bg_scaler).H(holder.icon);
            else
                Glide.with(context).m(R.drawable.blank_show_dark).j().K(tu1.b()).H(holder.icon);

            url = NzbDroneAPI.GetImageTypeFromSeries(ep.getSeries(), NzbDroneAPI.ImageType.fanart);
            nzbUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, url);

            if(mFanartEnabled && url != null && url.length() > 0)
                Glide.with(context).n(nzbUrl).z(ImageUtils.getTopCropInstance(context), true).K(tu1.b()).H(holder.icon_fanart);
            else
                Glide.with(context).o("").j().K(tu1.b()).H(holder.icon_fanart);

			if (ep.getSeries() != null && ep.getSeries().getTitle() != null)
				holder.showTitle.setText(ep.getSeries().getTitle());
				// Only the show title is guarded by the if above; the episode title is set on
				// every bind.
				holder.episodeTitle.setText(ep.getTitle());

			DateTime now = new DateTime();
			DateTime traktAirTime = new DateTime(ep.getAirDateUtc());
			// The duration runs from now to the air time, so for an aired episode it is negative,
			// which is why every comparison below uses Math.abs.
			Duration duration = new Duration(now, traktAirTime);

            String sUntilAired = "aired ";
            // The first unit whose count stays under its limit is used. For example, 90 minutes
            // falls through to hours and reads "aired 1 hour ago", while 30 hours reads "aired 1
            // day ago".
            if (Math.abs(duration.getStandardMinutes()) < 60) {
                sUntilAired += Math.abs(duration.getStandardMinutes()) + " minute";
                if (Math.abs(duration.getStandardMinutes()) != 1)
                    sUntilAired += "s";
            }
            else if (Math.abs(duration.getStandardHours()) < 24) {
                sUntilAired += Math.abs(duration.getStandardHours()) + " hour";
                if (Math.abs(duration.getStandardHours()) != 1)
                    sUntilAired += "s";
            }
            else if (Math.abs(duration.getStandardDays()) < 365) {
                sUntilAired += Math.abs(duration.getStandardDays()) + " day";
                if (Math.abs(duration.getStandardDays()) != 1)
                    sUntilAired += "s";
            }
            else {
                // Years come from whole days divided by 365, so 400 days gives "aired 1 year ago"
                // and 800 days gives "aired 2 years ago".
                sUntilAired += Math.abs(duration.getStandardDays()/365) + " year";
                if (Math.abs(duration.getStandardDays()/365) != 1)
                    sUntilAired += "s";
            }
            sUntilAired += " ago";

            // Episode numbers below 10 get a leading zero, so season 3 episode 5 reads "3x05" and
            // episode 12 reads "3x12".
            String displayOfNextEp = ep.getSeasonNumber() + "x";
            if (ep.getEpisodeNumber().intValue() < 10)
                displayOfNextEp += "0";
            displayOfNextEp += ep.getEpisodeNumber();
            holder.epCount.setText(displayOfNextEp + "  \u2022  " + sUntilAired);
            holder.searchButton.setTag(ep);
            holder.searchButton.setOnClickListener(sbView);
            holder.searchButton.setOnLongClickListener(sbView);
            // Buttons inside a list row are made non-focusable so the row itself can still receive
            // clicks.
            holder.searchButton.setFocusable(false);
            holder.menuButton.setTag(ep);
            holder.menuButton.setOnClickListener(sbView);
            holder.menuButton.setFocusable(false);


        }
		return v;
	}

    static class ViewHolder {
        ImageView icon;
        ImageView icon_fanart;
        TextView showTitle;
        TextView episodeTitle;
        TextView airDate;
        TextView epCount;
        ImageView searchButton;
        ImageView menuButton;
        View vertPipe;
    }
}
