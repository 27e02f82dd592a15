/*
 * Shows release search results for a movie, one row per Release, with its title, size, quality,
 * age and indexer. Each constructor takes the release list and one of two hosting activity types,
 * and sets only the field for that type. Rows are display-only, since isEnabled returns false for
 * every position.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.radarrapi.Release;
import com.solvonix.nzb360.radarrviews.RadarrMovieDetailView;

import java.util.ArrayList;

import unnamed.ViewHelpers;

public class RadarrSearchDetailListAdapter extends ArrayAdapter<Release> {

    private Context context;
    private ArrayList<Release> items;
    RadarrMovieDetailView nzbdView;
    RadarrView nzbDroneView;
    Typeface robotoLightFontType;

    public RadarrSearchDetailListAdapter(Context context, int resource, ArrayList<Release> items, RadarrMovieDetailView activity) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.nzbdView = activity;
        robotoLightFontType = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }
    public RadarrSearchDetailListAdapter(Context context, int resource, ArrayList<Release> items, RadarrView activity) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.nzbDroneView = activity;
        robotoLightFontType = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Returning false for every position makes no row clickable or selectable.
     */
    @Override
    public boolean isEnabled(int position)
    {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; every field below is written again, so no text from an
        // earlier release is left behind.
        View item_view = convertView;
        if(item_view == null) {
            item_view = ((LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.nzbdrone_episode_release_listitem, null);
        }
        Release item = items.get(position);
        if(item != null) {

            // Each TextView is looked up on every bind and skipped if the layout does not contain
            // it.
            TextView title = (TextView)(item_view.findViewById(R.id.nzbdrone_episode_release_listitem_title));
            if (title != null) {
                title.setText(item.getTitle());
                FontHelper.SetFont(context, title, FontHelper.FontStyle.Light);
            }

            TextView size = (TextView)(item_view.findViewById(R.id.nzbdrone_episode_release_listitem_size));
            if (size != null) {
                size.setText(Helpers.GetStringSizeFromBytes(item.getSize()));
            }

            TextView quality = (TextView)(item_view.findViewById(R.id.nzbdrone_episode_release_listitem_quality));
            if (quality != null) {
                // The name is read from the Quality object nested inside the release's quality.
                quality.setText(item.getQuality().getQuality().getName());
                FontHelper.SetFont(context, quality, FontHelper.FontStyle.Condensed);
            }

            TextView age = (TextView)(item_view.findViewById(R.id.nzbdrone_episode_release_listitem_age));
            if (age != null) {
                // Age is shown in days with a "d" suffix: 3 becomes "3d".
                age.setText(item.getAge().toString() + "d");
            }

            TextView indexer = (TextView)(item_view.findViewById(R.id.nzbdrone_episode_release_listitem_indexer));
            if (indexer != null) {
                indexer.setText(item.getIndexer());
                // Without a protocol, the indexer text is shown in the default colour.
                if (item.getProtocol() != null) {
                    // Torrent rows add seeders and leechers after the indexer: 12 and 3 give "
                    // (12/3" followed by the ")" suffix.
                    if (item.getProtocol().equals("torrent")) {
                        indexer.setTextColor(context.getResources().getColor(R.color.torrent_color_superlight));
                        ViewHelpers.setTextWithSuffix(new StringBuilder()
                                        .append(indexer.getText())
                                        .append("  (")
                                        .append(item.getSeeders())
                                        .append("/")
                                        .append(item.getLeechers()),
                                ")", indexer);
                    }
                    else if (item.getProtocol().equals("usenet"))
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                    else
                        indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                }
                else
                    indexer.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
            }
        }
        return item_view;
    }
}
