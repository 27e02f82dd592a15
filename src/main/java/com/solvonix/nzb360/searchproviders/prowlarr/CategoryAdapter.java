/*
 * Shows Prowlarr categories in a RecyclerView, or one message row when the list is empty, and
 * passes a tapped category to a settable callback. Item count and view type both depend on whether
 * the list is empty. onCreateViewHolder wraps either the category-row binding or the empty-message
 * binding in a CategoryViewHolder, and onBindViewHolder fills whichever one is present. Taps reach
 * the callback through a listener set in the holder constructor.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.databinding.ProwlarrDirlistitemBinding;
import com.solvonix.nzb360.databinding.SearchEmptyResultsBinding;
import com.solvonix.nzb360.searchproviders.prowlarr.api.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CategoryIcons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ItemViewClickListener;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public static final int $stable = 8;

    private final List<Category> categories;
    private Function1<? super Category, Unit> onItemClick;

    /**
     * Both create and bind branch on these codes, so they must stay distinct; VIEW_TYPE_EMPTY is
     * set to 1 in the constructor.
     */
    private int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY;

    public CategoryAdapter(List<? extends Category> categories) {
        this.categories = (List<Category>) categories;
        this.VIEW_TYPE_EMPTY = 1;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the message row can appear; three categories
        // give 3.
        return categories.size() == 0 ? 1 : categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position.
        return categories.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    public final Function1<? super Category, Unit> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.getClass();
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_NORMAL) {
            Category category = categories.get(position);
            ProwlarrDirlistitemBinding binding = holder.getBinding();
            binding.getClass();
            binding.nzbmatrixDirlistitemTitle.setText(category.name);

            // Each branch sets alpha explicitly because a recycled holder would otherwise keep the
            // previous row's value; alpha 0 hides the icon of id -100.
            if (category.id != null && category.id == -100) {
                ProwlarrDirlistitemBinding b = holder.getBinding();
                b.getClass();
                b.nzbmatrixDirlistitemIcon.setImageAlpha(0);
                ProwlarrDirlistitemBinding b2 = holder.getBinding();
                b2.getClass();
                b2.nzbmatrixDirlistitemIcon.setImageResource(CategoryIcons.iconResource("2000"));
            } else {
                ProwlarrDirlistitemBinding b = holder.getBinding();
                b.getClass();
                b.nzbmatrixDirlistitemIcon.setImageAlpha(255);
                ProwlarrDirlistitemBinding b2 = holder.getBinding();
                b2.getClass();
                // A null id becomes the string "null" here.
                b2.nzbmatrixDirlistitemIcon.setImageResource(CategoryIcons.iconResource(String.valueOf(category.id)));
            }
        } else if (viewType == VIEW_TYPE_EMPTY) {
            SearchEmptyResultsBinding emptyBinding = holder.getEmptyBinding();
            emptyBinding.getClass();
            emptyBinding.emptyListMessage.setText("Couldn't load categories.");
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        ProwlarrDirlistitemBinding binding = ProwlarrDirlistitemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.getClass();
        SearchEmptyResultsBinding emptyBinding = SearchEmptyResultsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        emptyBinding.getClass();
        // Both bindings are inflated, but the holder gets only the one matching the type; an
        // unknown type falls back to the category row.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new CategoryViewHolder(binding, null, 2, null);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return new CategoryViewHolder(null, emptyBinding, 1, null);
        } else {
            return new CategoryViewHolder(binding, null, 2, null);
        }
    }

    public final void setOnItemClick(Function1<? super Category, Unit> function1) {
        this.onItemClick = function1;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ProwlarrDirlistitemBinding binding;
        private SearchEmptyResultsBinding emptyBinding;

        public CategoryViewHolder(ProwlarrDirlistitemBinding binding, SearchEmptyResultsBinding emptyBinding) {
            // With no row binding the empty-message root becomes the item view, so at least one
            // binding must be non-null.
            super(binding != null ? binding.getRoot() : emptyBinding.getRoot());
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            this.itemView.setOnClickListener(new ItemViewClickListener(CategoryAdapter.this, this, (byte) 6));
        }

        private static final void _init_$lambda$0(CategoryAdapter adapter, CategoryViewHolder holder, View it) {
            // On an empty list the only row is the message, so this check keeps get() and the
            // callback from running; otherwise the holder's adapter position picks the tapped
            // category.
            if (adapter.categories.size() > 0) {
                Function1<? super Category, Unit> onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(adapter.categories.get(holder.getAdapterPosition()));
                }
            }
        }

        public static void handleItemClick(CategoryAdapter adapter, CategoryViewHolder holder, View view) {
            _init_$lambda$0(adapter, holder, view);
        }

        public final ProwlarrDirlistitemBinding getBinding() {
            return this.binding;
        }

        public final SearchEmptyResultsBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(ProwlarrDirlistitemBinding binding) {
            this.binding = binding;
        }

        public final void setEmptyBinding(SearchEmptyResultsBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }

        // Secondary constructor with defaults (Kotlin defaults through synthetic marker)
        public CategoryViewHolder(ProwlarrDirlistitemBinding binding, SearchEmptyResultsBinding emptyBinding, int i, DefaultConstructorMarker marker) {
            // Each set bit in i replaces its argument with null. Bit 1 clears binding and bit 2
            // clears emptyBinding, so mask 2 keeps only the row binding and mask 1 keeps only the
            // empty binding.
            this(
                    (i & 1) != 0 ? null : binding,
                    (i & 2) != 0 ? null : emptyBinding
            );
        }
    }
}
