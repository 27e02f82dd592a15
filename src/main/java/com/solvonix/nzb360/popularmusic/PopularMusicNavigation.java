/*
 * Routes a tap on a popular-music item to the best place to view that artist. With both Lidarr and
 * Lidarr2 enabled it opens the newer artist page, or the add screen searching by name when the
 * artist is not yet in the library. With only Lidarr it opens the older artist page. Otherwise it
 * opens the item's web page.
 */
package com.solvonix.nzb360.popularmusic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.ActivitiesBridge;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView;
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView;

public final class PopularMusicNavigation {
    public static final int $stable = 0;
    public static final PopularMusicNavigation INSTANCE = new PopularMusicNavigation();

    private PopularMusicNavigation() {
    }

    public final void open(Context context, PopularMusicItem item) {
        Intent nextIntent;

        if (GlobalSettings.LIDARR_ENABLED && GlobalSettings.LIDARR2_ENABLED) {
            nextIntent = item.getLidarrArtistId() != null
                ? new Intent(context, Lidarr2ArtistDetailView.class).putExtra("artistId", item.getLidarrArtistId().intValue())
                : new Intent(context, Lidarr2AddView.class).putExtra("search_query", item.getArtistName());
            // Only the add screen gets this filter, so its search is limited to artists.
            if (item.getLidarrArtistId() == null) {
                nextIntent.putExtra("search_filter", "ARTISTS");
            }
            context.startActivity(nextIntent);
            return;
        }

        if (GlobalSettings.LIDARR_ENABLED && item.getLidarrArtistId() != null) {
            // The older detail screen reads the artist id from ActivitiesBridge rather than from
            // an intent extra, so the id must be set before the activity starts.
            ActivitiesBridge.setObject(item.getLidarrArtistId());
            context.startActivity(new Intent(context, LidarrArtistDetailView.class));
            return;
        }

        String webUrl = item.getWebUrl();
        // Without a web URL the tap does nothing.
        if (webUrl != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
        }
    }
}
