/*
 * Holds a name paired with an address as one immutable value.
 */
package com.solvonix.nzb360

internal data class IconPreset(val name: String, val address: String)
