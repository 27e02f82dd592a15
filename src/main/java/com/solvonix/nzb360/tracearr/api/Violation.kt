/*
 * Holds one violation with its severity, acknowledgement flag, rule and user; data is an untyped
 * map whose values may be null.
 */
package com.solvonix.nzb360.tracearr.api

data class Violation(
    val id: String,
    val serverId: String,
    val serverName: String,
    val severity: ViolationSeverity,
    val acknowledged: Boolean,
    val data: Map<String, Any?>,
    val createdAt: String,
    val rule: ViolationRule,
    val user: ViolationUser,
)
