package com.solvonix.nzb360.radarr2.detail

/** Run by unnamed.SwitchedSupplier: hands the detail screen's current state to the callback. */
@Suppress("UNCHECKED_CAST")
fun submitMovieDetailState(state: Radarr2MovieDetailContract.UiState, onSubmit: Function1<*, *>) {
    (onSubmit as (Radarr2MovieDetailContract.UiState) -> Any?)(state)
}
