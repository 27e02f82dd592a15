package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

/**
 * setState/setStateOnMain for reducers written as a plain (UIState) -> UIState function, as
 * UpdateCardState.updateCard and debounceStateUpdate build them; BaseViewModel's own take the
 * state as receiver and argument.
 */
internal fun Dashboard2ViewModel.setState(reduce: (Contract.UIState) -> Contract.UIState) =
    setState { state: Contract.UIState -> reduce(state) }

internal suspend fun Dashboard2ViewModel.setStateOnMain(reduce: (Contract.UIState) -> Contract.UIState) =
    setStateOnMain { state: Contract.UIState -> reduce(state) }
