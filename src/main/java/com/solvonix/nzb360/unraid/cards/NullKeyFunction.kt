/*
 * A single shared function that returns null for any argument.
 */
package com.solvonix.nzb360.unraid.cards

object NullKeyFunction : (Any?) -> Nothing? {
	override fun invoke(p1: Any?): Nothing? = null
}
