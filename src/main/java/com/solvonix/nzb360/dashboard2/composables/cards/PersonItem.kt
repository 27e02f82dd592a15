/*
 * Holds a person's id, name and image URL as one immutable value.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

data class PersonItem(
    val id: Int,
    val imageUrl: String,
    val name: String
)
