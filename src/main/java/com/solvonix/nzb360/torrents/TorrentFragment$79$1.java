/*
 * Applies a chosen label from the long-press "Set Label..." submenu to the one torrent that was
 * pressed, then tells the fragment the action is done.
 */
package com.solvonix.nzb360.torrents;

import android.view.MenuItem;

class TorrentFragment$79$1
        implements MenuItem.OnMenuItemClickListener
{
    final TorrentFragment$79 longClickListener;
    final Torrent nzbItem;

    public TorrentFragment$79$1(TorrentFragment$79 longClickListener, Torrent torrent)
    {
        this.longClickListener = longClickListener;
        this.nzbItem = torrent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        Torrent[] torrents = { nzbItem };
        // "No Label" is turned into an empty label name. Any other title is used as the label name
        // itself.
        if (menuItem.getTitle().equals("No Label")) {
            TorrentFragment.setLabel(longClickListener.fragment, "", torrents);
        } else {
            TorrentFragment.setLabel(longClickListener.fragment, menuItem.getTitle().toString(), torrents);
        }
        TorrentFragment.onTorrentActionCompleted(longClickListener.fragment);
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
