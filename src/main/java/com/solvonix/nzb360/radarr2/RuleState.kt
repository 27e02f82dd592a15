/*
 * Holds one filter rule's field, operator, value and unit, defaulting to monitored equals true.
 */
package com.solvonix.nzb360.radarr2

internal data class RuleState(
    val field: FilterField = FilterField.MONITORED,
    val operator: FilterOperator = FilterOperator.EQUAL,
    val value: String = "true",
    val `unit`: String = "days",
)
