/*
 * Sorts running containers ahead of all others. For a running and b stopped, aRunning is false and
 * bRunning is true, so false.compareTo(true) is negative and a comes first. Two running or two
 * non-running containers compare as 0.
 */
package com.solvonix.nzb360.unraid.cards

import com.solvonix.nzb360.unraid.api.Container
import com.solvonix.nzb360.unraid.api.ContainerState

class RunningFirstComparator : Comparator<Container> {
        override fun compare(a: Container, b: Container): Int {
            val aRunning = b.state == ContainerState.RUNNING
            val bRunning = a.state == ContainerState.RUNNING
            return aRunning.compareTo(bRunning)
        }
    }
