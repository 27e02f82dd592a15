/*
 * Dialog cancel handler that toggles the soft keyboard when its dialog is cancelled.
 */
package com.solvonix.nzb360.nzbget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

class CancelInputListener implements DialogInterface.OnCancelListener {
  final NZBgetFragment$MyPagerAdapter$7$5 owner;
  public CancelInputListener(NZBgetFragment$MyPagerAdapter$7$5 owner){
    this.owner = owner;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The Activity is reached through the owner's itemListener, adapter and fragment chain; a
    // detached fragment gives a null Activity here.
    InputMethodManager imm = (InputMethodManager) owner.itemListener.adapter.fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
  }
}
