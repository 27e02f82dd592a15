/*
 * Draws the container log line at a given index of a fixed list inside a lazy list; the index must
 * be within items.
 */
package com.solvonix.nzb360.unraid.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvonix.nzb360.unraid.api.ContainerLogLine

class LogLineItemContent( private val items: List<ContainerLogLine>,
) {
	@Composable
	fun Content(scope: LazyItemScope, index: Int) {
		ContainerLogLineItem(items[index])
	}
}
