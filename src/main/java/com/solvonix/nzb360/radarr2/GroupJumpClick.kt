/*
 * Click callback that calls onJump with the index it was built with.
 */
package com.solvonix.nzb360.radarr2

internal class GroupJumpClick(private val onJump: (Int) -> Unit, private val index: Int) : Function0<Unit> {
  override operator fun invoke() {
    onJump(index)
  }
}
