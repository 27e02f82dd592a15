/*
 * Handles the three buttons of the add-magnet-link dialog built by TorrentFragment$23. Because
 * that dialog has auto-dismiss turned off, each button decides for itself whether to close it.
 * Cancel and a successful Add dismiss the dialog, while Paste, a locked license or an empty field
 * leave it open.
 */
package com.solvonix.nzb360.torrents;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;

import unnamed.AnalyticsTracker;

class TorrentFragment$23$2 extends MaterialDialog.ButtonCallback
{
    final TorrentFragment$23 menuListener;

    public TorrentFragment$23$2(TorrentFragment$23 menuListener)
    {
        this.menuListener = menuListener;
    }

    @Override
    public void onNegative(MaterialDialog dialog)
    {
        // Dismissal is explicit because the dialog does not close on its own. The keyboard toggle
        // afterwards hides the keyboard left up by the text field.
        dialog.dismiss();
        InputMethodManager mgr = (InputMethodManager)menuListener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(1, 0);
    }

    @Override
    public void onNeutral(MaterialDialog dialog)
    {
        // Copies the first clipboard item into the URL field and puts the cursor at its end. Any
        // exception, such as a null primary clip when the clipboard is empty, is swallowed, and
        // the dialog stays open either way.
        try
        {
            ClipboardManager clipboardManager = (ClipboardManager)menuListener.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData.Item clipItem = clipboardManager.getPrimaryClip().getItemAt(0);
            ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).setText(clipItem.getText());
            // The cursor is moved only when the pasted text is non-empty.
            if ((clipItem.getText() != null) && (clipItem.getText().length() > 0))
                ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).setSelection(((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText().length());
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onPositive(MaterialDialog dialog)
    {
        // When the torrent service is locked, the user is sent to the upgrade screen, which is
        // told which service by name. The dialog stays open.
        if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Torrents))
        {
            Intent intent = new Intent(menuListener.fragment.getActivity(), GoProView.class);
            intent.putExtra("service", NZB360LicenseHelper.Service.Torrents.name());
            menuListener.fragment.startActivity(intent);
        }
        else
        {
            Editable editable = ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText();
            // An empty field only shows a message, and the dialog stays open for correction.
            if (editable.toString().length() < 1)
            {
                AnalyticsTracker.showMessage(0, menuListener.fragment, "You must enter a URL.");
            }
            else
            {

                // The URL is added with an empty label. The keyboard toggle and the dismissal run
                // only on this path.
                TorrentFragment.addTorrentUrl(menuListener.fragment, editable.toString(), "");
                InputMethodManager i = (InputMethodManager)menuListener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                i.toggleSoftInput(1, 0);
                dialog.dismiss();
            }
        }
    }
}
