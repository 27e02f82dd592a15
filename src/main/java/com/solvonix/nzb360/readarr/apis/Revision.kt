/*
 * Holds two Long counters and a repack flag, all three required at construction and mutable.
 */
package com.solvonix.nzb360.readarr.apis

data class Revision(var version : Long, var real : Long, var isRepack: Boolean)
