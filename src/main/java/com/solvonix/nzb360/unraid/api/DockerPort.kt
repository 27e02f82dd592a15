/*
 * Pairs a private and a public port, each typed Any and nullable.
 */
package com.solvonix.nzb360.unraid.api

data class DockerPort(val privatePort: Any?, val publicPort: Any?)
