package com.solvonix.nzb360.radarr2

/*
 * The library screen's bodies that unnamed.SwitchedSupplier runs for its Radarr kinds: each hands
 * the chosen value to the callback it was built with.
 */

/** An add-tab menu entry for a missing filter: adds a MISSING tab with that filter. */
fun selectMissingFilter(onAdd: Function1<*, *>, option: MissingFilterOption): Unit =
    Radarr2LibraryTabsKt.onAddMissingTab(onAdd, option)

/** A sort menu entry: passes its sort option on. */
@Suppress("UNCHECKED_CAST")
fun selectRadarrSortOption(onSelect: Function1<*, *>, option: SortOption) {
    (onSelect as (SortOption) -> Any?)(option)
}

/** A layout menu entry: passes its view mode on. */
@Suppress("UNCHECKED_CAST")
fun selectViewMode(onSelect: Function1<*, *>, mode: ViewMode) {
    (onSelect as (ViewMode) -> Any?)(mode)
}
