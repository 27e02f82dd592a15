/*
 * Turns a list of Lidarr artists into rows for a list that supports fast scrolling and search. One
 * item flagged isSearchField is drawn as a search box instead of an artist card. getView caches
 * each row's child views in a ViewHolder and fills artist cards with poster, fanart, monitored
 * flag, size on disk and track progress. Typing in the box runs AppFilter over a copy of allItems,
 * and its results replace the adapter's contents, rebuild the letter indexes and tell the
 * LidarrView whether anything besides the search row matched. An empty box hands the reload back
 * to the LidarrView.
 */
package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.lidarrapi.Artist;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TextHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Implements SectionIndexer so the fast scroller can jump by first letter, and Filterable so the
 * search box can narrow the rows.
 */
public class LidarrStandardListAdapter extends ArrayAdapter<Artist> implements SectionIndexer,
        Filterable {

    /**
     * Shared across getView calls; each call reassigns it before any use, so it only ever holds
     * the row being bound right now.
     */
    ViewHolder holder;
    private Filter filter;
    /**
     * Set only when the search row is bound, so it stays null until then; the search helpers below
     * check for that.
     */
    public EditText searchEditText;
    public ImageView searchCloseButton;
    boolean mFanartEnabled;

    LidarrView nzbDroneView;
    /**
     * Full list, search row included; feeds the filter's copy and the counts shown in the hint and
     * the smart-filter message.
     */
    private ArrayList<Artist> allItems;

    private Context context;
    /**
     * The same list handed to super, so clear() and add() in publishResults change it, and
     * UpdateScrollIndexes then reads the filtered contents.
     */
    private ArrayList<Artist> items;

    SimpleDateFormat sdf;

    /**
     * Maps the position where a section starts to its letter; insertion order keeps the letters in
     * list order, which getSections relies on.
     */
    private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
    private HashMap<Integer, Integer> sectionPositions = new HashMap<Integer, Integer>();
    private HashMap<Integer, Integer> positionsForSection = new HashMap<Integer, Integer>();

    /**
     * items and allItems are kept apart so that filtering can shrink items while allItems keeps
     * the full set; the indexes are built at once so fast scroll works before any filter runs.
     */
    public LidarrStandardListAdapter(Context context, int textViewResourceId, ArrayList<Artist> items, ArrayList<Artist> allItems, LidarrView nzbDroneView) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.allItems = allItems;
        this.nzbDroneView = nzbDroneView;
        UpdateScrollIndexes();
    }

    /**
     * Clearing the text fires the text watcher with an empty string, which asks the LidarrView to
     * reload the list. The empty-result message is hidden even when no search row has been bound
     * yet.
     */
    public void ClearSearchField()
    {
        if(searchEditText != null) {
            searchEditText.setText(null);
            searchEditText.clearFocus();
            // Must come after setText, because the text watcher shows the close button on every
            // change, including this clear.
            searchCloseButton.setVisibility(View.GONE);
        }
        nzbDroneView.ShowHideEmptySearchResult(false);
    }

    public boolean DoesSearchFieldHaveText()
    {
        // Focus counts as having text, so the smart-filter message stays hidden while the user is
        // in the box, even if it is empty.
        return (searchEditText != null && (searchEditText.getText().length() > 0 || searchEditText.hasFocus()));
    }

    /**
     * As in ClearSearchField, the empty setText fires a reload through the watcher; here the box
     * then takes focus and the close button is shown.
     */
    public void SetSearchField()
    {
        if(searchEditText != null) {
            searchEditText.setText(null);
            searchEditText.requestFocus();
            searchCloseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the fast-scroll indexes from the current items. Each letter opens one section, at
     * the first position whose name starts with it. Every position maps to the last section opened
     * so far. For example, "Abba", "The Alarm", "Beck" gives A at 0 and B at 2, and positions 0,
     * 1, 2 map to sections 0, 0, 1. Filtering calls this again. Call it whenever items changes in
     * any other way.
     */
    public void UpdateScrollIndexes()
    {
        sectionList.clear();
        positionsForSection.clear();
        sectionPositions.clear();
        if (items != null && items.size() > 0) {
            for (int c = 0; c < items.size(); c++) {
                String value = items.get(c).getArtistName();
                // Only an exact, case-sensitive "The " prefix is dropped, so "The Alarm" files
                // under A but "the alarm" files under T.
                if(value.startsWith("The ")) value = value.substring(4);
                String alpha = null;
                // A name that is empty, or exactly "The ", yields no letter. Its position still
                // joins the current section; before any section opens, size() - 1 is -1, so such
                // leading rows map to -1.
                if (value.length() > 0)
                    alpha = value.substring(0, 1).toUpperCase();
                if (alpha != null) {
                    // A letter is never reopened, so a name that is out of order just joins
                    // whatever section is current at that point.
                    if (!sectionList.containsValue(alpha)) {
                        sectionList.put(c, alpha);
                        // The section just added is the last one, so its index is size() - 1.
                        positionsForSection.put(sectionList.size() - 1, c);
                    }
                }
                sectionPositions.put(c, sectionList.size() - 1);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Created once and then reused. Its copy of allItems is taken at this moment, so later
        // changes to allItems do not reach the filter.
        if (filter == null){
            filter = new AppFilter<Artist>(allItems);
        }
        return filter;
    }

    @Override
    public int getPositionForSection(int section) {
        // A section that was never built falls back to position 0.
        if(positionsForSection.get(section) != null)
            return positionsForSection.get(section);
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if(sectionPositions.get(position) != null)
            return sectionPositions.get(position);
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Array order matches the section indexes because LinkedHashMap keeps insertion order.
        return  sectionList.values().toArray();
    }

    /**
     * Caches the child views of one row so a recycled view skips the findViewById lookups.
     */
    static class ViewHolder {
        ImageView icon;
        ImageView icon_fanart;
        TextView title;
        TextView seasonCount;
        TextView airTime;
        ImageView menuButton;
        ImageView monitoredFlag;
        View progressBar;
        View progressBarBG;
        TextView size_on_disk_text;
        View size_on_disk_view;
        RelativeLayout searchContainer;
        CardView cardView;

        EditText searchEditText;
        ImageView searchCloseBtn;
        TextView smartFilterMessage;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The search box is wired up on every newly inflated row, not only the search row, because
        // any recycled view may later be used to show the search item.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.lidarr_artist_listitem, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_icon);
            holder.icon_fanart = (ImageView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_fanart);
            holder.title = (TextView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_title);
            holder.seasonCount = (TextView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_seasons_count);
            holder.airTime = (TextView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_time_display);
            holder.menuButton = (ImageView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            holder.monitoredFlag = (ImageView) convertView.findViewById(R.id.sickbeard_showstandard_listitem_monitoringflag);
            holder.monitoredFlag.setVisibility(View.VISIBLE);
            holder.cardView = (CardView)convertView.findViewById(R.id.card_view);

            holder.searchContainer = (RelativeLayout) convertView.findViewById(R.id.search_container);
            holder.searchEditText = (EditText)convertView.findViewById(R.id.search_edit_text);
            holder.progressBarBG = (View)convertView.findViewById(R.id.lidarr_artist_listitem_progressbarbg);
            holder.progressBar = (View)convertView.findViewById(R.id.lidarr_artist_listitem_progressbar);
            holder.searchCloseBtn  = convertView.findViewById(R.id.search_close_btn);

            holder.size_on_disk_view  = convertView.findViewById(R.id.size_on_disk_view);
            holder.size_on_disk_text = convertView.findViewById(R.id.size_on_disk_text);
            holder.smartFilterMessage = convertView.findViewById(R.id.smartFilterMessage);

            //prepare searchEditText
            if(allItems != null)
            {
                if(allItems.size() > 0) {
                    // The count leaves out the search row held in allItems; with 11 entries the
                    // hint reads "Search the 10 artists in your library".
                    holder.searchEditText.setHint("Search the " + (allItems.size() - 1) + Helpers.pluralize(allItems.size() - 1, " artist", " artists") + " in your library");
                }
                holder.searchEditText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change, typed or set in code, shows the close button.
                        searchCloseButton.setVisibility(View.VISIBLE);
                        // Non-empty text filters in the background; empty text asks the LidarrView
                        // to rebuild the list instead.
                        if(s.length() != 0)
                            getFilter().filter(s);
                        else
                        {
                            nzbDroneView.ReloadSeriesListFromSearch();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                holder.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Gaining focus shows the close button; losing focus leaves it as it was.
                        if(hasFocus)
                            searchCloseButton.setVisibility(View.VISIBLE);
                    }
                });

                holder.searchCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClearSearchField();
                        // The keyboard is hidden using the window token of the tapped close
                        // button.
                        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                });
            }

            // Decides visibility only when the row is inflated; binding the search row below works
            // it out again.
            if(nzbDroneView.mSmartFilterEnabled && !DoesSearchFieldHaveText())
                holder.smartFilterMessage.setVisibility(View.VISIBLE);
            else
                holder.smartFilterMessage.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if(allItems != null && allItems.size() > 0) {
            // Refreshed on every bind, because allItems may have changed since the row was
            // inflated.
            holder.searchEditText.setHint("Search the " + (allItems.size() - 1) + Helpers.pluralize(allItems.size() - 1, " artist", " artists") + " in your library");
        }

        // The tag carries the row position to the listener that all rows share, the LidarrView.
        holder.menuButton.setTag(Integer.valueOf(position));
        holder.menuButton.setOnClickListener(nzbDroneView);

        final Artist o = items.get(position);

        if (o != null) {
            // The search row shows the search container, hides the card, stores its box and close
            // button for the helper methods, and returns early so none of the artist code runs.
            if(o.isSearchField)
            {
                holder.searchContainer.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
                searchEditText = holder.searchEditText;
                searchCloseButton = holder.searchCloseBtn;
                if(nzbDroneView.mSmartFilterEnabled && !DoesSearchFieldHaveText()) {
                    holder.smartFilterMessage.setVisibility(View.VISIBLE);
                    // Both lists include the search row, so it cancels out; with 50 in allItems
                    // and 41 in items the message counts 9 filtered artists.
                    TextHelper.appendAndSetText(new StringBuilder("Smart filter enabled (filtering ").append(allItems.size() - items.size()).append(Helpers.pluralize(allItems.size() - items.size(), " artist", " artists")), ")", holder.smartFilterMessage);
                }else
                    holder.smartFilterMessage.setVisibility(View.GONE);
                return convertView;
            }
            // A recycled view may last have shown the search item, so artist rows must undo its
            // visibility settings.
            holder.searchContainer.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            String posterImageType = LidarrAPI.GetImageTypeFromSeries(o.getImages(), LidarrAPI.ImageType.poster, LidarrAPI.ImageTypeArtistAlbum.Artist);
            GlideUrl task = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, posterImageType);
            // A missing or empty image path loads the placeholder poster; loads from the server
            // skip Glide's disk cache and fall back to the same placeholder on error.
            if(posterImageType != null && posterImageType.length() > 0) {
                Glide.with(context)
                        .load(task)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.lidarr_empty_poster)
                        .into(holder.icon);
            }
            else
            {
                Glide.with(context)
                        .load(R.drawable.lidarr_empty_poster)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon);
            }
            String fanartImageType = LidarrAPI.GetImageTypeFromSeries(o.getImages(), LidarrAPI.ImageType.fanart, LidarrAPI.ImageTypeArtistAlbum.Artist);
            GlideUrl fanart_task = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, fanartImageType);
            if(fanartImageType != null && fanartImageType.length() > 0) {
                Glide.with(context)
                        .load(fanart_task)
                        .transform(ImageUtils.getTopCropInstance(context))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon_fanart);
            }
            else
            {
                // Clearing stops a recycled row from keeping the previous artist's fanart.
                Glide.with(context).clear(holder.icon_fanart);
            }

            holder.title.setText(o.getArtistName());

            // A null monitored flag is shown the same as unmonitored.
            if(o.getMonitored() == null || !o.getMonitored())
            {
                holder.monitoredFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_outline));
            }
            else {
                holder.monitoredFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark));
            }

            // Missing statistics, or a size of zero or less, hide the size label.
            if(o.getStatistics() == null || o.getStatistics().getSizeOnDisk() <= 0)
            {
                holder.size_on_disk_view.setVisibility(View.GONE);
            }else {
                holder.size_on_disk_view.setVisibility(View.VISIBLE);
                holder.size_on_disk_text.setText("  " + Helpers.readableFileSize(o.getStatistics().getSizeOnDisk()));
            }

            // Stays 0 when any statistic is missing, so the progress bar shows empty.
            int width = 0;
            if(o.getStatistics() == null || o.getStatistics().getTrackFileCount() == null || o.getStatistics().getTotalTrackCount() == null || o.getStatistics().getAlbumCount() == null) {
                holder.seasonCount.setText("?/?" + " Tracks");
                holder.airTime.setText("?" + " Albums");
            }
            else
            {
                holder.seasonCount.setText(o.getStatistics().getTrackFileCount() + "/" + o.getStatistics().getTotalTrackCount() + " Tracks");
                holder.airTime.setText(o.getStatistics().getAlbumCount() + " Album" + ((o.getStatistics().getAlbumCount() == 1) ? "" : "s"));
                // Bar width is the share of tracks on disk times 90 dp in pixels; 30 of 60 tracks
                // fills half. With 0 files of 0 tracks, 0.0/0.0 is NaN and Math.round returns 0.
                width = (int)Math.round((o.getStatistics().getTrackFileCount() * 1.00 / (o.getStatistics().getTotalTrackCount() * 1.00)) * Helpers.ConvertDPtoPx(90, nzbDroneView));
            }

            // The params object is changed in place and then set again so the new width takes
            // effect.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.progressBar.getLayoutParams();
            layoutParams.width = width;
            holder.progressBar.setLayoutParams(layoutParams);
        }
        return convertView;
    }


    /**
     * <p>Filters the artists by a case-insensitive match anywhere in the
     * artist name. The search field row is always kept.</p>
     */
    private class AppFilter<T> extends Filter {

        /**
         * A private copy, so shrinking the adapter's items never narrows what later searches can
         * match.
         */
        private ArrayList<T> sourceObjects;

        public AppFilter(List<T> objects) {
            sourceObjects = new ArrayList<T>();
            synchronized (this) {
                sourceObjects.addAll(objects);
            }
        }

        @Override
        public FilterResults performFiltering(CharSequence chars) {
            // The query is lowercased once and compared against each lowercased name, so matching
            // ignores case and finds substrings anywhere.
            String filterSeq = chars.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (filterSeq != null && filterSeq.length() > 0) {
                ArrayList<T> filter = new ArrayList<T>();

                for (T object : sourceObjects) {
                    Artist o = (Artist)object;
                    // The search row passes every query, so the box never leaves the list while
                    // the user types.
                    if (o.isSearchField || o.getArtistName().toString().toLowerCase().contains(filterSeq))
                        filter.add(object);
                }
                result.count = filter.size();
                result.values = filter;
            } else {
                // add all objects
                synchronized (this) {
                    // Hands back the copy itself, not a new list.
                    result.values = sourceObjects;
                    result.count = sourceObjects.size();
                }
            }
            return result;
        }



        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs on the UI thread once performFiltering, which runs on a worker thread, has
            // finished.
            ArrayList<Artist> filtered = (ArrayList<Artist>) results.values;
            notifyDataSetChanged();
            // clear() and add() go through ArrayAdapter and change items, which is the same list
            // this adapter reads from.
            clear();
            for (int i = 0, l = filtered.size(); i < l; i++) {
                add(filtered.get(i));
            }
            // The indexes are rebuilt from the new contents, then the list is invalidated so it
            // asks for sections and rows again.
            UpdateScrollIndexes();
            notifyDataSetInvalidated();
            // only the search field row is left
            if(filtered.size() == 1)
                nzbDroneView.ShowHideEmptySearchResult(true);
            else
                nzbDroneView.ShowHideEmptySearchResult(false);
        }


    }
}
