/*
 * Shows upcoming episodes grouped under one header per local calendar day, with header text Today,
 * Tomorrow or a formatted date. getItemViewType and getView both call isNewGroup, which compares
 * an item's local air date with the one before it. A header is shown only on the first row of each
 * day. getView reuses rows through a ViewHolder and fills in the poster, an optional fanart
 * backdrop, the titles, the SxEE code, the air time and network, the download state and a
 * notification bell. The bell depends on a set of series IDs read from shared preferences, which
 * refreshSeriesNotificationSet reloads. The menu button sends clicks to the NZBDroneView with the
 * row position as its tag.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.GlideHelpers;
import unnamed.ai5;
import unnamed.to1;
import unnamed.tu1;
import unnamed.xj2;

public class NZBDroneAiringSoonListAdapter extends ArrayAdapter<Episode> {

	private ArrayList<Episode> items;
	private Context context;
	NZBDroneView sbView;
	/**
	 * Matches UTC timestamps ending in a literal Z; getView pairs it with withZoneUTC so the text
	 * is read as UTC.
	 */
	DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

	Calendar calendar = Calendar.getInstance( Locale. getDefault());

	/**
	 * The negated zone plus DST offset in minutes, taken once when the adapter is built; for UTC+2
	 * this is -(7200000 + 0) / 60000 = -120.
	 */
	int minutes = -(calendar.get(Calendar. ZONE_OFFSET) + calendar.get(Calendar. DST_OFFSET)) / 60000;

	/**
	 * The notification set is loaded here, so the first bind already knows which series have
	 * alerts disabled.
	 */
	public NZBDroneAiringSoonListAdapter(Context context, int LayoutID, ArrayList<Episode> items , NZBDroneView sbView, boolean fanartEnabled) {
		super(context, LayoutID, items);
		this.context = context;
		this.items = items;
		this.sbView = sbView;
		mFanartEnabled = fanartEnabled;
		refreshSeriesNotificationSet();
	}


	/**
	 * IDs of series whose notifications are turned off, as strings; null when the preference has
	 * never been saved.
	 */
	Set<String> notificationIdSet;

	/**
	 * Returns true when there is no set or no series; otherwise returns true only when the series
	 * ID is absent from the disabled set.
	 */
	private boolean isSeriesBeingNotified(Series v)
	{
		if(notificationIdSet == null || v == null) return true;
		return !notificationIdSet.contains(v.getId().toString());
	}

	/**
	 * Only the calendar day is compared with the previous item, so the list is expected to be ordered
	 * by air date.
	 */
	private boolean isNewGroup(int position)
	{
		if(position == 0) return true;

		Episode item = items.get(position);
		Episode prevItem = items.get(position-1);
		// Each air date is turned into the device zone before the day is compared, so at UTC-5 the
		// times 23:30Z and 01:00Z on the next UTC day fall on the same local day and stay in one
		// group.
		org.joda.time.DateTime fluentDate = new org.joda.time.DateTime(item.getAirDateUtc());
		org.joda.time.DateTime fluentPrevDate = new org.joda.time.DateTime(prevItem.getAirDateUtc());

		if(!fluentDate.toLocalDate().equals(fluentPrevDate.toLocalDate()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Every row, including those that carry a header, can be selected.
	 */
	@Override
	public boolean isEnabled(int position) { return true; }

	/**
	 * Two view types let the ListView recycle header rows and continuation rows separately;
	 * getItemViewType must return values below VIEW_TYPE_COUNT.
	 */
	private static final int VIEW_TYPE_GROUP_START = 0;
	private static final int VIEW_TYPE_GROUP_CONT = 1;
	private static final int VIEW_TYPE_COUNT = 2;

	@Override
	public int getViewTypeCount() { return VIEW_TYPE_COUNT; }

	@Override
	public int getItemViewType(int position) {
		if(position == 0) return (VIEW_TYPE_GROUP_START);

		if(isNewGroup(position)){
			return (VIEW_TYPE_GROUP_START);
		} else  {
			return (VIEW_TYPE_GROUP_CONT);
		}
	}

	boolean mFanartEnabled;

	/**
	 * One holder field is shared by all rows and reassigned on each getView call, so it is only
	 * valid for the row being bound.
	 */
	ViewHolder holder;
	static class ViewHolder {
		ImageView icon;
		ImageView icon_fanart;
		TextView showTitle;
		TextView episodeTitle;
		TextView airDate;
		TextView nextEp;
		ImageView searchButton;
		LinearLayout header;
		TextView headerText;
		ProgressBar progressBar;
		View vertPipe;
		TextView downloadStatus;
		Space notificationSpace;
		ImageView notificationBell;
		ImageView menu_button;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Decided before binding, because a recycled view may have shown a header for another
		// position.
		boolean sameGroup = position == 0 || isNewGroup(position) ? false : true;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.sickbeard_airingsoon_listitem_new, null);

			holder = new ViewHolder();

			holder.icon = (ImageView) view.findViewById(R.id.sickbeard_airingsoon_listitem_icon);
			holder.icon_fanart = (ImageView) view.findViewById(R.id.sickbeard_airingsoon_listitem_fanart);
			holder.episodeTitle = (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_nextepisodename);
			holder.showTitle = (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_title);
			holder.airDate= (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_daycount);
			holder.nextEp = (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_airdate);
			holder.searchButton = (ImageView) view.findViewById(R.id.sickbeard_airingsoon_listitem_searchbutton);
			holder.header = (LinearLayout) view.findViewById(R.id.sickbeard_airingsoon_listitem_header);
			holder.headerText = (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.sickbeard_airingsoon_listitem_progresscircle);
			holder.vertPipe = (View) view.findViewById(R.id.sickbeard_airingsoon_listitem_vertpipe);
			holder.downloadStatus = (TextView) view.findViewById(R.id.sickbeard_airingsoon_listitem_downloadstatus);
			holder.notificationSpace = (Space)view.findViewById(R.id.sickbeard_showstandard_listitem_notification_space);
			holder.notificationBell = (ImageView)view.findViewById(R.id.sickbeard_showstandard_listitem_notification_bell);
			holder.menu_button = (ImageView) view.findViewById(R.id.sickbeard_airingsoon_listitem_menubutton);

			// Storing the holder lets recycled rows skip the findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		Episode item = items.get(position);

		if (item != null) {

			// Parses the UTC timestamp, then converts it with the device zone rules for that instant. For example,
			// 02:00Z at UTC-5 becomes 21:00 on the previous day.
			LocalDateTime airDateLocal = new LocalDateTime(formatter.withZoneUTC().parseMillis(item.getAirDateUtc()));
			// The whole-day count from the local air time chooses the header label below.
			int daysTillAir = NzbDroneAPI.GetNumOfDaysTillAir(airDateLocal.toDate());

			if (!sameGroup) {
				// The first header sits flush at the top; later headers get 30 pixels of top
				// padding to separate them from the previous day.
				if (position == 0)
					holder.header.setPadding(0, 0, 0, 0);
				else
					holder.header.setPadding(0, 30, 0, 0);

				holder.header.setVisibility(View.VISIBLE);
				// 0 days gives "Today", 1 gives "Tomorrow", and any other value gives a weekday
				// and date with a suffix picked by day of month, so day "03" parses to 3 and uses
				// suffixes[3].
				if (daysTillAir == 0) {
					holder.headerText.setText("Today");
					holder.headerText.setTextColor(context.getColor(R.color.sonarr_color));
				} else if (daysTillAir == 1) {
					holder.headerText.setText("Tomorrow");
					holder.headerText.setTextColor(context.getColor(R.color.newCardTextColorBright));
				} else {
					DateTimeFormatter dtf;
					dtf = DateTimeFormat.forPattern("EEEE,  MMMM d");	String dateString = 	 airDateLocal.toString(dtf)+ DateHelpers.suffixes[Integer.parseInt(airDateLocal.toString(DateTimeFormat.forPattern("dd")))];
					holder.headerText.setText((dateString));
					holder.headerText.setTextColor(context.getColor(R.color.newCardTextColorBright));
				}
				// Setting a listener makes the header clickable, so taps on it are consumed here
				// and do nothing.
				holder.header.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});

			}
			else
				holder.header.setVisibility(View.GONE);


			String posterUrl = NzbDroneAPI.GetImageTypeFromSeries(item.getSeries(), NzbDroneAPI.ImageType.poster);
			// The Glide URL is built even for an empty poster path but is used only in the branch
			// below that has a real URL.
			xj2 posterGlideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, posterUrl);
			if(posterUrl != null && posterUrl.length() > 0)
			{
				ai5 builder = (ai5) Glide.with(context).n(posterGlideUrl).j();
				ai5 requestBuilder = ((ai5)(builder
						.K(tu1.b()).f(to1.b)));
				requestBuilder = (ai5) ((ai5) GlideHelpers.rounded(20, requestBuilder, true)).h(R.drawable.cp_bg_scaler);
				requestBuilder.H(holder.icon);
			}
			else
			{
				// Without a poster the blank show drawable is loaded instead, so a recycled row
				// does not keep another series' poster.
				ai5 builder = (ai5) Glide.with(context).m(R.drawable.blank_show_dark).j();
				ai5 requestBuilder = ((ai5)(builder
						.K(tu1.b())));
				requestBuilder.H(holder.icon);
			}


			String mediaUrl = NzbDroneAPI.GetImageTypeFromSeries(item.getSeries(), NzbDroneAPI.ImageType.fanart);
			xj2 glideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, mediaUrl);
			// Fanart loads only when the adapter was built with fanartEnabled and the series has a
			// fanart URL; otherwise the else branch sends an empty-string request to the same
			// view, so it is not left with the earlier row's image.
			if(mFanartEnabled && mediaUrl != null && mediaUrl.length() > 0)
			{
				ai5 builder = (ai5) Glide.with(context).n(glideUrl);
				ai5 requestBuilder = (ai5)(((ai5)(builder
						.z(ImageUtils.getTopCropInstance(context), true)))
						.K(tu1.b()));
				requestBuilder.H(holder.icon_fanart);
			}
			else
			{
				ai5 builder = (ai5) Glide.with(context).o("").j();
				ai5 requestBuilder = ((ai5)(builder
						.K(tu1.b())));
				requestBuilder.H(holder.icon_fanart);
			}

			Series s = item.getSeries();
			// A missing series shows "???" rather than failing.
			if(s !=null)
				holder.showTitle.setText(item.getSeries().getTitle());
			else
				holder.showTitle.setText("???");

			holder.episodeTitle.setText(item.getTitle());
			// Single-digit episode numbers get a leading zero, so season 3 episode 7 becomes
			// "3x07" and episode 12 becomes "3x12".
			String nextEpString = String.valueOf(item.getSeasonNumber()) + "x";
			if (item.getEpisodeNumber() < 10)
				nextEpString += "0" + item.getEpisodeNumber();
			else
				nextEpString += item.getEpisodeNumber();
			holder.nextEp.setText(nextEpString);

			// "??" is kept when the episode has no series.
			String networkName = "??";
			if(item.getSeries() != null) networkName = item.getSeries().getNetwork();
			holder.airDate.setText(DateTimeHelper.getInstance(context.getApplicationContext()).getNzbDroneAiringSoonTime(airDateLocal)  + " on " + networkName);

			// The status is cleared for episodes without a file, so recycled rows don't show
			// "Downloaded" wrongly.
			if(item.getHasFile())
				holder.downloadStatus.setText("Downloaded");
			else
				holder.downloadStatus.setText("");

			holder.menu_button.setVisibility(View.VISIBLE);
			// The tag carries the list position, which the NZBDroneView click handler uses to find
			// the episode.
			holder.menu_button.setTag(position);
			holder.menu_button.setOnClickListener(sbView);


			// The bell shows only when the Sonarr notifier setting is on and the series is not in
			// the disabled set.
			if(GlobalSettings.MEDIA_NOTIFIER_SONARR_ENABLED && isSeriesBeingNotified(item.getSeries()))
			{
				holder.notificationSpace.setVisibility(View.VISIBLE);
				holder.notificationBell.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.notificationSpace.setVisibility(View.GONE);
				holder.notificationBell.setVisibility(View.GONE);
			}

			// The search button, progress circle and divider are hidden on every row.
			holder.searchButton.setVisibility(View.GONE);

			holder.progressBar.setVisibility(View.GONE);
			holder.vertPipe.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Rereads the disabled set from the current server's shared preferences; rows already on
	 * screen change only when they are bound again.
	 */
	public void refreshSeriesNotificationSet()
	{
		notificationIdSet =  ServerManager.GetCurrentSharedPreferences(context).getStringSet("sonarrSeriesDisableNotificationsArray", null);
	}
}
