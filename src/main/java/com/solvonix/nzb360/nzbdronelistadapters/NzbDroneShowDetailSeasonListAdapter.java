/*
 * Builds the season rows of a show's detail screen: a monitored bookmark, a title, size on disk,
 * an episode count and a progress bar. The season numbered 10000 is titled All Seasons, and its
 * bookmark follows the series' monitored flag rather than the season's. Each menu button is tagged
 * with its row position and sends clicks to the hosting NzbDroneShowDetailView, which also serves
 * as the Context. The empty bar's width is measured once and cached in a field that every row
 * scales against.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbdroneapi.Season;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowDetailView;

import java.util.List;

public class NzbDroneShowDetailSeasonListAdapter extends ArrayAdapter<Season> {
    /**
     * The hosting view is both the Context for inflating and loading resources and the click
     * listener for every row's menu button.
     */
    private NzbDroneShowDetailView context;
    private List<Season> items;
    private Series series;
    /**
     * Cached width of the empty progress bar background; it stays 0 until a row reads a nonzero
     * measured width.
     */
    int progressBarWidth;

    public NzbDroneShowDetailSeasonListAdapter(NzbDroneShowDetailView context, int textViewResourceId, Series show, List<Season> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
        series = show;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = vi.inflate(R.layout.nzbdrone_show_detail_season_list_item, null);
        }

        final Season seasonItem = items.get(position);
        if (seasonItem != null) {
            ImageView imageViewToSet = (ImageView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_monitoredflag);
            if (imageViewToSet != null) {
                if (seasonItem.getSeasonNumber() == 10000) {
                    if(series.getMonitored())
                        imageViewToSet.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark_white_18dp));
                    else
                        imageViewToSet.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));
                }
                else
                {
                    if(seasonItem.getMonitored())
                        imageViewToSet.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark_white_18dp));
                    else
                        imageViewToSet.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));
                }
            }

            imageViewToSet = (ImageView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_menubutton);
            // Tagging with the position lets the single shared listener tell rows apart, and
            // setting it on every bind makes a reused button report its new row.
            imageViewToSet.setTag(position);
            imageViewToSet.setOnClickListener(context);

            TextView itemView = (TextView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_seasontitle);
            if (itemView != null) {
                // 10000 is checked first so it never reads "Season 10000"; numbers above 0 read
                // "Season N", and 0 or below read "Specials".
                if (seasonItem.getSeasonNumber() == 10000)
                    itemView.setText("All Seasons");
                else if (seasonItem.getSeasonNumber() > 0)
                    itemView.setText("Season " + seasonItem.getSeasonNumber().toString());
                else
                    itemView.setText("Specials");
            }

            itemView = (TextView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_seasonsize);
            if (itemView != null) {
                // The size line is hidden when statistics are missing or report 0 bytes, rather
                // than showing a zero size.
                if (seasonItem.getStatistics() != null && seasonItem.getStatistics().sizeOnDisk > 0) {
                    itemView.setVisibility(View.VISIBLE);
                    itemView.setText(Helpers.readableFileSize(seasonItem.getStatistics().sizeOnDisk));
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }

            TextView countView = (TextView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_itemcount);
            TextView missingCountView = (TextView) rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_missingcount);


            if (countView != null) {
                final View progressBarFull = rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_progressbar);
                final View progressBarEmpty = rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_progressbar_bg);
                if(seasonItem.seasonStatuses != null) {
                    // The map is keyed by season number; as used here, index 0 is the count shown
                    // first, index 1 the total, and index 2 the missing count.
                    Integer[] seasonStatus = seasonItem.seasonStatuses.get(seasonItem.getSeasonNumber());
                    if (seasonStatus != null) {
                        countView.setText(seasonStatus[0] + "/" + seasonStatus[1]);
                        if (seasonStatus[2] > 0) {
                            missingCountView.setVisibility(View.VISIBLE);
                            missingCountView.setText(seasonStatus[2] + " Missing");
                        } else {
                            missingCountView.setVisibility(View.GONE);
                        }
                        // Fraction of the bar to fill, e.g. 3 of 12 gives 0.25, and with a 400 px
                        // background the filled bar becomes round(0.25 * 400) = 100 px.
                        double percent = (0.0 + (double) seasonStatus[0]) / (0.0 + (double) seasonStatus[1]);
                        int bgWidth = progressBarWidth;
                        // The width is read from the background view only while the cache is 0, so
                        // a row bound before measuring leaves it at 0 and a later row tries again.
                        if (progressBarWidth == 0) {
                            bgWidth = progressBarEmpty.getMeasuredWidth();
                            progressBarWidth = bgWidth;
                        }
                        int width = (int) Math.round(percent * (double) bgWidth);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)progressBarFull.getLayoutParams();
                        params.width = width;
                        progressBarFull.setLayoutParams(params);
                    }
                    else
                    {
                        // With no status for this season, the count shows placeholders and the
                        // filled bar drops to zero width, so a reused row does not keep the
                        // previous season's progress.
                        countView.setText("--/--");
                        missingCountView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)progressBarFull.getLayoutParams();
                        params.width = 0;
                        progressBarFull.setLayoutParams(params);
                    }
                }
                else
                {
                    // The same reset is applied when the season has no status map at all.
                    countView.setText("--/--");
                    missingCountView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)progressBarFull.getLayoutParams();
                    params.width = 0;
                    progressBarFull.setLayoutParams(params);
                }

            }
        }

        return rowView;
    }
}
