/*
 * Routes one call argument, plus the two stored values, to an action picked by tag: 0 calls
 * showOverlay with a String, 1 calls removeOverlayConfirm with a Boolean, and any other tag, such
 * as the swipe handler's 2, calls resetSwipe with an Offset.
 */
package com.solvonix.nzb360.torrents2.ui

import androidx.compose.ui.geometry.Offset
import com.solvonix.nzb360.torrents2.Torrents2Contract
import kotlin.jvm.internal.Ref

// One callback class shared by several call sites; the tag selects which action runs.
internal class TaggedCallback(
    val first: Any?,
    val second: Any?,
    val tag: Byte,
) : Function1<Any?, Any?> {

    /**
     * The stored values and the argument must have the types that the tag's branch casts them to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (tag.toInt()) {
        0 -> showOverlay(
            first as Function1<Torrents2Contract.Event, Unit>,
            second as TorOverlay,
            p1 as String,
        )
        1 -> removeOverlayConfirm(
            first as Function1<Torrents2Contract.Event, Unit>,
            second as TorOverlay,
            p1 as Boolean,
        )
        else -> resetSwipe(first as Ref.FloatRef, second as Ref.BooleanRef, p1 as Offset)
    }
}
