/*
 * Stores the id of the tapped definition's quality into the shared selection state through
 * QualityPickerSheet$lambda$2.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class QualitySelectAction implements Function0 {
    final Radarr2QualityDefinition $definition;
    final MutableState $selectedIdState;

    public QualitySelectAction(Radarr2QualityDefinition radarr2QualityDefinition, MutableState selectedIdState) {
        this.$definition = radarr2QualityDefinition;
        this.$selectedIdState = selectedIdState;
    }

    public final void select() {
        MutableState selectedIdState = this.$selectedIdState;
        Radarr2Quality quality = this.$definition.getQuality();
        // A definition whose quality is null passes null instead of an id, so the state is still
        // written and no exception is thrown.
        Radarr2ManualImportComposablesKt.QualityPickerSheet$lambda$2(selectedIdState, quality != null ? Integer.valueOf(quality.getId()) : null);
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
