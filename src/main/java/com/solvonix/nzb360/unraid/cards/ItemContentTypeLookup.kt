/*
 * Turns a list index into a content type by casting the argument to Int and applying contentType
 * to that item.
 */
package com.solvonix.nzb360.unraid.cards

class ItemContentTypeLookup(
	private val contentType: (Any) -> Any?,
	private val items: List<Any>) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = contentType.invoke(
		items[p1 as Int]
	)
}
