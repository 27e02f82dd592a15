/*
 * Holds one filter rule, defaulting to a MONITORED field that must EQUAL "true".
 */
package com.solvonix.nzb360.lidarr2

data class RuleState(
    val field: FilterField = FilterField.MONITORED,
    val operator: FilterOperator = FilterOperator.EQUAL,
    val value: String = "true",
    val unit: String = "days",
)
