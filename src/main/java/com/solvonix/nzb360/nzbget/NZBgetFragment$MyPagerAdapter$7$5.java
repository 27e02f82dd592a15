/*
 * Handles clicks on a history item's popup menu by comparing the clicked item's title text with
 * fixed labels, then calling the matching static NZBgetFragment action for the stored row
 * position. For "Enter Password" it builds a MaterialDialog with a custom input layout.
 * NZBgetFragment$MyPagerAdapter$7$5$2 handles its buttons and CancelInputListener handles
 * cancellation, and the soft keyboard is then forced open.
 */
package com.solvonix.nzb360.nzbget;

import android.content.Context;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.solvonix.nzb360.R;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemClickListener;

class NZBgetFragment$MyPagerAdapter$7$5 implements MenuItemClickListener {
    final NZBgetFragment$MyPagerAdapter$7 itemListener;
    /**
     * This is the index of the long-pressed history row, captured when the popup was built.
     */
    final int position;

    public NZBgetFragment$MyPagerAdapter$7$5(NZBgetFragment$MyPagerAdapter$7 itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Items are matched only by title because the menu adds every item with id 0. These
        // strings must stay identical to the labels added in NZBgetFragment$MyPagerAdapter$7, and
        // a title that matches none does nothing here.
        if (item.getTitle().equals("Download Again")) {
            NZBgetFragment.downloadAgain(itemListener.adapter.fragment, position);
        } else if (item.getTitle().equals("Copy title")) {
            NZBgetFragment.copyTitle(itemListener.adapter.fragment, position);
        }
        else if (item.getTitle().equals("Retry Download")) {
            NZBgetFragment.retryDownload(itemListener.adapter.fragment, position);
        }
        else if (item.getTitle().equals("Retry Post Proc.")) {
            NZBgetFragment.retryPostProcessing(itemListener.adapter.fragment, position);
        }
        else if (item.getTitle().equals("Enter Password")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(itemListener.adapter.fragment.getActivity());
            builder.title("Enter Password for nzb");
            builder.positiveText("SUBMIT");
            builder.negativeText("Cancel");
            builder.customView(R.layout.nzb_dialog_enterpassword, false);
            builder.callback(new NZBgetFragment$MyPagerAdapter$7$5$2(this));
            builder.cancelListener(new CancelInputListener(this));
            // The keyboard is forced open right after show() so the password field can be typed
            // into at once. The dialog's button callbacks toggle it closed again.
            builder.show();

            ((InputMethodManager)itemListener.adapter.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        // Returns true for every item, matched or not, so the click always counts as consumed.
        return true;
    }
}
