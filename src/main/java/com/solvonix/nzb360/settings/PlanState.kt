/*
 * Closed set of plan states: Free, Modules with unlocked and total counts, AllAccess with optional
 * renewText.
 */
package com.solvonix.nzb360.settings

sealed interface PlanState {
    data object Free : PlanState
    data class Modules(val unlocked: Int, val total: Int) : PlanState
    data class AllAccess(val renewText: String?) : PlanState
}
