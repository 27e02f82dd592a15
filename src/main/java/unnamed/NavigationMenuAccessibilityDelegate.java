/*
 * Gives a navigation menu's accessibility node a single-column, non-hierarchical collection whose
 * row count includes only adapter items of view type 0 or 1, so other item types are left out of
 * the count.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends AccessibilityDelegate {
    public final NavigationPresenter owner;

    public NavigationMenuAccessibilityDelegate(NavigationPresenter id, NavigationMenuView view) {
        super(view);
        this.owner = id;
    }

    @Override
    public final void initializeNodeInfo(View host, NodeInfoWrapper info) {
        super.initializeNodeInfo(host, info);
        // The count walks every adapter item, reaching the adapter through the owner's adapter's
        // presenter.
        NavigationPresenter adapterOwner = this.owner.adapter.presenter;
        int count = 0;
        for (int index = 0; index < adapterOwner.adapter.items.size(); index++) {
            int itemViewType = adapterOwner.adapter.getItemViewType(index);
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
        }
        // Takes the arguments as row count, column count 1, not hierarchical.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        info.nodeInfo.setCollectionInfo(collectionInfo);
    }
}
