/*
 * Maps Tautulli series names to chart colors from app resources. getLineColor gives the color for
 * one line series. getBarStackColors builds the color array for a stacked bar's segments, in the
 * order of the series list.
 */
package com.solvonix.nzb360.tautulli;

import android.content.Context;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.tautulli.api.Series;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TautulliViewKt {
    public static final int getLineColor(String str, Context context) {
        // A switch on a String throws NullPointerException when str is null.
        switch (str) {
            case "Movies":
                return context.getColor(R.color.sabnzbd_color);
            case "Transcode":
                return context.getColor(R.color.couchpotato_color);
            case "Direct Stream":
                return context.getColor(R.color.white);
            case "Direct Play":
                return context.getColor(R.color.sabnzbd_color);
            case "TV":
                return context.getColor(R.color.sonarr_color);
            case "Music":
                return context.getColor(R.color.lidarr_color_accent);
            case "Total":
                return context.getColor(R.color.nzbdrone_lightgray_color);
            case "Live TV":
                return context.getColor(R.color.torrent_color_light);
            default:
                break;
        }
        // Unknown names fall back to the same color as "Movies" and "Direct Play".
        return context.getColor(R.color.sabnzbd_color);
    }

    public static final int[] getBarStackColors(List<Series> list, Context context) {
        ArrayList color = new ArrayList();
        // Only seven names add a color; any other name, such as "Total", adds nothing. So [TV,
        // Total, Movies] gives an array of two colors.
        for (Series it : list) {
            if (it.getName().equals("TV")) {
                color.add(Integer.valueOf(context.getColor(R.color.sonarr_color)));
            } else if (it.getName().equals("Movies")) {
                color.add(Integer.valueOf(context.getColor(R.color.sabnzbd_color)));
            } else if (it.getName().equals("Live TV")) {
                color.add(Integer.valueOf(context.getColor(R.color.torrent_color_light)));
            } else if (it.getName().equals("Music")) {
                color.add(Integer.valueOf(context.getColor(R.color.lidarr_color_accent)));
            } else if (it.getName().equals("Direct Play")) {
                color.add(Integer.valueOf(context.getColor(R.color.sabnzbd_color)));
            } else if (it.getName().equals("Direct Stream")) {
                color.add(Integer.valueOf(context.getColor(R.color.white)));
            } else if (it.getName().equals("Transcode")) {
                color.add(Integer.valueOf(context.getColor(R.color.couchpotato_color)));
            }
        }
        // Converts the boxed Integer list to a primitive int array.
        return CollectionsKt.toIntArray(color);
    }
}
