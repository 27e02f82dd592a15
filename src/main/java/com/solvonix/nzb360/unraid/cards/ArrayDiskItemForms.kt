@file:JvmName("ArrayDiskItemForms")

package com.solvonix.nzb360.unraid.cards

import androidx.compose.runtime.Composable

/** ArrayDiskItem under the cache card's names: spunUp is the online dot, health the health line, usage the used percent (-1 unknown). */
@Composable
fun ArrayDiskItem(name: String, spunUp: Boolean, temp: Int, health: Boolean, usage: Int) {
    ArrayDiskItem(name = name, isOnline = spunUp, temp = temp, isHealthy = health, usedPercent = usage)
}
