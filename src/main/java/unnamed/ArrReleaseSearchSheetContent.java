/*
 * Holds thirty-two values fixed at construction and passes them, in field order, as the first
 * arguments of ArrManualSearchSheetKt.v0. Each call to invoke appends the three values supplied at
 * call time: the lazy item scope, the composer and the changed value. No state is computed or kept
 * between calls. Whatever v0 returns is handed back unchanged as the result of invoke.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1;

import java.util.List;
import java.util.Set;

// Sheet content lambda that forwards its captured values to ArrManualSearchSheetKt.v0.
public final class ArrReleaseSearchSheetContent implements Function3Type {
    /**
     * Every field is public and final and is set only in the constructor, so repeated invoke calls
     * on one instance always pass the same references. The lists, downloadingIds and the
     * StateHolder objects are stored as given, not copied, so changes made to them elsewhere show
     * up at the next invoke.
     */
    public final float topPadding;
    public final ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection;
    public final androidx.compose.foundation.lazy.b listState;
    /**
     * Ten fields share the type StateHolder (sheetState, filterState, searchQueryState,
     * qualityState, protocolState, indexerState, sortState, selectionState, loadingState and
     * expandedState). The compiler cannot detect two of them swapped in the constructor call or in
     * the v0 call, because the call passes them by position.
     */
    public final StateHolder sheetState;
    public final long maxVelocity;
    public final androidx.compose.foundation.gestures.g scrollBehavior;
    public final ListStateHolder scope;
    public final boolean isSearching;
    public final StateHolder filterState;
    public final boolean isExpanded;
    /**
     * selectedItems, releases, filters, sortOptions and categories are all raw List, so a
     * reordering among them compiles without error but hands v0 the wrong list.
     */
    public final List selectedItems;
    public final List releases;
    public final Function0Type emptyContent;
    public final List filters;
    public final List sortOptions;
    public final List categories;
    public final float sheetHeight;
    public final StateHolder searchQueryState;
    public final Context context;
    public final String searchQuery;
    public final StateHolder qualityState;
    public final StateHolder protocolState;
    public final StateHolder indexerState;
    public final StateHolder sortState;
    public final StateHolder selectionState;
    /**
     * onRelease, onDownload and onDismiss share Function1Type. A swap among these three also
     * compiles and silently changes which callback v0 receives.
     */
    public final Function1Type onRelease;
    public final String queryLabel;
    public final Set downloadingIds;
    public final StateHolder loadingState;
    public final Function1Type onDownload;
    public final Function1Type onDismiss;
    public final StateHolder expandedState;

    /**
     * Stores each argument exactly as passed, without null checks or validation, so a null reaches
     * v0 unchanged on every invoke.
     */
    public ArrReleaseSearchSheetContent(float topPadding,
                                 ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection,
                                 androidx.compose.foundation.lazy.b listState, StateHolder sheetState, long maxVelocity,
                                 androidx.compose.foundation.gestures.g scrollBehavior, ListStateHolder scope,
                                 boolean isSearching, StateHolder filterState,
                                 boolean isExpanded, List selectedItems, List releases,
                                 Function0Type emptyContent, List filters,
                                 List sortOptions, List categories, float sheetHeight,
                                 StateHolder searchQueryState, Context context,
                                 String searchQuery, StateHolder qualityState,
                                 StateHolder protocolState, StateHolder indexerState,
                                 StateHolder sortState, StateHolder selectionState,
                                 Function1Type onRelease, String queryLabel,
                                 Set downloadingIds, StateHolder loadingState,
                                 Function1Type onDownload, Function1Type onDismiss,
                                 StateHolder expandedState) {
        this.topPadding = topPadding;
        this.nestedScrollConnection = nestedScrollConnection;
        this.listState = listState;
        this.sheetState = sheetState;
        this.maxVelocity = maxVelocity;
        this.scrollBehavior = scrollBehavior;
        this.scope = scope;
        this.isSearching = isSearching;
        this.filterState = filterState;
        this.isExpanded = isExpanded;
        this.selectedItems = selectedItems;
        this.releases = releases;
        this.emptyContent = emptyContent;
        this.filters = filters;
        this.sortOptions = sortOptions;
        this.categories = categories;
        this.sheetHeight = sheetHeight;
        this.searchQueryState = searchQueryState;
        this.context = context;
        this.searchQuery = searchQuery;
        this.qualityState = qualityState;
        this.protocolState = protocolState;
        this.indexerState = indexerState;
        this.sortState = sortState;
        this.selectionState = selectionState;
        this.onRelease = onRelease;
        this.queryLabel = queryLabel;
        this.downloadingIds = downloadingIds;
        this.loadingState = loadingState;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
        this.expandedState = expandedState;
    }

    /**
     * Casts the three call-time Objects to LazyItemScope, Composer and Integer before calling v0.
     * An argument of another type throws ClassCastException before v0 runs, while null passes
     * these casts.
     */
    @Override
    public final Object invoke(Object lazyItem, Object composer, Object changed) {
        // The captured values come first and the call-time values come last. This order must match
        // v0's parameter list exactly, since every argument is positional.
        return ArrManualSearchSheetKt.v0(
                this.topPadding, this.nestedScrollConnection, this.listState,
                this.sheetState, this.maxVelocity, this.scrollBehavior,
                this.scope, this.isSearching, this.filterState,
                this.isExpanded, this.selectedItems, this.releases,
                this.emptyContent, this.filters, this.sortOptions,
                this.categories, this.sheetHeight, this.searchQueryState,
                this.context, this.searchQuery, this.qualityState,
                this.protocolState, this.indexerState, this.sortState,
                this.selectionState, this.onRelease, this.queryLabel,
                this.downloadingIds, this.loadingState, this.onDownload,
                this.onDismiss, this.expandedState,
                (LazyItemScope) lazyItem, (Composer) composer, (Integer) changed);
    }
}
