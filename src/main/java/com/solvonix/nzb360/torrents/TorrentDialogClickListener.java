/*
 * Routes a MaterialDialog button click to one of two static handlers on TorrentFragment$22, chosen
 * by a byte code fixed at construction, so one listener class serves both removal confirmations.
 */
package com.solvonix.nzb360.torrents;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


public final class TorrentDialogClickListener implements MaterialDialog.SingleButtonCallback {
    public final byte actionType;
    public final TorrentFragment$22 owner;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        byte actionType = this.actionType;
        TorrentFragment$22 owner = this.owner;
        switch (actionType) {
            case 0:
                TorrentFragment$22.onRemoveTorrentsKeepData(owner, dialog, which);
                return;
            // Code 0 calls onRemoveTorrentsKeepData; every other value, not only 1, lands on
            // onRemoveTorrentsWithData.
            default:
                TorrentFragment$22.onRemoveTorrentsWithData(owner, dialog, which);
                return;
        }
    }

    public TorrentDialogClickListener(TorrentFragment$22 owner, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }
}
