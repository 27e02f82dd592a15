/*
 * Immutable company record; only logoPath is nullable, so callers must handle null there.
 */
package com.solvonix.nzb360.overseerr.api

data class ProductionCompany(
    val id: Int,
    val name: String,
    val originCountry: String,
    val logoPath: String?
)
