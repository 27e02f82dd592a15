/*
 * Key function that returns null for any input.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

private object NullItemKeyFunction : (Any?) -> Nothing? { override fun invoke(p1: Any?): Nothing? = null }
