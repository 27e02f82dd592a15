/*
 * Dispatches one callback call to one of four handlers by branch, casting primary, secondary and
 * the argument p1 to the types that handler takes. Branches 0 to 2 get a string and an overlay,
 * and any other value resets swipe state.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.ui.geometry.Offset

/** Single callback type shared by several screen callbacks; [branch] selects which one runs. */
class Sabnzbd2ActionRouter(@JvmField val primary: Any, @JvmField val secondary: Any, @JvmField val branch: Byte) : (Any?) -> Any? {
  /**
   * Every cast happens only here, so a wrong primary, secondary or p1 type throws when invoke
   * runs, not when the router is built.
   */
  override fun invoke(p1: Any?): Any? = when(branch.toInt()) {
    0 -> confirmSabOverlay(primary = primary as (String) -> Unit, overlay = secondary as SabOverlay, id = p1 as String)
    1 -> confirmOverlayAction(primary = primary as (String) -> Unit, overlay = secondary as SabOverlay, label = p1 as String)
    2 -> overlayAction(primary = primary as (String) -> Unit, overlay = secondary as SabOverlay, label = p1 as String)
    else -> (primary as FloatRef).resetSwipe(overflowOpen = secondary as BooleanRef, dragY = p1 as Offset)
  }
}
