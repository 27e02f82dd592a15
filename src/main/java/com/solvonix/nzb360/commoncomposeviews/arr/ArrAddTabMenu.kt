package com.solvonix.nzb360.commoncomposeviews.arr

import unnamed.ZeroArgFunction

/**
 * Every field is required: two callbacks plus missing and custom-view option lists.
 */
data class ArrAddTabMenu(
    val onAddAll: ZeroArgFunction,
    val missingOptions: List<ArrAddTabOption>,
    val customViewOptions: List<ArrAddTabOption>,
    val onNewCustomView: ZeroArgFunction
)
