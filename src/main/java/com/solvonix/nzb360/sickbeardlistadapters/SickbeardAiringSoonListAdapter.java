/*
 * Feeds a list of upcoming episodes and groups adjacent rows by calendar day: the first row of
 * each day shows a header naming the day, and later rows of that day hide it. getItemViewType asks
 * isNewGroup, which compares a row's air date with the row above, and getView uses that type to
 * show or hide the header in the shared row layout. Each row also loads the show's poster through
 * Glide from a URL built by the SickBeard API object and fills in show, episode and network text.
 * When a global setting allows it, the row wires a force-search button whose clicks go to the
 * SickbeardView passed in.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.sickbeard.FutureEpisode;
import org.sickbeard.SickBeard;

import com.bumptech.glide.RequestBuilder;
import unnamed.TextSuffixHelper;
import unnamed.CacheStrategies;

public class SickbeardAiringSoonListAdapter extends ArrayAdapter<FutureEpisode> {
    /**
     * Two types, so the list recycles header rows and plain rows separately. Both use the same
     * layout, and the header is toggled per row.
     */
    private static final int VIEW_TYPE_COUNT = 2;
    private static final int VIEW_TYPE_GROUP_START = 0;
    private static final int VIEW_TYPE_GROUP_CONT= 1;

    private Context context;
    private ArrayList<FutureEpisode> items;
    private SickBeard sickbeardApi;
    /**
     * Receives clicks from each row's search button.
     */
    SickbeardView sbView;

    public SickbeardAiringSoonListAdapter(Context context, int textViewResourceId, ArrayList<FutureEpisode> objects, SickBeard sickbeardApi, SickbeardView sbView) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
        this.sickbeardApi = sickbeardApi;
        this.sbView = sbView;
    }

    /**
     * Only adjacent rows are compared, so same-day episodes share one header only when they sit
     * next to each other. The full calendar date is compared, including month and year.
     */
    private boolean isNewGroup(int position){
        // The first row has no row above it, so it always opens a group.
        if(position == 0)
            return true;

        FutureEpisode episode = items.get(position);
        FutureEpisode episodeBefore = items.get(position - 1);

        // toLocalDate uses the default time zone, so two air times on either side of local
        // midnight fall into different groups.
        DateTime datetime = new DateTime(episode.airdate);
        DateTime datetime2 = new DateTime(episodeBefore.airdate);

        if ( !datetime.toLocalDate().equals(datetime2.toLocalDate()) )
            return true;
        else
            return false;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) return VIEW_TYPE_GROUP_START;
        if(isNewGroup(position)) return VIEW_TYPE_GROUP_START;
        return VIEW_TYPE_GROUP_CONT;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. A reused row keeps its last header
        // visibility, padding and button state until the steps below set them.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.sickbeard_airingsoon_listitem, null);
        }

        int viewType = getItemViewType(position);

        FutureEpisode episodeItem = items.get(position);

        if (episodeItem != null) {
            // This count picks the header label: 0 shows Today, 1 shows Tomorrow, and any other
            // value shows the weekday, month name and day number formatted from the air time.
            int daysUntilAir = NzbDroneAPI.GetNumOfDaysTillAir(episodeItem.airdate);
            DateTime airtime = new DateTime(episodeItem.airdate);
            if (viewType == VIEW_TYPE_GROUP_START) {

                TextView t;
                // The first header sits flush at the top. Later headers get 30 pixels of top
                // padding to set each day apart from the one before.
                if ( position == 0 )
                    convertView.findViewById(R.id.sickbeard_airingsoon_listitem_header).setPadding(0,0,0,0);
                else
                    convertView.findViewById(R.id.sickbeard_airingsoon_listitem_header).setPadding(0,30,0,0);

                convertView.findViewById(R.id.sickbeard_airingsoon_listitem_header).setVisibility(View.VISIBLE);
                // header for first item of new group
                if (daysUntilAir == 0) {
                    t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
                    t.setText("Today");
                } else if (daysUntilAir == 1) {
                    t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
                    t.setText("Tomorrow");
                } else if (daysUntilAir <= 7) {
                    t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
                    // The day of month, parsed from the two-digit dd pattern as 1 to 31, indexes
                    // DateHelpers.suffixes (day 09 reads entry 9). That entry is passed along with
                    // the formatted date.
                    TextSuffixHelper.setText(new StringBuilder().append(airtime.toString(DateTimeFormat.forPattern("EEEE,  MMMM d"))), DateHelpers.suffixes[Integer.parseInt(airtime.toString(DateTimeFormat.forPattern("dd")))], t);
                } else {
                    t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
                    TextSuffixHelper.setText(new StringBuilder().append(airtime.toString(DateTimeFormat.forPattern("EEEE,  MMMM d"))), DateHelpers.suffixes[Integer.parseInt(airtime.toString(DateTimeFormat.forPattern("dd")))], t);

                }
                // The listener's body is empty. Attaching it makes the header clickable, so a tap
                // on the header runs no action.
                convertView.findViewById(R.id.sickbeard_airingsoon_listitem_header).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // normal list item
                convertView.findViewById(R.id.sickbeard_airingsoon_listitem_header).setVisibility(View.GONE);

            }

            ImageView headerTextView = (ImageView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_icon);
            if (headerTextView != null) {
                // Any failure while building the URL or starting the load is caught, and the image
                // view is cleared so a recycled row does not keep another show's poster.
                try {

                    // The target size is 62 by 90 density-independent pixels, converted to pixels
                    // for this device, and centerCrop fills that box.
                    RequestBuilder<android.graphics.drawable.Drawable> b = Glide.with(context)
                                .load(sickbeardApi.showGetPoster(String.valueOf(episodeItem.tvdbid)).toString())
                                        .override(Helpers.ConvertDPtoPx(62, context),
                                                Helpers.ConvertDPtoPx(90, context));

                    b.centerCrop()
                            .transition(CacheStrategies.crossFade())
                        .into(headerTextView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(context).clear(headerTextView);
                }
            }

            TextView t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_title);
            if (t != null) {
                t.setText(episodeItem.show_name);
            }
            t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_airdate);
            if (t != null) {
                // Episode numbers below 10 get a leading zero: season 3 episode 7 reads 3x07, and
                // episode 12 reads 3x12. The season is never padded.
                String seasonAndEpisodeText = String.valueOf(episodeItem.season).concat("x");
                if ( episodeItem.episode < 10 )
                    seasonAndEpisodeText = (seasonAndEpisodeText).concat("0").concat(String.valueOf(episodeItem.episode));
                else
                    seasonAndEpisodeText = seasonAndEpisodeText.concat(String.valueOf(episodeItem.episode));
                t.setText(seasonAndEpisodeText);
            }
            t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_nextepisodename);
            t.setText(episodeItem.ep_name);
            t = (TextView) convertView.findViewById(R.id.sickbeard_airingsoon_listitem_daycount);
            // The airs value with " on " appended is passed, and the network goes in as a separate
            // argument.
            TextSuffixHelper.setText(new StringBuilder().append(episodeItem.airs).append(" on "), episodeItem.network,
                    t);

            final ImageButton searchButton = (ImageButton)convertView.findViewById(R.id.sickbeard_airingsoon_listitem_searchbutton);
            final ProgressBar spinner = (ProgressBar)convertView.findViewById(R.id.sickbeard_airingsoon_listitem_progresscircle);
            final View vertpipe = convertView.findViewById(R.id.sickbeard_airingsoon_listitem_vertpipe);

            if(GlobalSettings.SICKBEARD_SHOW_FORCE_SEARCH_IN_AIRING_SOON) {
                // The episode is stored as the button's tag and sbView is its listener, so the
                // click handler gets this row's button and its episode.
                searchButton.setTag(episodeItem);
                searchButton.setOnClickListener(sbView);
                // Kept unfocusable so the row itself can still receive list clicks.
                searchButton.setFocusable(false);
                // A show_status of Searching swaps the button for the spinner. Image alpha 0 hides
                // the button and it stays disabled until a later bind finds another status.
                if (episodeItem.show_status != null && episodeItem.show_status.equals("Searching")) {
                    spinner.setVisibility(View.VISIBLE);
                    searchButton.setAlpha(0);
                    searchButton.setEnabled(false);
                    searchButton.setFocusable(false);
                } else {
                    spinner.setVisibility(View.GONE);
                    searchButton.setAlpha(255);
                    searchButton.setEnabled(true);
                    searchButton.setFocusable(false);
                }
                vertpipe.setVisibility(View.VISIBLE);
            }
            else
            {
                searchButton.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                vertpipe.setVisibility(View.GONE);

            }
        }

        return convertView;
    }
}
