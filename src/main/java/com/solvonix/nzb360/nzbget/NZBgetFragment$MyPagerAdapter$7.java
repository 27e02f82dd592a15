/*
 * Builds and shows the long-press menu for one row of NZBGet history. It reads the row's map from
 * NZBgetFragment.getHistoryRows() and derives the item's history state from it, using the older
 * parser when the map has no Status key. Finished or unknown items get Download Again and a
 * confirmable Remove, while failed, deleted or warning items get retry, password and Remove
 * entries. The Remove submenu's Yes and Go Back items carry their own listeners, and top-level
 * clicks go to NZBgetFragment$MyPagerAdapter$7$5 together with the row position.
 */
package com.solvonix.nzb360.nzbget;

import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew.ItemHistoryState;

import java.util.HashMap;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.SubMenuBuilder;

class NZBgetFragment$MyPagerAdapter$7 implements AdapterView.OnItemLongClickListener {
    final NZBgetFragment.MyPagerAdapter adapter;

    public NZBgetFragment$MyPagerAdapter$7(NZBgetFragment.MyPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id)
    {
        // The position is used directly as an index into the history rows, and the raw map is read
        // by key, so any field may be absent.
        HashMap map = (HashMap) NZBgetFragment.getHistoryRows().get(position);

        // NZBName takes precedence over NZBNicename, and when neither key is present the name
        // stays an empty string.
        String nzbName = "";
        if (map.get("NZBName") != null) {
            nzbName = map.get("NZBName").toString();
        }
        else if(map.get("NZBNicename") != null)
        {
            nzbName = map.get("NZBNicename").toString();
        }


        ItemHistoryState state = ItemHistoryState.UNKNOWN;
        // A map without a Status key goes through GetOldItemHistoryState, otherwise through
        // GetItemHistoryState. One of the two calls always replaces the UNKNOWN starting value.
        if(map.get("Status") == null)
        {
            state = NZBGetAPINew.GetOldItemHistoryState(map);
        }
        else
        {
            state = NZBGetAPINew.GetItemHistoryState(map);
        }

        View anchor = view;
        // The popup anchors on the row's menu button when the clicked view contains one. A view
        // that is itself the button, or that has no button, is used unchanged.
        if (anchor.getId() != R.id.nzbview_menu_button && anchor.findViewById(R.id.nzbview_menu_button) != null) {
            anchor = anchor.findViewById(R.id.nzbview_menu_button);
        }
        // The 210 dp value is converted to pixels for the current display before it is passed to
        // the popup.
        CascadePopupMenu popup = new CascadePopupMenu(adapter.fragment.getActivity(), anchor, KotlineHelpersKt.cascadeMenuStyler(adapter.fragment.getActivity()), Helpers.ConvertDPtoPx(210, adapter.fragment.getActivity()));
        MenuBuilder menu = popup.menu;
        // Every item uses group, id and order 0, so listeners can tell items apart only by their
        // title text.
        menu.add(0, 0, 0, "Copy title").setIcon(R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);
        // A state outside both branches leaves Copy title as the only entry.
        if (state == ItemHistoryState.SUCCESS || state == ItemHistoryState.UNKNOWN) {
            menu.add(0, 0, 0, "Download Again").setIcon(R.drawable.download_outline);
            SubMenu submenu = menu.addSubMenu(0, 0, 0, "Remove");
            ((SubMenuBuilder)submenu).getItem().setIcon(R.drawable.delete_sweep_outline);
            submenu.setHeaderTitle("Are you sure?");
            MenuItemImpl yesItem = (MenuItemImpl) ((SubMenuBuilder)submenu).add(0, 0, 0, "Yes");
            yesItem.setIcon(R.drawable.check);
            // The success or unknown branch confirms removal through ItemIdMenuClickListener with
            // the row map. The failure branch below uses ItemIdMenuClickListenerTwo instead.
            yesItem.setOnMenuItemClickListener(new ItemIdMenuClickListener(this, map));
            MenuItemImpl backItem = (MenuItemImpl) ((SubMenuBuilder)submenu).add(0, 0, 0, "Go Back");
            backItem.setIcon(R.drawable.window_close);
            backItem.setOnMenuItemClickListener(new NoOpMenuClickListener(this));
        }
        else if (state == ItemHistoryState.FAILURE || state == ItemHistoryState.DELETED || state == ItemHistoryState.WARNING) {
            menu.add(0, 0, 0, "Retry Download").setIcon(R.drawable.download_outline);
            menu.add(0, 0, 0, "Retry Post Proc.").setIcon(R.drawable.cog_outline);
            menu.add(0, 0, 0, "Enter Password").setIcon(R.drawable.lock_outline);
            SubMenu submenu = menu.addSubMenu(0, 0, 0, "Remove");
            ((SubMenuBuilder)submenu).getItem().setIcon(R.drawable.delete_sweep_outline);
            submenu.setHeaderTitle("Are you sure?");
            MenuItemImpl yesItem = (MenuItemImpl) ((SubMenuBuilder)submenu).add(0, 0, 0, "Yes");
            yesItem.setIcon(R.drawable.check);
            yesItem.setOnMenuItemClickListener(new ItemIdMenuClickListenerTwo(this, map));
            MenuItemImpl backItem = (MenuItemImpl) ((SubMenuBuilder)submenu).add(0, 0, 0, "Go Back");
            backItem.setIcon(R.drawable.window_close);
            backItem.setOnMenuItemClickListener(new NoOpMenuClickListenerTwo(this));
        }
        // Top-level items are dispatched with the row position, which was captured when the popup
        // was built.
        popup.setOnMenuItemClickListener(new NZBgetFragment$MyPagerAdapter$7$5(this, position));
        popup.show(true);
        // Returning true consumes the long press.
        return true;
    }
}
