package com.solvonix.nzb360.helpers

/** Dp to pixels on this device (as [dp]), for Kotlin callers that call it as a function. */
fun getDp(value: Int): Int = value.dp
