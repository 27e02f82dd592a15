/*
 * Feeds a RecyclerView with recently downloaded episode records, showing each as a card with
 * series title, a season-by-episode label, air-day text, download status and a fanart backdrop.
 * getItemCount and getItemViewType both switch only on whether the list is empty: an empty list
 * yields one row of the empty type, otherwise there is one normal row per record.
 * onCreateViewHolder gives each holder only the binding for its type, onBindViewHolder fills
 * whichever binding is present, and a click on a normal row hands the record at the holder's
 * position to the listener set through setOnItemClick.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardTvshowAiringnextItemBinding;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneapi.Record;
import com.solvonix.nzb360.nzbdroneapi.Series;

import java.util.List;

import org.joda.time.DateTime;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.EmptyListBindings;

public final class ShowRecentlyDownloadedAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    /**
     * Listener that receives the clicked Record; while it is null, clicks do nothing.
     */
    private Function1<Record, kotlin.Unit> onItemClick;
    private final List<Record> showItems;
    /**
     * Never assigned, so it keeps the int default 0, which keeps it apart from VIEW_TYPE_EMPTY
     * (1); onCreateViewHolder and onBindViewHolder both branch on these two values.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY = 1;

    /**
     * Keeps the caller's list instance after an unchecked cast, so later changes to that list show
     * up in the counts below.
     */
    public ShowRecentlyDownloadedAdapter(List<? extends Record> showItems) {
        this.showItems = (List<Record>) showItems;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row holding the placeholder message.
        try {
            return this.showItems.size() == 0 ? 1 : this.showItems.size();
        } catch (Exception e) {
            // If size() throws, for example on a null list, the adapter falls back to the single
            // placeholder row.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The type depends only on whether the list is empty, never on position, so every row
            // in one pass shares a type.
            return this.showItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
        } catch (Exception e) {
            // Agrees with the getItemCount fallback, so that lone row gets the empty layout.
            return this.VIEW_TYPE_EMPTY;
        }
    }

    public final Function1<Record, kotlin.Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1<Record, kotlin.Unit> listener) {
        this.onItemClick = listener;
    }

    /**
     * Called through the RecyclerView.ViewHolder overload below, and recomputes the row type from
     * the list rather than from the holder.
     */
    public void onBindViewHolder(ShowRecentlyDownloadedViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int itemViewType = getItemViewType(position);
        if (itemViewType != this.VIEW_TYPE_NORMAL) {
            if (itemViewType != this.VIEW_TYPE_EMPTY) {
                return;
            }
            DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
            TextView emptyMessage;
            // Returns quietly when the holder was built without an empty-list binding.
            if (emptyBinding == null || (emptyMessage = emptyBinding.dashboardEmptyListMessage) == null) {
                return;
            }
            // The message depends on whether NZBDRONE_ENABLED is set when the row is bound.
            emptyMessage.setText(GlobalSettings.NZBDRONE_ENABLED.booleanValue() ? "No recently downloaded episodes." : "Enable Sonarr to populate list.");
        } else {
            // A normal type only occurs when the list is non-empty and the count equals its size,
            // so position indexes showItems directly.
            Record show = this.showItems.get(position);
            DashboardTvshowAiringnextItemBinding binding = holder.getBinding();
            if (binding == null) {
                return;
            }
            String str = "";
            Series showSeries = show.getSeries();
            String seriesTitle = showSeries != null ? showSeries.getTitle() : null;
            // Shows "???" when either the series or its title is null.
            binding.dashboardTvshowAiringnextSeriestitle.setText(seriesTitle != null ? seriesTitle : "???");
            Episode episode = show.getEpisode();
            // With no episode, the episode title, air-day and time/network views are not set
            // during this bind.
            if (episode != null) {
                Integer seasonNumber = episode.getSeasonNumber();
                String paddedEpisodeNumber = StringUtils.padStart(2, String.valueOf(episode.getEpisodeNumber()));
                String title = episode.getTitle();
                // For season 3 with a padded episode number "07" and title "Pilot", the label
                // reads "3x07  •  Pilot".
                binding.dashboardTvshowAiringnextEpisodetitle.setText(seasonNumber + "x" + paddedEpisodeNumber + "  \u2022  " + title);
                DateTime airDate = new DateTime(episode.getAirDateUtc());
                DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance(context);
                String nzbDroneAiringSoonTime = dateTimeHelper.getNzbDroneAiringSoonTime(airDate);
                // The day offset picks the label: 0 gives "Today", 1 gives "Tomorrow", and any
                // other value gives a formatted date.
                int GetNumOfDaysTillAir = NzbDroneAPI.GetNumOfDaysTillAir(episode.getAirDateUtc());
                TextView textView = binding.dashboardTvshowAiringnextSe;
                // The formatted date is the "EEE, MMM d" pattern plus the DateHelpers.suffixes
                // entry at the day of month, so that array must reach index 31.
                textView.setText(GetNumOfDaysTillAir != 0 ? GetNumOfDaysTillAir != 1 ? airDate.toString("EEE, MMM d") + DateHelpers.suffixes[airDate.getDayOfMonth()] : "Tomorrow" : "Today");
                // Any offset of 1 or less, including 0 and negative offsets, uses the highlight
                // colour; later dates use the normal card text colour.
                textView.setTextColor(textView.getResources().getColor(GetNumOfDaysTillAir <= 1 ? R.color.sonarr_color : R.color.newCardTextColor));
                TextView textView2 = binding.dashboardTvshowAiringnextTimeandnetwork;
                // getHasFile is unboxed here and again for the colour below, so it must return a
                // non-null Boolean.
                if (episode.getHasFile().booleanValue()) {
                    str = "Downloaded";
                } else {
                    Series series = show.getSeries();
                    // When no file exists yet, the text is the airing time from DateTimeHelper
                    // followed by " on " and the series network.
                    str = nzbDroneAiringSoonTime + " on " + (series != null ? series.getNetwork() : null);
                }
                textView2.setText(str);
                textView2.setTextColor(textView2.getResources().getColor(episode.getHasFile().booleanValue() ? R.color.sonarr_color : R.color.newCardTextColor));
            }
            Series series2 = show.getSeries();
            // Builds a Glide model for the series' fanart image using the NZBDRONE_IP_ADDRESS
            // setting; it stays null when the record has no series.
            Object GetSonarrGlideUrl = series2 != null ? ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, NzbDroneAPI.GetImageTypeFromSeries(series2, NzbDroneAPI.ImageType.fanart)) : null;
            if (GetSonarrGlideUrl == null) {
                // Replaces a missing model with an empty string, so load receives a non-null
                // argument.
                GetSonarrGlideUrl = "";
            }
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(GetSonarrGlideUrl).placeholder(new ColorDrawable(-16777216))).diskCacheStrategy(ImageTransformation.DEFAULT)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.dashboardTvshowAiringnextImage);
        }
    }

    /**
     * Inflates both layouts on every call, but only the one matching viewType reaches the holder;
     * an unknown type is treated as a normal row.
     */
    @Override
    public ShowRecentlyDownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardTvshowAiringnextItemBinding dashboardTvshowAiringnextItemBinding = null;
        DashboardTvshowAiringnextItemBinding inflate = DashboardTvshowAiringnextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyListBinding = EmptyListBindings.inflate(parent, parent, false);
        DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding = null;
        if (viewType == this.VIEW_TYPE_NORMAL) {
            dashboardTvshowAiringnextItemBinding = inflate;
        } else if (viewType == this.VIEW_TYPE_EMPTY) {
            dashboardEmptyListLayoutBinding = emptyListBinding;
        } else {
            dashboardTvshowAiringnextItemBinding = inflate;
        }
        return new ShowRecentlyDownloadedViewHolder(dashboardTvshowAiringnextItemBinding, dashboardEmptyListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ShowRecentlyDownloadedViewHolder) holder, position);
    }

    /**
     * Exactly one binding is non-null, set by onCreateViewHolder; the other stays null, and the
     * bind code checks the one it expects.
     */
    public final class ShowRecentlyDownloadedViewHolder extends RecyclerView.ViewHolder {
        private DashboardTvshowAiringnextItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ShowRecentlyDownloadedViewHolder(DashboardTvshowAiringnextItemBinding dashboardTvshowAiringnextItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The root view is the item binding's root when present, otherwise the empty layout's
            // root.
            super(dashboardTvshowAiringnextItemBinding != null ? dashboardTvshowAiringnextItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = dashboardTvshowAiringnextItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            // The listener is attached for both row kinds, and handleItemClick filters out the
            // placeholder row.
            this.itemView.setOnClickListener(view -> handleItemClick(ShowRecentlyDownloadedAdapter.this, this, view));
        }

        private static void handleItemClick(ShowRecentlyDownloadedAdapter adapter, ShowRecentlyDownloadedViewHolder holder, View view) {
            Function1<Record, kotlin.Unit> onItemClick;
            // The click is ignored when the list is empty (the placeholder row), when the holder
            // has no adapter position, or when no listener is set.
            if (adapter.showItems.size() <= 0 || holder.getAdapterPosition() == RecyclerView.NO_POSITION || (onItemClick = adapter.getOnItemClick()) == null) {
                return;
            }
            // The adapter position indexes showItems the same way onBindViewHolder picks the
            // record.
            onItemClick.invoke(adapter.showItems.get(holder.getAdapterPosition()));
        }

        public final DashboardTvshowAiringnextItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        /**
         * The setters swap bindings without changing itemView, whose root was fixed in the
         * constructor.
         */
        public final void setBinding(DashboardTvshowAiringnextItemBinding dashboardTvshowAiringnextItemBinding) {
            this.binding = dashboardTvshowAiringnextItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }
}
