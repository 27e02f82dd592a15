package com.solvonix.nzb360.torrents;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The dialog builder the torrent screen uses for its confirmations, pickers and progress dialogs:
 * the library's {@link MaterialDialog.Builder} for the given context.
 */
public class MaterialDialogBuilder extends MaterialDialog.Builder {
    public MaterialDialogBuilder(Context context) {
        super(context);
    }
}
