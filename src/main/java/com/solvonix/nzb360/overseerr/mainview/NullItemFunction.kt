/*
 * Singleton lambda that ignores its item and always returns null.
 */
package com.solvonix.nzb360.overseerr.mainview

object NullItemFunction : (Any?) -> Nothing? {
	override fun invoke(item: Any?): Nothing? {
		return null
	}
}
