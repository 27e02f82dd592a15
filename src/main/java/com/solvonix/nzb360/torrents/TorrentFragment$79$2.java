/*
 * Handles the "Custom Label..." entry of the long-press label submenu by opening the custom label
 * dialog for the single pressed torrent.
 */
package com.solvonix.nzb360.torrents;

import android.view.MenuItem;

class TorrentFragment$79$2
        implements MenuItem.OnMenuItemClickListener
{
    final TorrentFragment$79 longClickListener;
    final Torrent nzbItem;

    public TorrentFragment$79$2(TorrentFragment$79 longClickListener, Torrent torrent)
    {
        this.longClickListener = longClickListener;
        this.nzbItem = torrent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // The dialog accepts an array, so the single torrent is wrapped in a one-element array.
        TorrentFragment.showCustomLabelDialog(longClickListener.fragment, new Torrent[] { nzbItem });
        return false;
    }
}
