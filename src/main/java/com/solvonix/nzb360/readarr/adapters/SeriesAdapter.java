/*
 * Lists series, showing for each one its title, book count, popularity, average rating, monitored
 * state and release date. Each row reports two kinds of taps. A tap on the row passes the Series
 * to onItemClick. A tap on the row's menu button passes the Series and the button view to
 * onMenuItemClick. Both callbacks are optional and are read when the tap happens, so they can be
 * set or replaced after the rows are created.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.ReadarrSeriesItemBinding;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.readarr.apis.Series;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    public static final int $stable = 8;
    private final List<Series> seriesItems;
    private Function1 onItemClick;
    private Function2 onMenuItemClick;

    public SeriesAdapter(List<Series> list) {
        this.seriesItems = list;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.seriesItems.size();
    }

    @Override
    public long getItemId(int position) {
        // With stable ids enabled in the constructor, each row's id is its position. Row 3 always
        // has id 3, whichever series it holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    public final Function2 getOnMenuItemClick() {
        return this.onMenuItemClick;
    }

    public final void setOnMenuItemClick(Function2 function2) {
        this.onMenuItemClick = function2;
    }

    public void onBindViewHolder(SeriesAdapter.ViewHolder holder, int position) {
        Series rootPathData = (Series)this.seriesItems.get(position);
        View view = holder.itemView;

        holder.getBinding().nzbdroneShowDetailSeasonListItemSeasontitle.setText(rootPathData.getTitle());

        // The book count is the number of entries in getLinks().
        int bookCount = rootPathData.getLinks().size();
        // The suffix adds "s" for any count other than one. For example, 0 gives "0 Books", 1
        // gives "1 Book" and 3 gives "3 Books".
        holder.getBinding().bookCount.setText(bookCount + " Book" + (bookCount != 1 ? "s" : ""));
        // The popularity is rounded to the nearest whole number, then grouped using the device
        // locale. For example, 12345.6 becomes 12346, shown as "12,346" in an English locale.
        holder.getBinding().popularity.setText(java.text.NumberFormat.getIntegerInstance().format(MathKt.roundToInt(rootPathData.getPopularity())));
        holder.getBinding().avgRating.setText(String.valueOf(KotlineHelpersKt.round(rootPathData.getAvgRating(), 1)));

        // A monitored series shows a filled bookmark; an unmonitored one shows an outlined
        // bookmark. Both branches set the icon, so a recycled row never keeps a stale one.
        holder.getBinding().nzbdroneShowDetailSeasonListItemMonitoredflag.setImageDrawable(rootPathData.getMonitored() ?
                view.getResources().getDrawable(R.drawable.ic_bookmark_white_18dp) :
                view.getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp));

        holder.getBinding().releaseDate.setText(rootPathData.getReleaseDate().toString("MMM d, YYYY"));
    }

    @Override
    public SeriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReadarrSeriesItemBinding binding = ReadarrSeriesItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ReadarrSeriesItemBinding binding;

        public ViewHolder(ReadarrSeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(view -> {
                Function1 onSItemClick = SeriesAdapter.this.getOnItemClick();
                if (onSItemClick != null) {
                    onSItemClick.invoke(seriesItems.get(getAdapterPosition()));
                }
            });

            // The menu button has its own listener, separate from the row. Its callback also
            // receives the tapped button view, alongside the Series at the current adapter
            // position.
            binding.menubutton.setOnClickListener(view -> {
                Function2 onMenuItemClick = SeriesAdapter.this.getOnMenuItemClick();
                if (onMenuItemClick != null) {
                    onMenuItemClick.invoke(seriesItems.get(getAdapterPosition()), view);
                }
            });
        }

        public final ReadarrSeriesItemBinding getBinding() {
            return binding;
        }
    }
}
