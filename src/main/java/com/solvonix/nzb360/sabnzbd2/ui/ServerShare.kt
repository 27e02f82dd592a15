/*
 * Carries a share's name, its size text and numeric mb.
 */
package com.solvonix.nzb360.sabnzbd2.ui

internal data class ServerShare(val name: String, val size: String, val mb: Double)
