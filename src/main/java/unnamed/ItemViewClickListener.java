/*
 * Pairs an adapter with one of its view holders, and on each click passes both plus the clicked
 * View to a static handler on that holder's class, chosen by tag; all three fields are final, so
 * an instance always takes the same branch.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.feature_bounties.CreditActivityAdapter;
import com.solvonix.nzb360.feature_bounties.FeaturesListAdapter;
import com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment.MovieCollectionAdapter;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.CrewCreditsAdapter;
import com.solvonix.nzb360.radarr.MovieCollectionListAdapter;
import com.solvonix.nzb360.radarrviews.addbottomsheet.RootPathAdapter;
import com.solvonix.nzb360.searchproviders.prowlarr.CategoryAdapter;

/**
 * The row click listener R8 shared between list adapters: it hands the click to the adapter's
 * view holder handler; the tag names the adapter.
 */
public final class ItemViewClickListener implements View.OnClickListener {
    private final Object adapter;
    private final Object holder;
    /**
     * Tags are sparse (6, 7, 8, 11, 17, 18, 27); adapter and holder must be the pair that tag
     * expects, or the casts in onClick throw ClassCastException.
     */
    private final byte tag;

    public ItemViewClickListener(Object adapter, Object holder, byte tag) {
        this.adapter = adapter;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // Each branch breaks after its handler, so exactly one handler runs per click and nothing
        // is returned.
        switch (tag) {
            case 6:
                CategoryAdapter.CategoryViewHolder.handleItemClick((CategoryAdapter) adapter, (CategoryAdapter.CategoryViewHolder) holder, view);
                break;
            case 7:
                // CreditActivityAdapter and FeaturesListAdapter (tag 11) both have a holder class
                // named FeatureBountiesViewHolder; the outer class is what tells them apart.
                CreditActivityAdapter.FeatureBountiesViewHolder.dispatchItemClick((CreditActivityAdapter) adapter, (CreditActivityAdapter.FeatureBountiesViewHolder) holder, view);
                break;
            case 8:
                CrewCreditsAdapter.CrewCreditsViewHolder.handleItemClick((CrewCreditsAdapter) adapter, (CrewCreditsAdapter.CrewCreditsViewHolder) holder, view);
                break;
            case 11:
                FeaturesListAdapter.FeatureBountiesViewHolder.onItemViewClick((FeaturesListAdapter) adapter, (FeaturesListAdapter.FeatureBountiesViewHolder) holder, view);
                break;
            case 17:
                MovieCollectionAdapter.CombinedCreditsViewHolder.handleItemViewClick((MovieCollectionAdapter) adapter, (MovieCollectionAdapter.CombinedCreditsViewHolder) holder, view);
                break;
            case 18:
                MovieCollectionListAdapter.MovieCollectionViewHolder.onItemViewClick((MovieCollectionListAdapter) adapter, (MovieCollectionListAdapter.MovieCollectionViewHolder) holder, view);
                break;
            case 27:
                RootPathAdapter.RootPathViewHolder.handleClick((RootPathAdapter) adapter, (RootPathAdapter.RootPathViewHolder) holder, view);
                break;
            default:
                // An unknown tag shows up on the first click as IllegalStateException, e.g. tag 9
                // gives "no click handler for tag 9".
                throw new IllegalStateException("no click handler for tag " + tag);
        }
    }
}
