package com.solvonix.nzb360.lidarr2.detail

import androidx.compose.runtime.Composer

// Public entry points that forward straight to the bodies of the artist detail screen's lambdas.
fun invokeLidarr2ArtistDetailScreenLambda14(
    state: Lidarr2ArtistDetailContract.UIState,
    onAction: Function1<Any?, Unit>,
    onRefresh: Function0<Unit>,
    onItemClick: Function1<Any?, Unit>,
    onLongClick: Function1<Any?, Unit>,
    onMenu: Function1<Any?, Unit>,
    changed: Int,
    defaultFlags: Int,
    composer: Composer,
    updateFlags: Int
): Unit {
    // Arguments pass through in the same order, including the three Int flag values, so any
    // reordering here must match the callee's parameter list.
    return Lidarr2ArtistDetailScreen_lambda_14(state, onAction, onRefresh, onItemClick, onLongClick, onMenu, changed, defaultFlags, composer, updateFlags)
}

/**
 * Forwards the action callback unchanged and adds no behavior of its own.
 */
fun invokeLidarr2ArtistDetailScreenLambda240(action: Function1<Any?, Unit>): Unit {
    return Lidarr2ArtistDetailScreen_lambda_2_4_0(action)
}

fun invokeLidarr2ArtistDetailScreenLambda1010(action: Function1<Any?, Unit>): Unit {
    return Lidarr2ArtistDetailScreen_lambda_10_1_0(action)
}
