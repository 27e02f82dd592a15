package com.solvonix.nzb360.commoncomposeviews.arr

/**
 * A tab to jump to, paired with a sequence number.
 */
data class ArrTabJump(val tabId: Int, val seq: Long)
