/*
 * Returns a null content type; items[p1] still throws for an out-of-range index.
 */
package com.solvonix.nzb360.upgradecenter

class CartInfoSectionContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Nothing? {
        items[p1]
        return null
    }
}
