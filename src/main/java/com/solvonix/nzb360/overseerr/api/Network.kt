/*
 * Describes one network by its id, name, origin country and logo path, none of them nullable.
 */
package com.solvonix.nzb360.overseerr.api

data class Network(
    val id: Int,
    val name: String,
    val originCountry: String,
    val logoPath: String
)
