/*
 * Holds one dashboard card's saved display settings: an optional accent color, optional vector or
 * numeric icon, and a replaceable map of string settings.
 */
package com.solvonix.nzb360.dashboard2.data

import kotlinx.serialization.Serializable

@Serializable
data class DashboardCardConfig(
    val accentColor: SerializableColor? = null,
    val icon: SerializableImageVector? = null,
    val imageIcon: Int? = null,
    var customConfig: Map<String, String>
)
