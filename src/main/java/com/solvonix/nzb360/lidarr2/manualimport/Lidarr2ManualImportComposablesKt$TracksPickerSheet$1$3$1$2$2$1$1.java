/*
 * One-argument form of the track toggle for a control that reports a Boolean: it adds or removes
 * the track's id in the shared selected-id set according to the captured $checked.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;

import unnamed.SetOperations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$2$1$1 implements Function1 {
    final boolean $checked;
    final Lidarr2Track $track;
    final MutableState $selectedIds$delegate;

    public Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$2$1$1(boolean checked, Lidarr2Track lidarr2Track, MutableState selectedIdsState) {
        this.$checked = checked;
        this.$track = lidarr2Track;
        this.$selectedIds$delegate = selectedIdsState;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Boolean, so any other type throws ClassCastException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        MutableState selectedIdsState = this.$selectedIds$delegate;
        // With ids {2} and track 4, checked false gives {2, 4}, while checked true removes 4 and
        // leaves {2}.
        Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$2(selectedIdsState, this.$checked ? SetOperations.minus(Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$1(selectedIdsState), Integer.valueOf(this.$track.getId())) : SetOperations.plus(Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$1(selectedIdsState), Integer.valueOf(this.$track.getId())));
    }
}
