/*
 * Groups an id, three counts and four flags for errors and warnings, with separate fields for the
 * unknown items.
 */
package com.solvonix.nzb360.readarr.apis

data class QueueStatus(val id: Int,
                       val totalCount: Int,
                       val count: Int,
                       val unknownCount: Int,
                       val errors: Boolean,
                       val warnings: Boolean,
                       val unknownErrors: Boolean,
                       val unknownWarnings: Boolean)
