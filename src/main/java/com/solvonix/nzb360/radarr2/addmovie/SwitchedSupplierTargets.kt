package com.solvonix.nzb360.radarr2.addmovie

import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

/*
 * The add-movie sheet's bodies that unnamed.SwitchedSupplier runs for its Radarr kinds.
 */

/** A tag chip: passes its tag on. */
@Suppress("UNCHECKED_CAST")
fun selectRadarrTag(onSelect: Function1<*, *>, tag: Radarr2Tag) {
    (onSelect as (Radarr2Tag) -> Any?)(tag)
}

/** A root folder entry: passes its folder on. */
@Suppress("UNCHECKED_CAST")
fun selectRootFolder(onSelect: Function1<*, *>, folder: Radarr2RootFolder) {
    (onSelect as (Radarr2RootFolder) -> Any?)(folder)
}

/** The add button: submits the sheet's current state. */
@Suppress("UNCHECKED_CAST")
fun submitAddMovieState(state: Radarr2AddMovieContract.UIState, onSubmit: Function1<*, *>) {
    (onSubmit as (Radarr2AddMovieContract.UIState) -> Any?)(state)
}
