/*
 * Turns a per-card content-type selector into the per-index form that lazy list item builders
 * take.
 */
package com.solvonix.nzb360.dashboard2.composables

/** Content-type counterpart of [CardItemKeyAdapter] for `items(contentType = …)`. */
internal class CardItemContentTypeAdapter(
    private val contentType: (CardItem) -> Any?,
    private val items: List<CardItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
