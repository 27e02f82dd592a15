/*
 * Identifies the rule behind a violation, keeping its type and name as plain strings.
 */
package com.solvonix.nzb360.tracearr.api

data class ViolationRule(
    val id: String,
    val type: String,
    val name: String,
)
