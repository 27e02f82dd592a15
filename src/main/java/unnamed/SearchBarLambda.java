/*
 * Builds one search-history row by passing a captured entry, its index, callbacks and the shared
 * history list to Dashboard2SearchBarKt.searchHistoryItem.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.data.SearchHistoryEntry;

public final class SearchBarLambda implements Function3Type {
    public final SearchHistoryEntry entry;
    public final int index;
    public final Function1Type onSearch;
    public final Function1Type onSelect;
    public final ListStateHolder onClear;
    public final SnapshotStateList history;

    public SearchBarLambda(SearchHistoryEntry entry, int index, Function1Type onSearch, Function1Type onSelect, ListStateHolder onClear, SnapshotStateList history) {
        this.entry = entry;
        this.index = index;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.history = history;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a LazyItemScope. The captured history list is passed by
        // reference, so the callee works on the same SnapshotStateList the caller holds.
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        return Dashboard2SearchBarKt.searchHistoryItem(this.entry, this.index, this.onSearch, this.onSelect, this.onClear, this.history, lazyItemScope, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
