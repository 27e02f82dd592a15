/*
 * Checkbox change handler for a language row that updates the selected-id state through
 * LanguagePickerSheet$lambda$1 and $lambda$2. As with the row click, the captured $checked picks
 * removal (true) or addition (false) of this language's id.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ListOps;
import androidx.compose.runtime.MutableState;

final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1 implements Function1 {
    final boolean $checked;
    final Sonarr2Language $lang;
    final MutableState $selectedIds$delegate;

    public Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1(boolean z, Sonarr2Language sonarr2Language, MutableState mutableState) {
        this.$checked = z;
        this.$lang = sonarr2Language;
        this.$selectedIds$delegate = mutableState;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The new list is derived from the captured $checked. Tapping the checkbox therefore changes
     * the selection exactly as tapping the row does.
     */
    public final void invoke(boolean z) {
        Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$2(this.$selectedIds$delegate, this.$checked ? ListOps.minus(Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIds$delegate), Integer.valueOf(this.$lang.getId())) : ListOps.plus(Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIds$delegate), Integer.valueOf(this.$lang.getId())));
    }
}
