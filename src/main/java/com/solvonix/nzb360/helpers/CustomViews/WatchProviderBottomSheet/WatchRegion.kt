/*
 * Holds one region's code, display name and distinct service count.
 */
package com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet

data class WatchRegion(val code: String, val name: String, val serviceCount: Int)
