/*
 * Runs when a language row is clicked. It removes the language's id from the shared selection if
 * the row was checked and adds it otherwise. The new collection is written back through
 * LanguagePickerSheet$lambda$2.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Language;

import androidx.compose.runtime.MutableState;
import unnamed.SetOperations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LanguageToggleAction implements Function0 {
    final boolean $checked;
    final Radarr2Language $language;
    final MutableState $selectedIdsState;

    public LanguageToggleAction(boolean checked, Radarr2Language radarr2Language, MutableState selectedIdsState) {
        this.$checked = checked;
        this.$language = radarr2Language;
        this.$selectedIdsState = selectedIdsState;
    }

    public final void toggle() {
        // The choice uses the flag captured at composition, not a fresh membership check, which is
        // why the row rebuilds this action whenever that flag changes.
        Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$2(this.$selectedIdsState, this.$checked ? SetOperations.minus(Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIdsState), Integer.valueOf(this.$language.getId())) : SetOperations.plus(Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIdsState), Integer.valueOf(this.$language.getId())));
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
