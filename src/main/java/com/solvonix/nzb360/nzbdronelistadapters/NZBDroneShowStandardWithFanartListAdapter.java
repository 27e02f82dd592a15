/*
 * Adapts a list of Sonarr series into list rows that carry a poster, optional fanart, a metadata
 * line and monitoring, size and notification badges, with one special row that holds the search
 * box. The adapter's backing list is `items`, while `allItems` is the full library; typing in the
 * search row runs `AppFilter`, whose `publishResults` refills the adapter and calls
 * `UpdateScrollIndexes` so the fast-scroll section maps match the new rows. The search widgets are
 * only reachable through the public fields after `getView` has bound the search row, so the
 * search-field helpers do nothing before that. The set of series with notifications turned off is
 * read from preferences at construction and again on `refreshSeriesNotificationSet`.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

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
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.NZBDroneView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.CallHelpers;
import unnamed.ImageCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

public class NZBDroneShowStandardWithFanartListAdapter extends ArrayAdapter<Series> implements SectionIndexer, Filterable {
    private Context context;

    /**
     * The same list object handed to the `ArrayAdapter` constructor, so the `clear` and `add`
     * calls in `publishResults` change it, and `UpdateScrollIndexes` and `getView` then see the
     * filtered rows.
     */
    private List<Series> items;
    /**
     * Full library including the search-row entry, which is why the hint and smart-filter counts
     * subtract from its size.
     */
    private ArrayList<Series> allItems;

    /**
     * Maps the adapter position of the first row of each section to its initial letter; insertion
     * order gives the section order, which follows list order, not the alphabet.
     */
    private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<>();
    /**
     * Maps every adapter position to the index of the section it falls in.
     */
    private HashMap<Integer, Integer> sectionPositions = new HashMap<>();
    /**
     * Inverse lookup: section index to the position of the section's first row.
     */
    private HashMap<Integer, Integer> positionsForSection = new HashMap<>();
    /**
     * Set in `getView` when the search row is bound; null until then.
     */
    public ImageView searchCloseButton;
    public EditText searchEditText;
    /**
     * Ids of series whose notifications are disabled, or null when the preference has never been
     * written.
     */
    Set<String> notificationIdSet;
    boolean mFanartEnabled;

    private Filter filter;


    NZBDroneView nzbDroneView;

    public NZBDroneShowStandardWithFanartListAdapter(Context context, int textViewResourceId,
                                             List<Series> objects,  ArrayList<Series> allItems, boolean fanartEnabled, NZBDroneView nzbDroneView) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
        this.allItems = allItems;
        mFanartEnabled = fanartEnabled;
        this.nzbDroneView = nzbDroneView;
        refreshSeriesNotificationSet();
        UpdateScrollIndexes();
    }

    /**
     * Returns true unless the series id is in the disabled set; a missing set counts every series
     * as notified.
     */
    private boolean isSeriesBeingNotified(Series series) {
        if (notificationIdSet == null) return true;
        String s = series.getId().toString();
        return !notificationIdSet.contains(s);
    }

    /**
     * Hides the empty-result message even when the search row was never bound.
     */
    public void ClearSearchField() {
        if(searchEditText != null) {
            searchEditText.setText(null);
            searchEditText.clearFocus();
            searchCloseButton.setVisibility(View.GONE);
        }
        nzbDroneView.ShowHideEmptySearchResult(false);
    }
    /**
     * Focus alone counts as "has text", so a focused but empty box also suppresses the
     * smart-filter message.
     */
    public boolean DoesSearchFieldHaveText() {
        if(searchEditText != null && (searchEditText.getText().length() > 0 || searchEditText.hasFocus())) return true;
        else return false;
    }
    public void SetSearchField() {
        if(searchEditText != null) {
            searchEditText.setText(null);
            searchEditText.requestFocus();
            searchCloseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the three section maps from `items` in one pass; a leading "The " is dropped before
     * taking the first letter. For example, "The Wire", "Westworld", "Alias" give sections W at
     * position 0 and A at position 2, with positions 0 and 1 in section 0 and position 2 in
     * section 1.
     */
    public void UpdateScrollIndexes() {
        sectionList.clear();
        positionsForSection.clear();
        sectionPositions.clear();

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                String title = items.get(i).getTitle();

                if (title.startsWith("The ")) {
                    title = title.substring(4);
                }
                String s = null;
                // An empty title gives no letter, so the row joins the most recent section, or
                // section -1 if it comes first.
                if(title.length() > 0) {
                    s = title.substring(0, 1).toUpperCase();
                }

                if (s != null && !sectionList.containsValue(s)) {
                    sectionList.put(i, s);
                    // The new section's index is the map size minus one, because it was just
                    // added.
                    positionsForSection.put(sectionList.size() - 1, i);
                }
                sectionPositions.put(i, sectionList.size() - 1);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Built once and cached, so it filters the copy of `allItems` made at creation time.
        if(filter == null) {
            filter = new AppFilter<>(allItems);
        }
        return filter;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Unknown indexes fall back to position 0 instead of returning null.
        if(positionsForSection.get(sectionIndex) != null) {
            return positionsForSection.get(sectionIndex);
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if(sectionPositions.get(position) != null) {
            return sectionPositions.get(position);
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sectionList.values().toArray();
    }

    /**
     * Case-insensitive substring filter over series titles that always keeps the search-row entry,
     * so the search box never filters itself away.
     */
    private class AppFilter<T> extends android.widget.Filter {

        private ArrayList<T> sourceObjects = new ArrayList<T>();

        /**
         * `addAll` copies the elements, so later changes to the passed list are not seen by this
         * filter.
         */
        public AppFilter(List<T> objects) {
            synchronized (this) {
                sourceObjects.addAll(objects);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public FilterResults performFiltering(CharSequence chars) {

            String filterSeq = chars.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (filterSeq != null && filterSeq.length() > 0) {
                ArrayList<T> filter = new ArrayList<T>();

                for (T object : sourceObjects) {
                    // the filtering itself:
                    Series series = (Series)object;
                    // Keeping every `isSearchField` entry means a result holding just one element
                    // has matched no show at all.
                    if (series.isSearchField || series.getTitle().toString().toLowerCase().contains(filterSeq))
                        filter.add(object);
                }
                result.count = filter.size();
                result.values = filter;
            } else {
                // add all objects
                synchronized (this) {
                    result.values = sourceObjects;
                    result.count = sourceObjects.size();
                }
            }
            return result;
        }

        /**
         * Runs on the UI thread with the results of `performFiltering`.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence arg0, FilterResults results) {
            // These calls replace the adapter's backing list, and the section maps are rebuilt
            // to match it.
            ArrayList <T> list = (ArrayList<T>) results.values;

            notifyDataSetChanged();
            clear();
            for(int i = 0, l = list.size(); i < l; i++)
                add((Series)list.get(i));
            // Must follow the refill, since the section maps are built from `items`, which the
            // `clear` and `add` calls just replaced.
            UpdateScrollIndexes();
            notifyDataSetInvalidated();
            // One entry means only the search row survived, so the empty-search message is shown.
            if(list.size() == 1)
                nzbDroneView.ShowHideEmptySearchResult(true);
            else
                nzbDroneView.ShowHideEmptySearchResult(false);
        }
    }

    /**
     * Holder of the row being bound in the current `getView` call, reused across calls.
     */
    ViewHolder holder;

    /**
     * Caches the row's child views so a recycled row skips the `findViewById` lookups.
     */
    static class ViewHolder {
        ImageView icon;
        ImageView icon_fanart;
        TextView title;
        TextView yearAndRating;
        ImageView menuButton;
        TextView seasonCount;
        TextView airTime;
        ImageView monitoredFlag;
        CardView cardView;
        RelativeLayout searchContainer;
        EditText searchEditText;
        ImageView searchCloseBtn;
        ImageView notificationBell;

        Space notificationSpace;
        View size_on_disk_view;
        TextView size_on_disk_text;
        TextView smartFilterMessage;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View v = convertView;

        if(convertView == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sickbeard_showfanart_listitem_new, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_icon);
            holder.icon_fanart = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_fanart);
            holder.title = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_title);
            holder.yearAndRating = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_rating);
            holder.seasonCount = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_seasons_count);
            holder.airTime = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_time_display);
            holder.menuButton = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            holder.monitoredFlag = (ImageView) v.findViewById(R.id.sickbeard_showstandard_listitem_monitoringflag);
            holder.monitoredFlag.setVisibility(View.VISIBLE);
            holder.cardView = (CardView) v.findViewById(R.id.card_view);
            holder.searchContainer = (RelativeLayout)v.findViewById(R.id.search_container);
            holder.searchEditText = (EditText)v.findViewById(R.id.search_edit_text);
            holder.searchCloseBtn = (ImageView)v.findViewById(R.id.search_close_btn);
            holder.notificationBell = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_notification_bell);
            holder.notificationSpace = (Space)v.findViewById(R.id.sickbeard_showstandard_listitem_notification_space);
            holder.size_on_disk_view = v.findViewById(R.id.sickbeard_showstandard_listitem_size_on_disk_view);
            holder.size_on_disk_text = (TextView)v.findViewById(R.id.sickbeard_showstandard_listitem_size_on_disk_text);
            holder.smartFilterMessage = (TextView)v.findViewById(R.id.smartFilterMessage);
            if (allItems != null) {
                // One entry in `allItems` is the search row, so 43 entries produce the hint
                // "Search the 42 shows in your library".
                if(allItems.size() > 0) holder.searchEditText.setHint("Search the " + (allItems.size() - 1) + Helpers.pluralize(allItems.size() - 1, " show"," shows") + " in your library" );
                holder.searchEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Uses the adapter field, which holds the close button of the bound search
                        // row.
                        searchCloseButton.setVisibility(View.VISIBLE);
                        // Clearing the text asks the view to reload the series list instead of
                        // running the filter with an empty query.
                        if(s.length() == 0) {
                            nzbDroneView.ReloadSeriesListFromSearch();
                        } else {
                            getFilter().filter(s);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                holder.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus) {
                            searchCloseButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
                holder.searchCloseBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ClearSearchField();
                        // Reads the context through the static accessor, since `this` inside the
                        // listener is the anonymous class.
                        InputMethodManager imm = (InputMethodManager)getAdapterContext(NZBDroneShowStandardWithFanartListAdapter.this).getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
                    }
                });
            }
            if(nzbDroneView.mSmartFilterEnabled && !DoesSearchFieldHaveText()) {
                //give smart filter indication
                holder.smartFilterMessage.setVisibility(View.VISIBLE);
                // The count is the number of library entries missing from the adapter; here the
                // search-row entry sits in both lists, so it cancels out.
                holder.smartFilterMessage.setText("Smart filter enabled (filtering " + (allItems.size() - items.size()) + Helpers.pluralize(allItems.size() - items.size(), " show", " shows") + ")");
            } else {
                holder.smartFilterMessage.setVisibility(View.GONE);
            }
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }

        // Repeated for recycled rows so the hint tracks the current library size.
        if(allItems != null && allItems.size() > 0) holder.searchEditText.setHint("Search the " + (allItems.size() - 1) + Helpers.pluralize(allItems.size() - 1, " show"," shows") + " in your library" );

        if(nzbDroneView.mSmartFilterEnabled && !DoesSearchFieldHaveText()) {
            holder.smartFilterMessage.setVisibility(View.VISIBLE);
        } else {
            holder.smartFilterMessage.setVisibility(View.GONE);
        }

        // The position is stored on the button so `onSeriesMenuClick` can find the series that was
        // tapped.
        holder.menuButton.setTag(position);
        holder.menuButton.setOnClickListener(nzbDroneView::onSeriesMenuClick);

        Series nzbshow = items.get(position);
        if (nzbshow != null) {
            // The search row hides the card and returns early; binding it also publishes its edit
            // text and close button to the public fields used by the search-field helpers.
            if(nzbshow.isSearchField) {
                holder.searchContainer.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                searchEditText = holder.searchEditText;
                searchCloseButton = holder.searchCloseBtn;
                return v;
            } else {
                holder.searchContainer.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
            }

            String url = NzbDroneAPI.GetImageTypeFromSeries(nzbshow, NzbDroneAPI.ImageType.poster);
            GlideUrl glideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, url);
            com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = ImageCacheStrategy.STANDARD;
            // A poster URL is loaded with a crossfade and a placeholder; without one a bundled
            // blank image is shown instead.
            if(url != null && url.length() > 0) {
                ((RequestBuilder<android.graphics.drawable.Drawable>) CallHelpers.applyTransform(20, Glide.with(context).load(glideUrl).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(cacheStrategy), true))
                        .placeholder(R.drawable.cp_bg_scaler).into(holder.icon);
            } else {
                Glide.with(context)
                        .load(R.drawable.blank_show_dark).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon);
            }

            url = NzbDroneAPI.GetImageTypeFromSeries(nzbshow, NzbDroneAPI.ImageType.fanart);
            glideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, url);

            // The fanart view always gets a load request, even when fanart is disabled or absent,
            // so a recycled row does not keep the image of the series it showed before.
            if(!mFanartEnabled || url == null || url.length() == 0) {
                Glide.with(context)
                        .load("").centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon_fanart);
            } else {
                Glide.with(context)
                        .load(glideUrl)
                        .transform(ImageUtils.getTopCropInstance(context)).diskCacheStrategy(cacheStrategy).transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.icon_fanart);
            }

            holder.title.setText(nzbshow.getTitle());
            StringBuilder yearAndRatingText = new StringBuilder();

            if(nzbshow.getYear() != null)
                yearAndRatingText.append(nzbshow.getYear());
            // The rating is appended only when it is present and non-zero, each part joined by a
            // bullet separator.
            if(nzbshow.getRatings() != null && nzbshow.getRatings().getValue() != null && nzbshow.getRatings().getValue() != 0) {
                yearAndRatingText.append("  \u2022  ");
                yearAndRatingText.append(nzbshow.getRatings().getValue());
            }
            if(nzbshow.getStatus().equals("ended")) yearAndRatingText.append("  \u2022  Ended");

            holder.yearAndRating.setText(yearAndRatingText);


            if(nzbshow.getMonitored() != null && nzbshow.getMonitored()) {
                holder.monitoredFlag.setImageDrawable(context.getDrawable(R.drawable.bookmark));
            } else {
                holder.monitoredFlag.setImageDrawable(context.getDrawable(R.drawable.bookmark_outline));
            }

            // The size badge appears only when statistics exist and report bytes on disk.
            if(nzbshow.getStatistics() != null && nzbshow.getStatistics().sizeOnDisk > 0) {
                holder.size_on_disk_view.setVisibility(View.VISIBLE);
                holder.size_on_disk_text.setText("  " + Helpers.readableFileSize(nzbshow.getStatistics().sizeOnDisk));
            } else {
                holder.size_on_disk_view.setVisibility(View.GONE);
            }

            String seasonCountStr = "";
            // With statistics giving one or more seasons this reads "3 Seasons " or "1 Season ";
            // otherwise the status is shown capitalised, e.g. "continuing" becomes "Continuing".
            if(nzbshow.getStatistics() != null && nzbshow.getStatistics().seasonCount > 0) {
                seasonCountStr += nzbshow.getStatistics().seasonCount;
                if (nzbshow.getStatistics().seasonCount > 1) {
                    seasonCountStr += " Seasons ";
                } else if (nzbshow.getStatistics().seasonCount == 1) {
                    seasonCountStr += " Season ";
                } else if (nzbshow.getStatistics().seasonCount == 0) {
                    seasonCountStr = "";
                }
            } else {
                seasonCountStr = nzbshow.getStatus().substring(0, 1).toUpperCase() + nzbshow.getStatus().substring(1);
            }
            holder.seasonCount.setText(seasonCountStr);

            // The bell and its spacer need both notifier settings on and the series absent from
            // the disabled set.
            if(GlobalSettings.MEDIA_NOTIFIER_ENABLED && GlobalSettings.MEDIA_NOTIFIER_SONARR_ENABLED && isSeriesBeingNotified(nzbshow)) {
                holder.notificationSpace.setVisibility(View.VISIBLE);
                holder.notificationBell.setVisibility(View.VISIBLE);
            } else {
                holder.notificationSpace.setVisibility(View.GONE);
                holder.notificationBell.setVisibility(View.GONE);
            }

            String airTimeAndLocation = "";
            // Ended series show only the network; airing ones show the time in 24-hour form or
            // converted to 12-hour form, depending on the device setting.
            if (nzbshow.getStatus().equalsIgnoreCase("ended")) {
                airTimeAndLocation = " " + nzbshow.getNetwork();
            } else if(nzbshow.getAirTime() != null && !nzbshow.getAirTime().equalsIgnoreCase("null")) {
                if (DateTimeHelper.getInstance(context).Is24h == true) {
                    airTimeAndLocation = nzbshow.getAirTime() + " on " + nzbshow.getNetwork();
                } else {
                    airTimeAndLocation = Helpers.getSonarr12HourTime(nzbshow.getAirTime()) + " on " + nzbshow.getNetwork();
                }
            } else {
                airTimeAndLocation = String.valueOf(nzbshow.getNetwork());
            }
            // Text over 24 characters is cut to 22 plus "...", so a 30-character string becomes 25
            // characters.
            if(airTimeAndLocation.length() > 24) airTimeAndLocation = airTimeAndLocation.substring(0, 22) + "...";
            holder.airTime.setText(airTimeAndLocation);
        }
        return v;
    }

    /**
     * Static accessor for the private context, used by the close-button listener.
     */
    public static Context getAdapterContext(NZBDroneShowStandardWithFanartListAdapter ca) {
        return ca.context;
    }

    public void refreshSeriesNotificationSet() {
        // A null result, returned when the key is absent, makes `isSeriesBeingNotified` treat
        // every series as notified.
        notificationIdSet = ServerManager.GetCurrentSharedPreferences(context).getStringSet("sonarrSeriesDisableNotificationsArray",null);
    }
}
