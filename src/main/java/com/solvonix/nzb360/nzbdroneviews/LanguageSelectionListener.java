/*
 * Single-choice dialog callback that returns true for every pick, ignoring the dialog, item view,
 * index and text.
 */
package com.solvonix.nzb360.nzbdroneviews;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;


public final class LanguageSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        return true;
    }
}
