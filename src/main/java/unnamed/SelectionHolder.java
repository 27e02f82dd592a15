/*
 * Holds text-selection data as observable Compose state: a current selection that starts null and
 * a suggestion list that starts empty. A saver is built once from two mapping functions.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class SelectionHolder {
    public static final PostQueue SAVER;
    public final ra4 selectionState = androidx.compose.runtime.m.i(null);
    public final ra4 suggestions = androidx.compose.runtime.m.i(EmptyList.INSTANCE);
    public androidx.compose.foundation.text.selection.i controller;

    static {
        MultiCaseFunction layoutProvider = new MultiCaseFunction((byte) 22);
        ArrSonarrMultiMapper mapSaver = new ArrSonarrMultiMapper((byte) 9);
        SAVER = Combinators.combine(mapSaver, layoutProvider);
    }

    public final SelectionSnapshot getSelection() {
        // Returns null until a selection has been stored, because the state is created holding
        // null.
        return (SelectionSnapshot) ((MutableStateHolder) this.selectionState).getValue();
    }
}
