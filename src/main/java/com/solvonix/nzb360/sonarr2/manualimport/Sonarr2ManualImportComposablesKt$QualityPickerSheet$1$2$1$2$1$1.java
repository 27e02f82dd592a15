/*
 * Click callback for a quality row. It writes the id of the definition's quality into the
 * selected-id state through QualityPickerSheet$lambda$2.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Quality;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class Sonarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1 implements Function0 {
    final Sonarr2QualityDefinition $def;
    final MutableState $selectedId$delegate;

    public Sonarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(Sonarr2QualityDefinition sonarr2QualityDefinition, MutableState mutableState) {
        this.$def = sonarr2QualityDefinition;
        this.$selectedId$delegate = mutableState;
    }

    public final void invoke_2() {
        Sonarr2Quality quality = this.$def.getQuality();
        // When the definition has no quality, null is written instead of an id, replacing whatever
        // id was selected before.
        Sonarr2ManualImportComposablesKt.QualityPickerSheet$lambda$2(this.$selectedId$delegate, quality != null ? Integer.valueOf(quality.getId()) : null);
    }

    @Override // Function0
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
