/*
 * Carries a user id together with that user's list of modules.
 */
package com.solvonix.nzb360.helpers

data class AccountStatusResponse(
    val user_id: Int,
    val modules: List<Module>
)
