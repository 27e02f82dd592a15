/*
 * Click callback for a language row. It reads the current selected-id list through
 * LanguagePickerSheet$lambda$1 and writes a new list back through LanguagePickerSheet$lambda$2.
 * The captured $checked, fixed when the row was drawn, chooses the direction: true removes this
 * language's id with ListOps.minus, false adds it with ListOps.plus.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Language;

import unnamed.ListOps;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1 implements Function0 {
    final boolean $checked;
    final Sonarr2Language $lang;
    final MutableState $selectedIds$delegate;

    public Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1(boolean z, Sonarr2Language sonarr2Language, MutableState mutableState) {
        this.$checked = z;
        this.$lang = sonarr2Language;
        this.$selectedIds$delegate = mutableState;
    }

    // Toggles the language in the selected id list
    public final void invoke_2() {
        // The direction comes from the captured flag, not from the list read here. The callback is
        // only right while $checked matches the selection, so the row rebuilds it whenever that
        // flag changes.
        Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$2(this.$selectedIds$delegate, this.$checked ? ListOps.minus(Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIds$delegate), Integer.valueOf(this.$lang.getId())) : ListOps.plus(Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIds$delegate), Integer.valueOf(this.$lang.getId())));
    }

    @Override // Function0
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
