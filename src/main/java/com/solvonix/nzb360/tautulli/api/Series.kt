/*
 * Pairs a named series with its integer data points.
 */
package com.solvonix.nzb360.tautulli.api

/**
 * Neither field is nullable.
 */
data class Series(val name: String, val data: List<Int>)
