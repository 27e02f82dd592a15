/*
 * Binds Release objects from a release search into expandable list rows, each showing a title with
 * dots turned into spaces, the size, quality, age, the indexer (with seed and leech counts for
 * torrents) and a rejection marker. The adapter is built with one of two listener owners, an
 * NZBDroneView or an NzbDroneShowSeasonDetailView. getView prefers the NZBDroneView and wires the
 * rejection, view-on-web and download buttons to it, tagging each button with its Release so the
 * shared listener can tell which release was pressed. Each row's look is derived on every bind
 * from the Release flags isSelected, isDownloading and isFetched.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.fancybuttons.FancyButton;
import com.solvonix.nzb360.nzbdroneapi.Release;
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NZBDroneEpisodeSearchDetailListAdapter extends ArrayAdapter<Release> {
    /**
     * Only one of nzbdView and nzbDroneView is assigned, depending on which constructor ran; the
     * other stays null.
     */
    NzbDroneShowSeasonDetailView nzbdView;
    NZBDroneView nzbDroneView;
    private Context context;
    private ArrayList<Release> items;
    Typeface robotoLightFontType;

    public NZBDroneEpisodeSearchDetailListAdapter(Context context, int textViewResourceId,
                                                ArrayList<Release> items, NzbDroneShowSeasonDetailView view) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        nzbdView = view;
    }

    /**
     * Returning false for every position stops the list from handling taps on rows itself. Taps
     * are handled by the listeners set on each row's main view and buttons in getView.
     */
    @Override
    public boolean isEnabled(int position)
    {
        return false;
    }

    /**
     * A collapsed row drops the rounded background. Its title is green faded for a fetched release
     * and grey otherwise. setExpandedLook differs only in adding the rounded drawable and using a
     * white title for unfetched releases.
     */
    private void setCollapsedLook(View mainView, Release r){
        mainView.setBackground(null);
        if(r.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(0xFFAAAAAA);
    }

    private void setExpandedLook(View mainView, Release r){
        mainView.setBackground(context.getDrawable(R.drawable.rounded_corner_release_item));
        if(r.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(Color.WHITE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // convertView is a recycled row that may still carry tags, listeners, button states and
        // expansion left from another release, so every state below is set again on each bind.
        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.nzbdrone_episode_release_listitem, null);
        }
        final Release release = items.get(position);
        if (release != null)
        {
            final View mainView = v.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            mainView.setTag(release);
            final ExpandableLayout expandable = (ExpandableLayout) v.findViewById(R.id.expandable_layout);
            // The NZBDroneView owner wins when both are present; if neither was supplied, the
            // buttons keep whatever listeners and tags the recycled row had.
            if(nzbDroneView != null) {
                v.findViewById(R.id.rejectionButton).setTag(release);
                v.findViewById(R.id.rejectionButton).setOnClickListener(nzbDroneView);
                v.findViewById(R.id.viewOnWebButton).setTag(release);
                v.findViewById(R.id.viewOnWebButton).setOnClickListener(nzbDroneView);
                v.findViewById(R.id.downloadButton).setTag(release);
                v.findViewById(R.id.downloadButton).setOnClickListener(nzbDroneView);
            }
            else {
                if(nzbdView != null) {
                    v.findViewById(R.id.rejectionButton).setTag(release);
                    v.findViewById(R.id.rejectionButton).setOnClickListener(nzbdView);
                    v.findViewById(R.id.viewOnWebButton).setTag(release);
                    v.findViewById(R.id.viewOnWebButton).setOnClickListener(nzbdView);
                    v.findViewById(R.id.downloadButton).setTag(release);
                    v.findViewById(R.id.downloadButton).setOnClickListener(nzbdView);
                }
            }


            // A release with none of the three flags set gets the collapsed look, and its layout
            // is collapsed without animation when expandable.b() holds. A release with any flag
            // set keeps the layout state the recycled row already had.
            if(!release.isSelected && !release.isDownloading && !release.isFetched) {
                setCollapsedLook(mainView, release);
                if (expandable.b())
                    expandable.setExpanded(false, false);
            }

            // The click calls c() on the expandable layout and then chooses the expanded or
            // collapsed look from b(). The anonymous listener captures this bind's mainView and
            // release, and it is replaced on the next bind.
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandable.c();
                    if(expandable.b())
                        setExpandedLook(mainView, release);
                    else
                        setCollapsedLook(mainView, release);
                }
            });

            // Download button states: a downloading release shows a disabled "Loading..." button,
            // a fetched release shows "Grabbed" on green faded, and any other release shows
            // "Download" on the card colour.
            if(release.isDownloading){
                v.findViewById(R.id.downloadButton).setEnabled(false);
                ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Loading...");
            }
            else {
                if (release.isFetched){
                    // Enabled is set to true in both non-downloading branches because a recycled
                    // row may have been disabled while it showed a downloading release.
                    v.findViewById(R.id.downloadButton).setEnabled(true);
                    ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Grabbed");
                    ((FancyButton)v.findViewById(R.id.downloadButton)).setBackgroundColor(context.getColor(R.color.nzb360green_faded));
                }
                else {
                    v.findViewById(R.id.downloadButton).setEnabled(true);
                    ((FancyButton)v.findViewById(R.id.downloadButton)).setText("Download");
                    ((FancyButton)v.findViewById(R.id.downloadButton)).setBackgroundColor(context.getColor(R.color.newCardColor));

                }
            }
            TextView title = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            if (title != null)
            {
                // For example, "Show.Name.S01E02.720p" is shown as "Show Name S01E02 720p".
                title.setText(release.getTitle().replace("."," "));
                // The title colour is applied again on every bind, matching the collapsed look:
                // green faded when fetched, grey otherwise.
                if(release.isFetched)
                    title.setTextColor(context.getColor(R.color.nzb360green_faded));
                else
                    title.setTextColor(0xFFAAAAAA);
            }
            TextView size = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            if(size != null){
                size.setText(Helpers.GetStringSizeFromBytes(release.getSize()));
            }
            TextView quality = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            if (quality != null) {
                // The display name sits two levels deep: the release's quality wrapper holds a
                // quality object, which holds the name.
                quality.setText(release.getQuality().getQuality().getName());
                FontHelper.SetFont(this.context, quality, FontHelper.FontStyle.Condensed);
            }
            TextView age = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_age);
            if (age != null) {
                // The age is shown in days with a "d" suffix, so an age of 12 reads "12d".
                age.setText(release.getAge().toString() + "d");
            }
            TextView indexer = (TextView) v.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            if (indexer != null) {
                indexer.setText(release.getIndexer());
                // With no protocol, the text colour from the recycled row is kept. For torrents,
                // seeders and leechers are appended, giving for example "MyIndexer  (S-40/L-3)".
                // Usenet and any other protocol get the same colour.
                if(release.getProtocol() != null){
                    if(release.getProtocol().equals("torrent")) {
                        indexer.setTextColor(context.getResources().getColor(R.color.torrent_color_superlight));
                        indexer.setText(indexer.getText() + "  (S-" + release.getSeeders() + "/L-" + release.getLeechers() + ")");
                    }
                    else if(release.getProtocol().equals("usenet"))
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                    else
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                }
            }
            ImageView rejectionICON = (ImageView) v.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
            View rejectionBG = (View) v.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon_bg);
            if(rejectionICON != null && rejectionBG != null){
                // The rejection button is enabled only when the release has at least one
                // rejection; a null rejection list counts as none.
                if(release.getRejections() != null && release.getRejections().size() > 0){
                    rejectionICON.setVisibility(View.VISIBLE);
                    rejectionBG.setVisibility(View.VISIBLE);
                    rejectionICON.setTag(release);
                    v.findViewById(R.id.rejectionButton).setEnabled(true);
                }
                else {
                    rejectionICON.setVisibility(View.GONE);
                    rejectionBG.setVisibility(View.GONE);
                    v.findViewById(R.id.rejectionButton).setEnabled(false);
                }
                rejectionICON.setTag(release);
            }
        }
        return v;
    }

    /**
     * The second constructor supplies an NZBDroneView instead of a season detail view, which makes
     * getView route button clicks to that view.
     */
    public NZBDroneEpisodeSearchDetailListAdapter(Context context, int textViewResourceId,
                                          ArrayList<Release> items, NZBDroneView view) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        nzbDroneView = view;
    }
}
