package com.solvonix.nzb360.sabnzbd2.api

/**
 * Server status: version, uptime, disk space, news servers and pause flags.
 */
data class SabFullStatus(
  val version: String,
  val uptime: String,
  val newRelease: String?,
  val diskFreeNorm: String,
  val servers: List<SabNewsServer>,
  val postProcessingPaused: Boolean? = null,
  val scanPaused: Boolean? = null,
)
