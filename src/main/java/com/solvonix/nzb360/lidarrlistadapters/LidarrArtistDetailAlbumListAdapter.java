/*
 * Builds each row of an artist's album list, reusing a recycled row view when one is given and
 * inflating a new one otherwise. For each album it sets the not-monitored flag or the track-count
 * badge, loads the cover art through Glide, and fills in the title, release year and
 * downloaded-versus-total track counts. An album whose type is "ALL_ALBUM" stands for the whole
 * artist: it takes the artist's monitored state and is titled "All Albums". Taps on a row's menu
 * button go to the detail view passed in, which must therefore also be a View.OnClickListener.
 */
package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.lidarrapi.Album;
import com.solvonix.nzb360.lidarrapi.Artist;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

public class LidarrArtistDetailAlbumListAdapter extends ArrayAdapter<Album> {
    /**
     * Serves as the source of the layout inflater and resources, the Glide context, and the click
     * listener for every row's menu button.
     */
    private LidarrArtistDetailView context;
    private List<Album> items;
    /**
     * The artist whose monitored flag decides what the "ALL_ALBUM" row shows.
     */
    private Artist series;

    public LidarrArtistDetailAlbumListAdapter(LidarrArtistDetailView context, int viewId, Artist series, List<Album> items) {
        super(context, viewId, items);
        this.context = context;
        this.items = items;
        this.series = series;
    }

    /**
     * Rows are recycled, so every view that one album changes is set again for the next album, in
     * both branches of each check.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the adapter that returns the row decides where it is
            // attached.
            rowView = inflater.inflate(
                    R.layout.lidarr_artist_detail_album_list_item, null);
        }
        else {
            rowView = convertView;
        }

        TextView numberDisp = (TextView)rowView.findViewById(R.id.track_count);
        Album album = items.get(position);
        if (album != null) {
            ImageView notmonitoredimg = (ImageView)rowView.findViewById(R.id.not_monitored_flag);
            if (notmonitoredimg != null) {
                // The flag and the count badge are mutually exclusive. A monitored row shows the
                // count, and an unmonitored row shows only the flag.
                if(album.getAlbumType()=="ALL_ALBUM") { // if it is the All Albums section
                    if(series.getMonitored()) {
                        notmonitoredimg.setVisibility(View.GONE);
                        numberDisp.setVisibility(View.VISIBLE);
                    } else {
                        notmonitoredimg.setVisibility(View.VISIBLE);
                        numberDisp.setVisibility(View.GONE);
                    }
                } else {
                    if(album.getMonitored()) {
                        notmonitoredimg.setVisibility(View.GONE);
                        numberDisp.setVisibility(View.VISIBLE);
                    } else {
                        notmonitoredimg.setVisibility(View.VISIBLE);
                        numberDisp.setVisibility(View.GONE);
                    }
                }
            }

            ImageView imgView = (ImageView)rowView.findViewById(R.id.lidarr_artist_detail_album_listitem_albumart);
            // Picks the album's cover image path out of its image list. The null and empty test
            // below decides whether a real cover or the placeholder is loaded.
            String imageUrl = LidarrAPI.GetImageTypeFromSeries(album.getImages(), LidarrAPI.ImageType.cover, LidarrAPI.ImageTypeArtistAlbum.Album);
            GlideUrl glideUrl = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, imageUrl);
            if (imageUrl != null && !imageUrl.isEmpty())
            {

                // Disk caching is off, so the cover is fetched from the Lidarr address each time
                // the row is bound. A failed load falls back to the empty-poster drawable.
                Glide.with(context)
                        .load(glideUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.lidarr_empty_poster)
                        .into(imgView);
            }
            else
            {
                // With no cover path, the placeholder is loaded directly, with the same crop and
                // cross-fade as a real cover.
                Glide.with(context)
                        .load(R.drawable.lidarr_empty_poster)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgView);
            }

            ImageView contextMenu = (ImageView)rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_menubutton);
            // The row position travels as the view's tag so the shared click listener can tell
            // which album's menu was tapped.
            contextMenu.setTag(position);
            contextMenu.setOnClickListener(context);

            TextView albumTitle = (TextView)rowView.findViewById(R.id.lidarr_artist_detail_album_listitem_albumtitle);
            if (albumTitle != null) {
                if(album.getAlbumType()=="ALL_ALBUM") { // if it is the All Albums section
                    albumTitle.setText("All Albums");
                } else {
                    albumTitle.setText(album.getTitle());
                }
            }

            TextView albumSubtitle = (TextView)rowView.findViewById(R.id.nzbdrone_show_detail_season_list_item_albumyear);
            // Only the year is shown; for example, a release date in March 2019 becomes "2019".
            DateTime releaseDateTime = new DateTime(album.getReleaseDate());
            albumSubtitle.setText(releaseDateTime.toString("yyyy"));

            if (numberDisp != null)
            {
                // Only slots 0 and 1 are filled and read.
                Integer[] album_Record = new Integer[3]; // track file count, total track count
                if(album.getStatistics() != null) {
                    album_Record[0] = album.getStatistics().getTrackFileCount();
                    album_Record[1] = album.getStatistics().getTotalTrackCount();
                    numberDisp.setText(album_Record[0] + "/" + album_Record[1]);
                    // Objects.equals compares the two boxed counts by value. For example, 10/10
                    // gets the accent tint, while 8/10 gets red.
                    if(Objects.equals(album_Record[0],album_Record[1]))
                        numberDisp.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.lidarr_color_accent)));
                    else
                        numberDisp.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
                }
                else {
                    // No statistics gives a placeholder count. The tint is not set on this path,
                    // so the badge keeps whatever tint the view already had.
                    numberDisp.setText("--/--");
                }
            }
        }

        return rowView;
    }
}
