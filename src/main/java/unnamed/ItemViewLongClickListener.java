package unnamed;

import android.view.View;

import com.solvonix.nzb360.radarrviews.addbottomsheet.RootPathAdapter;

/**
 * The row long-click listener R8 shared between list adapters: it hands the long click to the
 * adapter's view holder handler; the tag names the adapter.
 */
public final class ItemViewLongClickListener implements View.OnLongClickListener {
    private final Object adapter;
    private final Object holder;
    private final byte tag;

    public ItemViewLongClickListener(Object adapter, Object holder, byte tag) {
        this.adapter = adapter;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (tag) {
            case 1:
                return RootPathAdapter.RootPathViewHolder.handleLongClick((RootPathAdapter) adapter, (RootPathAdapter.RootPathViewHolder) holder, view);
            default:
                throw new IllegalStateException("no long-click handler for tag " + tag);
        }
    }
}
