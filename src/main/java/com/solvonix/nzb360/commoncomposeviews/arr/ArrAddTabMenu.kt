/*
 * Bundles two no-argument callbacks with two lists of ArrAddTabOption entries.
 */
package com.solvonix.nzb360.commoncomposeviews.arr


data class ArrAddTabMenu(
    val onAddAll: Function0<Unit>,
    val missingOptions: List<ArrAddTabOption>,
    val customViewOptions: List<ArrAddTabOption>,
    val onNewCustomView: Function0<Unit>
)
