/*
 * Captures the inputs of the SABnzbd queue list, including the UI state, item and id lists, filter
 * text, flags, sort, search and scroll state, two callbacks, a map of expanded items and four
 * StateHolder values. Each one-argument call with a SabScope passes them all, in constructor
 * order, to SabQueueListKt.invokeSabQueueList. The lists, map and holders are the caller's
 * references, so their current contents are read on every call.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.SabQueueListKt;

import java.util.List;
import java.util.Map;

public final class SabQueueListLambda2 implements Function1Type {
    public final Sabnzbd2Contract.UIState uiState;
    public final List items;
    public final List selectedIds;
    public final String filter;
    public final boolean isLoading;
    public final Function0Type onItemClick;
    public final SortState sortState;
    public final boolean isGrouped;
    public final Function1Type onToggleExpand;
    public final SearchState searchState;
    public final ScrollPosition listState;
    public final Function1Type onSelectionChange;
    public final boolean isMultiSelect;
    public final Map expandedItems;
    public final StateHolder actionLoadingIds;
    public final StateHolder isExpandedState;
    public final StateHolder isMultiSelectState;
    public final StateHolder selectedItemsState;

    /**
     * Three booleans, four StateHolder values, two lists and two Function1Type callbacks are
     * matched only by position, so a reordering compiles but swaps loading, grouping or selection
     * state.
     */
    public SabQueueListLambda2(Sabnzbd2Contract.UIState uiState, List items, List selectedIds, String filter, boolean isLoading, Function0Type onItemClick, SortState sortState, boolean isGrouped, Function1Type onToggleExpand, SearchState searchState, ScrollPosition listState, Function1Type onSelectionChange, boolean isMultiSelect, Map expandedItems, StateHolder actionLoadingIds, StateHolder isExpandedState, StateHolder isMultiSelectState, StateHolder selectedItemsState) {
        this.uiState = uiState;
        this.items = items;
        this.selectedIds = selectedIds;
        this.filter = filter;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.sortState = sortState;
        this.isGrouped = isGrouped;
        this.onToggleExpand = onToggleExpand;
        this.searchState = searchState;
        this.listState = listState;
        this.onSelectionChange = onSelectionChange;
        this.isMultiSelect = isMultiSelect;
        this.expandedItems = expandedItems;
        this.actionLoadingIds = actionLoadingIds;
        this.isExpandedState = isExpandedState;
        this.isMultiSelectState = isMultiSelectState;
        this.selectedItemsState = selectedItemsState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The SabScope cast is the only check done at call time; no field is validated or copied
        // first.
        return SabQueueListKt.invokeSabQueueList(uiState, items, selectedIds, filter, isLoading, onItemClick, sortState, isGrouped, onToggleExpand, searchState, listState, onSelectionChange, isMultiSelect, expandedItems, actionLoadingIds, isExpandedState, isMultiSelectState, selectedItemsState, (SabScope) p0);
    }
}
