/*
 * Holds a page of records with its filtered and total record counts.
 */
package com.solvonix.nzb360.tautulli.api

data class RecordsWithDataResponse<T> (
    val recordsFiltered: Int?,
    val recordsTotal: Int?,
    val data: List<T>
)
