/*
 * Pairs a stage name with its ordered list of action strings.
 */
package com.solvonix.nzb360.sabnzbd2.api

data class SabStage(val name: String, val actions: List<String>)
