/*
 * Binds manual subtitle search results to list rows and fills in provider, score, language and
 * match counts. It wires the download button to whichever of the two hosting views the adapter was
 * built with. Tapping a row's main area toggles its ExpandableLayout and switches between the
 * collapsed and expanded looks through the static helpers, which forward to the private setters.
 * The main area's tag remembers which item the reused row last showed. A row redrawn for the same
 * downloading or fetched item keeps its state, while a recycled row is reset.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NZBDroneSubtitleSearchDetailListAdapter extends ArrayAdapter<ManualEpisodeSearchItem> {
    private Context context;
    /**
     * Each constructor sets just one of nzbDroneView and nzbdView, and getView checks nzbDroneView
     * first when choosing the download button's click listener.
     */
    NZBDroneView nzbDroneView;
    NzbDroneShowSeasonDetailView nzbdView;
    /**
     * The same list handed to the superclass; getView reads each row's item from it by position.
     */
    private ArrayList<ManualEpisodeSearchItem> items;

    public NZBDroneSubtitleSearchDetailListAdapter(Context context, int textViewResourceId, ArrayList<ManualEpisodeSearchItem> objects, NZBDroneView view) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
        this.nzbDroneView = view;
    }
    public NZBDroneSubtitleSearchDetailListAdapter(Context context, int textViewResourceId, ArrayList<ManualEpisodeSearchItem> objects, NzbDroneShowSeasonDetailView view) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
        this.nzbdView = view;
    }

    /**
     * Returning false for every position stops the list from treating rows as clickable or
     * selectable, so taps reach only the listeners that getView sets on each row's main area and
     * download button.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Static entry points called from the anonymous click listener in getView; they forward to the
     * private look setters of the given adapter.
     */
    public static void applyCollapsedLook(NZBDroneSubtitleSearchDetailListAdapter adapter, View rowView, ManualEpisodeSearchItem releasesItem)
    {
        adapter.setCollapsedLook(rowView, releasesItem);
    }
    public static void applyExpandedLook(NZBDroneSubtitleSearchDetailListAdapter adapter, View rowView, ManualEpisodeSearchItem releasesItem)
    {
        adapter.setExpandedLook(rowView, releasesItem);
    }

    /**
     * Clears the row background; the title is coloured faded green for a fetched item and a fixed
     * colour value otherwise.
     */
    private void setCollapsedLook(View rowView, ManualEpisodeSearchItem releasesItem)
    {
        rowView.setBackground(null);
        if (releasesItem.isFetched) {
            final TextView releaseTitle = ((TextView)rowView.findViewById(R.id.nzbdrone_episode_release_listitem_title));
            releaseTitle.setTextColor(context.getColor(R.color.nzb360green_faded));
        }
        else {
            final TextView releaseTitle = ((TextView)rowView.findViewById(R.id.nzbdrone_episode_release_listitem_title));
            releaseTitle.setTextColor(0xffaaaaaa);
        }
    }
    /**
     * Counterpart of setCollapsedLook: the background becomes the rounded-corner drawable, a
     * fetched title stays faded green, and any other title gets a second fixed colour, so only
     * these two things differ between the looks.
     */
    private void setExpandedLook(View rowView, ManualEpisodeSearchItem releasesItem)
    {
        rowView.setBackground(context.getDrawable(R.drawable.rounded_corner_release_item));
        if (releasesItem.isFetched) {
            final TextView releaseTitle = ((TextView)rowView.findViewById(R.id.nzbdrone_episode_release_listitem_title));
            releaseTitle.setTextColor(context.getColor(R.color.nzb360green_faded));
        }
        else {
            final TextView releaseTitle = ((TextView)rowView.findViewById(R.id.nzbdrone_episode_release_listitem_title));
            releaseTitle.setTextColor(0xffffffff);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is offered, otherwise inflates the release row without a
        // parent; a reused view still shows the last item, so every part below is set again.
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = vi.inflate(R.layout.nzbdrone_episode_release_listitem, null);
        }
        final ManualEpisodeSearchItem releasesItem = items.get(position);
        if (releasesItem != null) {

            final View mainView = rowView.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            // Read before it is overwritten so the branch below can tell whether this view is
            // being redrawn for the same item or was recycled from another one.
            final Object previousItem = mainView.getTag();
            mainView.setTag(releasesItem);
            final ExpandableLayout expandable = ((ExpandableLayout) rowView.findViewById(R.id.expandable_layout));
            // These parts of the release row layout are hidden on every bind, not only after
            // inflating, so subtitle rows never show them.
            rowView.findViewById(R.id.frontMidSpace).setVisibility(View.GONE);
            rowView.findViewById(R.id.frontEndSpace).setVisibility(View.GONE);
            rowView.findViewById(R.id.rejectionButton).setVisibility(View.GONE);
            rowView.findViewById(R.id.viewOnWebButton).setVisibility(View.GONE);


            // The item goes into the button's tag so the host's onClick can see which result was
            // tapped; if neither host is set, no listener is attached here.
            if(nzbDroneView != null)
            {
                rowView.findViewById(R.id.downloadButton).setTag(releasesItem);
                rowView.findViewById(R.id.downloadButton).setOnClickListener(nzbDroneView);
            }
            else if(nzbdView != null)
            {
                rowView.findViewById(R.id.downloadButton).setTag(releasesItem);
                rowView.findViewById(R.id.downloadButton).setOnClickListener(nzbdView);
            }


            // Rows still bound to the same downloading or fetched item keep their expand state and
            // get the matching look. Other rows are reset to collapsed, since the view may be
            // recycled from an expanded row.
            if ((releasesItem.isDownloading || releasesItem.isFetched) && releasesItem.equals(previousItem))
            {
                if (expandable.b())
                    setExpandedLook(mainView, releasesItem);
                else
                    setCollapsedLook(mainView, releasesItem);
            }
            else
            {
                setCollapsedLook(mainView, releasesItem);

                // A recycled layout is closed with setExpanded(false, false) when expandable.b()
                // holds, so it matches the collapsed look just applied.
                if (expandable.b())
                    expandable.setExpanded(false, false);
            }

            // A new listener is attached on each bind so it captures this call's releasesItem and
            // mainView; after expandable.c() the same b() check picks which look to apply.
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expandable.c();
                    if (expandable.b())
                        applyExpandedLook(NZBDroneSubtitleSearchDetailListAdapter.this, mainView, releasesItem);
                    else
                        applyCollapsedLook(NZBDroneSubtitleSearchDetailListAdapter.this, mainView, releasesItem);
                }
            });


            TextView itemView = (TextView) rowView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            if (itemView != null) {
                itemView.setText(releasesItem.provider);
            }

            itemView = (TextView) rowView.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            if (itemView != null) {
                // The score is boxed only to call toString, so the size slot shows the number
                // itself, e.g. a score of 87 reads "87".
                itemView.setText(((Integer)releasesItem.score).toString());
            }

            itemView = (TextView) rowView.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            if (itemView != null) {
                itemView.setText(releasesItem.language.toUpperCase());
                FontHelper.SetFont(context, itemView, FontHelper.FontStyle.Condensed);
            }

            itemView = (TextView) rowView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            if (itemView != null) {
                // Both counts are list sizes, e.g. 5 matches and 2 dont_matches entries read "5
                // Matches / 2 Missing".
                itemView.setText(releasesItem.matches.size() + " Matches / " + releasesItem.dont_matches.size() + " Missing");
            }
        }

        return rowView;
    }

}
