package com.solvonix.nzb360.helpers

/** [value] rounded to the given number of decimals, as Double.round: round(7.456, 1) = 7.5. */
fun round(value: Double, decimals: Int): Double = value.round(decimals)
