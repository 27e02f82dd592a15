/*
 * Lists recently aired episodes, one row each, with the show poster, show name, season-episode
 * code and episode name, a search button, and a relative air time such as Aired 3 hours ago. Each
 * row stores its episode as the search button's tag and routes clicks to the SickbeardView given
 * at construction. missedSearchButtonClicked forwards a view to that same object. The poster URL
 * comes from the SickBeard API object and is loaded with Glide.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.SickbeardView;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.FontHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.sickbeard.FutureEpisode;
import org.sickbeard.SickBeard;

import unnamed.TextSuffixHelper;
import unnamed.GlideOptions;
import unnamed.CacheStrategies;

public class SickbeardJustAiredListAdapter extends ArrayAdapter<FutureEpisode> {
    private Context context;
    private ArrayList<FutureEpisode> items;
    private SickBeard sickbeardApi;
    /**
     * Click target for every row's search button and for missedSearchButtonClicked.
     */
    SickbeardView sbView;

    public SickbeardJustAiredListAdapter(Context context, int textViewResourceId, ArrayList<FutureEpisode> objects, SickBeard sickbeardApi, SickbeardView sbView) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
        this.sickbeardApi = sickbeardApi;
        this.sbView = sbView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sickbeard_justaired_listitem, null);
        }

        // Named historyItem, but it is a FutureEpisode from the list. A null entry leaves the
        // recycled view as it was.
        FutureEpisode historyItem = items.get(position);

        if (historyItem != null) {

            ImageView headerTextView = (ImageView) v.findViewById(R.id.sickbeard_justaired_listitem_icon);
            if ( headerTextView != null) {
                // The poster is fitted inside the view, and the poster drawable shows as a
                // placeholder until the image arrives.
                try {

                    Glide.with(context).load(sickbeardApi.showGetPoster(String.valueOf(historyItem.tvdbid)).toString())
                            .diskCacheStrategy(GlideOptions.ALL)
                    .fitCenter()
                    .placeholder(R.drawable.poster)
                    .transition(CacheStrategies.crossFade())
                            .into(headerTextView);

                } catch (Exception e) {
                    // If building the URL or starting the load throws, any pending load is cleared
                    // and the placeholder poster is set directly.
                    Glide.with(context).clear(headerTextView);
                    headerTextView.setImageResource(R.drawable.poster);
                }
            }
            ((FrameLayout)v.findViewById(R.id.sickbeard_justaired_listitem_sonarr_controls)).setVisibility(View.GONE);
            ((FrameLayout)v.findViewById(R.id.sickbeard_justaired_listitem_sickbeard_controls)).setVisibility(View.VISIBLE);

            TextView t = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_title);
            if ( t != null) {
                t.setText(historyItem.show_name);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.BoldCondensed);
            }

            t = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_episodename);
            if ( t != null) {
                String seasonAndEpisodeText = String.valueOf(historyItem.season).concat("x");
                if ( historyItem.episode < 10 )
                    seasonAndEpisodeText = (seasonAndEpisodeText).concat("0").concat(String.valueOf(historyItem.episode));
                else
                    seasonAndEpisodeText = seasonAndEpisodeText.concat(String.valueOf(historyItem.episode));
                // Separator between the code and the episode name. Season 1 episode 4 gives 1x04
                // followed by the separator, with ep_name passed separately.
                seasonAndEpisodeText += "  ::  ";
                TextSuffixHelper.setText(new StringBuilder(seasonAndEpisodeText), historyItem.ep_name
                        , t);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.Condensed);
            }

            ImageButton searchButton = (ImageButton)v.findViewById(R.id.sickbeard_justaired_listitem_searchbutton);
            searchButton.setTag(historyItem);
            searchButton.setOnClickListener(sbView);
            // Unfocusable so the button does not take focus from the row.
            searchButton.setFocusable(false);
            final ProgressBar spinner = (ProgressBar)v.findViewById(R.id.sickbeard_justaired_listitem_progresscircle);
            // While the show is Searching, the spinner shows, the button's image alpha is 0 and
            // the button is disabled. Any other status, or null, restores full alpha and enables
            // it, so a recycled row is reset on each bind.
            if ( historyItem.show_status != null && historyItem.show_status.equals("Searching"))
            {
                spinner.setVisibility(View.VISIBLE);
                searchButton.setAlpha(0);
                searchButton.setEnabled(false);
            }
            else
            {
                spinner.setVisibility(View.GONE);
                searchButton.setAlpha(255);
                searchButton.setEnabled(true);
            }

            t = (TextView) v.findViewById(R.id.sickbeard_justaired_listitem_airdate);
            if ( t != null) {
                // Defaults to now, so an unparseable airdate gives a zero duration and the text
                // Aired 0 minutes ago.
                Date airDate = new Date();
                try {
                    airDate = DateHelpers.SickbeardAiringDateFormatter.parse(historyItem.airdate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                DateTime now = new DateTime();

                DateTime airDateTime = new DateTime(airDate);
                // Measured from now to the air time, this is negative for past episodes, so every
                // comparison uses the absolute value.
                Duration duration = new Duration(now, airDateTime);

                String timeAgo;

                // The threshold picks the unit: 45 minutes gives Aired 45 minutes ago, 90 minutes
                // gives 1 hour because hours are whole and rounded down, and 30 hours gives 1 day.
                // Only a count of exactly 1 drops the s.
                if ( Math.abs(duration.getStandardMinutes()) < 60 )
                {
                    timeAgo = "Aired " + Math.abs(duration.getStandardMinutes()) + " minute";
                    if ( Math.abs(duration.getStandardMinutes()) != 1 )
                        timeAgo += "s";
                }
                else if ( Math.abs(duration.getStandardHours()) < 24 )
                {
                    timeAgo = "Aired " + Math.abs(duration.getStandardHours()) + " hour";
                    if ( Math.abs(duration.getStandardHours()) != 1 )
                        timeAgo += "s";
                }
                else
                {
                    timeAgo = "Aired " + Math.abs(duration.getStandardDays()) + " day";
                    if ( Math.abs(duration.getStandardDays()) != 1 )
                        timeAgo += "s";
                }
                timeAgo += " ago";

                t.setText(timeAgo);
                FontHelper.SetFont(context, t, FontHelper.FontStyle.Condensed);
            }
        }

        return v;
    }

    /**
     * Forwards to sbView with the view it receives.
     */
    public void missedSearchButtonClicked(View v)
    {
        sbView.missedSearchButtonClicked(v);
    }

}
