/*
 * Turns an (index, item) key function into an index-only one by reading items[p1].
 */
package com.solvonix.nzb360.upgradecenter

class CartInfoSectionKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
