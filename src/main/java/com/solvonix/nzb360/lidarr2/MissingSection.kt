/*
 * Holds a header text together with the missing groups listed under it.
 */
package com.solvonix.nzb360.lidarr2

internal data class MissingSection(val header: String, val groups: List<Lidarr2MissingGroup>)
