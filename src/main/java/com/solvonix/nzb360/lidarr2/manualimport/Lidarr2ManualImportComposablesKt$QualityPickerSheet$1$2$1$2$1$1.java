/*
 * Click handler for one quality row: it takes the definition's quality id, or null when the
 * definition has no quality, and passes it with the selected-id state to
 * QualityPickerSheet$lambda$2.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Quality;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

final class Lidarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1 implements Function0 {
    final Lidarr2QualityDefinition $def;
    final MutableState $selectedId$delegate;

    public Lidarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(Lidarr2QualityDefinition lidarr2QualityDefinition, MutableState selectedIdState) {
        this.$def = lidarr2QualityDefinition;
        this.$selectedId$delegate = selectedIdState;
    }

    public final void invoke_2() {
        MutableState selectedIdState = this.$selectedId$delegate;
        Lidarr2Quality quality = this.$def.getQuality();
        // The id is boxed as Integer so that null can stand for a definition without a quality.
        Lidarr2ManualImportComposablesKt.QualityPickerSheet$lambda$2(selectedIdState, quality != null ? Integer.valueOf(quality.getId()) : null);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
