/*
 * Binds each Release from a search result list to an expandable row view for display in a list.
 * Whichever of the two constructors is used stores a RadarrView or a RadarrMovieDetailView, and
 * getView hands the row's rejection, view-on-web and download buttons to that object as their
 * click listener, tagging each button with its Release. Tapping a row toggles its ExpandableLayout
 * and swaps between the collapsed and expanded looks. Flags on the Release (isSelected,
 * isDownloading, isFetched) decide whether a recycled row is forced closed, what the download
 * button says and which colour the title uses.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.radarrapi.Release;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.HashCombiner;

/**
 * ArrayAdapter over Release items whose rows ignore list-level item clicks; all interaction goes
 * through the row's own click listener and its buttons.
 */
public class RadarrMovieSearchDetailListAdapter extends ArrayAdapter<Release> {
    /**
     * Set only by the RadarrView constructor; when non-null, getView picks it as the button
     * listener ahead of nzbdView.
     */
    RadarrView nzbDroneView;
    /**
     * Set only by the RadarrMovieDetailView constructor; used as the button listener only when
     * nzbDroneView is null.
     */
    RadarrMovieDetailView nzbdView;

    private Context context;
    /**
     * The same list handed to the superclass, read by position in getView.
     */
    private List<Release> items;


    Typeface robotoLightFontType;

    /**
     * Keeps the list and the detail view; nzbDroneView stays null, so button clicks in every row
     * go to the detail view.
     */
    public RadarrMovieSearchDetailListAdapter(Context context, int textViewResourceId,
                             List<Release> objects, RadarrMovieDetailView movie1ScreenActivity) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
        nzbdView = movie1ScreenActivity;
    }


    /**
     * Returning false for every position makes the list treat each row as disabled for selection,
     * so the row's own OnClickListener set in getView handles taps instead.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Collapsed rows drop their background and show the title in a faded green if the release was
     * grabbed, otherwise in grey 0xFFAAAAAA.
     */
    private void setCollapsedLook(View view, Release release)
    {
        view.setBackground(null);
        if(release.isFetched)
            ((TextView)view.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else((TextView)view.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(0xFFAAAAAA);
    }

    /**
     * Expanded rows get the rounded-corner drawable and a white title, or the same faded green as
     * collapsed rows if the release was grabbed.
     */
    private void setExpandedLook(View view, Release release)
    {
        view.setBackground(context.getDrawable(R.drawable.rounded_corner_release_item));
        if(release.isFetched)
            ((TextView)view.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else((TextView)view.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(Color.WHITE);
    }


    /**
     * Keeps the list and the RadarrView; nzbdView stays null, so button clicks in every row go to
     * the RadarrView.
     */
    public RadarrMovieSearchDetailListAdapter(
            Context context, int textViewResourceId,
            List<Release> objects, RadarrView nzbdroneScreenActivity) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
        nzbDroneView = nzbdroneScreenActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A recycled convertView is reused as is, so every property set below must be set again on
        // every call or a stale value from another release would remain; a new row is inflated
        // with no parent.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.radarr_episode_release_listitem, null);
        }

        Release release = items.get(position);

        if (release != null) {
            final View mainView= v.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            // The tag lets code holding only the row view find the Release it shows.
            mainView.setTag(release);
            final ExpandableLayout expandable = (ExpandableLayout)v.findViewById(R.id.expandable_layout);
            final RecyclerView customFormatRecycler = (RecyclerView)v.findViewById(R.id.nzbdrone_episode_release_listitem_customformat_recyclerview);
            // Each button carries the Release in its tag so the single shared listener can tell
            // which release was tapped; if neither view is set, the buttons keep whatever listener
            // a recycled row had.
            if(nzbDroneView != null) {
                v.findViewById(R.id.rejectionButton).setTag(release);
                v.findViewById(R.id.rejectionButton).setOnClickListener(nzbDroneView);
                v.findViewById(R.id.viewOnWebButton).setTag(release);
                v.findViewById(R.id.viewOnWebButton).setOnClickListener(nzbDroneView);
                v.findViewById(R.id.downloadButton).setTag(release);
                v.findViewById(R.id.downloadButton).setOnClickListener(nzbDroneView);
            }
            else if(nzbdView != null) {
                v.findViewById(R.id.rejectionButton).setTag(release);
                v.findViewById(R.id.rejectionButton).setOnClickListener(nzbdView);
                v.findViewById(R.id.viewOnWebButton).setTag(release);
                v.findViewById(R.id.viewOnWebButton).setOnClickListener(nzbdView);
                v.findViewById(R.id.downloadButton).setTag(release);
                v.findViewById(R.id.downloadButton).setOnClickListener(nzbdView);
            }
            // A release with none of the three flags is forced into the collapsed look and closed
            // without animation, so a recycled row cannot show another release's expansion; rows
            // for selected, downloading or grabbed releases keep their current state.
            if(!release.isSelected && !release.isDownloading && !release.isFetched)
            {
                setCollapsedLook(mainView, release);
                if(expandable.isExpanded())
                    expandable.setExpanded(false, false);
            }
            // Set again on each bind so the anonymous listener captures this call's release and
            // expandable; the look is chosen after toggle() from the new expanded state.
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandable.toggle();
                    if(expandable.isExpanded())
                        setExpandedLook(mainView, release);
                    else
                        setCollapsedLook(mainView, release);
                }
            });

            // Download button states: while downloading it is disabled with a loading label; once
            // grabbed it is enabled, labelled Grabbed and tinted green; otherwise it is enabled
            // with the normal label and card colour.
            if(release.isDownloading)
            {
                v.findViewById(R.id.downloadButton).setEnabled(false);
                ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Loading...");
            }
            else if(release.isFetched)
            {
                v.findViewById(R.id.downloadButton).setEnabled(true);
                ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Grabbed");
                ((FancyButton)v.findViewById(R.id.downloadButton)).setBackgroundColor(context.getColor(R.color.nzb360green_faded));
            }
            else
            {
                v.findViewById(R.id.downloadButton).setEnabled(true);
                ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Download");
                ((FancyButton)v.findViewById(R.id.downloadButton)).setBackgroundColor(context.getColor(R.color.newCardColor));
            }

            TextView tt = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            if (tt != null) {
                // Dots in release names become spaces, for example "Movie.2020.1080p" shows as
                // "Movie 2020 1080p".
                String replacedTitle = release.getTitle().replace(".", " ");

                tt.setText(replacedTitle);
                // Uses the same colours as the collapsed look, grey or faded green for grabbed
                // releases.
                if(release.isFetched)
                    tt.setTextColor(context.getColor(R.color.nzb360green_faded));
                else
                    tt.setTextColor(0xFFAAAAAA);
            }

            TextView bt2 = (TextView) v
                    .findViewById(R.id.nzbdrone_episode_release_listitem_size);
            if (bt2 != null) {
                // The byte count is turned into a readable size string by the helper.
                bt2.setText(Helpers.GetStringSizeFromBytes(release.getSize()));
            }

            TextView bt3 = (TextView) v
                    .findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            if (bt3 != null) {
                // Shows the name from the quality object nested inside the release's quality.
                bt3.setText(release.getQuality().getQuality().getName());
                FontHelper.SetFont(context, bt3, FontHelper.FontStyle.Condensed);
            }

            TextView bt6 = (TextView)v.findViewById(R.id.nzbdrone_episode_release_listitem_customformat);
            if(bt6 != null){
                // A null or empty custom format list hides the summary, the label and the
                // recycler.
                if(release.getCustomFormats() == null || release.getCustomFormats().size() <= 0) {
                    bt6.setVisibility(View.GONE);
                    ((TextView) v.findViewById(R.id.custom_format_text)).setVisibility(View.GONE);
                    customFormatRecycler.setVisibility(View.GONE);
                }
                else
                {
                    bt6.setVisibility(View.VISIBLE);
                    // With several formats the summary gives a count and the total score, for
                    // example "3 formats (150)"; with exactly one it gives that format's name and
                    // the score, and the list below is shown only when there is more than one.
                    if(release.getCustomFormats().size() > 1)
                        bt6.setText(release.getCustomFormats().size() + " formats (" + release.getCustomFormatScore() + ")");
                    else bt6.setText(release.getCustomFormats().get(0).getName() + " (" + release.getCustomFormatScore() + ")");
                    FontHelper.SetFont(context, bt6, FontHelper.FontStyle.Condensed);
                    if(release.getCustomFormats().size() > 1) {
                        ((TextView) v.findViewById(R.id.custom_format_text)).setVisibility(View.VISIBLE);
                        customFormatRecycler.setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) v.findViewById(R.id.custom_format_text)).setVisibility(View.GONE);
                        customFormatRecycler.setVisibility(View.GONE);
                    }
                }
            }

            // A fresh layout manager and adapter are attached on every bind so a recycled row's
            // recycler shows this release's formats, even when the list itself is hidden.
            customFormatRecycler.setLayoutManager(new LinearLayoutManager(context));
            CustomFormatAdapter customFormatAdapter = new CustomFormatAdapter(release.getCustomFormats(), R.color.radarr_color);
            customFormatRecycler.setAdapter(customFormatAdapter);

            TextView age = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_age);
            if (age != null) {
                // Age is shown with a day suffix, for example 12 becomes "12d".
                age.setText(release.getAge().toString() + "d");
            }

            TextView indexer = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            if (indexer != null) {
                indexer.setText(release.getIndexer());

                // With no protocol the indexer text keeps whatever colour the row had before.
                if(release.getProtocol() != null) {
                    if (release.getProtocol().equals("torrent")) {
                        // For torrents the builder holds the indexer name followed by seeders and
                        // leechers, for example "Indexer  (S-10/L-2" for 10 seeders and 2
                        // leechers, before the helper call.
                        indexer.setTextColor(context.getResources().getColor(R.color.torrent_color_superlight));
                        // appends the closing text and puts the result on the view
                        HashCombiner.appendAndSetText(new StringBuilder(indexer.getText()).append("  (S-").append(release.getSeeders()).append("/L-").append(release.getLeechers()), ")", indexer);
                    } else if (release.getProtocol().equals("usenet")) {
                        // Usenet and any other protocol get the same colour.
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                    } else
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                }
            }

            ImageView rejectedTextView = (ImageView)v.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
            View rejectedBGView = (View)v.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon_bg);

            if(rejectedTextView != null && rejectedBGView != null){
                // Any rejection shows the rejection icon and its background, hides the accept icon
                // and enables the rejection button; without rejections the accept icon shows and
                // the rejection button is disabled.
                if(release.getRejections() != null && release.getRejections().size() > 0) {
                    rejectedTextView.setVisibility(View.VISIBLE);
                    rejectedBGView.setVisibility(View.VISIBLE);
                    v.findViewById(R.id.nzbdrone_episode_release_listitem_accept_icon).setVisibility(View.GONE);
                    rejectedTextView.setTag(release);
                    v.findViewById(R.id.rejectionButton).setEnabled(true);
                }
                else
                {
                    rejectedTextView.setVisibility(View.GONE);
                    rejectedBGView.setVisibility(View.GONE);
                    v.findViewById(R.id.rejectionButton).setEnabled(false);
                    v.findViewById(R.id.nzbdrone_episode_release_listitem_accept_icon).setVisibility(View.VISIBLE);
                }

                // The icon is tagged with the release whether or not it is visible.
                rejectedTextView.setTag(release);
            }
        }

        // The row is returned even when the item at this position is null, keeping whatever
        // content it last held.
        return v;
    }

}
