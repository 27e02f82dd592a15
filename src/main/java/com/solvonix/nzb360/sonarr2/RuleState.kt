package com.solvonix.nzb360.sonarr2

/** Form state for a single filter rule. */
internal data class RuleState(
    val field: FilterField = FilterField.MONITORED,
    val operator: FilterOperator = FilterOperator.EQUAL,
    val value: String = "true",
    val unit: String = "days",
)
