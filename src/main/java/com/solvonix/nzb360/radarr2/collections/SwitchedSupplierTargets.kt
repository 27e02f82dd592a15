package com.solvonix.nzb360.radarr2.collections

/** A collection card (run by unnamed.SwitchedSupplier): passes its collection on. */
@Suppress("UNCHECKED_CAST")
fun selectCollection(onSelect: Function1<*, *>, collection: Radarr2CollectionUi) {
    (onSelect as (Radarr2CollectionUi) -> Any?)(collection)
}
