/*
 * Holds the settings for one web interface entry, including a primary and an optional local
 * connection string.
 */
package com.solvonix.nzb360.settings

/**
 * Every field is a var with a default, so an instance can be built empty and then filled field by
 * field.
 */
data class WebInterface(
    var displayName: String = "",
    var icon: Int = 0,
    var connectionString: String = "",
    var useExternalBrowser: Boolean = false,
    var bitmapIconString: String = "",
    var localConnectionEnabled: Boolean = false,
    var localConnectionString: String = "",
    var localSSIDs: String = "",
    var desktopMode: Boolean = false,
    var showMenuIcon: Boolean = true,
    var pullToRefresh: Boolean = true,
    var menuButtonPosition: Int = 0
)
