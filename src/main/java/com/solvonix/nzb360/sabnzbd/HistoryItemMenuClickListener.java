/*
 * Routes a history row's popup menu choice to the fragment by comparing the clicked item's title
 * against fixed strings, so titles used when building the menu must match exactly. Retry, copy and
 * remove act on the stored row position. The password choice opens a dialog with a text field,
 * forces the soft keyboard up, and toggles it back down when the dialog is submitted, dismissed
 * with Cancel or cancelled.
 */
package com.solvonix.nzb360.sabnzbd;

import android.app.Service;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.R;

import unnamed.MenuItemClickListener;

  class HistoryItemMenuClickListener implements MenuItemClickListener {
    final HistoryItemLongClickListener listener;
    /**
     * Index of the long-pressed row in the fragment's history list, fixed when the listener is
     * created.
     */
    final int position;
    public HistoryItemMenuClickListener(HistoryItemLongClickListener listener, int position) {
        this.listener=listener;
        this.position=position;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
      if(item.getTitle().equals("Retry"))
      {
        listener.adapter.fragment.retryHistoryItem(position);
      } else if(item.getTitle().equals("Copy title"))
      {
        listener.adapter.fragment.copyTitle(position);
      } else if(item.getTitle().equals("Remove from history"))
      {
        listener.adapter.fragment.removeFromHistory(position);
      } else if (item.getTitle().equals("Enter Password")) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(listener.adapter.fragment.getContext());
        dialog.title("Enter Password for nzb");
        dialog.positiveText("SUBMIT");
        dialog.negativeText("Cancel");
        dialog.customView(R.layout.nzb_dialog_enterpassword, false);
        dialog.callback(new MaterialDialog.ButtonCallback() {
          @Override
          public void onNegative(MaterialDialog materialDialog) {
            InputMethodManager imm = (InputMethodManager) listener.adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips keyboard visibility, so this hides the keyboard that was
            // forced up after show().
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          }

          @Override
          public void onPositive(MaterialDialog materialDialog) {
            View dialogView = materialDialog.getCustomView();
            EditText edit_text_input = dialogView.findViewById(R.id.edit_text);
            Editable editable = edit_text_input.getText();
            // Any exception from setting the password is reported as an invalid password, and the
            // keyboard toggle after it is then skipped.
            try {
              listener.adapter.fragment.setPasswordForHistoryItem(position, editable.toString());
              InputMethodManager imm = (InputMethodManager) listener.adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
              imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } catch (Exception e) {
              Toast.makeText(listener.adapter.fragment.getContext(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
            }
          }
        });
        dialog.cancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            InputMethodManager imm = (InputMethodManager) listener.adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
          }
        });
        dialog.show();
        // Forced up right after show() so the password field can be typed into at once; each
        // dialog exit path toggles it back.
        InputMethodManager imm = (InputMethodManager) listener.adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
      }
      // Returns true for every title, including ones no branch matches.
      return true;
    }
  }
