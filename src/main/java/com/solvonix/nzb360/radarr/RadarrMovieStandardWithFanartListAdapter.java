/*
 * Binds Radarr movies to list rows for either the library screen or the discover screen, chosen by
 * the type of activity the constructor receives. A movie flagged as the search field is drawn as a
 * search box instead of a movie card. Typing in that box runs AppFilter over a snapshot of
 * allItems, and publishResults refills the adapter's list and rebuilds the fast-scroll sections
 * through UpdateScrollIndexes. The adapter keeps the most recently bound search box and close
 * button in fields, so ClearSearchField, SetSearchField and the listeners all act on that one box.
 * Other rows load poster and fanart with Glide and colour their status icons from the movie's
 * fields.
 */
package com.solvonix.nzb360.radarr;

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
import com.bumptech.glide.load.model.GlideUrl;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.Quality;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrviews.RadarrDiscoverNewMovies;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ViewHelpers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Implements SectionIndexer so a fast-scrolling list can jump by first letter, and Filterable so
 * the search row can narrow the list by title text.
 */
public class RadarrMovieStandardWithFanartListAdapter extends ArrayAdapter<Movie> implements SectionIndexer, Filterable {

    /**
     * When false, the fanart view is never given the movie's fanart image, even if the movie has
     * one.
     */
    boolean mFanartEnabled;
    private final Context context;
    private Filter filter;

    SimpleDateFormat sdf;
    /**
     * Taken from the last search row bound in getView; both this and searchCloseButton stay null
     * until such a row is bound, which is why the search helpers check for null first.
     */
    public EditText searchEditText;
    public ImageView searchCloseButton;

    /**
     * The same list handed to the ArrayAdapter super constructor, so the clear and add calls in
     * publishResults change it, and getCount, getItem and the section maps read the filtered rows.
     */
    private final List<Movie> items;

    /**
     * At most one of these two is set, depending on the activity's type; for any other activity
     * both stay null and the library-only features are skipped or unavailable.
     */
    RadarrView nzbDroneView;
    RadarrDiscoverNewMovies radarrDiscoverNewMoviesView;

    /**
     * Full library list used for the search hint count, the smart-filter count and the filter
     * snapshot; it is null with the five-argument constructor, and then no text watcher is
     * attached to the search box.
     */
    private final ArrayList<Movie> allItems;

    public RadarrMovieStandardWithFanartListAdapter(Context context, int textViewResourceId,
                                                    List<Movie> Items, boolean fanartEnabled,
                                                    NZB360Activity activity){
        this(context, textViewResourceId, Items, null, fanartEnabled, activity);
    }

    public RadarrMovieStandardWithFanartListAdapter(Context context, int textViewResourceId,
                                                    List<Movie> Items, ArrayList<Movie> allItems,
                                                    boolean fanartEnabled,
                                                    NZB360Activity activity) {
        super(context, textViewResourceId, Items);
        this.context = context;
        this.items = Items;
        this.allItems = allItems;
        this.mFanartEnabled = fanartEnabled;

        if(activity instanceof RadarrView)
            this.nzbDroneView = (RadarrView) activity;
        else if(activity instanceof RadarrDiscoverNewMovies)
            this.radarrDiscoverNewMoviesView = (RadarrDiscoverNewMovies) activity;

        // Sections are built here and rebuilt after every filter publish; any other change to
        // items needs another call to UpdateScrollIndexes, or fast scroll will point at the wrong
        // rows.
        UpdateScrollIndexes();
    }

    /**
     * Empties and unfocuses the search box and hides the close button, then hides the empty-result
     * message; that last call requires nzbDroneView, which is only set when the activity was a
     * RadarrView.
     */
    public void ClearSearchField()
    {
        if (searchEditText != null)
        {
            searchEditText.setText(null);
            searchEditText.clearFocus();
            searchCloseButton.setVisibility(View.GONE);
        }
        nzbDroneView.ShowHideEmptySearchResult(false);
    }

    public boolean DoesSearchFieldHaveText()
    {
        // A focused but empty box also counts as having text, so the smart-filter message stays
        // hidden while the user is about to type.
        return searchEditText != null &&
                (searchEditText.getText().length() > 0 ||
                        searchEditText.hasFocus());
    }

    /**
     * Opens the search box empty and focused with the close button shown; it does nothing before a
     * search row has been bound.
     */
    public void SetSearchField()
    {
        if (searchEditText != null)
        {
            searchCloseButton.setVisibility(View.VISIBLE);
            searchEditText.setText(null);
            searchEditText.requestFocus();
        }
    }

    /**
     * sectionList maps the first position of each letter to that letter in insertion order,
     * positionsForSection maps a section index to that position, and sectionPositions maps every
     * position to its section index.
     */
    private final LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<>();
    private final HashMap<Integer, Integer> sectionPositions = new HashMap<>();
    private final HashMap<Integer, Integer> positionsForSection = new HashMap<>();

    public void UpdateScrollIndexes()
    {
        sectionList.clear();
        positionsForSection.clear();
        sectionPositions.clear();

        if (items == null || items.size() <= 0)
            return;

        // Example: titles "The Abyss", "Alien", "Brazil" give sectionList {0:A, 2:B},
        // positionsForSection {0:0, 1:2} and sectionPositions {0:0, 1:0, 2:1}.
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).getTitle();

            // Only the exact capitalised prefix "The " is skipped, so "The Abyss" files under A
            // while "the abyss" files under T.
            if (name.startsWith("The "))
                name = name.substring(4);

            String section = null;
            if (name.length() > 0)
                section = name.substring(0, 1).toUpperCase();
            // A letter already seen keeps only its first position, so if the list is not sorted by
            // title, later rows with that letter are still counted in that earlier section.
            if (section != null && !sectionList.containsValue(section))
            {
                sectionList.put(i, section);
                positionsForSection.put(sectionList.size()-1, i);
            }
            // A row that comes before any section, such as an empty title at index 0, is recorded
            // as section -1.
            sectionPositions.put(i, sectionList.size()-1);
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // Unknown section numbers fall back to position 0, the top of the list.
        if (positionsForSection.get(section) != null)
            return positionsForSection.get(section);
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Unknown positions fall back to section 0.
        if (sectionPositions.get(position) != null)
            return sectionPositions.get(position);
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sectionList.values().toArray();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Movie getItem(int position) {
        return items.get(position);
    }

    @Override
    public Filter getFilter() {
        // Created on first use from allItems as it is at that moment; later changes to allItems
        // are not seen by the filter.
        if (filter == null)
            filter = new AppFilter<>(allItems);
        return filter;
    }

    static class ViewHolder {
        public ImageView icon;
        public ImageView fanart;
        public TextView title;
        public TextView year;
        public TextView description;
        public ImageView menuButton;
        public ImageView monitoredFlag;
        public CardView cardView;
        public RelativeLayout searchContainer;
        public ImageView searchCloseBtn;
        public ImageView imdbButton;
        public EditText searchEditText;
        public TextView smartFilterMessage;

        public TextView header_title;
        public ImageView theaterFlag;
        public ImageView discFlag;
        public ImageView downloadedFlag;

        public TextView fileSize;
        public TextView quality_text;

        public ViewGroup container;
    }

    /**
     * Shared field reassigned on every getView call; the listeners created at inflate time do not
     * use it, they go through the adapter's searchEditText and searchCloseButton fields.
     */
    ViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if(v == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.radarr_movie_listitem, null);
            holder = new ViewHolder();
            holder.container = (ViewGroup)v.findViewById(R.id.container);
            holder.header_title = (TextView)v.findViewById(R.id.title);
            holder.icon = (ImageView)v.findViewById(R.id.couchpotato_wantedtandard_listitem_icon);
            holder.fanart = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_fanart);
            holder.title = (TextView)v.findViewById(R.id.couchpotato_wantedstandard_listitem_title);
            holder.year = (TextView)v.findViewById(R.id.couchpotato_wantedstandard_listitem_year);
            holder.menuButton = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton);
            holder.monitoredFlag = (ImageView)v.findViewById(R.id.sickbeard_showstandard_listitem_monitoringflag);
            holder.cardView = (CardView)v.findViewById(R.id.card_view);
            holder.searchContainer = (RelativeLayout)v.findViewById(R.id.search_container);
            holder.searchEditText = (EditText)v.findViewById(R.id.search_edit_text);
            holder.theaterFlag = (ImageView)v.findViewById(R.id.theaters_icon);
            holder.discFlag = (ImageView)v.findViewById(R.id.disc_icon);
            holder.downloadedFlag = (ImageView)v.findViewById(R.id.file_icon);
            holder.fileSize = (TextView)v.findViewById(R.id.file_size);
            holder.quality_text = (TextView)v.findViewById(R.id.quality_text);
            holder.imdbButton = (ImageView)v.findViewById(R.id.imdb_logo);
            holder.searchCloseBtn = (ImageView)v.findViewById(R.id.search_close_btn);
            holder.smartFilterMessage = (TextView)v.findViewById(R.id.smartFilterMessage);

            // The hint count is one less than allItems' size: with 11 entries it reads "Search the
            // 10 movies in your library".
            if (allItems != null)
            {
                if (allItems.size() > 0)
                    holder.searchEditText.setHint("Search the "+(allItems.size()-1)+Helpers.pluralize(allItems.size()-1, " movie", " movies")+" in your library");
                holder.searchEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchCloseButton.setVisibility(View.VISIBLE);
                        // Any text change shows the close button; non-empty text filters the
                        // snapshot, while clearing the text asks the library view to reload its
                        // list, which requires nzbDroneView.
                        if (s.length() != 0)
                            RadarrMovieStandardWithFanartListAdapter.this.getFilter().filter(s);
                        else
                            nzbDroneView.ReloadMovieListFromSearch();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
            }

            holder.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                    {
                        searchCloseButton.setVisibility(View.VISIBLE);
                    }
                }
            });
            holder.searchCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the search, then toggles the soft keyboard through
                    // InputMethodManager.
                    ClearSearchField();
                    ((InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            });
            holder.monitoredFlag.setVisibility(View.VISIBLE);

            // Sets the smart-filter message on a freshly inflated view; the search-row branch
            // below sets it again on every bind.
            if (nzbDroneView != null && nzbDroneView.mSmartFilterEnabled)
                if (!DoesSearchFieldHaveText())
                    holder.smartFilterMessage.setVisibility(View.VISIBLE);
                else
                    holder.smartFilterMessage.setVisibility(View.GONE);
            else
                holder.smartFilterMessage.setVisibility(View.GONE);

            v.setTag(holder);
        } else { holder = (ViewHolder)v.getTag(); }

        // Set on every bind as well, because a recycled view keeps the hint it had when it was
        // first inflated.
        if (allItems != null && allItems.size() > 0)
            holder.searchEditText.setHint("Search the "+(allItems.size()-1)+Helpers.pluralize(allItems.size()-1, " movie", " movies")+" in your library");

        // Each button is tagged with its row position, and the click listener set below is the
        // hosting activity itself, shared by all rows.
        holder.menuButton.setTag(position);
        holder.imdbButton.setTag(position);

        if(this.nzbDroneView != null) {
            holder.menuButton.setOnClickListener(this.nzbDroneView);
        }
        // Discover rows use a cancel icon on the menu button, show the IMDb button and hide the
        // quality text.
        if(this.radarrDiscoverNewMoviesView != null) {
            holder.menuButton.setOnClickListener(this.radarrDiscoverNewMoviesView);
            holder.menuButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cancel_white_24dp));
            holder.imdbButton.setVisibility(View.VISIBLE);
            holder.imdbButton.setOnClickListener(this.radarrDiscoverNewMoviesView);
            holder.quality_text.setVisibility(View.GONE);
        }

        final Movie item = items.get(position);
        if(item != null) {

            // The search row shows only the search container, and it becomes the box the adapter's
            // search fields point to.
            if (item.isSearchField) {
                holder.searchContainer.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                searchEditText = holder.searchEditText;
                searchCloseButton = holder.searchCloseBtn;

                if (nzbDroneView.mSmartFilterEnabled)
                    if (!DoesSearchFieldHaveText()) {
                        holder.smartFilterMessage.setVisibility(View.VISIBLE);
                        // Counts the movies the smart filter hides as allItems size minus items
                        // size: 120 and 100 give "Smart filter enabled (filtering 20 movies" with
                        // ")" passed as the suffix.
                        ViewHelpers.setTextWithSuffix(
                                new StringBuilder().append("Smart filter enabled (filtering " +
                                        (allItems.size() - items.size()))
                                        .append(Helpers.pluralize(allItems.size() - items.size(),
                                                " movie", " movies")), ")",
                                holder.smartFilterMessage);
                    } else
                        holder.smartFilterMessage.setVisibility(View.GONE);
                else
                    holder.smartFilterMessage.setVisibility(View.GONE);
                // Returns before any poster, text or flag binding, so none of the movie fields are
                // read for the search row.
                return v;
            } else {
                holder.searchContainer.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                v.setEnabled(true);
            }

            // The third argument is true only when the adapter serves the discover screen.
            String posterURL = RadarrAPI.GetImageTypeFromSeries(item.getImages(),
                    RadarrAPI.ImageType.poster, this.radarrDiscoverNewMoviesView != null);

            GlideUrl posterGlideURL = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS,
                    posterURL);

            // Disk caching is turned off for both the poster and the fanart requests.
            DiskCacheStrategy options = DiskCacheStrategy.NONE;

            // A missing or empty poster URL loads the no-art drawable instead of making a network
            // request.
            if(posterURL != null && posterURL.length() > 0)
                ViewHelpers.applyTransform(20, Glide.with(context)
                        .load(posterGlideURL)
                        .centerCrop()
                        .diskCacheStrategy(options)
                        .error(R.drawable.cp_bg_scaler_noart),
                        true)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.cp_bg_scaler)
                        .into(holder.icon);
            else
                Glide.with(context)
                     .load(R.drawable.cp_bg_scaler_noart)
                     .centerCrop()
                     .transition(DrawableTransitionOptions.withCrossFade())
                     .into(holder.icon);

            String fanartURL = RadarrAPI.GetImageTypeFromSeries(item.getImages(),
                    RadarrAPI.ImageType.fanart, this.radarrDiscoverNewMoviesView != null);

            GlideUrl fanartGlideURL = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS,
                    fanartURL);

            // Fanart is loaded only when fanart is enabled and a URL was found, and it is cropped
            // from the top.
            if (mFanartEnabled && fanartURL.length() > 0)
                Glide.with(context)
                     .load(fanartGlideURL)
                     .transform(ImageUtils.getTopCropInstance(context))
                     .diskCacheStrategy(options)
                     .transition(DrawableTransitionOptions.withCrossFade())
                     .into(holder.fanart);
            else
                Glide.with(context)
                     .load("")
                     .centerCrop()
                     .transition(DrawableTransitionOptions.withCrossFade())
                     .into(holder.fanart);

            holder.title.setText(item.getTitle());

            if(item.getMonitored() != null && item.getMonitored()){
                holder.monitoredFlag.setImageDrawable(context.getDrawable(R.drawable.bookmark));
            } else {
                holder.monitoredFlag.setImageDrawable(context.getDrawable(R.drawable.bookmark_outline));
            }

            // The year, rating and quality profile share this one line, joined by bullets: a 2010
            // film rated 8.1 becomes "2010  •  8.1".
            if(item.getYear() != null)
                holder.year.setText(item.getYear().toString());
            else
                holder.year.setText("");
            holder.quality_text.setText("");
            if (item.getRatings() != null) {
                if (item.getRatings().getValue() != null &&
                    item.getRatings().getValue() > 0)
                    holder.year.setText(holder.year.getText()+"  •  "+item.getRatings().getValue());
                // Runtime is stored in minutes and passed on as seconds: 120 minutes becomes 7200.
                // It is only read when the movie also has ratings.
                if (item.getRuntime() != null && item.getRuntime() > 0)
                    holder.quality_text.setText(Helpers.GetSexyUpdateTimeString((long)item.getRuntime()*60));
            }

            // All three icons are reset to the plain colour first, because a recycled row may
            // still show another movie's colours.
            holder.theaterFlag.setColorFilter(context.getResources().getColor(R.color.newCardTextColorBright));
            holder.discFlag.setColorFilter(context.getResources().getColor(R.color.newCardTextColorBright));
            holder.downloadedFlag.setColorFilter(context.getResources().getColor(R.color.newCardTextColorBright));
            holder.fileSize.setText("");

            if (item.getStatus().equals("inCinemas"))
                holder.theaterFlag.setColorFilter(context.getResources().getColor(R.color.radarr_color));

            Integer airDelta = RadarrAPI.GetMovieAirdays(item);
            // The soon-date text is shown only when the air-day value is between -30 and 0
            // inclusive; otherwise the text is cleared.
            if (airDelta != null && airDelta <= 0 && airDelta >= -30) {
                holder.fileSize.setText(RadarrAPI.SoonDateString(item));
                holder.fileSize.setTextColor(context.getResources().getColor(R.color.torrent_color_light));
            } else {
                holder.fileSize.setText("");
            }

            if (RadarrAPI.IsReleaseAvailable(item)) {
                holder.discFlag.setColorFilter(context.getResources().getColor(R.color.radarr_color));
                holder.theaterFlag.setColorFilter(context.getResources().getColor(R.color.radarr_color));
            }

            // Appends the name of every quality whose id matches the movie's profile id; this is
            // only done on the library screen, which holds the qualities list.
            if (nzbDroneView != null) {
                if (nzbDroneView.qualities != null && nzbDroneView.qualities.size() > 0) {
                    for (int y = 0; y < nzbDroneView.qualities.size(); y++) {
                        if (item.getQualityProfileId().equals(nzbDroneView.qualities.get(y).getId()))
                            holder.year.setText(holder.year.getText()+"  •  "+nzbDroneView.qualities.get(y).getName());
                    }
                }
            }

            // A downloaded file replaces any soon-date text with the size on disk and recolours
            // that text and the file icon.
            if (item.getHasFile() != null && item.getHasFile() == true) {
                final String sizeOnDisk = Helpers.GetStringSizeFromBytes(item.getSizeOnDisk());
                holder.fileSize.setText(sizeOnDisk);
                holder.fileSize.setTextColor(context.getResources().getColor(R.color.sickbeard_color_bright));
                holder.downloadedFlag.setColorFilter(context.getResources().getColor(R.color.sickbeard_color_bright));
            }
            // The monitored flag is hidden on the discover screen.
            if (nzbDroneView == null)
                holder.monitoredFlag.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Filters a private copy of the movies by title. The copy is taken once, so clearing and
     * refilling the adapter's list in publishResults does not change the source it filters.
     */
    private class AppFilter<T> extends Filter {

        private ArrayList<T> sourceObjects;

        public AppFilter(List<T> objects) {
            sourceObjects = new ArrayList<>();
            synchronized (this) {
                sourceObjects.addAll(objects);
            }
        }

        @Override
        public FilterResults performFiltering(CharSequence chars) {

            String filterSeq = chars.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if (filterSeq != null && filterSeq.length() > 0) {
                ArrayList<T> filter = new ArrayList<>();

                for (T object : sourceObjects) {
                    Movie o = (Movie)object;
                    // Search and header rows always pass, so the search box stays in the list
                    // whatever is typed; titles match by case-insensitive substring.
                    if (o.isSearchField || o.isHeaderField || o.getTitle().toLowerCase().contains(filterSeq))
                        filter.add(object);
                }
                result.count = filter.size();
                result.values = filter;
            } else {
                synchronized (this) {
                    result.values = sourceObjects;
                    result.count = sourceObjects.size();
                }
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread: the adapter's list is cleared and refilled with the matches,
            // then the sections are rebuilt so fast scroll follows the filtered rows.
            ArrayList<T> filtered = (ArrayList<T>) results.values;
            notifyDataSetChanged();
            clear();
            int size = filtered.size();
            for (int i = 0; i < size; i++)
                add((Movie)filtered.get(i));
            UpdateScrollIndexes();
            notifyDataSetInvalidated();
            // Because search and header rows always pass, exactly one row means no movie matched,
            // and the library view shows its empty-result message; this requires nzbDroneView.
            if (filtered.size() == 1)
                nzbDroneView.ShowHideEmptySearchResult(true);
            else
                nzbDroneView.ShowHideEmptySearchResult(false);
        }
    }
}
