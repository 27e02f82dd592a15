package com.solvonix.nzb360.sabnzbd;

import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.IOnBackPressed;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.sabapi.SabItem;
import com.mobeta.android.dslv.DragSortListView;
import com.slidinglayer.SlidingLayer;
import java.util.ArrayList;

import unnamed.MenuItemWrapper;
import unnamed.SubMenuWrapper;
import unnamed.ContextMenuHelper;
import unnamed.Token2;

/**
 * Fragment for the queue and history lists. It handles row button clicks and consumes the back
 * press while an overlay is open.
 */
public class SABnzbdFragment extends Fragment implements View.OnClickListener, IOnBackPressed {
    FloatingActionMenu fab;
    SlidingLayer sabDetailLayer;
    SlidingLayer historyDetailLayer;

    /**
     * Static, so every instance of this fragment shares the same rows. Button tags index into
     * these lists.
     */
    private static final ArrayList<SabItem> queueRows = new ArrayList<SabItem>();
    private static final ArrayList<String> categoryRows = new ArrayList<String>();
    private DragSortListView queueListView = null;
    private ListView historyListView = null;

    /**
     * Order matters: the history detail layer is handled first, then the queue detail layer, then
     * the floating menu. Returns true when the press was consumed, false to let the default back
     * handling run.
     */
    @Override
    public boolean onBackPressed() {
        if(historyDetailLayer != null && historyDetailLayer.M == true) {
            if (historyDetailLayer.M)
                historyDetailLayer.c(true,false);
            return true;
        }
        if (sabDetailLayer != null && sabDetailLayer.M == true) {
            if (sabDetailLayer.M)
                sabDetailLayer.c(true,false);
            return true;
        }
        if(fab != null && fab.isOpened() == true) {
            fab.close(true);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nzbview_menu_button)
        {
            // Both list views must be set before this click arrives.
            queueListView.showContextMenuForChild(v);
            historyListView.showContextMenuForChild(v);
        }
        else if (v.getId() == R.id.nzbview_playpause_button) {
            // The tag must be an Integer row position within queueRows. A missing tag fails on
            // unboxing.
            Integer position = (Integer) v.getTag();
            SabItem sabItem = queueRows.get(position);

            // Only the exact status "Paused" resumes. Any other status, including unknown ones,
            // pauses.
            if(sabItem.status.equals("Paused"))
                ResumeItems(new String[] {sabItem.id});
            else
                PauseItems(new String[] {sabItem.id});
            
            handleAutoCollapseIfNecessary();
        }
        else if (v.getId() == R.id.nzbview_setcategory_button)
        {
            Integer position = (Integer) v.getTag();
            // Final so the menu listeners below can capture the row.
            final SabItem sabItem = queueRows.get(position);

            ContextMenuHelper popup = 
                    new ContextMenuHelper(
                            this.getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(this.getActivity()));
            // One entry per category, so an empty category list gives an empty popup. The chosen
            // title is sent as the category name.
            for (int i = 0; i < categoryRows.size(); ++i) {
                CharSequence str = categoryRows.get(i);
                MenuItemWrapper menuItem = popup.menu.addItem(0,0,0,str);
                menuItem.clickListener = new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        setCategory(item.getTitle().toString(), new String[] {sabItem.id});
                        afterQueueItemAction(SABnzbdFragment.this);
                        return false;
                    }
                };
            }
            
            popup.setModal(true);
        }
        else if (v.getId() == R.id.nzbview_delete_button)
        {
            Integer position = (Integer) v.getTag();
            final SabItem sabItem = queueRows.get(position);

            ContextMenuHelper popup = 
                    new ContextMenuHelper(this.getActivity(), v, KotlineHelpersKt.cascadeMenuStyler(this.getActivity()));
            Token2 menu = popup.menu;
            // Delete sits behind a submenu so removal needs an explicit "Yes".
            SubMenu subMenu = menu.addSubMenu(0, 0, 0, "Delete");
            // Assumes the helper's menu returns its own submenu type.
            SubMenuWrapper submenuWrapper = (SubMenuWrapper) subMenu;
            submenuWrapper.menuItem.setIcon(R.drawable.delete_sweep_outline);
            submenuWrapper.setHeaderTitle("Delete?");
            MenuItemWrapper menuYes = submenuWrapper.addItem(0, 0, 0, "Yes");
            menuYes.setIcon(R.drawable.check);
            menuYes.clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    deleteItemsFor(SABnzbdFragment.this, new String[] {sabItem.id});
                    afterQueueItemAction(SABnzbdFragment.this);
                    return false;
                }
            };
            MenuItemWrapper menuNo = submenuWrapper.addItem(0, 0, 0, "Cancel");
            menuNo.setIcon(R.drawable.window_close);
            // Cancel only closes the menu.
            menuNo.clickListener = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return false;
                }
            };
            popup.setModal(true);
            popup.setAnchorView(menu.getItem(0));
            popup.show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
