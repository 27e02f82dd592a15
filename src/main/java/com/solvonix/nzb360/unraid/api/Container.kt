/*
 * Describes one Docker container with its state, display fields and auto-start flag;
 * isUpdateAvailable is false unless a caller passes true.
 */
package com.solvonix.nzb360.unraid.api

data class Container(
    val id: String,
    val state: ContainerState,
    val name: String,
    val icon: String,
    val status: String,
    val autoStart: Boolean,
    val version: String,
    val released: String,
    val webUIString: String,
    val isUpdateAvailable: Boolean = false,
)
