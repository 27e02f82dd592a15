package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SelectionHolder {
    public static final PostQueue SAVER;
    /**
     * Selection starts as null, so getSelection returns null until a selection is set. Suggestions
     * start empty.
     */
    public final MutableState selectionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState suggestions = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public androidx.compose.foundation.text.selection.SelectionManager controller;

    static {
        // SAVER combines mapSaver and layoutProvider, whose behaviour is chosen by the kinds 9 and
        // 22.
        MultiCaseFunction layoutProvider = new MultiCaseFunction((byte) 22);
        ArrSonarrMultiMapper mapSaver = new ArrSonarrMultiMapper((byte) 9);
        SAVER = Combinators.combine(mapSaver, layoutProvider);
    }

    public final SelectionSnapshot getSelection() {
        return (SelectionSnapshot) this.selectionState.getValue();
    }
}
