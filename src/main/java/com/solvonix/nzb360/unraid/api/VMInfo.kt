/*
 * Wraps a non-null list of virtual machines as one value.
 */
package com.solvonix.nzb360.unraid.api

data class VMInfo(
    val virtualMachines: List<VirtualMachine>
)
