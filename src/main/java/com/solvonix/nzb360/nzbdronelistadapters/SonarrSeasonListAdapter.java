/*
 * Shows one RecyclerView row per season of a Series, or a single placeholder row when the series
 * has no seasons. Each season row shows a monitored bookmark, a title, the size on disk, a count
 * pair and missing count from seasonStatuses, and a progress bar scaled from the measured width of
 * its background. The row holder routes taps, long presses and the menu button to the onItemClick
 * callback with the Season at that position; nothing happens until setOnItemClick is called.
 * Season number 10000 marks a combined row that takes its monitored flag, and when available its
 * size, from the series itself.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.NzbdroneShowDetailSeasonListItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbdroneapi.Season;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdroneapi.Statistics;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SonarrSeasonListAdapter extends RecyclerView.Adapter<SonarrSeasonListAdapter.SonarrSeasonListViewHolder> {
    public static final int $stable = 8;
    private final Series series;
    /**
     * Stays 0 from the field default; getItemViewType returns it for every position when seasons
     * exist.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY;
    /**
     * Cached pixel width of the progress bar background; 0 means not measured yet.
     */
    private int progressBarWidth;
    /**
     * Raw callback invoked with (View, Season); null until set, and each click handler skips the
     * call while it is null.
     */
    private Function2 onItemClick;

    public SonarrSeasonListAdapter(Series series) {
        super();
        this.series = series;
        this.VIEW_TYPE_EMPTY = 1;
    }

    @Override
    public SonarrSeasonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated for every new holder, and only the one matching viewType is
        // kept.
        NzbdroneShowDetailSeasonListItemBinding binding = NzbdroneShowDetailSeasonListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding inflate = DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            // Mask 2 clears the empty binding, leaving only the season row binding.
            return new SonarrSeasonListViewHolder(binding, null, 2, null);
        }
        if (viewType == this.VIEW_TYPE_EMPTY) {
            // Mask 1 clears the season binding, so getBinding returns null for placeholder
            // holders.
            return new SonarrSeasonListViewHolder(null, inflate, 1, null);
        }
        return new SonarrSeasonListViewHolder(binding, null, 2, null);
    }

    public int getItemCount() {
        try {
            // With no seasons one row is still counted to hold the placeholder; any exception,
            // such as a null season list, also gives the single placeholder row.
            return series.getSeasons().size() == 0 ? 1 : series.getSeasons().size();
        } catch (Exception e) {
            return 1;
        }
    }

    public int getItemViewType(int position) {
        // The type depends only on the series, never on position, so either all rows are seasons
        // or the one row is the placeholder.
        return this.series.getSeasons() == null || this.series.getSeasons().size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function2 getOnItemClick() {
        return this.onItemClick;
    }

    public final int getProgressBarWidth() {
        return this.progressBarWidth;
    }

    public void onBindViewHolder(SonarrSeasonListViewHolder holder, int position) {
        int type = this.getItemViewType(position);
        if (type == this.VIEW_TYPE_NORMAL) {
            NzbdroneShowDetailSeasonListItemBinding binding = holder.getBinding();
            Season season = (Season)this.series.getSeasons().get(position);
            View findViewById = holder.itemView.findViewById(R.id.nzbdrone_show_detail_season_list_item_monitoredflag);
            ImageView monitoredFlag = (ImageView)findViewById;
            Integer seasonNumber = season.getSeasonNumber();
            // Season number 10000 is the combined "All Seasons" row, which follows the series' state
            if (seasonNumber != null && seasonNumber == 10000) {
                ImageView imageView = monitoredFlag;
                // The combined row's bookmark is filled when the whole series is monitored.
                if (this.series.getMonitored()) {
                    imageView.setBackgroundDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark_white_18dp));
                } else {
                    imageView.setBackgroundDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));
                }
            } else {
                // Both branches set the icon because a recycled row still carries the previous
                // row's drawable.
                if (season.getMonitored()) {
                    monitoredFlag.setBackgroundDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark_white_18dp));
                } else {
                    monitoredFlag.setBackgroundDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));
                }
            }
            TextView textView = binding.nzbdroneShowDetailSeasonListItemSeasontitle;
            Integer seasonNumber2 = season.getSeasonNumber();
            String title;
            if (seasonNumber2 != null && seasonNumber2 == 10000) {
                title = "All Seasons";
            } else {
                // Season 0 and any lower number show as Specials; e.g. season 3 gives "Season  3".
                title = season.getSeasonNumber() > 0 ? "Season  " + season.getSeasonNumber() : "Specials";
            }
            textView.setText(title);
            Integer seasonNumber3 = season.getSeasonNumber();
            // For the combined row the series-wide size on disk is preferred; if it is missing or
            // zero, the season's own statistics are used instead.
            if (seasonNumber3 != null && seasonNumber3 == 10000 && this.series.getStatistics() != null) {
                Long l = this.series.getStatistics() != null ? this.series.getStatistics().sizeOnDisk : null;
                if (l != null ? l > 0 : false) {
                    holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setVisibility(View.VISIBLE);
                    TextView textView2 = holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize;
                    Statistics statistics = series.getStatistics();
                    Long l2 = statistics.sizeOnDisk;
                    textView2.setText(Helpers.readableFileSize(l2));
                }
                else {
                    if ((season.getStatistics() != null ? season.getStatistics().sizeOnDisk : 0L) > 0L) {
                        holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setVisibility(View.VISIBLE);
                        holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setText(Helpers.readableFileSize(season.getStatistics().sizeOnDisk));
                    } else {
                        holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setVisibility(View.GONE);
                    }
                }
            } else {
                // Missing statistics or a size of 0 hides the label, so a recycled row never shows
                // a stale size.
                if ((season.getStatistics() != null ? season.getStatistics().sizeOnDisk : 0L) > 0L) {
                    holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setVisibility(View.VISIBLE);
                    holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setText(Helpers.readableFileSize(season.getStatistics().sizeOnDisk));
                } else {
                    holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonsize.setVisibility(View.GONE);
                }
            }
            // Without status data the row shows placeholders and a zero-width bar, then returns
            // before the count and percent logic.
            if (season.seasonStatuses == null) {
                holder.getBinding().nzbdroneShowDetailSeasonListItemItemcount.setText("--/--");
                holder.getBinding().nzbdroneShowDetailSeasonListItemMissingcount.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.getLayoutParams();
                // The cast requires the progress bar's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)lp;
                params.width = 0;
                holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.setLayoutParams(params);
                return;
            }
            HashMap<Integer, Integer[]> seasonStatuses = season.seasonStatuses;
            // Statuses are keyed by season number; each value holds three counts, [0] and [1] for
            // the count text and [2] for the missing count.
            Integer[] statusInfo = seasonStatuses.get(season.getSeasonNumber());
            if (statusInfo == null) {
                holder.getBinding().nzbdroneShowDetailSeasonListItemItemcount.setText("--/--");
                holder.getBinding().nzbdroneShowDetailSeasonListItemMissingcount.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.getLayoutParams();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)lp;
                params.width = 0;
                holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.setLayoutParams(params);
                return;
            }
            // e.g. {8, 10, 2} shows "8/10" here and "2 Missing" below.
            holder.getBinding().nzbdroneShowDetailSeasonListItemItemcount.setText(statusInfo[0] + "/" + statusInfo[1]);
            if (statusInfo[2] > 0) {
                holder.getBinding().nzbdroneShowDetailSeasonListItemMissingcount.setVisibility(View.VISIBLE);
                holder.getBinding().nzbdroneShowDetailSeasonListItemMissingcount.setText(statusInfo[2] + " Missing");
            } else {
                holder.getBinding().nzbdroneShowDetailSeasonListItemMissingcount.setVisibility(View.GONE);
            }
            // Fraction filled: 8 of 10 gives 0.8.
            double percent = (statusInfo[0] * 1.0) / (statusInfo[1] * 1.0);
            ViewGroup.LayoutParams layoutParams = holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.getLayoutParams();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layoutParams;
            // Measured once from the bar background and then reused for every row; if the
            // background is not laid out yet it reads 0 and is measured again on the next bind.
            if (this.progressBarWidth == 0) {
                this.progressBarWidth = holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbarBg.getMeasuredWidth();
            }
            // e.g. 0.8 of a 400-pixel background gives a 320-pixel bar.
            params.width = (int)Math.round(percent * progressBarWidth);
            holder.getBinding().nzbdroneShowDetailSeasonListItemSeasonProgressbar.setLayoutParams(params);
        } else if (type == this.VIEW_TYPE_EMPTY) {
            // Placeholder holders have no season binding, so only the message is set.
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("No season information found.");
        }
    }

    public final void setOnItemClick(Function2<? super View, ? super Season, kotlin.Unit> function2) {
        this.onItemClick = function2;
    }

    /**
     * Setting 0 makes the next bind measure the background again.
     */
    public final void setProgressBarWidth(int progressBarWidth) {
        this.progressBarWidth = progressBarWidth;
    }

    public final class SonarrSeasonListViewHolder extends RecyclerView.ViewHolder {
        private NzbdroneShowDetailSeasonListItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public SonarrSeasonListViewHolder(NzbdroneShowDetailSeasonListItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view comes from whichever binding was supplied; the season binding wins
            // when both are given.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // Listeners are attached to placeholder rows too; each handler checks the season count
            // first, so they do nothing while the list is empty.
            this.itemView.setOnLongClickListener(clicked -> handleLongClick(clicked));
            this.itemView.setOnClickListener(clicked -> handleItemClick(clicked));
            NzbdroneShowDetailSeasonListItemBinding itemBinding = this.binding;
            // Only season rows have a menu button to wire.
            if (itemBinding != null) {
                View menuButton = itemBinding.nzbdroneShowDetailSeasonListItemSeasonMenubutton;
                if (menuButton != null) {
                    menuButton.setOnClickListener(clicked -> handleMenuClick(clicked));
                }
            }
        }

        // Bits in mask select which of the bindings default to null
        public SonarrSeasonListViewHolder(NzbdroneShowDetailSeasonListItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding, int mask, DefaultConstructorMarker marker) {
            // e.g. mask 2 keeps binding and nulls emptyBinding, while mask 1 does the reverse.
            this((mask & 1) != 0 ? null : binding, (mask & 2) != 0 ? null : emptyBinding);
        }

        private boolean handleLongClick(View view) {
            SonarrSeasonListAdapter adapter = SonarrSeasonListAdapter.this;
            if (adapter.series.getSeasons().size() > 0) {
                Function2 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // The callback gets the row's menu button rather than the pressed row, so the
                    // same view is passed as for a menu tap.
                    View menuButton = view.findViewById(R.id.nzbdrone_show_detail_season_list_item_season_menubutton);
                    Object season = adapter.series.getSeasons().get(getAdapterPosition());
                    onItemClick.invoke(menuButton, season);
                }
            }
            // Returns true even when nothing was invoked, so the long press is always consumed.
            return true;
        }

        private void handleItemClick(View view) {
            SonarrSeasonListAdapter adapter = SonarrSeasonListAdapter.this;
            if (adapter.series.getSeasons().size() > 0) {
                // A position past the last season is clamped to the last one rather than read out
                // of range.
                if (getAdapterPosition() < adapter.series.getSeasons().size()) {
                    Function2 onItemClick = adapter.getOnItemClick();
                    if (onItemClick != null) {
                        Object season = adapter.series.getSeasons().get(getAdapterPosition());
                        onItemClick.invoke(view, season);
                    }
                } else {
                    // Position past the end falls back to the last season
                    Function2 onItemClick = adapter.getOnItemClick();
                    if (onItemClick != null) {
                        Object season = adapter.series.getSeasons().get(adapter.series.getSeasons().size() - 1);
                        onItemClick.invoke(view, season);
                    }
                }
            }
        }

        private void handleMenuClick(View view) {
            SonarrSeasonListAdapter adapter = SonarrSeasonListAdapter.this;
            if (adapter.series.getSeasons().size() > 0) {
                Function2 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // Here the tapped menu button itself is passed as the view.
                    Object season = adapter.series.getSeasons().get(getAdapterPosition());
                    onItemClick.invoke(view, season);
                }
            }
        }

        public final NzbdroneShowDetailSeasonListItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(NzbdroneShowDetailSeasonListItemBinding binding) {
            this.binding = binding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }
}
