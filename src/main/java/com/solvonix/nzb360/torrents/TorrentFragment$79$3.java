/*
 * Handles the top-level items of a torrent's long-press menu by matching the item title, and calls
 * the matching TorrentFragment action on the pressed torrent. The "Set Label..." submenu entries
 * have their own listeners, TorrentFragment$79$1 and TorrentFragment$79$2.
 */
package com.solvonix.nzb360.torrents;

import android.view.MenuItem;

import unnamed.AnalyticsTracker;
import unnamed.MenuItemClickListener;

class TorrentFragment$79$3 implements MenuItemClickListener
{
    final TorrentFragment$79 longClickListener;
    final Torrent nzbItem;

    public TorrentFragment$79$3(TorrentFragment$79 longClickListener, Torrent torrent)
    {
        this.longClickListener = longClickListener;
        this.nzbItem = torrent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // All items are added with id 0, so the exact title string is the only thing that tells
        // them apart.
        if (menuItem.getTitle().equals("Resume"))
        {
            TorrentFragment.resumeTorrent(longClickListener.fragment, nzbItem);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Pause"))
        {
            TorrentFragment.pauseTorrent(longClickListener.fragment, nzbItem);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Force Start"))
        {
            TorrentFragment.forceStartTorrent(longClickListener.fragment, nzbItem);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Stop"))
        {
            TorrentFragment.stopTorrent(longClickListener.fragment, nzbItem);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Force Re-check"))
        {
            TorrentFragment.forceRecheckTorrent(longClickListener.fragment, nzbItem);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Notify"))
        {
            // Uses the torrent's unique id rather than the Torrent object.
            longClickListener.fragment.startNotifyServiceForItem(nzbItem.getUniqueID());
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        else if (menuItem.getTitle().equals("Set Label..."))
        {
            // This branch only opens a dialog and skips onTorrentActionCompleted, which the other
            // actions call.
            TorrentFragment.showSetLabelDialog(longClickListener.fragment, new Torrent[] { nzbItem });
        }
        else if (menuItem.getTitle().equals("View Details"))
        {
            // "View Details" only logs the event and completes. No details screen is opened here.
            AnalyticsTracker.logEvent(longClickListener.fragment, "Torrents_ItemHistoryClicked", null);
            TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        }
        // Returns true for every title, including unmatched ones.
        return true;
    }
}
