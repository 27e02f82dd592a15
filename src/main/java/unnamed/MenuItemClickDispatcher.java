/*
 * Routes a menu click to one of four static handlers on the artist bottom sheet fragment. The
 * handler is chosen by the type byte fixed at construction, so one listener class serves several
 * menus, and each handler receives the fragment and the clicked item. The handler's boolean
 * becomes the click result.
 */
package unnamed;

import android.view.MenuItem;

import com.solvonix.nzb360.lidarrviews.addbottomsheet.LidarrAddArtistBottomSheetFragment;

public final class MenuItemClickDispatcher implements MenuItemClickListener {

    public final byte type;
    public final LidarrAddArtistBottomSheetFragment fragment;

    public MenuItemClickDispatcher(LidarrAddArtistBottomSheetFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte type = this.type;
        LidarrAddArtistBottomSheetFragment fragment = this.fragment;
        
        // Any item that is not a MenuItemWrapper makes this cast throw ClassCastException.
        MenuItemWrapper wrapper = (MenuItemWrapper) item;
        switch (type) {
            case 0:
                return LidarrAddArtistBottomSheetFragment.onMonitorNewAlbumsMenuItemClick(fragment, wrapper);
            case 1:
                return LidarrAddArtistBottomSheetFragment.onQualityMenuItemClick(fragment, wrapper);
            case 2:
                return LidarrAddArtistBottomSheetFragment.onMetadataProfileMenuItemClick(fragment, wrapper);
            // Every type other than 0, 1 and 2 lands here; for example, 3 goes to the monitor
            // handler.
            default:
                return LidarrAddArtistBottomSheetFragment.onMonitorMenuItemClick(fragment, wrapper);
        }
    }
}
