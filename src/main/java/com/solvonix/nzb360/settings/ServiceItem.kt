/*
 * Holds the fixed details of one service entry: its name, label, icon, web-interface index and
 * optional target class.
 */
package com.solvonix.nzb360.settings

import androidx.annotation.DrawableRes

data class ServiceItem(
    val canonicalName: String,
    val label: String,
    @DrawableRes val iconRes: Int,
    val webInterfaceIndex: Int,
    val target: Class<*>?,
)
