/*
 * Pairs an issue message with an Int icon value; both fields are required.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class ServerIssueItem(
    val issueText: String,
    val icon: Int
)
