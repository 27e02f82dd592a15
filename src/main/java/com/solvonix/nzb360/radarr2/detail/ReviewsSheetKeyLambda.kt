/*
 * Turns a key function over untyped review items into an index lookup.
 */
package com.solvonix.nzb360.radarr2.detail

class ReviewsSheetKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
