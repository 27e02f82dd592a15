/*
 * Runs when the add-magnet-link dialog is cancelled, for example by back or by an outside tap, and
 * toggles the soft keyboard that was opened for the URL field.
 */
package com.solvonix.nzb360.torrents;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class TorrentFragment$23$1 implements DialogInterface.OnCancelListener
{
    final TorrentFragment$23 menuListener;

    public TorrentFragment$23$1(TorrentFragment$23 menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface)
    {
        InputMethodManager manager = (InputMethodManager)menuListener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling flips the keyboard's current visibility, so a keyboard that is showing for the
        // URL field is hidden.
        manager.toggleSoftInput(1, 0);
    }
}
