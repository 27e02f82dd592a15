/*
 * Builds and shows the long-press menu for one SABnzbd history row, in a cascading popup anchored
 * on the row's menu button when the row has one. Every row gets "Copy title". A row whose status
 * is non-null and not "Failed" gets only a "Remove" submenu. Any other row also gets "Retry" and
 * "Enter Password". One HistoryItemLongClickListener built per long press is shared by the remove
 * actions and the popup-wide click listener, and the row position or item is passed along to each.
 */
package com.solvonix.nzb360.sabnzbd;

import android.view.View;
import android.widget.AdapterView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.sabapi.SabHistoryItem;

import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

    class SABnzbdFragment$MyPagerAdapter$7 implements AdapterView.OnItemLongClickListener{
        final /* synthetic */ SABnzbdFragment.MyPagerAdapter pagerAdapter;
        public SABnzbdFragment$MyPagerAdapter$7(SABnzbdFragment.MyPagerAdapter _pa) {
            this.pagerAdapter = _pa;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,  final int position, long id) {
            // The adapter position is used directly as an index into the static history rows, so
            // that list must be in the same order as the list the user sees.
            SabHistoryItem item = (SabHistoryItem) SABnzbdFragment.getHistoryRows().get(position);
            View anchor = view;
            // The row view itself is the anchor unless it contains a distinct menu button, in
            // which case the popup opens from that button.
            if (view.getId() != R.id.nzbview_menu_button && view.findViewById(R.id.nzbview_menu_button) != null) {
                anchor = view.findViewById(R.id.nzbview_menu_button);
            }
            CascadePopupMenu popup = new CascadePopupMenu(
                    pagerAdapter.fragment.getContext(),
                    anchor,
                    KotlineHelpersKt.cascadeMenuStyler(pagerAdapter.fragment.getContext())
            );
            HistoryItemLongClickListener history = new HistoryItemLongClickListener(pagerAdapter);
            MenuBuilder menu1 = popup.menu;
            // Every entry is added with group, id and order all 0, so entries keep the order in
            // which they are added.
            menu1.add(0, 0, 0, "Copy title").setIcon(R.drawable.ic_checkbox_multiple_blank_outline_white_24dp);

            // A null status is handled like "Failed", so such a row gets the Retry and password
            // entries too.
            if (item.status != null && !item.status.equals("Failed"))
            {
                SubMenuBuilder removeMenu1 = (SubMenuBuilder) menu1.addSubMenu(0, 0, 0, "Remove");
                removeMenu1.getItem().setIcon(R.drawable.delete_sweep_outline);
                removeMenu1.setHeaderTitle("Remove Options");
                removeMenu1.add(0, 0, 0, "Remove from history").setOnMenuItemClickListener(new RemoveHistoryEntryClickListener(history, position));
                removeMenu1.add(0, 0, 0, "Remove and del. files").setOnMenuItemClickListener(new DeleteFromHistoryClickListener(history, item));
            }
            else
            {
                // Retry and Enter Password have no listener of their own and are handled only by
                // the popup-wide listener set below.
                menu1.add(0, 0, 0, "Retry").setIcon(R.drawable.refresh);

                menu1.add(0, 0, 0, "Enter Password").setIcon(R.drawable.lock_outline);


                SubMenuBuilder removeMenu1 = (SubMenuBuilder) menu1.addSubMenu(0, 0, 0, "Remove");
                removeMenu1.getItem().setIcon(R.drawable.delete_sweep_outline);
                removeMenu1.setHeaderTitle("Remove Options");

                removeMenu1.add(0, 0, 0, "Remove from history").setOnMenuItemClickListener(new RemoveFromHistoryClickListener(history, position));
                removeMenu1.add(0, 0, 0, "Remove and del. files").setOnMenuItemClickListener(new DeleteHistoryEntryClickListener(history, item));
            }
            // The item listener also receives the position, so it shares the indexing rule
            // above.
            popup.setOnMenuItemClickListener(new HistoryItemMenuClickListener(history, position));
            popup.setForceShowIcon(true);
            popup.show(true);
            // Returning true consumes the long press, so the adapter does not also handle it as a
            // normal click.
            return true;
        }
    }
