/*
 * Immutable pair of a monitor string and a flag for searching missing books; equality and copy
 * come from the data class.
 */
package com.solvonix.nzb360.readarr.apis

data class AuthorAddOptions(
    val monitor: String,
    val searchForMissingBooks: Boolean
)
