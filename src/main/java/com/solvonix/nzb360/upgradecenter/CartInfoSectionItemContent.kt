/*
 * Draws one cart row entry: the UnlockableService icon at 16 dp, then a 6 dp gap, with the service
 * chosen by the index the LazyRow passes in.
 */
package com.solvonix.nzb360.upgradecenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CartInfoSectionItemContent(
    private val items: List<Any?>
) {
    // The item slot of the cart's LazyRow (a composable, so it is no plain Function4 override).
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer?,
        p4: Int
    ) {
        // The cast throws if the element at p2 is not a Contract.UnlockableService.
        val service = items[p2] as Contract.UnlockableService
        Image(
            painterResource(id = service.icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // Every icon gets this trailing gap, the last one included.
        Spacer(Modifier.width(6.dp))
    }
}
