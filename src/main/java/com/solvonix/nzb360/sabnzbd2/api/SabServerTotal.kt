/*
 * Pairs a server id and display name with one Long total.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabServerTotal(val id: String, val displayName: String, val total: Long)
