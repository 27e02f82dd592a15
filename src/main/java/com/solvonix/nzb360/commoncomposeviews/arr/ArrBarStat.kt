/*
 * Holds value and label strings plus an optional unit, null unless given.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

data class ArrBarStat(
    val value: String,
    val label: String,
    val unit: String? = null
)
