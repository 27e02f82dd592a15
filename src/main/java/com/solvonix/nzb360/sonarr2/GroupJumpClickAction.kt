/*
 * Wraps one row index so that invoking it calls onJump with that index.
 */
package com.solvonix.nzb360.sonarr2

internal class GroupJumpClickAction(
    private val onJump: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onJump(index)
}
