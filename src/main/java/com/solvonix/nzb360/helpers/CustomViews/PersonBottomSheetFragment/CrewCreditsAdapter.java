/*
 * Feeds a RecyclerView with a person's crew credits, one row per CrewMember, and shows a single
 * message row when there is nothing to list. The constructor copies the given list into
 * filteredCreditList, which item count, view types, binding and clicks all read. The original list
 * is kept separately and is consulted only by the click guard. onCreateViewHolder wraps either the
 * row binding or the empty-message binding in a holder, onBindViewHolder fills it by view type,
 * and a click passes the tapped CrewMember to onItemClick if a callback is set.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.PersonCombinedCreditsListItemBinding;
import com.uwetrottmann.tmdb2.entities.CrewMember;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashCombiner;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.ItemViewClickListener;
import unnamed.ListReader;

public final class CrewCreditsAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    private final List<CrewMember> combinedCreditItem;

    private FilterOption currentFilterOption;

    private String currentYearHeader;
    private final List<CrewMember> filteredCreditList;
    private Function1 onItemClick;
    private final SimpleDateFormat simpleDateFormat;
    /**
     * Never assigned, so it holds 0 and differs from VIEW_TYPE_EMPTY (1); the two values must stay
     * distinct for type dispatch to work.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY = 1;

    public enum FilterOption {
        ALL,
        MOVIES,
        TVSHOWS;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public final class CrewCreditsViewHolder extends RecyclerView.ViewHolder {
        private PersonCombinedCreditsListItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public CrewCreditsViewHolder(PersonCombinedCreditsListItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The item view is the row binding's root when present, otherwise the empty binding's
            // root; if both are null, requireNonNull throws.
            super(Objects.requireNonNull(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null));
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            itemView.setOnClickListener(new ItemViewClickListener(CrewCreditsAdapter.this, this, (byte) 8));
        }

        /**
         * Acts only when the original list is non-empty and a callback is set. It reads the
         * filtered list at getAdapterPosition() at click time, so a recycled holder reports the
         * row it currently shows.
         */
        private static final void _init_$lambda$0(CrewCreditsAdapter adapter, CrewCreditsViewHolder holder, View view) {
            if (adapter.combinedCreditItem.size() > 0) {
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(adapter.filteredCreditList.get(holder.getAdapterPosition()));
                }
            }
        }

        // Entry point used by the item view's click listener.
        public static void handleItemClick(CrewCreditsAdapter adapter, CrewCreditsViewHolder holder, View view) {
            _init_$lambda$0(adapter, holder, view);
        }

        public final PersonCombinedCreditsListItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(PersonCombinedCreditsListItemBinding personCombinedCreditsListItemBinding) {
            this.binding = personCombinedCreditsListItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }

        /**
         * Default-argument constructor: mask bit 1 forces binding to null and bit 2 forces
         * emptyBinding to null. Example: mask 2 with a row binding yields (binding, null).
         */
        public CrewCreditsViewHolder(PersonCombinedCreditsListItemBinding personCombinedCreditsListItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int i, DefaultConstructorMarker defaultArgsMarker) {
            this((i & 1) != 0 ? null : personCombinedCreditsListItemBinding, (i & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }
    }

    public CrewCreditsAdapter(List<? extends CrewMember> list) {
        super();
        this.combinedCreditItem = (List<CrewMember>) list;
        this.currentFilterOption = FilterOption.ALL;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        this.filteredCreditList = arrayList;
        this.simpleDateFormat = new SimpleDateFormat("yyyy");
        this.currentYearHeader = "";
    }

    public final String getCurrentYearHeader() {
        return this.currentYearHeader;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the message row appears. For example, 0 credits
        // give 1 row and 3 credits give 3.
        return this.filteredCreditList.size() == 0 ? 1 : this.filteredCreditList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position is ignored: every row has the same type, which is empty only when there are no
        // credits.
        return this.filteredCreditList.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final SimpleDateFormat getSimpleDateFormat() {
        return this.simpleDateFormat;
    }

    public void onBindViewHolder(CrewCreditsViewHolder holder, int position) {
        holder.getClass();
        // The type is recomputed rather than read from the holder's bindings; any type other than
        // the two known ones binds nothing.
        int itemViewType = getItemViewType(position);
        if (itemViewType != this.VIEW_TYPE_NORMAL) {
            if (itemViewType == this.VIEW_TYPE_EMPTY) {
                DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
                // Throws NullPointerException if an empty-type holder was built without an empty
                // binding.
                emptyBinding.getClass();
                emptyBinding.dashboardEmptyListMessage.setText("Couldn't find any additional movies or shows this person is in.");
                return;
            }
            return;
        }
        CrewMember item = this.filteredCreditList.get(position);
        View view = holder.itemView;
        PersonCombinedCreditsListItemBinding binding = holder.getBinding();
        binding.getClass();
        // The title shows the name and the year field shows the job in the app color; rating and
        // year header are hidden for crew rows.
        binding.title.setText(item.name);
        PersonCombinedCreditsListItemBinding binding2 = holder.getBinding();
        binding2.getClass();
        binding2.year.setText(item.job);
        PersonCombinedCreditsListItemBinding binding3 = holder.getBinding();
        binding3.getClass();
        binding3.year.setTextColor(view.getResources().getColor(R.color.sabnzbd_color));
        PersonCombinedCreditsListItemBinding binding4 = holder.getBinding();
        binding4.getClass();
        binding4.rating.setVisibility(View.GONE);
        PersonCombinedCreditsListItemBinding binding5 = holder.getBinding();
        binding5.getClass();
        binding5.yearHeader.setVisibility(View.GONE);
        // The URL is the fixed base path plus profile_path, and a null path is appended as the
        // text "null". The placeholder shows while loading, disk caching is off,
        // HashCombiner.roundCorners receives 20 and true, and the image cross-fades in.
        RequestBuilder request = ((RequestBuilder) HashCombiner.roundCorners(20, (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load("https://image.tmdb.org/t/p/original" + item.profile_path).placeholder(R.drawable.missing_cast_member)).diskCacheStrategy(DiskCacheStrategy.NONE), true)).transition(DrawableTransitionOptions.withCrossFade());
        PersonCombinedCreditsListItemBinding binding6 = holder.getBinding();
        binding6.getClass();
        request.into(binding6.image);
    }

    @Override
    public CrewCreditsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Both layouts are inflated on every call, and only the one matching the view type is
        // kept.
        PersonCombinedCreditsListItemBinding inflate = PersonCombinedCreditsListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        inflate.getClass();
        DashboardEmptyListLayoutBinding emptyInflate = ListReader.inflate(viewGroup, viewGroup, false);
        if (i == this.VIEW_TYPE_NORMAL) {
            return new CrewCreditsViewHolder(inflate, null, 2, null);
        }
        if (i == this.VIEW_TYPE_EMPTY) {
            return new CrewCreditsViewHolder(null, emptyInflate, 1, null);
        }
        // Unknown view types fall back to a normal row.
        return new CrewCreditsViewHolder(inflate, null, 2, null);
    }

    public final void setCurrentYearHeader(String str) {
        // getClass() rejects null with NullPointerException.
        str.getClass();
        this.currentYearHeader = str;
    }

    public final void setOnItemClick(Function1<? super CrewMember, kotlin.Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the generic callback to the typed overload; the cast holds because
        // onCreateViewHolder only returns CrewCreditsViewHolder.
        onBindViewHolder((CrewCreditsViewHolder) holder, position);
    }
}
