/*
 * Handles the add-torrent popup menu by matching the chosen item's title. "Add Torrent File" hands
 * off to TorrentFragment.pickTorrentFile. "Add Magnet Link" builds a dialog whose buttons are
 * handled by TorrentFragment$23$2 and whose cancellation is handled by TorrentFragment$23$1.
 */
package com.solvonix.nzb360.torrents;

import android.view.MenuItem;

import com.solvonix.nzb360.R;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemClickListener;

class TorrentFragment$23 implements MenuItemClickListener
{
    final TorrentFragment fragment;

    public TorrentFragment$23(TorrentFragment torrentFragment)
    {
        this.fragment = torrentFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // Items are told apart by their exact title text, so renaming a menu entry without
        // updating these strings makes the click do nothing.
        if (menuItem.getTitle().equals("Add Torrent File"))
        {
            TorrentFragment.pickTorrentFile(fragment);
        }
        else if (menuItem.getTitle().equals("Add Magnet Link"))
        {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());
            builder.title("Add Magnet Link");
            builder.positiveText("Add");
            builder.neutralText("Paste URL");
            builder.negativeText("Cancel");
            // The custom layout supplies the edit_text field that the button callbacks read and
            // fill. false means the view is not wrapped in a scroll view.
            builder.customView(R.layout.nzb_dialog_add_url, false);
            // the button callbacks dismiss the dialog themselves
            builder.autoDismiss(false);
            builder.callback(new TorrentFragment$23$2(this));
            builder.cancelListener(new TorrentFragment$23$1(this));
            builder.show();
        }
        // Returns true even when no title matched, so the click always counts as consumed.
        return true;
    }
}
