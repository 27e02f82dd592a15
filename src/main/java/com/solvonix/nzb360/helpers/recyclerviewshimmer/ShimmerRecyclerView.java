/*
 * Switches one RecyclerView between two adapters: the caller's adapter, remembered by setAdapter,
 * and an internal placeholder adapter whose rows wrap shimmerLayout in a ShimmerFrameLayout.
 * showShimmer and hideShimmer swap them through super.setAdapter, so the remembered adapter is
 * never overwritten, and shimmerShowing records which one is attached. Calling setAdapter while
 * placeholders show ends the shimmer and shows the new list.
 */
package com.solvonix.nzb360.helpers.recyclerviewshimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvonix.nzb360.R;

/**
 * A RecyclerView that shows shimmering placeholder rows while its list loads: showShimmer() puts
 * shimmer_recycler_item_count rows of shimmer_recycler_layout in place of the list, hideShimmer()
 * (or setting an adapter) shows the list again.
 */
public class ShimmerRecyclerView extends RecyclerView {

    /**
     * Null until setAdapter is called; hideShimmer before that attaches no adapter, leaving the
     * list empty.
     */
    private RecyclerView.Adapter<?> actualAdapter;
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private boolean shimmerShowing;
    private int shimmerItemCount;
    private int shimmerLayout;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerRecyclerView);
        shimmerItemCount = a.getInteger(R.styleable.ShimmerRecyclerView_shimmer_recycler_item_count, 10);
        shimmerLayout = a.getResourceId(R.styleable.ShimmerRecyclerView_shimmer_recycler_layout,
                R.layout.recyclerview_shimmer_item_list);
        a.recycle();
    }

    public void setShimmerItemCount(int count) {
        shimmerItemCount = count;
        if (shimmerShowing) {
            // Only refreshes while the placeholder adapter is attached; otherwise the new count is
            // used on the next showShimmer.
            shimmerAdapter.notifyDataSetChanged();
        }
    }

    /** Sets the layout manager and the placeholder row layout the shimmer shows. */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager, int shimmerLayoutRes) {
        shimmerLayout = shimmerLayoutRes;
        setLayoutManager(layoutManager);
    }

    public boolean isShimmerShowing() {
        return shimmerShowing;
    }

    public void showShimmer() {
        // Placeholder rows need a layout manager, so a vertical linear one is added if none was
        // set.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        shimmerShowing = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmer() {
        shimmerShowing = false;
        // Uses super so actualAdapter is kept for later calls.
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        actualAdapter = adapter;
        shimmerShowing = false;
        super.setAdapter(adapter);
    }

    private final class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The wrapper layout's root must be a ShimmerFrameLayout or this cast fails; the
            // placeholder row is then inflated into it.
            ShimmerFrameLayout row = (ShimmerFrameLayout) inflater.inflate(R.layout.recyclerview_shimmer_viewholder_layout, parent, false);
            inflater.inflate(shimmerLayout, row, true);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }

        @Override
        public int getItemCount() {
            // Read on each call, so setShimmerItemCount takes effect after notifyDataSetChanged.
            return shimmerItemCount;
        }
    }
}
