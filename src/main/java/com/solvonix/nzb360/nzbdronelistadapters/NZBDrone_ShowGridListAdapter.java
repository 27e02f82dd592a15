/*
 * Fills a grid with one poster tile per series. getView inflates a tile once and stores its image
 * and title views in a ViewHolder kept as the view's tag. When the series has a poster path, the
 * image is loaded through Glide and ImageTransforms and the title is hidden. Otherwise any pending
 * load is cleared and a fallback drawable is shown with the series title over it.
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
import com.bumptech.glide.load.model.GlideUrl;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.List;

import unnamed.ImageTransforms;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class NZBDrone_ShowGridListAdapter extends ArrayAdapter<Series> {
    private Context context;
    private List<Series> items;
    /**
     * Holds the tile currently being bound; each getView call replaces it, with a new instance or
     * with the reused view's tag.
     */
    ViewHolder holder;

    public NZBDrone_ShowGridListAdapter(Context context, int textViewResourceId, List<Series> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = vi.inflate(R.layout.nzbdrone_gridposter_item, null);

            // A holder is created only on a fresh inflate, so every view this adapter reuses
            // already carries the ViewHolder tag set here.
            holder = new ViewHolder();
            holder.imageView = (ImageView) rowView.findViewById(R.id.sickbeard_gridposter_image);
            holder.title = (TextView) rowView.findViewById(R.id.sickbeard_showbanner_gridposter_title);

            rowView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) rowView.getTag();
        }

        final Series showItem = items.get(position);
        if (showItem != null) {
            TextView postertitle = holder.title;

            // The poster path decides the branch below; the Glide URL is built before the
            // emptiness check, whether or not it is used.
            String sDescription = NzbDroneAPI.GetImageTypeFromSeries(showItem, NzbDroneAPI.ImageType.poster);
            GlideUrl imgUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, sDescription);
            if (!sDescription.isEmpty()) {

                // The load skips the disk cache and crossfades in, and Glide shows the
                // cp_bg_scaler drawable if it fails; the title is hidden in this branch either
                // way.
                ImageTransforms.transform(20, Glide.with(context)
                        .load(imgUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.NONE), true)
                        .error(R.drawable.cp_bg_scaler)
                        .into(holder.imageView);

                postertitle.setVisibility(View.GONE);
            }
            else
            {
                // Clearing first stops a load started for the tile's earlier series from landing
                // on this reused view after the fallback image is set.
                Glide.with(context).clear(holder.imageView);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.sonarr_bg_poster));
                postertitle.setVisibility(View.VISIBLE);

                postertitle.setText(showItem.getTitle());
                FontHelper.SetFont(context, postertitle, FontHelper.FontStyle.BoldCondensed);

            }
        }

        return rowView;
    }

    static class ViewHolder {
        public ImageView imageView;
        public TextView title;
    }
}
