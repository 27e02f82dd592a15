/*
 * Handles a long press on a torrent row by building a cascading popup menu for that torrent. It
 * first finds the torrent in the list for the current pager page, then anchors the menu to the
 * row's menu button when there is one. It adds only the actions that both the torrent and the
 * server adapter support, plus a label submenu built from the server's labels. Top-level clicks go
 * to TorrentFragment$79$3, and label clicks go to TorrentFragment$79$1 or $79$2.
 */
package com.solvonix.nzb360.torrents;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

class TorrentFragment$79 implements AdapterView.OnItemLongClickListener {
    final TorrentFragment fragment;

    public TorrentFragment$79(TorrentFragment torrentFragment)
    {
        this.fragment = torrentFragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View itemView, int position, long id)
    {
        // each pager page shows its own torrent list
        Torrent nzbItem = null;
        // Pages 0 to 4 map to five static lists, and the adapter position indexes the list for the
        // visible page.
        if (fragment.myPager.getCurrentItem() == 0)
            nzbItem = (Torrent) TorrentFragment.getFirstPageTorrents().get(position);
        else if (fragment.myPager.getCurrentItem() == 1)
            nzbItem = (Torrent) TorrentFragment.getSecondPageTorrents().get(position);
        else if (fragment.myPager.getCurrentItem() == 2)
            nzbItem = (Torrent) TorrentFragment.getThirdPageTorrents().get(position);
        else if (fragment.myPager.getCurrentItem() == 3)
            nzbItem = (Torrent) TorrentFragment.getFourthPageTorrents().get(position);
        else if (fragment.myPager.getCurrentItem() == 4)
            nzbItem = (Torrent) TorrentFragment.getFifthPageTorrents().get(position);


        View view = itemView;
        // When the pressed row contains a menu button, the popup anchors to it rather than to the
        // whole row.
        if ((itemView.getId() != R.id.torrent_listitem_menubutton) && (itemView.findViewById(R.id.torrent_listitem_menubutton) != null))
            view = itemView.findViewById(R.id.torrent_listitem_menubutton);
        CascadePopupMenu menu = new CascadePopupMenu(fragment.getActivity(), view, KotlineHelpersKt.cascadeMenuStyler(fragment.getActivity()));

        MenuBuilder menuInner = menu.menu;
        // Every item uses group, id and order 0, so the items appear in the order added, and the
        // click listener matches on title.
        if (nzbItem.canNotify() )
        {
            MenuItem no2 = menuInner.add(0, 0, 0, "Notify");
            no2.setIcon(R.drawable.bell_ring);
        }

        // Force Start depends only on the server adapter, not on the torrent's state.
        if(fragment.torrentAPI.doesSupportForceStart())
        {
            MenuItem no2 = menuInner.add(0, 0, 0, "Force Start");
            no2.setIcon(R.drawable.play_box_outline);
        }

        // Stop needs both the server to support stopping and this torrent to be stoppable.
        if(fragment.torrentAPI.canStopTorrents() && nzbItem.canStop())
        {
            MenuItem no2 = menuInner.add(0, 0, 0, "Stop");
            no2.setIcon(R.drawable.stop_circle_outline);
        }

        if (nzbItem.canForceRecheck())
        {
            MenuItem no2 = menuInner.add(0, 0, 0, "Force Re-check");
            no2.setIcon(R.drawable.progress_check);
        }
        // The label submenu appears only when the server supports labels and has returned a
        // non-null label list.
        if ((fragment.torrentAPI.doesSupportLabels()) &&
                (fragment.torrentAPI.torrentLabels() != null))
        {
            SubMenu menu2 = menuInner.addSubMenu(0, 0, 0, "Set Label...");
            int torrentLabelIndex;
            // One entry is added per server label, followed by "Custom Label...". For example,
            // three labels give four submenu entries. The list is fetched again on every pass of
            // the loop.
            for (torrentLabelIndex = 0; torrentLabelIndex < fragment.torrentAPI.torrentLabels().size(); torrentLabelIndex++)
            {
                String labelText = ((Label) fragment.torrentAPI.torrentLabels().get(torrentLabelIndex)).getName();
                menu2.add(0, 0, 0, labelText).setOnMenuItemClickListener(new TorrentFragment$79$1(this, nzbItem));
            }
            menu2.add(0, 0, 0, "Custom Label...").setOnMenuItemClickListener(new TorrentFragment$79$2(this, nzbItem));
        }


        // This listener covers items without their own listener. The label entries already have
        // theirs attached above.
        menu.setOnMenuItemClickListener(new TorrentFragment$79$3(this,  nzbItem));
        menu.show(true);

        // Returning true consumes the long press, so a normal click is not also triggered.
        return true;
    }
}
