/*
 * Shows Lidarr album records as cards in a list, pairs each record with its artist from a separate
 * artist list, and supports a fast-scroll letter index and text search. UpdateScrollIndexes
 * rebuilds three maps from the current items whenever the list changes, and the SectionIndexer
 * methods read those maps. Typing in a row's search field runs the cached AppFilter, whose results
 * replace the adapter's contents and trigger a new index. Clearing the field instead asks the
 * owning LidarrView to reload. getView binds each record, finds its artist with getFullArtist, and
 * loads the cover and background images through Glide.
 */
package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.LidarrView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.lidarrapi.Artist;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.lidarrapi.Record;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

public class LidarrStandardMissingListAdapter extends ArrayAdapter<Record> implements SectionIndexer, Filterable {

    /**
     * Created on the first getFilter call and reused afterwards, so its source snapshot is fixed
     * from that moment on.
     */
    private Filter filter;
    private Context context;
    /**
     * The same list is handed to ArrayAdapter, so clear() and add() in publishResults rewrite it,
     * and getView then reads the filtered rows from it.
     */
    private ArrayList<Record> items;
    /**
     * Searched by artist ID to attach an artist to each record; filtering never changes it.
     */
    private ArrayList<Artist> artists;

    /**
     * Maps the first position of each section to its capital letter; insertion order keeps
     * getSections in the order the letters first appear in the list.
     */
    private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
    /**
     * Maps every list position to the index of its section.
     */
    private HashMap<Integer, Integer> sectionPositions = new HashMap<Integer, Integer>();
    /**
     * Maps each section index to the first position in that section.
     */
    private HashMap<Integer, Integer> positionsForSection = new HashMap<Integer, Integer>();
    SimpleDateFormat sdf;
    /**
     * Points at the holder of the row bound most recently; getView reassigns it on every call.
     */
    ViewHolder holder;
    /**
     * Receives menu-button clicks, and the reload request when the search text becomes empty.
     */
    LidarrView nzbDroneView;
    public EditText searchEditText;

    public LidarrStandardMissingListAdapter(Context context, int textViewResourceId,
                                            ArrayList<Record> items, ArrayList<Artist> artists, LidarrView activity) {
        super(context, textViewResourceId, items);

        this.context = context;
        this.items = items;
        this.nzbDroneView = activity;
        this.artists = artists;
        // Builds the index at once so fast scroll works before any filtering has run.
        UpdateScrollIndexes();
    }

    /**
     * Linear scan that returns the first artist whose ID equals the record's artist ID, or null
     * when none matches; Objects.equals also treats two null IDs as a match.
     */
    private Artist getFullArtist(Record series)
    {
        for(int x=0; x<artists.size(); x++)
        {
            if(Objects.equals(series.getArtistId(), artists.get(x).getId()))
                return artists.get(x);
        }
        return null;
    }

    public void ClearSearchField()
    {
        if (searchEditText != null) {
            searchEditText.setText(null);
            searchEditText.clearFocus();
        }
    }

    /**
     * Focus counts as well as text, so an empty but focused search field still returns true.
     */
    public boolean DoesSearchFieldHaveText()
    {
        if (searchEditText != null)
            return searchEditText.getText().length() > 0 || searchEditText.hasFocus();
        return false;
    }

    /**
     * Rebuilds the index from the current items. A leading "The " is dropped, and the first
     * remaining character, upper-cased, names the section. A new section starts only when that
     * letter has not been seen before, so the titles need not be sorted. Example: the titles "The
     * Abbey", "Apple" and "Blue" give section A at position 0 and section B at position 2,
     * positionsForSection {0:0, 1:2} and sectionPositions {0:0, 1:0, 2:1}.
     */
    public void UpdateScrollIndexes()
    {
        sectionList.clear();
        positionsForSection.clear();
        sectionPositions.clear();
        if(items != null && items.size()>0) {
            for(int x=0; x<items.size(); x++) {
                String sectionValue = items.get(x).getTitle();
                if (sectionValue.startsWith("The "))
                    sectionValue = sectionValue.substring(4);
                // A title that is empty or just "The " gets no section of its own; its position
                // maps to the latest section, or to -1 if no section exists yet.
                if (sectionValue.length() > 0)
                    sectionValue = sectionValue.substring(0, 1).toUpperCase();
                else
                    sectionValue = null;

                if (sectionValue != null && !sectionList.containsValue(sectionValue)) {
                    sectionList.put(x, sectionValue);
                    positionsForSection.put(sectionList.size() - 1, x);
                }
                sectionPositions.put(x, sectionList.size() - 1);
            }
        }
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // Copies the items as they are now. Later searches filter this copy, so rows hidden by
            // an earlier search can come back.
            filter = new AppFilter<Record>(items);
        }

        return filter;
    }

    @Override
    public int getPositionForSection(int section) {
        // An unknown section index falls back to 0, and getSectionForPosition does the same for an
        // unknown position.
        if(positionsForSection.get(section) != null )
            return positionsForSection.get(section);
        else
            return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if(sectionPositions.get(position) != null )
            return sectionPositions.get(position);
        else
            return 0;
    }

    @Override
    public Object[] getSections() {
        return sectionList.values().toArray();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A new row is inflated only when no recycled view is offered; its holder caches the child
        // views and is stored as the view's tag.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.lidarr_artist_listitem, null);

            holder = new ViewHolder();
            holder.icon = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_icon);
            holder.icon_fanart = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_fanart);
            holder.title = (TextView) v.findViewById(R.id.sickbeard_showstandard_listitem_title);
            holder.albumName = (TextView) v.findViewById(R.id.lidarr_artist_listitem_albumname);
            holder.seasonCount = (TextView) v.findViewById(R.id.sickbeard_showstandard_listitem_seasons_count);
            holder.airTime = (TextView) v.findViewById(R.id.sickbeard_showstandard_listitem_time_display);
            holder.menuButton = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            holder.monitoredFlag = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_monitoringflag);
            // Set only when the row is inflated; getView never hides it again.
            holder.monitoredFlag.setVisibility(View.VISIBLE);
            holder.cardView = (CardView) v.findViewById(R.id.card_view);
            holder.searchContainer = (RelativeLayout) v.findViewById(R.id.search_container);
            holder.searchEditText = (EditText) v.findViewById(R.id.search_edit_text);
            holder.progressBarBG = v.findViewById(R.id.lidarr_artist_listitem_progressbarbg);
            holder.progressBar = v.findViewById(R.id.lidarr_artist_listitem_progressbar);

            if (items != null) {
                // The watcher is attached once per inflated row, so recycled rows keep the one
                // they already have.
                holder.searchEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any text filters on the record title or artist name. An emptied field
                        // makes LidarrView reload the full list instead.
                        if (s.length() != 0) {
                            getFilter().filter(s);
                        }
                        else
                        {
                            nzbDroneView.ReloadSeriesListFromSearch();
                        }
                    }
                });
            }

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // The position tag lets the shared click listener in LidarrView tell which row's menu was
        // pressed.
        holder.menuButton.setTag(position);
        holder.menuButton.setOnClickListener(nzbDroneView);

        Record o = items.get(position);

        if (o != null) {
            Artist fullSeries = getFullArtist(o);

            String imageUrl;
            GlideUrl glideUrl;

            // Every record row shows the card and hides the search container that the same layout
            // holds.
            holder.searchContainer.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);

            // The album cover is used for the icon. With no URL the placeholder drawable is
            // loaded, and a failed download also ends on the placeholder.
            imageUrl = LidarrAPI.GetImageTypeFromSeries(o.getImages(), LidarrAPI.ImageType.cover, LidarrAPI.ImageTypeArtistAlbum.Album);
            glideUrl = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, imageUrl);
            if(imageUrl != null && imageUrl.length() > 0) {
                // DiskCacheStrategy.NONE keeps these covers out of Glide's disk cache.
                Glide.with(context)
                        .load(glideUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.lidarr_empty_poster)
                        .into(holder.icon);
            }
            else {
                Glide.with(context)
                        .load(R.drawable.lidarr_empty_poster)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon);
            }

            // Without a matching artist or artist fanart the cover image is reused as the background
            String coverUrl = imageUrl;
            GlideUrl coverGlideUrl = glideUrl;
            if(fullSeries != null) {
                imageUrl = LidarrAPI.GetImageTypeFromSeries(fullSeries.getImages(), LidarrAPI.ImageType.fanart, LidarrAPI.ImageTypeArtistAlbum.Artist);
                glideUrl = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, imageUrl);
                if (imageUrl == null || imageUrl.length() == 0) {
                    imageUrl = coverUrl;
                    glideUrl = coverGlideUrl;
                }
            }
            // The background is cleared when neither the artist fanart nor the album cover gives a URL.
            if (imageUrl != null && imageUrl.length() > 0) {
                Glide.with(context)
                        .load(glideUrl)
                        .transform(ImageUtils.getTopCropInstance(context))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon_fanart);
            } else {
                // Clearing matters for recycled rows, which would otherwise keep the previous
                // row's background.
                Glide.with(context).clear(holder.icon_fanart);
            }

            // Records whose artist ID matches no artist get the title "Unknown".
            if(fullSeries==null) {
                String artist = "Unknown";
                holder.title.setText(artist);
            } else {
                holder.title.setText(fullSeries.getArtistName());
            }

            holder.albumName.setText(o.getTitle());
            // The release date goes into the view named for a season count, formatted by
            // RadarrAPI's date helper.
            holder.seasonCount.setText(RadarrAPI.GetFormattedDate(o.getReleaseDate()));

            // The track line is only filled when statistics exist, otherwise it is emptied.
            if(o.getStatistics() != null)
                holder.airTime.setText(o.getStatistics().getTotalTrackCount() + " Tracks (" + LidarrAPI.GetNiceDurationString(o.getDuration()) + ")");
            else
                holder.airTime.setText("");


            // The progress bar background is hidden for every record row.
            holder.progressBarBG.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Filters a snapshot of the records on the worker thread that Filter uses, matching by album
     * title or artist name.
     */
    private class AppFilter<T> extends Filter {

        private ArrayList<T> sourceObjects;

        public AppFilter(List<T> objects) {
            sourceObjects = new ArrayList<T>();
            synchronized (this) {
                sourceObjects.addAll(objects);
            }
        }

        @Override
        public FilterResults performFiltering(CharSequence chars) {
            // Lower-cases with the default locale and matches substrings, so "abb" finds "The
            // Abbey".
            String filterSeq = chars.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (filterSeq != null && filterSeq.length() > 0) {
                ArrayList<T> filter = new ArrayList<T>();

                for (T object : sourceObjects) {
                    Record record = (Record) object;
                    Artist artist = getFullArtist(record);
                    if (record.getTitle().toLowerCase().contains(filterSeq) || (artist != null && artist.getArtistName().toString().toLowerCase().contains(filterSeq))) {
                        filter.add(object);
                    }
                }
                result.count = filter.size();
                result.values = filter;
            } else {
                // add all objects
                synchronized (this) {
                    // An empty query hands back the snapshot itself, restoring every row.
                    result.values = sourceObjects;
                    result.count = sourceObjects.size();
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence chars, FilterResults results) {
            // Runs on the UI thread. It replaces the adapter's rows with the results, rebuilds the
            // letter index to match them, then invalidates the list so it redraws from the new
            // items.
            ArrayList<T> filtered = (ArrayList<T>) results.values;

            notifyDataSetChanged();
            clear();
            for (int i = 0, l = filtered.size(); i < l; i++)
                add((Record) filtered.get(i));
            UpdateScrollIndexes();
            notifyDataSetInvalidated();
        }

    }

    /**
     * Child views of one row, cached in the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView albumName;
        TextView title;
        TextView seasonCount;
        TextView airTime;
        ImageView icon;
        ImageView icon_fanart;
        ImageView menuButton;
        ImageView monitoredFlag;
        CardView cardView;
        RelativeLayout searchContainer;
        EditText searchEditText;
        View progressBar;
        View progressBarBG;
    }
}
