/*
 * Holds a raw string next to a LocalDate as one value; equality compares both fields.
 */
package com.solvonix.nzb360.radarr2.detail

import java.time.LocalDate

internal data class DatedRelease(val raw: String, val date: LocalDate)
