/*
 * Routes a view click to a handler chosen by the byte tag given at construction. Only tag 24 is
 * handled: it casts the first field to the view holder and the second to the adapter, then calls
 * dispatchItemClick with the clicked view.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.dashboard.PopularItemAdapter;

/** Click listener R8 shared between view holders; the tag picks the holder's click handler. */
public final class SharedOnClickListener implements View.OnClickListener {
    private final Object first;
    private final Object second;
    private final byte tag;

    public SharedOnClickListener(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 24:
                PopularItemAdapter.PopularItemViewHolder.dispatchItemClick(
                        (PopularItemAdapter.PopularItemViewHolder) first, (PopularItemAdapter) second, view);
                break;
            // An unknown tag does not fail at construction; it throws IllegalStateException on the
            // first click.
            default:
                throw new IllegalStateException("no click handler for tag " + tag);
        }
    }
}
