/*
 * Forwards a multi-choice dialog's selected indices and their texts to a Kotlin handler and
 * returns its boolean result unchanged.
 */
package com.solvonix.nzb360.radarrviews;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

public final class LanguageSelectionHelper {
  public static boolean onLanguagesSelected(@NonNull MaterialDialog dialog, @NonNull Integer[] which, @NonNull CharSequence[] text) {
    return ShowSelectLanguageDialogKt.onMultiChoiceSelected(dialog, which, text);
  }
}
