/*
 * Holds one warning's text, its type string and a Long time.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabWarning(val text: String, val type: String, val time: Long)
