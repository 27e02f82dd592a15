/*
 * Feeds a list of PopularItem cards into a CardSliderAdapter. onCreateViewHolder inflates one
 * DashboardPopularItemBinding per holder, bindVH fills it from the item at that position, and a
 * card click looks the item up again by adapter position and passes it to the optional onItemClick
 * callback. The constructor's list is stored by reference and read on every bind, count and click.
 * Images load through Glide, and the load is skipped once the hosting DashboardView is destroyed.
 */
package com.solvonix.nzb360.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardPopularItemBinding;

import java.util.List;

import com.github.islamkhsh.CardSliderAdapter;
import unnamed.SharedOnClickListener;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class PopularItemAdapter extends CardSliderAdapter<PopularItemAdapter.PopularItemViewHolder> {
    public static final int $stable = 8;
    private final List<PopularItem> popularItems;
    /**
     * Null until setOnItemClick is called, and clicks are ignored while it stays null.
     */
    private Function1 onItemClick;

    public PopularItemAdapter(List<PopularItem> popularItems) {
        // Calling getClass() on the argument makes a null list fail here with NullPointerException
        // rather than at the first bind.
        popularItems.getClass();
        this.popularItems = popularItems;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(Function1<? super PopularItem, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final class PopularItemViewHolder extends RecyclerView.ViewHolder {
        private final DashboardPopularItemBinding binding;

        public PopularItemViewHolder(DashboardPopularItemBinding binding) {
            super(binding.getRoot());
            binding.getClass();
            this.binding = binding;
            // Set once when the holder is created, not on each bind, and the click path reads the
            // position when the click happens.
            this.itemView.setOnClickListener(new SharedOnClickListener(this, PopularItemAdapter.this, (byte) 24));
        }

        private static final void handleItemClick(PopularItemViewHolder holder,
                PopularItemAdapter adapter, View view) {
            // getAdapterPosition() returns -1 (NO_POSITION) while the holder is being removed or
            // awaits layout, so such clicks are dropped instead of indexing the list with -1.
            if (holder.getAdapterPosition() >= 0) {
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick == null) {
                    return;
                }
                // Position is read again here, so the item passed is whatever the list holds at
                // that index at click time.
                onItemClick.invoke(
                        adapter.popularItems.get(holder.getAdapterPosition()));
            }
        }

        /**
         * Public entry that only forwards to the private handler, and neither method reads the
         * view argument.
         */
        public static void dispatchItemClick(PopularItemViewHolder holder,
                PopularItemAdapter adapter, View view) {
            handleItemClick(holder, adapter, view);
        }

        public final DashboardPopularItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public PopularItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToParent is false because RecyclerView adds the item view itself.
        DashboardPopularItemBinding inflate = DashboardPopularItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        inflate.getClass();
        return new PopularItemViewHolder(inflate);
    }

    public void bindVH(PopularItemViewHolder holder, int position) {
        holder.getClass();
        // -1 is NO_POSITION, and binding is skipped for it.
        if (position != -1) {
            PopularItem popularItem = this.popularItems.get(position);
            View view = holder.itemView;
            holder.getBinding().title.setText(popularItem.getTitle());
            // Rounds to one decimal: a rating of 7.46 gives 74.6, which rounds to 75 and then
            // becomes 7.5, shown as "7.5 ★". Whole values still print as a double, for example
            // "8.0 ★".
            holder.getBinding().rating.setText(
                    (Math.round(popularItem.getRating() * 10.0d) / 10.0d) + " ★");
            Type type = popularItem.getType();
            Type type2 = Type.TVShow;
            // Only TVShow gets the sonarr background, and any other type, including null, takes
            // the yellow one.
            if (type == type2) {
                holder.getBinding().rating.setBackgroundDrawable(
                        view.getContext().getDrawable(R.drawable.rounded_corner_sonarr));
            } else {
                holder.getBinding().rating.setBackgroundDrawable(
                        view.getContext().getDrawable(R.drawable.rounded_corner_radarr_yellow));
            }
            holder.getBinding().categoryTitle.setText(popularItem.getCategoryTitle());
            holder.getBinding().watchingNow
                    .setText(popularItem.getWatchingNow() + " watching now");
            holder.getBinding().year.setText(String.valueOf(popularItem.getYear()));
            // Text colour and both visibilities are set in both branches because holders are
            // reused, and a card would otherwise keep the previous item's styling.
            if (popularItem.getInLibrary()) {
                if (popularItem.getType() == type2) {
                    holder.getBinding().title.setTextColor(
                            view.getResources().getColor(R.color.sonarr_color));
                    holder.getBinding().inlibraryIcon.setImageDrawable(
                            view.getResources().getDrawable(R.drawable.nzbdrone_icon));
                } else {
                    holder.getBinding().title.setTextColor(
                            view.getResources().getColor(R.color.sabnzbd_color));
                    holder.getBinding().inlibraryIcon.setImageDrawable(
                            view.getResources().getDrawable(R.drawable.radarr_logo));
                }
                holder.getBinding().inlibraryIcon.setVisibility(View.VISIBLE);
                holder.getBinding().inlibraryDivider.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().title
                        .setTextColor(view.getResources().getColor(R.color.white));
                holder.getBinding().inlibraryIcon.setVisibility(View.GONE);
                holder.getBinding().inlibraryDivider.setVisibility(View.GONE);
            }
            Context context = view.getContext();
            context.getClass();
            // The context is cast to DashboardView, so any other context throws
            // ClassCastException. Glide.with rejects a destroyed activity, so only the image load
            // is skipped and the text already set stays.
            if (((DashboardView) context).isDestroyed()) {
                return;
            }
            // AUTOMATIC lets Glide choose the disk caching, the image cross-fades in, and
            // no_large_coverart is shown if the load fails.
            RequestBuilder request = (RequestBuilder) Glide.with(view.getContext()).load(popularItem.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            ((RequestBuilder) request.transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.no_large_coverart))
                    .into(holder.getBinding().image);
        }
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the stored list, so it matches the indices that bindVH and the
        // click handler read.
        return popularItems.size();
    }
}
