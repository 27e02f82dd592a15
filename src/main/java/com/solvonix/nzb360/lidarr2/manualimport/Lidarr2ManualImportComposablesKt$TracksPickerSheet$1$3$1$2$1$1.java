/*
 * Click action for a single track row: it rewrites the shared selected-id set. Whether it removes
 * or adds is decided by the checked value captured when the handler was built, not by the set's
 * current contents.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;

import unnamed.SetOperations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$1$1 implements Function0 {
    final boolean $checked;
    final Lidarr2Track $track;
    final MutableState $selectedIds$delegate;

    public Lidarr2ManualImportComposablesKt$TracksPickerSheet$1$3$1$2$1$1(boolean checked, Lidarr2Track lidarr2Track, MutableState selectedIdsState) {
        this.$checked = checked;
        this.$track = lidarr2Track;
        this.$selectedIds$delegate = selectedIdsState;
    }

    public final void invoke_2() {
        // For example, with ids {3, 5}, track 5 and checked true, the state gets {3}; with checked
        // false and track 7 it gets {3, 5, 7}.
        MutableState selectedIdsState = this.$selectedIds$delegate;
        // When checked it removes this track's id from the current ids, otherwise it adds it.
        // The result replaces the selected-id state.
        Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$2(selectedIdsState, this.$checked ? SetOperations.minus(Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$1(selectedIdsState), Integer.valueOf(this.$track.getId())) : SetOperations.plus(Lidarr2ManualImportComposablesKt.TracksPickerSheet$lambda$1(selectedIdsState), Integer.valueOf(this.$track.getId())));
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
