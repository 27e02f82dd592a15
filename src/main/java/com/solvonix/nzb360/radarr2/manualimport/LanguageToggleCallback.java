/*
 * The checkbox counterpart of LanguageToggleAction. On a checked change it removes or adds the
 * language's id in the shared selection, based on the flag captured when the row was composed.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import unnamed.SetOperations;

final class LanguageToggleCallback implements Function1 {
    final boolean $checked;
    final Radarr2Language $language;
    final MutableState $selectedIdsState;

    public LanguageToggleCallback(boolean checked, Radarr2Language radarr2Language, MutableState selectedIdsState) {
        this.$checked = checked;
        this.$language = radarr2Language;
        this.$selectedIdsState = selectedIdsState;
    }

    /**
     * newValue is not read; only $checked decides the result, so this matches the row-click path.
     * For example, a row composed as checked always removes its id.
     */
    public final void invoke(boolean newValue) {
        Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$2(this.$selectedIdsState, this.$checked ? SetOperations.minus(Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIdsState), Integer.valueOf(this.$language.getId())) : SetOperations.plus(Radarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIdsState), Integer.valueOf(this.$language.getId())));
    }

    @Override
    public Object invoke(Object arg) {
        invoke(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }
}
