package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

// Sheet content lambda that forwards its captured values to ArrManualSearchSheetKt.v0.
public final class ArrReleaseSearchSheetContent implements Function3 {
    /**
     * Thirty-two values are captured. The constructor, the fields and the call to v0 must all keep
     * the same order.
     */
    public final float topPadding;
    public final ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection;
    public final LazyListState listState;
    public final MutableState sheetState;
    /**
     * maxVelocity is the only long among the captured values, so it cannot be silently swapped
     * with the float padding or height.
     */
    public final long maxVelocity;
    public final androidx.compose.foundation.gestures.AnchoredDraggableState scrollBehavior;
    public final CoroutineScope scope;
    public final boolean isSearching;
    public final MutableState filterState;
    public final boolean isExpanded;
    /**
     * selectedItems, releases, filters, sortOptions and categories are raw Lists held by reference
     * and not copied. Later changes to them show up at the next invoke.
     */
    public final List selectedItems;
    public final List releases;
    public final Function0 emptyContent;
    public final List filters;
    public final List sortOptions;
    public final List categories;
    public final float sheetHeight;
    /**
     * Ten MutableState fields are spread through the list, from sheetState to expandedState. Their
     * shared type means a swap compiles, so check their order against v0.
     */
    public final MutableState searchQueryState;
    public final Context context;
    /**
     * searchQuery is a String fixed at construction, separate from searchQueryState.
     */
    public final String searchQuery;
    public final MutableState qualityState;
    public final MutableState protocolState;
    public final MutableState indexerState;
    public final MutableState sortState;
    public final MutableState selectionState;
    public final Function1 onRelease;
    public final String queryLabel;
    /**
     * downloadingIds is held by reference, so additions after construction are visible at the next
     * invoke.
     */
    public final Set downloadingIds;
    public final MutableState loadingState;
    public final Function1 onDownload;
    public final Function1 onDismiss;
    public final MutableState expandedState;

    public ArrReleaseSearchSheetContent(float topPadding,
                                 ArrManualSearchSheetKt$ArrReleaseSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection,
                                 LazyListState listState, MutableState sheetState, long maxVelocity,
                                 androidx.compose.foundation.gestures.AnchoredDraggableState scrollBehavior, CoroutineScope scope,
                                 boolean isSearching, MutableState filterState,
                                 boolean isExpanded, List selectedItems, List releases,
                                 Function0 emptyContent, List filters,
                                 List sortOptions, List categories, float sheetHeight,
                                 MutableState searchQueryState, Context context,
                                 String searchQuery, MutableState qualityState,
                                 MutableState protocolState, MutableState indexerState,
                                 MutableState sortState, MutableState selectionState,
                                 Function1 onRelease, String queryLabel,
                                 Set downloadingIds, MutableState loadingState,
                                 Function1 onDownload, Function1 onDismiss,
                                 MutableState expandedState) {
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
     * lazyItem is cast to LazyItemScope on each call. It and the composer follow all the captured
     * values.
     */
    @Override
    public final Object invoke(Object lazyItem, Object composer, Object changed) {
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
