/*
 * Describes one virtual machine by its id, name and current VMState.
 */
package com.solvonix.nzb360.unraid.api

data class VirtualMachine(
    val id: String,
    val name: String,
    val state: VMState
)
