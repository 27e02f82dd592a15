/*
 * Wraps a list of Container values as a single Docker result.
 */
package com.solvonix.nzb360.unraid.api

data class DockerInfo(val containerList: List<Container>)
