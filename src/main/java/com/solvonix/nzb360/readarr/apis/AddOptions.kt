/*
 * Immutable pair of an add-type string and a flag for searching the new book; equality and copy
 * come from the data class.
 */
package com.solvonix.nzb360.readarr.apis

data class AddOptions(
    val addType: String,
    val searchForNewBook: Boolean
)
