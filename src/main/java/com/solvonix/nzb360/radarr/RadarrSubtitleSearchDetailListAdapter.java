/*
 * Binds subtitle search results to rows of a list on the movie detail screen, reusing the episode
 * release row layout. getView fills a recycled or newly inflated row for one
 * ManualEpisodeSearchItem, hides controls that only releases use, and passes download clicks to
 * the RadarrMovieDetailView given to the constructor. Each row header toggles its
 * ExpandableLayout. The collapsed or expanded look is reapplied on every bind and every toggle, so
 * a recycled row does not keep another item's styling. The adapter and its ArrayAdapter base share
 * one items list, so changes to it show once the adapter is notified.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RadarrSubtitleSearchDetailListAdapter extends ArrayAdapter<ManualEpisodeSearchItem> {
    /**
     * The same list handed to the ArrayAdapter base; getView reads rows from it directly by
     * position.
     */
    private ArrayList<ManualEpisodeSearchItem> items;
    private Context context;
    /**
     * Receives download button clicks. When it is null, the download button gets no listener or
     * tag from this adapter.
     */
    RadarrMovieDetailView radarrView;

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so the list does not treat rows as selectable; clicks come
        // only through the header and download button listeners set in getView.
        return false;
    }

    public RadarrSubtitleSearchDetailListAdapter(Context context, int textViewResourceId, ArrayList<ManualEpisodeSearchItem> items, RadarrMovieDetailView radarrView) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.radarrView = radarrView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no view to recycle; otherwise the old row is overwritten
        // field by field below.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.nzbdrone_episode_release_listitem, null);
        }

        final ManualEpisodeSearchItem release = items.get(position);
        if (release != null)
        {
            final View mainView = convertView.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            mainView.setTag(release);
            final ExpandableLayout expandable = convertView.findViewById(R.id.expandable_layout);

            // Subtitle results have no use for these spacers and buttons, so they are hidden on
            // every bind, including on recycled rows.
            convertView.findViewById(R.id.frontMidSpace).setVisibility(View.GONE);
            convertView.findViewById(R.id.frontEndSpace).setVisibility(View.GONE);
            convertView.findViewById(R.id.rejectionButton).setVisibility(View.GONE);
            convertView.findViewById(R.id.viewOnWebButton).setVisibility(View.GONE);

            if (radarrView != null) {
                // The tag lets the shared listener find which result was clicked.
                convertView.findViewById(R.id.downloadButton).setTag(release);
                convertView.findViewById(R.id.downloadButton).setOnClickListener(radarrView);
            }

            // Results that are neither downloading nor fetched are collapsed without animation,
            // because a recycled row may still be expanded from an earlier item. Downloading or
            // fetched results keep whatever expansion the view already has and only get the
            // matching look.
            if (!release.isDownloading && !release.isFetched) {
                setCollapsedLook(mainView, release);
                if (expandable.isExpanded())
                    expandable.setExpanded(false, false);
            } else if (expandable.isExpanded()) {
                setExpandedLook(mainView, release);
            } else {
                setCollapsedLook(mainView, release);
            }

            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle first, then read the new state to choose the look.
                    expandable.toggle();
                    if (expandable.isExpanded())
                        applyExpandedLook(RadarrSubtitleSearchDetailListAdapter.this, mainView, release);
                    else
                        applyCollapsedLook(RadarrSubtitleSearchDetailListAdapter.this, mainView, release);
                }
            });

            TextView topRow = convertView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            if (topRow != null)
                topRow.setText(release.provider);

            TextView secondRow = convertView.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            if (secondRow != null)
            {
                // The score is shown as plain digits; for example, 87 becomes "87".
                secondRow.setText(Integer.valueOf(release.score).toString());
                secondRow.setTextColor(context.getResources().getColor(R.color.sabnzbd_color));
            }

            TextView thirdRow = convertView.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            if (thirdRow != null)
            {
                // Upper-cased with the device's default locale, so the result can depend on the
                // device language.
                thirdRow.setText(release.language.toUpperCase());
                FontHelper.SetFont(context, thirdRow, FontHelper.FontStyle.Condensed);
            }

            TextView fourthRow = convertView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            if (fourthRow != null)
            {
                // For example, three matches and one missing give "3 Matches / 1 Missing".
                fourthRow.setText(release.matches.size()+" Matches / "+release.dont_matches.size() + " Missing");
            }

        }
        return convertView;
    }

    /**
     * Static entry points used by the row click listener; each one just forwards to the private
     * look setter on the given adapter.
     */
    public static void applyCollapsedLook(RadarrSubtitleSearchDetailListAdapter a, View v, ManualEpisodeSearchItem r)
    {
        a.setCollapsedLook(v, r);
    }

    public static void applyExpandedLook(RadarrSubtitleSearchDetailListAdapter a, View v, ManualEpisodeSearchItem r)
    {
        a.setExpandedLook(v, r);
    }

    private void setCollapsedLook(final View mainView, ManualEpisodeSearchItem release)
    {
        // A collapsed row drops the rounded background. The title turns faded green when the
        // result was fetched, and otherwise uses a fixed color value.
        mainView.setBackground(null);
        if (release.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(0xFFAAAAAA);
    }

    private void setExpandedLook(final View mainView, ManualEpisodeSearchItem release)
    {
        // An expanded row gets the rounded background and a white title, unless the result was
        // fetched, in which case the title stays faded green.
        mainView.setBackground(context.getDrawable(R.drawable.rounded_corner_release_item));
        if (release.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(context.getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(Color.WHITE);
    }
}
