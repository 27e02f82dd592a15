package com.solvonix.nzb360.universal_logging

/**
 * Maps a list index to the content type of the item at that index.
 */
class ItemContentLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any>,
) : Function1<Any?, Any?> {
    fun invoke(i: Int): Any? = contentType.invoke(items[i])

    /**
     * The argument must be a Number index. Any other value, or null, fails the cast.
     */
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
}
