/*
 * Handles the two buttons of the password dialog opened from a history item's long-press menu.
 * SUBMIT passes the typed text and the remembered row position to NZBgetFragment.submitPassword,
 * and Cancel only closes the soft keyboard that the menu listener forced open when it showed the
 * dialog.
 */
package com.solvonix.nzb360.nzbget;

import android.content.Context;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.R;


class NZBgetFragment$MyPagerAdapter$7$5$2 extends MaterialDialog.ButtonCallback {
    /**
     * The fragment is reached through itemListener.adapter.fragment, and the row position comes
     * from the same object, so every callback depends on this one reference.
     */
    final NZBgetFragment$MyPagerAdapter$7$5 menuListener;

    public NZBgetFragment$MyPagerAdapter$7$5$2(NZBgetFragment$MyPagerAdapter$7$5 menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Cancel sends nothing; it only toggles the soft keyboard, which was shown with SHOW_FORCED
     * when the dialog opened.
     */
    @Override
    public void onNegative(MaterialDialog dialog) {
        ((InputMethodManager)menuListener.itemListener.adapter.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        // The field is looked up inside the dialog's custom view, which the menu listener set to
        // nzb_dialog_enterpassword.
        EditText passwordField = (EditText)dialog.getCustomView().findViewById(R.id.edit_text);
        Editable password = passwordField.getText();
        // The keyboard toggle sits inside the try after submitPassword, so it is skipped whenever
        // the submit throws.
        try {
            NZBgetFragment.submitPassword(menuListener.itemListener.adapter.fragment, true, menuListener.position, password.toString());
            ((InputMethodManager)menuListener.itemListener.adapter.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        } catch (Exception e) {
            // Any exception from submitPassword ends here, so the user sees only a short toast and
            // the dialog callback returns normally.
            Toast.makeText(menuListener.itemListener.adapter.fragment.getActivity(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
        }
    }
}
