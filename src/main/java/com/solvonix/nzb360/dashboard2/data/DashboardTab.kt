/*
 * Describes one dashboard tab, with its cards, icon, accent color and top-bar flag. All of it is
 * serialized except hasInitialLoaded, which is kept only at runtime and comes back as false after
 * decoding.
 */
package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.commoncomposeviews.NColor
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DashboardTab(
    val id: Int,
    val name: String,
    val icon: SerializableImageVector? = null,
    val cards: List<DashboardCard>,
    val accentColor: SerializableColor = SerializableColor.fromColor(NColor.nzb360GreenColor),
    @Transient var hasInitialLoaded: Boolean = false,
    val hideTopBar: Boolean = false
)
