/*
 * Carries the media server's identity, address, port, platform and version as reported by
 * Tautulli, one property per response field.
 */
package com.solvonix.nzb360.tautulli.api

data class ServerInfoResponse(
    val pms_identifier: String,
    val pms_ip: String,
    val pms_is_remote: Int,
    val pms_name: String,
    val pms_platform: String,
    val pms_plexpass: Int,
    val pms_port: Int,
    val pms_ssl: Int,
    val pms_url: String,
    val pms_url_manual: Int,
    val pms_version: String
)
