package com.solvonix.nzb360.helpers

/**
 * One module unlocked on the account, as the account status server lists it.
 */
data class Module(val module_id: Int)
