package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.lidarrapi.Track;
import com.solvonix.nzb360.lidarrviews.LidarrAlbumDetailView;

import java.util.List;
import java.util.Locale;

/**
 * The tracks of an album: title, track number, the quality of the track's file and its length. The
 * spacer row LidarrAlbumDetailView puts at the top is an empty row of the action bar's height.
 */
public class LidarrAlbumTrackListAdapter extends ArrayAdapter<Track> {
    private final LidarrAlbumDetailView albumView;

    public LidarrAlbumTrackListAdapter(Context context, int viewId, List<Track> tracks, LidarrAlbumDetailView albumView) {
        super(context, viewId, tracks);
        this.albumView = albumView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isSpacer ? 1 : 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return !getItem(position).isSpacer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Track track = getItem(position);
        if (track.isSpacer) {
            if (convertView != null) return convertView;
            View spacer = new View(getContext());
            TypedValue actionBarSize = new TypedValue();
            int height = 0;
            if (albumView.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSize, true)) {
                height = TypedValue.complexToDimensionPixelSize(actionBarSize.data, getContext().getResources().getDisplayMetrics());
            }
            spacer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return spacer;
        }
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.lidarr_albumdetail_track_listitem, parent, false);
        ((TextView) row.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodename)).setText(track.getTitle());
        ((TextView) row.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodenumber)).setText(track.getTrackNumber());
        TextView quality = row.findViewById(R.id.sickbeard_show_season_detail_view_listitem_quality);
        if (track.trackFile != null && track.trackFile.getQuality() != null && track.trackFile.getQuality().getName() != null) {
            quality.setText(track.trackFile.getQuality().getName());
            quality.setVisibility(View.VISIBLE);
        } else {
            quality.setVisibility(View.GONE);
        }
        int seconds = track.getDuration() / 1000;
        ((TextView) row.findViewById(R.id.sickbeard_show_season_detail_view_listitem_status))
                .setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
        return row;
    }
}
